package screen

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.prefs.PrefsHolder
import com.google.gson.Gson
import com.obrinex.androidbase.custom_view.InputCalculator
import com.obrinex.androidbase.data.models.History
import com.obrinex.androidbase.screen.calculator.CalculatorFragment
import databinding.CalculatorBinding
import viewmodel.CalculatorViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/* The calculator input's handlers, as this version's main screen does them. */

/** The input's result text goes to the result display. */
class TextDisplayChangeAction(
    private val input: InputCalculator,
    private val fragment: CalculatorFragment,
    private val binding: CalculatorBinding,
) : (Boolean, String) -> Unit {
    override fun invoke(isHighlight: Boolean, text: String) {
        binding.resultDisplay.text = text
    }
}

/**
 * "=" pressed: the result is kept for memory recall, the calculation goes into the history (once
 * for a repeat of the last one, oldest dropped past the history size), and the review count runs.
 */
class SaveHistoryAction(private val fragment: CalculatorFragment) : (String, String) -> Unit {
    override fun invoke(calculation: String, result: String) {
        val prefs = PrefsHolder.prefs ?: return
        prefs.edit().putString("KEY_PREF_MR_RESULT", result).apply()
        val store = app.prefs.HistoryActions(prefs, prefs.edit())
        val histories = store.getHistories()
        if (histories.lastOrNull()?.calculation != calculation) {
            histories.add(History(calculation, result, SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())))
            val size = prefs.getString("eco.calculator.HISTORY_SIZE", "100")?.toIntOrNull() ?: 100
            while (size > 0 && histories.size > size) histories.removeAt(0)
            store.saveHistory(histories)
        }
        fragment.toggleReviewPrompt()
    }
}

/** The copy icon shows only while there is a result. */
class ResultTextWatcher(private val binding: CalculatorBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        binding.icCopy.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** Puts a history entry picked elsewhere back into the input, once. */
class RestoreHistoryTask(
    private val input: InputCalculator,
    private val history: History,
    private val viewModel: CalculatorViewModel,
) : Runnable {
    override fun run() {
        input.setText(history.calculation)
        input.setSelection(input.text?.length ?: 0)
        viewModel.history = null
    }
}
