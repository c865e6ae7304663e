/*
 * Shows a centered reward-box dialog with two pages. The receive page shows either a won gift or
 * an empty result, and the history page lists past rewards in a RecyclerView. newInstance stores
 * status, three ids and the gift info in saved arguments, and onRestore reads them back, finds the
 * views and picks the starting page from status and giftInfo. When all three ids are present,
 * onRestore also sends one MultiTypeHttpMessage whose LegionRewardBoxCallback is given this
 * dialog. onClick swaps pages in place, and setReceiveState fills the receive page.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crypto.StringCipher;
import app.dynamic.request.MultiTypeHttpMessage;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.LegionRewardBoxGiftInfo;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LegionRewardBoxDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public static final String TAG = "LegionRewardBoxDialog";

    /**
     * These are the Bundle keys that newInstance writes and onRestore reads. Each string is
     * produced at class load by the two decrypt calls, so both sides agree only by going through
     * these constants.
     */
    public static final String KEY_STATUS = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_GIFT_INFO = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_REWARD_ID = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_BOX_ID = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_EXTRA_ID = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * This is a main-thread handler, and onDestroyDialog clears everything still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Arguments go into saved arguments rather than straight into fields, and onRestore reads them
     * back from there.
     */
    public static LegionRewardBoxDialog newInstance(int status, String rewardId, String boxId, String extraId, LegionRewardBoxGiftInfo giftInfo) {
        LegionRewardBoxDialog dialog = new LegionRewardBoxDialog();

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        bundle.putString(KEY_REWARD_ID, rewardId);
        bundle.putString(KEY_BOX_ID, boxId);
        bundle.putString(KEY_EXTRA_ID, extraId);
        bundle.putParcelable(KEY_GIFT_INFO, giftInfo);
        dialog.putSavedArguments(bundle);

        return dialog;
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder(context);
        builder.setContentView(R.layout.dialog_legion_reward_box_layout)
                .setIdentifyId(ConstantStrings.LEGION_REWARD_BOX_DIALOG_ID)
                .setGravity(Gravity.CENTER);

        return builder.build();
    }

    /**
     * -1 is the value onRestore treats as invalid and dismisses on. A bundle without KEY_STATUS
     * gives 0 from getInt, which lands in the finished branch instead.
     */
    public int status = -1;
    public LegionRewardBoxGiftInfo giftInfo;
    public String rewardId;
    public String boxId;
    public String extraId;

    public View receiveLayout;                     //领取布局
    public LMCommonImageView historyIcon;          //历史按钮
    public LMCommonImageView receiveGiftImage;     //礼物图片
    public AppCompatTextView receiveNumText;       //礼物数量
    public LMCommonImageView receiveNothingImage;  //领取空图片
    public AppCompatTextView rewardTitleText;      //奖励标题
    public AppCompatTextView receiveContentText;   //领取内容

    public View historyLayout;                     //历史布局
    public LMCommonImageView backButton;           //返回按钮
    public RecyclerView historyList;               //记录列表
    public LMCommonImageView decorateImage;        //装饰图片
    public LMCommonImageView emptyImage;           //空图片
    public AppCompatTextView emptyText;            //空文字
    //关闭按钮
    public LMCommonImageView closeButton;

    public LegionRewardBoxHistoryAdapter historyAdapter;


    /**
     * The order matters: read arguments, find views, attach the adapter and listeners, then choose
     * the page. setReceiveState and the page branches write into views that must already be found.
     */
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        getDialogFrame().setSize(-1, -1);
        getDialogFrame().setMode(3);
        Bundle bundle = getSavedArguments();
        if (bundle != null) {
            status = bundle.getInt(KEY_STATUS);
            giftInfo = bundle.getParcelable(KEY_GIFT_INFO);
            rewardId = bundle.getString(KEY_REWARD_ID);
            boxId = bundle.getString(KEY_BOX_ID);
            extraId = bundle.getString(KEY_EXTRA_ID);
        }

        receiveLayout = findDialogView(R.id.cl_receive_layout);
        historyIcon = (LMCommonImageView) findDialogView(R.id.iv_dialog_history);
        receiveGiftImage = (LMCommonImageView) findDialogView(R.id.iv_receive_gift);
        receiveNumText = (AppCompatTextView) findDialogView(R.id.tv_receive_num);
        receiveNothingImage = (LMCommonImageView) findDialogView(R.id.iv_receive_nothing);
        rewardTitleText = (AppCompatTextView) findDialogView(R.id.tv_reward_title);
        receiveContentText = (AppCompatTextView) findDialogView(R.id.tv_receive_content);

        historyLayout = findDialogView(R.id.cl_history_layout);
        backButton = (LMCommonImageView) findDialogView(R.id.iv_dialog_back);
        historyList = (RecyclerView) findDialogView(R.id.rv_history);
        decorateImage = (LMCommonImageView) findDialogView(R.id.iv_decorate);
        emptyImage = (LMCommonImageView) findDialogView(R.id.iv_nothing_empty);
        emptyText = (AppCompatTextView) findDialogView(R.id.tv_nothing_empty);

        closeButton = (LMCommonImageView) findDialogView(R.id.iv_close);

        historyAdapter = new LegionRewardBoxHistoryAdapter(context);
        historyList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        historyList.setAdapter(historyAdapter);

        historyIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // dismiss() does not return from this method, so for a negative status the page selection
        // and the request below still run.
        if(status < 0) {
            dismiss();
        }

        // Status 1 or 3 shows the receive page, finished only when giftInfo is null. Status 4 with
        // a missing or empty gift opens straight on the history page with back hidden, so there is
        // no receive page to return to. Any other status, such as 0 or 2, shows the finished
        // receive page. Example: status 3 with a non-empty gift calls setReceiveState(false).
        if (status == 1 || status == 3) {
            setReceiveState(giftInfo == null);
        } else if(status == 4) {
            if(giftInfo == null || giftInfo.isEmpty()) {
                decorateImage.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                historyLayout.setVisibility(View.VISIBLE);
            } else {
                setReceiveState(false);
            }
        } else {
            setReceiveState(true);
        }

        // The request needs all three ids, and TextUtils.isEmpty treats null and "" alike. If any
        // id is missing, no request is sent and the page stays as chosen above.
        if(!TextUtils.isEmpty(rewardId) && !TextUtils.isEmpty(boxId) && !TextUtils.isEmpty(extraId)) {
            HttpClient.getInstance().sendRequest(new MultiTypeHttpMessage(rewardId, boxId, extraId, new LegionRewardBoxCallback(this)));
        }
    }

    /**
     * A null token matches every pending message and runnable, so nothing posted to handler runs
     * after the dialog is destroyed.
     */
    @Override
    public final void onDestroyDialog() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View v) {
        // History and back toggle the same three containers in opposite directions. The click is
        // reported to tracking for every view, including views that match no branch.
        if(v == historyIcon) {
            decorateImage.setVisibility(View.GONE);
            receiveLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
        } else if(v == backButton) {
            decorateImage.setVisibility(View.VISIBLE);
            receiveLayout.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
        } else if(v == closeButton) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * finished picks which image is shown: the empty image, or the gift image with its count.
     * Title and gift data depend only on whether giftInfo holds something. Example: status 1 with
     * a non-null but empty giftInfo gives finished=false, so the gift image view is visible, yet
     * the title falls back to the finish string.
     */
    public final void setReceiveState(boolean finished) {
        receiveNothingImage.setVisibility(finished ? View.VISIBLE : View.GONE);
        receiveGiftImage.setVisibility(finished ? View.GONE : View.VISIBLE);
        receiveNumText.setVisibility(finished ? View.GONE : View.VISIBLE);

        if (giftInfo != null && !giftInfo.isEmpty()) {
            // The gift image is loaded from giftInfo.rewardName, and the title text below is taken
            // from giftInfo.rewardIcon.
            receiveGiftImage.loadImage(-1, giftInfo.rewardName);
            StringBuilder countBuilder = new StringBuilder();
            // The count text is a keyed prefix built into countBuilder, with rewardCount appended
            // after it.
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), countBuilder);
            receiveNumText.setText(countBuilder.append(giftInfo.rewardCount).toString());
            rewardTitleText.setText(giftInfo.rewardIcon);
        } else {
            rewardTitleText.setText(ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_receive_finish_title));
        }
        // The content line follows finished alone, whatever giftInfo holds.
        receiveContentText.setText(finished ? ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_receive_finish) : ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_receive_content));
    }
}
