// Stand-in for the consent SDK's cutout check.
package consent;

import android.view.DisplayCutout;

import java.util.Objects;

public final class CutoutSupport {
    public static void verify(DisplayCutout cutout) {
        Objects.requireNonNull(cutout, "cutout");
    }
}
