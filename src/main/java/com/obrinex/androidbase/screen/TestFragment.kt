/*
 * Shows a keyboard view of KeyboardType.TYPE_2 filling the fragment's container. The view is added
 * in onCreateView, right after the base class creates the binding, and onViewCreated adds nothing
 * further.
 */
package com.obrinex.androidbase.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import base.BaseMainScreenFragment
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.type.theme.getView
import databinding.FragmentTestBinding

class TestFragment: BaseMainScreenFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class creates the binding here through createBinding, so the cast below relies
        // on this call running first.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (binding as FragmentTestBinding).apply {
            val keyboardView = context?.let {
                KeyboardType.TYPE_2.getView(it)
            }
            // Makes the keyboard fill the container in both directions.
            this.container.addView(keyboardView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentTestBinding.inflate(layoutInflater, container, false)
}
