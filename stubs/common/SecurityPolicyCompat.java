// Stand-in for a network security policy helper: reads the policy's cleartext rule (no caller uses it).
package common;

import android.security.NetworkSecurityPolicy;

public final class SecurityPolicyCompat {
    public static void applyPolicy(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }
}
