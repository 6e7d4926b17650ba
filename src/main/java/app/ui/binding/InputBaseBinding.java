/*
 * Declares the five views of an input row and offers a static inflate shortcut. The constructor
 * stores the views in final fields after passing 0, the root and the binding component to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.obrinex.androidbase.custom_view.theme.ImageThemeView;

import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout mRoot;
    public final AppCompatEditText mInput;
    public final EditText mEditText;
    public final ImageThemeView mIcon;
    public final TextView mLabel;
    /**
     * Public constant zero.
     */
    public static final int DEFAULT_VALUE = 0;

    public InputBaseBinding(Object _bindingComponent, View _root, RelativeLayout mRoot, AppCompatEditText mInput, EditText mEditText, ImageThemeView mIcon, TextView mLabel) {
        super(0, _root, _bindingComponent);
        this.mRoot = mRoot;
        this.mInput = mInput;
        this.mEditText = mEditText;
        this.mIcon = mIcon;
        this.mLabel = mLabel;
    }

    /** Inflates item_view_gpa and binds it. */
    public static InputBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. If attachToRoot is false, the new view is not added to
        // root, but root still supplies its layout params. The generic result is cast to
        // InputBaseBinding, so the binding for that layout must extend this class or a
        // ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.item_view_gpa, root, attachToRoot, null);
    }
}
