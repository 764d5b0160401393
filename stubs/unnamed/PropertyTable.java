// Stand-in for Compose UI ruler key/value/state table (8 slots to start).
package unnamed;

public final class PropertyTable {
    public PropertyKey[] keys = new PropertyKey[8];
    public float[] values = new float[8];
    public byte[] states = new byte[8];
    public int size;
}
