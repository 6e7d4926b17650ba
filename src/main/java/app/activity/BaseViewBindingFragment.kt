/*
 * Provides a base fragment that builds its view through the subclass's createBinding and registers
 * back handling when attached to an activity. Data-binding features apply only when the binding is
 * a ViewDataBinding. It also offers helpers for logging analytics events and for navigating with
 * fixed slide animations.
 */
package app.activity

import com.obrinex.androidbase.R

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.util.doOnBackPressed

abstract class BaseViewBindingFragment<B : ViewBinding> : Fragment() {
    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)

        (binding as? ViewDataBinding)?.lifecycleOwner = this

        val dispatcher = activity?.onBackPressedDispatcher
        if (dispatcher != null) {
            doOnBackPressed(dispatcher, this, BackCallback(this, dispatcher))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding as? ViewDataBinding)?.l()
    }

    override fun onResume() {
        super.onResume()
        Log.d("nameScreen", this::class.java.simpleName)
    }

    /**
     * Sends name as an analytics event with no parameters.
     */
    fun logEvent(name: String) = app.analytics.Analytics.logEvent(name, null)

    fun navigate(directions: NavDirections) {
        try {
            // Any failure is printed and swallowed, such as a fragment outside a NavHost or an
            // action not valid from the current destination, so the screen stays put. Pop
            // animations apply when this entry is later popped.
            NavHostFragment.findNavController(this).navigate(directions, NavOptions.Builder().setEnterAnim(R.anim.window_switch_enter_right_left).setExitAnim(R.anim.window_switch_out_right_left).setPopEnterAnim(R.anim.window_switch_enter_right_left_2).setPopExitAnim(R.anim.window_switch_out_right_left_2).build())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
