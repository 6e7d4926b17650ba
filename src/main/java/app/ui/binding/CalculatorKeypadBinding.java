/*
 * Binds the calculator drawer layout's views and colors them from a keyboard theme. Construction
 * maps the inflated layout into a 15-slot view array and hands the views to the superclass. Slot 9
 * is wrapped in a nested TableLayoutBinding. The constructor then sets an initial dirty bit and
 * requests a rebind. setKeyboardType stores a new theme, sets its own dirty bit and requests a
 * rebind as well. executeBindings takes and clears those bits under the object's lock, and when
 * either of the two low bits is set it restyles the icons, calculator input, display text, main
 * layout and title from that theme.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import theme.ThemeBindingAdapters;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.androidbase.custom_view.InputCalculator;
import com.obrinex.androidbase.type.theme.KeyboardType;

import me.grantland.widget.AutofitTextView;

public final class CalculatorKeypadBinding extends CalculatorDrawerBinding {
  /**
   * Maps layout view ids to their slots 9 to 14 in the array built by mapBindings; slots 0 to 8
   * are filled from binding tags in the layout rather than from this index.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public final FrameLayout rootFrame;
  /**
   * Starts at -1 so every bit reads as set until the constructor narrows it; bit 0x1 marks a new
   * keyboard type and bit 0x2 the initial bind.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(2131362463, 9);
    viewIdIndex.put(2131362495, 10);
    viewIdIndex.put(2131362299, 11);
    viewIdIndex.put(2131362153, 12);
    viewIdIndex.put(2131362304, 13);
    viewIdIndex.put(2131363004, 14);
  }

  public CalculatorKeypadBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped before the private constructor runs, because the superclass constructor
    // call must come first and already needs them.
    this(bindingComponent, root, bindings(root));
  }

  private CalculatorKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // The casts follow the superclass parameter order, not the slot order; for example slot 0
    // becomes the drawer layout and slot 14 the last view argument.
    super(bindingComponent, root, ((AppCompatImageView) _bindings[2]), ((FrameLayout) _bindings[12]), ((DrawerLayout) _bindings[0]), ((FrameLayout) _bindings[11]), ((FrameLayout) _bindings[13]), ((AppCompatImageView) _bindings[6]), ((AppCompatImageView) _bindings[4]), ((InputCalculator) _bindings[5]), bindTable(_bindings[9]), ((AutofitTextView) _bindings[7]), ((ConstraintLayout) _bindings[1]), ((AppCompatTextView) _bindings[3]), ((View) _bindings[14]));
    // this view has no field, it is only checked for its type
    final ConstraintLayout view = ((ConstraintLayout) _bindings[10]);
    // Slot 8 holds the root frame, which only this subclass keeps a field for.
    this.rootFrame = ((FrameLayout) _bindings[8]);
    // Each view here is required: a view missing from the layout leaves a null slot, and the
    // setTag call on it throws a NullPointerException.
    this.closeIcon.setTag(null);
    this.drawerLayout.setTag(null);
    this.backIcon.setTag(null);
    this.menuIcon.setTag(null);
    this.calculatorView.setTag(null);
    this.rootFrame.setTag(null);
    this.displayText.setTag(null);
    this.mainLayout.setTag(null);
    this.titleText.setTag(null);
    // Records this binding on the root view so it can be found from the view later.
    setRootTag(root);
    synchronized(this) {
      // With mask 3 in executeBindings, this bit makes the first pass apply the theme even if
      // setKeyboardType has not been called yet.
      dirtyFlags = 0x2L;
    }
    // Schedules the first bind pass rather than running it inline.
    requestRebind();
  }

  private static Object[] bindings(View root) {
    // Passes 15 as the slot count, which must exceed the highest index stored in viewIdIndex, 14.
    return ViewDataBinding.mapBindings(root,15,viewIdIndex);
  }

  /**
   * Builds the nested binding for the included keypad table from its root view, and returns null
   * when that slot is empty. Each required child is looked up in turn, and i always holds the id
   * of the latest lookup. So when a lookup returns null, control falls out of the nesting to the
   * exception, which names exactly that id. For example, if the first lookup fails, the message
   * names the first id tried.
   */
  private static TableLayoutBinding bindTable(Object view) {
    TableLayoutBinding tableLayoutBinding = null;
    if(view != null) {
      View requiredView = (View) view;
      int i; 
      View view1 = (View) ViewBindings.findChildViewById(requiredView, i = 2131361933);
      if(view1 != null) {
        i = 2131362027;
        TableRow tableRow = (TableRow) ViewBindings.findChildViewById(requiredView, i);
        if(tableRow != null) {
          i = 2131362028;
          TableRow tableRow1 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
          if(tableRow1 != null) {
            i = 2131362029;
            TableRow tableRow2 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
            if(tableRow2 != null) {
              i = 2131362030;
              TableRow tableRow3 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
              if(tableRow3 != null) {
                i = 2131362031;
                TableRow tableRow4 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
                if(tableRow4 != null) {
                  i = 2131362032;
                  TableRow tableRow5 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
                  if(tableRow5 != null) {
                    i = 2131362033;
                    TableRow tableRow6 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
                    if(tableRow6 != null) {
                      i = 2131362034;
                      TableRow tableRow7 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
                      if(tableRow7 != null) {
                        i = 2131362035;
                        TableRow tableRow8 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
                        if(tableRow8 != null) {
                          i = 2131361994;
                          TableRow tableRow9 = (TableRow) ViewBindings.findChildViewById(requiredView, i);
                          if(tableRow9 != null) {
                            i = 2131362370;
                            AppCompatImageView appCompatImageView1 = (AppCompatImageView) ViewBindings.findChildViewById(requiredView, i);
                            if(appCompatImageView1 != null) {
                              i = 2131362373;
                              AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(requiredView, i);
                              if(appCompatImageView2 != null) {
                                i = 2131362375;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(requiredView, i);
                                if(appCompatImageView3 != null) {
                                  i = 2131362380;
                                  AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(requiredView, i);
                                  if(appCompatImageView4 != null) {
                                    i = 2131362384;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(requiredView, i);
                                    if(appCompatImageView5 != null) {
                                      i = 2131362396;
                                      AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(requiredView, i);
                                      if(appCompatImageView6 != null) {
                                        i = 2131362400;
                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(requiredView, i);
                                        if(appCompatImageView7 != null) {
                                          // The table's own root must be a ConstraintLayout, or
                                          // this cast throws a ClassCastException.
                                          ConstraintLayout rootLayout = (ConstraintLayout) requiredView;
                                          i = 2131362474;
                                          ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(requiredView, i);
                                          if(constraintLayout != null) {
                                            i = 2131362477;
                                            ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(requiredView, i);
                                            if(constraintLayout1 != null) {
                                              i = 2131362509;
                                              LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(requiredView, i);
                                              if(linearLayout != null) {
                                                i = 2131362595;
                                                View view2 = ViewBindings.findChildViewById(requiredView, i);
                                                if(view2 != null) {
                                                  i = 2131362596;
                                                  View view3 = ViewBindings.findChildViewById(requiredView, i);
                                                  if(view3 != null) {
                                                    i = 2131362685;
                                                    RecyclerView calMenu = (RecyclerView)ViewBindings.findChildViewById(requiredView, i);
                                                    if(calMenu != null) {
                                                      i = 2131362856;
                                                      AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(requiredView, i);
                                                      if(appCompatTextView != null) {
                                                        i = 2131362861;
                                                        TextView textView = (TextView)ViewBindings.findChildViewById(requiredView, i);
                                                        if(textView != null) {
                                                          i = 2131362864;
                                                          TextView textView1 = (TextView)ViewBindings.findChildViewById(requiredView, i);
                                                          if(textView1 != null) {
                                                            i = 2131362866;
                                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(requiredView, i);
                                                            if(textView2 != null) {
                                                              i = 2131362906;
                                                              TextView textView3 = (TextView)ViewBindings.findChildViewById(requiredView, i);
                                                              if(textView3 != null) {
                                                                i = 2131362988;
                                                                View view4 = ViewBindings.findChildViewById(requiredView, i);
                                                                if(view4 != null) {
                                                                  i = 2131362989;
                                                                  View view5 = ViewBindings.findChildViewById(requiredView, i);
                                                                  if(view5 != null) {
                                                                    i = 2131362990;
                                                                    View view6 = ViewBindings.findChildViewById(requiredView, i);
                                                                    if(view6 != null) {
                                                                      i = 2131362991;
                                                                      View view7 = ViewBindings.findChildViewById(requiredView, i);
                                                                      if(view7 != null) {
                                                                        i = 2131362992;
                                                                        View view8 = ViewBindings.findChildViewById(requiredView, i);
                                                                        if(view8 != null) {
                                                                          // Built only after every lookup above succeeded, so
                                                                          // no argument is null.
                                                                          tableLayoutBinding = new TableLayoutBinding(rootLayout, view1, tableRow, tableRow1, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow7, tableRow8, tableRow9, appCompatImageView1, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, constraintLayout, view2, view3, calMenu, textView, textView1, view4, view5, view6, view7, view8);
                                                                          return tableLayoutBinding;
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; getResourceName turns the id left in i into
      // its resource name for the message.
      String s = requiredView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
    // Only reached with a null view, so it returns null.
    return tableLayoutBinding;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Taking and zeroing the flags in one locked step means that a setKeyboardType call during
    // this pass sets its bit afresh and schedules another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Reads the theme once, so the whole pass uses the same value even if the field is reassigned
    // meanwhile.
    KeyboardType keyboardType = this.keyboardType;

    // Both colors stay 0 when keyboardType is null.
    int colorHL = 0;
    int textColorEqualButton = 0;
    // Mask 3 covers the keyboard-type bit 0x1 and the initial-bind bit 0x2. For example, flags of
    // 0x2 after construction give a bindingVal of 2, so the theme is applied.
    long bindingVal = dirtyFlags & 3;
    if (bindingVal != 0)
    {
      if (keyboardType != null)
      {
        colorHL = keyboardType.getColorHL();
        textColorEqualButton = keyboardType.getTextColorEqualButton();
      }
    }

    if(bindingVal != 0)
    {
      // The icon adapters run even when keyboardType is null, and receive null in that case.
      ThemeBindingAdapters.applyKeyboardTheme(this.closeIcon, keyboardType);
      ThemeBindingAdapters.applyKeyboardTheme(this.backIcon, keyboardType);
      ThemeBindingAdapters.applyKeyboardTheme(this.menuIcon, keyboardType);
      InputCalculator calculatorView = this.calculatorView;
      Context context;
      int textColorRes;
      // TYPE_DF, TYPE_2 and TYPE_5 use the second text color resource
      if (keyboardType != KeyboardType.TYPE_DF && keyboardType != KeyboardType.TYPE_2 && keyboardType != KeyboardType.TYPE_5) {
        // Reached for every other type and also for null, since null equals none of the three
        // constants.
        context = calculatorView.getContext();
        textColorRes = 2131100084;
      } else {
        context = calculatorView.getContext();
        textColorRes = 2131100080;
      }
      // The chosen color resource is resolved against the calculator view's own context.
      calculatorView.setTextColor(ContextCompat.getColor(context, textColorRes));
      if (keyboardType != null) {
        // Both getters yield color resource ids, not colors, since they go through
        // ContextCompat.getColor; the null guard keeps the 0 default from being looked up as a
        // resource.
        calculatorView.setBackgroundColor(ContextCompat.getColor(calculatorView.getContext(), textColorEqualButton));
      }
      AutofitTextView displayText = this.displayText;
      if (keyboardType != null) {
        displayText.setTextColor(ContextCompat.getColor(displayText.getContext(), colorHL));
      }
      // Unlike the two guarded calls above, this tint also runs with a null keyboardType and then
      // receives 0.
      ThemeBindingAdapters.setTint(this.mainLayout, textColorEqualButton);
      ThemeBindingAdapters.applyKeyboardStyle(this.titleText, keyboardType);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True from construction until a bind pass clears the flags, and true again once a setter
    // marks a bit.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Every field change is reported as unhandled, so none of them marks this binding dirty.
    return false;
  }

  @Override
  public final void setKeyboardType(KeyboardType variable) {
    // The value is stored before the bit is marked, so the scheduled pass reads the new theme.
    this.keyboardType = variable;
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    // Listeners registered on this binding hear property id 27.
    notifyPropertyChanged(27);
    // Only schedules executeBindings; the colors change on that later pass.
    super.requestRebind();
  }
}
