/*
 * Pager adapter showing one image per keyboard theme: each position binds that theme's drawable
 * resource into the image view of an inflated theme_item layout. The holder finds its image view
 * once, when it is created, so binding only swaps the resource.
 */
package app.theme.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.androidbase.type.theme.KeyboardType;

import app.util.compat.Intrinsics;

import com.obrinex.androidbase.R;

public final class ThemeAdapter extends RecyclerView.Adapter {

    public final KeyboardType[] themes;

    @Override
    public final int getItemCount() {
        // Each array entry is one page, so an empty array gives no pages.
        return this.themes.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        // position stays within 0 to length-1 because getItemCount reports the array length.
        KeyboardType currentTheme = this.themes[position];
        themeViewHolder.imageView.setImageResource(currentTheme.getResource());

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        // The parent supplies layout parameters, but the view is not attached, because
        // RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new ThemeViewHolder(itemView);
    }

    public ThemeAdapter(Context context, KeyboardType[] imageList, ViewPager2 viewPager) {
        super();
        Intrinsics.checkNotNullParameter("imageList", imageList);
        // Keeps the caller's array itself, not a copy.
        this.themes = imageList;
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ThemeViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue("findViewById(...)", found);
            this.imageView = (ImageView) found;
        }
    }
}
