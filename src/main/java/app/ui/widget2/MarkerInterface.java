/*
 * Declares no members; implementing it adds a type and no behaviour.
 */
package app.ui.widget2;

public interface MarkerInterface {
}
