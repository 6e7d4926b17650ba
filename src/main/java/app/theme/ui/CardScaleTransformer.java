package app.theme.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CardScaleTransformer implements ViewPager2.PageTransformer {
    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        int i = ThemeFragment.CLASS_INIT;
        // Scale Y is 0.99 at position 0, 0.85 at ±1 and 0.71 at ±2.
        view.setScaleY(((1 - Math.abs(position)) * 0.14f) + 0.85f);
    }
}
