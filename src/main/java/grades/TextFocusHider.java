package grades;

import app.ui.widget.ViewHelpersKt;

import android.view.View;

public class TextFocusHider implements View.OnFocusChangeListener {
  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Same rule as EditTextFocusHider; GpaAdapter attaches it to the course name field.
    if(!hasFocus) {
      ViewHelpersKt.hideKeyboard(view);
    }
  }
}
