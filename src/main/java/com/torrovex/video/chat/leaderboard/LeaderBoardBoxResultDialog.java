/*
 * Dialog that shows the result of grabbing a leaderboard box. Before showing it, the caller fills
 * the public fields resultInfo, videoInfo, leaderBoardInfo, context18, listener and resultData.
 * onAttached binds the views and fills them from those fields, and onShow dismisses the dialog if
 * the result or video is missing. Clicks open LeaderBoardBoxHistoryDialog pages, notify the
 * support listener, and report click codes through reportClick to BonusMessageBuilder. The texts
 * and the support action differ between the broadcaster and the audience, as decided by
 * isBroadcaster.
 */
package com.torrovex.video.chat.leaderboard;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.game.dialog.DialogState;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.game.GameBaseDialog;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.bonus.BonusMessageBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LeaderBoardBoxResultDialog extends GameBaseDialog implements View.OnClickListener, DialogInterface.OnShowListener {
    /**
     * A rank of 0 is treated as an empty box, and any other value is shown as the grabbed amount.
     */
    public RankEntry resultInfo;
    public VideoDataInfo videoInfo;
    public LeaderBoardInfo leaderBoardInfo;
    /**
     * Needed to open the history dialogs. When it is null, the grab list, winner and grab-name
     * links do nothing.
     */
    public Context context18;
    public UserAvartView headIcon;
    public LMTextView broadcasterNameTv;
    public LMTextView emptyCoinTv;
    public LMTextView grabCoinTv;
    public View contentLayout;
    public View bottomLayout;
    public TextView grabNameListTv;
    public LMTextView grabListTv;
    public TextView winnerTv;
    public LMTextView supportTv;
    public OnSupportClickListener listener;
    public LMTextView thanksNameTv;

    /**
     * When this is a DialogState, an audience support click clears its pendingQueue.
     */
    public Object resultData;

    public LeaderBoardBoxResultDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder<?> builder = null;
        builder = new LMDialog.Builder<>(context);
        // Builds the dialog with a fixed identify id, the result layout and the result animation
        // style.
        return builder.setIdentifyId(ConstantStrings.stringConstant098)
                .setContentView(R.layout.dialog_leaderboard_box_result)
                .setAnimationRes(R.style.LeaderBoardBoxResultDialog)
                .build();
    }

    @Override
    public final void onAttached() {
        ((BaseImageView) findView(R.id.btn_close)).setOnClickListener(this);
        headIcon = (UserAvartView) findView(R.id.head_icon);
        broadcasterNameTv = (LMTextView) findView(R.id.broadcaster_name_tv);
        grabCoinTv = (LMTextView) findView(R.id.grab_coin_tv);
        contentLayout = findView(R.id.content_layout);
        bottomLayout = findView(R.id.bottom_layout);
        emptyCoinTv = (LMTextView) findView(R.id.empty_coin_tv);
        grabNameListTv = (TextView) findView(R.id.link_grab_name_list_tv);
        grabNameListTv.setOnClickListener(this);
        grabListTv = (LMTextView) findView(R.id.link_grab_list_tv);
        // Paint.setFlags replaces the whole flag set, which also clears anti-aliasing, so the next
        // call turns anti-aliasing back on. The same pair is used for winnerTv.
        grabListTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        grabListTv.getPaint().setAntiAlias(true);
        grabListTv.setOnClickListener(this);
        winnerTv = (TextView) findView(R.id.link_grab__winner);
        winnerTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        winnerTv.getPaint().setAntiAlias(true);
        winnerTv.setOnClickListener(this);
        thanksNameTv = (LMTextView) findView(R.id.thanks_name_tv);
        supportTv = (LMTextView) findView(R.id.support_tv);
        supportTv.setOnClickListener(this);
        if (resultInfo != null) {
            // Rank 0 shows the empty text and the winner link and hides the content and bottom
            // areas. Any other rank shows the amount as a decoded prefix followed by the number,
            // for example the prefix then 50 for rank 50.
            if (resultInfo.rank == 0) {
                emptyCoinTv.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                winnerTv.setVisibility(View.VISIBLE);
            } else {
                emptyCoinTv.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                winnerTv.setVisibility(View.GONE);
                grabCoinTv.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))
                        + resultInfo.rank);
            }
        }
        // The grab-name link appears only when country is non-empty, because that value is the URL
        // the link opens. Its label formats bonus_name_title with the nickname. INVISIBLE keeps
        // the link's space in the layout.
        if (TextUtils.isEmpty(resultInfo.country)) {
            grabNameListTv.setVisibility(View.INVISIBLE);
        } else {
            String string = ResourceManager.getInstance().getString(R.string.bonus_name_title);
            grabNameListTv.setText(String.format(string, resultInfo.nickname));
            grabNameListTv.setVisibility(View.VISIBLE);
        }
        // This runs after the rank branch, so an empty name hides the winner link even when rank 0
        // made it visible. The name is the URL that showGrabList opens.
        if (TextUtils.isEmpty(resultInfo.name)) {
            winnerTv.setVisibility(View.INVISIBLE);
        }
        if (videoInfo != null) {
            headIcon.displayAvatar(R.drawable.default_icon, videoInfo.getUface());
            broadcasterNameTv.setAppText(ResourceManager.getInstance().formatString(R.string.rank_box_result_dialog_title,
                    videoInfo.getUname()));
        }
        // The broadcaster sees a description and an OK button. Viewers see their own description
        // and a support button.
        if(isBroadcaster()) {
            thanksNameTv.setAppText(ResourceManager.getInstance().getString(R.string.rank_box_result_broadcaster_desc));
            supportTv.setAppText(ResourceManager.getInstance().getString(R.string.ok));
        } else {
            thanksNameTv.setAppText(ResourceManager.getInstance().getString(R.string.rank_box_result_audience_desc));
            supportTv.setAppText(ResourceManager.getInstance().getString(R.string.rank_box_result_support_btn));
        }

        // Click code 2 is reported each time the views are attached, which marks the result as
        // shown.
        reportClick(2);

    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.link_grab_list_tv) {
            showGrabList();
            reportClick(3);
        } else if (id == R.id.support_tv) {
            // Only viewers clear the pending queue and call the support listener. Everyone reports
            // code 4, and the dialog is then dismissed.
            if (!isBroadcaster()) {
                if (resultData != null && resultData instanceof DialogState) {
                    ((DialogState)resultData).pendingQueue.clear();
                }
                if (listener != null) {
                    listener.onClickSupport();
                }
            }
            reportClick(4);
            dismiss();

        } else if (id == R.id.link_grab_name_list_tv) {
            // Opens the country value as a page in bonus mode. This link reports no click code.
            if (context18 != null && resultInfo != null && !TextUtils.isEmpty(resultInfo.country)) {
                new LeaderBoardBoxHistoryDialog(context18, resultInfo.country, true).show();
            }
        } else if (id == R.id.link_grab__winner) {
            // The winner link and the grab list link both open the name page and report code 3.
            showGrabList();
            reportClick(3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // This check runs after onAttached has already filled the views, so a missing result or
        // video closes a dialog that was shown.
        if (resultInfo == null || videoInfo == null) {
            dismiss();
        }
    }

    public final boolean isBroadcaster() {
        // True only when the logged-in user's id equals the video owner's id. Without videoInfo it
        // returns false.
        return videoInfo != null && TextUtils.equals(AccountManager2.instance.getUserId(), videoInfo.getUserId());
    }

    /**
     * Does nothing without videoInfo or resultInfo. For example, a viewer clicking support on a
     * board with status 2 sends via 2, the rank, bonus type 5, click code 4, 0, the video id and
     * avatarUrl.
     */
    public final void reportClick(int clickCode) {
        if (videoInfo == null || resultInfo == null) {
            return;
        }
        // 6 is the type used when there is no board info. Status 1 gives 4, status 2 gives 5, and
        // any other status gives 2.
        int bonusType = 6;
        if (leaderBoardInfo != null) {
            // Map the board status to the reported box type.
            int status = leaderBoardInfo.status;
            if (status == 1) {
                bonusType = 4;
            } else if (status == 2) {
                bonusType = 5;
            } else {
                bonusType = 2;
            }
        }
        String videoId = videoInfo.getVideoId();
        int via;
        // via is 1 for the broadcaster and 2 for a viewer.
        if (isBroadcaster()) {
            via = 1;
        } else {
            via = 2;
        }
        String grabUserId = resultInfo.avatarUrl;
        BonusMessageBuilder.sendBonusWithExtras(via, resultInfo.rank, bonusType, clickCode, 0, videoId, grabUserId);
    }

    /**
     * Opens the name value as a page in grab history mode. It does nothing without a context, a
     * result or a non-empty name.
     */
    public final void showGrabList() {
        if (context18 != null && resultInfo != null && !TextUtils.isEmpty(resultInfo.name)) {
            new LeaderBoardBoxHistoryDialog(context18, resultInfo.name, false).show();
        }
    }
}
