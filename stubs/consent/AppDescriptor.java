// Stand-in for the consent SDK's app part of a request.
package consent;

public final class AppDescriptor {
    public String packageName;
    public String label;
    public String version;

    public AppDescriptor(int kind, boolean flag) {
    }
}
