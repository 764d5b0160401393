// Stand-in for Compose UI TextInputService.
package unnamed;

public class ServiceSpec {
}
