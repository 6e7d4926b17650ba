package com.obrinex.androidbase.screen.world_time

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obrinex.androidbase.data.models.City
import java.util.TimeZone

/**
 * Lets the user tick the cities to show. The choices are the "Region/City" time zones; Done
 * returns the ticked ones as cities (country = region) to onResult, which takes the place of the
 * shown list, and Cancel returns nothing.
 */
class AddWorldTimeDialog<T>(private val onResult: ((T) -> Unit)? = null) : DialogFragment() {

    /** Re-created on restore without its caller's onResult, the dialog closes. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onResult == null) dismiss()
    }

    private val zoneIds: List<String> by lazy {
        TimeZone.getAvailableIDs().filter { it.contains('/') && !it.startsWith("Etc/") && !it.startsWith("SystemV/") }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val checked = BooleanArray(zoneIds.size)
        val labels = zoneIds.map { it.substringAfter('/').replace('_', ' ') + " (" + it.substringBefore('/') + ")" }
        return AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(labels.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val now = System.currentTimeMillis()
                val cities = zoneIds.filterIndexed { index, _ -> checked[index] }.map { zone ->
                    City("", zone.substringBefore('/'), zone, TimeZone.getTimeZone(zone).getOffset(now) / 1000, now / 1000)
                }
                @Suppress("UNCHECKED_CAST")
                onResult?.invoke(cities.ifEmpty { null } as T)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                @Suppress("UNCHECKED_CAST")
                onResult?.invoke(null as T)
            }
            .create()
    }

    fun show(manager: FragmentManager) {
        show(manager, "AddWorldTimeDialog")
    }
}
