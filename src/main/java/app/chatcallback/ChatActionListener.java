/*
 * Callback contract from a chat input area to its host. The host is told about taps, keyboard
 * visibility and outgoing text, picture, game and gift messages, and it answers two yes/no
 * queries.
 */
package app.chatcallback;

import android.net.Uri;

import com.app.game.match.dao.GameBean;

public interface ChatActionListener {
    void inputAt();

    boolean isJoinAudioBeam();

    void keyBoardShow(boolean z);

    void onAccompanyClick();

    void onClickChatCall();

    void onClickChatCallInvite(int i);

    void onClickLegionNotice();

    void onClickLegionWarehouse();

    void onClickShowVcallView();

    void onMoreBtnClick();

    void sendGamePlayMsg(GameBean gameBean);

    /**
     * The outcome of the gift send is reported back through the GiftSendCallback passed in.
     */
    void sendGiftMsg(Object obj, GiftSendCallback giftSendCallback);

    void sendPic(Uri uri);

    void sendTextMsg(Object obj);

    boolean showBagGiftTip();

    void showSetMessagePaymentAmountDialog();
}
