/*
 * Waits half a second, reveals the GPA point layout and slides it in from the left over 400 ms,
 * then hides the loading progress view.
 */
package app.gpa

import android.view.View
import app.ui.binding.DetailBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.delay

suspend fun gpaPointAnimation(txtTurnPoint: DetailBinding) {
    delay(500L)
    txtTurnPoint.layoutGpaPoint.setVisibility(View.VISIBLE)
    YoYo.with(Techniques.SlideInLeft)
        .duration(400)
        .repeat(0)
        .playOn(txtTurnPoint.layoutGpaPoint)
    // YoYo plays the animation without blocking, so the progress view is hidden as the slide
    // starts, not when it ends.
    txtTurnPoint.loadingProgress.setVisibility(View.GONE)
}
