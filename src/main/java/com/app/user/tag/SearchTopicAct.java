/*
 * Shows a two-column grid of videos for one topic passed in the launching Intent, and loads it
 * page by page. loadTopics asks the VideoListDownloadWrapperImpl for the page index that
 * HomePageDataMgr holds under the group key. The result comes back to resultHandler as message
 * 202, which updates the adapter's loadState, the next-page flag and the go-live bubble. Scrolling
 * to the last item requests another page while one is flagged. The static activeCount tracks live
 * instances, so onDestroy drops the shared page config only when the last one closes and no
 * adapter is left registered for the key.
 */
package com.app.user.tag;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;

public class SearchTopicAct extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    public static final String EXTRA_TOPIC_INFO = StringDecoder.decode(KeyedValueHelpers.concat("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TOPIC_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Counts instances between onCreate and onDestroy. It is shared by all instances, so a second
     * topic screen keeps the group's stored data alive.
     */
    public static int activeCount;
    public VideoTopicInfo topicInfo;
    public RecyclerView recyclerView;
    public TopicSearchResultAdapter resultAdapter;
    /**
     * Guards against overlapping requests: loadTopics sets it and only the 202 reply clears it, so
     * scroll events during a load are ignored.
     */
    public boolean loading = false;
    public View noResultView;
    public View progressView;
    /**
     * True when the current request is for page 1; only then does a failed load show the network
     * error toast.
     */
    public boolean loadFirstPage = true;
    public BaseImageView btnToLive = null;
    public View bubbleTagRoot;
    public LMTextView bubbleTag;

    public VideoListDownloadWrapperImpl topicPresenter;

    /**
     * Set from the reply's nextPage field, where 1 means more pages; the scroll listener asks for
     * more only while it is true.
     */
    public boolean hasNextPage = false;

    public final AbsRecyclerViewAdapter.VideoAdapterListener itemListener;

    public SearchTopicAct() {
        System.currentTimeMillis();
        this.itemListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {

            @Override
            public void OnClick(final VideoDataInfo aVideoData, final Bitmap shot, final int itemIndex) {
                // Items without a video source are ignored; otherwise the player is given the
                // shared presenter and this topic's id.
                if (!TextUtils.isEmpty(aVideoData.getVideosrc())) {
                    LiveVideoPlayerFragment.startPlayer(SearchTopicAct.this, aVideoData, SearchTopicAct.this.topicPresenter, shot, 7, -1, "", SearchTopicAct.this.topicInfo.topicId, 0, "", 0, 0, 0, null, null, -1);
                }
            }
        };
    }

    /**
     * Returns at once while a request is in flight. Page 1 marks a first load; for example, a
     * stored index of 3 sends page 3 with loadFirstPage false.
     */
    public final void loadTopics() {
        if (loading) {
            return;
        }
        loading = true;
        int pageNumber = HomePageDataMgr.getInstance().getPageIndex(getGroupKey());
        loadFirstPage = pageNumber == 1;
        topicPresenter.loadLiveList(topicInfo.topicId, pageNumber, resultHandler, loadFirstPage);
    }

    private String getGroupKey() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only reply code 202 is handled, and other messages pass through untouched. loading
            // is reset first so the next scroll can request again, even after a failure.
            if (message.what == 202) {
                loading = false;
                progressView.setVisibility(View.GONE);

                // An arg1 of 1 means success. Any other value sets loadState 2 and returns here
                // without changing hasNextPage.
                if (message.arg1 != 1) {
                    resultAdapter.loadState = 2;
                    resultAdapter.notifyDataSetChanged();
                    if (loadFirstPage) {
                        NetworkToast.showNetworkError(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    return;
                }

                AccountActionUtil$SearchResult result = (AccountActionUtil$SearchResult) message.obj;
                // A missing result is treated as an empty success with nextPage 0, which ends
                // paging.
                if (result == null) {
                    result = new AccountActionUtil$SearchResult();
                    result.nextPage = 0;
                }

                VideoTopicInfo info = result.topicInfo;
                String desc = (info == null || TextUtils.isEmpty(info.topicDesc)) ? "" : result.topicInfo.topicDesc;

                hasNextPage = result.nextPage == 1;

                if (result.topicInfo != null) {
                    // loadState 1 is set only when the reply's topic id, compared as text, matches
                    // this screen's topic, so a reply for another topic leaves the footer state as
                    // it was.
                    if (TextUtils.equals("" + topicInfo.topicId, String.valueOf(result.topicInfo.topicId))) {
                        resultAdapter.loadState = 1;
                        resultAdapter.notifyDataSetChanged();
                    }
                }

                // When a successful load leaves no items, the bubble invites the user to go live
                // with this topic's name.
                boolean empty = resultAdapter.getItemCount() == 0;
                if (!destroyed && btnToLive != null && empty) {
                    bubbleTagRoot.setVisibility(View.VISIBLE);
                    bubbleTag.setAppText(ResourceManager.getInstance().getString(R.string.go_live, topicInfo.topicName));
                }
                return;
            }
            return;
        }
    };

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.title_left) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activeCount++;
        setContentView(R.layout.act_search_topic);
        topicPresenter = new VideoListDownloadWrapperImpl();
        Intent in = getIntent();
        if (in != null) {
            topicInfo = in.getParcelableExtra(EXTRA_TOPIC_INFO);
            int type = in.getIntExtra(EXTRA_TOPIC_TYPE, 0);
        }
        boolean isTopicEmpty = (topicInfo == null);
        if (isTopicEmpty) {
            // A missing extra is replaced by an empty VideoTopicInfo, so later reads of topicName
            // and topicId do not hit null.
            topicInfo = new VideoTopicInfo();
        }
        findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LMTextView title = (LMTextView) findViewById(R.id.title_left);
        title.setVisibility(View.GONE);
        title = (LMTextView) findViewById(R.id.title_text);
        title.setVisibility(View.VISIBLE);
        title.setAppText(topicInfo.topicName);

        title.setTextColor(Color.WHITE);
        findViewById(R.id.title_right).setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.search_video_info);
        // GridLayoutManager extends LinearLayoutManager, which is what lets the scroll listener
        // cast to it.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                }
                // Runs on every scroll state change, not only when the list becomes idle.
                onScroll();
            }

            private void onScroll() {
                // 屏幕中最后一个可见子项的position
                int lastVisibleItemPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // 当前RecyclerView的所有子项个数
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                // Fires when the final item is visible; for example, with 20 items it waits until
                // position 19 shows. loadState 0 shows the loading footer before the request goes
                // out.
                if (hasNextPage && lastVisibleItemPosition == totalItemCount - 1) {
                    // 设置正在加载
                    resultAdapter.loadState = 0;
                    resultAdapter.notifyDataSetChanged();
                    loadTopics();
                }
            }
        });

        String topic = topicInfo.topicName;
        TopicSearchResultAdapter adapter = new TopicSearchResultAdapter();
        adapter.loadState = 0;
        adapter.context = this;
        HomePageDataMgr.getInstance();
        adapter.inflater = LayoutInflater.from(this);
        // The group key ties this adapter to the page index in HomePageDataMgr and to its entry in
        // VideoListRepository.
        adapter.groupKey = getGroupKey();
        resultAdapter = adapter;
        adapter.videoListListener = this.itemListener;

        // Registered under the group key; onDestroy removes exactly this adapter instance.
        VideoListRepository.setVideoListAdapter(getGroupKey(), resultAdapter);
        recyclerView.setAdapter(resultAdapter);

        noResultView = findViewById(R.id.search_no_result);
        progressView = findViewById(R.id.progress_wait);

        btnToLive = (BaseImageView) findViewById(R.id.btn_to_live);
        // The button is driven by touches rather than clicks so it can dim while pressed; see
        // onTouch.
        btnToLive.setOnTouchListener(this);
        bubbleTagRoot = findViewById(R.id.bubble_tag_root);
        bubbleTag = (LMTextView) findViewById(R.id.bubble_tag);

        if (topicInfo != null) {
            loadTopics();
        }
    }

    @Override
    public final void onDestroy() {
        // Decremented before the repository check below, so the last screen to close sees zero.
        activeCount--;
        if (topicPresenter != null) {
            VideoListRepository.removeVideoListAdapter(getGroupKey(), resultAdapter);
            if (VideoListRepository.getVideoListAdapter(getGroupKey()) == null) {
                StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                hashCode();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The page config for the key is dropped only when no adapter remains registered
                // and no instance is alive.
                if (activeCount == 0 && resultAdapter != null) {
                    HomePageDataMgr instance = HomePageDataMgr.getInstance();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("");
                    stringBuilder.append(this.resultAdapter.groupKey);
                    instance.removeConfig(stringBuilder.toString());
                    this.resultAdapter.notifyDataSetChanged();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        System.currentTimeMillis();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.btn_to_live) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (btnToLive.getVisibility() == View.VISIBLE) {
                        // Dims the button to 80% while pressed; only a visible button reacts.
                        btnToLive.setAlpha(0.8f);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (btnToLive.getVisibility() == View.VISIBLE) {
                        btnToLive.setAlpha(1f);
                        // UpLiveActivity receives a two-entry list. The first entry is the topic
                        // id as text. The second is the name, with a leading marker removed when
                        // startsWithResolved reports it present, or an empty string when there is
                        // no name.
                        ArrayList tag = new ArrayList();
                        tag.add(topicInfo.topicId + "");
                        String tagName = topicInfo.topicName;
                        if (TextUtils.isEmpty(tagName)) {
                            tagName = "";
                        } else {
                            if (BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""), tagName)) {
                                String actTagStr = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                tagName = tagName.replaceFirst(actTagStr, "");
                            }
                        }
                        tag.add(tagName);
                        UpLiveActivity.start(this, tag, 2);
                    }
                    break;
            }
        }
        return true;
    }
}
