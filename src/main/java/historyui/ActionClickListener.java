package historyui;

import app.history.ui.BmiHistoryAdapter;

import android.view.View;

import com.obrinex.androidbase.model.BMIHistoryModel;

// Click listener shared by several screens; type selects the action to run.
public class ActionClickListener implements View.OnClickListener {

  public final int type;
  public final Object target, payload;

  /**
   * The types of target and payload depend on type; a mismatch throws ClassCastException on click,
   * not here.
   */
  public ActionClickListener(Object target, int type, Object payload) {
    this.type = type;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 1:
        BmiHistoryAdapter adapter = (BmiHistoryAdapter) target;
        BMIHistoryModel item = (BMIHistoryModel) payload;
        adapter.onItemClick.invoke(item);
        break;
    }
  }
}
