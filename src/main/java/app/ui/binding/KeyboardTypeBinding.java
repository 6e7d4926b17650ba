package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.androidbase.type.theme.KeyboardType;

/**
 * Binding with one text view whose text color follows a KeyboardType variable.
 */
public abstract class KeyboardTypeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;

  /**
   * May be null; the subclass reads it when binding.
   */
  public KeyboardType mKeyboardType;

  public KeyboardTypeBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }

  /**
   * Implementations store the value in mKeyboardType and set a dirty bit.
   */
  public abstract void setKeyboardType(@Nullable KeyboardType keyboardType);
}
