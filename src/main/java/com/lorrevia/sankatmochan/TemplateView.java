/*
 * Inflates one of two native-ad layouts into this frame and fills its views from an ad object. The
 * constructor reads the gnt_template_type attribute, inflates that layout (the medium one when the
 * attribute is absent) and caches six child views. setStyles and setNativeAd then write into those
 * cached views, so they rely on the inflated layout holding the matching ids.
 */
package com.lorrevia.sankatmochan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a native ad in the medium or small template layout chosen by gnt_template_type.
 */
public class TemplateView extends FrameLayout {
    private final View background;
    private final TextView primary;
    private final TextView secondary;
    private final TextView body;
    private final Button cta;
    private final ImageView icon;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled once the id is read; the finally block does this even if
        // getResourceId throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        int layout;
        try {
            layout = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type,
                    R.layout.gnt_medium_template_view);
        } finally {
            attributes.recycle();
        }
        // Inflating with this as root attaches the template's views to the frame, so the
        // findViewById calls below search the inflated template.
        LayoutInflater.from(context).inflate(layout, this);
        background = findViewById(R.id.background);
        primary = findViewById(R.id.primary);
        secondary = findViewById(R.id.secondary);
        body = findViewById(R.id.body);
        cta = findViewById(R.id.cta);
        icon = findViewById(R.id.icon);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A style without a background color leaves the layout's own background in place.
        if (styles.getMainBackgroundColor() != null) {
            background.setBackground(styles.getMainBackgroundColor());
        }
    }

    public void setNativeAd(Y1.c_2 nativeAd) {
        primary.setText(nativeAd.getHeadline());
        secondary.setText(nativeAd.getAdvertiser());
        cta.setText(nativeAd.getCallToAction());
        // The small template has no body view.
        if (body != null) {
            body.setText(nativeAd.getBody());
        }
        // Setting a null drawable clears an icon left from an ad shown earlier, and GONE lets the
        // layout close the gap it would leave.
        Drawable iconDrawable = nativeAd.getIcon();
        icon.setVisibility(iconDrawable != null ? VISIBLE : GONE);
        icon.setImageDrawable(iconDrawable);
    }
}
