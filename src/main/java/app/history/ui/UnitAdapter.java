/*
 * Shows a fixed list of units as rows with one highlighted at a time. The adapter keeps
 * selectedIndex and previousIndex, and the ActionClickListener attached on bind updates both, asks
 * for those two rows to be rebound and passes the unit to onUnitClick. onBindViewHolder then
 * paints each row from the two indices. Both indices start at 0, so the first row is drawn
 * selected before any tap.
 */
package app.history.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.model.UnitModel;

import androidx.databinding.DataBindingUtil;

import app.ui.image.ImageBindings;

import androidx.core.content.ContextCompat;

import com.obrinex.androidbase.R;

import app.prefs.UnitUtils;

import app.settings.UnitSelectedHandler;

import java.util.List;

import app.ui.binding.UnitItemBaseBinding;

public final class UnitAdapter extends RecyclerView.Adapter {
    public final Function1<UnitModel, Unit> onUnitClick;
    /**
     * Kept as passed in, with no copy and no differ, so any outside change to it needs a matching
     * notify call on this adapter.
     */
    public final List<UnitModel> units;
    /**
     * The row selected before the latest tap; binding uses it to force that row back to unselected
     * colours.
     */
    public int previousIndex;
    /**
     * Position of the highlighted row, read from the tapped holder's binding adapter position.
     */
    public int selectedIndex;

    public UnitAdapter(List list, Function1 unitSelectedHandler) {
        this.units = list;
        this.onUnitClick = unitSelectedHandler;
    }

    @Override
    public final int getItemCount() {
        return this.units.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UnitViewHolder unitViewHolder = (UnitViewHolder) viewHolder;
        UnitModel unitModel = this.units.get(i);
        UnitItemBaseBinding unitItemBaseBinding = unitViewHolder.binding;
        AppCompatImageView appCompatImageView = unitItemBaseBinding.mIcon;
        Intrinsics.checkNotNullExpressionValue("imgIcon", appCompatImageView);
        // The icon resource is looked up through UnitUtils on every bind.
        ImageBindings.setImageResource(appCompatImageView, UnitUtils.getUnitIconRes(unitModel));
        unitItemBaseBinding.setUnit(unitModel);
        // The listener holds the holder rather than i, so the position is read when the tap
        // happens, not when the row was bound.
        unitItemBaseBinding.root.setOnClickListener(new ActionClickListener(0, this, unitViewHolder, unitModel));
        // The previously selected row, and any other unselected row, is reset to unselected colours
        // because its holder may have last been drawn as selected.
        if (i == this.previousIndex || i != this.selectedIndex) {
            View view = unitItemBaseBinding.mContainer;
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(unitViewHolder.binding.root.getContext(), R.color.colorText));
            TextView textView = unitItemBaseBinding.mLabel;
            view.setBackgroundTintList(colorStateListValueOf);
            textView.setTextColor(ContextCompat.getColor(unitViewHolder.binding.root.getContext(), R.color.colorSecondaryHeading));
        }
        // Runs after the reset, so a row that is both previous and selected ends up highlighted.
        // Tapping row 2 twice gives previousIndex 2 and selectedIndex 2, so row 2 is reset and
        // then painted as selected.
        if (i == this.selectedIndex) {
            View view2 = unitItemBaseBinding.mContainer;
            ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(ContextCompat.getColor(unitViewHolder.binding.root.getContext(), R.color.colorSelected));
            TextView textView2 = unitItemBaseBinding.mLabel;
            view2.setBackgroundTintList(colorStateListValueOf2);
            textView2.setTextColor(ContextCompat.getColor(unitViewHolder.binding.root.getContext(), R.color.colorPrimary));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = UnitItemBaseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflates item_unit without attaching it to the parent; the RecyclerView adds the row
        // itself.
        UnitItemBaseBinding unitItemBaseBinding = (UnitItemBaseBinding) DataBindingUtil.inflate(from, R.layout.item_unit, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", unitItemBaseBinding);
        return new UnitViewHolder(unitItemBaseBinding);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class UnitViewHolder extends RecyclerView.ViewHolder {
        public final UnitItemBaseBinding binding;

        public UnitViewHolder(UnitItemBaseBinding unitItemBaseBinding) {
            super(unitItemBaseBinding.root);
            this.binding = unitItemBaseBinding;
        }
    }
}
