@file:JvmName("Animations")

package r3

import android.view.animation.AlphaAnimation
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/** Shows the list and fades its items in one after another. */
fun RecyclerView.animateItems() {
    visibility = android.view.View.VISIBLE
    layoutAnimation = LayoutAnimationController(AlphaAnimation(0f, 1f).apply { duration = 250 }, 0.15f)
    scheduleLayoutAnimation()
}
