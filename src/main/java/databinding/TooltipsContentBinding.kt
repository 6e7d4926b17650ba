package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.custom_view.tools_tips.TooltipsContentView
import com.obrinex.androidbase.model.ToolTipInfoModel

/**
 * Binding of tooltips_content (title, content, button text), merged into its parent. Setting the
 * model shows the first title, description and button title it holds.
 */
class TooltipsContentBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val custTitle: TextView = rootView.findViewById(R.id.custTitle)

    @JvmField
    val custContent: TextView = rootView.findViewById(R.id.custContent)

    @JvmField
    val custButtonTips: TextView = rootView.findViewById(R.id.custButtonTips)

    /** The tool-tip view this binding fills (its root). */
    val tooltipsView: TooltipsContentView?
        get() = rootView as? TooltipsContentView

    var model: ToolTipInfoModel? = null
        set(value) {
            field = value
            val data = value?.data ?: return
            data.title?.firstOrNull()?.content?.let { custTitle.text = it }
            data.description?.firstOrNull()?.content?.let { custContent.text = it }
            data.buttonTitle?.firstOrNull()?.content?.let { custButtonTips.text = it }
        }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): TooltipsContentBinding {
            inflater.inflate(R.layout.tooltips_content, parent, attachToParent)
            return TooltipsContentBinding(parent)
        }
    }
}
