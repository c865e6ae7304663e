package com.torrovex.video.chat.gift_v2.giftset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.common.http.HttpMsg;
import com.app.livesdk.R;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class SendGiftSetDialogTest {

    private AccountInfo savedAccount;

    /**
     * The gift set dialog, opened as the panel's set banner opens it (GiftPanelBannerCallback.clickSetGift), asks for the
     * set and lays its gifts out in a grid of four columns (item_send_gift_set_layout): each gift's picture at least 40dp
     * square over its name; a finger's tap on the send button sends the set's gifts not yet sent and closes the dialog.
     */
    @Test
    public void theSetsGiftsShowInItsGridAndTheSendButtonSendsTheUnsentOnes() {
        List<String> sent = new ArrayList<>();
        SendGiftSetDialog dialog = open(sent);
        GiftSetInfoBean set = new GiftSetInfoBean();
        set.price = "0";
        set.items = new ArrayList<>();
        for (String name : new String[] {"Rose", "Candy", "Star"}) {
            GiftSetItemBean gift = new GiftSetItemBean();
            gift.giftName = name;
            gift.giftCoin = "10";
            gift.selected = name.equals("Rose");
            set.items.add(gift);
        }
        answer(set);

        assertEquals(3, dialog.giftList.getChildCount());
        View first = dialog.giftList.getChildAt(0);
        View picture = first.findViewById(R.id.iv_item_src);
        float dp = picture.getResources().getDisplayMetrics().density;
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp && first.getHeight() <= 120 * dp);
        assertTrue(first.findViewById(R.id.tv_gift_name).getWidth() > 0);
        assertTrue(dialog.giftList.getChildAt(1).getLeft() >= first.getRight() && first.getWidth() <= dialog.giftList.getWidth() / 4);
        ChatFraBaseGiftPanelTest.fingerTap(dialog.sendButtonText);

        assertEquals(List.of("Candy", "Star"), sent);
        assertFalse(dialog.isShowing());
    }

    /** While the set loads the dialog shows its loading alone; the set's answer shows the title and, under the gifts, the send button with its words on it. */
    @Test
    public void theLoadingGivesWayToTheTitleGiftsAndSendButton() {
        SendGiftSetDialog dialog = open(new ArrayList<>());
        assertTrue(dialog.progressBar.isShown() && !dialog.sendButtonText.isShown() && !dialog.giftList.isShown());
        GiftSetInfoBean set = new GiftSetInfoBean();
        set.price = "10";
        set.items = new ArrayList<>(List.of(new GiftSetItemBean()));
        answer(set);

        View button = dialog.sendButton, words = dialog.sendButtonText, gifts = dialog.giftList;
        String where = "title " + dialog.titleText.getWidth() + " gifts " + gifts.getTop() + "-" + gifts.getBottom() + " button " + button.getLeft() + ","
                + button.getTop() + " " + button.getWidth() + "x" + button.getHeight() + " words " + words.getLeft() + "," + words.getTop();
        assertTrue(where, !dialog.progressBar.isShown() && dialog.titleText.isShown() && dialog.titleText.getWidth() > 0
                && dialog.titleText.getBottom() <= gifts.getTop() && button.getTop() >= gifts.getBottom() && button.getHeight() > 0);
        assertTrue(where, words.isShown() && words.getLeft() + words.getRight() == button.getLeft() + button.getRight()
                && words.getTop() + words.getBottom() == button.getTop() + button.getBottom());
    }

    /** The set request's answer, as the server gives it. */
    private static void answer(GiftSetInfoBean set) {
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof MultiTypeHttpMessage && ((MultiTypeHttpMessage) msg).msgType == 4) {
                ((MultiTypeHttpMessage) msg).getCallBack().onResult(1, set);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap on the dialog's close closes it. */
    @Test
    public void theCloseButtonClosesTheDialog() {
        SendGiftSetDialog dialog = open(new ArrayList<>());

        ChatFraBaseGiftPanelTest.fingerTap(dialog.closeButton);

        assertFalse(dialog.isShowing());
    }

    /** The dialog shown as clickSetGift shows it, with a listener that keeps the names of the gifts it is handed. */
    private SendGiftSetDialog open(List<String> sent) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        Fresco.initialize(activity);
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        RechargePageTest.SentRequests.sent.clear();
        SendGiftSetDialog dialog = new SendGiftSetDialog();
        dialog.listener = new SendGiftSetDialog.OnDialogSendGiftClickListener() {
            public void toBuyGold() {
            }

            public void onDialogSendGift(GiftSetItemBean gift) {
                sent.add(gift.giftName);
            }

            public void notifyItemUi() {
            }

            public void updateCountDownTime(String giftSetId, long time) {
            }
        };
        dialog.showDialog(activity.getSupportFragmentManager(), SendGiftSetDialog.EMPTY);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @After
    public void tearDown() {
        if (savedAccount != null) {
            AccountManager2.instance.currentAccount = savedAccount;
        }
        RechargePageTest.SentRequests.sent.clear();
    }
}
