// Stand-in for the consent SDK's library part of a request.
package consent;

public final class LibraryDescriptor {
    public String version;

    public LibraryDescriptor(int kind) {
    }
}
