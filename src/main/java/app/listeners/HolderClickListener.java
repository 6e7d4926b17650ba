package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import grades.GpaAdapter;

/**
 * One listener per bound position. Action 0 expects one holder type and any other action expects a
 * GpaAdapter.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.e_2 holder;
    public final int position;

    @Override
    public final void onClick(View v) {
        int index = position;
        RecyclerView.e_2 holder = this.holder;

        switch (this.action) {
            case 0: {
                androidx.media3.ui.c_2.d_2 settingsAdapter = (androidx.media3.ui.c_2.d_2) holder;
                // When index equals f, nothing is applied, but the popup is still dismissed.
                if (index != settingsAdapter.f) {
                    androidx.media3.ui.c_2.b(settingsAdapter.this$0, settingsAdapter.e[index]);
                }

                settingsAdapter.this$0.R.dismiss();
                return;
            }
            default: {
                GpaAdapter gpaAdapter = (GpaAdapter) holder;
                // Removes by the position captured when this listener was created; an index past
                // the end of the list throws.
                gpaAdapter.gpaList.remove(index);
                gpaAdapter.d();
                return;
            }
        }
    }

    public HolderClickListener(RecyclerView.e_2 viewHolder, int position, int type) {
        holder = viewHolder;
        this.position = position;
        action = type;
    }
}
