// Stand-in for kotlinx.coroutines' EventLoop.
package unnamed;

public class EventLoop {
}
