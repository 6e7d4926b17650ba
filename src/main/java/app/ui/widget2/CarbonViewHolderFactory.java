/*
 * Binder factory tied to one carbon widget. Each createBinder call ignores the parent group and
 * returns a new binder whose view is the widget's p2 view, so all binders share that one view.
 */
package app.ui.widget2;

import android.view.View;
import android.view.ViewGroup;

import app.adapter.BinderFactory;
import components.ViewBinder;

public final class CarbonViewHolderFactory implements BinderFactory {
	public final carbon.widget.d_2 widget;

	@Override
	public final ViewBinder createBinder(ViewGroup viewGroup) {
		View itemView = this.widget.p2;
		ViewBinder binder = new carbon.widget.d_2.b_2();
		binder.view = itemView;
		return binder;
	}

	public CarbonViewHolderFactory(carbon.widget.d_2 widget) {
		this.widget = widget;
	}
}
