package adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for text: setting text without disturbing an unchanged field (and its cursor),
 * and reporting user edits back to the bound state.
 */
public final class TextBindingAdapters {
    /** The watcher each view got from this class, so that a new one replaces it. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private TextBindingAdapters() {
    }

    /** Sets the text unless the view already shows the same characters (and spans). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) return;
        if (text == null && (current == null || current.length() == 0)) return;
        if (text instanceof Spanned) {
            if (text.equals(current)) return;
        } else if (sameCharacters(text, current)) {
            return;
        }
        view.setText(text);
    }

    /** Calls the listener after every change of the view's text. */
    public static void setTextWatcher(TextView view, final InverseBindingListener listener) {
        TextWatcher watcher = null;
        if (listener != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    listener.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        TextWatcher previous;
        synchronized (WATCHERS) {
            previous = watcher != null ? WATCHERS.put(view, watcher) : WATCHERS.remove(view);
        }
        if (previous != null) view.removeTextChangedListener(previous);
        if (watcher != null) view.addTextChangedListener(watcher);
    }

    public static void setTextChangedListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if (a == null || b == null) return a == b;
        int length = a.length();
        if (length != b.length()) return false;
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) return false;
        }
        return true;
    }
}
