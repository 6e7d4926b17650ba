/*
 * Base binding holding two text views. Its static inflate creates a layout through DataBindingUtil
 * and returns the resulting binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public TextPairBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, bindingComponent);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    public static final int UNUSED_ID = 0;

    /** Inflates fragment_onboard2 and binds it. */
    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the component makes DataBindingUtil use its default. The binding it
        // returns must be a TextPairBinding subclass, or the implicit cast throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboard2, root, attachToRoot, null);
    }
}
