package H0

import android.os.Bundle
import androidx.navigation.NavDirections

/** A navigation by action id, with no arguments. */
data class NavigationAction(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
