/*
 * Bridges calls from the pet page's JavaScript into the app. Calls that touch the UI are posted to
 * the main thread, and several of them dismiss the dialog afterwards. The rest forward to the base
 * JsInterfaceBase callback. Some calls are wrapped in PetActionRunnable or PetCallbackRunnable,
 * and the static dispatch methods expose the private handlers to them. A finished task whose name
 * matches a fixed key announces a new follow to the event bus, the home page data manager and the
 * shared common info.
 */
package com.torrovex.video.chat.pet;

import android.content.Context;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.run.MainThreadHandler;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.JsInterfaceBase;
import com.app.user.adapter.FollowItem;
import com.torrovex.video.chat.activity.ChatFraBase;

import de.greenrobot.event.EventBus;
import app.AppGlobals;
import app.vcall2.InviteTarget;

class PetDialogFragment$9 extends JsInterfaceBase.OnJSCallBack {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$9(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    public static void dispatchOpenH5Dialog(PetDialogFragment$9 callback, String url) {
        callback.runOpenH5Dialog(url);
    }

    public static void dispatchOpenStickerMenu(PetDialogFragment$9 callback) {
        callback.runOpenStickerMenu();
    }

    public String getUrl() {
        return this.this$0.url;
    }

    public void openStickerMenu() {
        MainThreadHandler.post(new PetActionRunnable(this, 2));
    }

    /**
     * Only an UpLiveActivity host has a chat fragment whose live room is exited. In any other
     * context the dialog is just dismissed.
     */
    private void runOpenStickerMenu() {
        ChatFraBase chatFraBase = null;
        Context context = this.this$0.context;
        if (context instanceof UpLiveActivity) {
            chatFraBase = ((UpLiveActivity) context).chatFragment;
        }
        if (chatFraBase != null) {
            chatFraBase.exitLiveRoom();
        }
        this.this$0.dismiss();
    }

    public void openBeamMenu(int type, String anchorId, String anchorName) {
        super.openBeamMenu(type, anchorId, anchorName);
        // The base behaviour always runs first. The dialog closes only when matchesTarget accepts
        // the anchor id and name.
        if (PetDialogFragment.matchesTarget(this.this$0, anchorId, anchorName)) {
            this.this$0.dismiss();
        }
    }

    public void openH5Dialog(String url) {
        MainThreadHandler.post(new PetCallbackRunnable(3, this, url));
    }

    private void runOpenH5Dialog(String url) {
        this.this$0.openH5Page(ConstantStrings.PET_H5_DIALOG, url);
    }

    public void opensharelivepanel(final int entranceType, String anchorId, String anchorName, final String data, String picUrl, InviteTarget target) {
        super.opensharelivepanel(entranceType, anchorId, anchorName, data, picUrl, target);
        // The share panel is handled on the main thread. It needs both a listener and a matching
        // target, and the dialog is dismissed before the share dialog is opened.
        MainThreadHandler.post(new Runnable() {
            public void run() {
                if (this$0.petDialogListener != null && PetDialogFragment.matchesTarget(this$0, anchorId, anchorName)) {
                    this$0.dismiss();
                    this$0.petDialogListener.openShareDialog(entranceType, anchorId, anchorName);
                    this$0.dismiss();
                }
            }
        });
    }

    public void taskFinish(String name, String data) {
        // On a matching task name, data is taken as the followed account id. A following
        // FollowItem is posted to the event bus, home page data is marked loaded, and common info
        // is told about the follow change.
        if (AnchorSubJsonUtils.matchesKey("", "", StringDecryptor.decrypt("", ""), name)) {
            FollowItem item = new FollowItem();
            item.accountId = data;
            item.isFollowing = true;
            EventBus.getDefault().post(item);
            HomePageDataMgr.getInstance().loaded = true;
            AppGlobals.commonInfo.notifyOnFollowChange(data, true);
        }
    }

    public void openSendGifts(String a, String b, String c) {
        super.openSendGifts(a, b, c);
    }

    public void showGiftPanel(int number, int type, int selectId) {
        // The base gift panel call runs first, and the dialog is then dismissed.
        super.showGiftPanel(number, type, selectId);
        this.this$0.dismiss();
    }
}
