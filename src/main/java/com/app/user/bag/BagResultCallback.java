/*
 * Callback for bag requests with two behaviors, chosen by kind. Kind 0 posts a fragment runnable
 * on the main handler with the payload as a String. Any other kind treats the payload as a
 * RoomItem and, on result 1, chains a follow-up request whose reply returns through a new kind-0
 * instance.
 */
package com.app.user.bag;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import app.live.chat.RoomItem;
import app.bubble.response.BagHttpMessage;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;

public final class BagResultCallback implements ResultCallback {

    public final int kind;
    public final BagItemFragment fragment;
    /**
     * A String for kind 0 and a RoomItem for any other kind. The casts in onResult depend on this
     * pairing.
     */
    public final Object payload;

    public BagResultCallback(BagItemFragment fragment, Object keyWords, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = keyWords;
    }

    @Override
    public void onResult(int result, Object msg) {
        switch (kind) {
            case 0: {
                String tag = BagItemFragment.KEY_TAG;
                fragment.mainHandler.post(
                  new BagItemFragment$6(fragment, (String) payload, result, msg));
                break;
            }
            default: {
                if (result == 1) {
                    // Closes the fragment's open dialog and clears the reference only if it is
                    // still showing. A dialog that is already hidden keeps its reference.
                    if (fragment.callback != null && fragment.callback.isShowing()) {
                        fragment.callback.dismiss();
                        fragment.callback = null;
                    }
                    RoomItem goods = (RoomItem) payload;
                    String lang = goods.getLabelText();
                    // Sends message code 8 for the goods label. The reply goes to a kind-0
                    // callback carrying the label text, which ends up in the runnable posted
                    // above.
                    BagHttpMessage bagHttpMessage =
                      new BagHttpMessage(goods.label, new BagResultCallback(fragment, lang, 0), 8);
                    HttpClient.getInstance().send(bagHttpMessage);
                } else {
                    String tag = BagItemFragment.KEY_TAG;
                }
                break;
            }
        }
    }
}
