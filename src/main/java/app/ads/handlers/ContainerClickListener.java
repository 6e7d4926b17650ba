package app.ads.handlers;

import android.view.View;

import app.history.ui.UnitListAdapter;

import com.obrinex.androidbase.model.UnitModel;

/**
 * A row's click listener; kind 1 is a unit row of UnitListAdapter, which hands its unit to the
 * adapter's onItemClick.
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object item;

    public ContainerClickListener(Object target, int kind, Object item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((UnitListAdapter) this.target).onItemClick.invoke((UnitModel) this.item);
                break;
        }
    }
}
