package app.history.menu;

import com.obrinex.androidbase.screen.history.HistoryActivity;

/**
 * The object returned by b() must implement this, because HistoryInjectListener casts to it.
 */
public interface HistoryComponentInjector {
  /** Injects dependencies into the given activity. */
  void injectInto(HistoryActivity activity);
}
