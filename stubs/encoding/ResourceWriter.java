// Stand-in for the image library's resource encoder.
package encoding;

import java.io.File;

public interface ResourceWriter {
    boolean write(Object resource, File file, WriteOptions options);

    int strategy(WriteOptions options);
}
