package l3

import androidx.core.content.edit
import app.prefs.PrefsHolder
import app.prefs.UnitUtils
import com.obrinex.androidbase.model.UnitModel

/**
 * The "from" and "to" units chosen for each unit group, kept by id in the app's preferences under
 * "KEY_PREF_UNIT_FROM_<group>" and "KEY_PREF_UNIT_TO_<group>".
 */
object UnitSelectionStore {
    private fun key(groupId: String, isFrom: Boolean) = (if (isFrom) "KEY_PREF_UNIT_FROM_" else "KEY_PREF_UNIT_TO_") + groupId

    private fun unitsOf(group: UnitModel): List<UnitModel> =
        PrefsHolder.context?.let { context -> UnitUtils.loadUnits(context).filter { it.type == group.id } } ?: emptyList()

    /** The stored unit of the group for that side, or null while none is stored. */
    fun findSelected(group: UnitModel, isFrom: Boolean): UnitModel? {
        val id = PrefsHolder.prefs?.getString(key(group.id, isFrom), null) ?: return null
        return unitsOf(group).firstOrNull { it.id == id }
    }

    /** Stores the unit for that side of its group (the unit's type is its group's id). */
    fun select(unit: UnitModel, isFrom: Boolean) {
        PrefsHolder.prefs?.edit { putString(key(unit.type, isFrom), unit.id) }
    }

    /** The ids of the units the group offers. */
    fun getSelectables(group: UnitModel): List<String> = unitsOf(group).map { it.id }
}
