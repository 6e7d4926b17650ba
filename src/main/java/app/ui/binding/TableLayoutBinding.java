/*
 * Holds direct references to the 29 views of a table layout: a root ConstraintLayout, a header,
 * ten table rows, six icons, an inner ConstraintLayout, two separators, five dividers, a
 * RecyclerView and two text views. Unlike the data-binding classes here it keeps no dirty state
 * and has no update pass; the constructor stores each argument unchanged, and a() hands back
 * rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TableLayoutBinding implements b2.a_2 {

  /**
   * The view a() returns; the layout's other views are reached through the remaining fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final TableRow rowOne;

  @NonNull
  public final TableRow rowTwo;

  @NonNull
  public final TableRow rowThree;

  @NonNull
  public final TableRow rowFour;

  @NonNull
  public final TableRow rowFive;

  @NonNull
  public final TableRow rowSix;

  @NonNull
  public final TableRow rowSeven;

  @NonNull
  public final TableRow rowEight;

  @NonNull
  public final TableRow rowNine;

  @NonNull
  public final TableRow rowTen;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  /**
   * A second ConstraintLayout distinct from rootView; a() never returns it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  /**
   * Only the RecyclerView is held here; its adapter and items are set elsewhere.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  public TableLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView,
      @NonNull TableRow rowOne, @NonNull TableRow rowTwo, @NonNull TableRow rowThree,
      @NonNull TableRow rowFour, @NonNull TableRow rowFive, @NonNull TableRow rowSix,
      @NonNull TableRow rowSeven, @NonNull TableRow rowEight, @NonNull TableRow rowNine,
      @NonNull TableRow rowTen, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconFour, @NonNull AppCompatImageView iconFive,
      @NonNull AppCompatImageView iconSix, @NonNull ConstraintLayout contentLayout,
      @NonNull View separatorTop, @NonNull View separatorBottom, @NonNull RecyclerView list,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour,
      @NonNull View dividerFive) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.contentLayout = contentLayout;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
  }

  @Override
  public final View a() {
    // Returns the same rootView on every call, the first constructor argument.
    return rootView;
  }
}
