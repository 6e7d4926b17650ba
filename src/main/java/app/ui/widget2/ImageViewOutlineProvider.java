/*
 * Outline provider for a carbon ImageView. When ShapeChecks.isRect accepts the view's N and y
 * values, the outline is the plain view rectangle. Otherwise it is taken from the view's O after O
 * is sized to the view and given r(1).
 */
package app.ui.widget2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.ImageView;
import shapes.ShapeChecks;

public final class ImageViewOutlineProvider extends ViewOutlineProvider {
	public final ImageView image;

	public ImageViewOutlineProvider(ImageView imageView) {
		this.image = imageView;
	}

	@Override
	public final void getOutline(View view, Outline outline) {
		ImageView imageView = this.image;
		if (ShapeChecks.isRect(imageView.N, imageView.y)) {
			outline.setRect(0, 0, imageView.getWidth(), imageView.getHeight());
			return;
		}
		imageView.O.setBounds(0, 0, imageView.getWidth(), imageView.getHeight());
		imageView.O.r(1);
		imageView.O.getOutline(outline);
	}
}
