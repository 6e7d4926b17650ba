/*
 * Item click listener that relays position, view and item to the owner's n2 listener, read at
 * click time, and does nothing while n2 is null. The item must be a d_2.c_2.
 */
package app.ui.widget2;

import android.view.View;

import carbon.widget.RecyclerView;

public final class ItemClickForwarder implements RecyclerView.d_2 {
	public final carbon.widget.d_2 owner;

	@Override
	public final void a(int position, View view, Object object) {
		carbon.widget.d_2 widget = this.owner;
		object = (carbon.widget.d_2.c_2) object;
		RecyclerView.d_2 listener = widget.n2;
		if (listener != null) {
			listener.a(position, view, object);
		}
	}

	public ItemClickForwarder(carbon.widget.d_2 owner) {
		this.owner = owner;
	}
}
