/*
 * Shows the avatar dialog that hosts the Unity player and wires an AvatarManager session to it.
 * onRestore builds the session from the current account and videoId. It stops if prepareAndReport
 * fails or the player cannot be attached; otherwise it installs callbacks for head upload, image
 * upload and recharge, and routes bridge messages from the player into the session. Closing the
 * dialog by cancel or dismiss pauses the player, cuts the session's callbacks, sends a handshake,
 * drops the session and removes the player. The avatarSession field is shared by these listeners
 * and the bridge listener, which check it for null because closing clears it.
 */
package com.torrovex.video.chat.presenter.avatarlive;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackProgressCallBack;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackResDownloadCallBack;
import com.app.user.dialog.report.LiveReportUtil$UploadCallback;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadTask;
import com.app.common.resource.BitmapUtils;
import tasks.TaskRunner;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livecommon.R;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.dialog.report.LiveReportUtil;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmunity.bridge.BridgeMessage;
import com.lorbenix.lmunity.bridge.BridgeMessageListener;
import com.lorbenix.lmunity.bridge.ReportMessage;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.presenter.avatar.AvatarManager;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$LoadCallBack;

import java.io.File;

import app.unity.UnityPlayerManager;
import com.app.user.dialog.report.RequestImageUploadAddressMessage$Result;

public class LiveAvatarDialogFragment extends LMDialogFragmentProxy {

    /**
     * Created in onRestore and set to null by the close listeners, so the bridge listener and
     * AvatarPresenter check it for null before use.
     */
    public AvatarManager avatarSession;
    /**
     * Set by AvatarPresenter when it creates the dialog and read once in onRestore as the
     * session's video id.
     */
    public String videoId;

    @Override
    public final Showable createDialog(Context context) {
        // Uses the chat_avatar_dialog_fragment layout, whose unity_layout view receives the Unity
        // player in onRestore.
        return new LMDialog.Builder(context)
                .setIdentifyId(ConstantStrings.AVATAR_DIALOG_ID)
                .setContentView(R.layout.chat_avatar_dialog_fragment)
                .setGestureMode(2)
                .setGestureEnable(false)
                .setBackgroundAlpha(0)
                .setOnShowListener(new LMDialog.OnShowListener() {
                    @Override
                    public void onShow(final Showable dialog) {

                    }
                })
                .setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(final Showable dialog) {
                        // Teardown runs in this order: pause the player against the hosting
                        // activity, cut the session's three callbacks so late events cannot reach
                        // this dialog, send the handshake, drop the session, then detach the
                        // bridge listener and remove the player.
                        UnityPlayerManager.getInstance().onActivityPaused((Activity) LiveAvatarDialogFragment.this.context);
                        if(avatarSession != null) {
                            avatarSession.showDialogCallBack = null;
                            avatarSession.loadCallBack = null;
                            avatarSession.unityPackDownloadCallBack = null;
                            avatarSession.sendHandshake();
                            avatarSession = null;
                        }
                        UnityPlayerManager.getInstance().setCallback(null);
                        UnityPlayerManager.getInstance().removePlayer(false);
                    }
                })
                .setOnCancelListener(new LMDialog.OnCancelListener() {
                    @Override
                    public void onCancel(final Showable dialog) {
                        // This repeats the dismiss teardown step for step. If both listeners fire,
                        // the second finds avatarSession null and only repeats the player calls.
                        UnityPlayerManager.getInstance().onActivityPaused((Activity) LiveAvatarDialogFragment.this.context);
                        if(avatarSession != null) {
                            avatarSession.showDialogCallBack = null;
                            avatarSession.loadCallBack = null;
                            avatarSession.unityPackDownloadCallBack = null;
                            avatarSession.sendHandshake();
                            avatarSession = null;
                        }
                        UnityPlayerManager.getInstance().setCallback(null);
                        UnityPlayerManager.getInstance().removePlayer(false);
                    }
                })
                .build();
    }


    @Override
    public final void onCreateDialog() {

    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {

        // userType 2 and sceneType 1 are fixed for this dialog and go straight into the
        // AvatarManager constructor.
        int userType = 2;
        int sceneType = 1;
        AccountManager2 accountManager = AccountManager2.instance;
        String userId = accountManager.getUserId();
        // getCurrentAccount() is dereferenced directly, so an account must exist before the dialog
        // restores, or this line throws.
        String sign = accountManager.getCurrentAccount().sign;

        avatarSession = new AvatarManager(userType, sceneType, userId, sign, videoId);
        // Lets the session read StickerManager's maxRetries as its download state and subscribe to
        // Unity pack download progress.
        avatarSession.unityPackDownloadCallBack = new AvatarManager$OnUnityPackResDownloadCallBack() {
            @Override
            public int onUnityPackDownloadState() {
                return StickerManager.getInstance().maxRetries;
            }

            @Override
            public void registerDownloadCallBack(final AvatarManager$OnUnityPackProgressCallBack callBack) {
                // StickerManager holds a single unityCallback field, so each registration replaces
                // the previous one. Each task change is passed on as waiting, completed and
                // progress.
                StickerManager.getInstance().unityCallback = new com.app.show.pages.photo.camera.face.StickerManager$onUnityPackResDownloadCallBack() {
                    @Override
                    public void onDownloadStateChanged(DownloadTask task) {
                        if(callBack != null)
                            callBack.onUnityPackProgress(task.isWaiting(), task.isCompleted(), task.getProgress());
                    }
                };
            }
        };

        // A false result from prepareAndReport closes the dialog before any player is attached or
        // any callback is installed.
        if(!avatarSession.prepareAndReport(true)) {
            dismiss();
            return;
        }

        // Any old player is removed before a new one is attached to unity_layout. If either call
        // throws, the dialog is dismissed and no callbacks are set.
        try {
            UnityPlayerManager.getInstance().removePlayer(true);

            UnityPlayerManager.getInstance().attachPlayer((ViewGroup) findDialogView(R.id.unity_layout), true );
        } catch (Exception e) {
            dismiss();
            return;
        }

        // The load, live, quit and jump events do nothing here. Only head upload, image upload and
        // recharge do work.
        avatarSession.loadCallBack = new AvatarManager$LoadCallBack() {
            @Override
            public void OnLoadSuccess() {

            }

            @Override
            public void OnLoadLiveSuccess() {

            }

            @Override
            public void OnQuitSuccess() {

            }

            @Override
            public void jumpToOtherLive() {

            }

            @Override
            public void OnLoadHead(byte[] data, ResultCallback callback) {
                // The head image bytes and the session's callback are passed unchanged to
                // AttribEditHelper.uploadCover.
                AttribEditHelper.uploadCover(data, callback);
            }

            @Override
            public void OnUpImg(final Bitmap data, final ResultCallback callback) {
                // Ask for an upload address, save the bitmap to a file, then upload it
                LiveReportUtil.sendHttpRequest(new ResultCallback() {
                    @Override
                    public void onResult(int code, Object response) {
                        // The flow continues only on result code 1 with a
                        // RequestImageUploadAddressMessage$Result. Any other code or type, or an
                        // empty upload or image URL, ends it without calling the callback.
                        if (code == 1 && response instanceof RequestImageUploadAddressMessage$Result) {
                            final RequestImageUploadAddressMessage$Result address = (RequestImageUploadAddressMessage$Result) response;
                            if (!TextUtils.isEmpty(address.uploadUrl) && !TextUtils.isEmpty(address.imageUrl)) {
                                String dir = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                // The millisecond timestamp is appended to the builder, which goes
                                // into the call that forms the file name.
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                        .append(System.currentTimeMillis());
                                File file = BitmapUtils.saveBitmapAsJpeg(data, dir,
                                        androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder));
                                // If saving the JPEG fails, the upload is skipped and the callback
                                // is never called. An upload failure is also silent.
                                if (file != null) {
                                    LiveReportUtil.uploadVideoFile(Uri.fromFile(file), file.getAbsolutePath(), address.uploadUrl,
                                            address.imageUrl, new LiveReportUtil$UploadCallback() {
                                                @Override
                                                public void onFailed(int errorCode, Uri uri, String message) {

                                                }

                                                @Override
                                                public void onProgress(Uri uri, int progress) {

                                                }

                                                @Override
                                                public void onSuccess(Uri uri, String path, String url) {
                                                    // On success the callback gets code 1 and imageUrl
                                                    // from the address response, not the url passed to
                                                    // onSuccess. It is posted through TaskRunner.
                                                    TaskRunner.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (callback != null) {
                                                                callback.onResult(1, address.imageUrl);
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void OnShowRecharge(final ResultCallback callback) {

                RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(0, null);

                // When newInstance gives null, no recharge dialog appears and the callback is
                // never invoked.
                if(fragment == null) {
                    return;
                }

                // Dismissal, recharge success, gold refresh and failure each report code 1 with
                // null. The caller learns only that the recharge flow ended, not how it ended.
                fragment.dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if(callback != null) {
                            callback.onResult(1, null);
                        }
                    }
                };

                fragment.resultListener = new RechargeBaseDialogFragment.OnRechargeResunltListener() {
                    @Override
                    public void onRechargeSuccess(int coin, int payType) {
                        if(callback != null) {
                            callback.onResult(1, null);
                        }
                    }

                    @Override
                    public void onRefreshGoldSuccess(int rechargeGoldType) {
                        if(callback != null) {
                            callback.onResult(1, null);
                        }
                    }

                    @Override
                    public void onOpenH5(String url, int screenType) {

                    }

                    @Override
                    public void openFirstRecharge(String currency) {

                    }

                    @Override
                    public void onRecharegeFaild(String message, String failedReason) {
                        if(callback != null) {
                            callback.onResult(1, null);
                        }
                    }

                    // Returning false answers no to the time-limited first-recharge gift check, so
                    // openFirstRechargeTimeGift is left empty.
                    @Override
                    public boolean isShowFirstRechargeTimeGift() {
                        return false;
                    }

                    @Override
                    public void openFirstRechargeTimeGift() {

                    }
                };

                // The recharge dialog is shown through this fragment's own fragment manager rather
                // than a child manager.
                fragment.show12(getFragmentManager(),  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            }

        };

        // Network messages go to handleHeadResult and all other bridge messages go to
        // handleResponse, the same split AvatarPresenter uses. Report messages bypass the session
        // and go to UpLiveActivity.
        UnityPlayerManager.getInstance().setCallback(new BridgeMessageListener() {
            @Override
            public void handleNetWorkMessage(BridgeMessage bridgeMessage) {
                if (avatarSession != null) {
                    avatarSession.handleHeadResult(bridgeMessage);
                }
            }

            @Override
            public void handleOtherMessage(BridgeMessage bridgeMessage) {
                if (avatarSession != null) {
                    avatarSession.handleResponse(bridgeMessage);
                }
            }

            @Override
            public void handleReportMessage(ReportMessage message) {
                UpLiveActivity.handleBridgeMessage(message);
            }
        });

    }

    @Override
    public final void onShow2() {

    }

    @Override
    public final void onDismissed() {
        // Pauses the Unity player against the hosting context, which must be an Activity for the
        // cast to succeed.
        UnityPlayerManager.getInstance().onActivityPaused((Activity)context);

    }

    @Override
    public final void onCancelled() {

        UnityPlayerManager.getInstance().onActivityResumed((Activity) context);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // The hidden flag is passed as is to the player's window-focus handler.
        UnityPlayerManager.getInstance().onWindowFocusChanged(hidden);
    }

    /**
     * A one-method callback, and AvatarPresenter's implementation opens entry page 109.
     */
    public interface DissmissAndShowCallBack {
        void showOtherDialog();
    }
}
