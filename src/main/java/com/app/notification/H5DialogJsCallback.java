/*
 * Forwards what the H5 dialog's page asks through the JS bridge to the H5DialogFragment and to the
 * listeners it holds: the recharge, chat room, wish list, gift and star listeners. Each forwarding
 * method reads its listener from the fragment at call time and drops the call when that listener
 * is null, while each getter falls back to the answer of JsInterfaceBase.OnJSCallBack instead. The
 * fragment is fixed at construction, one per callback.
 */
package com.app.notification;

import com.app.livesdk.JsInterfaceBase;

import app.gift.GiftDetail;
import app.vcall2.InviteTarget;

/** What the H5 dialog's page asks through the JS bridge: its url, and closing the dialog. */
public class H5DialogJsCallback extends JsInterfaceBase.OnJSCallBack {
    final H5DialogFragment fragment;

    public H5DialogJsCallback(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getUrl() {
        return fragment.url;
    }

    @Override
    public void closePage(String json) {
        // onH5Close gets the page's JSON before dismissDialog runs, so the fragment handles the
        // close payload ahead of the dismissal.
        fragment.onH5Close(json);
        fragment.dismissDialog();
    }

    @Override
    public void reduceCost(String content) {
        // The content goes unchanged to onH5Result; nothing is checked here.
        fragment.onH5Result(content);
    }

    // The page's product purchase goes to the dialog's recharge listener (the first-recharge page's, FirstPay$1).
    @Override
    public void startRechargeActivityV2(String productId, int source) {
        if (fragment.dialogCallback != null) {
            fragment.dialogCallback.onStartFirstConsume(productId, source);
        }
    }

    @Override
    public void startRechargeActivityV2(String productId, String source, String fromParam, String callback) {
        // This form drops fromParam and hands on the source as a String together with the page's
        // callback.
        if (fragment.dialogCallback != null) {
            fragment.dialogCallback.onStartFirstConsume(productId, source, callback);
        }
    }

    // The page's room actions, for a dialog opened over a live room.
    @Override
    public void openChatBoard(String content) {
        if (fragment.chatRoomCallBack != null) {
            fragment.chatRoomCallBack.openChatBoard(content);
        }
    }

    @Override
    public void follow(boolean follow, String uid, String mtags) {
        if (fragment.chatRoomCallBack != null) {
            fragment.chatRoomCallBack.follow(follow, uid, mtags);
        }
    }

    @Override
    public void opensharelivepanel(int paramType, String title, String subTitle, String shareUrl, String imgUrl,
            InviteTarget inviteTarget) {
        if (fragment.chatRoomCallBack != null) {
            fragment.chatRoomCallBack.opensharelivepanel(paramType, title, subTitle, shareUrl, imgUrl, inviteTarget);
        }
    }

    @Override
    public String getTimeContent() {
        // Unlike the room getters below, this one asks boxChainListener, not chatRoomCallBack.
        return fragment.boxChainListener != null ? fragment.boxChainListener.getTimeContent() : super.getTimeContent();
    }

    @Override
    public String getGestureHeart() {
        // Without a room listener, the base class's answer goes back to the page.
        return fragment.chatRoomCallBack != null ? fragment.chatRoomCallBack.getGestureHeart() : super.getGestureHeart();
    }

    @Override
    public String getCocosGameConfig() {
        return fragment.chatRoomCallBack != null ? fragment.chatRoomCallBack.getCocosGameConfig() : super.getCocosGameConfig();
    }

    @Override
    public String onCocosGiftEnd() {
        return fragment.chatRoomCallBack != null ? fragment.chatRoomCallBack.onCocosGiftEnd() : super.onCocosGiftEnd();
    }

    @Override
    public String getVcallUserListJson() {
        return fragment.chatRoomCallBack != null ? fragment.chatRoomCallBack.getVcallUserListJson() : super.getVcallUserListJson();
    }
    @Override
    public void updateWishList(String jsonArray) {
        // Wish list calls are dropped when the fragment has no wish list listener.
        if (fragment.wishListCallback != null) {
            fragment.wishListCallback.updateWishList(jsonArray);
        }
    }

    @Override
    public void fetchAreaGiftList(String giftIdList) {
        if (fragment.wishListCallback != null) {
            fragment.wishListCallback.fetchAreaGiftList(giftIdList);
        }
    }

    @Override
    public void sendGifts(GiftDetail detail) {
        // The gift detail from the page goes to clickToOpenGift.sendGift as it is.
        if (fragment.clickToOpenGift != null) {
            fragment.clickToOpenGift.sendGift(detail);
        }
    }

    @Override
    public void updateStar(String starUrl, String callback) {
        // The star url and the page's callback go on together to toUpdateStar.
        if (fragment.starUpdateListener != null) {
            fragment.starUpdateListener.toUpdateStar(starUrl, callback);
        }
    }
}
