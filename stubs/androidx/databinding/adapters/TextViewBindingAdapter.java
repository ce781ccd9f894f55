package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for the data binding adapters' TextViewBindingAdapter (androidx.databinding:databinding-adapters):
 * android:text, its two-way listener and the text change events.
 */
public class TextViewBindingAdapter {
    /** Tag key for the watcher setTextWatcher added; no package has resource ids 0x7e...... */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7e0d0002;

    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view already shows the same text, so the cursor stays where it is. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Replaces the watcher set before by one calling the given listeners; textAttrChanged on each text change. */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
                                      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        Object old = view.getTag(TEXT_WATCHER_TAG_KEY);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        view.setTag(TEXT_WATCHER_TAG_KEY, watcher);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
