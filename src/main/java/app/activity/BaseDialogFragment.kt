/*
 * Provides a base dialog fragment that makes its window 85% of the screen width with a transparent
 * background. It then inflates a data-binding layout from getLayoutId, owned by the fragment's
 * lifecycle. The window is configured before inflation, and only if the dialog already exists at
 * onCreateView time.
 */
package app.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialogFragment<B : ViewDataBinding> : androidx.fragment.app.DialogFragment() {
    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutId(): Int


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val displayMetrics = requireActivity().resources.displayMetrics
        // For example, a 1080 px wide screen gives a width of 918 px.
        val width = (displayMetrics.widthPixels * 0.85).toInt()

        dialog?.window?.let { window ->
            // Installing the decor sizes a floating window to wrap its content; done first, it
            // leaves the width set below in place.
            window.decorView
            // The width is set on a copy of the current attributes, so the window's other settings
            // carry over.
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(window.attributes)
                this.width = width
            }
            window.attributes = layoutParams
            // A transparent window background lets the layout's own background and corners show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        binding.lifecycleOwner = this
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding.l()
    }

    override fun onResume() {
        super.onResume()
        Log.d("nameScreen", this::class.java.simpleName)
    }
}
