/*
 * Declares the binding for the fragment_input_health form: male and female selector containers
 * with icons, backdrops and switches, an age picker, height and weight text fields, and calculate
 * and submit buttons. The constructor stores sixteen views passed in by the subclass, while eight
 * further views are public mutable fields that the subclass fills after that call. The bound
 * InputHealthUIState lives in inputState and is set through the abstract setInputHealthState, and
 * the static inflate creates an instance from the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obrinex.androidbase.custom_view.SwitchView;
import com.obrinex.androidbase.custom_view.theme.ImageThemeView;
import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState;
import com.shawnlin.numberpicker.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputHealthBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final Group unitGroup;
    public final TextThemeBackgroundView calculateButton;
    public final NumberPicker agePicker;
    public final SwitchView femaleSwitch;
    public final ImageThemeView femaleBackdrop;
    public final ImageThemeView femaleIcon;
    public final ConstraintLayout femaleContainer;
    /**
     * Two-way field: the subclass's height watcher writes edits back into inputState, and binding
     * passes refill it from the state's height.
     */
    public final TextView heightInput;
    public final ImageView genderBackground;
    public final ImageThemeView maleBackdrop;
    public final ImageThemeView maleIcon;
    public final SwitchView maleSwitch;
    public final TextThemeBackgroundView submitButton;
    public final ConstraintLayout maleContainer;
    /**
     * Same two-way pairing as heightInput, but with the state's weight.
     */
    public final TextView weightInput;
    public final ImageView pickerBackground;
    /**
     * Views of the layout that have an id but no constructor parameter: the clickable height and
     * weight rows, and the groups of the health form and of the age picker. The subclass sets them.
     */
    public View heightContainer;
    public View weightContainer;
    public Group healthGroup;
    public Group pickerGroup;
    /** The height and weight step buttons (- and +), set by the subclass too. */
    public View heightMinus;
    public View heightPlus;
    public View weightMinus;
    public View weightPlus;

    /**
     * Null until setInputHealthState runs; while it is null, the subclass's watchers drop text
     * edits and binding passes write null into both text fields.
     */
    public InputHealthUIState inputState;

    public AbstractInputHealthBinding(final Object o, final View view, final TextThemeBackgroundView submitButton, final ConstraintLayout femaleContainer, final ImageView genderBackground, final ConstraintLayout maleContainer, final ImageThemeView maleIcon, final ImageThemeView femaleIcon, final ImageThemeView maleBackdrop, final ImageThemeView femaleBackdrop, final Group unitGroup, final ImageView pickerBackground, final NumberPicker agePicker, final SwitchView maleSwitch, final SwitchView femaleSwitch, final TextThemeBackgroundView calculateButton, final TextView heightInput, final TextView weightInput) {
        super(1, view, (Object)o);
        this.submitButton = submitButton;
        this.femaleContainer = femaleContainer;
        this.genderBackground = genderBackground;
        this.maleContainer = maleContainer;
        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
        this.maleBackdrop = maleBackdrop;
        this.femaleBackdrop = femaleBackdrop;
        this.unitGroup = unitGroup;
        this.pickerBackground = pickerBackground;
        this.agePicker = agePicker;
        this.maleSwitch = maleSwitch;
        this.femaleSwitch = femaleSwitch;
        this.calculateButton = calculateButton;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
    }

    /**
     * The subclass implementation registers the state, stores it in inputState and requests a
     * rebind, so the views pick up its height, weight and gender.
     */
    public abstract void setInputHealthState(final InputHealthUIState p0);

    /** Inflates fragment_input_health and binds it. */
    public static AbstractInputHealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_input_health, root, attachToRoot, null);
    }
}
