/*
 * Runs one step of the gift-setting dialog's panel navigation, chosen by an action code fixed at
 * construction. Code 0 only reports template exposure. Every other code makes an incoming panel
 * visible and offsets it by the content container's current width. It then hands the outgoing
 * panel, the incoming panel and that width to the dialog's slideForward or slideBackward. Forward
 * steps start the incoming panel one width to the right and backward steps one width to the left;
 * all state read and changed lives on the dialog.
 */
package com.app.live.activity.dialog;

import android.view.View;

public final class GiftSettingAnimRunnable implements Runnable {
    /**
     * Selects the step: 0 exposure report, 1 add to main, 2 add to gift list, 3 main to
     * how-to-use, 4 how-to-use to main, 5 main to template, 6 main to add, 7 template to main; any
     * other value, such as 8, goes from gift list back to add.
     */
    public final int action;
    public final GiftSettingDialog dialog;

    public GiftSettingAnimRunnable(GiftSettingDialog giftSettingDialog, int i) {
        this.action = i;
        this.dialog = giftSettingDialog;
    }

    @Override
    public final void run() {
        GiftSettingDialog giftSettingDialog = this.dialog;
        switch (this.action) {
            case 0:
                int i = GiftSettingDialog.DEFAULT_MODE;
                giftSettingDialog.reportTemplateExposure();
                return;
            case 1:
                // The width is read when the step runs, not when the runnable is built, so it
                // follows the container's size at that moment; a width of 0 leaves the incoming
                // panel unshifted before the slide.
                int width = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.mainPanel.setVisibility(View.VISIBLE);
                giftSettingDialog.mainPanel.setTranslationX(-width);
                giftSettingDialog.slideBackward(giftSettingDialog.addPanel, giftSettingDialog.mainPanel, width);
                return;
            case 2:
                int width2 = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.giftListPanel.setVisibility(View.VISIBLE);
                giftSettingDialog.giftListPanel.setTranslationX(width2);
                giftSettingDialog.slideForward(giftSettingDialog.addPanel, giftSettingDialog.giftListPanel, width2);
                return;
            case 3:
                int width3 = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.howToUsePanel.setVisibility(View.VISIBLE);
                giftSettingDialog.howToUsePanel.setTranslationX(width3);
                giftSettingDialog.slideForward(giftSettingDialog.mainPanel, giftSettingDialog.howToUsePanel, width3);
                return;
            case 4:
                int width4 = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.mainPanel.setVisibility(View.VISIBLE);
                giftSettingDialog.mainPanel.setTranslationX(-width4);
                giftSettingDialog.slideBackward(giftSettingDialog.howToUsePanel, giftSettingDialog.mainPanel, width4);
                return;
            case 5:
                int width5 = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.templatePanel.setVisibility(View.VISIBLE);
                giftSettingDialog.templatePanel.setTranslationX(width5);
                giftSettingDialog.slideForward(giftSettingDialog.mainPanel, giftSettingDialog.templatePanel, width5);
                return;
            case 6:
                int width6 = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.addPanel.setVisibility(View.VISIBLE);
                giftSettingDialog.addPanel.setTranslationX(width6);
                giftSettingDialog.slideForward(giftSettingDialog.mainPanel, giftSettingDialog.addPanel, width6);
                return;
            case 7:
                int width7 = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.mainPanel.setVisibility(View.VISIBLE);
                giftSettingDialog.mainPanel.setTranslationX(-width7);
                giftSettingDialog.slideBackward(giftSettingDialog.templatePanel, giftSettingDialog.mainPanel, width7);
                return;
            // Catches every code outside 0 to 7, so an unexpected code still moves panels instead
            // of doing nothing.
            default:
                int width8 = giftSettingDialog.contentContainer.getWidth();
                giftSettingDialog.addPanel.setVisibility(View.VISIBLE);
                giftSettingDialog.addPanel.setTranslationX(-width8);
                giftSettingDialog.slideBackward(giftSettingDialog.giftListPanel, giftSettingDialog.addPanel, width8);
                return;
        }
    }
}
