/*
 * Callback with a single method, run(), that takes no arguments and returns nothing.
 */
package app.ui.widget2;

public interface VoidCallback {
	void run();
}
