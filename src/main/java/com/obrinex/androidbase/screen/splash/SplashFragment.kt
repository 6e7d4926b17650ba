/*
 * Routes the splash screen onward once its view exists. It reads an update descriptor from remote
 * config and either continues at once or shows the update dialog, handing that dialog a callback
 * that carries the same continuation. Every continuation goes through callNextActivity. That
 * method gives OpenNextScreenCallback the premium flag if it is already known; otherwise it parks
 * the callback on PremiumState until the flag is resolved. The show event is logged on each
 * resume, not only on the first display.
 */
package com.obrinex.androidbase.screen.splash

import app.analytics.Analytics as AnalyticsTracker
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BaseFragment
import com.obrinex.androidbase.R
import com.obrinex.androidbase.databinding.FragmentSplashBinding
import com.obrinex.androidbase.model.DialogUpdateModel
import com.obrinex.androidbase.model.convertToDialogUpdateModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AppConfig
import ext.UpdateDialogCallback
import ext.showCustomDialog
import premium.PendingPremiumCallback
import app.iap.AdConfig as PremiumState
import splash.OpenNextScreenCallback

class SplashFragment : BaseFragment() {
	override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
		return FragmentSplashBinding.inflate(inflater, parent, false)
	}
	
	override fun onResume() {
		super.onResume()
		logEvent("SplashScr_Show")
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Wrapping the continuation lets the dialog callback resume the flow later, instead of the
		// fragment moving on while the dialog is still open.
		val onNext = { callNextActivity(this) }
		// The safe call on the next line means a descriptor that fails to convert gives a null
		// type, which is handled the same as TYPE_NONE.
		val dialogUpdateModel = AppConfig.getInstance().getString("dialog_update_information").convertToDialogUpdateModel()
		val typeUpdate = dialogUpdateModel?.typeUpdate
		// TYPE_NONE or a missing type goes straight on; every other type shows the update dialog, which is
		// given onNext so the flow can continue from there.
		if (typeUpdate == null || typeUpdate == DialogUpdateModel.UpdateType.TYPE_NONE) callNextActivity(this)
		else {
			// TYPE_RECOMMENDED logs "DialogUpdate_Show"; every other type that reaches this branch
			// logs "DialogMainUpdate_Show".
			AnalyticsTracker.logEvent(if (typeUpdate == DialogUpdateModel.UpdateType.TYPE_RECOMMENDED) "DialogUpdate_Show" else "DialogMainUpdate_Show", null)
			showCustomDialog(
				R.layout.dialog_update,
				false,
				1f,
				1f,
				null,
				UpdateDialogCallback(dialogUpdateModel, onNext, typeUpdate, this)
			)
		}
	}
	
	companion object {
		private fun callNextActivity(fragment: SplashFragment) {
			Log.d("SplashFragment", "callNextActivity")
			
			val onPremiumChecked = OpenNextScreenCallback(fragment)
			// This is a three-state value: true or false means the premium check has finished, and
			// null means it has not.
			val isPremium = PremiumState.isPremium
			if (isPremium != null) {
				onPremiumChecked(isPremium)
			} else {
				// premium state not known yet, run the callback once it is
				PremiumState.pendingCallback = PendingPremiumCallback(PremiumState, onPremiumChecked)
			}
		}
	}
}
