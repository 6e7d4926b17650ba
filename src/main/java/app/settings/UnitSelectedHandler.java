/*
 * Handles a tap on a unit: it passes the unit to the fragment's onUnitSelected callback, then
 * dismisses the fragment.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obrinex.androidbase.model.UnitModel;

public final class UnitSelectedHandler extends Lambda implements Function1 {

    public final UnitListFragment fragment;

    public UnitSelectedHandler(UnitListFragment unitListFragment) {
        super(1);
        this.fragment = unitListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitModel unitModel = (UnitModel) obj;
        Intrinsics.checkNotNullParameter("it", unitModel);
        UnitListFragment unitListFragment = this.fragment;
        // The callback runs before dismiss, so it receives the unit while the sheet is still
        // attached.
        unitListFragment.onUnitSelected.invoke(unitModel);
        unitListFragment.dismiss();
        return Unit.INSTANCE;
    }
}
