/*
 * Abstract view holder that gives a data binding typed access to a FrameLayout and a
 * ConstraintLayout, stores both exactly as passed, and observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintBaseBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ConstraintLayout constraintRoot;

  public FrameConstraintBaseBinding(Object _bindingComponent, View _root, FrameLayout frame,
      ConstraintLayout constraintRoot) {
    super(0, _root, _bindingComponent);
    this.frameLayout = frame;
    this.constraintRoot = constraintRoot;
  }
}
