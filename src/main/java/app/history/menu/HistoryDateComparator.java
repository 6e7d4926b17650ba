package app.history.menu;

import com.obrinex.androidbase.data.models.GroupedHistory;

import java.util.Comparator;

/**
 * Comparator for sorting GroupedHistory items by date (newest first).
 */
public final class HistoryDateComparator<T> implements Comparator {

  @Override
  public int compare(Object obj1, Object obj2) {
    GroupedHistory item1 = (GroupedHistory) obj1;
    GroupedHistory item2 = (GroupedHistory) obj2;
    // Passing item2 first reverses the order, which gives the newest-first sort.
    return R.f_2.h(item2.getDate(), item1.getDate());
  }
}
