/*
 * Abstract view holder for a layout that pairs a FrameLayout with a ConstraintLayout; its
 * constructor stores both as passed and observes no fields, leaving view mapping and binding to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintRootBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ConstraintLayout constraintRoot;

  public FrameConstraintRootBinding(Object _bindingComponent, View _root, FrameLayout frame,
      ConstraintLayout constraintRoot) {
    super(0, _root, _bindingComponent);
    this.frameLayout = frame;
    this.constraintRoot = constraintRoot;
  }
}
