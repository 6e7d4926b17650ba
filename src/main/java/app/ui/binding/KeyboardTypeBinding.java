/*
 * Exposes one text view and a KeyboardType variable, and offers a static inflate that builds the
 * binding from the item_view_history_title layout through DataBindingUtil. Callers set the type
 * through setKeyboardType.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.androidbase.type.theme.KeyboardType;

public abstract class KeyboardTypeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Public and writable; a direct assignment skips the dirty bit that
   * KeyboardTypeBindingImpl.setKeyboardType raises, so the color is not reapplied.
   */
  public KeyboardType mKeyboardType;

  public KeyboardTypeBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }

  public abstract void setKeyboardType(@Nullable KeyboardType keyboardType);

  /** Inflates item_view_history_title and binds it. */
  public static KeyboardTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A null binding component is passed; attachToRoot decides whether root receives the view or
    // only lends layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_view_history_title, root, attachToRoot, null);
  }
}
