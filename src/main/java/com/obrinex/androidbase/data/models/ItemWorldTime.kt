/*
 * The city is fixed once created, while country, time and date are strings that can be reassigned.
 */
package com.obrinex.androidbase.data.models

data class ItemWorldTime(
   val city:String,
   var country:String,
   var time:String,
   var date:String,

)
