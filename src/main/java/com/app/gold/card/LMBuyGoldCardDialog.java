/*
 * Shows a bottom-sheet dialog for buying or bidding on a gold card described by a RoomInfo, and
 * sends the chosen gold amount to the server. create builds the dialog, stores the card and
 * installs a main-looper handler that counts goldCard.updatedAt down once per second. onCreate
 * binds the views, wires the buy button and renders the passed card with the button disabled. It
 * then requests fresh card data and renders again with the button enabled. updateViews picks bid
 * mode (count 1) or buy mode, which sets the goldCardType sent with the purchase; dismissing the
 * dialog clears the handler.
 */
package com.app.gold.card;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.impl.workers.a_2;

import app.AppGlobals;
import app.account.OwnerInfo;
import app.account.RoomInfo;
import app.http.session.SessionCheckHttpMsg;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.LMGoldCardPlayerLayout;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.crash.SystemInfo;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.guardin.InsufficientBalanceEvent;
import com.app.user.h5.UserApiMessage;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class LMBuyGoldCardDialog extends LMDialogProxy implements LMDialog.OnCreateListener{
    public TextView nicknameView;
    public TextView cardIdView;
    public LMCommonImageView avatarView;
    public TextView creatorNameView;
    public TextView agencyView;
    public TextView downTimeView;
    public TextView outDateTimeView;
    public TextView buyButton;
    public LMGoldCardNUmberSettingView numberSetView;
    /**
     * Starts as the card passed to create, is replaced by the server result in onCreate's
     * callback, and its updatedAt is decremented in place by the countdown handler.
     */
    public RoomInfo goldCard;
    public Context dialogContext;
    public LMGoldCardPlayerLayout playerLayout;
    public TextView markView;
    public View dividerView;
    /**
     * Sent as msg.type with the purchase; 2 from create, then set to 1 for bid mode or 2 for buy
     * mode by updateViews.
     */
    public int goldCardType;
    /**
     * Set only in create; the dismiss listener and updateViews dereference it, so instances must
     * come from create rather than the bare constructor.
     */
    public Handler handler;

    public LMBuyGoldCardDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Splits a second count into days, hours, minutes and seconds, e.g. 90061 gives 90061/86400 =
     * 1 day, 3661/3600 = 1 hour, (90061%3600)/60 = 1 minute and 90061%60 = 1 second. Hours stay
     * below 24 because whole days are taken out first.
     */
    public static String formatDuration(long durationSeconds) {
        String timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        long days = durationSeconds / (24 * 3600);
        long hours = (durationSeconds % (24 * 3600)) / 3600;
        long minutes = (durationSeconds % 3600) / 60;
        long seconds = durationSeconds % 60;
        StringBuilder sb = new StringBuilder();
        // The day count and its suffix appear only when at least one full day remains; hours,
        // minutes and seconds are always printed with the same format pattern and separators.
        if (days > 0) {
            sb.append(days);
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);

        }
        sb.append(String.format(Locale.US,timeFormat,hours)).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(String.format(Locale.US,timeFormat,minutes)))
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(String.format(Locale.US,timeFormat,seconds)));

        return sb.toString();
    }

    public static LMBuyGoldCardDialog create(Context context, RoomInfo goldCard) {
        LMBuyGoldCardDialog dialog = new LMBuyGoldCardDialog(context);
        // Buy mode by default, until updateViews sees the card's count.
        dialog.goldCardType = 2;
        // counts the remaining seconds down once per second while the dialog is shown
        dialog.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // The same message code is sent by updateViews to start the countdown, so the two
                // values must stay equal.
                if (msg.what==1048848) {
                    // Stops the self-rescheduling loop once the dialog is no longer showing.
                    if (!dialog.isShowing()) {
                        dialog.handler.removeCallbacksAndMessages(null);
                        return;
                    }
                    // Each tick decrements the remaining seconds, redraws them and schedules the
                    // next tick one second later; reaching zero ends the chain.
                    if (dialog.goldCard != null && dialog.goldCard.updatedAt != 0) {
                        dialog.goldCard.updatedAt--;
                        dialog.outDateTimeView.setText(formatDuration(dialog.goldCard.updatedAt));
                        dialog.handler.sendEmptyMessageDelayed(1048848, 1000);

                    }
                }
            }
        };
        // onCreate needs this context for the launcher label in the mark and nickname texts.
        dialog.dialogContext = context;
        dialog.goldCard = goldCard;

        return dialog;
    }

    @Override
    public final Showable createDialog(Context context) {
        int contentViewId = R.layout.dialog_buy_gold_card;

        LMDialog.Builder builder = new LMDialog.Builder(context);
        return builder.setIdentifyId(ConstantStrings.buyGoldCardDialogId).setContentView(contentViewId, -1, DisplayUtils.dipToPxRounded(505f))
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL).setOnCreateListener(this)
                .setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(Showable showable) {
                        // Drops any pending countdown tick so the handler stops touching the
                        // closed dialog's views.
                        handler.removeCallbacksAndMessages(null);
                    }
                })
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onCreate(Showable dialog, View decorView) {
        // Every view must be bound here before updateViews runs, since updateViews writes to all
        // of them without null checks.
        this.numberSetView = (LMGoldCardNUmberSettingView) decorView.findViewById(R.id.gold_card_number_set_view);
        this.playerLayout = (LMGoldCardPlayerLayout) decorView.findViewById(R.id.gold_card_video_container);
        this.nicknameView = (TextView) decorView.findViewById(R.id.tv_gold_card_nickname);
        this.cardIdView = (TextView) decorView.findViewById(R.id.tv_card_id);
        this.avatarView = (LMCommonImageView) decorView.findViewById(R.id.iv_gold_card_head);
        this.creatorNameView = (TextView) decorView.findViewById(R.id.tv_card_creator_name);
        this.agencyView = (TextView) decorView.findViewById(R.id.tv_gold_card_agency);
        this.downTimeView = (TextView) decorView.findViewById(R.id.tv_goldcard_downtime);
        this.outDateTimeView = (TextView) decorView.findViewById(R.id.tv_gold_card_out_date_time);
        this.buyButton = (TextView) decorView.findViewById(R.id.card_buy);
        this.dividerView = decorView.findViewById(R.id.line3);
        this.markView = decorView.findViewById(R.id.tv_gold_card_mark);
        markView.setText(ResourceManager.getInstance().formatString(R.string.anchor_goldcard_title, SystemInfo.getLauncherLabel(dialogContext)));
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is checked against the current account's gold first; if it is larger,
                // an InsufficientBalanceEvent is posted, a toast is shown and no request is sent.
                long gold = numberSetView.getCurrentGold();
                if (gold >  AccountManager2.AccountUtil.getCurrent().gold) {
                    EventBus.getDefault().post(new InsufficientBalanceEvent());
                    String text = ResourceManager.getInstance().getString(R.string.chat_gift_send_no_money);
                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), Toast.LENGTH_SHORT, text);
                    return;
                }
                if (goldCard!=null){
                    String name = goldCard.name;
                    int type = goldCardType;
                    // The purchase request carries the card name as token, goldCardType as type
                    // and the chosen amount as timestamp.
                    SessionCheckHttpMsg msg = new SessionCheckHttpMsg(true);
                    msg.setCallback(new ResultCallback() {
                        @Override
                        public void onResult(int errorCode, Object resultObj) {
                            switch (errorCode) {
                                // Only result code 1 closes the dialog, and the close is posted to
                                // the main thread because it changes the view hierarchy; other
                                // codes leave the dialog open.
                                case 1:
                                    MainThreadHandler.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismiss();
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    msg.token = name;
                    msg.type =type;
                    msg.timestamp =gold;
                    msg.build();
                    HttpClient httpClient = HttpClient.getInstance();
                    httpClient.send(msg);

                }
            }
        });
        // First render uses the card passed to create with the buy button dimmed and unclickable
        // until fresh data arrives.
        updateViews(false);
        if (goldCard!=null){
            String value = goldCard.name;
            // Fetches current data for the card identified by its name.
            UserApiMessage httpMsg = new UserApiMessage(true, 27);
            httpMsg.setCallback(new ResultCallback() {
                @Override
                public void onResult(int errorCode, Object resultObj) {
                    switch (errorCode) {
                        case 1:
                            if (resultObj instanceof RoomInfo) {
                                // The stored card is replaced before rendering, so later purchase
                                // requests use the fresh name.
                                goldCard = (RoomInfo) resultObj;
                                MainThreadHandler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Results that arrive after the dialog has closed are
                                        // ignored.
                                        if (!isShowing()) { // the dialog may already be closed when the result arrives
                                            return;
                                        }
                                        updateViews(true);
                                    }
                                });
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            httpMsg.value = value;
            httpMsg.build();
            HttpClient.getInstance().send(httpMsg);
        }
    }

    /**
     * Fills every view from goldCard; requestSuccess only decides whether the buy button is
     * enabled. A missing card, host or owner returns early and leaves all views unchanged.
     */
    public final void updateViews(boolean requestSuccess) {
        if (goldCard==null){
            return;
        }
        OwnerInfo host = goldCard.host;
        if (host==null){
            return;
        }
        OwnerInfo owner = goldCard.owner;
        if (owner==null){
            return;
        }
        // owner.avatarUrl is shown as the creator's name, host.avatarUrl as the host's name, and
        // owner.nickname is loaded as the avatar image.
        String creatorName = owner.avatarUrl;
        String hostName = host.avatarUrl;
        StringBuilder idBuilder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), idBuilder);
        // The card id text is a fixed prefix followed by goldCard.coverUrl.
        cardIdView.setText(idBuilder.append(goldCard.coverUrl).toString());
        nicknameView.setText(ResourceManager.getInstance().formatString(R.string.letter_msg_card_owner, host.avatarUrl, SystemInfo.getLauncherLabel(dialogContext)));
        avatarView.loadImage(R.drawable.default_icon,owner.nickname);
        creatorNameView.setText(creatorName);
        // Host names of 12 or more characters are cut to their first 12 characters before being
        // passed to a_2.C.
        if (hostName.length()>=12){
            hostName=a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(hostName.substring(0,12)));
        }
        String format = ResourceManager.getInstance().formatString(R.string.anchor_goldcard_rate, hostName, goldCard.type);
        // When goldCard.type is set, its first occurrence in the formatted text is colored purple
        // (0xFF9D1DFF); if the host name contains the same text earlier, that earlier match is
        // colored instead.
        if (!TextUtils.isEmpty(goldCard.type)){
            SpannableStringBuilder builder=new SpannableStringBuilder(format);
            int length = builder.toString().indexOf(goldCard.type);
            int end = length + goldCard.type.length();
            builder.setSpan(new ForegroundColorSpan(0xFF9D1DFF),length,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            agencyView.setText(builder);

        }else {
            agencyView.setText(format);
        }
        // Count 1 is bid mode: it starts the countdown when time remains, takes the minimum from
        // status and the starting amount from timestamp, and sets type 1. Any other count is buy
        // mode, with a fixed 100 minimum and start, the countdown views hidden and type 2.
        if (goldCard.count==1){
            if (goldCard.updatedAt>0){
                handler.sendEmptyMessage(1048848);
                outDateTimeView.setText(formatDuration(goldCard.updatedAt));
            }
            numberSetView.setMinCoin(goldCard.status);
            buyButton.setText(ResourceManager.getInstance().getString(R.string.live_goldcard_bid));
            numberSetView.setCurrentGold(goldCard.timestamp);
            goldCardType=1;
        }else {
            buyButton.setText(ResourceManager.getInstance().getString(R.string.live_goldcard_buy));
            numberSetView.setMinCoin(100);
            numberSetView.setCurrentGold(100);
            downTimeView.setVisibility(View.GONE);
            outDateTimeView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            goldCardType=2;
        }
        // Dimming and disabling the button keeps a purchase from being sent on data that has not
        // been confirmed by the server.
        if (requestSuccess){
            buyButton.setAlpha(1.0f);
            buyButton.setClickable(true);
        }else {
            buyButton.setAlpha(0.6f);
            buyButton.setClickable(false);
        }
        LMGoldCardPlayerLayout videoContainer = this.playerLayout;
        // Plays the card's video using goldCard.avatarUrl and goldCard.title.
        videoContainer.playVideo(goldCard.avatarUrl, goldCard.title);
    }
}
