/*
 * Lets the user build a per-subject grade list, pick a semester and keep a credit-weighted
 * cumulative GPA across eight semesters. onViewCreated shows the stored semester number, installs
 * the adapter with one placeholder row and seeds cgpaMap with eight zeroed entries. showPicker
 * opens a bottom sheet that either writes a letter grade into the row at selectedIndex or stores
 * the chosen semester number in shared preferences under KEY_SEMESTER_X. saveSemesterGpa reads
 * that same key to pick which map slot to overwrite, so the semester chosen last decides where a
 * result lands. adapterGpa and cgpaMap are only assigned in onViewCreated, so the other methods
 * must run after it.
 */
package com.obrinex.androidbase.screen.gpa

import app.ui.binding.DetailBinding
import fragments.GpaBaseFragment
import fragments.GpaItemListener
import app.ui.click.ClickDispatcher as ClickHandler
import app.listeners.ClickDispatcher
import app.listeners.TaggedClickListener
import app.listeners.ViewActionClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrinex.androidbase.R
import com.obrinex.androidbase.data.models.GpaModel
import com.obrinex.androidbase.data.models.GradesModel
import com.obrinex.androidbase.data.models.SemesterModel
import grades.GpaAdapter
import grades.GradesBottomSheet
import app.prefs.HistoryActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import java.text.DecimalFormat

class GPAFragmentNew : GpaBaseFragment<DetailBinding>() {



    companion object {
        /**
         * Maps each letter grade to grade points on a four-point scale; the keys are the same
         * labels that the grade picker in showPicker offers.
         */
        val GRADE_POINTS = mapOf(
            "A+" to 4.0,
            "A" to 4.0,
            "A-" to 3.67,
            "B+" to 3.33,
            "B" to 3.0,
            "B-" to 2.67,
            "C+" to 2.33,
            "C" to 2.0,
            "C-" to 1.67,
            "D+" to 1.33,
            "D" to 1.0,
            "D-" to 0.67,
            "F" to 0.0
        )

        @JvmStatic
        fun formatGpa(gpa: Double): Double {
            val decimalNumber = DecimalFormat("#.##").format(gpa)
            val formattedGpa = if (decimalNumber.contains(",")) {
                decimalNumber.replace(",", ".")
            } else {
                decimalNumber
            }
            return formattedGpa.toDouble()
        }
    }

    lateinit var adapterGpa: GpaAdapter
    lateinit var prefUtils: HistoryActions
    /**
     * Index of the adapter row whose grade the picker edits. It starts at -1 and must hold a valid
     * row before the grade sheet reports a selection.
     */
    var selectedIndex = -1
    /**
     * Maps the keys S1 to S8 to that semester's GPA and credit total; keys are built from the
     * semester number kept in preferences.
     */
    lateinit var cgpaMap: HashMap<String, SemesterModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)

        // Falls back to semester 1 when no semester has been stored yet.
        prefUtils.sharedPreferences.getInt("KEY_SEMESTER_X", 1).let {
            binding.quaternaryText.text = String.format(getString(R.string.semester_x), it.toString())
        }


        // Cài recycler view
        binding.recyclerView.let {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            it.layoutManager = linearLayoutManager
            // The list starts with a single placeholder row holding the subject label and 0.
            adapterGpa =
                GpaAdapter(requireContext(), arrayListOf(GpaModel("", getString(R.string.subject), 0)), GpaItemListener(
                    this))
            it.adapter = adapterGpa
        }

        binding.iconView.setOnClickListener(ViewActionClickListener(3, this))

        binding.detailRow.setOnClickListener(TaggedClickListener(1, this))

        binding.headerView.setOnClickListener(ClickDispatcher(2, this))

        binding.secondaryRow.setOnClickListener(ClickHandler(1, this))

        // All eight semesters start at GPA 0.0 with 0 credits, so they add nothing to either
        // weighted sum until saveSemesterGpa fills them.
        cgpaMap = hashMapOf(
            "S1" to SemesterModel(0.0, 0),
            "S2" to SemesterModel(0.0, 0),
            "S3" to SemesterModel(0.0, 0),
            "S4" to SemesterModel(0.0, 0),
            "S5" to SemesterModel(0.0, 0),
            "S6" to SemesterModel(0.0, 0),
            "S7" to SemesterModel(0.0, 0),
            "S8" to SemesterModel(0.0, 0),
        )
    }

    /**
     * Stores one semester's result, replacing any earlier one for that semester, then shows
     * sum(gpa × credits) / sum(credits) over every entry. For example, S1 = 3.0 with 15 credits
     * and S2 = 4.0 with 10 credits give (45 + 40) / 25 = 3.4. Semesters still at 0 credits add
     * nothing to either sum.
     */
    fun saveSemesterGpa(gpaSemester: Double, sumCredits: Int) {
        val currentSemester = prefUtils.sharedPreferences.getInt("KEY_SEMESTER_X", 1)

        cgpaMap["S$currentSemester"] = SemesterModel(gpaSemester, sumCredits)

        // Tính tổng gpa toàn bộ các kỳ đã tính


        var cumulativeGpa = 0.0

        var cumulativeCredit = 0
        cgpaMap.forEach { (_, model) ->
            cumulativeGpa += (model.semesterGpa.times(model.sumCredits))
            cumulativeCredit += model.sumCredits
        }

        val cumm = formatGpa(cumulativeGpa / cumulativeCredit)
        binding.secondaryText.text = cumm.toString()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DetailBinding.inflate(inflater, container, false)

    /**
     * Both branches reuse GradesBottomSheet with a list of labels and a listener; the tag tells
     * the two sheets apart in the fragment manager.
     */
    fun showPicker(isChoosingGpa: Boolean) {
        val tag: String
        val gradesBottomSheet: GradesBottomSheet

        if (isChoosingGpa) {
            tag = "ChooseGrades"
            gradesBottomSheet = GradesBottomSheet(arrayListOf<GradesModel>().apply {
                add(GradesModel("A+", false))
                add(GradesModel("A", false))
                add(GradesModel("A-", false))

                add(GradesModel("B+", false))
                add(GradesModel("B", false))
                add(GradesModel("B-", false))

                add(GradesModel("C+", false))
                add(GradesModel("C", false))
                add(GradesModel("C-", false))

                add(GradesModel("D+", false))
                add(GradesModel("D", false))
                add(GradesModel("D-", false))

                add(GradesModel("F", false))
            }, object : GradesBottomSheet.GradeSelectListener {
                override fun onGradeSelected(item: GradesModel) {
                    // Writes the chosen letter into the row at selectedIndex and redraws the list.
                    adapterGpa.gpaList[selectedIndex].grades = item.name
                    adapterGpa.refresh()
                }
            })
        } else {
            tag = "ChooseSemester"
            gradesBottomSheet = GradesBottomSheet(arrayListOf<GradesModel>().apply {
                add(GradesModel("Semester 1", false))
                add(GradesModel("Semester 2", false))
                add(GradesModel("Semester 3", false))
                add(GradesModel("Semester 4", false))
                add(GradesModel("Semester 5", false))
                add(GradesModel("Semester 6", false))
                add(GradesModel("Semester 7", false))
                add(GradesModel("Semester 8", false))
            }, object : GradesBottomSheet.GradeSelectListener {
                override fun onGradeSelected(item: GradesModel) {
                    binding.quaternaryText.text = item.name
                    val itemName = item.name
                    // The first run of digits in the label is the semester number. For example,
                    // "Semester 3" yields 3, and saveSemesterGpa later uses it to pick the S3
                    // slot.
                    val numbers = Regex("\\d+")
                        .findAll(itemName)
                        .map { it.value }
                        .toList()
                    val semesterValue = numbers[0].toInt()
                    prefUtils.editor.putInt("KEY_SEMESTER_X", semesterValue).apply()
                }
            })
        }

        gradesBottomSheet.show(parentFragmentManager, tag)
    }
}
