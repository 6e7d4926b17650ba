/*
 * Finds a TextView by a fixed id in the given BaseFenmeNixView on each invoke, returning null if
 * there is none.
 */
package app.widget;

import android.widget.TextView;

import functions.Function0;

public final class TextViewTask implements Function0 {
    public final BaseFenmeNixView view;

    public TextViewTask(BaseFenmeNixView view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (TextView) view.findViewById(2131362859);
    }
}
