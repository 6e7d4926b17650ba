package app.history.menu;

import com.obrinex.androidbase.data.models.GroupedHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Comparator for sorting GroupedHistory items by date (newest first).
 */
public final class HistoryDateComparator<T> implements Comparator {

  @Override
  public int compare(Object obj1, Object obj2) {
    GroupedHistory item1 = (GroupedHistory) obj1;
    GroupedHistory item2 = (GroupedHistory) obj2;
    // Passing item2 first reverses the order, which gives the newest-first sort. The dates are
    // "dd.MM.yyyy", so they are compared as dates, not as text.
    return kotlin.comparisons.ComparisonsKt.compareValues(parse(item2.getDate()), parse(item1.getDate()));
  }

  private static Date parse(String date) {
    try {
      return new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(date);
    } catch (ParseException e) {
      return null;
    }
  }
}
