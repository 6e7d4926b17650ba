@file:JvmName("Navigation")

package navigation

import androidx.fragment.app.Fragment
import util.FragmentUtils

/** The fragment this one is nested in, or null at the top level. */
fun Fragment.findHostFragment(): Fragment? = FragmentUtils.getHostFragment(this)
