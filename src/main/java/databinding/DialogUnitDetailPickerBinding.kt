package databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.androidbase.R

/**
 * The unit picker sheet's binding (layout dialog_unit_picker): the chosen unit's name, the close
 * icon, the search field, the full list and the filtered list. It binds no variables.
 */
class DialogUnitDetailPickerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(0, root, component) {
    val tvSelectedUnit: TextView = root.findViewById(R.id.picker_selected_unit)
    val btnClose: View = root.findViewById(R.id.picker_close)
    val edtSearchUnit: EditText = root.findViewById(R.id.picker_search)
    val rcvUnit: RecyclerView = root.findViewById(R.id.picker_units)
    val rcvUnitSearch: RecyclerView = root.findViewById(R.id.picker_found_units)

    init {
        root.tag = null
        k(root)
    }
}
