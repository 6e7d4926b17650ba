package app.widget;

import android.view.View;
import android.widget.ImageView;

import functions.Function0;

public final class ImageViewTask implements Function0 {
    public final int kind;
    public final BaseFenmeNixView target;

    public ImageViewTask(BaseFenmeNixView view, int i) {
        this.kind = i;
        this.target = view; 
    }

    /**
     * Kind 0 casts the target to BitmapAdView, so only that subclass may use it; other kinds need
     * only a BaseFenmeNixView.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        View view = this.target;
        switch (i) {
            case 0:
                return ((BitmapAdView) view).findViewById(2131362136);
            default:
                return (ImageView) view.findViewById(2131362422);
        }
    }
}
