package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Receives the result of a screen started for result; kind tells the owner (3: the unit
 * converter). The converter reads nothing from the result, so it is dropped.
 */
class UnitResultCallback(private val kind: Int, private val owner: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
    }
}
