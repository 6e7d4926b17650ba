/*
 * Focus listener for the search field that logs a search-click event against the dialog fragment.
 */
package app.dialog;

import android.view.View;

import app.activity.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
  
  public final Object target;
  public final int type;
  
  public FocusChangeHandler(int i, Object target) {
    this.type = i;
    this.target = target;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Fires both when focus is gained and when it is lost, because hasFocus is ignored; any type
    // other than 0 does nothing.
    switch (this.type) {
      case 0:
        CurrencyChangerFragment f = (CurrencyChangerFragment) this.target;
        Intrinsics.checkNotNullParameter(f, "this$0");
        
        BaseBottomSheet.trackScreen(f, "DialogChangerUnit_BtSearch_Clicked");
        break;
    }
  }
  
}
