/*
 * Shows a treasure-chest dialog in one of two modes chosen by fromVideo: a rank chest described by
 * chestItem, or a task-bonus chest for videoInfo whose box image and title depend on rankLevel.
 * Callers fill the public fields before the dialog attaches, because onAttached reads them
 * directly. Pressing the gain button sends an HTTP request; its callback posts to the main-looper
 * handler, which stores the outcome in snatchResult or bonusResult and dismisses. onDismiss then
 * passes the result that matches the mode to listener, and onDetached drops any handler tasks
 * still pending.
 */
package com.torrovex.video.chat;

import com.torrovex.video.chat.taskbonus.TaskBonusRewardMessages;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.game.pk.rendabex.net.GameHttpMessage;
import app.chat.request.TopicSearchRequest;
import app.util.ClickDebouncer;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.taskbonus.TaskBonusRewardMessages;
import com.ralviria.recordlib.service.util.LogHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class ChestDialog extends LMDialogProxy implements View.OnClickListener, DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {
    public BaseImageView closeButton;
    public LinearLayout titleLayout;
    public UserAvartView avatarView;
    public LMTextView nameView;
    public LMTextView descView;
    public ServerFrescoImage boxAnimView;
    public Button gainButton;
    /**
     * Bound to the main looper so callbacks from HTTP requests touch views and fields on the UI
     * thread; onDetached clears everything posted here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrameLayout chestLayout;
    /**
     * Needed when fromVideo is false: onAttached and the gain-button request dereference it
     * without a null check.
     */
    public ChestManager$ChestItemBean chestItem;
    /**
     * Stays null until the open animation finishes; pressing close resets it to null, so the
     * listener then receives null.
     */
    public ChestManager$SnatchResult snatchResult = null;
    public boolean fromVideo = false;
    public VideoDataInfo videoInfo;
    /**
     * Values 1 to 4 pick the box image and title string; any other value keeps the generic title
     * and leaves the box image unchanged.
     */
    public int rankLevel;
    /**
     * Set only by the task-bonus request callback; it is never null after a reply, even when the
     * request fails.
     */
    public TaskBonusRewardMessages bonusResult = null;
    /**
     * Sent as the request's extraParam and appended to the log line in the task-bonus branch.
     */
    public String extraInfo;

    public ChestDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Built with setCancelable(false), so the dialog goes away only through dismiss() calls in
        // this class.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant100)
                .setContentView(R.layout.chest_view_layout)
                .setGravity(7)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        closeButton = (BaseImageView) findViewById(R.id.chest_close_iv);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        avatarView = (UserAvartView) findViewById(R.id.head_icon);
        nameView = (LMTextView) findViewById(R.id.user_name_tv);
        descView = (LMTextView) findViewById(R.id.tv_bonus_desc);
        boxAnimView = (ServerFrescoImage) findViewById(R.id.box_anim_view);
        gainButton = (Button) findViewById(R.id.gain_btn);
        chestLayout = (FrameLayout) findViewById(R.id.chest_layout);
        closeButton.setOnClickListener(this);
        gainButton.setOnClickListener(this);
        titleLayout.setVisibility(View.GONE);
        gainButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        // Rank-chest mode marks the item as state 1 and logs that state before filling in the
        // owner's name and description.
        if (!fromVideo) {
            chestItem.chestState = 1;
            String logtag = StringDecryptor.decrypt("", "");
            logtag = StringDecoder.decode(logtag, StringDecryptor.decrypt("", ""));
            StringBuilder logmsg = new StringBuilder();
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), logmsg);
            BeamDataUtils.appendAndLog(logmsg, logtag, chestItem.chestState);
            nameView.setAppText(ResourceManager.getInstance().formatString(R.string.rank_box_result_dialog_title, chestItem.userName));
            descView.setAppText(chestItem.desc);
        }
        titleLayout.setVisibility(View.VISIBLE);
        gainButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        // Title and button fade together from 0.2 to full opacity over 200 ms.
        ObjectAnimator titleAnima = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0.2f, 1f);
        ObjectAnimator buttonAnima = ObjectAnimator.ofFloat(gainButton, View.ALPHA, 0.2f, 1.0f);
        AnimatorSet durationAnimatorSet = BeamDataUtils.createDurationAnimatorSet(200L);
        durationAnimatorSet.playTogether(titleAnima, buttonAnima);
        durationAnimatorSet.start();
        // If fromVideo is true but videoInfo is null, control falls to the else branch, which
        // reads chestItem instead.
        if (fromVideo && videoInfo != null) {
            avatarView.displayAvatar(R.drawable.default_icon, videoInfo.getUface());
            // Generic title, overwritten below when rankLevel is between 1 and 4; for example
            // rankLevel 3 shows the golden title and the silver-named box image.
            nameView.setAppText(ResourceManager.getInstance().formatString(R.string.rank_box_result_dialog_title, videoInfo.getUname()));
            if (rankLevel == 1) {
                boxAnimView.setImageResource(R.drawable.ic_task_bonus_close_wood);
                nameView.setAppText(ResourceManager.getInstance().formatString(R.string.task_bonus_bronze, videoInfo.getUname()));
            } else if (rankLevel == 2) {
                boxAnimView.setImageResource(R.drawable.ic_task_bonus_close_copper);
                nameView.setAppText(ResourceManager.getInstance().formatString(R.string.task_bonus_silver, videoInfo.getUname()));
            } else if (rankLevel == 3) {
                boxAnimView.setImageResource(R.drawable.ic_task_bonus_close_sliver);
                nameView.setAppText(ResourceManager.getInstance().formatString(R.string.task_bonus_golden, videoInfo.getUname()));
            } else if (rankLevel == 4) {
                boxAnimView.setImageResource(R.drawable.ic_task_bonus_close_gold);
                nameView.setAppText(ResourceManager.getInstance().formatString(R.string.task_bonus_diamond, videoInfo.getUname()));
            }
            descView.setVisibility(View.GONE);
            // The cast assumes chestLayout sits in a RelativeLayout; task-bonus mode uses a 132 dp
            // box with a 20 dp top margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chestLayout.getLayoutParams();
            params.height = DisplayUtils.dipToPxRounded(132.0f);
            params.width = DisplayUtils.dipToPxRounded(132.0f);
            params.topMargin = DisplayUtils.dipToPxRounded(20.0f);
            chestLayout.setLayoutParams(params);
        } else {
            descView.setVisibility(View.VISIBLE);
            avatarView.displayAvatar(R.drawable.default_icon, chestItem.userLogo);
            // Rank-chest mode uses a larger 170 dp box and no top margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chestLayout.getLayoutParams();
            params.height = DisplayUtils.dipToPxRounded(170.0f);
            params.width = DisplayUtils.dipToPxRounded(170.0f);
            params.topMargin = DisplayUtils.dipToPxRounded(0.0f);
            chestLayout.setLayoutParams(params);
        }
    }

    @Override
    public final void onDetached() {
        // Removing every callback stops a pending delayed dismiss or animation swap from running
        // after the dialog is detached.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View v) {
        if (v == gainButton) {
            // A rapid repeat tap is still reported to the tracker but sends no request.
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (fromVideo) {
                // The current user's uid goes in anchorId, the video owner's id in token and the
                // video id in roomId; the fields are set before addSignature and build, which run
                // before send.
                String owerId = AccountManager2.instance.getUid();
                String logtag = StringDecryptor.decrypt("", "");
                logtag = StringDecoder.decode(logtag, StringDecryptor.decrypt("", ""));
                StringBuilder logmsg = new StringBuilder();
                KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), logmsg);
                logmsg.append(extraInfo);
                LogHelper.logInfo(logtag, logmsg.toString());
                String toid = videoInfo.getUserId();
                String videoid = videoInfo.getVideoId();
                String extra = extraInfo;
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onResult(int result, Object object) {
                        // Starts from an empty message, so a failed request (result other than 1)
                        // or a reply of another type still hands a non-null bonusResult to the
                        // listener.
                        final TaskBonusRewardMessages taskBonusRewardMessages = new TaskBonusRewardMessages();
                        TaskBonusRewardMessages resultMessages = taskBonusRewardMessages;
                        if (result == 1 && object instanceof TaskBonusRewardMessages) {
                            resultMessages = (TaskBonusRewardMessages) object;
                        }
                        final TaskBonusRewardMessages finalMessages = resultMessages;
                        // Storing the result and dismissing happen on the main thread, so
                        // onDismiss sees bonusResult already set.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                bonusResult = finalMessages;
                                dismiss();
                            }
                        });
                    }
                };
                GameHttpMessage message = new GameHttpMessage(true, 5);
                message.anchorId = owerId;
                message.token = toid;
                message.roomId = videoid;
                message.extraParam = extra;
                message.addSignature();
                message.setCallback(resultCallback);
                message.build();
                HttpClient.getInstance().send(message);
            } else {
                // Rank-chest mode asks the server to open the chest identified by chestItem.id.
                TopicSearchRequest request = new TopicSearchRequest(chestItem.id, new ResultCallback() {
                    @Override
                    public void onResult(int result, Object data) {
                        // Defaults describe a failed grab; they change only when result is 1 and
                        // the JSON code is 200.
                        final ChestManager$SnatchResult simuResult = new ChestManager$SnatchResult();
                        simuResult.isSuccess = false;
                        simuResult.grabType = 0;
                        if (result == 1) {
                            try {
                                JSONObject jsonObject = (JSONObject) data;
                                int code = jsonObject.getInt(ApiConfig.CODE_KEY);
                                if (code == 200) {
                                    // Fields are read from the data object with optInt and
                                    // optString, so a missing key gives 0 or an empty string
                                    // instead of throwing.
                                    jsonObject = (JSONObject) ((JSONObject) data).get(ApiConfig.DATA_KEY);
                                    simuResult.isSuccess = true;
                                    String result_key = StringDecryptor.decrypt("", "");
                                    String result_key_str = StringDecoder.decode(result_key, StringDecryptor.decrypt("", ""));
                                    simuResult.grabType = jsonObject.optInt(result_key_str);
                                    simuResult.grabGold = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    simuResult.remainGold = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    JSONObject topperObject = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // The top-grabber object is optional; without it uid, face,
                                    // nickname and innerLink keep their defaults.
                                    if (topperObject != null) {
                                        simuResult.uid = topperObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        simuResult.face = topperObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        simuResult.nickname = topperObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        simuResult.innerLink = topperObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                    simuResult.outLink = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    simuResult.isTop = 0;
                                    simuResult.chestId = chestItem.id;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Even a failed result plays the open animation, which later delivers it
                        // through snatchResult.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playOpenAnimation(ChestDialog.this, simuResult);
                            }
                        }, 0);
                    }
                });
                HttpClient.getInstance().send(request);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else if (v == closeButton) {
            // Clearing both results makes onDismiss report null to the listener when the user
            // closes without opening.
            snatchResult = null;
            bonusResult = null;
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // Plays the opening animation, then hands the result over and closes the dialog.
    public static void playOpenAnimation(final ChestDialog dialog, final ChestManager$SnatchResult simuResult) {
        // With no box view nothing is scheduled, so the dialog is neither dismissed nor given the
        // result.
        if (dialog.boxAnimView != null) {
            Uri uri = FrescoImageWarpper.buildResourceUri(R.drawable.leader_board_box_open_anim);
            dialog.boxAnimView.loadImageInternal(uri, 0, null, true, true);
            // The 1500 ms delay lets the opening animation play before the result is stored and
            // the dialog closes.
            dialog.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.snatchResult = simuResult;
                    dialog.dismiss();
                }
            }, 1500);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // listener.onDismiss runs before onResult, and only the result for the current mode is
        // delivered.
        if (listener != null) {
            listener.onDismiss(dialog);
            if (fromVideo) {
                listener.onResult(bonusResult);
            } else {
                listener.onResult(snatchResult);
            }
        }
        // Makes the gain button clickable again, so it can be tapped the next time the dialog is
        // shown.
        gainButton.setClickable(true);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // A rank chest with no item is dismissed right away.
        if (chestItem == null && !fromVideo) {
            this.dismiss();
        }
        // Task-bonus mode shows its controls at once, with no drop animation.
        if (fromVideo) {
            if (titleLayout != null) {
                titleLayout.setVisibility(View.VISIBLE);
            }
            if (gainButton != null) {
                gainButton.setVisibility(View.VISIBLE);
                if (gainButton != null) {
                    gainButton.setEnabled(true);
                }
            }
        } else if (boxAnimView != null) {
            // Rank-chest mode plays the drop animation, then after 1000 ms shows and enables the
            // controls and switches to the shake animation.
            Uri uri = FrescoImageWarpper.buildResourceUri(R.drawable.leader_board_box_drop_anim);
            boxAnimView.loadImageInternal(uri, 0, null, true, true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (titleLayout != null) {
                        titleLayout.setVisibility(View.VISIBLE);
                    }
                    if (gainButton != null) {
                        gainButton.setVisibility(View.VISIBLE);
                        if (gainButton != null) {
                            gainButton.setEnabled(true);
                        }
                    }
                    if (boxAnimView != null) {
                        Uri uri = FrescoImageWarpper.buildResourceUri(R.drawable.leader_board_box_shake_anim);
                        boxAnimView.loadImageInternal(uri, 0, null, true, true);
                    }
                }
            }, 1000);
        }
    }

    /**
     * May be null; onDismiss delivers nothing in that case.
     */
    public IChestDialogInterface listener;

    /**
     * Each mode has its own onResult overload: rank chests pass a SnatchResult, task bonuses pass
     * TaskBonusRewardMessages.
     */
    public static interface IChestDialogInterface {
        public void onResult(ChestManager$SnatchResult result);
        public void onResult(TaskBonusRewardMessages result);
        public void onDismiss(DialogInterface dialogInterface);
    }

}
