/*
 * Shows unit groups as a three-column grid in a bottom sheet and reports the chosen group through
 * the callback given to the constructor. The adapter comes from UnitAdapterFactory, which reads
 * this fragment's context, and is set on the list in onViewCreated.
 */
package app.settings;

import kt.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.converter.UnitSelectedCallback;

import app.history.ui.UnitAdapter;

import app.ui.binding.RecyclerBaseBinding;

import app.util.compat.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinex.androidbase.model.UnitModel;

public final class UnitListFragment extends BaseBindingFragment<RecyclerBaseBinding> {

    public final Function1<UnitModel, Unit> onUnitSelected;
    /**
     * Wraps a UnitAdapterFactory that reads getContext; it is read in onViewCreated, after
     * requireContext has passed, so the factory gets a context there.
     */
    public final Lazy adapter;

    public UnitListFragment(UnitSelectedCallback unitSelectedCallback) {
        this.onUnitSelected = unitSelectedCallback;
        UnitAdapterFactory adapterFactory = new UnitAdapterFactory(this);
        this.adapter = new Lazy<>(adapterFactory);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        // fails early when the fragment is not attached
        requireContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        ((RecyclerBaseBinding) getBinding()).mList.setLayoutManager(gridLayoutManager);
        ((RecyclerBaseBinding) getBinding()).mList.setAdapter((UnitAdapter) this.adapter.getValue());
    }

    @Override
    public final int getLayoutId() {
        return 2131558507;
    }
}
