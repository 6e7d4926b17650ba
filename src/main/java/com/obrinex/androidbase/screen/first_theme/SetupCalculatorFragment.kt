/*
 * Shows the calculator theme list during setup, with the next and skip buttons wired to click
 * actions. The adapter is built lazily from a UI state whose current theme is read once from
 * stored preferences for the default keyboard type. An item decoration gives each item full
 * vertical spacing and spacing on one horizontal side by position parity, swapping sides in
 * right-to-left layouts.
 */
package com.obrinex.androidbase.screen.first_theme

import B3.BaseScreenFragment
import G0.ClickAction
import G0.SelectAction
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.ui_state.theme.CalThemeSelectUIState
import g3.CalThemeAdapter
import k2.dp
import themepref.ThemePrefs as KeyboardPrefs
import w3.FragmentSetupCalculatorBinding
import y3.isRtl

class SetupCalculatorFragment : BaseScreenFragment() {


    /**
     * Valid only because createBinding inflates this exact binding type.
     */
    private val typedBinding: FragmentSetupCalculatorBinding
        get() = binding as FragmentSetupCalculatorBinding
    /**
     * Preferences are read once per fragment instance, so a theme stored afterwards is not
     * reflected until the fragment is recreated.
     */
    private val themeState by lazy {
        CalThemeSelectUIState().apply {
            currentTheme = KeyboardPrefs.getTheme(KeyboardType.TYPE_DF)
        }
    }
    private val adapterLazy by lazy {
        CalThemeAdapter(
            themeState,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        typedBinding.btnNext.setOnClickListener(ClickAction(4, this))
        typedBinding.btnSkip.setOnClickListener(SelectAction(2, this))
        adapterLazy.apply {
            typedBinding.rcvTheme.adapter = this
        }
        typedBinding.rcvTheme.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val spacing by lazy {
                8f.dp
            }

            // Direction is read on the first offset request and cached for this decoration's
            // lifetime, so requireContext runs only once the list lays out.
            private val rtl by lazy { requireContext().isRtl }

            override fun getItemOffsets(
                rect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Example: position 2 gets end spacing, position 3 gets start spacing; -1 for a
                // detached view falls in the odd case.
                val pos = parent.getChildAdapterPosition(view)
                val start = if (pos % 2 != 0) spacing else 0
                val end = if (pos % 2 == 0) spacing else 0

                rect.set(
                    if (rtl) end else start,
                    spacing,
                    if (rtl) start else end,
                    spacing
                )
            }

        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentSetupCalculatorBinding.inflate(inflater, container, false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
