/*
 * Shares one click handler between two uses, with type choosing how owner, data and extra are
 * cast. Type 0 logs an analytics event, returns the History entry to the activity and closes the
 * popup. Any other type steps the pager back one page and makes that page's KeyboardType the
 * current theme. It then updates the fragment's subtitle, tints and title state to match.
 */
package app.history.menu;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.androidbase.data.models.History;
import com.obrinex.androidbase.screen.history.HistoryActivity;
import com.obrinex.androidbase.type.theme.KeyboardType;

import java.io.Serializable;

import app.analytics.Analytics;
import app.theme.ui.ThemeFragment;
import app.ui.binding.PagerScreenBinding;

/**
 * Click listener using a type discriminator.
 *
 * Type 0: inserts a history entry from the more-options popup.
 * Other types: moves the theme pager back to the previous theme.
 */
public final class DialogClickListener
    implements View.OnClickListener {

  /**
   * 0 selects the history branch; every other value, not only 1, falls to the theme branch, so the
   * three objects must fit that branch's casts.
   */
  public final int type;
  public final Object owner;
  public final Serializable data;
  public final Object extra;

  public DialogClickListener(Object owner, Serializable data, Object extra, int type) {
    this.type = type;
    this.owner = owner;
    this.data = data;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        HistoryActivity activity = (HistoryActivity) owner;
        History history = (History) data;
        PopupWindow popupWindow = (PopupWindow) extra;
        Analytics.logEvent("DialogMoreOption_BtInsert_Clicked", null);
        activity.returnHistoryInput(history);
        // The popup closes only after the entry has been handed back.
        popupWindow.dismiss();
        return;
      }

      default: {
        PagerScreenBinding binding = (PagerScreenBinding) owner;
        // Indexed by the pager's new position, so it needs at least as many items as the pager.
        KeyboardType[] listTheme = (KeyboardType[]) data;
        ThemeFragment themeFragment = (ThemeFragment) extra;
        ViewPager2 pager = binding.pager;
        // From item 3 the pager moves to 2 and listTheme[2] becomes the theme; on item 0 it stays.
        int newIndex = Math.max(pager.getCurrentItem() - 1, 0);
        // A smooth scroll is requested, but the theme is taken from newIndex at once rather than
        // after the scroll ends.
        pager.setCurrentItem(newIndex, true);
        KeyboardType type = listTheme[newIndex];
        themeFragment.getThemeActivity().getThemeSettings().setCurrentTheme(type);
        // The subtitle shows the theme's log-event name, the container is tinted with the theme's
        // text color, and the title gets a fixed color resource as tint and is enabled.
        String nameLogEven = type.getNameLogEvent();
        ((PagerScreenBinding) themeFragment.getBinding()).subtitleView.setText(nameLogEven);
        ((PagerScreenBinding) themeFragment.getBinding()).frameContainer.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(
            themeFragment.getThemeContext(),
            type.getTextColorEqualButton())));
        ((PagerScreenBinding) themeFragment.getBinding()).titleView.setBackgroundTintList(ColorStateList.valueOf(
            androidx.core.content.ContextCompat.getColor(
                themeFragment.getThemeContext(),
                2131100067)));
        ((PagerScreenBinding) themeFragment.getBinding()).titleView.setEnabled(true);
        return;
      }
    }
  }
}
