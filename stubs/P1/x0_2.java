// Stand-in for the ads SDK's internal request builder: collects test device ids (ads are not rebuilt).
package P1;

import java.util.HashSet;

public class x0_2 {
    public final HashSet<String> d = new HashSet<>();
}
