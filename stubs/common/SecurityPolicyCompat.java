// Stand-in for a network security policy helper: records whether the policy permits cleartext traffic.
package common;

import android.security.NetworkSecurityPolicy;

public final class SecurityPolicyCompat {
    public static volatile boolean cleartextPermitted = true;

    public static void applyPolicy(NetworkSecurityPolicy policy) {
        cleartextPermitted = policy.isCleartextTrafficPermitted();
    }
}
