/*
 * Holds a FrameLayout and an AppCompatTextView, each assigned once by the subclass constructor; it
 * has no variable to bind and passes 0 as the superclass's first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class FrameTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatTextView text;

  public FrameTextBinding(Object _bindingComponent, View _root,
      FrameLayout frame, AppCompatTextView text) {
    super(0, _root, _bindingComponent);
    this.frame = frame;
    this.text = text;
  }
}
