/*
 * Single-method callback that answers yes or no through check().
 */
package app.ui.widget2;

public interface BooleanCheck {
	boolean check();
}
