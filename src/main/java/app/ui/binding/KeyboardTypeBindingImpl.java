/*
 * Colors a text view by KeyboardType: setKeyboardType stores the type, raises dirty bit 0x1 and
 * calls i(), and b() picks one of two color resources and applies it to textView. There is no id
 * table, since f receives null, and slots 0 and 1 become the FrameLayout and the text view. The
 * constructor raises bit 0x2, and b() tests the mask 0x3, so the color is applied on the first
 * pass even with no type set.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.androidbase.type.theme.KeyboardType;

public final class KeyboardTypeBindingImpl extends KeyboardTypeBinding {

  public long mDirtyFlags = -1L;

  /**
   * Slot 0 of the two-slot array, held here rather than in the superclass; only its tag is
   * cleared.
   */
  @NonNull
  public final FrameLayout mboundView0;

  public KeyboardTypeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 2, null));
  }

  private KeyboardTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    k(root);
    // Mark everything dirty and schedule a rebind
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    i();
  }

  @Override
  public final boolean c() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean g(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear under the lock so that a setKeyboardType during the update leaves its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    KeyboardType keyboardType = mKeyboardType;
    if ((dirtyFlags & 0x3L) != 0) {
        // Text color depends on the keyboard type
        Context context;
        int colorId;
        // Example: TYPE_DF, TYPE_2 or TYPE_5 take the else branch and the second color id; any
        // other type, and also null, since null differs from all three, takes the first.
        if (keyboardType != KeyboardType.TYPE_DF && keyboardType != KeyboardType.TYPE_2
            && keyboardType != KeyboardType.TYPE_5) {
            context = this.textView.getContext();
            colorId = 2131100091;
        } else {
            context = this.textView.getContext();
            colorId = 2131100077;
        }
        // ContextCompat.getColor resolves the id against the text view's context, and
        // ColorStateList.valueOf uses that one color for every state.
        this.textView.setTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorId)));
    }
  }

  @Override
  public final void setKeyboardType(@Nullable KeyboardType keyboardType) {
    this.mKeyboardType = keyboardType;
    synchronized(this) {
        // OR keeps the constructor's 0x2 bit if b() has not yet run.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with property id 27 before scheduling the update.
    notifyPropertyChanged(27);
    i();
  }
}
