/*
 * Lists units as rows with the symbol as title and the name as subtitle, backed by an
 * AsyncListDiffer. Rows are matched by unit id and compared with equals. Each bind attaches a
 * ContainerClickListener built from this adapter, the value 1 and the bound unit. New lists reach
 * the rows through the public differ field.
 */
package app.history.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.model.UnitModel;

import androidx.databinding.DataBindingUtil;

import com.obrinex.androidbase.R;

import app.ads.handlers.ContainerClickListener;

import app.ui.binding.TwoTextBaseBinding;

public final class UnitListAdapter extends RecyclerView.Adapter {
    public static final DiffUtil.ItemCallback UNIT_DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object o, Object o1) {
            UnitModel oldItem = (UnitModel) o;
            UnitModel newItem = (UnitModel) o1;
            // A false result from the model's equals makes the matched row rebind.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object o, Object o1) {
            UnitModel oldItem = (UnitModel) o;
            UnitModel newItem = (UnitModel) o1;
            // Units with equal ids count as the same row even if their name or symbol changed;
            // that change then shows up as a content change.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };
    public final Function1<UnitModel, Unit> onItemClick;
    public final AsyncListDiffer<UnitModel> differ;

    public UnitListAdapter(Function1<? super UnitModel, Unit> function1) {
        // The wildcard callback type is narrowed by an unchecked cast; the field is only typed for
        // UnitModel values.
        this.onItemClick = (Function1<UnitModel, Unit>) function1;
        this.differ = new AsyncListDiffer<>(this, UNIT_DIFF_CALLBACK);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UnitListViewHolder unitListViewHolder = (UnitListViewHolder) viewHolder;
        // Position i indexes the differ's current list, the one the RecyclerView was last notified
        // about.
        UnitModel unitModel = this.differ.getCurrentList().get(i);
        TwoTextBaseBinding twoTextBaseBinding = unitListViewHolder.binding;
        twoTextBaseBinding.mSubtitle.setText(unitModel.getName());
        twoTextBaseBinding.mTitle.setText(unitModel.getSymbol());
        // A new listener on each bind carries the unit now shown in this recycled holder.
        twoTextBaseBinding.root.setOnClickListener(new ContainerClickListener(this, 1, unitModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = TwoTextBaseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Uses the same item_unit_detail layout as CurrencyAdapter, inflated without attaching;
        // the RecyclerView adds the row itself.
        TwoTextBaseBinding twoTextBaseBinding = (TwoTextBaseBinding) DataBindingUtil.inflate(from, R.layout.item_unit_detail, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", twoTextBaseBinding);
        return new UnitListViewHolder(twoTextBaseBinding);
    }

    public static final class UnitListViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBaseBinding binding;

        public UnitListViewHolder(TwoTextBaseBinding twoTextBaseBinding) {
            super(twoTextBaseBinding.root);
            this.binding = twoTextBaseBinding;
        }
    }
}
