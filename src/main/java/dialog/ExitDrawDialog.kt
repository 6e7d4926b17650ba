package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.AdNativeBinding
import com.obrinex.androidbase.R

/**
 * The main screen's exit dialog (layout dialog_exit_app). Its four buttons run the screen's
 * callbacks: remove ads (the ad's call to action), rate, continue and quit.
 */
class ExitDrawDialog(activity: Activity) : Dialog(activity) {
    var hostActivity: Activity? = null
    var onClickRemoveAds: (() -> Unit)? = null
    var onClickRateApp: (() -> Unit)? = null
    var onClickContinue: (() -> Unit)? = null
    var onClickQuit: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<AdNativeBinding>(
            LayoutInflater.from(context), R.layout.dialog_exit_app, null, false, null
        )
        setContentView(binding.root)
        binding.callToAction.setOnClickListener {
            dismiss()
            onClickRemoveAds?.invoke()
        }
        binding.button.setOnClickListener {
            dismiss()
            onClickRateApp?.invoke()
        }
        binding.body.setOnClickListener {
            dismiss()
            onClickContinue?.invoke()
        }
        binding.advertiserView.setOnClickListener {
            dismiss()
            onClickQuit?.invoke()
        }
    }
}
