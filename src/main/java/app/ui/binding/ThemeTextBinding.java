/*
 * Holds a TextThemeView and three TextViews, each assigned once by the subclass constructor, with
 * no variable to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrinex.androidbase.custom_view.theme.TextThemeView;

public abstract class ThemeTextBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextThemeView themeView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Order is themeView, textOne, textTwo, textThree; ThemeTextBindingImpl passes slots 3, 4, 6 and
   * 7 in that order.
   */
  public ThemeTextBinding(Object _bindingComponent, View _root,
      TextThemeView themeView, TextView textOne, TextView textTwo, TextView textThree) {
    super(0, _root, _bindingComponent);
    this.themeView = themeView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
