/*
 * Abstract base that only passes a fixed zero to the AdCallback constructor and adds nothing else.
 */
package app.ui.sheet;

import ads.AdCallback;

public abstract class BottomSheetBase extends AdCallback {
    public BottomSheetBase() {
        super(0);
    }
}
