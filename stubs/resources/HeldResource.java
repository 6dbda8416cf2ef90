// Stand-in for the image library's held resource.
package resources;

public interface HeldResource {
    Object get();
}
