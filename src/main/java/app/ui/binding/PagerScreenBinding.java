/*
 * Holds eight views that the caller has already found, around a ConstraintLayout root: a
 * FrameLayout, a ViewPager2, a RecyclerView, two image views and two text views. The constructor
 * only stores the references and a() returns the root. Nothing here looks views up or changes
 * them.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import b2.a_2;

public final class PagerScreenBinding implements a_2 {
    public final androidx.appcompat.widget.AppCompatImageView actionView;
    public final FrameLayout frameContainer;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * The argument order differs from the field order: root, frame, title, icon, action, list,
     * subtitle, and pager last. Callers must pass the views in this sequence.
     */
    public PagerScreenBinding(androidx.constraintlayout.widget.ConstraintLayout root, FrameLayout frameContainer, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatImageView actionView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.viewpager2.widget.ViewPager2 pager) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.pager = pager;
    }

    @Override
    public android.view.View a() {
        return root;
    }
}
