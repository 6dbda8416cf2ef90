// Stand-in for the source that supplies a payload when it is asked.
package common;

import data.Payload;

public interface PayloadSource {
    Payload get();
}
