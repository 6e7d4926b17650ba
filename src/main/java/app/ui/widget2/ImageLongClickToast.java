/*
 * Long-click handler that shows the image's message in a tooltip. It inflates a Label, sets its
 * text, shows a TooltipWindow anchored at the image, and three seconds later posts a
 * SwitchRunnable holding that tooltip to the main thread.
 */
package app.ui.widget2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import app.dispatch.SwitchRunnable;
import carbon.widget.ImageView;
import carbon.widget.Label;

public final class ImageLongClickToast implements View.OnLongClickListener {
	public final ImageView image;
	public final CharSequence message;

	@Override
	public final boolean onLongClick(View view) {
		int[] n0 = ImageView.n0;
		Context context = this.image.getContext();
		CharSequence charSequence = this.message;
		Label label = (Label) LayoutInflater.from(context).inflate(2131558490, null);
		label.setText(charSequence);
		TooltipWindow tooltip = new TooltipWindow(label);
		tooltip.showAt(this.image);
		new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(8, tooltip), 3000L);
		// Returning true marks the long click as consumed.
		return true;
	}

	public ImageLongClickToast(ImageView imageView, CharSequence charSequence) {
		this.image = imageView;
		this.message = charSequence;
	}
}
