/*
 * Abstract view holder that exposes an image view and two text views to a data binding subclass;
 * the constructor stores them as passed and declares no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView titleText, TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
