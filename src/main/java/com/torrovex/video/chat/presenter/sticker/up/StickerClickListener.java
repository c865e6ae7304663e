/*
 * Click handler for text stickers. A click on a StickerLayout is passed to the presenter's
 * beginEditing, and then the click is reported to the analytics helper.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import android.view.View;

import com.torrovex.video.chat.sticker.view.StickerLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class StickerClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch. Both branches do the same work, so the value only records which
     * caller built the listener.
     */
    public final int type;
    public final StickerUpPresenter presenter;

    public StickerClickListener(StickerUpPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                if (view instanceof StickerLayout) {
                    presenter.beginEditing((StickerLayout) view);
                }
                // The click is reported even when the view is not a StickerLayout and no editing
                // starts.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                if (view instanceof StickerLayout) {
                    presenter.beginEditing((StickerLayout) view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
