/*
 * Loads unit definitions from a colon-separated string-array resource into UnitModel objects. It
 * also offers helpers over those units: ordering them by the fixed unitIds list, mapping a unit id
 * to a drawable icon and deriving a prefix from a unit's name. unitIds is the shared order that
 * sortByIdOrder follows.
 */
package app.prefs;

import collections.EmptyItems;

import app.util.compat.Intrinsics;
import com.obrinex.androidbase.R;

import android.content.Context;
import android.content.res.Resources;

import com.obrinex.androidbase.model.UnitModel;
import kotlin.collections.CollectionsKt;

import text.NumberParsing;
import text.TextSplitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnitUtils {
    /**
     * Twelve group ids; their order here is the order in which sortByIdOrder returns units.
     */
    public static final List<String> unitIds = CollectionsKt.listOf(new String[]{
            "GLENG",
            "GAREA",
            "GWEIG",
            "GENER",
            "GPWER",
            "GPRES",
            "GPOWR",
            "GTIME",
            "GVOLU",
            "GFEFC",
            "GSPED",
            "GDATA"
    });

    /**
     * Returns EmptyItems.INSTANCE when the context or its resources are null; otherwise it returns
     * one UnitModel per array entry, in resource order.
     */
    public static List<UnitModel> loadUnits(Context originalContext) {
        String[] it;
        if (originalContext != null) {
            Resources resources = originalContext.getResources();
            if (resources != null && (it = resources.getStringArray(R.array.unit_conversions)) != null) {
                ArrayList list1 = new ArrayList(it.length);
                String[] lines = it;
                int lineCount = lines.length;
                ArrayList list = list1;
                for (int index = 0; index < lineCount; index++) {
                    Object item = lines[index];
                    String str = (String) item;
                    Intrinsics.checkNotNull(str);
                    // Each entry must split into at least seven parts, or a get call below fails;
                    // part 4 is never read.
                    List split = TextSplitter.split(str, new String[]{":"});
                    String id = (String) split.get(0);
                    String longName = (String) split.get(1);
                    String abb = (String) split.get(2);
                    String type = (String) split.get(3);
                    String toBaseFactor = (String) split.get(5);
                    Float toBasicNumberOrNull;
                    toBasicNumberOrNull = NumberParsing.toFloatOrNull(toBaseFactor);
                    // A null from toFloatOrNull becomes 0. For example, with "a:b:c:d:e:2.5:x",
                    // part 5 gives toBase, and if "x" yields null, fromBase is 0.
                    float toBaseActual = toBasicNumberOrNull != null ? toBasicNumberOrNull.floatValue() : 0.0F;
                    String fromBaseFactor = (String) split.get(6);
                    Float fromBaseActual;
                    fromBaseActual = NumberParsing.toFloatOrNull(fromBaseFactor);
                    float fromBaseAct = fromBaseActual != null ? fromBaseActual.floatValue() : 0.0F;
                    UnitModel item1 = new UnitModel(id, longName, abb, type, toBaseActual, fromBaseAct);
                    list.add(item1);
                }
                return (List) list;
            }
        }
        return (List) EmptyItems.INSTANCE;
    }

    /**
     * Nine factors, read by position; defaultValues below refers to this same list object rather
     * than a copy.
     */
    public static final List<Float> conversionFactors = CollectionsKt.listOf(new Float[]{
            1.609344F,
            1.0F,
            62.13712F,
            7.316223F,
            4.54609F,
            21.996925F,
            6.09203F,
            3.785412F,
            26.417206F
    });

    /** The x of the fuel-efficiency (GFEFC) units, in their order: conversionFactors. */
    public static final List<Float> defaultValues = conversionFactors;

    /** A unit group's event prefix: its name without spaces or signs, e.g. "Length". */
    public static String screenPrefix(UnitModel unit) {
        // Drops every character outside A-Z, a-z and 0-9, so "Fuel Eff. (2)" becomes "FuelEff2".
        return unit.getName().replaceAll("[^A-Za-z0-9]", "");
    }

    /**
     * Builds a new list in unitIds order, taking for each id the first unit that carries it. Units
     * whose id is not in unitIds are dropped, and so are later duplicates; for example, units
     * [GAREA, GLENG, GAREA, X] give [GLENG, GAREA].
     */
    public static ArrayList<UnitModel> sortByIdOrder(List<UnitModel> units) {
        ArrayList newList = new ArrayList();
        for (String id : unitIds) {
            Object match;
            search:
            {
                Iterator it = units.iterator();
                while (it.hasNext()) {
                    match = (Object) it.next();
                    UnitModel needed = (UnitModel) match;
                    if (Intrinsics.areEqual(needed.getId(), id)) {
                        // Leaving the labeled block with break keeps match as the found unit;
                        // running off the end of the loop reaches the null assignment instead.
                        break search;
                    }
                }
                match = null;
            }
            UnitModel unitModel = (UnitModel) match;
            if (unitModel != null) newList.add(unitModel);
        }
        return newList;
    }

    public static Integer getUnitIconRes(UnitModel unitItem) {
        Intrinsics.checkParameterNotNull("unitItem", unitItem);
        // A null id makes the String switch throw NullPointerException; an id with no matching
        // case returns null at the end.
        switch (unitItem.getId()) {

            case "GLENG":
                return Integer.valueOf(R.drawable.obdicon_line);

            case "GAREA":
                return Integer.valueOf(R.drawable.obdicon_square);

            case "GWEIG":
                return Integer.valueOf(R.drawable.obdicon_weight_1);

            case "GPOWR":
                return Integer.valueOf(R.drawable.obdicon_power);

            case "GENER":
                return Integer.valueOf(R.drawable.obdicon_bolt_2);

            case "GFEFC":
                return Integer.valueOf(R.drawable.obdicon_drop_2);

            case "GPRES":
                return Integer.valueOf(R.drawable.obdicon_barometric);

            case "GVOLU":
                return Integer.valueOf(R.drawable.obdicon_volume);

            case "GSPED":
                return Integer.valueOf(R.drawable.obdicon_speedometer);

            case "GPWER":
                return Integer.valueOf(R.drawable.obdicon_thermometer_2);

            // GTEMP has an icon here but is not in unitIds, so sortByIdOrder drops units with that
            // id.
            case "GTEMP":
                return Integer.valueOf(R.drawable.obdicon_temperature);

            case "GTIME":
                return Integer.valueOf(R.drawable.obdicon_time);

            case "GDATA":
                return Integer.valueOf(R.drawable.obdicon_pregnancy);
        }
        return null;
    }
}
