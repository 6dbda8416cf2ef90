// Stand-in for the image library's encode options.
package encoding;

public class WriteOptions {
}
