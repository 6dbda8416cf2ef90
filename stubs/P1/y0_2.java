// Stand-in for the ads SDK's internal request: the test device ids of its builder (ads are not rebuilt).
package P1;

import java.util.HashSet;
import java.util.Set;

public class y0_2 {
    public final Set<String> a;

    public y0_2(x0_2 builder) {
        a = new HashSet<>(builder.d);
    }
}
