/*
 * Declares the binding for the fragment_history_bmi layout: it keeps a header icon, an action
 * icon, an empty-state group and a history list, plus the BmiHistoryUIState those views reflect.
 * The static inflate builds an instance through DataBindingUtil, and a concrete subclass
 * implements setBmiHistoryState to store the state and refresh the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obrinex.androidbase.R;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.ui_state.bmi.BmiHistoryUIState;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBmiHistoryBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final Group emptyGroup;
    public final ImageView actionIcon;
    public final ImageView headerIcon;
    public final RecyclerView historyList;
    /**
     * Null until setBmiHistoryState is called; the subclass reads it on each binding pass, and a
     * null value counts as a non-empty history.
     */
    public BmiHistoryUIState uiState;

    public AbstractBmiHistoryBinding(final Object o, final View view, final ImageView headerIcon, final ImageView actionIcon, final Group emptyGroup, final RecyclerView historyList) {
        super(1, view, (Object)o);
        this.headerIcon = headerIcon;
        this.actionIcon = actionIcon;
        this.emptyGroup = emptyGroup;
        this.historyList = historyList;
    }

    public abstract void setBmiHistoryState(final BmiHistoryUIState p0);

    /** Inflates fragment_history_bmi and binds it. */
    public static AbstractBmiHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_history_bmi, root, attachToRoot, null);
    }
}
