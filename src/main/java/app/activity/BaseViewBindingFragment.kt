package app.activity

import C1.C_2
import C1.I_2
import E1.c_2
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


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)

        (binding as? ViewDataBinding)?.lifecycleOwner = this

        val dispatcher = activity?.onBackPressedDispatcher
        if (dispatcher != null) {
            doOnBackPressed(dispatcher, this, BackCallback(this, dispatcher))
        }
        return binding.root
    }

    /**
     * Not final, so any override must still call super to release the data binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding as? ViewDataBinding)?.l()
    }

    final override fun onResume() {
        super.onResume()
        Log.d("nameScreen", this::class.java.simpleName)
    }

    fun navigate(directions: C_2) {
        try {
            // Any navigation exception is printed and swallowed, so a failed call leaves the
            // current screen shown.
            c_2.k(this).i(directions, I_2(false, false, -1, false, false, 2130772047, 2130772019, 2130772018, 2130772051))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
