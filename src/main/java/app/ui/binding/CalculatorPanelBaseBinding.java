/*
 * Holds typed references to the views of the calculator panel layout for a data binding. A
 * subclass maps the inflated layout into an array and passes each view to the constructor, which
 * stores them in final fields; this class declares no binding variables and no bind logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class CalculatorPanelBaseBinding extends ViewDataBinding {
  public final ConstraintLayout panelLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final Group groupView;

  public final View dividerView;

  public final RecyclerView listView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  /**
   * Each argument is stored unchanged, so a null coming from the subclass's view map stays null in
   * its field. The divider view comes last in the parameter list but is assigned along with the
   * others.
   */
  public CalculatorPanelBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout panelLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      AppCompatImageView iconView, AppCompatTextView titleView, Group groupView,
      RecyclerView listView, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight,
      View dividerView) {
    // Zero local fields are declared, because the panel observes no observable objects.
    super(0, _root, _bindingComponent);
    this.panelLayout = panelLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.groupView = groupView;
    this.dividerView = dividerView;
    this.listView = listView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }
}
