/*
 * Another animator listener with no overrides, so all its callbacks are the empty
 * AnimatorListenerAdapter ones.
 */
package app.ui.widget2;

import android.animation.AnimatorListenerAdapter;

public final class NoOpAnimatorListenerAlt extends AnimatorListenerAdapter {
	public NoOpAnimatorListenerAlt() {
	}
}
