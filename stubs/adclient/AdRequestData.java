// Stand-in for the ads SDK's ad request (not rebuilt): its extras.
package adclient;

import android.os.Bundle;

public class AdRequestData {
    public final Bundle extras = new Bundle();
}
