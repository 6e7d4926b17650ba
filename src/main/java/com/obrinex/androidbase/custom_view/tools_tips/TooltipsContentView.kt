/*
 * Inflates the tooltip layout into this linear layout and fills its title, content and button
 * texts from XML attributes, while setModel hands a ToolTipInfoModel to the binding for its
 * data-bound views.
 */
package com.obrinex.androidbase.custom_view.tools_tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.ToolTipInfoModel
import databinding.TooltipsContentBinding

class TooltipsContentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Declared above init so the binding exists before init writes to its views, since Kotlin runs
     * initializers in source order.
     */
    @JvmField
    val binding: TooltipsContentBinding = TooltipsContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ToolTipsAndroid, 0, 0)
            .apply {
                try {
                    binding.custTitle.text = getString(R.styleable.ToolTipsAndroid_android_title)
                    binding.custContent.text =
                        getString(R.styleable.ToolTipsAndroid_android_content)
                    binding.custButtonTips.text =
                        getString(R.styleable.ToolTipsAndroid_btn_text)
                } finally {
                    // In finally so the typed array is returned even when a setter throws.
                    recycle()
                }
            }
    }

    fun setModel(model: ToolTipInfoModel?) {
        binding.model = model
    }
}
