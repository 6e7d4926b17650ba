/*
 * Holds a LinearLayoutCompat root with a title text view and an icon image, all supplied whole to
 * the constructor. It implements a_2, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import b2.a_2;

public final class ItemRowBinding implements a_2 {
    public final LinearLayoutCompat root;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;

    public ItemRowBinding(LinearLayoutCompat root, AppCompatTextView titleText, AppCompatImageView iconImage) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    /**
     * Returns the root layout, never either child view.
     */
    @Override
    public final View a() {
        return root;
    }
}
