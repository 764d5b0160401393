// Stand-in for the init hook of Compose UI's ComposeUiNode; a View node needs no extra set-up.
package unnamed;

public final class NodeInitializer {
}
