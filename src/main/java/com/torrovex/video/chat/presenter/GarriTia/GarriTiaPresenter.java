package com.torrovex.video.chat.presenter.GarriTia;

import androidx.fragment.app.Fragment;

import com.app.game.garritia.fragment.GarriTiaH5Fragment;

/**
 * The lucky turnplate of a watched room: its page (GarriTiaH5Fragment) over the room, for the room's
 * host. The room closes it on a touch outside and the player page on the back key; the page closes
 * itself when it finishes or asks to go back.
 */
public class GarriTiaPresenter {
    public final Fragment host;
    public GarriTiaH5Fragment dialog;

    public GarriTiaPresenter(Fragment host) {
        this.host = host;
    }

    /** Shows the turnplate page at url for the host anchor (query: the page's further parameters). */
    public void show(String url, String anchor, String query) {
        if (host == null || !host.isAdded() || isDialogShowing()) {
            return;
        }
        GarriTiaH5Fragment page = new GarriTiaH5Fragment();
        page.url = url;
        page.anchor = anchor;
        page.query = query;
        page.finishCallBack = new GarriTiaH5Fragment.OnFinishCallBack() {
            @Override
            public void OnBack() {
                close();
            }

            @Override
            public void onFinish() {
                close();
            }
        };
        dialog = page;
        page.showFragment(host.getChildFragmentManager(), GarriTiaH5Fragment.class.getSimpleName());
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isShowing() {
        return isDialogShowing();
    }

    public void close() {
        GarriTiaH5Fragment page = dialog;
        dialog = null;
        if (page != null && page.isShowing()) {
            page.dismiss();
        }
    }

    public void hide() {
        close();
    }
}
