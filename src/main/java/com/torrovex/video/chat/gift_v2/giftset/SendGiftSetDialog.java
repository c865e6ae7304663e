/*
 * Shows the gifts of one set with a send button and a countdown. onRestore reads the set and
 * target ids from the arguments, binds the views, lays the gifts out in a grid and sends the set
 * info request while a spinner shows; GiftSetUpdateTask later fills in the views, price and gifts.
 * The countdown timer that task creates reports here: each tick pushes the seconds to the
 * unselected gift cells, and the finish closes the dialog through the listener. Sending checks the
 * price against the account's gold, then either asks for a top-up or hands each unselected gift to
 * the listener.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ResultRouter;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.dynamic.view.widget.GradientTextView;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SendGiftSetDialog extends LMDialogFragmentProxy implements View.OnClickListener, MyCountDownTimer.CountDownLitener {
    public final static String EMPTY = "";
    /**
     * The argument keys are decoded once at class load, and onRestore reads the saved arguments
     * with them.
     */
    public final static String ARG_KEY_GIFT_SET_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String ARG_KEY_TARGET_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public RecyclerView giftList;
    public SendGiftSetAdapter adapter;
    public LMCommonImageView closeButton;
    public String giftSetId;
    public String targetId;
    public ProgressBar progressBar;
    public Group contentGroup;
    public LMCommonImageView backgroundImage;
    public LMCommonImageView sendButton;
    public GradientTextView colorText;
    public LMAppCompatTextView titleText;
    public LMAppCompatTextView sendButtonText;
    /**
     * Raw list of GiftSetItemBean, null until GiftSetUpdateTask sets it; onTick and onClick read
     * it.
     */
    public List gifts;
    /**
     * Gold cost of the set, 0 when its price text is not a number.
     */
    public int price;
    public OnDialogSendGiftClickListener listener;
    public CountDownTimeFormatter countDownTimer;
    /**
     * All of its queued callbacks are dropped in onShow2.
     */
    public final Handler handler29 = new Handler(Looper.getMainLooper());

    public interface OnDialogSendGiftClickListener{
        void toBuyGold();
        void onDialogSendGift(GiftSetItemBean ele);
        void notifyItemUi();
        void updateCountDownTime(String giftSetId, long time);
    }

    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant132), R.layout.dialog_send_gift_set_layout, false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Full width, with the height following the content.
        getDialogFrame().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Bundle bundle = getSavedArguments();
        // Without arguments both ids stay null and are still sent in the request below.
        if(bundle != null) {
            giftSetId = bundle.getString(ARG_KEY_GIFT_SET_ID);
            targetId = bundle.getString(ARG_KEY_TARGET_ID);
        }

        closeButton = (LMCommonImageView) findDialogView(R.id.iv_dialog_close);
        colorText = (GradientTextView) findDialogView(R.id.tv_color_text);
        titleText = (LMAppCompatTextView) findDialogView(R.id.tv_dialog_title);
        giftList = (RecyclerView) findDialogView(R.id.rv_send_gift_set);
        sendButton = (LMCommonImageView) findDialogView(R.id.iv_send_gift_set_btn);
        sendButtonText = (LMAppCompatTextView) findDialogView(R.id.tv_send_gift_set_btn);
        progressBar = (ProgressBar) findDialogView(R.id.progress_bar);
        contentGroup = (Group) findDialogView(R.id.content_group);
        backgroundImage = (LMCommonImageView) findDialogView(R.id.iv_background);
        closeButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        sendButtonText.setOnClickListener(this);
        // Four columns with 4 dp around each cell, so neighbouring gifts sit 8 dp apart.
        giftList.setLayoutManager(new GridLayoutManager(context, 4));
        giftList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DisplayUtils.dipToPxRounded(4);
                outRect.right = DisplayUtils.dipToPxRounded(4);
                outRect.top = DisplayUtils.dipToPxRounded(4);
                outRect.bottom = DisplayUtils.dipToPxRounded(4);
            }
        });
        adapter = new SendGiftSetAdapter(context);
        giftList.setAdapter(adapter);
        progressBar.setVisibility(View.VISIBLE);
        contentGroup.setVisibility(View.GONE);
        // 请求礼物套装信息
        ResultRouter callback = new ResultRouter(this, 25);
        MultiTypeHttpMessage message = new MultiTypeHttpMessage(false, 4);
        message.firstValue = giftSetId;
        message.secondValue = targetId;
        message.setCallback(callback);
        message.addSignature();
        HttpClient.getInstance().send(message);
    }

    @Override
    public final void onShow2() {
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer.setCountDownListener(null);
            countDownTimer = null;
        }
        handler29.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton){
            dismiss();
        }else if (v == sendButton || v == sendButtonText){
            // A price equal to the balance is enough; only a higher price asks for a top-up.
            if (price > AccountManager2.instance.getAccount().gold){ //弹出充值
                if (listener != null){
                    listener.toBuyGold();
                }
            }else{
                // There is one callback per unselected gift: with four gifts of which one is
                // selected, onDialogSendGift runs three times.
                for(GiftSetItemBean ele : (List<GiftSetItemBean>)gifts){
                    if (!ele.selected){
                        if (listener != null){
                            listener.onDialogSendGift(ele);
                        }
                    }
                }
            }
            // The dialog closes after either branch.
            dismiss();
        }
        // Every click is tracked, the close button included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onFinish() {
        if(listener != null){
            listener.notifyItemUi();
            ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.gift_set_dialog_has_dismiss));
            dismiss();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Truncates to whole seconds: 75,900 ms gives 75.
        long time = millisUntilFinished / 1000;
        for(int i = 0; i < gifts.size(); i++){
            GiftSetItemBean ele = (GiftSetItemBean) gifts.get(i);
            // Only unselected cells are refreshed, each with a fresh payload as a partial update.
            if (!ele.selected){
                GiftSetTickPayload payload = new GiftSetTickPayload();
                payload.secondsLeft = time;
                adapter.notifyItemChanged(i, payload);
            }
        }
    }
}
