/*
 * Declares the two variables of a theme selection binding, a selection state and a keyboard type,
 * and leaves both setters abstract, so a subclass decides how a new value marks its bindings
 * dirty.
 */
package app.ui.binding;

import android.view.View;

import com.obrinex.androidbase.type.theme.KeyboardType;
import com.obrinex.androidbase.ui_state.theme.CalThemeSelectUIState;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeSelectBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public CalThemeSelectUIState themeState;

  public KeyboardType keyboardType;

  /**
   * The local field count is passed through so a subclass can reserve slots for observed objects.
   */
  public ThemeSelectBaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

  public abstract void setThemeState(CalThemeSelectUIState variable);

  public abstract void setKeyboardType(KeyboardType variable);
}
