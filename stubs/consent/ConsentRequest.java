// Stand-in for the consent SDK's request payload.
package consent;

import com.google.android.gms.internal.ads.Yc;

import java.util.List;
import java.util.Map;

public final class ConsentRequest {
    public Map storedInfo;
    public List debugFeatures;
    public String appId;
    public boolean option;
    public String languageTag;
    public DeviceDescriptor device;
    public Yc screen;
    public AppDescriptor app;
    public LibraryDescriptor library;

    public ConsentRequest(int kind) {
    }
}
