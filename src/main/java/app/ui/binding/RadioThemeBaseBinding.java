/*
 * Abstract view holder for a themed radio button and its title text. A static inflate method
 * builds a binding of this type through DataBindingUtil, which selects the concrete subclass for
 * the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;
import android.widget.TextView;

import com.obrinex.androidbase.custom_view.theme.RadioTintThemeButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioThemeBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final RadioTintThemeButton themeButton;

  public final TextView titleText;

  public RadioThemeBaseBinding(Object _bindingComponent, View _root,
      RadioTintThemeButton themeButton, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.themeButton = themeButton;
    this.titleText = titleText;
  }

  /** Inflates item_choose_grades and binds it. */
  public static RadioThemeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred as this class, so the inflated layout must map to a
    // subclass of it or the call fails with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_choose_grades, root, attachToRoot, null);
  }
}
