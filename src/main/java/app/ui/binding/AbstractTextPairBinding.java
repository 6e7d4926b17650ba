/*
 * Declares a binding for the fragment_onboard1 layout that exposes only a title text view and a
 * value text view and has no bound variable. The static inflate creates the concrete binding
 * through DataBindingUtil, and the subclass passes both views into the constructor, which keeps
 * them as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public AbstractTextPairBinding(final Object o, final View view, final AppCompatTextView titleText, final AppCompatTextView valueText) {
        super(0, view, (Object)o);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /** Inflates fragment_onboard1 and binds it. */
    public static AbstractTextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboard1, root, attachToRoot, null);
    }
}
