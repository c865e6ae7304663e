/*
 * Shows a full-screen leaderboard chest dialog that plays a drop animation when shown, then after
 * 300 ms reveals the user header and an open button while the chest shakes. Tapping open plays the
 * open animation and sends a signed HTTP message for the box. Its type is 17 for a box flagged
 * opened and 18 otherwise. The reply is posted to the handler; on success the result is stored and
 * the dialog is dismissed. The dialog is its own dismiss listener: after a dismissal it either
 * shows a LeaderBoardBoxResultDialog or pulls the next BoxInfo from the shared DialogState queue
 * and shows a fresh grab dialog. That fresh dialog repeats the same chain. Callers must set
 * boxInfo, videoDataInfo and handler before showDialog, because onAttached, onShow and the request
 * callbacks all read them.
 */
package com.torrovex.video.chat.leaderboard;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;
import app.game.dialog.DialogState;
import app.dynamic.request.MultiTypeHttpMessage;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.GameBaseDialog;
import com.app.game.GameDialogListener;
import com.app.immsg.bean.BoxInfo;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.LinkedBlockingQueue;

public class LeaderBoardBoxGrabDialog extends GameBaseDialog implements View.OnClickListener, DialogInterface.OnShowListener, GameDialogListener {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


    /**
     * Second argument of every loadImageInternal call here, so changing it affects the drop, shake
     * and open animations alike.
     */
    public static final int DEFAULT_VALUE = 0;

    public View userInfoLayout;
    public LMCommonImageView headIcon;
    public ServerFrescoImage boxAnimView;
    public LMTextView userNameTv;
    public LMTextView openTv;
    public LMTextView boxContentTv;
    public BaseImageView chestCloseIv;
    /**
     * Only forwarded to the result dialog; dialogs created by showNextBox get null here.
     */
    public LeaderBoardInfo leaderBoardInfo;
    /**
     * Must be a DialogState for showNextBox to chain to the next box; any other value stops the
     * chain.
     */
    public Object queueOwner;
    public OnSupportClickListener dialogManager;
    public VideoDataInfo videoDataInfo;
    public BoxInfo boxInfo;

    public Context dialogContext;
    /**
     * Used by onShow and both request callbacks, so it must be non-null before the dialog is
     * shown.
     */
    public Handler handler;

    /**
     * Set only by a successful open reply; onDialogDismissed reads it to decide whether a result
     * dialog follows.
     */
    public RankEntry boxOpenResult;

    public LeaderBoardBoxGrabDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Not cancelable and fully transparent behind the content, so it closes only through the
        // close icon or a successful open.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.LEADERBOARD_BOX_DIALOG_ID)
                .setContentView(R$layout.dialog_leaderboard_chest)
                .setBackgroundAlpha(0.0f)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        // Both sizes are -1, the Android value for MATCH_PARENT, making the dialog fill the
        // window.
        getParams().setSize(-1, -1);

        userInfoLayout = findViewById(R$id.user_info_layout);
        boxAnimView = (ServerFrescoImage) findViewById(R$id.box_anim_view);
        chestCloseIv = (BaseImageView) findViewById(R$id.chest_close_iv);
        headIcon = (LMCommonImageView) findViewById(R$id.head_icon);
        userNameTv = (LMTextView) findViewById(R$id.user_name_tv);
        openTv = (LMTextView) findViewById(R$id.open_tv);

        boxContentTv = (LMTextView) findViewById(R$id.txt_box_content);

        chestCloseIv.setOnClickListener(this);
        openTv.setOnClickListener(this);

        // The button starts disabled and is enabled only by the delayed task in onShow, so it
        // cannot be tapped during the drop animation.
        if (openTv != null) {
            openTv.setEnabled(false);
        }

        // The header is filled only when video info exists; the title string is formatted with the
        // uploader name.
        if (videoDataInfo != null) {
            headIcon.loadImage(R$drawable.default_icon, videoDataInfo.getUface());
            userNameTv.setAppText(ResourceManager.getInstance().formatString(R$string.rank_box_result_dialog_title, videoDataInfo.getUname()));
        }

        // The label shows the imageUrl text itself and is hidden when that text is empty.
        boxContentTv.setVisibility(TextUtils.isEmpty(boxInfo.imageUrl) ? View.GONE : View.VISIBLE);
        boxContentTv.setAppText(boxInfo.imageUrl);

    }

    @Override
    public final void onClick(View v) {
        // Views are told apart by id; the tracking call at the end runs for every click, including
        // the close icon.
        int i = v.getId();
        if (i == R$id.chest_close_iv) {
            dismiss();

        } else if (i == R$id.open_tv) {
            if (boxInfo != null && videoDataInfo != null) {
                // 点击开箱的地方，播放开箱动画
                View view = openTv;
                if (view != null) {
                    // The button is disabled while a request is in flight to block duplicate
                    // sends, and both outcomes of the callback re-enable it.
                    view.setEnabled(false);
                }
                if (boxAnimView != null) {
                    Uri uri = FrescoImageWarpper.buildResourceUri(R$drawable.leader_board_box_open_anim);
                    boxAnimView.loadImageInternal(uri, DEFAULT_VALUE, null, true, true);
                }

                // The opened flag only picks the message type (17 versus 18); the video id, user
                // id and title token are sent the same way in both branches.
                if (boxInfo.opened) {
                    String videoId = videoDataInfo.getVideoId();
                    final String userId = videoDataInfo.getUserId();
                    String token = boxInfo.title;
                    ResultCallback resultCallback = new ResultCallback() {
                        @Override
                        public void onResult(final int resultCode, final Object dataObject) {
                            // The reply is handed to the handler so that view changes and the
                            // dismissal run on that handler's thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    View view = openTv;
                                    if (view != null) {
                                        view.setEnabled(true);
                                    }
                                    // Success needs code 1 and a RankEntry payload. boxOpenResult
                                    // is assigned before dismissWithResult so that the dismiss
                                    // listener can see it.
                                    if (resultCode == 1 && dataObject != null && dataObject instanceof RankEntry) {
                                        boxOpenResult = (RankEntry) dataObject;
                                        dismissWithResult(resultCode);
                                        AccountManager2.instance.setAccountType(boxOpenResult.level);
                                    } else {
                                        // Any other code or payload shows a network error and
                                        // keeps the dialog open with the button enabled, so the
                                        // user can retry.
                                        ToastUtils.showToastResId(AppGlobals.application, R$string.tips_network_error, 0);
                                        NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                }
                            });

                        }
                    };

                    // Fields and signature are set before build, and the message is sent only
                    // after build.
                    MultiTypeHttpMessage http = new MultiTypeHttpMessage(true, 17);
                    http.videoId = videoId;
                    http.userId = userId;
                    http.token = token;
                    http.addSignature();
                    http.setCallback(resultCallback);
                    http.build();
                    HttpClient.getInstance().send(http);

                } else {
                    String videoId = videoDataInfo.getVideoId();
                    final String userId = videoDataInfo.getUserId();
                    String token = boxInfo.title;
                    // 开第一次未开过的箱子
                    ResultCallback resultCallback = new ResultCallback() {
                        @Override
                        public void onResult(final int resultCode, final Object dataObject) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    View view = openTv;
                                    if (view != null) {
                                        view.setEnabled(true);
                                    }
                                    if (resultCode == 1 && dataObject != null && dataObject instanceof RankEntry) {
                                        boxOpenResult = (RankEntry) dataObject;
                                        dismissWithResult(resultCode);
                                        AccountManager2.instance.setAccountType(boxOpenResult.level);
                                    } else {
                                        ToastUtils.showToastResId(AppGlobals.application, R$string.tips_network_error, 0);
                                        NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                }
                            });

                        }
                    };

                    MultiTypeHttpMessage http = new MultiTypeHttpMessage(true, 18);
                    http.videoId = videoId;
                    http.userId = userId;
                    http.token = token;
                    http.addSignature();
                    http.setCallback(resultCallback);
                    http.addSignature();
                    http.build();
                    HttpClient.getInstance().send(http);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // 播放宝箱掉落动画，300ms后显示打开按钮
        if (boxInfo == null || videoDataInfo == null) {
            dismiss();
        }

        if (boxAnimView != null) {
            Uri uri = FrescoImageWarpper.buildResourceUri(R$drawable.leader_board_box_drop_anim);

            boxAnimView.loadImageInternal(uri, DEFAULT_VALUE, null, true, true);

            // Timeline: the drop animation starts at 0 ms, and at 300 ms the header and button
            // appear, the button is enabled and the shake animation replaces the drop.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (userInfoLayout != null) {
                        userInfoLayout.setVisibility(View.VISIBLE);
                    }
                    if (openTv != null) {
                        openTv.setVisibility(View.VISIBLE);
                        if (openTv != null) {
                            openTv.setEnabled(true);
                        }
                    }

                    if (boxAnimView != null) {
                        Uri uri = FrescoImageWarpper.buildResourceUri(R$drawable.leader_board_box_shake_anim);
                        boxAnimView.loadImageInternal(uri, DEFAULT_VALUE, null, true, true);
                    }
                }
            }, 300L);

        }
    }

    @Override
    public final void onDialogDismissed(GameBaseDialog dialog) {
        // One listener serves both dialog kinds, so the branch is chosen by the runtime type of
        // the dismissed dialog.
        if (dialog instanceof LeaderBoardBoxGrabDialog) {
            // A dismissReason other than 1 leads to the result dialog, but only if an open result
            // exists; otherwise nothing more is shown. A reason of 1 skips straight to the next
            // queued box.
            if (dialog.dismissReason != 1) {
                if (boxOpenResult != null && videoDataInfo != null) {
                    LeaderBoardBoxResultDialog resultDialog = new LeaderBoardBoxResultDialog(dialogContext);
                    resultDialog.context18 = dialogContext;
                    resultDialog.resultInfo = boxOpenResult;
                    resultDialog.videoInfo = videoDataInfo;
                    resultDialog.leaderBoardInfo = leaderBoardInfo;
                    resultDialog.resultData = queueOwner;
                    resultDialog.listener = dialogManager;
                    // Setting this dialog as the result dialog's dismiss listener routes its
                    // dismissal into the result-dialog branch below, which continues with
                    // showNextBox.
                    resultDialog.dismissListener2 = this;
                    resultDialog.showDialog();
                }
            } else {
                showNextBox();
            }
        } else if (dialog instanceof LeaderBoardBoxResultDialog) {
            showNextBox();
        }
    }

    /**
     * Nothing is shown when video info is missing, the owner is not a DialogState, the queue is
     * empty or the lock cannot be taken.
     */
    public final void showNextBox() {
        if (videoDataInfo == null) {
            return;
        }
        if (queueOwner != null && queueOwner instanceof DialogState) {
            DialogState dialogState = (DialogState) queueOwner;

            OnSupportClickListener dialogManager = this.dialogManager;
            LinkedBlockingQueue addQueue = dialogState.pendingQueue;
            if (!addQueue.isEmpty()) {
                ExclusiveDialogBaseManager$ExclusiveDialogLock lock2 = dialogState.dialogLock;
                // A missing lock counts as not acquired, so no dialog is shown and the queue is
                // left untouched.
                boolean locked2 = (lock2 != null) ? (lock2.tryLock(dialogState)) : false;
                if (locked2) {
                    // The box is polled only after the lock is held, so an entry leaves the queue
                    // only when a dialog will actually show it.
                    BoxInfo boxInfo = (BoxInfo) addQueue.poll();
                    Context context = dialogState.context;
                    Handler handler = dialogState.handler;
                    // The new dialog reuses this dialog's video info and manager but takes
                    // context, handler and box from the shared state. Its own listeners point at
                    // itself, so it chains the same way.
                    LeaderBoardBoxGrabDialog leaderBoardBoxGrabDialog = new LeaderBoardBoxGrabDialog(
                            context);
                    leaderBoardBoxGrabDialog.boxOpenResult = null;
                    leaderBoardBoxGrabDialog.dialogContext = context;
                    leaderBoardBoxGrabDialog.boxInfo = boxInfo;
                    leaderBoardBoxGrabDialog.videoDataInfo = videoDataInfo;
                    leaderBoardBoxGrabDialog.handler = handler;
                    leaderBoardBoxGrabDialog.leaderBoardInfo = null;
                    leaderBoardBoxGrabDialog.showListener = leaderBoardBoxGrabDialog;
                    leaderBoardBoxGrabDialog.dismissListener2 = leaderBoardBoxGrabDialog;
                    leaderBoardBoxGrabDialog.queueOwner = dialogState;
                    leaderBoardBoxGrabDialog.dialogManager = dialogManager;
                    // The dialog is recorded as the current box dialog on the shared state before
                    // it is shown.
                    dialogState.boxGrabDialog = leaderBoardBoxGrabDialog;
                    leaderBoardBoxGrabDialog.showDialog();
                }
            }
        }
    }

}
