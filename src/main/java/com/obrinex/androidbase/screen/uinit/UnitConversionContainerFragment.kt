/*
 * Hosts the unit conversion screens, inflating the container layout and logging a show event on
 * every start. The back button only logs its click event.
 */
package com.obrinex.androidbase.screen.uinit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import w3.FragmentUnitConversionContainerBinding

import B3.BaseScreenFragment

 class UnitConversionContainerFragment : BaseScreenFragment() {
    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentUnitConversionContainerBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        logEvent("UnitConversionScr_Show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as FragmentUnitConversionContainerBinding).btnBack.setOnClickListener { onBackClicked() }
    }

    /**
     * Only logs the event; nothing here navigates or closes the screen.
     */
    override fun onBackClicked(){
        logEvent("UnitConversionScr_BtBack_Clicked")
    }
}
