/*
 * Shows a ranked list of fans who contributed to an anchor, with pull-down refresh and pull-up
 * paging. onViewCreated reads the arguments, finds the views, shows the panel and calls
 * requestData. requestData sends a paged HTTP request, and its callback hands the result to the
 * handler as message 201. Handling 201 updates the viewer's own rank, restarts the countdown, and
 * merges the entries into TopFansAdapter. The adapter keeps the whole list sorted by contribution
 * and shows its first entry in the header rather than as a row. The flags refreshing, requesting,
 * hasMore, noNewData and pageIndex are shared between the pull listener, requestData and the
 * handler, and they decide whether the next request replaces the list or appends to it.
 */
package com.app.live.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.LimitValue;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.request.param.RequestTopContributeList;
import com.torrovex.video.chat.request.result.IconListResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.request.TopContributeListRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class TopContributionFragment extends BaseFra {
    /**
     * These are the argument Bundle keys that onViewCreated reads. The caller must store the
     * anchor uid, name, type and both click flags under exactly these keys.
     */
    public static final String KEY_ANCHOR_UID = StringDecryptor.decrypt("", "");
    public static final String KEY_ANCHOR_NAME = StringDecryptor.decrypt("", "");
    public static final String KEY_EXTRA_TEXT = StringDecryptor.decrypt("", "");
    public static final String KEY_FRAGMENT_TYPE = StringDecryptor.decrypt("", "");
    public static final String KEY_ALLOW_SELF_CLICK = StringDecryptor.decrypt("", "");
    public static final String KEY_DISABLE_PROFILE_CLICK = StringDecryptor.decrypt("", "");
    public boolean allowSelfClick;
    public String anchorName;
    public String anchorUid;
    public TopFansAdapter adapter;
    /**
     * Holds the seconds left on the countdown. Message 203 lowers it by one each second and stops
     * once it reaches 0.
     */
    public long countdownSeconds;
    public LMTextView countdownText;
    public TopContributionFragmentNew.DataCallBack dataCallBack;
    public View diamondLayout;
    public boolean disableProfileClick;
    public TextView footerDivider;
    public View footerView;
    public View headerView;
    public Activity hostActivity;
    public int fragmentType;
    /**
     * Becomes false when a page comes back empty, and a pull-down sets it back to true. While it
     * is false, pull-up sends no request and message 202 shows the end-of-list footer.
     */
    public boolean hasMore = true;
    /**
     * Handles three message codes. 201 carries a request result, 202 decides on the end-of-list
     * footer, and 203 is one countdown tick. Every UI change caused by a response runs here, on
     * the thread this Handler is bound to, rather than in the HTTP callback.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (what == 201) {
                TopContributionFragment.this.listView.onRefreshComplete();
                TopContributionFragment.this.loadingView.setVisibility(View.GONE);
                // arg1 is the result code from the request callback, and only 1 counts as success.
                // Any other code shows the failure tip, but showEmptyTip shows it only while the
                // adapter holds no entries.
                if (message.arg1 != 1) {
                    TopContributionFragment.showEmptyTip(TopContributionFragment.this, true);
                } else if (message.obj != null) {
                    RequestTopContributeList.Result result = (RequestTopContributeList.Result) message.obj;
                    TopContributionFragmentNew.RewardBean rewardBean = new TopContributionFragmentNew.RewardBean();
                    rewardBean.rewardIcon = result.topRewardIcon;
                    rewardBean.rewardInfo = result.topRewardInfo;
                    // The rank fields must be stored before updateMyRank runs, because that method
                    // reads only these fields.
                    TopContributionFragment.this.myRank = result.myRank;
                    TopContributionFragment.this.myContribute = result.myContribute;
                    TopContributionFragment.this.myGap = result.myGap;
                    if (TopContributionFragment.this.dataCallBack != null) {
                        TopContributionFragment.this.dataCallBack.onGotRewardData(TopContributionFragment.this.fragmentType, rewardBean);
                    }
                    TopContributionFragment.this.updateMyRank();
                    TopContributionFragment.this.startCountdown(result.countdown);
                    List<IconListResult.Data> list = result.data;
                    // An empty page marks the end of the data, so hasMore becomes false and later
                    // pull-ups stop requesting. Rows already in the list stay where they are.
                    if (list == null || list.size() < 1) {
                        TopContributionFragment.this.hasMore = false;
                        TopContributionFragment.this.noNewData = true;
                        TopContributionFragment.showEmptyTip(TopContributionFragment.this, false);
                        return;
                    }
                    TopContributionFragment.this.listView.setVisibility(View.VISIBLE);
                    TopContributionFragment.this.noTipText.setVisibility(View.GONE);
                    // When refreshing is true, setData replaces the whole list. When it is false,
                    // setData appends only uids not yet present. A replacing call also returns
                    // true, so noNewData is true after every refresh.
                    TopContributionFragment.this.noNewData = TopContributionFragment.this.adapter.setData(list, !TopContributionFragment.this.refreshing);
                    IconListResult.Data first = TopContributionFragment.this.adapter.getFirst();
                    // The header is rebuilt when there is no top entry yet, when the rank-1 uid
                    // has changed after sorting, or on any pull-down refresh.
                    if (TopContributionFragment.this.topData == null || !TextUtils.equals(first.uid, TopContributionFragment.this.topData.uid) || TopContributionFragment.this.refreshing) {
                        TopContributionFragment.this.topData = first;
                        TopContributionFragment.this.updateTopData();
                    }
                } else {
                    TopContributionFragment.showEmptyTip(TopContributionFragment.this, false);
                }
            } else if (what == 202) {
                TopContributionFragment.this.listView.onRefreshComplete();
                TopContributionFragment.this.loadingView.setVisibility(View.GONE);
                // This counts the full list, header entry included.
                int size = TopContributionFragment.this.adapter.mList.size();
                if (size != 0) {
                    // The footer is shown when the count is not a multiple of the 20-item page,
                    // when hasMore is false, or once pageIndex is past 10. For example, 45 entries
                    // gives 45 % 20 = 5, so the footer shows. With 40 entries, hasMore still true
                    // and page 2, nothing happens, because another page may follow.
                    if (size % 20 != 0 || !TopContributionFragment.this.hasMore || TopContributionFragment.this.pageIndex > 10) {
                        View footer = TopContributionFragment.this.footerView;
                        if (footer != null) {
                            footer.setVisibility(View.VISIBLE);
                            // With a single entry, that entry sits in the header and the list has
                            // no rows, so the divider above the footer is hidden.
                            if (size == 1) {
                                TopContributionFragment.this.footerDivider.setVisibility(View.GONE);
                            } else {
                                TopContributionFragment.this.footerDivider.setVisibility(View.VISIBLE);
                            }
                            // Removing the footer before adding it keeps it attached at most once,
                            // however many times 202 arrives.
                            TopContributionFragment.this.listView.getRefreshableView().removeFooterView(TopContributionFragment.this.footerView);
                            TopContributionFragment.this.listView.getRefreshableView().addFooterView(TopContributionFragment.this.footerView);
                        }
                    }
                    return;
                }
                TopContributionFragment.this.footerView.setVisibility(View.GONE);
            } else if (what == 203) {
                // The tick chain stops when the fragment is detached or the count reaches 0.
                // Re-posting at the end of each tick gives one update per second.
                if (!TopContributionFragment.this.isAdded() || TopContributionFragment.this.countdownSeconds <= 0) {
                    return;
                }
                TopContributionFragment.this.countdownSeconds = TopContributionFragment.this.countdownSeconds - 1;
                if (TopContributionFragment.this.countdownText != null) {
                    TopContributionFragment.this.countdownText.setAppText(ResourceManager.getInstance().formatString(R.string.half_hour_text_tip, TopContributionFragment.formatCountdown(TopContributionFragment.this.countdownSeconds)));
                }
                TopContributionFragment.this.handler.sendEmptyMessageDelayed(203, 1000L);
            }
        }
    };
    public PullToRefreshListView listView;
    public View loadingView;
    public TextView myContributeText;
    public int myContribute;
    public int myGap;
    public View myGapLayout;
    public TextView myGapText;
    public UserAvartView myIconView;
    public LowMemImageView myLevelImage;
    public FlashTextView2 myNameText;
    /**
     * A value of 0 or below means the viewer is unranked, and updateMyRank then shows the "no
     * rank" text.
     */
    public int myRank = -1;
    public View myRankLayout;
    public TextView myRankText;
    public TextView myNoRankText;
    public LMTextView noTipText;
    /**
     * True when the last response added no new entry. onPullUpToRefresh uses it to send 202
     * straight away.
     */
    public boolean noNewData = false;
    public boolean panelShown = false;
    /**
     * A 1-based page number. requestData resets it to 1 on refresh and increments it for paging.
     * Pull-up stops requesting once it reaches 10.
     */
    public int pageIndex = 1;
    /**
     * When true, the next request loads page 1 and replaces the list. When false, it loads the
     * next page and appends.
     */
    public boolean refreshing = true;
    /**
     * Stops overlapping requests. requestData sets it, and the response callback clears it before
     * posting 201.
     */
    public boolean requesting = false;
    public View rootView;
    /**
     * The entry shown in the header. Handler 201 compares it by uid with the adapter's first
     * entry.
     */
    public IconListResult.Data topData;
    public BaseImageView topDiamondImage;
    public UserAvartView topIconView;
    public LowMemImageView topLevelImage;
    public LMTextView topContributeText;
    public FlashTextView2 topNameText;
    public LMCommonImageView topSubscribeImage;
    public LMTextView titleLeftText;

    /**
     * Splits the total into minutes and seconds, for example 125 gives 2 and 5. Each part is
     * formatted with one of two patterns, chosen by whether the part is below 10. The two parts
     * are then joined with a third pattern, all in Locale.US. Minutes are not wrapped at 60, so
     * 3700 gives 61 minutes and 40 seconds.
     */
    public static String formatCountdown(long totalSeconds) {
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        Locale locale = Locale.US;
        String minuteCipher;
        String minuteKey;
        if (minutes < 10) {
            minuteCipher = "";
            minuteKey = "";
        } else {
            minuteCipher = "";
            minuteKey = "";
        }
        String minuteText = String.format(locale, StringDecryptor.decrypt(minuteCipher, minuteKey), Long.valueOf(minutes));
        String secondCipher;
        String secondKey;
        if (seconds < 10) {
            secondCipher = "";
            secondKey = "";
        } else {
            secondCipher = "";
            secondKey = "";
        }
        String secondText = String.format(locale, StringDecryptor.decrypt(secondCipher, secondKey), Long.valueOf(seconds));
        return String.format(locale, StringDecryptor.decrypt("", ""), minuteText, secondText);
    }

    /**
     * Does nothing while a request is still in flight. A later pull therefore has no effect until
     * the callback clears requesting.
     */
    public final void requestData() {
        if (!this.requesting) {
            if (this.refreshing) {
                this.pageIndex = 1;
            } else {
                this.pageIndex++;
            }
            // Set before the request is built, so a second call during this one returns at once.
            this.requesting = true;
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            String url;
            // fragmentType chooses the endpoint. Types 5, 1, 2, 3 and 6 each have their own path,
            // and any other value falls through to the last one.
            int i = this.fragmentType;
            if (i == 5) {
                url = ObfuscatedStrings.getServerUrl() + StringDecryptor.decrypt("", "");
            } else if (i == 1) {
                url = ObfuscatedStrings.getServerUrl() + StringDecryptor.decrypt("", "");
            } else if (i == 2) {
                url = ObfuscatedStrings.getServerUrl() + StringDecryptor.decrypt("", "");
            } else if (i == 3) {
                url = ObfuscatedStrings.getServerUrl() + StringDecryptor.decrypt("", "");
            } else if (i == 6) {
                url = ObfuscatedStrings.getServerUrl() + StringDecryptor.decrypt("", "");
            } else {
                url = ObfuscatedStrings.getServerUrl() + StringDecryptor.decrypt("", "");
            }
            // The uid and page are copied into locals here, before the request is built and sent.
            String uid = this.anchorUid;
            int page = this.pageIndex;
            // The callback can arrive off the UI thread, so it only clears requesting and forwards
            // the code and payload to the handler as message 201 (arg1 and obj).
            TopContributeListRequest request = new TopContributeListRequest(url, new ResultCallback() {
                @Override
                public void onResult(int i, Object obj) {
                    TopContributionFragment.this.requesting = false;
                    Message obtainMessage = TopContributionFragment.this.handler.obtainMessage();
                    obtainMessage.what = 201;
                    obtainMessage.arg1 = i;
                    obtainMessage.obj = obj;
                    TopContributionFragment.this.handler.sendMessage(obtainMessage);
                }
            });
            // Three parameters are sent: the anchor uid, the page number as a string, and a third
            // fixed value.
            HashMap params = request.params;
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), androidx.core.content.e_2.g(page, ""));
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            // build must run after the parameters are put, and before the request is submitted.
            request.build();
            HttpClient.getInstance();
            HttpClient.submit(request);
        }
    }

    /**
     * Shows or hides the root view and tells the host activity. Only LiveVideoPlayerActivity and
     * UpLiveActivity are handled. Any other host just has the view toggled and panelShown updated.
     */
    public final void setPanelVisible(boolean visible) {
        View view = this.rootView;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        Activity activity = this.hostActivity;
        if (activity != null) {
            // While the panel is visible, the player's chat is paused and scrolling is turned off.
            // Hiding the panel turns both back on and removes the child fragment from the player
            // fragment.
            if (activity instanceof LiveVideoPlayerActivity) {
                ((LiveVideoPlayerActivity) activity).playerFragment.setChatPaused(!visible);
                ((LiveVideoPlayerActivity) this.hostActivity).playerFragment.setScrollEnabled(!visible);
                if (!visible) {
                    ((LiveVideoPlayerActivity) this.hostActivity).playerFragment.removeChildFragment();
                }
            } else if (activity instanceof UpLiveActivity) {
                ((UpLiveActivity) activity).setLiveFlag(!visible);
                if (!visible) {
                    ((UpLiveActivity) this.hostActivity).closeFragment();
                }
            }
        }
        // getVisible reports this value.
        this.panelShown = visible;
    }

    /**
     * Pending 203 messages are removed first, so repeated responses never run two tick chains at
     * once. The text is shown only for type 5, but ticks are scheduled whenever countdownText
     * exists.
     */
    private void startCountdown(long countdown) {
        this.handler.removeMessages(203);
        this.countdownSeconds = countdown;
        LMTextView lMTextView = this.countdownText;
        if (lMTextView != null) {
            if (this.fragmentType == 5) {
                lMTextView.setAppText(ResourceManager.getInstance().formatString(R.string.half_hour_text_tip, formatCountdown(countdown)));
                this.countdownText.setVisibility(View.VISIBLE);
            }
            this.handler.sendEmptyMessageDelayed(203, 1000L);
        }
    }

    /**
     * Called from handler 201 after myRank, myContribute and myGap have been set from the
     * response.
     */
    private void updateMyRank() {
        if (this.myRank <= 0) {
            this.myRankText.setVisibility(View.GONE);
            this.diamondLayout.setVisibility(View.GONE);
            this.myNoRankText.setVisibility(View.VISIBLE);
            return;
        }
        this.myRankText.setVisibility(View.VISIBLE);
        this.diamondLayout.setVisibility(View.VISIBLE);
        this.myNoRankText.setVisibility(View.GONE);
        TextView textView = this.myRankText;
        int i = this.myRank;
        // A rank from 1 to 200 is shown as its number, for example 57 shows "57". Ranks above 200
        // are shown with a fixed string instead.
        textView.setText(i <= 0 ? "" : i > 200 ? StringDecryptor.decrypt("", "") : androidx.core.content.e_2.g(i, ""));
        RendaBexUtils.appendAndSetText(new StringBuilder(), this.myContribute, "", this.myContributeText);
        RendaBexUtils.appendAndSetText(new StringBuilder(), this.myGap, "", this.myGapText);
        // Rank 1 has nobody above it, so the gap row is hidden.
        this.myGapLayout.setVisibility(this.myRank == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the header from topData. It does nothing when topData is null or the activity is no
     * longer alive.
     */
    private void updateTopData() {
        IconListResult.Data data = this.topData;
        if (data != null && isActivityAlive()) {
            this.headerView.setVisibility(View.VISIBLE);
            this.topNameText.setText(data.nickname);
            FlashTextView2 flashTextView2 = this.topNameText;
            Marquee marquee = data.mOptionalRight != null ? data.mOptionalRight.getMarquee() : null;
            FlashParams fromMarquee = FlashParams.fromMarquee(marquee, false);
            // Restricted products use color -1 for the name, and other products use a parsed
            // color.
            flashTextView2.applyFlashConfig(fromMarquee, FlashParams.ofColor(AppHelper.isRestrictedProduct() ? -1 : Color.parseColor(StringDecryptor.decrypt("", "")), false));
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), data.contribute, "", this.topContributeText);
            // data.level must be a numeric string, because Integer.parseInt throws
            // NumberFormatException otherwise.
            LevelUtils.applyLevelImage(this.topLevelImage, Integer.parseInt(data.level));
            if (data.isSubscribe) {
                this.topSubscribeImage.setVisibility(View.VISIBLE);
                this.topSubscribeImage.displayResource(data.isSubscribeUpgrade ? R.drawable.anchor_subscribed_vip_upgrade_icon : R.drawable.anchor_subscribed_vip_icon);
            } else {
                this.topSubscribeImage.setVisibility(View.GONE);
            }
            // Type 6 shows a star icon where the other types show a diamond. getView makes the
            // same choice for each row.
            if (this.fragmentType == 6) {
                this.topDiamondImage.setImageResource(R.drawable.task_star_icon);
            } else {
                this.topDiamondImage.setImageResource(R.drawable.k_diamond);
            }
            String face = data.face;
            // The measured height is used for both bounds, so the avatar is requested as a square.
            // Before the view has been measured this height is 0.
            int measuredHeight = this.topIconView.getMeasuredHeight();
            AppHelper.loadImageWithBounds(face, new LimitValue(measuredHeight, measuredHeight), new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String str, View view, final Bitmap bitmap) {
                    // The bitmap is applied through mainHandler, and only when the avatar's inner
                    // image view exists.
                    if (bitmap != null) {
                        TopContributionFragment.this.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                FrescoImageWarpper avatarImage = TopContributionFragment.this.topIconView.avatarImage;
                                if (avatarImage != null) {
                                    avatarImage.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
                    TopContributionFragment.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });
        }
    }

    /**
     * Keeps every entry, sorted by contribution in descending order. Index 0 is the header entry,
     * so adapter position p maps to mList index p + 1.
     */
    public static class TopFansAdapter extends BaseAdapter {
        private List<IconListResult.Data> mList = new ArrayList<>();
        private Context mCtx;
        private int fragmentType;

        public static class ViewHolder {
            public TextView contri;
            public BaseImageView diamondImge;
            public UserAvartView image;
            public LowMemImageView level;
            public BaseImageView muser_verified;
            public FlashTextView2 name;
            public BaseImageView numImge;
            public TextView numText;
            public View rootView;
            public LMCommonImageView subscribeImg;

            private ViewHolder() {
            }
        }

        /**
         * A linear scan comparing uids. Appending m items to n existing ones therefore costs
         * O(n·m) comparisons.
         */
        public boolean isExist(IconListResult.Data data) {
            if (data != null) {
                Iterator<IconListResult.Data> it = this.mList.iterator();
                while (it.hasNext()) {
                    if (TextUtils.equals(data.uid, it.next().uid)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /** Returns true when no new entry was added. */
        public boolean setData(List<IconListResult.Data> list, boolean append) {
            boolean noNewItem = true;
            if (append) {
                for (IconListResult.Data data : list) {
                    if (!isExist(data)) {
                        this.mList.add(data);
                        noNewItem = false;
                    }
                }
            } else {
                this.mList.clear();
                this.mList.addAll(list);
            }
            sort();
            notifyDataSetChanged();
            return noNewItem;
        }

        /**
         * Returns a new empty Data when the list is empty instead of null. showEmptyTip tests that
         * Data's uid with TextUtils.isEmpty.
         */
        private IconListResult.Data getFirst() {
            if (this.mList.size() > 0) {
                return this.mList.get(0);
            }
            return new IconListResult.Data();
        }

        // The first entry is shown in the header, so the list starts at the second one.
        @Override
        public int getCount() {
            List<IconListResult.Data> list = this.mList;
            if (list != null) {
                return list.size() - 1;
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            List<IconListResult.Data> list = this.mList;
            // Out-of-range positions return null. With 3 entries, positions 0 and 1 return entries
            // and position 2 returns null.
            if (list == null || list.size() == 0 || this.mList.size() <= i + 1) {
                return null;
            }
            return this.mList.get(i + 1);
        }

        @Override
        public long getItemId(int i) {
            // The row id comes from the uid's hash, so uid must not be null.
            return this.mList.get(i + 1).uid.hashCode();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Adapter position i is overall rank i + 2, because rank 1 is shown in the header.
            IconListResult.Data data = this.mList.get(i + 1);
            ViewHolder viewHolder;
            // Recycled rows reuse the ViewHolder stored in the view's tag, so findViewById runs
            // only when a row is first inflated.
            if (view == null) {
                view = LayoutInflater.from(this.mCtx).inflate(R.layout.top_fans_item, (ViewGroup) null);
                viewHolder = new ViewHolder();
                viewHolder.numImge = (BaseImageView) view.findViewById(R.id.top_fan_item_num_img);
                viewHolder.diamondImge = (BaseImageView) view.findViewById(R.id.top_fan_diamond);
                viewHolder.numText = (LMTextView) view.findViewById(R.id.top_fan_item_num_text);
                viewHolder.image = (UserAvartView) view.findViewById(R.id.top_fan_item_image);
                viewHolder.level = (LowMemImageView) view.findViewById(R.id.top_fan_item_level_image);
                viewHolder.subscribeImg = (LMCommonImageView) view.findViewById(R.id.top_fan_item_subscribe_img);
                viewHolder.name = (FlashTextView2) view.findViewById(R.id.top_fan_item_name);
                viewHolder.name.setTextSize(14.0f);
                viewHolder.name.setTextMaxWidth(DisplayUtils.dipToPxRounded(150.0f));
                viewHolder.contri = (LMTextView) view.findViewById(R.id.top_fan_item_no1_contri_num);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            if (data != null) {
                // Positions 0 and 1 (ranks 2 and 3) get medal images. Other positions show the
                // number i + 2, so position 5 shows "7".
                if (i == 0 || 1 == i) {
                    viewHolder.numImge.setVisibility(View.VISIBLE);
                    viewHolder.numText.setVisibility(View.GONE);
                    viewHolder.numImge.setImageResource(i == 0 ? R.drawable.top_fan_no2_40 : R.drawable.top_fan_no3_40);
                } else {
                    viewHolder.numImge.setVisibility(View.GONE);
                    viewHolder.numText.setVisibility(View.VISIBLE);
                    viewHolder.numText.setText("" + (i + 2));
                }
                // Like the header, this requires data.level to parse as an integer.
                LevelUtils.applyLevelImage(viewHolder.level, Integer.parseInt(data.level));
                viewHolder.name.setText(data.nickname);
                FlashTextView2 flashTextView2 = viewHolder.name;
                Marquee marquee = data.mOptionalRight != null ? data.mOptionalRight.getMarquee() : null;
                FlashParams fromMarquee = FlashParams.fromMarquee(marquee, false);
                flashTextView2.applyFlashConfig(fromMarquee, FlashParams.ofColor(AppHelper.isRestrictedProduct() ? -1 : Color.parseColor(StringDecryptor.decrypt("", "")), false));
                viewHolder.image.setBadgeText(data.badgeUrl);
                UserAvartView userAvartView = viewHolder.image;
                String face = data.face;
                userAvartView.showAvatar(R.drawable.default_icon, face);
                TextView textView = viewHolder.contri;
                RendaBexUtils.appendAndSetText(new StringBuilder(), data.contribute, "", textView);
                if (this.fragmentType == 6) {
                    viewHolder.diamondImge.setImageResource(R.drawable.task_star_icon);
                } else {
                    viewHolder.diamondImge.setImageResource(R.drawable.k_diamond);
                }
                if (data.isSubscribe) {
                    viewHolder.subscribeImg.setVisibility(View.VISIBLE);
                    viewHolder.subscribeImg.displayResource(data.isSubscribeUpgrade ? R.drawable.anchor_subscribed_vip_upgrade_icon : R.drawable.anchor_subscribed_vip_icon);
                } else {
                    viewHolder.subscribeImg.setVisibility(View.GONE);
                }
            }
            return view;
        }

        /**
         * Higher contribution comes first, and a null on either side compares as equal.
         * Collections.sort is stable, so entries with equal contribution keep their insertion
         * order.
         */
        private void sort() {
            Collections.sort(this.mList, new Comparator<IconListResult.Data>() {
                @Override
                public int compare(IconListResult.Data data, IconListResult.Data data2) {
                    if (data == null || data2 == null) {
                        return 0;
                    }
                    int contribute = data.contribute;
                    int contribute2 = data2.contribute;
                    if (contribute > contribute2) {
                        return -1;
                    }
                    return contribute < contribute2 ? 1 : 0;
                }
            });
        }

        private TopFansAdapter(Context context, int fragmentType) {
            this.mCtx = context;
            this.fragmentType = fragmentType;
        }
    }

    /**
     * The tip appears only while the adapter's first entry has no uid, which means nothing is
     * loaded. The fragment must also be attached. Once the list has entries, a failed refresh
     * leaves them on screen.
     */
    public static void showEmptyTip(TopContributionFragment topContributionFragment, boolean failed) {
        if (TextUtils.isEmpty(topContributionFragment.adapter.getFirst().uid) && topContributionFragment.getActivity() != null && topContributionFragment.isAdded()) {
            topContributionFragment.noTipText.setVisibility(View.VISIBLE);
            topContributionFragment.noTipText.setAppText(ResourceManager.getInstance().getString(failed ? R.string.top_fan_loading_fail : R.string.top_fan_no_data));
        }
    }

    @Override
    public final boolean getVisible() {
        return this.panelShown;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The root is inflated once and reused if the view is created again. Its click listener
        // makes the root clickable, so taps on empty panel space are consumed there.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.act_top_contribution, viewGroup, false);
            this.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getArguments must be non-null. The fragment reads its anchor, type and click flags only
        // from these arguments.
        Bundle arguments = getArguments();
        this.anchorUid = arguments.getString(KEY_ANCHOR_UID);
        this.anchorName = arguments.getString(KEY_ANCHOR_NAME);
        arguments.getString(KEY_EXTRA_TEXT);
        this.fragmentType = arguments.getInt(KEY_FRAGMENT_TYPE);
        this.allowSelfClick = arguments.getBoolean(KEY_ALLOW_SELF_CLICK);
        this.disableProfileClick = arguments.getBoolean(KEY_DISABLE_PROFILE_CLICK);
        View titleView = this.rootView.findViewById(com.facebook.R.id.title);
        titleView.setBackgroundResource(R.color.transparent);
        // The left title area closes the panel through setPanelVisible(false).
        this.rootView.findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                TopContributionFragment.this.setPanelVisible(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((LMTextView) this.rootView.findViewById(R.id.title_text)).setVisibility(View.GONE);
        this.titleLeftText = (LMTextView) this.rootView.findViewById(R.id.title_left);
        this.titleLeftText.setAppText(ResourceManager.getInstance().formatString(R.string.top_contribution_title, this.anchorName));
        this.titleLeftText.setVisibility(View.VISIBLE);
        ((LMTextView) this.rootView.findViewById(R.id.title_right)).setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        this.loadingView = this.rootView.findViewById(R.id.progress_wait);
        this.noTipText = (LMTextView) this.rootView.findViewById(R.id.no_tip);
        this.listView = (PullToRefreshListView) this.rootView.findViewById(R.id.top_fan_list);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        this.listView.setMode(PullToRefreshBase.Mode.BOTH);
        // Inflating with hostActivity relies on onAttach having already run.
        this.headerView = LayoutInflater.from(this.hostActivity).inflate(R.layout.top_fan_no_01, (ViewGroup) null);
        this.countdownText = (LMTextView) this.rootView.findViewById(R.id.half_hour_header_countdown);
        this.countdownText.setVisibility(View.GONE);
        this.footerView = LayoutInflater.from(this.hostActivity).inflate(R.layout.top_fan_footer, (ViewGroup) null);
        this.footerDivider = (TextView) this.footerView.findViewById(R.id.foot_divider);
        this.topIconView = (UserAvartView) this.headerView.findViewById(R.id.top_fan_01);
        this.topNameText = (FlashTextView2) this.headerView.findViewById(R.id.top_fan_no1_name);
        this.topNameText.setTextSize(14.0f);
        this.topNameText.setTextMaxWidth(DisplayUtils.dipToPxRounded(200.0f));
        this.topContributeText = (LMTextView) this.headerView.findViewById(R.id.top_fan_no1_contri_num);
        this.topLevelImage = (LowMemImageView) this.headerView.findViewById(R.id.top_fan_no1_level_image);
        this.topSubscribeImage = (LMCommonImageView) this.headerView.findViewById(R.id.top_fan_no1_subscribe_img);
        this.topDiamondImage = (BaseImageView) this.headerView.findViewById(R.id.top_fan_no1_diamond);
        // The header is added before setAdapter, which ListView required before API 19.
        this.listView.getRefreshableView().addHeaderView(this.headerView);
        this.adapter = new TopFansAdapter(this.hostActivity, this.fragmentType);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // A pull-down resets paging and removes the footer, so the reloaded list can
                // decide again whether it has ended.
                TopContributionFragment.this.refreshing = true;
                TopContributionFragment.this.hasMore = true;
                if (TopContributionFragment.this.footerView != null) {
                    TopContributionFragment.this.listView.getRefreshableView().removeFooterView(TopContributionFragment.this.footerView);
                }
                TopContributionFragment.this.requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The next page is requested only below page 10 and while hasMore is true.
                // Otherwise pageIndex is still incremented. For example, at page 10 no request is
                // sent, pageIndex becomes 11, and the check below sends 202 to show the footer.
                if (TopContributionFragment.this.pageIndex < 10 && TopContributionFragment.this.hasMore) {
                    TopContributionFragment.this.refreshing = false;
                    TopContributionFragment.this.requestData();
                } else {
                    TopContributionFragment.this.pageIndex++;
                }
                // This fires at once, without waiting for the response, using noNewData from the
                // previous response.
                if (TopContributionFragment.this.noNewData || TopContributionFragment.this.pageIndex > 10) {
                    Handler h = TopContributionFragment.this.handler;
                    h.sendMessage(h.obtainMessage(202));
                }
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // When the viewer is the anchor and allowSelfClick is set, only the click tracking
                // runs. Otherwise a profile opens unless disableProfileClick is set.
                if (!TextUtils.equals(AccountManager2.instance.getUserId(), TopContributionFragment.this.anchorUid) || !TopContributionFragment.this.allowSelfClick) {
                    if (!TopContributionFragment.this.disableProfileClick) {
                        // The offset of 2 skips the two header rows ahead of adapter position 0,
                        // one of which is headerView. A tap on the header itself gives a negative
                        // index, and getItem returns null for it, so nothing opens.
                        IconListResult.Data data = (IconListResult.Data) TopContributionFragment.this.adapter.getItem(i - 2);
                        if (data != null) {
                            BaseAnchorAct.launch(TopContributionFragment.this.hostActivity, data.uid, null, 5, true);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                    return;
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        // These views show the viewer's own rank, contribution and gap, and updateMyRank fills
        // them after each response.
        this.myRankLayout = this.rootView.findViewById(R.id.myrank_layout);
        this.myRankText = (TextView) this.rootView.findViewById(R.id.my_rank);
        this.myIconView = (UserAvartView) this.rootView.findViewById(R.id.my_icon);
        this.myNameText = (FlashTextView2) this.rootView.findViewById(R.id.my_name);
        this.myLevelImage = (LowMemImageView) this.rootView.findViewById(R.id.my_level);
        this.diamondLayout = this.rootView.findViewById(R.id.diamond_layout);
        this.myGapLayout = this.rootView.findViewById(R.id.mygap_layout);
        this.myContributeText = (TextView) this.rootView.findViewById(R.id.my_contribute);
        this.myGapText = (TextView) this.rootView.findViewById(R.id.my_gap);
        this.myNoRankText = (TextView) this.rootView.findViewById(R.id.my_norank);
        // The panel is shown and the refresh flags are set before the first request, so that
        // request loads page 1 and replaces the list.
        setPanelVisible(true);
        this.refreshing = true;
        this.hasMore = true;
        if (this.footerView != null) {
            this.listView.getRefreshableView().removeFooterView(this.footerView);
        }
        requestData();
        // The viewer's avatar, name and level come from the current account, with no network
        // request. Nothing is shown when no account is signed in.
        AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        if (currentAccount != null) {
            UserAvartView userAvartView = this.myIconView;
            String faceUrl = currentAccount.faceUrl;
            userAvartView.showAvatar(R.drawable.default_icon, faceUrl);
            this.myNameText.setText(currentAccount.countryName);
            FlashTextView2 flashTextView2 = this.myNameText;
            Marquee marquee = currentAccount.optionalRight != null ? currentAccount.optionalRight.getMarquee() : null;
            FlashParams fromMarquee = FlashParams.fromMarquee(marquee, false);
            flashTextView2.applyFlashConfig(fromMarquee, FlashParams.ofColor(-1, false));
            LevelUtils.applyLevelImage(this.myLevelImage, currentAccount.level);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FlashTextView2 flashTextView2 = this.topNameText;
        if (flashTextView2 != null) {
            flashTextView2.releaseFlash();
        }
    }
}
