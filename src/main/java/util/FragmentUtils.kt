package util

import androidx.fragment.app.Fragment

object FragmentUtils {
    /** The fragment the given one is nested in, or null at the top level. */
    @JvmStatic
    fun getHostFragment(fragment: Fragment): Fragment? = fragment.parentFragment
}
