/*
 * Parses the credits field on every text change and writes the result into the GpaModel of the
 * holder's current row, using 0 whenever the text is not a whole number.
 */
package grades;

import android.text.Editable;
import android.text.TextWatcher;


import kotlin.text.StringsKt;

public class CreditsWatcher implements TextWatcher {

  public final GpaAdapter.GpaViewHolder holder;
  public final GpaAdapter adapter;

  public CreditsWatcher(GpaAdapter adapter, GpaAdapter.GpaViewHolder holder) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String inputText = StringsKt.trim(String.valueOf(s)).toString();
    // Parsing uses the trimmed text: " 12 " gives 12, while "", "3.5" or "abc" give null and so
    // store 0, which matches GpaAdapter showing 0 credits as an empty field.
    Integer credits = StringsKt.toIntOrNull(inputText);

    if (credits != null) {
      // If it's a valid number, update the model
      adapter.gpaList.get(holder.getLayoutPosition())
          .setCredits(credits);
    } else {
      // If it's not a valid number, set credits to 0
      adapter.gpaList.get(holder.getLayoutPosition())
          .setCredits(0);
    }
  }
}
