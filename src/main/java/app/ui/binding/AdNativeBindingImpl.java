/*
 * Builds an AdNativeBinding from an inflated view by calling f with 12 slots and the id table,
 * then casting chosen slots into the superclass fields. Within this class the dirty field is set
 * in the constructor and cleared in b(), and c() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ads.nativead.view.EcoMediaView;

public final class AdNativeBindingImpl extends AdNativeBinding {

  /**
   * Keyed by view id, valued by slot index; the 11 entries fill slots 1 to 11, and slot 0 has no
   * entry but is still read as the root field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set (-1) until the constructor replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363003, 1);
    sViewsWithIds.put(2131362462, 2);
    sViewsWithIds.put(2131362585, 3);
    sViewsWithIds.put(2131362118, 4);
    sViewsWithIds.put(2131362425, 5);
    sViewsWithIds.put(2131362506, 6);
    sViewsWithIds.put(2131362912, 7);
    sViewsWithIds.put(2131362880, 8);
    sViewsWithIds.put(2131362544, 9);
    sViewsWithIds.put(2131362042, 10);
    sViewsWithIds.put(2131362909, 11);
  }

  public AdNativeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.f(root, 12, sViewsWithIds));
  }

  private AdNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched by position: 0 root, 10 button, 5 icon, 9 mediaView, 3 nativeAdView, 8
    // headline, 11 body, 7 callToAction, 1 advertiserView; slots 2, 4 and 6 are kept in no field,
    // and a wrong view type in a slot throws ClassCastException.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (Button) bindings[10], (AppCompatImageView) bindings[5], (EcoMediaView) bindings[9], (EcoNativeAdView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (View) bindings[1]);
    this.root.setTag(null);
    k(root);
    // Mark everything dirty and schedule a rebind
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    i();
  }

  @Override
  public final boolean c() {
    synchronized(this) {
        // Any set bit counts, so this returns true from construction until b() zeroes the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean g(int localFieldId, int fieldId, Object object) {
    // Returns false for every field id and object, whatever the arguments.
    return false;
  }

  @Override
  public final void b() {
    // Only resets the flags; this class writes to no view when it runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
