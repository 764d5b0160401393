/*
 * Lets a DisplayConnection run as a Runnable; run() calls its run() on the calling thread,
 * whatever the variant.
 */
package unnamed;

public final class ConnectionRunner implements Runnable {
    public final DisplayConnection connection;
    public final int variant;

    public ConnectionRunner(DisplayConnection connection, int variant) {
        this.connection = connection;
        this.variant = variant;
    }

    @Override
    public final void run() {
        this.connection.run();
    }
}
