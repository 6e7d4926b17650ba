/*
 * Exposes the views of a form field layout (a button, a themed background, an editable field and
 * two text views) plus an InputHealthType variable. Callers set the type through setHealthType,
 * and mHealthType keeps the last value passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.obrinex.androidbase.custom_view.theme.EditTextThemeView;
import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;
import com.obrinex.androidbase.type.InputHealthType;

public abstract class FormFieldBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextThemeBackgroundView backgroundView;

  @NonNull
  public final EditTextThemeView editField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Public and writable; assigning it directly skips the dirty bit that
   * FormFieldBindingImpl.setHealthType raises, so the title is not rewritten.
   */
  public InputHealthType mHealthType;

  public FormFieldBinding(Object _bindingComponent, View _root,
      AppCompatButton button, TextThemeBackgroundView backgroundView, EditTextThemeView editField,
      TextView titleText, TextView hintText) {
    super(0, _root, _bindingComponent);
    this.button = button;
    this.backgroundView = backgroundView;
    this.editField = editField;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Null is accepted; FormFieldBindingImpl then passes 0 to setText in place of a title.
   */
  public abstract void setHealthType(@Nullable InputHealthType healthType);
}
