/*
 * Immutable frame that PacketReader fills with the type byte and a byte[] payload.
 */
package unnamed;

/** One wire frame: type byte and payload. */
public final class Packet {
    public final int type;
    public final Object payload;

    public Packet(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
