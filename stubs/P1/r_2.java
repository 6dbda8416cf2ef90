// Stand-in for the ads SDK's client: d.c gives a flag's set value, else its default.
package P1;

import com.google.android.gms.internal.ads.q7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Map<q7, Object> values = new ConcurrentHashMap<>();

        public Object a(q7 flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
