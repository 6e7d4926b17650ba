package app.theme.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.activity.BaseViewBindingFragment
import app.history.menu.DialogClickListener
import app.listeners.ClickDispatcher
import app.ui.binding.PagerScreenBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.ui_state.theme.CalThemeSelectUIState
import themepref.ThemePrefs

/**
 * The keyboard-theme pager: one preview page per KeyboardType, prev/next arrows (iconView,
 * actionView) and Apply (titleView), which stores the shown theme and restarts the calculator
 * (or, during onboarding, goes on to the paywall). The page shown first is the stored theme.
 */
open class ThemeFragment : BaseViewBindingFragment<PagerScreenBinding>() {
    private val themeState = CalThemeSelectUIState()
    private val listTheme = KeyboardType.values()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PagerScreenBinding {
        val root = inflater.inflate(R.layout.fragment_theme, container, false) as ConstraintLayout
        return PagerScreenBinding(
            root,
            root.findViewById(R.id.frame_container),
            root.findViewById(R.id.title_view),
            root.findViewById(R.id.icon_view),
            root.findViewById(R.id.action_view),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.subtitle_view),
            root.findViewById(R.id.pager)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            pager.adapter = ThemeAdapter(requireContext(), listTheme, pager)
            pager.setPageTransformer(CardScaleTransformer())
            val current = ThemePrefs.selectKeyboard
            pager.setCurrentItem(listTheme.indexOf(current), false)
            showTheme(current)
            // A swipe selects the page's theme the same way the arrows do.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    showTheme(listTheme[position])
                }
            })
            iconView.setOnClickListener(DialogClickListener(this, listTheme, this@ThemeFragment, 1))
            actionView.setOnClickListener(NextThemeClickListener(this, listTheme, this@ThemeFragment))
            titleView.setOnClickListener(ClickDispatcher(CLASS_APPLY, this@ThemeFragment))
        }
    }

    private fun showTheme(type: KeyboardType) {
        themeState.currentTheme = type
        binding.subtitleView.text = type.nameLogEvent
        binding.frameContainer.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), type.textColorEqualButton))
    }

    /** The theme selection; the arrows and Apply read and write currentTheme here. */
    fun getThemeState(): CalThemeSelectUIState = themeState

    fun getSettings(): CalThemeSelectUIState = themeState

    fun getThemeSettings(): CalThemeSelectUIState = themeState

    fun getViewModel(): ThemeFragment = this

    fun getThemeViewModel(): ThemeFragment = this

    fun getThemeActivity(): ThemeFragment = this

    fun getThemeContext(): Context = requireContext()

    companion object {
        const val CLASS_INIT = 0

        /** app.listeners.ClickDispatcher's Apply branch (any id from 7 on). */
        const val CLASS_APPLY = 7
    }
}
