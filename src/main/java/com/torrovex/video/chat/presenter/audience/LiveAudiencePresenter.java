/*
 * Connects the room's audience count view to the live room and opens an audience dialog when the
 * view is tapped. bindAudienceView stores the room callback and live type, finds the view, and
 * picks its visibility and style from the room's video data. The click listener built there later
 * reads those stored fields to create and show the dialog. The dialog's head and follow callbacks
 * go back through audienceClickListener, either to the room or to its scene rank presenter.
 * audienceDialog refers to the open dialog and is cleared when that dialog is dismissed.
 */
package com.torrovex.video.chat.presenter.audience;

import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.live.ui.LiveRoomCallback;

import com.app.live.StringDecryptor;
import com.app.live.activity.audience.view.LiveAudienceDialog;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.AudienceBaseDialog;
import com.app.user.fra.BaseFra;
import com.app.util.ActivityNavigator;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.presenter.obsrank.ObsSceneRankPresenter;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveAudiencePresenter implements ILiveAudiencePresenter {
    public AudienceNumberView numberView;
    public LiveRoomCallback chatFragment;
    public LiveType liveType;
    /**
     * One listener instance is shared by every dialog this presenter opens. It reads chatFragment
     * when a callback fires, not when the dialog is created.
     */
    public final AudienceBaseDialog.AudienceClickListener audienceClickListener = new AudienceBaseDialog.AudienceClickListener() {
        @Override
        public void onHeadClick(String uid, String nickName, String url) {
            // Builds a head icon from the clicked user's id, name and avatar URL and hands it to
            // the room. Nothing happens if no room is bound.
            HeadIcon headIcon = new HeadIcon(uid, nickName, url, null, 2, 0);
            if (chatFragment != null) {
                chatFragment.showHeadIcon(headIcon);
            }
        }

        @Override
        public void onFollowChange(String uid, boolean follow) {
            if (chatFragment != null) {
                // Requires the bound room to be a ChatFraBase whose obsSceneRankPresenter is an
                // ObsSceneRankPresenter, or the casts throw. A null rank presenter skips the
                // follow update.
                ObsSceneRankPresenter sceneRankPresenter = (ObsSceneRankPresenter) ((ChatFraBase) chatFragment).obsSceneRankPresenter;
                if (sceneRankPresenter != null) {
                    sceneRankPresenter.updateFollow(uid, follow);
                }
            }
        }
    };
    /**
     * Null while no dialog is open.
     */
    public LiveAudienceDialog audienceDialog = null;

    public final boolean bindAudienceView(View parent , LiveRoomCallback fragment) {
        chatFragment = fragment;
        // The fragment must be a non-null ChatFraBase, because this cast and call run before any
        // null check.
        liveType = ((ChatFraBase)fragment).getLiveType2();
        numberView = parent.findViewById(R.id.live_audience);
        if (numberView != null){
            // Short and replay rooms hide the count, yet the click listener below is still
            // attached to the hidden view.
            if (liveType == LiveType.SHORT || liveType == LiveType.REPLAY) {
                numberView.setVisibility(View.GONE);
            } else {
                numberView.setVisibility(View.VISIBLE);
                boolean isGame = false;
                boolean isOBS = false;
                if (chatFragment != null) {
                    // Without video data both flags stay false, so the style falls back to 0.
                    if (((ChatFraBase)chatFragment).refreshVideoDataInfo() != null) {
                        isGame = ((ChatFraBase)chatFragment).refreshVideoDataInfo().getLiveBpType() > 0;
                        isOBS = ((ChatFraBase)chatFragment).refreshVideoDataInfo().isOBSLive();
                    }
                    // Game style needs both a positive bp type and the room's game live mode.
                    isGame &= ((ChatFraBase)chatFragment).isGameLiveMode();
                }
                // 2: game live, 1: OBS live, 0: normal live
                numberView.setStyle(isGame ? 2 : (isOBS ? 1 : 0));
                if (AccountManager2.AccountUtil.getCurrentAccount().statusFlag == 1) {
                    ActionReporter.reportCode(5020);
                }
            }

            // The listener is attached whenever the view exists, whatever its visibility.
            numberView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A dead activity or unbound room skips the dialog, but the click tracking
                    // below still runs.
                    if (chatFragment != null && ((BaseFra) chatFragment).isActivityAlive()) {
                        chatFragment.getActivity();
                        FragmentManager fragmentManager = chatFragment.getFragmentManager();
                        final String vid= chatFragment.getVid();

                        final ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock = ((ChatFraBase)chatFragment).exclusiveDialogLockA;

                        // Both branches report the same code. UP_LIVE rooms always pass false as
                        // the login flag, while other rooms pass true only for a non-guest
                        // account.
                        if (liveType == LiveType.UP_LIVE) {
                            ActionReporter.reportCode(5021);
                            audienceDialog = ((ActivityNavigator) LiveSdkManager.getInstance().listener).createAudienceDialog(vid, audienceClickListener, false, ((ChatFraBase)chatFragment).refreshVideoDataInfo());
                            audienceDialog.show12(fragmentManager, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else {
                            ActionReporter.reportCode(5021);
                            boolean isLogin = !AccountManager2.AccountUtil.getCurrentAccount().isGuest();
                            audienceDialog = ((ActivityNavigator) LiveSdkManager.getInstance().listener).createAudienceDialog(vid, audienceClickListener, isLogin, ((ChatFraBase)chatFragment).refreshVideoDataInfo());
                            audienceDialog.show12(fragmentManager, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        // The dismiss listener is assigned after show12, and it resets the field
                        // so no dismissed dialog stays referenced.
                        if (audienceDialog != null){
                            audienceDialog.dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    audienceDialog = null;
                                }
                            };
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Returns false in every case, whether or not the view was found.
        return false;
    }
}
