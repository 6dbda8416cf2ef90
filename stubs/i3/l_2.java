// Stand-in for Material's Snackbar: a bar with a text and an optional action, shown at the bottom of the nearest frame.
package i3;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike Material's Snackbar, which queues bars, animates them and prefers a CoordinatorLayout or
 * the content view, this bar is shown at once in the first FrameLayout at or above the view.
 */
public class l_2 {
    private final ViewGroup parent;
    private final LinearLayout bar;
    private final int duration;

    private l_2(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new LinearLayout(parent.getContext());
        bar.setBackgroundColor(0xFF323232);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(parent.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public static l_2 f(View view, CharSequence text, int duration) {
        View v = view;
        while (!(v instanceof FrameLayout)) {
            if (!(v.getParent() instanceof View)) {
                throw new IllegalArgumentException("No suitable parent found from the given view.");
            }
            v = (View) v.getParent();
        }
        return new l_2((ViewGroup) v, text, duration);
    }

    public l_2 g(CharSequence text, View.OnClickListener listener) {
        Button action = new Button(parent.getContext());
        action.setText(text);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        bar.addView(action);
        return this;
    }

    public void h() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != -2) {
            bar.postDelayed(this::dismiss, duration == 0 ? 2750 : duration == -1 ? 1500 : duration);
        }
    }

    private void dismiss() {
        parent.removeView(bar);
    }
}
