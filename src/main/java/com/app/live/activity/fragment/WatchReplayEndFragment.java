/*
 * Shows the end screen of a replay: a message about why playback ended, the anchor's name and
 * counters, a row of share icons and a three-column grid of other videos. initViews builds the
 * views, links the grid adapter to adapterCache and picks the share icons from the product type
 * and the account's country code. refreshEndView calls setupEndInfo, loads the images, asks for
 * the token value shown in coinText, then shows loading and requests the video list. The list
 * result comes back through messageHandler, which hides loading and refreshes the grid. onDestroy
 * removes the adapter link that initViews made.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringCodec;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.adapter.WatchReplayEndAdapter;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.decoration.ReplayItemOffsetDecoration;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ShareMgr;
import com.app.apollo.KeyDecoder;
import com.app.livesdk.R;
import com.app.livesdk.ShareResultCallback;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountManager2;
import com.app.user.share.ShareConfigHelper;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.money.util.TokenState;
import com.torrovex.video.chat.request.ChatRequestManager;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import codec.TextDecoder;

/**
 * Extends WatchVideoEndFragment, so videoInfo, accountInfo, playerActivity, shareController,
 * rootView and the other fields used here without a declaration in this class come from that base
 * type.
 */
public class WatchReplayEndFragment extends WatchVideoEndFragment {
    public RecyclerView recyclerView;
    public WatchReplayEndAdapter replayAdapter;
    public View shareArea;
    public static final int STATE_NONE = 0;
    /**
     * Holds the grid's video list. initViews registers replayAdapter with it under a key so data
     * changes reach the adapter. It is also passed to the player when a grid item is tapped.
     */
    public final VideoListRepository adapterCache = new VideoListRepository();
    /**
     * Built with no Looper argument, so it binds to the looper of the thread that creates the
     * fragment. It receives the result of adapterCache.requestTopList, and all messages are
     * ignored once the host activity is no longer alive.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (WatchReplayEndFragment.this.isActivityAlive()) {
                switch (msg.what) {
                    // Message 234 is the list result: loading is hidden whether or not a payload
                    // arrived. A null obj leaves the grid as it was.
                    case 234:
                        WatchReplayEndFragment.this.hideLoading();
                        if (msg.obj != null) {
                            if (((VideoListDownloadWrapper$MsgResultInfo) msg.obj).result == 1) {
                                WatchReplayEndFragment.this.replayAdapter.notifyDataSetChanged();
                                return;
                            }
                            WatchReplayEndFragment.this.replayAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    };
    /**
     * Only videos with a non-empty source open the player. The player gets the tapped item's
     * bitmap and the same adapterCache, so it works from the list shown in the grid.
     */
    public final AbsRecyclerViewAdapter.VideoAdapterListener videoClickListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(VideoDataInfo videoInfo, Bitmap bitmap, int position) {
            if (!TextUtils.isEmpty(videoInfo.getVideosrc())) {
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(WatchReplayEndFragment.this.activity, videoInfo, WatchReplayEndFragment.this.adapterCache, bitmap, 67, -1, 25, 25);
            }
        }
    };
    public LMCommonImageView anchorAvatarView;
    public LMTextView coinText;
    public View closeView2;
    public LMTextView endDescText;
    public LMTextView fansNumText;
    public View dividerView;
    public LMTextView hotNumText;
    public View hotLayout;
    public BaseImageView shareFirstImage;
    public BaseImageView shareMatchImage;
    public BaseImageView shareSecondImage;
    public LMTextView shareTitleText;
    public BaseImageView shareThirdImage;
    public LMTextView userNameText2;
    public LMTextView watchNumText2;

    /** Shares the video to the platform whose icon was tapped; the icon's drawable id is stored as the view tag. */
    public static void handleShareClick(WatchReplayEndFragment fragment, Object tag) {
        // Taps do nothing when no video is loaded, when the tag is not an Integer (for example an
        // icon with no tag) or when the id matches none of the five drawables. Each matching id is
        // mapped to the channel code passed to shareVideo.
        if (fragment.videoInfo != null && tag instanceof Integer) {
            int drawableId = (Integer) tag;
            if (drawableId == R.drawable.ic_sns_fb_connected) {
                fragment.shareVideo(fragment.videoInfo, 100);
            } else if (drawableId == R.drawable.ic_sns_instagram_connected) {
                fragment.shareVideo(fragment.videoInfo, 106);
            } else if (drawableId == R.drawable.share_twitter_press) {
                fragment.shareVideo(fragment.videoInfo, 101);
            } else if (drawableId == R.drawable.login_icon_big_line) {
                fragment.shareVideo(fragment.videoInfo, 104);
            } else if (drawableId == R.drawable.share_icon_whatsapp) {
                fragment.shareVideo(fragment.videoInfo, 111);
            }
        }
    }

    /**
     * Overridden with an empty body, so calls to it on this end screen do nothing.
     */
    @Override
    public final void showAnchorDialog() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_watch_replay_end;
    }

    @Override
    public final void initViews() {
        this.endDescText = (LMTextView) this.rootView.findViewById(R.id.txt_end_watch_desc);
        this.closeView2 = this.rootView.findViewById(R.id.img_close);
        this.blurTopBgImage = (LMCommonImageView) this.rootView.findViewById(R.id.video_end_bg);
        this.anchorAvatarView = (LMCommonImageView) this.rootView.findViewById(R.id.anchor_avatar_iv);
        this.userNameText2 = (LMTextView) this.rootView.findViewById(R.id.live_end_user_name_tv);
        this.coinText = (LMTextView) this.rootView.findViewById(R.id.txt_live_end_watch_coin);
        this.watchNumText2 = (LMTextView) this.rootView.findViewById(R.id.txt_live_end_watch_num);
        this.fansNumText = (LMTextView) this.rootView.findViewById(R.id.txt_live_end_fans_num);
        this.hotNumText = (LMTextView) this.rootView.findViewById(R.id.txt_live_end_hot_num);
        this.hotLayout = this.rootView.findViewById(R.id.hot_layout);
        this.dividerView = this.rootView.findViewById(R.id.divider_end);
        this.shareArea = this.rootView.findViewById(R.id.share_area);
        this.shareFirstImage = (BaseImageView) this.rootView.findViewById(R.id.img_share_first);
        this.shareSecondImage = (BaseImageView) this.rootView.findViewById(R.id.img_share_second);
        this.shareThirdImage = (BaseImageView) this.rootView.findViewById(R.id.img_share_third);
        this.shareMatchImage = (BaseImageView) this.rootView.findViewById(R.id.img_share_match);
        this.shareTitleText = (LMTextView) this.rootView.findViewById(R.id.share_title_tv);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
        // Sets up a three-column grid. Nested scrolling is turned off so the list does not take
        // scroll gestures itself, and auto-measure lets it size itself to its items.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        this.recyclerView.addItemDecoration(new ReplayItemOffsetDecoration());
        this.replayAdapter = new WatchReplayEndAdapter(getHostActivity());
        // The listener is set before setAdapter, so the first bound items already forward taps to
        // videoClickListener.
        this.replayAdapter.listener = this.videoClickListener;
        this.recyclerView.setAdapter(this.replayAdapter);
        // The key used here must be the same one onDestroy uses to unregister and to look up
        // remaining listeners. Otherwise the adapter would stay registered after the fragment is
        // gone.
        this.adapterCache.registerDataChanged(KeyDecoder.decode(StringCodec.decode("", ""),
                StringCodec.decode("", "")), this.replayAdapter);
        this.closeView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts on ACTION_DOWN, and only when a player activity is known. The listener
                // returns true for every event, so the whole gesture is consumed by the close
                // view.
                if (!(v == null || event == null || event.getAction() != MotionEvent.ACTION_DOWN || WatchReplayEndFragment.this.playerActivity == null)) {
                    WatchReplayEndFragment.this.playerActivity.finish();
                }
                return true;
            }
        });
        // Root clicks reach onClick, which only reports them to analytics.
        this.rootView.setOnClickListener(this);
        // For product type 12, one share button replaces the three icons, and tapping it only
        // records the share through trackShare.
        if (AppHelper.isProductType12()) {
            this.shareMatchImage.setVisibility(View.VISIBLE);
            this.shareFirstImage.setVisibility(View.GONE);
            this.shareSecondImage.setVisibility(View.GONE);
            this.shareThirdImage.setVisibility(View.GONE);
            this.shareMatchImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!(v == null || event == null || event.getAction() != MotionEvent.ACTION_DOWN)) {
                        VideoDataInfo videoInfo = WatchReplayEndFragment.this.videoInfo;
                        // This ShareResultCallback instance is built but not stored or passed
                        // anywhere.
                        new ShareResultCallback() {
                            public void onCancel() {
                            }

                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        };
                        WatchReplayEndFragment.this.trackShare(videoInfo);
                    }
                    return true;
                }
            });
        } else {
            this.shareMatchImage.setVisibility(View.GONE);
            // The account's country code chooses which drawables fill the three share icons. Each
            // icon gets its drawable id as its tag, so handleShareClick can map a tap back to a
            // channel. Because of the TextUtils.isEmpty checks, an empty code passes both string
            // comparisons, and only the CountryCodes checks decide its icon set.
            String countryId = AccountManager2.instance.getCurrentAccount().countryCode;
            // Default-country accounts, accounts matching either of the two decoded codes and
            // group-one accounts skip this branch and take the icon set in the final else.
            if (!CountryCodes.isDefaultCountry(countryId)
                    && (TextUtils.isEmpty(countryId) || !countryId.equalsIgnoreCase(TextDecoder.decode(StringCodec.decode("", ""),
                    StringCodec.decode("", ""))))
                    && (TextUtils.isEmpty(countryId) || !countryId.equalsIgnoreCase(TextDecoder.decode(StringCodec.decode("", ""),
                    StringCodec.decode("", ""))))
                    && !CountryCodes.isCountryGroupOne(countryId)) {
                // Group four shows the first two icons. The third gets an id and tag but is
                // hidden.
                if (CountryCodes.isCountryGroupFour(countryId)) {
                    this.shareFirstImage.setImageResource(R.drawable.share_twitter_press);
                    this.shareFirstImage.setTag(Integer.valueOf(R.drawable.share_twitter_press));
                    this.shareSecondImage.setImageResource(R.drawable.login_icon_big_line);
                    this.shareSecondImage.setTag(Integer.valueOf(R.drawable.login_icon_big_line));
                    this.shareThirdImage.setImageResource(R.drawable.ic_sns_fb_connected);
                    this.shareThirdImage.setTag(Integer.valueOf(R.drawable.ic_sns_fb_connected));
                    this.shareThirdImage.setVisibility(View.GONE);
                } else if (CountryCodes.isCountryGroupFive(countryId)) {
                    this.shareFirstImage.setImageResource(R.drawable.ic_sns_fb_connected);
                    this.shareFirstImage.setTag(Integer.valueOf(R.drawable.ic_sns_fb_connected));
                    this.shareFirstImage.setVisibility(View.GONE);
                    this.shareSecondImage.setImageResource(R.drawable.login_icon_big_line);
                    this.shareSecondImage.setTag(Integer.valueOf(R.drawable.login_icon_big_line));
                    this.shareThirdImage.setImageResource(R.drawable.share_twitter_press);
                    this.shareThirdImage.setTag(Integer.valueOf(R.drawable.share_twitter_press));
                } else if (!CountryCodes.isCountryGroupTwo(countryId)
                        && (TextUtils.isEmpty(countryId) || !countryId.equalsIgnoreCase(TextDecoder.decode(StringCodec.decode("", ""),
                        StringCodec.decode("", ""))))
                        && !CountryCodes.isCountryGroupThree(countryId)) {
                    if (CountryCodes.isCountryGroupSix(countryId)) {
                        this.shareFirstImage.setImageResource(R.drawable.ic_sns_fb_connected);
                        this.shareFirstImage.setTag(Integer.valueOf(R.drawable.ic_sns_fb_connected));
                        this.shareFirstImage.setVisibility(View.GONE);
                        this.shareSecondImage.setImageResource(R.drawable.share_icon_whatsapp);
                        this.shareSecondImage.setTag(Integer.valueOf(R.drawable.share_icon_whatsapp));
                        this.shareThirdImage.setImageResource(R.drawable.share_twitter_press);
                        this.shareThirdImage.setTag(Integer.valueOf(R.drawable.share_twitter_press));
                    } else {
                        this.shareFirstImage.setImageResource(R.drawable.ic_sns_fb_connected);
                        this.shareFirstImage.setTag(Integer.valueOf(R.drawable.ic_sns_fb_connected));
                        this.shareFirstImage.setVisibility(View.GONE);
                        this.shareSecondImage.setImageResource(R.drawable.share_twitter_press);
                        this.shareSecondImage.setTag(Integer.valueOf(R.drawable.share_twitter_press));
                        this.shareThirdImage.setImageResource(R.drawable.ic_sns_instagram_connected);
                        this.shareThirdImage.setTag(Integer.valueOf(R.drawable.ic_sns_instagram_connected));
                    }
                } else {
                    this.shareFirstImage.setImageResource(R.drawable.ic_sns_fb_connected);
                    this.shareFirstImage.setTag(Integer.valueOf(R.drawable.ic_sns_fb_connected));
                    this.shareFirstImage.setVisibility(View.GONE);
                    this.shareSecondImage.setImageResource(R.drawable.login_icon_big_line);
                    this.shareSecondImage.setTag(Integer.valueOf(R.drawable.login_icon_big_line));
                    this.shareThirdImage.setImageResource(R.drawable.ic_sns_instagram_connected);
                    this.shareThirdImage.setTag(Integer.valueOf(R.drawable.ic_sns_instagram_connected));
                }
            } else {
                this.shareFirstImage.setImageResource(R.drawable.ic_sns_fb_connected);
                this.shareFirstImage.setTag(Integer.valueOf(R.drawable.ic_sns_fb_connected));
                this.shareFirstImage.setVisibility(View.GONE);
                this.shareSecondImage.setImageResource(R.drawable.share_twitter_press);
                this.shareSecondImage.setTag(Integer.valueOf(R.drawable.share_twitter_press));
                this.shareThirdImage.setImageResource(R.drawable.ic_sns_instagram_connected);
                this.shareThirdImage.setTag(Integer.valueOf(R.drawable.ic_sns_instagram_connected));
            }
            // All three icons share one touch handler that reads the touched view's tag, so the
            // share channel always follows whichever icon set was assigned above. Each handler
            // fires on ACTION_DOWN and consumes the gesture.
            this.shareFirstImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!(v == null || event == null || event.getAction() != MotionEvent.ACTION_DOWN)) {
                        WatchReplayEndFragment.handleShareClick(WatchReplayEndFragment.this, v.getTag());
                    }
                    return true;
                }
            });
            this.shareSecondImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!(v == null || event == null || event.getAction() != MotionEvent.ACTION_DOWN)) {
                        WatchReplayEndFragment.handleShareClick(WatchReplayEndFragment.this, v.getTag());
                    }
                    return true;
                }
            });
            this.shareThirdImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!(v == null || event == null || event.getAction() != MotionEvent.ACTION_DOWN)) {
                        WatchReplayEndFragment.handleShareClick(WatchReplayEndFragment.this, v.getTag());
                    }
                    return true;
                }
            });
        }
        // Share title comes from share config entry 5 and falls back to the replay-end string
        // resource when that value is empty.
        String text = ShareConfigHelper.getShareValue(5);
        LMTextView lMTextView = this.shareTitleText;
        if (TextUtils.isEmpty(text)) {
            text = ResourceManager.getInstance().getString(R.string.share_desc_replay_end);
        }
        lMTextView.setAppText(text);
    }

    @Override
    public final void setupEndInfo(int watchEndType, int watchCount, VideoDataInfo videoInfo) {
        // The cast assumes the host is a LiveVideoPlayerActivity. The video is taken from its
        // player fragment, not from the videoInfo argument. With no host, the earlier videoInfo is
        // kept.
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            this.playerActivity = (LiveVideoPlayerActivity) activity;
            this.videoInfo = this.playerActivity.playerFragment.videoInfo;
        }
        if (this.videoInfo != null) {
            // Created once and reused on later refreshes.
            if (this.shareController == null) {
                this.shareController = new ShareMgr(this, 204);
            }
            // Type 0 keeps the share area. Types 1 to 4 hide it with INVISIBLE, so its space stays
            // in the layout. Any other value leaves the text and share area unchanged, but the
            // video info request below is still sent.
            if (watchEndType == 0) {
                this.endDescText.setAppText(R.string.replay_end_desc);
            } else if (watchEndType == 1) {
                this.shareArea.setVisibility(View.INVISIBLE);
                this.endDescText.setAppText(R.string.tips_connection_error);
            } else if (watchEndType == 2) {
                this.endDescText.setAppText(R.string.watch_end_desc_error_deleted);
                this.shareArea.setVisibility(View.INVISIBLE);
            } else if (watchEndType == 3) {
                this.endDescText.setAppText(R.string.watch_end_desc_error_crowded);
                this.shareArea.setVisibility(View.INVISIBLE);
            } else if (watchEndType == 4) {
                this.endDescText.setAppText(R.string.video_end_block_desp);
                this.shareArea.setVisibility(View.INVISIBLE);
            }
            requestVideoInfo(this.videoInfo.getVideoId());
        }
    }

    @Override
    public final void bindVideoInfo() {
        if (this.videoInfo != null) {
            this.userNameText2.setAppText(this.videoInfo.getUname());
            this.watchNumText2.setAppText(LevelUtils.formatCount(this.videoInfo.getWatchLivePerson()));
            if (this.videoInfo.isShowHeat()) {
                this.hotLayout.setVisibility(View.VISIBLE);
                this.dividerView.setVisibility(View.VISIBLE);
                this.hotNumText.setAppText(LevelUtils.formatCount(this.videoInfo.getHeat()));
            } else {
                this.hotLayout.setVisibility(View.GONE);
                this.dividerView.setVisibility(View.GONE);
            }
            if (this.accountInfo != null) {
                this.fansNumText.setAppText(LevelUtils.formatCount(this.accountInfo.ageCode));
            }
        }
    }

    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void refreshEndView() {
        // Re-runs setupEndInfo with the values the base type stored, then makes the root visible,
        // because the screen may be prepared before it is shown.
        setupEndInfo(this.endType, this.viewerCount, this.oldVideoInfo);
        if (this.rootView != null) {
            this.rootView.setVisibility(View.VISIBLE);
        }
        final VideoDataInfo videoInfo = this.videoInfo;
        // The face image is loaded only when the video has a non-empty face URL, and the result is
        // delivered to the base type's listener.
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getUface())) {
            AppHelper.loadImage(this.videoInfo.getUface(), new WatchVideoEndFragment$4(this));
        }
        // Starts with the player fragment's kcoin value. The token request below may overwrite it.
        // This line reads playerActivity with no null check, so it relies on setupEndInfo having
        // found a host.
        this.coinText.setAppText(LevelUtils.formatCount(this.playerActivity.playerFragment.kcoin));
        if (this.accountInfo != null) {
            this.anchorAvatarView.loadImage(R.drawable.default_icon, this.accountInfo.avatarUrl);
        }
        if (this.videoInfo != null) {
            ChatRequestManager.getInstance();
            LegionRequestMessage2 message = new LegionRequestMessage2(this.videoInfo.getUserId(), this.videoInfo.getVideoId(), 0, new ResultCallback() {
                @Override
                public void onResult(final int result, final Object data) {
                    // The result is dropped if the activity has already gone. Otherwise the view
                    // update is posted to mainHandler, so coinText is changed on that handler's
                    // thread.
                    if (!WatchReplayEndFragment.this.isActivityAlive()) {
                        return;
                    }
                    WatchReplayEndFragment.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only result 1 carries a TokenState. For any other result the kcoin
                            // value set earlier stays on screen.
                            if (result == 1) {
                                TokenState tokenState = (TokenState) data;
                                LMTextView view = WatchReplayEndFragment.this.coinText;
                                AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), tokenState.end, "", view);
                            }
                        }
                    });
                }
            }, 14);
            HttpManager.getInstance();
            HttpManager.getInstance().send(message);
        }
        // Loading stays visible until messageHandler receives message 234 for this list request.
        showLoading();
        this.adapterCache.requestTopList(this.messageHandler);
    }

    @Override
    public final void onDestroy() {
        // Unregisters the adapter under the key used in initViews. If no listeners remain for that
        // key, the home page config for the adapter's dataKey is removed and the adapter is
        // refreshed.
        super.onDestroy();
        if (this.adapterCache != null) {
            this.adapterCache.unregisterDataChanged(KeyDecoder.decode(StringCodec.decode("", ""),
                    StringCodec.decode("", "")), this.replayAdapter);
            if (this.adapterCache.getListeners(KeyDecoder.decode(StringCodec.decode("", ""),
                    StringCodec.decode("", ""))) == null && this.replayAdapter != null) {
                HomePageDataMgr.getInstance().removeConfig(this.replayAdapter.dataKey);
                this.replayAdapter.notifyDataSetChanged();
                this.replayAdapter.notifyDataSetChanged();
            }
        }
    }
}
