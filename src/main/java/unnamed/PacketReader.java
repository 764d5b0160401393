/*
 * Reads one length-prefixed frame from a blocking stream and wraps it in a Packet.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public final class PacketReader {
    // Same framing as DisplayConnection.run: type byte, big-endian length (0..32 MiB), payload.
    public static Packet readPacket(DataInputStream input) throws IOException {
        // read() gives 0..255, or -1 only at end of stream, which becomes EOFException.
        int type = input.read();
        if (type < 0) {
            throw new EOFException();
        }
        int length = input.readInt();
        if (length < 0 || length > 33554432) {
            throw new IOException("bad message length " + length);
        }
        byte[] payload = new byte[length];
        // Blocks until every payload byte arrives, or throws EOFException if the stream ends
        // mid-frame.
        input.readFully(payload);
        return new Packet(type, payload);
    }
}
