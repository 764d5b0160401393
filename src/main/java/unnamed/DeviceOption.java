/*
 * Holds one found computer's name, address and port as immutable fields; DiscoveredLambda shows
 * the name and address in each row.
 */
package unnamed;

// A computer found on the network by NSD.
public final class DeviceOption {
    public final String name;
    public final String address;
    public final int port;

    public DeviceOption(String name, String address, int port) {
        this.name = name;
        this.address = address;
        this.port = port;
    }
}
