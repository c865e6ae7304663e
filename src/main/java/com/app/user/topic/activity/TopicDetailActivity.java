/*
 * Shows one topic's details with a hot and a new video list in two tabs, and lets the user
 * subscribe, share or start a live broadcast on it. onCreate reads the topic id and title from the
 * launch intent, builds the views and pager, and shows a loading state that showTopicDetail
 * clears. The loaded TopicData in topic gates all three buttons; subscribing sends a request whose
 * SubscribeCallback posts a SubscribeResultTask back to update followStatus. TopicCollectEvent
 * messages from the event bus refresh the subscribe icon, and the app bar offset listener switches
 * the lists' pull to refresh.
 */
package com.app.user.topic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.ShareDialogFragment;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ShareMgr;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.topic.fragment.TopicDetailVideoListFragment;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import app.live.net.LiveApiRequest;
import topiccallback.TopicDetailCallback;
import app.ui.subscribe.SubscribeSuccessDialog;
import topic.TopicCollectEvent;
import app.model.item.TopicData;
import app.textutil.ChatTextUtils;

/**
 * 描述：话题详情页面
 */
public class TopicDetailActivity extends BaseActivity implements View.OnClickListener, TopicDetailCallback {

    /**
     * Intent extra keys under which start stores the topic id and title and parseIntent reads them
     * back; the two must stay distinct.
     */
    public static final String EXTRA_TOPIC_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TOPIC_TITLE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Both are set by parseIntent, and onCreate finishes the activity if either is empty.
     */
    public String topicId;
    public String topicTitle;

    public ServerFrescoImage coverImage;
    public BaseImageView subscribeButton;

    public LMTextView titleView;
    public LMTextView livingNumView;
    public LMTextView contentView;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public AppBarLayout appBarLayout;

    public TopicDetailVideoListFragment hotFragment;
    public TopicDetailVideoListFragment newFragment;

    /**
     * Stays null until showTopicDetail receives non-null data, and onClick and the event handler
     * ignore input until then. Once set it is never cleared, and SubscribeResultTask writes
     * followStatus into it.
     */
    public TopicData topic;
    /**
     * Holds the subscribe success dialog while it is showing; SubscribeDismissListener resets it
     * to null so a later subscribe can show another.
     */
    public SubscribeSuccessDialog loadingDialog;

    /**
     * Parallel lists read by MyPagerAdapter: index 0 is the hot tab and index 1 the new tab, so
     * both must keep the same length and order.
     */
    public final ArrayList<String> titles = new ArrayList<String>();
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Created on the first share click and reused on later clicks; onActivityResult forwards
     * results to it while it has a dialog.
     */
    public ShareDialogFragment shareDialog;

    public TopicDetailActivity() {
        System.currentTimeMillis();
    }

    /**
     * Both topicId and topicTitle must be non-empty, or onCreate finishes the new activity at
     * once.
     */
    public static void start(Context context, String topicId, String topicTitle, byte sourceType) {
        Intent intent = createIntent(context, com.app.user.topic.activity.TopicDetailActivity.class, sourceType);
        intent.putExtra(EXTRA_TOPIC_ID, topicId);
        intent.putExtra(EXTRA_TOPIC_TITLE, topicTitle);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered before the early finish check, and onDestroy unregisters on every path, so
        // the two stay balanced.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_topic_detail);

        parseIntent();
        // Without both values there is nothing to load, so the page closes before any view field
        // is bound; onDestroy checks appBarLayout for null because of this path.
        if (TextUtils.isEmpty(topicId) || TextUtils.isEmpty(topicTitle)) {
            finish();
            return;
        }

        findViewById(R.id.title_back_iv).setOnClickListener(new BackClickListener(this));
        LMTextView title = (LMTextView) findViewById(R.id.title_content);
        title.setAppText(ChatTextUtils.ensurePrefix(topicTitle));

        subscribeButton = (BaseImageView) findViewById(R.id.topic_subscribe_status_iv);
        subscribeButton.setOnClickListener(this);
        BaseImageView share = (BaseImageView) findViewById(R.id.topic_share_iv);
        share.setOnClickListener(this);

        coverImage = (ServerFrescoImage) findViewById(R.id.topic_img);
        titleView = (LMTextView) findViewById(R.id.topic_title);
        livingNumView = (LMTextView) findViewById(R.id.topic_living_num);
        contentView = (LMTextView) findViewById(R.id.topic_content);
        BaseImageView live = (BaseImageView) findViewById(R.id.live_btn);
        live.setOnClickListener(this);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        tabLayout = (SmartTabLayout) findViewById(R.id.topic_tabs);
        viewPager = (ViewPager) findViewById(R.id.topic_view_pager);

        // Cleared by showTopicDetail, which hides loading even when the data it receives is null.
        showLoading();
        titles.add(ResourceManager.getInstance().getString(R.string.topic_detail_hot_title));
        titles.add(ResourceManager.getInstance().getString(R.string.topic_detail_new_title));
        // Types 1 and 2 select the hot and new lists, and the order they are added to fragments
        // must match the titles added above.
        hotFragment = TopicDetailVideoListFragment.newInstance(1, topicId, topicTitle, transitionType);
        newFragment = TopicDetailVideoListFragment.newInstance(2, topicId, topicTitle, transitionType);

        fragments.add(hotFragment);
        fragments.add(newFragment);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        ChatTextUtils.reportEventWithFlag(101, topicId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), transitionType);
    }

    /**
     * Reads both extras into the fields before the base class parses the rest; the returned value
     * is the base class's result.
     */
    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            topicId = intent.getStringExtra(EXTRA_TOPIC_ID);
            topicTitle = intent.getStringExtra(EXTRA_TOPIC_TITLE);
        }
        return super.parseIntent();
    }

    /**
     * Fills the header and ignores calls after the activity is finishing or destroyed. For
     * example, a liveNum of 5 is formatted with the topic_live_num string, while 0 clears the
     * line; empty content hides the content view.
     */
    public final void showTopicDetail(TopicData topicData) {
        if (isFinishing() || isDestroyed())
            return;

        hideLoading();
        if (topicData == null)
            return;

        topic = topicData;

        titleView.setAppText(ChatTextUtils.ensurePrefix(topicData.topicName));
        if (topicData.liveNum != 0) {
            String str = ResourceManager.getInstance().formatString(R.string.topic_live_num, Integer.valueOf(topicData.liveNum));
            livingNumView.setAppText(str);
        } else {
            livingNumView.setAppText("");
        }
        coverImage.loadImageWithPlaceholder(topicData.coverUrl, R.drawable.topic_logo_default, null);

        if (TextUtils.isEmpty(topicData.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setAppText(topicData.content);
        }

        // A followStatus of 1 means subscribed and shows the collected icon; any other value shows
        // the uncollected one.
        if (topic.followStatus == 1)
            subscribeButton.setImageResource(R.drawable.topic_collected_icon);
        else
            subscribeButton.setImageResource(R.drawable.topic_uncollect_icon);
    }

    @Override
    public final void onResume() {
        super.onResume();
        System.currentTimeMillis();
    }

    // 仅在 AppBar 完全展开时允许下拉刷新
    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        // verticalOffset is 0 only when the bar is fully expanded; at an offset such as -120 both
        // lists lose pull to refresh. A refresh layout that is null or in the middle of refreshing
        // is left unchanged.
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (hotFragment != null) {
                boolean isTop = (0 == verticalOffset);
                SwipeRefreshLayout refreshLayout = hotFragment.refreshLayout;
                if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                    refreshLayout.setEnabled(isTop);
                }
            }
            if (newFragment != null) {
                boolean isTop = (0 == verticalOffset);
                SwipeRefreshLayout refreshLayout = newFragment.refreshLayout;
                if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                    refreshLayout.setEnabled(isTop);
                }
            }
        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the share dialog only while it exists and has a live dialog.
        if (shareDialog != null && shareDialog.getDialog() != null)
            shareDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // appBarLayout is null when onCreate finished early before binding views.
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        // Skipped once the fragment manager has saved its state; otherwise a share dialog that is
        // still added is dismissed and the field dropped.
        if (!getSupportFragmentManager().isStateSaved() && shareDialog != null && shareDialog.isAdded() && shareDialog.getFragmentManager() != null) {
            shareDialog.dismissAllowingStateLoss();
            shareDialog = null;
        }
    }

    /**
     * Ignores events that arrive before topic is loaded, that carry an empty id, or that name
     * another topic; a collectState of 1 shows the collected icon.
     */
    public void onEventMainThread(TopicCollectEvent event) {
        if (isFinishing() || isDestroyed())
            return;

        if (event == null || topic == null)
            return;

        if (TextUtils.isEmpty(event.topicId))
            return;

        if (!TextUtils.equals(topic.topicId, event.topicId))
            return;

        if (event.collectState == 1)
            subscribeButton.setImageResource(R.drawable.topic_collected_icon);
        else
            subscribeButton.setImageResource(R.drawable.topic_uncollect_icon);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Until the topic is loaded the buttons do nothing, though the click is still reported to
        // analytics.
        if (topic == null || view == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.topic_subscribe_status_iv) {
            showLoading();
            // Toggles the state: followStatus 1 sends 0 to unsubscribe, any other value sends 1 to
            // subscribe, and analytics gets 203 or 202 to match.
            int subscribeOrNot = topic.followStatus == 1 ? 0 : 1;
            final String topicId = topic.topicId;
            SubscribeCallback callback = new SubscribeCallback(this, subscribeOrNot);
            // The request carries the topic id in value and the wanted state in index, and the
            // result task later hides the loading shown above.
            LiveApiRequest request = new LiveApiRequest(true, 29);
            request.value = topicId;
            request.index = subscribeOrNot;
            request.addSignature();
            request.build();
            request.setCallback(callback);
            HttpClient.getInstance().execute(request);
            ChatTextUtils.reportEventWithFlag(subscribeOrNot == 1 ? 202 : 203, this.topicId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), transitionType);
        } else if (id == R.id.topic_share_iv) {
            // When the dialog is already added only the report runs, so repeated taps do not show
            // it twice.
            if (shareDialog == null || !shareDialog.isAdded()) {
                if (shareDialog == null) {
                    ShareDialogFragment dialog = new ShareDialogFragment();
                    dialog.shareFrom = 223;
                    dialog.shareChannel = 0;
                    dialog.scenes = 20;
                    dialog.vidType = 0;
                    shareDialog = dialog;
                }
                // The tag and channel are set again on each show, so a reused dialog carries this
                // page's title; shareMgr is updated too when present.
                String shareTag = shareDialog.shareTag = topicTitle;
                ShareMgr shareMgr = shareDialog.shareMgr;
                if (shareMgr != null) {
                    shareMgr.shareTag = shareTag;
                }
                shareDialog.shareFrom = 223;
                shareDialog.shareChannel = 0;

                // The topic's share link reaches the dialog inside a video info object.
                VideoDataInfo info = new VideoDataInfo("");
                info.videoDataInfoProxy.access_shareurl(topic.shareUrl, 2);

                shareDialog.video = info;
                shareDialog.show(getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            ChatTextUtils.reportEventWithFlag(204, topicId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), transitionType);
        } else if (id == R.id.live_btn) {
            if (topic != null) {
                // The live page receives the topic id first and then its name.
                ArrayList<String> strs = new ArrayList<>();
                strs.add(topic.topicId);
                strs.add(topic.topicName);
                UpLiveActivity.start(this, strs, 2);
            }
            ChatTextUtils.reportEventWithFlag(206, topicId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), transitionType);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Serves the fixed pair of fragments and titles built in onCreate, and each position indexes
     * both lists directly.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
