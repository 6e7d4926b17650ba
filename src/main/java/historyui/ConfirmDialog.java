/*
 * Shows a confirmation dialog that closes only through its two buttons. Cancel just dismisses it;
 * OK calls deleteAllHistory on the owner activity, passing showHint, when that owner is a
 * HistoryActivity, and dismisses either way. showHint also replaces the result text with string
 * 2131886142.
 */
package historyui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.obrinex.androidbase.R;
import com.obrinex.androidbase.screen.history.HistoryActivity;

public class ConfirmDialog extends AlertDialog {

  public final boolean showHint;

  public ConfirmDialog(Context context, boolean showHint) {
    super(context);
    this.showHint = showHint;

  }

  @SuppressLint("MissingInflatedId")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back presses and touches outside do not close the dialog, so only the two buttons end it.
    setCancelable(false);
    if (getWindow() != null) {
      // The window's default background is replaced by a transparent one, so only the inflated
      // layout is drawn.
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    setContentView(2131558516);
    TextView button = findViewById(R.id.btn_cancel);
    button.setOnClickListener(v-> {
      dismiss();
    });

    if (showHint) {

      TextView resultText = findViewById(R.id.result_text);
      resultText.setText(getContext().getString(2131886142));
    }

    TextView btnOK = findViewById(R.id.btn_ok);
    btnOK.setOnClickListener(v-> {
      // getOwnerActivity returns null unless an owner was set, in which case the check fails and
      // OK only dismisses.
      if (getOwnerActivity() instanceof HistoryActivity) {
        ((HistoryActivity) getOwnerActivity()).deleteAllHistory(showHint);
        dismiss();
      } else {
        dismiss();
      }
    });
  }
}
