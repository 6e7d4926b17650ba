/*
 * Lists currencies in a RecyclerView as rows with the symbol as title and the name as subtitle.
 * The data sits in an AsyncListDiffer that submitList feeds. Each bound row gets a click listener
 * that hands its currency to onItemClick. Diffing treats rows with equal symbols as the same item
 * and equal models as unchanged, and colorEnabled picks one subtitle colour for the whole adapter.
 */
package app.history.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.model.CurrencyModel;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import com.obrinex.androidbase.R;

import java.util.List;

import app.ui.binding.TwoTextBaseBinding;

public final class CurrencyAdapter extends RecyclerView.Adapter {
    public static final DiffUtil.ItemCallback CURRENCY_DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object o, Object o1) {
            CurrencyModel oldItem = (CurrencyModel) o;
            CurrencyModel newItem = (CurrencyModel) o1;
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object o, Object o1) {
            CurrencyModel oldItem = (CurrencyModel) o;
            CurrencyModel newItem = (CurrencyModel) o1;
            // Symbol is the identity key. A currency whose name changes while its symbol stays the
            // same is updated in place rather than removed and re-added.
            return Intrinsics.areEqual(oldItem.getSymbol(), newItem.getSymbol());
        }
    };
    /**
     * Set once in the constructor, so every row of one adapter gets the same subtitle colour
     * choice.
     */
    public final boolean colorEnabled;
    public final Function1<CurrencyModel, Unit> onItemClick;
    public final AsyncListDiffer<CurrencyModel> differ;

    public CurrencyAdapter(boolean z, Function1<? super CurrencyModel, Unit> function1) {
        this.colorEnabled = z;
        // The wildcard callback type is narrowed by an unchecked cast; it is only ever invoked
        // with CurrencyModel values.
        this.onItemClick = (Function1<CurrencyModel, Unit>) function1;
        this.differ = new AsyncListDiffer<>(this, CURRENCY_DIFF_CALLBACK);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) viewHolder;
        // Position i indexes the differ's current list, which is the list the RecyclerView was
        // last notified about.
        CurrencyModel currencyModel = this.differ.getCurrentList().get(i);
        TwoTextBaseBinding twoTextBaseBinding = currencyViewHolder.binding;
        twoTextBaseBinding.mSubtitle.setText(currencyModel.getName());
        twoTextBaseBinding.mTitle.setText(currencyModel.getSymbol());
        // A new listener on each bind ties the click to the currency now shown in this recycled
        // holder.
        twoTextBaseBinding.root.setOnClickListener(new CurrencyClickListener(this, currencyModel));
        // The subtitle uses the text colour when colorEnabled is false and the accent colour otherwise.
        if (!this.colorEnabled) {
            View itemView = currencyViewHolder.itemView;
            // Colours are resolved from the row's context on every bind rather than cached.
            int color = ContextCompat.getColor(itemView.getContext(), R.color.colorText);
            TextView subtitleView = twoTextBaseBinding.mSubtitle;
            subtitleView.setTextColor(color);
        } else {
            twoTextBaseBinding.mSubtitle.setTextColor(ContextCompat.getColor(currencyViewHolder.itemView.getContext(), R.color.colorAccent));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = TwoTextBaseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflates item_unit_detail, the same two-text layout UnitListAdapter uses, without
        // attaching it; the RecyclerView adds the row itself.
        TwoTextBaseBinding twoTextBaseBinding = (TwoTextBaseBinding) DataBindingUtil.inflate(from, R.layout.item_unit_detail, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", twoTextBaseBinding);
        return new CurrencyViewHolder(twoTextBaseBinding);
    }

    /**
     * AsyncListDiffer diffs in the background and updates rows when the result is posted. A list
     * submitted later replaces one still being diffed, and submitting the same list instance again
     * is ignored, so a changed list must be a new object.
     */
    public final void submitList(List<CurrencyModel> list) {
        this.differ.submitList(list);
    }

    public static final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBaseBinding binding;

        public CurrencyViewHolder(TwoTextBaseBinding twoTextBaseBinding) {
            super(twoTextBaseBinding.root);
            this.binding = twoTextBaseBinding;
        }
    }
}
