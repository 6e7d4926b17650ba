/*
 * Check-state listener that stores in the menu strip item's O field whether the new state is
 * CHECKED; every other CheckState sets it false.
 */
package app.ui.widget2;

import carbon.widget.CheckBox;
import carbon.widget.MenuStrip;
import states.CheckState;

public final class MenuStripCheckListener implements CheckBox.a_2 {
	public final MenuStrip.a_2 menuStrip;

	@Override
	public final void a(CheckState state) {
		boolean checked = state == CheckState.CHECKED;
		this.menuStrip.O = checked;
	}

	public MenuStripCheckListener(MenuStrip.a_2 item) {
		this.menuStrip = item;
	}
}
