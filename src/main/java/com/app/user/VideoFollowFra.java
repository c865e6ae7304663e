/*
 * Shows the followed users' video cards in a two-column grid and drives their loading through the
 * shared FollowDataManager singleton. onCreate registers the fragment as a UI callback and adds
 * requestListener to the manager's listener list, and onDestroy removes both. A full reload starts
 * in doRefresh, and its cards arrive in requestListener.onComplete, which files them in
 * HomePageDataMgr and notifies the adapter through VideoListRepository. Next pages are requested
 * when scrolling stops at the list end, and their results come back to handler14. The manager's
 * flags field is shared state: 4 and 8 mark a refresh or a load in progress, and 1, 2 and 0x400
 * choose the next page's source.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.model.DynamicFlag;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardClickListener;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.live.activity.ActivityConstants;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.livesdk.TermConfirmListener;
import com.app.search.view.SearchSwipeRefreshLayout;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.adapter.VideoFollowAdapter;
import com.app.user.follow.manager.FollowDataManager;
import com.app.user.follow.manager.FollowDataManager$UICallback;
import com.app.user.follow.manager.FollowDataManager$DataRequestListener;
import com.app.user.fra.BaseFra;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.ActionReporter;
import com.app.view.CommonEmptyLayout;
import com.app.view.ServerFrescoImage;

import app.AppGlobals;
import app.config2.ServiceKeys;
import app.gift.model.ItemKey;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoFollowFra extends HomeTabBaseFragment implements FollowDataManager$UICallback {
   public static final String LOG_TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   /**
    * Key under which this fragment's cards are stored, the adapter is registered for change
    * notices and the page index is kept; it is the same value as ServiceKeys.fallbackKey, which
    * onDelayedRefresh and onForceRefresh pass directly.
    */
   public static final String FOLLOW_DATA_KEY = ServiceKeys.fallbackKey;
   public VideoFollowAdapter adapter;
   /**
    * Final, so it is never null; it is handed to the player launches as the list to play through,
    * and it issues the next-page requests whose replies go to handler14.
    */
   public final VideoListRepository dataCache = new VideoListRepository();
   /**
    * Gates onDelayedRefresh reporting: true after the list goes idle or a page result arrives,
    * false while scrolling and once a report has been sent.
    */
   public boolean loadEnabled = true;
   public CommonEmptyLayout emptyLayout;
   public RecyclerView recyclerView;
   /**
    * Last scroll state seen by the scroll listener, passed to the card reporters so they know
    * whether the list is moving.
    */
   public int scrollState;
   public SwipeRefreshLayout refreshLayout;
   /**
    * Runs on the main looper, so list and adapter work in the result handling happens on the UI
    * thread; results that arrive after the activity is gone are dropped by the first check.
    */
   public final Handler handler14 = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
         if (!isActivityAlive()) {
            return;
         }
         String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         StringBuilder builder = new StringBuilder();
         com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
         com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(getThreadTag()).toString());
         com.ralviria.recordlib.service.util.ModuleLog.debug(VideoFollowFra.LOG_TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + msg);
         // what 1000 comes from requestRankList and 1001 from requestGiftList in the scroll
         // listener; other message types skip the switch.
         if (msg.obj instanceof VideoListDownloadWrapper$MsgResultInfo) {
            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
            switch (msg.what) {
               case 1000:
                  // When the rank source is exhausted, bits 1 and 0x400 are cleared (0x401 is
                  // 0x400 | 1) and a new follow batch is asked for, so later pages no longer come
                  // from the rank list; with more data left the load simply ends.
                  if (!info.mHasMoreData) {
                     stopPageTiming();
                     FollowDataManager manager = FollowDataManager.getInstance();
                     manager.flags &= ~0x401;
                     manager.requestFollowBatch(false, null);
                  } else {
                     FollowDataManager.getInstance().finishLoad();
                  }
                  break;
               case 1001:
                  FollowDataManager.getInstance().finishLoad();
                  break;
            }
         }
         // Any page result, whatever its what, re-enables reporting and schedules the delayed
         // refresh.
         if (msg.obj != null && (msg.obj instanceof VideoListDownloadWrapper$MsgResultInfo)) {
            loadEnabled = true;
            scheduleRefresh(true);
         }
      }
   };
   /**
    * Id under which this fragment sits in the manager's callbacks map; onDestroy needs it to
    * remove the entry.
    */
   public int listenerId;
   /**
    * Zero by default and set to 6 when hosted in the video list activity; copied into the adapter
    * and passed to each player launch.
    */
   public byte fromType;
   public byte watchSource;
   /**
    * Feed ids reported by onCardShow, each kept once; cleared on every doRefresh and on onDestroy,
    * so it covers only the current load.
    */
   public final ArrayList<String> shownFeedIds = new ArrayList<>();
   /**
    * Click handler set on the adapter in onCreateView; it opens the player for the tapped card and
    * always reports the click.
    */
   public final AbsRecyclerViewAdapter.VideoAdapterListener itemListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
      @Override
      public void OnClick(final VideoDataInfo mVideoInfo, final Bitmap bitmap, int position) {
         StringBuilder builder = new StringBuilder();
         com.ralviria.recordlib.service.util.ModuleLog.debug(VideoFollowFra.LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
         final int partId;
         // This local shadows the watchSource field, so the launches below get 6 or 41 while
         // fromType still comes from the field.
         final int watchSource;
         // Positions at or past the number of cards stored under "10" belong to the second part of
         // the list. With 8 cards there, position 7 gives part 10 and source 6, and position 8
         // gives 41 and 41.
         if (position >= HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, String.valueOf(10)).size()) {
            partId = 41;
            watchSource = 41;
         } else {
            watchSource = 6;
            partId = 10;
         }
         // The player opens only for cards with a video source; the report at the end runs for
         // every click.
         if (!TextUtils.isEmpty(mVideoInfo.getVideosrc())) {
            if (BaseFra.isLiveMode()) {
               TermConfirmListener termConfirmListener = new TermConfirmListener() {
                  @Override
                  public void onTermConfirm(final boolean isConfirm) {
                     mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                           if (isConfirm) {
                              LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity, mVideoInfo, dataCache, bitmap, partId, -1, fromType, watchSource);
                           }
                        }
                     });
                  }
               };
               // The listener is called at once with true, so in live mode the launch is only
               // deferred to the next turn of mainHandler, not gated by a prompt.
               termConfirmListener.onTermConfirm(true);
            } else {
               // The id returned by the block manager is passed to the player as its last
               // argument, together with a FollowStateCallback for this part.
               int blockBgId = LiveBlockBozhuManager.getInstance().register(VideoFollowFra.this, new FollowStateCallback(partId));
               if (getActivity() != null && isActivityAlive()) {
                  LiveVideoPlayerFragment.launchVideoPlayerWithExtras(getActivity(), mVideoInfo, dataCache, bitmap, partId, -1, fromType, watchSource, -1, blockBgId);
               }
            }
         }
         // The guest-type byte is 7 when the card carries a guest user name and 0 otherwise.
         algHelper.report(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2, mVideoInfo.getVideoId(), mVideoInfo.getUserId(), ActionReporter.computePosition(position, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), (byte) 4, ActionReporter.parseLabelId(mVideoInfo), ActionReporter.parseLabelText(mVideoInfo), (byte) (!TextUtils.isEmpty(mVideoInfo.getGuest_uname()) ? 7 : 0), mVideoInfo.getLiveBpType());
      }
   };
   /**
    * Called by the manager with each batch of cards; mode 1 is a full reload that replaces the
    * adapter contents, and any other mode appends a page.
    */
   public final FollowDataManager$DataRequestListener requestListener = new FollowDataManager$DataRequestListener() {
      @Override
      public void onComplete(int mode, List<CardDataBO> cards) {
         // Page timing restarts before the alive check, so it restarts even when the rest is
         // skipped.
         startPageTiming();
         if (!isActivityAlive()) {
            return;
         }
         String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         StringBuilder builder = new StringBuilder();
         builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         builder.append(cards.size());
         com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
         com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(getThreadTag()).toString());
         if (mode == 1) {
            FollowDataManager mgr = FollowDataManager.getInstance();
            // Clearing bit 4 before dispatching ON_END_REFRESH matches doRefresh setting it before
            // ON_START_REFRESH; the callbacks then hide the spinner.
            if (mgr.isRefreshing()) {
               mgr.flags &= ~4;
               mgr.dispatchEvent(FollowDataManager$UICallback.Event.ON_END_REFRESH);
            }
            adapter.clear();
         } else {
            // Appended pages first call removeLastVideoItemOnce on both keys, then finishLoad
            // closes the load that the scroll listener opened.
            HomePageDataMgr.getInstance().removeLastVideoItemOnce(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            HomePageDataMgr.getInstance().removeLastVideoItemOnce(VideoFollowFra.FOLLOW_DATA_KEY);
            FollowDataManager.getInstance().finishLoad();
         }
         // Iterates a copy of the batch; null cards and types other than 1031, 1, 1049 and 1063
         // are skipped, and each kept card is stored under both keys.
         ArrayList<CardDataBO> tempDatas = new ArrayList<>();
         tempDatas.addAll(cards);
         for (int i = 0; i < tempDatas.size(); i++) {
            CardDataBO bo = tempDatas.get(i);
            if (bo != null) {
               if (bo.mType == 1031) {
                  HomePageDataMgr.getInstance().addFeedCard(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bo);
                  HomePageDataMgr.getInstance().addFeedCard(VideoFollowFra.FOLLOW_DATA_KEY, bo);
               } else if (bo.mType == 1) {
                  if (bo.mExtraType == 1) {
                     HomePageDataMgr.getInstance().addFirstVideo(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bo);
                     HomePageDataMgr.getInstance().addFirstVideo(VideoFollowFra.FOLLOW_DATA_KEY, bo);
                  } else {
                     HomePageDataMgr.getInstance().addFirstVideo(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bo);
                     HomePageDataMgr.getInstance().addFirstVideo(VideoFollowFra.FOLLOW_DATA_KEY, bo);
                     // Ordinary video cards (extra type not 1) also call removeLastVideoItemOnce
                     // on both keys after being added, but only while bit 0x400 is clear.
                     if ((FollowDataManager.getInstance().flags & 0x400) == 0) {
                        HomePageDataMgr.getInstance().removeLastVideoItemOnce(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        HomePageDataMgr.getInstance().removeLastVideoItemOnce(VideoFollowFra.FOLLOW_DATA_KEY);
                     }
                  }
               } else if (bo.mType == 1049) {
                  ItemKey goWhere = (ItemKey) bo.object;
                  if (goWhere != null && goWhere.id.equals(ItemKey.keySecondary)) {
                     HomePageDataMgr.getInstance().addFeedCard(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bo);
                  } else {
                     HomePageDataMgr.getInstance().addFeedCard(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bo);
                  }
                  HomePageDataMgr.getInstance().addFeedCard(VideoFollowFra.FOLLOW_DATA_KEY, bo);
               } else if (bo.mType == 1063) {
                  HomePageDataMgr.getInstance().addFeedCard(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bo);
                  HomePageDataMgr.getInstance().addFeedCard(VideoFollowFra.FOLLOW_DATA_KEY, bo);
               }
            }
         }
         // Bits 1 and 2 set page 2 for "10" or "41" and for the follow key, so the first
         // scroll-triggered request reads page 2 through getPageIndex.
         if ((FollowDataManager.getInstance().flags & 1) != 0) {
            HomePageDataMgr.getInstance().setPageIndex(2, String.valueOf(10));
            HomePageDataMgr.getInstance().setPageIndex(2, VideoFollowFra.FOLLOW_DATA_KEY);
         }
         if ((FollowDataManager.getInstance().flags & 2) != 0) {
            HomePageDataMgr.getInstance().setPageIndex(2, String.valueOf(41));
            HomePageDataMgr.getInstance().setPageIndex(2, VideoFollowFra.FOLLOW_DATA_KEY);
         }
         // Reaches the adapter registered under this key in onCreateView; the adapter's item count
         // afterwards decides between the empty view and the list.
         VideoListRepository.notifyDataChanged(VideoFollowFra.FOLLOW_DATA_KEY);
         if (adapter.getItemCount() == 0) {
            showEmptyView2();
         } else {
            emptyLayout.setVisibility(View.GONE);
         }
         scheduleRefresh(true);
      }
   };

   @Override
   public final boolean isVideoGirl() {
      return true;
   }

   @Override
   public final void onDelayedRefresh(ActionReporter reporter) {
      if (loadEnabled && recyclerView != null && adapter != null) {
         HomePageDataMgr.DataType dataType = HomePageDataMgr.DataType.HOME_PAGE;
         String sessionId = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         int i = scrollState;
         RecyclerView recyclerView2 = recyclerView;
         reporter.reportVideoCards(dataType, sessionId, i, recyclerView2, HomePageDataMgr.getInstance().getOrCreateCards(dataType, ServiceKeys.fallbackKey), 2, (byte) 0, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
      if (loadEnabled && recyclerView != null && adapter != null) {
         int i2 = scrollState;
         reporter.reportCardList(i2, recyclerView, HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, ServiceKeys.fallbackKey), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         loadEnabled = false;
      }
   }

   /**
    * The index stored here under the same key is read back into tabIndex by onCreate.
    */
   public static VideoFollowFra newInstance(int fragIndex) {
      VideoFollowFra fra = new VideoFollowFra();
      Bundle b = new Bundle();
      b.putInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fragIndex);
      fra.setArguments(b);
      return fra;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
   }

   @Override
   public final void onSetup() {
      this.sessionId = LOG_TAG;
   }

   /**
    * Reloads only when the preload manager already holds data; otherwise nothing is requested
    * here.
    */
   @Override
   public final void onCacheLoaded() {
      HomePageDataMgr presenter = HomePageDataMgr.getInstance();
      GenderSettings.getGender();
      if (presenter.getPreloadManager().hasPreloadData()) {
         requestRefresh();
      }
   }

   @Override
   public final RecyclerView.Adapter getAdapter() {
      return adapter;
   }

   @Override
   public final SwipeRefreshLayout getRefreshLayout() {
      return refreshLayout;
   }

   @Override
   public final void onDataLoaded() {
   }

   @Override
   public final void requestData(boolean force) {
      if (!FollowDataManager.getInstance().isRefreshing()) {
         doRefresh();
      }
   }

   @Override
   public final void showEmptyView() {
      requestRefresh();
   }

   @Override
   public final void showContentView() {
      VideoFollowAdapter videoFollowAdapter = adapter;
      if (videoFollowAdapter != null) {
         videoFollowAdapter.onPageChanged(1);
      }
   }

   /**
    * Posts to refreshLayout so the reload runs on the UI thread after pending layout;
    * refreshLayout is only set in onCreateView, so this needs the view to exist.
    */
   public final void requestRefresh() {
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
      refreshLayout.post(new Runnable() {
         @Override
         public void run() {
            VideoFollowFra.this.doRefresh();
         }
      });
   }

   public final void doRefresh() {
      // Shown ids are cleared even when no reload starts.
      shownFeedIds.clear();
      // A reload starts only when neither a refresh nor a load-more is running; otherwise a
      // spinner started by a pull gesture is hidden, since no ON_END_REFRESH would come to stop
      // it.
      if (!FollowDataManager.getInstance().isRefreshing() && !FollowDataManager.getInstance().isLoadingMore()) {
         stopPageTiming();
         FollowDataManager manager = FollowDataManager.getInstance();
         if (!manager.isRefreshing()) {
            manager.flags |= 4;
            manager.dispatchEvent(FollowDataManager$UICallback.Event.ON_START_REFRESH);
         }
         // The results come back through requestListener.onComplete.
         FollowDataManager.getInstance().reloadData();
      } else if (refreshLayout != null && refreshLayout.isRefreshing()) {
         refreshLayout.setRefreshing(false);
      }
   }

   /**
    * Needs emptyLayout from onCreateView; the icon is drawn with image type 3 only when the layout
    * has one.
    */
   public final void showEmptyView2() {
      CommonEmptyLayout layout = emptyLayout;
      String imageValue = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      ServerFrescoImage image = layout.emptyIcon;
      if (image != null) {
         image.displayImage(3, imageValue);
      }
      emptyLayout.setText(ResourceManager.getInstance().getString(R.string.home_follow_empty_tip));
      emptyLayout.setVisibility(View.VISIBLE);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
      Bundle args = getArguments();
      if (args != null) {
         tabIndex = args.getInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
      // Enables the two onEventMainThread handlers below; onDestroy unregisters.
      EventBus.getDefault().register(this);
      // register this fragment as a UI callback under a new id
      FollowDataManager manager = FollowDataManager.getInstance();
      // The id is the counter's value after incrementing: a counter at 4 gives id 5, which is
      // stored as both map key and listenerId.
      AtomicInteger idGenerator = manager.requestCounter;
      idGenerator.incrementAndGet();
      int id = idGenerator.get();
      manager.callbacks.put(id, this);
      this.listenerId = id;
      // The contains check keeps requestListener from being added twice, which would deliver each
      // batch twice.
      ArrayList listeners = FollowDataManager.getInstance().cards;
      if (!listeners.contains(this.requestListener)) {
         listeners.add(this.requestListener);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The root view and everything built on it are made once per instance; later calls return
      // the same view, and inflating without a parent leaves layout params to the container.
      if (this.rootView == null) {
         this.rootView = inflater.inflate(R.layout.fra_video_follow_new, null);
         com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + BaseFra.getThreadTag());
         if (AppGlobals.commonInfo.isVideoListActivity(activity)) {
            fromType = 6;
            watchSource = 6;
         }
         adapter = new VideoFollowAdapter(activity);
         adapter.cardStyle = fromType;
         adapter.cardLayout = watchSource;
         // onCardShow records the ids of shown feed cards of type 1 in shownFeedIds; onCardClick
         // redraws all items when the click type is 14.
         adapter.followHeader = new CardClickListener() {
            public void onCardShow(int cardType, CardDataBO card) {
               if (cardType == 1) {
                  if (card != null) {
                     Object object = card.object;
                     if (object != null && object instanceof FeedBO) {
                        FeedBO feed = (FeedBO) object;
                        if (!TextUtils.isEmpty(feed.getFeedId())) {
                           if (!shownFeedIds.contains(feed.getFeedId())) {
                              shownFeedIds.add(feed.getFeedId());
                           }
                        }
                     }
                  }
               }
            }

            @Override
            public void onCardClick(byte type, Object object, int position) {
               if (type == 14) {
                  adapter.notifyDataSetChanged();
               }
            }
         };
         refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
         // Pull-to-refresh is enabled explicitly only for the search variant of the layout.
         if (refreshLayout instanceof SearchSwipeRefreshLayout) {
            ((SearchSwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
            refreshLayout.setEnabled(true);
         }
         refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               VideoFollowFra.this.doRefresh();
            }
         });
         recyclerView = (RecyclerView) rootView.findViewById(R.id.follow_new_recycler_view);
         emptyLayout = (CommonEmptyLayout) rootView.findViewById(R.id.empty_layout);
         // Paired with unregisterDataChanged in onDestroy; without it notifyDataChanged on this
         // key would not reach the adapter.
         VideoListRepository.registerDataChanged(VideoFollowFra.FOLLOW_DATA_KEY, adapter);
         adapter.pageShowChecker = this.pageShowCallback;
         adapter.listener = this.itemListener;
         // Two columns with 5 dp spacing; the item animator is removed so full
         // notifyDataSetChanged calls do not animate.
         recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
         recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dipToPxRounded(5.0F)));
         recyclerView.setItemAnimator(null);
         recyclerView.setAdapter(adapter);
         recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
               super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
               super.onScrollStateChanged(recyclerView, newState);
               scrollState = newState;
               if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                  // The GridLayoutManager set above extends LinearLayoutManager, so the cast
                  // holds. A page is asked for only when the last visible position matches the
                  // value from RendaBexUtils, no refresh or load is running, and bit 1 or 2 is
                  // set.
                  if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(recyclerView, 1)
                        && !FollowDataManager.getInstance().isRefreshing()
                        && !FollowDataManager.getInstance().isLoadingMore()
                        && ((FollowDataManager.getInstance().flags & 1) != 0 || (FollowDataManager.getInstance().flags & 2) != 0)) {
                     // load the next page once the last item is visible
                     if (!FollowDataManager.getInstance().isRefreshing() && !FollowDataManager.getInstance().isLoadingMore()) {
                        FollowDataManager manager = FollowDataManager.getInstance();
                        if (!manager.isLoadingMore()) {
                           // Bit 8 is set before ON_START_LOAD, and the adapter then shows its
                           // loading state through onStartLoad.
                           manager.flags |= 8;
                           manager.dispatchEvent(FollowDataManager$UICallback.Event.ON_START_LOAD);
                        }
                        // Bits 1 and 0x400 together pick the rank list with the page under "10",
                        // replying with what 1000; otherwise bit 2 picks the gift list under "41",
                        // replying with 1001.
                        boolean hasVideos = (FollowDataManager.getInstance().flags & 1) != 0;
                        if (hasVideos && (FollowDataManager.getInstance().flags & 0x400) != 0) {
                           dataCache.requestRankList(handler14, 1000, HomePageDataMgr.getInstance().getPageIndex(String.valueOf(10)), 1);
                        } else if ((FollowDataManager.getInstance().flags & 2) != 0) {
                           int page = HomePageDataMgr.getInstance().getPageIndex(String.valueOf(41));
                           dataCache.requestGiftList(handler14, 1001, String.valueOf(41), page, 1, null);
                        }
                     }
                  }
                  // Going idle re-enables reporting; any other state turns it off until the next
                  // idle.
                  loadEnabled = true;
                  scheduleRefresh(true);
               } else {
                  loadEnabled = false;
                  scheduleRefresh(false);
               }
            }
         });
      }
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + BaseFra.getThreadTag());
      return rootView;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
      FollowDataManager.getInstance().cards.remove(this.requestListener);
      FollowDataManager.getInstance().callbacks.remove(Integer.valueOf(this.listenerId));
      EventBus.getDefault().unregister(this);
      // The adapter is cleared only when it exists and instance state has not been saved.
      if (!(adapter == null || instanceStateSaved)) {
         adapter.clear();
         adapter.notifyDataSetChanged();
      }
      if (refreshLayout != null && refreshLayout.isRefreshing()) {
         refreshLayout.setRefreshing(false);
      }
      handler14.removeCallbacksAndMessages(null);
      if (dataCache != null) {
         VideoListRepository.unregisterDataChanged(VideoFollowFra.FOLLOW_DATA_KEY, adapter);
      }
      shownFeedIds.clear();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
   }

   @Override
   public final void onStartLoad() {
      if (adapter != null) {
         adapter.onPageChanged(0);
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void onEndLoad() {
      if (adapter != null) {
         adapter.onPageChanged(1);
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void onStartRefresh() {
      if (recyclerView != null) {
         recyclerView.scrollToPosition(0);
      }
      if (refreshLayout != null) {
         refreshLayout.setRefreshing(true);
      }
   }

   @Override
   public final void onEndRefresh() {
      if (refreshLayout != null) {
         refreshLayout.setRefreshing(false);
      }
   }

   @Override
   public final void onForceRefresh(List forceRefreshCardBOS) {
      if (isActivityAlive()) {
         HomePageDataMgr.getInstance().removeConfig(ServiceKeys.fallbackKey);
         String sessionId = VideoFollowFra.FOLLOW_DATA_KEY;
         if (forceRefreshCardBOS != null && forceRefreshCardBOS.size() > 0) {
            for (int index = 0; index < forceRefreshCardBOS.size(); index++) {
               CardDataBO bo = (CardDataBO) forceRefreshCardBOS.get(index);
               if (bo.mType == 1) {
                  HomePageDataMgr.getInstance().addFirstVideo(sessionId, bo);
                  HomePageDataMgr.getInstance().removeLastVideoItemOnce(sessionId);
               } else if (bo.mType == 1049) {
                  HomePageDataMgr.getInstance().addFeedCard(sessionId, bo);
               }
            }
            HomePageDataMgr.getInstance().setPageIndex(2, sessionId);
         } else {
            HomePageDataMgr.getInstance().setPageIndex(1, sessionId);
         }
         VideoListRepository.notifyDataChanged(sessionId);
         if (adapter.getItemCount() == 0) {
            showEmptyView2();
         } else {
            emptyLayout.setVisibility(View.GONE);
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // The pending flag is cleared before the refresh, so one request to refresh leads to at most
      // one reload on resume.
      if (AppHelper.isEnabled() && HomePageDataMgr.getInstance().followRefreshPending) {
         HomePageDataMgr.getInstance().followRefreshPending = false;
         com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if (!FollowDataManager.getInstance().isRefreshing()) {
            doRefresh();
         }
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
   }

   @Override
   public final void onStop() {
      super.onStop();
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder));
   }

   /**
    * Any ActivityConstants event triggers requestData while the activity is alive.
    */
   public void onEventMainThread(ActivityConstants event) {
      if (isActivityAlive()) {
         requestData(true);
      }
   }

   @Override
   public final String getPageName() {
      return FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   public void onEventMainThread(DynamicFlag dynamicFlag) {
      // Reloads only for a non-null enabled flag, with a live activity and no refresh already
      // running.
      if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && dynamicFlag != null && dynamicFlag.enabled && !FollowDataManager.getInstance().isRefreshing()) {
         doRefresh();
      }
   }
}
