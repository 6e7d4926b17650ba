package util

import android.app.Activity
import app.util.ActivityHelper
import com.obrinex.androidbase.CustomApplication

/** Runs block with this activity's application. */
fun Activity.doWithApplication(block: (CustomApplication) -> Unit) = ActivityHelper.withApplication(this, block)
