package com.obrinex.androidbase.screen.health.input

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.activity.BaseDialogFragment
import app.ads.handlers.SwitchClickListener
import app.bmi.directions.DeleteBMIConfirmDialogFragmentArgs
import app.ui.binding.ButtonTextBaseBinding
import com.obrinex.androidbase.R

class DeleteBMIConfirmDialogFragment : BaseDialogFragment<ButtonTextBaseBinding>() {
    private val args: DeleteBMIConfirmDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every text depends on args.isSingle: true picks the single-report strings, false the
        // remove-all ones, which the hint and the button both use.
        binding.mHint.text = getString(if (args.isSingle) R.string.delete_the_report else R.string.remove_all)
        binding.mSubtitle.text =
            getString(if (args.isSingle) R.string.subtitle_delete_the_report else R.string.subtitle_remove_all)
        binding.mButton.text = getString(if (args.isSingle) R.string.delete_title else R.string.remove_all)
        // The button sends the confirmation to the history screen; the title (Cancel) only closes
        // the dialog.
        binding.mButton.setOnClickListener(SwitchClickListener(5, this))
        binding.mTitle.setOnClickListener {
            navigateUp()
        }
    }

    override fun getLayoutId() = R.layout.dialog_confirm

    companion object {
        const val REQUEST_FLAG = 0
    }
}
