package com.app.user.dialog;

/**
 * The host's nine-seat mode change dialog, which DialogFactory.createNineBeamModeDialog builds;
 * its listener is told the host's choice.
 */
public final class NineBeamModeDialog {

    public interface OnListener {
        /** The host confirmed the change (by hand) to the mode at the position. */
        void onOkClicked(boolean isManual, int pos);

        void onCancelClicked(int itemSize);

        void setThemeDialog(boolean isDark);
    }
}
