package fragments

import com.obrinex.androidbase.screen.gpa.GPAFragmentNew
import grades.GpaAdapter

/** A tap on a course row's grade: remembers the row and opens the grade picker for it. */
class GpaItemListener(private val fragment: GPAFragmentNew) : GpaAdapter.RowClickListener {
    override fun onRowClicked(position: Int) {
        fragment.selectedIndex = position
        fragment.showPicker(true)
    }
}
