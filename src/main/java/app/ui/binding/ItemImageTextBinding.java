/*
 * Holds an image and two text views of a list item, and offers a static inflate that builds the
 * binding from the item_view_history layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemImageTextBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Arguments arrive in the order image, firstText, secondText; ItemImageTextBindingImpl passes
   * slots 3, 1 and 2 in that order.
   */
  public ItemImageTextBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView firstText, AppCompatTextView secondText) {
    super(0, _root, _bindingComponent);
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /** Inflates item_view_history and binds it. */
  public static ItemImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. A null binding component is passed.
    return DataBindingUtil.inflate(inflater, R.layout.item_view_history, root, attachToRoot, null);
  }
}
