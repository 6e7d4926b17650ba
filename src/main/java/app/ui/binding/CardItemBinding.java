/*
 * Holds five views of one card that the caller has already found: a CardView root, an image and
 * three text views. The constructor only stores the references it is given, and a() returns the
 * root.
 */
package app.ui.binding;

import b2.a_2;

public final class CardItemBinding implements a_2 {
    public final androidx.appcompat.widget.AppCompatImageView cardImage;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.cardview.widget.CardView cardRoot;
    public final androidx.appcompat.widget.AppCompatTextView valueView;

    /**
     * The argument order is root, image, title, subtitle, value, which is not the order the fields
     * are declared in, so callers must pass the views in this sequence.
     */
    public CardItemBinding(androidx.cardview.widget.CardView cardRoot, androidx.appcompat.widget.AppCompatImageView cardImage, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView valueView) {
        this.cardRoot = cardRoot;
        this.cardImage = cardImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Override
    public android.view.View a() {
        return cardRoot;
    }
}
