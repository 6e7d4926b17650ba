/*
 * Update listener that maps each animated Float to a saturation on the given ColorMatrix and
 * reapplies that matrix to the image as a fresh ColorMatrixColorFilter.
 */
package app.ui.widget2;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import carbon.widget.ImageView;

public final class ColorSaturationUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final ImageView image;
	public final ColorMatrix colorMatrix;

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int[] n0 = ImageView.n0;
		ImageView imageView = this.image;
		imageView.getClass();
		float saturation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
		// The matrix is changed in place, so whoever passed it in sees the new saturation too.
		this.colorMatrix.setSaturation(saturation);
		imageView.setColorFilter(new ColorMatrixColorFilter(this.colorMatrix));
	}

	public ColorSaturationUpdater(ImageView imageView, ColorMatrix colorMatrix) {
		this.image = imageView;
		this.colorMatrix = colorMatrix;
	}
}
