package currencyconvert

import android.content.Context
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import app.prefs.UnitUtils
import com.obrinex.androidbase.model.UnitModel
import com.obrinex.androidbase.ui_state.UnitDetailUIState
import app.engine.ExpressionEvaluator
import app.engine.ExpressionFormatter
import app.expression.ExpressionNormalizer
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols

/**
 * The unit converter's state. One category (a GROUP unit) is bound at a time; of its units, one
 * is converted from (selectedUnit) and one to (defaultUnit). A unit's x is its to-base factor and y
 * its from-base factor, so a value v becomes v * in.x (base) * out.y.
 * uiState.output follows every change of the typed input (property 15) and of either unit.
 */
class ConverterViewModel : ViewModel() {
    val uiState = UnitDetailUIState()

    /** The units of the bound category, in resource order. */
    var units: List<UnitModel> = emptyList()
        private set

    private var inputUnit: UnitModel? = null
    private var outputUnit: UnitModel? = null

    /** The unit the typed value is in. */
    val selectedUnit: UnitModel? get() = inputUnit

    /** The unit the result is shown in. */
    val defaultUnit: UnitModel? get() = outputUnit

    private val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    private val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()

    init {
        uiState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 15 is the binding id of the input property
                if (propertyId == 15) convert()
            }
        })
    }

    /**
     * Loads the units of group (whose id is their type), converts from the first to the second
     * (or the first again when the group has one unit) and shows their names and symbols.
     */
    fun bindUnit(context: Context, group: UnitModel) {
        @Suppress("UNCHECKED_CAST")
        val all = UnitUtils.loadUnits(context) as List<UnitModel>
        units = all.filter { it.type == group.id }
        inputUnit = units.firstOrNull()
        outputUnit = units.getOrNull(1) ?: units.firstOrNull()
        refreshUnits()
    }

    /** Converts from this unit from now on. */
    fun setUnit(unit: UnitModel?) {
        inputUnit = unit
        refreshUnits()
    }

    /** Shows the result in this unit from now on. */
    fun setSelectedUnit(unit: UnitModel?) {
        outputUnit = unit
        refreshUnits()
    }

    private fun refreshUnits() {
        uiState.inputName = selectedUnit?.name
        uiState.inputSymbol = selectedUnit?.symbol
        uiState.outputName = defaultUnit?.name
        uiState.outputSymbol = defaultUnit?.symbol
        convert()
    }

    private fun convert() {
        val from = selectedUnit
        val to = defaultUnit
        if (from == null || to == null) {
            uiState.output = ""
            uiState.rate = ""
            return
        }
        // x and y are floats and not exact reciprocals, so a unit to itself is 1 by definition.
        val factor = if (from.id == to.id) 1.0 else from.x.toDouble() * to.y
        uiState.rate = "1 " + (from.symbol.takeIf { it != "x" } ?: from.name) + " = " +
            format(factor) + " " + (to.symbol.takeIf { it != "x" } ?: to.name)
        val text = uiState.input
        if (text.isBlank()) {
            uiState.output = ""
            return
        }
        val value = ExpressionEvaluator().evaluate(ExpressionNormalizer.normalize(text, decimalSeparator, groupingSeparator), true)
        uiState.output = if (value.isNaN() || value.isInfinite()) "" else format(value * factor)
    }

    /** Up to 8 decimals (2 above 1), trailing zeros dropped, with the locale's separators. */
    private fun format(value: Double): String {
        val rounded = BigDecimal(value).setScale(if (kotlin.math.abs(value) > 1.0) 2 else 8, RoundingMode.HALF_EVEN)
            .stripTrailingZeros().toPlainString()
        return ExpressionFormatter.format(rounded.replace(".", decimalSeparator), decimalSeparator, groupingSeparator).toString()
    }
}
