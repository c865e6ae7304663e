/*
 * Shows one topic's videos in a two-column grid that pages in more results as the user scrolls,
 * with pull-to-refresh and an empty-state label. Loads go through loadData, which asks the loader
 * for a page keyed by cacheKey; results come back as message 111 to messageHandler. The handler
 * clears isLoading, updates the footer state and hasMoreData, and on a head load passes the topic
 * details to the hosting activity. Taps open the player and send analytics. Per-card exposure data
 * kept by the adapter is reported on refresh and on destroy.
 */
package com.app.user.topic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.user.topic.adapter.TopicDetailVideoListAdapter;
import com.app.util.ActionReporter;
import com.app.util.base.DeviceUtils;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.PostALGBaseFrag;

import java.util.LinkedHashMap;
import java.util.Map;

import topiccallback.TopicDetailCallback;
import app.model.item.ItemInfo;
import app.model.item.TopicData;
import app.textutil.ChatTextUtils;

public class TopicDetailVideoListFragment extends PostALGBaseFrag {

  /**
   * Decoded once when the class loads; the ARG_ keys name the arguments that newInstance writes
   * and onCreate reads back.
   */
  public static final String PAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
      StringDecryptor.decrypt("", ""));
  public static final String ARG_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
      StringDecryptor.decrypt("", ""));
  public static final String ARG_BASE_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
      StringDecryptor.decrypt("", ""));
  public static final String ARG_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""),
      StringDecryptor.decrypt("", ""));
  public static final String ARG_FLAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
      StringDecryptor.decrypt("", ""));

  public int listType;
  public String baseId;
  /**
   * Read from the arguments and passed as the last value of every reportEventWithFlag call here.
   */
  public byte entryType;

  /**
   * Set in onCreate; setUserVisibleHint checks it because the host can call that method before the
   * arguments are read.
   */
  public boolean created3;

  public SwipeRefreshLayout refreshLayout;
  public TopicDetailVideoListAdapter adapter;
  public boolean isLoading;
  public boolean hasMoreData;
  public TopicDetailCallback callback;
  public LMTextView emptyView;
  public String cacheKey;
  public byte activityType;
  public RecyclerView recyclerView;
  public final VideoListDownloadWrapperImpl loader = new VideoListDownloadWrapperImpl();

  public static TopicDetailVideoListFragment newInstance(int type, String baseId, String name, byte flag) {
    TopicDetailVideoListFragment fragment = new TopicDetailVideoListFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_TYPE, type);
    args.putString(ARG_BASE_ID, baseId);
    args.putString(ARG_NAME, name);
    args.putByte(ARG_FLAG, flag);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onDelayedRefresh(ActionReporter reporter) {
    if (recyclerView == null || adapter == null) {
      return;
    }
    // listType 1 reports scene 14; any other type reports 15.
    final int scene = listType == 1 ? 14 : 15;
    reporter.reportCardList(recyclerView.getScrollState(), recyclerView,
        HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, adapter.dataKey),
        PAGE_TAG);
    reporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE,
        android.support.v4.media.a_2.q(new StringBuilder(), cacheKey, ""),
        recyclerView.getScrollState(), recyclerView,
        HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, adapter.dataKey),
        scene, (byte) 0, PAGE_TAG);
  }

  @Override
  public final void onSetup() {
    sessionId = PAGE_TAG;
  }

  /**
   * Ignores messages once the activity is no longer alive, so a late result does not touch views.
   */
  public final Handler messageHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg != null && isActivityAlive()) {
        if (msg.what == 111) {
          isLoading = false;
          refreshLayout.setRefreshing(false);
          VideoListDownloadWrapper$MsgResultInfo result = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
          // A result of 1 sets the adapter's currentPosition to 1 and takes hasMoreData from the
          // result; any other result sets currentPosition to 2 and leaves hasMoreData unchanged,
          // which also leaves paging as it was.
          if (result.result == 1) {
            adapter.currentPosition = 1;
            hasMoreData = result.mHasMoreData;
          } else {
            adapter.currentPosition = 2;
          }
          adapter.notifyDataSetChanged();
          // Only head loads (fromHead) update the activity; a payload that is not TopicData passes
          // null.
          if (result.object != null && result.object instanceof TopicData) {
            if (callback != null && result.fromHead) {
              ((TopicDetailActivity) callback).showTopicDetail((TopicData) result.object);
            }
          } else {
            if (callback != null && result.fromHead) {
              ((TopicDetailActivity) callback).showTopicDetail(null);
            }
          }
          // Decided after notifyDataSetChanged, from the adapter's current count.
          if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
          } else {
            emptyView.setVisibility(View.GONE);
          }
          // For type 1 lists, event 102 is sent after every load result, success or not.
          if (listType == 1) {
            ChatTextUtils.reportEventWithFlag(102, baseId,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0, 0,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), entryType);
          }
        }
      }
    }
  };

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Left null when the activity does not implement the callback, and the handler then skips the
    // topic update.
    if (activity instanceof TopicDetailCallback) {
      callback = (TopicDetailCallback) activity;
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (adapter != null)
      adapter.notifyDataSetChanged();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    created3 = true;
    Bundle args = getArguments();
    if (args != null) {
      listType = args.getInt(ARG_TYPE);
      baseId = args.getString(ARG_BASE_ID);
      args.getString(ARG_NAME);
      entryType = args.getByte(ARG_FLAG);
      // Adding this instance's hashCode usually gives two fragments for the same baseId separate
      // keys, so their page indexes and registered data stay apart.
      cacheKey = baseId + StringDecoder.decode(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")) + hashCode();
    }
    Activity activity = getActivity();
    // Uses the intent extra only under TopicDetailActivity, with 0 as the default; the value is
    // later passed to the player.
    if (activity != null && activity instanceof TopicDetailActivity) {
      Intent intent = activity.getIntent();
      activityType = intent.getByteExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is built only once; later calls return the same root, so the adapter, listeners and
    // registration are not created again.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_topic_video, container, false);
      recyclerView = rootView.findViewById(R.id.topic_recylerview);
      adapter = new TopicDetailVideoListAdapter(activity, cacheKey);
      adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int position) {
          LiveVideoPlayerFragment.startPlayerWithMedia(activity, videoDataInfo, loader, bitmap, 60,
              cacheKey, activityType, (byte) 22, -1);
          int opType;
          int sceneType;
          // Type 1 lists send event 205 with scene 14; every other type sends 207 with scene 15.
          if (listType == 1) {
            opType = 205;
            sceneType = 14;
          } else {
            opType = 207;
            sceneType = 15;
          }
          ChatTextUtils.reportEventWithFlag(opType, baseId,
              videoDataInfo.getVideoId(), position, 0, videoDataInfo.getUserId(), entryType);
          byte status = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
          algHelper.postTenFields(StringDecoder.decode(StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")), sceneType,
              videoDataInfo.getVideoId(), videoDataInfo.getUserId(),
              ActionReporter.computePosition(position, "" + cacheKey), (byte) 2,
              ActionReporter.parseLabelId(videoDataInfo),
              ActionReporter.parseLabelText(videoDataInfo),
              status,
              videoDataInfo.getLiveBpType());
        }
      };
      // Registers the adapter for data changes under a key built from cacheKey; onDestroy
      // unregisters it.
      VideoListRepository.registerDataChanged(
          android.support.v4.media.a_2.q(new StringBuilder(), cacheKey, ""), adapter);
      recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
      // Turns off item animations, so notifyDataSetChanged redraws cells without animating them.
      recyclerView.setItemAnimator(null);
      recyclerView.addItemDecoration(new CommonItemOffsetDecoration(
          DisplayUtils.dipToPxRounded(5)));
      recyclerView.setAdapter(adapter);
      refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout instanceof MySwipeRefreshLayout) {
        MySwipeRefreshLayout swipeLayout = (MySwipeRefreshLayout) refreshLayout;
        swipeLayout.setRefreshEnable(true);
        swipeLayout.setEnabled(true);
      }
      refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          refreshData(TopicDetailVideoListFragment.this);
        }
      });
      // Posted so the first load starts after the refresh layout is attached, which shows its
      // spinner correctly.
      refreshLayout.post(new Runnable() {
        @Override
        public void run() {
          refreshData(TopicDetailVideoListFragment.this);
        }
      });
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
          // Checks the last visible position only when scrolling stops, and loads the next page
          // only if no load is running and the last result said more data exists.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(
                recyclerView, 1)) {
              if (!isLoading && hasMoreData) {
                // Sets the adapter to footer state 0 before requesting, so the change is visible
                // while the page loads.
                adapter.currentPosition = 0;
                adapter.notifyDataSetChanged();
                loadData(false);
              }
            }
          }
        }
      });
      emptyView = (LMTextView) rootView.findViewById(R.id.video_empty);
    }
    return rootView;
  }

  /**
   * Starts a page-1 load, then reports the cached exposures before clearing them, so entries
   * gathered before the refresh are sent rather than dropped.
   */
  public static void refreshData(TopicDetailVideoListFragment fragment) {
    fragment.loadData(true);
    fragment.reportCachedItems();
    if (fragment.adapter != null) {
      synchronized (fragment.adapter.exposureCounts) {
        fragment.adapter.exposureCounts.clear();
      }
    }
  }

  /**
   * isLoading is cleared only when messageHandler receives message 111, so calls made before then
   * do nothing. A head load (flag true) resets the page index for cacheKey to 1 before reading it;
   * otherwise the loader continues from the stored index.
   */
  public final void loadData(boolean flag) {
    if (!isLoading) {
      isLoading = true;
      if (flag) {
        HomePageDataMgr.getInstance().setPageIndex(1, cacheKey);
      }
      int page = HomePageDataMgr.getInstance().getPageIndex(cacheKey);
      loader.loadVideoFeed(page, listType, messageHandler, baseId, cacheKey, flag);
    }
  }

  /**
   * 上报缓存中所有卡片的动作
   */
  public final void reportCachedItems() {
    LinkedHashMap<Integer, ItemInfo> items;
    if (adapter != null) {
      synchronized (adapter.exposureCounts) {
        items = adapter.exposureCounts;
      }
      // Each entry key is the card position; title, type and url are sent as the item id, page and
      // label.
      for (Map.Entry<Integer, ItemInfo> entry : items.entrySet()) {
        Integer pos = entry.getKey();
        ItemInfo info = entry.getValue();
        String itemId = info.title;
        int cardPage = info.type;
        String itemLabel = info.url;
        // Only type 1 lists report, and entries with an empty title are skipped.
        if (listType == 1) {
          if (!TextUtils.isEmpty(itemId)) {
            ChatTextUtils.reportEventWithFlag(104, baseId, itemId, pos, cardPage, itemLabel, entryType);
          }
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Exposures are reported before teardown, while the adapter's data is still in place.
    reportCachedItems();
    if (loader != null) {
      VideoListRepository.unregisterDataChanged(cacheKey, adapter);
      // The shared data config for the adapter's dataKey is removed only when no listeners remain
      // registered for cacheKey.
      if (VideoListRepository.getListeners(cacheKey) == null) {
        if (adapter != null) {
          HomePageDataMgr.getInstance().removeConfig(adapter.dataKey);
          adapter.notifyDataSetChanged();
        }
      }
    }
    if (messageHandler != null) {
      // Drops queued results so no load message reaches the handler after destroy.
      messageHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (!created3) {
      return;
    }
    if (isVisibleToUser) {
      // Only type 2 lists send event 103, and only when the fragment becomes visible.
      if (listType == 2) {
        ChatTextUtils.reportEventWithFlag(103, baseId,
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0, 0,
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), entryType);
      }
    }
  }
}
