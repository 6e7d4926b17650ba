/*
 * Shows saved BMI entries in a RecyclerView, with an AsyncListDiffer holding the current list.
 * Each bound row shows the entry's BMI as its title and its formatted time as its subtitle. Taps
 * on the icon and on the row go to listeners built from this adapter and the entry. The date
 * formatter is created on first use and shared by every row after that.
 */
package app.history.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import app.widget.DialogClickListener;

import historyui.ActionClickListener;

import app.intrinsics.StringHelper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.R;
import com.obrinex.androidbase.model.BMIHistoryModel;
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIStateKt;

import java.text.SimpleDateFormat;

import app.ui.binding.ImageTextBaseBinding;

public final class BmiHistoryAdapter extends RecyclerView.Adapter {
    public static final DiffUtil.ItemCallback BMI_DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object o, Object o1) {
            BMIHistoryModel oldItem = (BMIHistoryModel) o;
            BMIHistoryModel newItem = (BMIHistoryModel) o1;
            // Content equality relies on the model's equals; a false result makes the row rebind.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object o, Object o1) {
            BMIHistoryModel oldItem = (BMIHistoryModel) o;
            BMIHistoryModel newItem = (BMIHistoryModel) o1;
            // Entries are identified by their timestamp alone, so two entries with the same time
            // are treated as one item when diffing.
            return oldItem.getTime() == newItem.getTime();
        }
    };
    public final Function1<BMIHistoryModel, Unit> onInfoClick;
    public final Function1<BMIHistoryModel, Unit> onItemClick;
    /**
     * Lazy SimpleDateFormat from DateFormatProvider, built on the first getValue call and then
     * reused for all rows.
     */
    public final Lazy dateFormat;
    /**
     * getItemCount and binding both read this differ's current list, so new data must go through
     * it.
     */
    public final AsyncListDiffer<BMIHistoryModel> differ;

    public BmiHistoryAdapter(Function1<BMIHistoryModel, Unit> function1, Function1<BMIHistoryModel, Unit> function12) {
        this.onInfoClick = function1;
        this.onItemClick = function12;
        this.dateFormat = LazyKt.lazy(DateFormatProvider.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, BMI_DIFF_CALLBACK);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BmiViewHolder bmiViewHolder = (BmiViewHolder) viewHolder;
        BMIHistoryModel bMIHistoryModel = this.differ.getCurrentList().get(i);
        ImageTextBaseBinding imageTextBaseBinding = bmiViewHolder.binding;
        // Both listeners are rebuilt on every bind so they carry the entry now shown in the
        // recycled holder.
        imageTextBaseBinding.iconView.setOnClickListener(new DialogClickListener(this, 2, bMIHistoryModel));
        imageTextBaseBinding.root.setOnClickListener(new ActionClickListener(this, 1, bMIHistoryModel));
        // The time is formatted as two-digit day, two-digit month and four-digit year joined by
        // dots, and then passed with the prefix to StringHelper.buildKey.
        imageTextBaseBinding.subtitleText.setText(StringHelper.buildKey("HealCal_", ((SimpleDateFormat) this.dateFormat.getValue()).format(Long.valueOf(bMIHistoryModel.getTime()))));
        // The unit text is appended straight after the value, with no space between them.
        imageTextBaseBinding.titleText.setText("BMI: " + InputHealthUIStateKt.calculateBMI(bMIHistoryModel.getInputHealthUIState()) + "kg/m\u00b2");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Inflates item_history_bmi without attaching it to the parent; the RecyclerView adds the
        // row itself.
        ImageTextBaseBinding imageTextBaseBinding = (ImageTextBaseBinding) DataBindingUtil.inflate(from, R.layout.item_history_bmi, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", imageTextBaseBinding);
        return new BmiViewHolder(imageTextBaseBinding);
    }

    public static final class BmiViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBaseBinding binding;

        public BmiViewHolder(ImageTextBaseBinding imageTextBaseBinding) {
            super(imageTextBaseBinding.root);
            this.binding = imageTextBaseBinding;
        }
    }
}
