// Stand-in for the consent SDK's device part of a request.
package consent;

public final class DeviceDescriptor {
    public int platform;
    public int apiLevel;
    public String model;
}
