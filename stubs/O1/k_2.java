// Stand-in for the ads SDK's service holder: A.j is its clock.
package O1;

import java.time.Clock;

public final class k_2 {
    public static final k_2 A = new k_2();
    public final Clock j = Clock.systemUTC();
}
