/*
 * Preloads a Halloween image when the room starts, and on request shows the Halloween activity
 * dialog, routing its button to the caller's join callback. init must run first, because
 * showActiveDialog uses the stored room view's child fragment manager.
 */
package com.torrovex.video.chat.presenter.halloween;

import android.view.View;

import com.app.halloween.BagDialogCallback;
import com.app.halloween.HalloweenActiveDialog;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.StringDecoder;

import app.live.ui.LiveRoomCallback;

public class HalloweenPresenter implements IHalloweenPresenter {
    public LiveRoomCallback chatView;

    /**
     * Last dialog created; it is kept so that a repeat request while it is showing is ignored.
     */
    public HalloweenActiveDialog activeDialog;

    /**
     * Decoded once when the class loads; init passes it to the image loader to preload.
     */
    public static final String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


    /**
     * Keeps the room view and starts the preload with -1 width, -1 height and no callback; always
     * returns true.
     */
    public final boolean init(View rootView, LiveRoomCallback chatView) {
        this.chatView = chatView;
        ImageLoadUtils.loadImage(tag, -1, -1, null);
        return true;
    }

    @Override
    public final void destroy() {

    }
    public final void showActiveDialog(final BagDialogCallback bagDialogCallback){
        if (this.activeDialog != null && this.activeDialog.isDialogShowing()) {
            return;
        }

        this.activeDialog = new HalloweenActiveDialog(bagDialogCallback);
        this.activeDialog.buttonClickListener = new HalloweenActiveDialog.ButtonClickListener() {
            // the dialog's one button (its check line) joins the activity
            @Override
            public void onClick() {
                onClick(1);
            }

            // An id of 0 maps to the no-join callback and every other id to join; with a null
            // callback, either branch does nothing.
            public void onClick(int id) {
                if(id == 0){
                    if(bagDialogCallback != null){
                        bagDialogCallback.noJoinActiveClickListener();
                    }
                }else {
                    if (bagDialogCallback != null) {
                        bagDialogCallback.joinActiveClickListener();
                    }
                }
            }
        };
        // Shown through the room's child fragment manager under a decoded tag string.
        this.activeDialog.showDialog(chatView.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
