/*
 * Hides the soft keyboard for a view as it loses focus; gaining focus does nothing.
 */
package grades;

import app.ui.widget.ViewHelpersKt;

import android.view.View;

public class EditTextFocusHider implements View.OnFocusChangeListener {
  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if(!hasFocus) {
      ViewHelpersKt.hideKeyboard(view);
    }
  }
}
