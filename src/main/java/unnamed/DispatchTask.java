/*
 * Performs one write of a prepared message on a DisplayConnection, packaged as a Runnable. On an
 * IOException it closes the connection's socket, so other users of that socket see the failure. A
 * failure while closing is ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final DisplayConnection connection;
    public final byte[] message;

    public DispatchTask(int kind, DisplayConnection connection, byte[] message) {
        this.kind = kind;
        this.connection = connection;
        this.message = message;
    }

    // Ordered socket write; a failed write closes the socket so run() ends with the error.
    @Override
    public final void run() {
        try {
            this.connection.writeBytes(this.message);
        } catch (IOException e) {
            try {
                Socket socket = this.connection.socket;
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
