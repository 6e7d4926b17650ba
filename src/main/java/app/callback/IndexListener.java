/*
 * Callback that receives one selected position as an int.
 */
package app.callback;

public interface IndexListener {
    void onIndexSelected(int position);
}
