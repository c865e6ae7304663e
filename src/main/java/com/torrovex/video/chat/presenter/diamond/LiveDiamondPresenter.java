/*
 * Drives the diamond (coin count) badge of a live room. initView finds the badge, sets its
 * visibility from the room's live type and game mode, and wires two clicks: one opens the top
 * contribution list and one opens a ranking web page. updateRanking can later swap the coin
 * container for the ranking entrance, and updateKcoinNum refreshes the count text. The host passed
 * to initView is cast to ChatFraBase throughout, so it must be one. Every other method returns
 * early until initView has run.
 */
package com.torrovex.video.chat.presenter.diamond;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankEntrance;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import bridge.HostBridge;
import app.live.ui.LiveRoomCallback;

public class LiveDiamondPresenter implements ILiveDiamondPresenter {

    public View diamondView;
    public LiveType liveType;
    public TextView kcoinNum;
    public LinearLayout kcoinContainer;
    public View rankingEntrance;
    public LiveRoomCallback fragment;
    /**
     * Last entry given to updateRanking; the ranking click opens its jumpUrl and does nothing
     * while it is null.
     */
    public ObsRankEntrance rankInfo;
    public TextView rankingEntranceTitle;

    /**
     * Always returns false. If view is null or has no liveDiamondView, only the fragment and live
     * type are stored and no listener is set. The fragment must be non-null, since getLiveType2 is
     * called on it before any check.
     */
    public final boolean initView(View view, LiveRoomCallback fragment) {
        this.fragment = fragment;
        this.liveType = ((ChatFraBase)this.fragment).getLiveType2();
        if (view != null && (diamondView = view.findViewById(R.id.liveDiamondView)) != null) {
            diamondView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Outside game-live mode every live type opens the contribution list, and the
                    // type only picks the action code: 1606 for broadcasting, 1706 for watching,
                    // none otherwise. In game-live mode the list is not opened, and only the live
                    // bp type is reported when video data is available.
                    if (LiveDiamondPresenter.this.fragment == null || !((ChatFraBase) LiveDiamondPresenter.this.fragment).isGameLiveMode()) {
                        if ((liveType == LiveType.AUDIO_UP_LIVE
                                || liveType == LiveType.UP_LIVE)) {
                            showTopContribution();
                            ActionReporter.reportCode(1606);
                        } else {
                            if ((liveType == LiveType.WATCH_LIVE
                                    || liveType == LiveType.AUDIO_WATCH_LIVE)){
                                showTopContribution();
                                ActionReporter.reportCode(1706);
                            } else {
                                showTopContribution();
                            }
                        }
                    } else {
                        if (LiveDiamondPresenter.this.fragment != null && ((ChatFraBase) LiveDiamondPresenter.this.fragment).refreshVideoDataInfo() != null) {
                            ActionReporter.reportIntPair(11, ((ChatFraBase) LiveDiamondPresenter.this.fragment).refreshVideoDataInfo().getLiveBpType());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The badge is hidden for short videos and both gold-game live types, but its views
            // and listeners are still set up, so later updates keep working.
            boolean showDiamond = liveType != LiveType.SHORT
                    && liveType != LiveType.GOLD_GAME_LIVE_WATCH
                    && liveType != LiveType.GOLD_GAME_LIVE_UPLIVE;
            diamondView.setVisibility(showDiamond ? View.VISIBLE : View.GONE);
            kcoinNum = (TextView) diamondView.findViewById(R.id.kcoin_num);
            kcoinContainer = (LinearLayout) diamondView.findViewById(R.id.kcoin_container);
            rankingEntrance = diamondView.findViewById(R.id.rankingEntrance);
            rankingEntrance.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // In portrait only a toast is shown and no page opens.
                    if (((ChatFraBase) LiveDiamondPresenter.this.fragment).isPortrait()) {
                        Toast.makeText(v.getContext(), ResourceManager.getInstance().getString(R.string.live_land_screen_not_support), Toast.LENGTH_SHORT).show();
                    } else {
                        H5DialogFragment.H5Params params = new H5DialogFragment.H5Params();
                        // The page is shown with a 16dp corner radius and background type 1.
                        params.mRadius = DisplayUtils.dipToPxRounded(16.0F);
                        params.backgroundType = 1;

                        if (rankInfo != null) {
                            ((ChatFraBase) LiveDiamondPresenter.this.fragment).showH5PageWithParams(rankInfo.jumpUrl, false, false, params);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            rankingEntranceTitle = rankingEntrance.findViewById(R.id.rankingEntranceTitle);
            // Game-live mode hides the coin count; updateRanking repeats this rule when it hides
            // the ranking entrance.
            if (fragment != null && ((ChatFraBase) fragment).isGameLiveMode()) {
                kcoinContainer.setVisibility(View.GONE);
            } else {
                kcoinContainer.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    /**
     * The format string is decoded on each call and gets nums as its only argument.
     */
    public final void updateKcoinNum(long nums, boolean newTopFans) {
        if (kcoinNum != null) {
            if (newTopFans) {
                kcoinNum.setText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), nums));
            } else {
                kcoinNum.setText(ResourceManager.getInstance().getString(R.string.anchor_level_live_data_top_fans));
            }
        }
    }

    public final void updateRanking(ObsRankEntrance rankInfo) {
        // Ignored before initView has found the views. A non-null kcoinContainer means initView
        // also got past its rankingEntrance lookup, so the calls below on rankingEntrance run with
        // that view present.
        if (rankInfo == null || kcoinContainer == null || fragment == null) {
            return;
        }
        // Stored even when the entry is incomplete or disabled; the entrance is then hidden, so
        // its click cannot use it.
        this.rankInfo = rankInfo;
        // The entrance replaces the coin container only when title and jumpUrl are both non-empty
        // and enabled is true; otherwise the layout falls back to what initView chose.
        if (!TextUtils.isEmpty(rankInfo.title)
                && !TextUtils.isEmpty(rankInfo.jumpUrl)
                && rankInfo.enabled) {
            rankingEntrance.setVisibility(View.VISIBLE);
            kcoinContainer.setVisibility(View.GONE);
            rankingEntranceTitle.setText(rankInfo.title);
        } else {
            if (fragment != null && ((ChatFraBase) fragment).isGameLiveMode()) {
                kcoinContainer.setVisibility(View.GONE);
                rankingEntrance.setVisibility(View.GONE);
            } else {
                kcoinContainer.setVisibility(View.VISIBLE);
                rankingEntrance.setVisibility(View.GONE);
            }
        }
    }

    // 显示顶部贡献榜
    public final void showTopContribution() {
        // Each call builds a new contribution fragment, and the way it is shown depends on the
        // hosting activity; any other activity type makes the call do nothing.
        if (fragment == null) {
            return;
        }
        String anchor = ((ChatFraBase) fragment).anchorName;
        String roomId = ((ChatFraBase) fragment).roomId4;
        String vid = fragment.getRoomTitle();
        FragmentActivity activity = fragment.getActivity();
        boolean vCalling = fragment.isVCalling();
        if (activity instanceof UpLiveActivity) {
            UpLiveActivity upLiveActivity = (UpLiveActivity) activity;
            // Broadcaster side: passes false as the last argument whatever isVCalling returned,
            // and adds the fragment with no back stack entry. commitAllowingStateLoss lets the
            // commit run after the activity saved its state, at the cost of the change being lost
            // on restore.
            upLiveActivity.topContributionFra = HostBridge.instance.newTopContributionFragmentNewInstance(anchor, roomId, vid, 1, false);
            FragmentTransaction transaction = upLiveActivity.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_top_contribution, upLiveActivity.topContributionFra);
            transaction.commitAllowingStateLoss();
            upLiveActivity.topContributionLayout.setVisibility(View.VISIBLE);
        } else if (activity != null && activity instanceof LiveVideoPlayerActivity) {
            // Viewers get a toast instead of the list when the room hides it, unless the current
            // account's user id equals anchorName.
            if (((ChatFraBase) fragment).refreshVideoDataInfo() != null &&
                    ((ChatFraBase) fragment).refreshVideoDataInfo().isHideContributionList() &&
                    !TextUtils.equals(((ChatFraBase) fragment).anchorName,
                            AccountManager2.INSTANCE.getAccount().userId)) {
                ToastUtils.showToastResId(fragment.getContext(), R.string.contribution_list_toast,
                        Toast.LENGTH_SHORT);
                return;
            }
            LiveVideoPlayerFragment msgFra = ((LiveVideoPlayerActivity) activity).playerFragment;
            // Watch side: the fragment gets the current video call flag.
            BaseFra fra = HostBridge.instance.newTopContributionFragmentNewInstance(anchor, roomId, vid, 1, vCalling);
            // Nothing is added while the player fragment or its activity is finishing or
            // destroyed, so the transaction never targets a dying host.
            if (!msgFra.isActivityFinishing() && !msgFra.activity.isFinishing() && !msgFra.activity.isDestroyed()) {
                msgFra.setChatPaused(false);
                msgFra.childFragment = fra;
                FragmentTransaction transaction = msgFra.getChildFragmentManager().beginTransaction();
                // The back stack entry lets Back remove the list again.
                transaction.addToBackStack(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                transaction.add(R.id.layout_top_contribution, msgFra.childFragment);
                transaction.commitAllowingStateLoss();
                // The container is shown in the same step as the scheduled add, because commits
                // run later, on the main thread.
                msgFra.childContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    
}
