package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the data binding adapters' ViewBindingAdapter: android:background.
 */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        // Calls setBackground on every API level, unlike the data binding library's adapter, which
        // uses setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }
}
