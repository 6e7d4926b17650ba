@file:JvmName("BackgroundState")

package com.obrinex.androidbase.screen.first_theme

import H0.NavigationAction
import K0.Resource
import X3.ThemeViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.NavigationExt
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.BackgroundModel

/**
 * Once the pending background is applied, the setup goes on to the calculator step; the applied
 * state is then cleared, so coming back to this step does not leave it again.
 */
fun handleBackgroundState(state: Resource<BackgroundModel>?, fragment: SetupBackgroundFragment) {
    if (state !is Resource.Success) return
    fragment.pendingModel = null
    ViewModelProvider(fragment.requireActivity())[ThemeViewModel::class.java].uiState.value = null
    NavigationExt.navigate(fragment, NavigationAction(R.id.toSetupCalculatorFragment))
}
