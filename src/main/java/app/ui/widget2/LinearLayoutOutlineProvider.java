/*
 * Outline provider for a carbon LinearLayout. It uses the full view rectangle when
 * ShapeChecks.isRect accepts P and K, and otherwise reads the outline from Q.
 */
package app.ui.widget2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.LinearLayout;
import shapes.ShapeChecks;

public final class LinearLayoutOutlineProvider extends ViewOutlineProvider {
	public final LinearLayout layout;

	@Override
	public final void getOutline(View view, Outline outline) {
		LinearLayout linearLayout = this.layout;
		if (ShapeChecks.isRect(linearLayout.P, linearLayout.K)) {
			outline.setRect(0, 0, linearLayout.getWidth(), linearLayout.getHeight());
			return;
		}
		// Q's bounds are set from the current width and height before the outline is read, so the
		// outline follows any resize.
		linearLayout.Q.setBounds(0, 0, linearLayout.getWidth(), linearLayout.getHeight());
		linearLayout.Q.r(1);
		linearLayout.Q.getOutline(outline);
	}

	public LinearLayoutOutlineProvider(LinearLayout linearLayout) {
		this.layout = linearLayout;
	}
}
