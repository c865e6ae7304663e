/*
 * Tracks whether a card list has only been appended to since the last adjustment. The mode starts
 * at RESET, adjustComplete moves it to UNADJUST, appends keep it at ADD_LAST, and any other change
 * sends it back to RESET.
 */
package com.app.homepage.presenter.adjust;

public class DataAdjustImpl implements DataAdjust {
    private Mode mAdjustMode = Mode.RESET;

    @Override
    public void adjustComplete() {
        mAdjustMode = Mode.UNADJUST;
    }

    @Override
    public Mode getMode() {
        return mAdjustMode;
    }

    @Override
    public void updateMode(Mode mode) {
        // RESET holds until adjustComplete is called, so appends made after a reset still report
        // RESET.
        if (mAdjustMode == Mode.RESET) {
            return;
        }
        if (mAdjustMode == Mode.UNADJUST || mAdjustMode == Mode.ADD_LAST) {
            if (mode == Mode.ADD_LAST) {
                mAdjustMode = mode;
                return;
            }
        }
        mAdjustMode = Mode.RESET;
    }
}
