@file:JvmName("Fragments")

package helpers

import androidx.fragment.app.Fragment

/** The fragment this one is nested in, or null at the top level. */
fun Fragment.findParentFragment(): Fragment? = parentFragment
