// Stand-in for the ads SDK's client configuration (not rebuilt): the force-defaults switch and each flag's current value.
package adclient;

import com.google.android.gms.internal.ads.q7;

public class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Settings settings = new Settings();

    public static class Settings {
        public volatile boolean forceDefaults;

        public Object get(q7 flag) {
            return flag.t();
        }
    }
}
