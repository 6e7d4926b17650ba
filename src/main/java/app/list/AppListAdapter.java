/*
 * RecyclerView adapter that shows AdItem rows, each with an icon loaded from its URL and a title.
 * Each row is inflated from item_row and wrapped in an ItemRowBinding held by AppViewHolder.
 * Binding fills those views and attaches an ActionClickListener that carries the item, the adapter
 * and the holder. The list is stored as given, so changes made to it elsewhere need the usual
 * adapter notify call before they appear.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.AdsListHelper;
import app.collections.AdItem;
import app.history.ui.ActionClickListener;
import app.main.ConsumeEventAction;
import app.ui.binding.ItemRowBinding;
import app.ui.widget.ImageLoader;
import app.util.compat.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.obrinex.androidbase.R;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder; the constructor stores the caller's list
     * without copying it.
     */
    public final List<AdItem> apps;
    /**
     * Always ConsumeEventAction.INSTANCE; the constructor offers no way to supply another handler.
     */
    public final Function1<AdItem, Unit> clickListener;

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        /**
         * Keeps the row's views so that binding does not look them up again.
         */
        public final ItemRowBinding binding;

        public AppViewHolder(ItemRowBinding itemRowBinding) {
            super(itemRowBinding.root);
            this.binding = itemRowBinding;
        }
    }

    /**
     * The raw ArrayList is stored as List<AdItem>, so an element of another type fails with a
     * ClassCastException only when its row is bound.
     */
    public AppListAdapter(ArrayList list) {
        ConsumeEventAction consumeEventAction = ConsumeEventAction.INSTANCE;
        Intrinsics.checkNotNullParameter("apps", list);
        this.apps = list;
        this.clickListener = consumeEventAction;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever returns AppViewHolder.
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AdItem adItem = this.apps.get(i);
        Intrinsics.checkNotNullParameter("appLite", adItem);
        ItemRowBinding itemRowBinding = appViewHolder.binding;
        AppCompatImageView appCompatImageView = itemRowBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue("imgIcon", appCompatImageView);
        ImageLoader.load(appCompatImageView, adItem.getIconUrl());
        itemRowBinding.titleText.setText(adItem.getTitle());
        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so a recycled row reports its current item.
        appViewHolder.itemView.setOnClickListener(new ActionClickListener(1, adItem, this, appViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row, viewGroup, false);
        // i2 records which view is being checked, so the exception names the first one missing.
        // For example, if titleText exists but linearIcon does not, i2 ends as linearIcon.
        int i2 = R.id.titleText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) AdsListHelper.findChildViewById(viewInflate, R.id.titleText);
        if (appCompatTextView != null) {
            i2 = R.id.linearIcon;
            // The card is only checked for presence; the binding does not keep it.
            if (((CardView) AdsListHelper.findChildViewById(viewInflate, R.id.linearIcon)) != null) {
                i2 = R.id.iconImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) AdsListHelper.findChildViewById(viewInflate, R.id.iconImage);
                if (appCompatImageView != null) {
                    // The layout's root view must be a LinearLayoutCompat for this cast to
                    // succeed.
                    return new AppViewHolder(new ItemRowBinding((LinearLayoutCompat) viewInflate, appCompatTextView, appCompatImageView));
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
