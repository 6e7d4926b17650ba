/*
 * Provides a base bottom sheet that inflates a data-binding layout from getLayoutId and makes
 * itself the binding's lifecycle owner. It registers a back-press callback when attached to an
 * activity, and can size the sheet to a share of the screen height. Creation, view inflation and
 * view teardown are final, so subclasses customise the sheet only through getLayoutId,
 * getHeightRatio, onViewCreated and onResume.
 */
package app.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.Analytics
import app.util.doOnBackPressed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<B : ViewDataBinding> : BottomSheetDialogFragment() {
    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Returns null to keep the layout's own height; a value such as 0.5 makes the sheet half the
     * screen height.
     */
    open fun getHeightRatio(): Float? = null

    companion object{

        @JvmStatic
        fun trackScreen(fragment: BaseBottomSheet<*>, name:String){
            Analytics.logEvent(name,null)
        }
    }

    /**
     * Final, so subclasses cannot hook creation.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot false, container only supplies layout params, so the root keeps
        // layoutParams for onViewCreated to resize.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        binding.lifecycleOwner = this

        val dispatcher = activity?.onBackPressedDispatcher
        if (dispatcher != null) {
            // Skipped when the fragment is not attached to an activity, so no back handling is
            // registered then.
            doOnBackPressed(dispatcher, this, BindingBackCallback(this, dispatcher))
        }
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fraction = getHeightRatio()
        if (fraction != null) {
            val layoutParams = binding.root.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

            val screenHeight = binding.root.resources.displayMetrics.heightPixels
            // For example, a 2000 px screen and a ratio of 0.6 give a height of 1200 px.
            val height = (screenHeight * fraction).toInt()

            (dialog as? BottomSheetDialog)?.behavior?.let { bottomSheetBehavior ->
                bottomSheetBehavior.peekHeight = height
            }
            layoutParams.height = height
            binding.root.layoutParams = layoutParams
        }

        // The window resizes when the soft keyboard opens, so inputs in the sheet stay visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

}
