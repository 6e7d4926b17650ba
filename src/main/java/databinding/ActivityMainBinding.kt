/*
 * Maps the names the main screen uses onto views held by the keypad and menu bindings.
 * ActivityMainBinding is only another name for CalculatorKeypadBinding. Each extension is a getter
 * that returns a view the binding already holds, so nothing is looked up or created.
 */
package databinding

import app.ui.binding.CalculatorKeypadBinding
import app.ui.binding.TableLayoutBinding

/*
 * The main screen's binding: the data-binding mapper builds CalculatorKeypadBinding for
 * activity_main, and MainActivity names its views as below.
 */
typealias ActivityMainBinding = CalculatorKeypadBinding

/**
 * Pairs go by position, not meaning: imgHistory is backIcon, icCopy is closeIcon, and btnMenu is
 * menuIcon. Callers must use the left-hand names.
 */
val CalculatorKeypadBinding.input get() = calculatorView
val CalculatorKeypadBinding.resultDisplay get() = displayText
val CalculatorKeypadBinding.frBanner get() = bottomFrame
val CalculatorKeypadBinding.frNative get() = contentFrame
val CalculatorKeypadBinding.layoutFeature get() = keypad
val CalculatorKeypadBinding.btnMenu get() = menuIcon
val CalculatorKeypadBinding.imgHistory get() = backIcon
val CalculatorKeypadBinding.icCopy get() = closeIcon
val CalculatorKeypadBinding.tvBasic get() = titleText
val CalculatorKeypadBinding.llKeypad get() = rootFrame
val CalculatorKeypadBinding.viewBlockAds get() = divider
/** The floating ad's container (FenmeNixListener); nothing in this version shows a floating ad. */
val CalculatorKeypadBinding.containerFloat get() = sideFrame

/**
 * rowOne through rowTen are the menu entries in order, basic to remove-ad. The icon fields do not
 * follow their numbers: close is iconFour and premium is iconSix.
 */
val TableLayoutBinding.btnBasic get() = rowOne
val TableLayoutBinding.btnAdvanced get() = rowTwo
val TableLayoutBinding.btnHistory get() = rowThree
val TableLayoutBinding.btnTheme get() = rowFour
val TableLayoutBinding.btnMoreApp get() = rowFive
val TableLayoutBinding.btnFeedback get() = rowSix
val TableLayoutBinding.btnLanguage get() = rowSeven
val TableLayoutBinding.btnSendFeedback get() = rowEight
val TableLayoutBinding.btnShare get() = rowNine
val TableLayoutBinding.btnRemoveAd get() = rowTen
val TableLayoutBinding.btnCloseMenu get() = iconOne
val TableLayoutBinding.btnPremium get() = iconSix
val TableLayoutBinding.imgAppLite get() = iconFive
val TableLayoutBinding.imgClose get() = iconFour
val TableLayoutBinding.layoutListAppLite get() = contentLayout
val TableLayoutBinding.rvListAppLite get() = list
