/*
 * Deletes one row from a GpaAdapter when clicked, using the adapter and row index captured when
 * the listener was built.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import grades.GpaAdapter;

public final class HolderClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter holder;
    /**
     * Fixed at construction, so it is the index the row had then, not its current one.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        int index = position;
        RecyclerView.Adapter holder = this.holder;

        // Every action value reaches the default branch, so the type argument does not change the
        // behaviour.
        switch (this.action) {
            default: {
                GpaAdapter gpaAdapter = (GpaAdapter) holder;
                gpaAdapter.gpaList.remove(index);
                gpaAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public HolderClickListener(RecyclerView.Adapter viewHolder, int position, int type) {
        holder = viewHolder;
        this.position = position;
        action = type;
    }
}
