// Stand-in for the image loader's callback type for a ready resource (the code calls the request's own method).
package request;

public interface ResourceCallback {
}
