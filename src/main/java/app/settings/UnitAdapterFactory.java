/*
 * Builds the UnitAdapter for a UnitListFragment. It loads all units, keeps the groups, orders them
 * with UnitUtils.sortByIdOrder, and passes a UnitSelectedHandler for taps.
 */
package app.settings;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import app.history.ui.UnitAdapter;

import app.prefs.UnitUtils;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.obrinex.androidbase.model.UnitModel;

import java.util.ArrayList;
import java.util.List;

public final class UnitAdapterFactory extends Lambda implements Function0 {

    public final UnitListFragment fragment;

    public UnitAdapterFactory(UnitListFragment unitListFragment) {
        super(0);
        this.fragment = unitListFragment;
    }

    @Override
    public final Object invoke() {
        List<Float> conversionFactors = UnitUtils.conversionFactors;
        UnitListFragment unitListFragment = this.fragment;
        Context context = unitListFragment.getContext();
        List units;
        // The fragment's getContext returns null when it is not attached, and then the adapter
        // gets an empty list instead of failing.
        if (context == null) {
            units = EmptyList.INSTANCE;
        } else {
            Iterable allUnits = (Iterable) UnitUtils.loadUnits(context);
            ArrayList groups = new ArrayList<>();
            // keep only unit groups, leaving out the temperature group
            for (Object item : allUnits) {
                UnitModel unitModel = (UnitModel) item;
                // For example, a loaded list holding a GROUP with id GLEN, a non-group unit and
                // the GROUP GTEMP keeps only the GLEN group.
                if (Intrinsics.areEqual(unitModel.getType(), "GROUP") && !Intrinsics.areEqual(unitModel.getId(), "GTEMP")) {
                    groups.add(item);
                }
            }
            units = UnitUtils.sortByIdOrder(groups);
        }

        // The handler forwards the picked unit to the fragment's onUnitSelected and then dismisses
        // the fragment.
        UnitSelectedHandler unitSelectedHandler = new UnitSelectedHandler(unitListFragment);
        return new UnitAdapter(units, unitSelectedHandler);
    }
}
