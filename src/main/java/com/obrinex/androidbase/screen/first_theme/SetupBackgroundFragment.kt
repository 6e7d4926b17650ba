/*
 * Runs a setup screen where the user picks a background from a list and then either applies the
 * chosen one or moves on to the calculator setup fragment. The adapter and the fragment share one
 * lazily built UI state object, seeded from the stored background type. The adapter's state flow
 * drives the progress bar, the loading overlay and the list's hide-or-animate behaviour.
 * View-model state is passed to handleBackgroundState. pendingModel carries a selection into the
 * completion and cancellation callbacks, which branch on whether it is set.
 */
package com.obrinex.androidbase.screen.first_theme

import B3.BaseMainScreenFragment
import H0.NavigationAction
import K0.Resource
import K3.applyBackground
import N1.ClickAction
import L1.SelectAction
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.BackgroundModel
import com.obrinex.androidbase.type.theme.BackgroundType
import com.obrinex.androidbase.ui_state.theme.BackgroundFragmentUIState
import com.google.android.gms.internal.measurement.NavigationExt
import k2.ResourceUtils
import k2.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import g3.BackgroundAdapter
import o3.BackgroundPrefs
import r3.animateItems
import w3.FragmentSetupBackgroundBinding
import X3.ThemeViewModel
import y3.hide
import y3.isRtl
import y3.isVisible

class SetupBackgroundFragment : BaseMainScreenFragment() {
    private val viewModel: ThemeViewModel by activityViewModels()
    /**
     * Built on first access and given stateLazy, so the adapter reads and updates the same state
     * object the fragment seeded; the listener is handed this fragment.
     */
    private val adapterLazy by lazy {
        val listener = BackgroundSelectListener(this)
        BackgroundAdapter(stateLazy, listener)
    }

    private val stateLazy by lazy {
        val state = BackgroundFragmentUIState()
        // When no type is stored, currentType() yields null and the string resource for TYPE_DF's
        // name is used instead.
        state.curBackgroundType = BackgroundPrefs.store.currentType() ?: ResourceUtils.getString(BackgroundType.TYPE_DF.nameType)
        state
    }
    /**
     * The cast holds only because onCreateViewBinding inflates this exact binding type; use it
     * only between view creation and destruction.
     */
    private val typedBinding: FragmentSetupBackgroundBinding
        get() = binding as FragmentSetupBackgroundBinding

    /**
     * Null means no background is awaiting a decision, and both action callbacks then navigate
     * onward instead.
     */
    var pendingModel : BackgroundModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        typedBinding.btnNext.setOnClickListener(ClickAction(4, this))
        typedBinding.btnSkip.setOnClickListener(SelectAction(this, 3, typedBinding))
        adapterLazy.apply {
            typedBinding.rcvTheme.adapter = this
        }
        // Top and bottom always get the full spacing; horizontally only one side gets it, chosen
        // by position parity.
        typedBinding.rcvTheme.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val spacing by lazy {
                8f.dp
            }

            override fun getItemOffsets(
                rect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // A view without an adapter position gives -1, and since -1 % 2 is -1 in Kotlin,
                // it is spaced like an odd position.
                val pos = parent.getChildAdapterPosition(view)
                val rtl = requireContext().isRtl
                // Example: position 0 gets start 0 and end spacing, position 1 gets start spacing
                // and end 0, so each pair shares one gap between them.
                val start = if (pos % 2 != 0) spacing else 0
                val end = if (pos % 2 == 0) spacing else 0

                // Rect.set takes left, top, right, bottom, so in right-to-left layouts start and
                // end are swapped to land on the right physical sides.
                rect.set(
                    if (rtl) end else start,
                    spacing,
                    if (rtl) start else end,
                    spacing
                )
            }

        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a newer state arrives, but these
            // visibility updates finish without suspending.
            adapterLazy.stateFlow.collectLatest { state ->
                typedBinding.progressBar2.isVisible = state.downloadState is Resource.Loading
                typedBinding.layoutLoading.isVisible = state.themeState is Resource.Loading
                if(state.themeState is Resource.Loading){
                    typedBinding.rcvTheme.hide()
                }
                else {
                    // This is launched on the view lifecycle's scope, so collectLatest does not cancel it when
                    // the next state arrives. Each non-loading state schedules its own animation
                    // 150 ms later.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(150)
                        typedBinding.rcvTheme.animateItems()
                    }
                }
            }
        }

        // The observer stops with the view, but each handling coroutine runs on the fragment's own
        // lifecycleScope, so it can outlive the view.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            lifecycleScope.launch {
                handleBackgroundState(state, this@SetupBackgroundFragment)
            }
        }

    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentSetupBackgroundBinding.inflate(inflater, container, false)
    }

    // Drops the pending background; with none pending, moves on to the next setup step
    override fun onActionCancelled() {
        // With a model pending, cancelling only clears it and stays on this screen.
        pendingModel?.let { model ->
            pendingModel = null
        } ?: run {
            NavigationExt.navigate(this@SetupBackgroundFragment, NavigationAction(R.id.toSetupCalculatorFragment))

        }
    }

    // Applies the pending background; with none pending, moves on to the next setup step
    override fun onActionCompleted() {
        pendingModel?.let { model ->
            lifecycleScope.launch {
                // Runs on the fragment's lifecycleScope, so applying is tied to the fragment
                // rather than to its view.
                applyBackground(model, apply = false)
            }
        } ?: run {
            NavigationExt.navigate(this@SetupBackgroundFragment, NavigationAction(R.id.toSetupCalculatorFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
