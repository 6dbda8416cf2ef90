// Stand-in for the consent SDK's debug settings: a forced debug switch and this device's hashed ID.
package consent;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

public final class DebugDevices {
    public static volatile boolean forced;

    public static boolean isForced() {
        return forced;
    }

    public static String currentDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
