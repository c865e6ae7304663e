/*
 * Forwards a switch change from either settings dialog to AIToolKitDialog.handleSwitchClick for a
 * fixed list position, so one class serves both listener interfaces.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

public final class ToolKitSwitchListener implements AIAssistantSettingDialog.OnItemSwitchChangeListener, TarotCardsSettingDialog.OnItemSwitchChangeListener {

    public final int type;
    public final AIToolKitDialog dialog;
    public final int position;

    @Override
    public final void onSwitchChange() {
        // Type 0 passes 2 as the second argument; any other type passes 1.
        switch (this.type) {
            case 0: {
                this.dialog.handleSwitchClick(this.position, 2);
                return;
            }
            default: {
                this.dialog.handleSwitchClick(this.position, 1);
                return;
            }
        }
    }

    public ToolKitSwitchListener(final AIToolKitDialog dialog, final int position, final int type) {
        this.type = type;
        this.dialog = dialog;
        this.position = position;
    }
}
