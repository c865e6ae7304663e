/*
 * Builds and drives the official host card shown in watch and broadcast rooms. initView records
 * the room callback and live type, inflates the card from a ViewStub, wires the card and follow
 * clicks, and sets visibility through updateHostVisibility. It then fills avatar, badge and name
 * from the current account when broadcasting, or from the room when watching. The click listeners
 * read the fragment and liveType fields at click time, so they follow whatever those fields hold
 * later. updateHostVisibility does nothing until initView has inflated the card, because it works
 * only on hostView.
 */
package com.torrovex.video.chat.presenter.officialhost;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import anchorcard.AnchorCardRequest;
import app.live.ui.LiveRoomCallback;

public class LiveOfficialHostPresenter implements ILiveOfficialHostPresenter {
    public LiveRoomCallback fragment;
    public LMCommonImageView headImage;
    public View hostView;
    public LiveType liveType = LiveType.WATCH_LIVE;
    public LMTextView nameView;
    public LMTextView followView;

    /**
     * Only WATCH_LIVE and UP_LIVE rooms get a card; other live types return at once. The callback
     * is cast to ChatFraBase here and in updateHostVisibility, so it must be one. Every path
     * returns false, whether or not the card was built.
     */
    public final boolean initView(View parentView, LiveRoomCallback fragment) {
        this.fragment = fragment;
        this.liveType = ((ChatFraBase) fragment).getLiveType2();
        LiveType liveType = this.liveType;
        if (liveType == LiveType.WATCH_LIVE || liveType == LiveType.UP_LIVE) {
            ViewStub viewStub = (ViewStub) parentView.findViewById(R.id.official_host_info_layout);
            // With no stub found, hostView stays null, no listeners are set and
            // updateHostVisibility keeps doing nothing.
            if (viewStub != null) {
                this.hostView = viewStub.inflate();
                this.hostView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Read from the field at click time rather than captured, so a callback
                        // cleared later makes the click a no-op apart from the tracking call.
                        LiveRoomCallback fragment = LiveOfficialHostPresenter.this.fragment;
                        if (fragment != null) {
                            LiveType liveType2 = LiveOfficialHostPresenter.this.liveType;
                            LiveType liveType3 = LiveType.WATCH_LIVE;
                            // A viewer tapping the card refreshes the room's live info. The
                            // broadcaster tapping it sends an anchor card request for their own
                            // user id and reports action code 1601.
                            if (liveType2 == liveType3) {
                                ((ChatFraBase) fragment).refreshLiveInfo();
                            } else if (liveType2 == LiveType.UP_LIVE) {
                                String userId = AccountManager2.instance.getUserId();
                                fragment.handleRequest(AnchorCardRequest.create(userId));
                                ActionReporter.reportCode(1601);
                            }
                        }
                        // Runs on every click, even when the fragment is null, so the analytics
                        // library records each tap.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                this.headImage = (LMCommonImageView) this.hostView.findViewById(R.id.img_host_head);
                this.nameView = (LMTextView) this.hostView.findViewById(R.id.tv_host_name);
                this.followView = (LMTextView) this.hostView.findViewById(R.id.iv_official_follow);
                this.followView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        LiveRoomCallback fragment = LiveOfficialHostPresenter.this.fragment;
                        if (fragment != null) {
                            fragment.onFollowClicked();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Visibility is settled right after inflation, before the content checks below can
                // return early.
                updateHostVisibility(((ChatFraBase) this.fragment).isOfficialHostLive());
                LiveRoomCallback liveRoomCallback = this.fragment;
                // Any view missing from the inflated layout leaves the card without content,
                // though its visibility was already set above.
                if (liveRoomCallback == null || this.headImage == null || this.followView == null || this.nameView == null) {
                    return false;
                }
                // Stays empty when the room has no VideoDataInfo. In the watch branch this skips
                // the verified badge; in the broadcast branch it triggers the account fallback.
                String badgeUrl = "";
                VideoDataInfo videoDataInfo = ((ChatFraBase) liveRoomCallback).refreshVideoDataInfo();
                if (videoDataInfo != null) {
                    badgeUrl = videoDataInfo.getBadgeUrl();
                }
                LiveType liveType2 = this.liveType;
                LiveType liveType3 = LiveType.UP_LIVE;
                if (liveType2 == liveType3) {
                    // The broadcaster sees their own card, so there is nothing to follow; the
                    // avatar and nickname come from the current account.
                    this.followView.setVisibility(View.GONE);
                    this.headImage.loadImage(R.drawable.default_icon, AccountManager2.instance.getCurrentAccount().avatarUrl);
                    this.nameView.setAppText(AccountManager2.instance.getCurrentAccount().nickName);
                    // Marquee scrolling only runs on a selected, single-line view, and a repeat
                    // limit of -1 keeps it scrolling without end.
                    this.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    this.nameView.setSingleLine(true);
                    this.nameView.setSelected(true);
                    this.nameView.setFocusable(true);
                    this.nameView.setFocusableInTouchMode(true);
                    this.nameView.setMarqueeRepeatLimit(-1);
                    // Fall back to the account's own badge when the room has none
                    if (TextUtils.isEmpty(badgeUrl)) {
                        badgeUrl = AccountManager2.instance.getCurrentAccount().contactAddress;
                    }
                    if (!TextUtils.isEmpty(badgeUrl)) {
                        this.headImage.setVirefiedImg(badgeUrl);
                    }
                } else if (liveType2 == LiveType.WATCH_LIVE) {
                    // The follow button shows only while the viewer is not already following.
                    this.followView.setVisibility(((ChatFraBase) liveRoomCallback).isFollowing ? View.GONE : View.VISIBLE);
                    LiveRoomCallback liveRoomCallback2 = this.fragment;
                    String id = ((ChatFraBase) liveRoomCallback2).roomId4;
                    // The room title string is passed to loadImage as the image source; an empty
                    // title falls back to the plain default icon.
                    String title = liveRoomCallback2.getRoomTitle();
                    if (!TextUtils.isEmpty(title)) {
                        this.headImage.loadImage(R.drawable.default_icon, title);
                    } else {
                        this.headImage.setImageResource(R.drawable.default_icon);
                    }
                    if (!TextUtils.isEmpty(badgeUrl)) {
                        this.headImage.setVirefiedImg(badgeUrl);
                    }
                    // The name view shows roomId4 with the same endless marquee; an empty value
                    // leaves the layout's text unchanged.
                    if (!TextUtils.isEmpty(id)) {
                        this.nameView.setAppText(id);
                        this.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        this.nameView.setSingleLine(true);
                        this.nameView.setSelected(true);
                        this.nameView.setFocusable(true);
                        this.nameView.setFocusableInTouchMode(true);
                        this.nameView.setMarqueeRepeatLimit(-1);
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Shows the card only when the argument and the fragment's isOfficialHostLive are both true
     * and the room is not an official channel ad live. For example, true with isOfficialHostLive
     * true and a null videoDataInfo gives VISIBLE; the same inputs with an ad-live videoDataInfo
     * give GONE.
     */
    public final void updateHostVisibility(boolean isOfficialHost) {
        int visibility;
        View view = this.hostView;
        if (view != null) {
            if (isOfficialHost && ((ChatFraBase) this.fragment).isOfficialHostLive()) {
                VideoDataInfo videoDataInfo = ((ChatFraBase) this.fragment).videoDataInfo;
                visibility = View.VISIBLE;
                // Official channel ad lives hide the host card
                if (videoDataInfo != null ? videoDataInfo.isOfficialChannelAdLive() : false) {
                    visibility = View.GONE;
                }
            } else {
                visibility = View.GONE;
            }
            view.setVisibility(visibility);
        }
    }
}
