/*
 * Shows the success dialog from dialog_success, and every dismissal opens the premium screen.
 * Before opening it, the back stack is popped through themesFragment inclusive. A caller can set
 * shouldDismiss so the dialog closes on its next resume.
 */
package com.obrinex.androidbase.screen.theme

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.BaseDialogFragment
import com.obrinex.androidbase.R
import com.obrinex.androidbase.databinding.DialogSuccessBinding

class SuccessDialogFragment : BaseDialogFragment<DialogSuccessBinding>() {
	/**
	 * Checked only in onResume, so setting it while the dialog is resumed has no effect until it
	 * resumes again.
	 */
	var shouldDismiss: Boolean = false
	
	override fun getLayoutId(): Int {
		return R.layout.dialog_success
	}
	
	override fun onResume() {
		super.onResume()
		if (shouldDismiss) {
			dismiss()
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.ivNative.setOnClickListener {
		
		}
		
		binding.ivPro.setOnClickListener {
		
		}
		
		binding.ivVideo.setOnClickListener {
		
		}
	}
	
	/**
	 * Every dismissal leads here, including the one triggered from onResume.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		val bundle = Bundle()
		try {
			// Popping inclusively removes themesFragment along with every entry above it.
			val options = NavOptions.Builder()
				.setPopUpTo(R.id.themesFragment, true)
				.setEnterAnim(2130772040)
				.setExitAnim(2130772013)
				.setPopEnterAnim(2130772012)
				.setPopExitAnim(2130772043)
				.build()
			// Any failure to find the controller or navigate is caught and printed, so dismissal
			// still finishes.
			findNavController().navigate(R.id.premiumFragment, bundle, options)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		
	}
}
