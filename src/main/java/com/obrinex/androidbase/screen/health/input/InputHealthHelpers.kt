package com.obrinex.androidbase.screen.health.input

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState

/** An input can be calculated when the age is positive and height and weight are positive numbers. */
fun InputHealthUIState.isValid(): Boolean =
    age > 0 && (height.toFloatOrNull() ?: 0f) > 0f && (weight.toFloatOrNull() ?: 0f) > 0f

/** Shows message in a short snackbar on the fragment's view, above anchor when one is given. */
fun Fragment.showSnackBar(message: String, anchor: View?) {
    val root = view ?: return
    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).setAnchorView(anchor).show()
}

/** Leaves the current destination of the fragment's navigation graph. */
fun Fragment.navigateUp() {
    findNavController().navigateUp()
}
