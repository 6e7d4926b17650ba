package com.obrinex.androidbase.screen.paywall

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CalculatorPanelBaseBinding
import com.obrinex.androidbase.R

/*
 * The paywall screen's names for the views of its binding (activity_paywall). The binding keeps
 * generic field names; the Continue button (id 2131361920) has no field and is looked up.
 */

val CalculatorPanelBaseBinding.imgClose: AppCompatImageView
    get() = iconView

val CalculatorPanelBaseBinding.btnContinue: ConstraintLayout
    get() = root.findViewById(2131361920)

/** The subscription (trial) option card. */
val CalculatorPanelBaseBinding.linearSubThreeDays: ConstraintLayout
    get() = secondLayout

/** The lifetime (one-time purchase) option card. */
val CalculatorPanelBaseBinding.linearInApp: ConstraintLayout
    get() = thirdLayout

/** The "prices could not be loaded, tap to retry" row. */
val CalculatorPanelBaseBinding.layoutLoadFailIap: AppCompatTextView
    get() = titleView

val CalculatorPanelBaseBinding.layoutOption: Group
    get() = groupView

val CalculatorPanelBaseBinding.recyclerReview: RecyclerView
    get() = listView

val CalculatorPanelBaseBinding.tvContinue: AppCompatTextView
    get() = labelOne

val CalculatorPanelBaseBinding.tvSubThreeDays: AppCompatTextView
    get() = labelTwo

/** The lifetime card's heading. */
val CalculatorPanelBaseBinding.tvBuyForever: AppCompatTextView
    get() = labelFour

/** The subscription card's price line. */
val CalculatorPanelBaseBinding.tvTryNow: AppCompatTextView
    get() = labelThree

val CalculatorPanelBaseBinding.tvBuyForeverPrice: AppCompatTextView
    get() = labelFive

val CalculatorPanelBaseBinding.tvTryForFree: View
    get() = labelSeven

val CalculatorPanelBaseBinding.tvLabelGetItFreeForHaveIt: AppCompatTextView
    get() = labelEight

/** The terms-of-use link (a view of the binding without a field). */
val CalculatorPanelBaseBinding.tvTerms: AppCompatTextView
    get() = root.findViewById(2131362878)

/** The privacy-policy link. */
val CalculatorPanelBaseBinding.tvPolicy: AppCompatTextView
    get() = root.findViewById(R.id.paywall_privacy)
