package com.lorrevia.sankatmochan;

import android.graphics.drawable.ColorDrawable;

/**
 * Styles applied to a TemplateView; only the main background is set by the app.
 */
public class NativeTemplateStyle {
    /**
     * Null until the builder sets it, and TemplateView then keeps the layout's own background.
     */
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        /**
         * Every build() returns this same instance, so later builder calls still change a style
         * already built.
         */
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
