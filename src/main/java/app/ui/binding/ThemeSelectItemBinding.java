/*
 * Binds one theme choice: three colored views tinted from a keyboard type, with two of them shown
 * or hidden depending on whether that type is the state's current theme. The setters and the
 * observed state set bits in dirtyFlags: 0x1 for a new state, 0x2 for a new keyboard type, 0x4
 * when the current theme changes and 0x8 for the initial bind. Each setter also requests a rebind.
 * executeBindings then takes and clears those bits, retints only for 0x2 or 0x8, and recomputes
 * visibility whenever any bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.androidbase.type.theme.KeyboardType;
import com.obrinex.androidbase.ui_state.theme.CalThemeSelectUIState;

import theme.ThemeBindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.widget.ViewHelpersKt;

public final class ThemeSelectItemBinding extends ThemeSelectBaseBinding {
  public final FrameLayout frame;

  public final View swatchOne;
  public final View swatchTwo;
  public final View swatchThree;
  public long dirtyFlags = -1L;

  public ThemeSelectItemBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves one local field slot, index 0, for observing the state object.
    super(1, root, bindingComponent);
    // With no id index, all four views come from binding tags in the layout.
    final Object[] _bindings = ViewDataBinding.mapBindings(root, 4, null);

    this.frame = ((FrameLayout) _bindings[0]);
    this.frame.setTag(null);
    this.swatchOne = (View) _bindings[1];
    this.swatchOne.setTag(null);

    this.swatchTwo = (View) _bindings[2];
    this.swatchTwo.setTag(null);

    this.swatchThree = (View) _bindings[3];
    this.swatchThree.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // The initial-bind bit lies inside both masks used by executeBindings, so the first pass
      // both tints and sets visibility.
      dirtyFlags = 0x8L;
    }

    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    KeyboardType keyboardType = this.keyboardType;
    CalThemeSelectUIState themeState = this.themeState;

    int colorHL = 0;
    int textColorEqualButton = 0;

    // 0xf covers all four dirty bits, so visibility is recomputed for any change.
    long bindingVal = dirtyFlags & 0xf;

    boolean themeSwatchVisibleOn = false;
    boolean themeSwatchVisibleOff = false;

    if(bindingVal != 0)
    {
      // Colors are read only when the keyboard type changed or on the first pass; for example,
      // flags of 0x4 alone skip both this read and the tints below.
      if ((dirtyFlags & 0xa) != 0)
      {
        if (keyboardType != null)
        {
          colorHL = keyboardType.getColorHL();
          textColorEqualButton = keyboardType.getTextColorEqualButton();
        }
      }

      // Stays null when there is no state object, so the comparison below then checks keyboardType
      // against null.
      KeyboardType currentTheme = null;
      if (themeState != null)
      {
        currentTheme = themeState.getCurrentTheme();
      }

      // When both are null they count as equal; in every case exactly one of swatchOne and
      // swatchThree is visible.
      themeSwatchVisibleOn = keyboardType == currentTheme;
      themeSwatchVisibleOff = keyboardType != currentTheme;

    }

    if((dirtyFlags & 0xa) != 0)
    {
      // swatchOne and swatchThree share the highlight color, while swatchTwo takes the
      // equal-button color.
      ThemeBindingAdapters.setTint(this.swatchOne, colorHL);
      ThemeBindingAdapters.setTint(this.swatchTwo, textColorEqualButton);
      ThemeBindingAdapters.setTint(this.swatchThree, colorHL);
    }

    if(bindingVal != 0)
    {
      ViewHelpersKt.setVisibleOrInvisible(this.swatchOne, themeSwatchVisibleOn);
      ViewHelpersKt.setVisibleOrInvisible(this.swatchThree, themeSwatchVisibleOff);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    boolean result = false;
    switch(localFieldId) {
      case 0:
        // Local field 0 is the only observed object, the state registered in setThemeState.
        result = onChangeThemeState((CalThemeSelectUIState) object, fieldId);
        break;
    }
    return result;
  }

  private boolean onChangeThemeState(CalThemeSelectUIState themeState, int fieldId) {
    // 0 marks a change of the whole state, 7 a change of its current theme
    switch(fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1;
        }
        // Returning true reports the change as handled, so the framework schedules a rebind.
        return true;
      }
      case 7: {
        synchronized(this) {
          dirtyFlags |= 0x4;
        }
        return true;
      }
    }

    // Other property ids of the state are ignored and trigger no rebind.
    return false;
  }

  @Override
  public final void setKeyboardType(KeyboardType variable) {
    this.keyboardType = variable;
    synchronized(this) {
      // Bit 0x2 lies in both the tint mask 0xa and the visibility mask 0xf, so a new keyboard type
      // retints and re-checks visibility.
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final void setThemeState(CalThemeSelectUIState variable) {
    // Hands the new state to updateRegistration before storing it; onFieldChange then handles its
    // property changes as local field 0.
    updateRegistration(variable);
    this.themeState = variable;
    synchronized(this) {
      // Bit 0x1 is outside the tint mask, so a new state only re-checks which swatch is visible.
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
}
