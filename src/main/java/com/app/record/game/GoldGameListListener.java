/*
 * Links the gold game list fragment to pull-to-refresh and item taps. A refresh reloads the banner
 * and then the games. A tap opens the live player with the cloned video data and registers a
 * handler that drops a blocked anchor's video from the list.
 */
package com.app.record.game;

import android.graphics.Bitmap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.VideoListRepository;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;

/**
 * 金豆游戏监听
 *
 */
public final class GoldGameListListener implements SwipeRefreshLayout.OnRefreshListener, AbsRecyclerViewAdapter.VideoAdapterListener {
    public final GoldGameListFragment fragment;

    public GoldGameListListener(GoldGameListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        GoldGameListFragment fragment = this.fragment;
        fragment.loadBanner();
        boolean refresh = true;
        // true requests a refresh load rather than the next page.
        fragment.loadGames(refresh);
    }

    /**
     * 当列表item被点击的时候触发进入直播间
     * @param videoDataInfo 当前的视频数据
     * @param bitmap 封面图片
     * @param position 当前点击的位置
     */
    @Override
    public void OnClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int position) {
        GoldGameListFragment fragment = this.fragment;
        // A tap with no video data does nothing.
        if (videoDataInfo == null) {
            return;
        }
        VideoDataInfo info = videoDataInfo.clone();
        // Gold game data is cleared on the object returned by clone, and that object is what the
        // player receives.
        info.setGoldGameData(null);
        // an anchor blocked from the player leaves the gold-game list, as the other game lists do
        int dismissId = LiveBlockBozhuManager.getInstance().register(fragment, (vid, extra) -> {
            HomePageDataMgr.getInstance().removeVideoFromHome(GoldGameListFragment.GAME_TYPE_ID, vid);
            HomePageDataMgr.getInstance().removeVideoFromLiveRoom(GoldGameListFragment.GAME_TYPE_ID, vid);
            VideoListRepository.notifyDataChanged(GoldGameListFragment.GAME_TYPE_ID);
        });
        // The player starts from the fragment's context with the fragment's offlineLayout and the
        // cover bitmap.
        LiveVideoPlayerFragment.launchVideoPlayerWithExtras(fragment.getContext(), info, fragment.offlineLayout, bitmap, 85, -1, 0, 0, 0, dismissId);
    }
}
