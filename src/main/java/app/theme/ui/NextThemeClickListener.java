/*
 * Advances the theme pager by one page on click and makes the theme now shown the current one. It
 * saves the theme in the view model's settings, shows its name in the subtitle, tints the frame
 * with the theme's colour and turns the title view white and enabled.
 */
package app.theme.ui;

import app.util.compat.Intrinsics;

import android.content.res.ColorStateList;
import android.view.View;

import com.obrinex.androidbase.type.theme.KeyboardType;

import app.ui.binding.PagerScreenBinding;

import androidx.core.content.ContextCompat;

import com.obrinex.androidbase.R;

public final class NextThemeClickListener implements View.OnClickListener {
   public final PagerScreenBinding binding;
   public final KeyboardType[] listTheme;
   public final ThemeFragment fragment;

   public NextThemeClickListener(PagerScreenBinding binding, KeyboardType[] listTheme, ThemeFragment fragment) {
      this.binding = binding;
      this.listTheme = listTheme;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int i = ThemeFragment.CLASS_INIT;
      Intrinsics.checkNotNullParameter("$this_with", this.binding);
      Intrinsics.checkNotNullParameter("$listTheme", this.listTheme);
      Intrinsics.checkNotNullParameter("this$0", this.fragment);
      // listTheme has one entry per page, since it is indexed by nextItem; the last page stays.
      int nextItem = Math.min(this.binding.pager.getCurrentItem() + 1, this.listTheme.length - 1);
      // On the last page, for example 5 themes at page 4, min(5, 4) gives 4. The pager does not
      // move, but every step below still runs and reapplies that theme.
      this.binding.pager.setCurrentItem(nextItem, true);

      KeyboardType keyboardType = this.listTheme[nextItem];
      this.fragment.getThemeViewModel().getSettings().setCurrentTheme(keyboardType);
      this.fragment.getBinding().subtitleView.setText(keyboardType.getNameLogEvent());

      PagerScreenBinding screenBinding = this.fragment.getBinding();
      // This value is used as a colour resource id and resolved with requireContext, so the click
      // must arrive while the fragment is attached.
      int textColor = keyboardType.getTextColorEqualButton();
      ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), textColor));
      screenBinding.frameContainer.setBackgroundTintList(tint);
      screenBinding = this.fragment.getBinding();
      tint = ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
      screenBinding.titleView.setBackgroundTintList(tint);
      this.fragment.getBinding().titleView.setEnabled(true);
   }
}
