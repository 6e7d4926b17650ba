/*
 * Abstract binding that keeps twelve typed view references as public final fields, each set once
 * by the constructor, and holds no data variable. inflate gets a concrete instance through
 * DataBindingUtil. DetailScreenBinding, below, is one subclass, and it fills these fields from a
 * root view it has been given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;
import com.obrinex.androidbase.custom_view.theme.TextThemeView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    public static final int DEFAULT_LIMIT = 0;

    public final TableRow detailRow;
    public final TextThemeBackgroundView headerView;
    public final TableRow secondaryRow;
    public final AppCompatImageView iconView;
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextThemeView primaryText;
    public final TextThemeView secondaryText;
    public final TextThemeView tertiaryText;
    public final TextThemeView quaternaryText;

    /**
     * There are two roots here. The root View parameter goes only to the superclass, while the
     * ConstraintLayout argument named target is stored in the field root. DetailScreenBinding
     * passes slot 5 as target, so the two can differ.
     */
    public DetailBinding(java.lang.Object component, android.view.View root, TableRow detailRow, TextThemeBackgroundView headerView, TableRow secondaryRow, AppCompatImageView iconView, ConstraintLayout target, ProgressBar progressBar, RecyclerView recyclerView, androidx.core.widget.NestedScrollView scrollView, TextThemeView primaryText, TextThemeView secondaryText, TextThemeView tertiaryText, TextThemeView quaternaryText) {
        // Passes 0 as the leading argument, as every binding in this package does except
        // HealthResultBinding, which passes 1.
        super(0, root, component);
        this.detailRow = detailRow;
        this.headerView = headerView;
        this.secondaryRow = secondaryRow;
        this.iconView = iconView;
        this.root = target;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    /** Inflates fragment_gpa_new and binds it. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component. The result is cast to DetailBinding through the
        // generic return type, so the layout must produce a DetailBinding subclass or the caller
        // gets a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gpa_new, root, attachToRoot, null);
    }
}
