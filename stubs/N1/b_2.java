// Stand-in for the ads SDK's initialization status: adapter name to status (ads are not rebuilt).
package N1;

import java.util.Map;

public class b_2 {
    private final Map<String, a_2> adapters;

    public b_2(Map<String, a_2> adapters) {
        this.adapters = adapters;
    }

    public Map<String, a_2> c() {
        return adapters;
    }
}
