/*
 * A centered, title-less popup about another user's live stream that either opens that user's
 * profile or starts playing their video. Callers get an already-shown instance from showDialog and
 * must set popContent before any click, because onClick reads it first thing. currentVideoId is
 * optional and marks the video already on screen. onCreate only finds the views and never sets
 * their text or images, so the caller fills them through the public fields. Every click on a view
 * registered here ends with dismiss().
 */
package com.cmcm.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.cmcm.live.R;
import com.app.user.AnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.view.RoundImageView;
import com.app.common.util.NetworkUtil;
import com.torrovex.cmvideo.chat.msgcontent.VoiceLiveThroughPopContent;
import com.app.user.dialog.WatchAlertDialog;

public class LiveThroughDialog extends Dialog implements View.OnClickListener {

    public ImageView closeButton;
    public RoundImageView headImage;
    public TextView statusText;
    public TextView anchorNameText;
    public ImageView levelImage;
    public TextView liveThroughMsgText;
    public TextView goButton;
    public VoiceLiveThroughPopContent popContent;
    public String currentVideoId;

    /**
     * When true, the go button does nothing except dismiss the dialog; no code in this class sets
     * it.
     */
    public boolean requesting;
    /**
     * When true and NetworkUtil reports network type 0, the go button asks for confirmation in a
     * WatchAlertDialog instead of playing at once.
     */
    boolean checkNetwork = true; //是否检测网络

    public Context context;

    /**
     * Private, so instances come only from showDialog.
     */
    private LiveThroughDialog(Context context) {
        super(context, R.style.anchorDialog);
        this.context = context;
    }

    /**
     * requestWindowFeature has to run before show(), because show() triggers onCreate and its
     * setContentView. The returned dialog is already visible, so popContent must be assigned
     * before the user can click.
     */
    public static LiveThroughDialog showDialog(Context context) {
        LiveThroughDialog dialog = new LiveThroughDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_through_pop);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setWindowAnimations(R.style.anchor_dialog_anim);
        window.setAttributes(lp);

        closeButton = (ImageView) findViewById(R.id.dialog_anchor_close);
        closeButton.setOnClickListener(this);
        headImage = (RoundImageView) findViewById(R.id.iv_user_head);
        headImage.setOnClickListener(this);
        statusText = (TextView) findViewById(R.id.tv_live_status);
        anchorNameText = (TextView) findViewById(R.id.tv_anchor_name);
        levelImage = (ImageView) findViewById(R.id.iv_anchor_level);
        liveThroughMsgText = (TextView) findViewById(R.id.tv_live_through_msg);
        goButton = (TextView) findViewById(R.id.tv_go_button);
        goButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares the current account uid with the popup's uid; a null popContent would fail here
        // for any click.
        boolean isMyAnchor = AccountManager2.getInstance().getCurrentUid().equals(popContent.getUid());
        if (v == headImage) {
            if (isMyAnchor) {
                Toast.makeText(context, R.string.you, Toast.LENGTH_SHORT).show();
            } else {
                openAnchorProfile();
            }
        } else if (v == goButton) {
            //判断视频是否相同，若是当前播放视频弹幕，则点击“去看看”按钮是无效的。
            boolean isCurrentVideo = !TextUtils.isEmpty(popContent.getVideoId()) && popContent.getVideoId
                    ().equals(currentVideoId);
            // Three cases skip the action and only dismiss: the uid is the current user's,
            // requesting is set, or the popup's videoId equals currentVideoId.
            if (!isMyAnchor && !requesting && !isCurrentVideo) {
                // A live status of exactly "0" opens the profile instead of the player; for
                // example, status "1" or an empty status goes on to the network check and
                // playback.
                if (!TextUtils.isEmpty(popContent.getLiveStatus()) && "0".equals(popContent.getLiveStatus())) {
                    openAnchorProfile();
                } else {
                    if (checkNetwork && NetworkUtil.getNetworkType(context) == 0) {
                        WatchAlertDialog dialog = new WatchAlertDialog(context);
                        // The confirm listener gets both this dialog and the alert, so the
                        // follow-up after confirmation runs outside this method.
                        dialog.listener = new WatchAlertConfirmListener(this, dialog);
                        dialog.show();
                    } else {
                        playVideo();
                    }
                }
            }
        }
        // Runs for every branch, including ignored taps, so the popup never stays open after a
        // click.
        dismiss();
    }

    /**
     * Builds the player intent through LiveVideoPlayerFragment.putPlayerExtras using only the
     * popup's videoId.
     */
    public final void playVideo() {
        Intent btnIntent = new Intent();
        LiveVideoPlayerFragment.putPlayerExtras(btnIntent, popContent.getVideoId(), 0, true);
        btnIntent.setClass(context, LiveVideoPlayerActivity.class);
        context.startActivity(btnIntent);
    }

    /**
     * The VideoDataInfo is built from an empty string and only its videoId is filled before being
     * handed to AnchorAct with the popup's uid.
     */
    private void openAnchorProfile() {
        VideoDataInfo videoData = new VideoDataInfo("");
        videoData.videoId = popContent.getVideoId();
        AnchorAct.launch(context, popContent.getUid(), videoData, 0);
    }
}
