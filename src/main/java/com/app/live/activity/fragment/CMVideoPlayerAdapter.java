/*
 * Pages through the live-room videos that HomePageDataMgr holds for one pageKey, giving each page
 * a LiveVideoPlayerFragment. Fragments are cached in the fragments map under their getItemId key:
 * the constructor puts in the start page, instantiateItem adds pages and destroyItem takes them
 * out. instantiateItem binds each page's VideoDataInfo and records its video id in CrashPrefs.
 * When the data manager reports a change, getItemPosition decides which pages stay, move or are
 * dropped. When hasVideoList is set, page keys follow video ids rather than bare positions.
 */
package com.app.live.activity.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.AppContext;

import com.app.KeyedValueHelpers;
import com.app.crash.CrashPrefs;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class CMVideoPlayerAdapter extends FragmentPagerAdapter implements HomePageDataMgr.DataChanged {
    /**
     * HomePageDataMgr callback: refreshing the adapter makes the pager call getItemPosition again
     * for every live fragment.
     */
    @Override
    public void dataChanged() {
        notifyDataSetChanged();
    }

    public final ChatFraSdk.ChatFraForYouCallback callback;
    public boolean hasVideoList = false;

    /**
     * Keyed by the long from getItemId, so a page is found again only while its key is unchanged.
     */
    public HashMap fragments = new HashMap();
    public int startPosition = 0;
    public boolean loaded = false;

    public final HomePageDataMgr dataMgr = HomePageDataMgr.getInstance();
    public String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public int subIndex = 0;
    public final FragmentManager fragmentManager;

    public boolean isEmptyResult = false;

    /**
     * Pre-creates the fragment for startPosition so the first page has its video before the pager
     * asks for it.
     */
    public CMVideoPlayerAdapter(FragmentManager fm, int startPosition, int subIndex, String pageKey, ChatFraSdk.ChatFraForYouCallback callback) {
        super(fm);
        this.fragmentManager = fm;
        this.startPosition = startPosition;
        this.hasVideoList = false;
        this.pageKey = pageKey;
        this.loaded = false;
        this.subIndex = subIndex;
        this.callback = callback;

        LiveVideoPlayerFragment fragment = new LiveVideoPlayerFragment();

        VideoDataInfo firstVideo = dataMgr.getVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, pageKey, startPosition, subIndex);
        fragment.videoInfo = firstVideo;
        if (firstVideo != null) {
            // Stores the id of the video being shown under FUNC_TELL_US_MORE, but only when a
            // video exists at that index.
            CrashPrefs.getInstance(AppContext.context).putStringAndRecord(CrashPrefs.FUNC_TELL_US_MORE, firstVideo.getVideoId());
        }
        fragment.isFirstLoad = false;
        fragment.forYouCallback = callback;

        // Uses getItemId so getItem returns this same instance when the pager first asks for
        // startPosition.
        fragments.put(getItemId(startPosition), fragment);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object objectTemp) {
        // The superclass detaches the fragment, and the steps below drop it from the cache and
        // from the manager.
        super.destroyItem(container, position, objectTemp);
        StringDecoder.decode(KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        fragments.size();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(objectTemp);

        fragments.remove(getItemId(position));

        // Also remove the fragment from the FragmentManager.

        FragmentManager fm = fragmentManager;
        // Committing on a destroyed manager, or one whose state is already saved, is skipped; the
        // fragment then stays only detached.
        if (fm == null || fm.isDestroyed() || fm.isStateSaved()) {
            return;
        }

        fm.beginTransaction().remove((Fragment) objectTemp).commitAllowingStateLoss();
        // Runs the removal now, so a later instantiateItem for the same key does not find the old
        // fragment.
        fm.executePendingTransactions();
    }

    @Override
    public final int getCount() {
        // The page count is whatever the data manager reports as the last card index for this page
        // key.
        return dataMgr.getLastCardIndex(pageKey);
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the cached fragment if one exists; a new one gets only the callback, and its
        // video is set later in instantiateItem.
        LiveVideoPlayerFragment fragment = (LiveVideoPlayerFragment) fragments.get(getItemId(position));

        StringDecoder.decode(KeyedValueHelpers.join("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(fragment);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        if (fragment == null) {
            fragment = new LiveVideoPlayerFragment();
            fragment.forYouCallback = callback;
        }

        return fragment;
    }

    @Override
    public final long getItemId(int position) {
        // With a video list, the key mixes video id and position: id "abc" at position 3 becomes
        // "abc3".hashCode(), widened to long. If no video is found, the superclass key, the
        // position itself, is used.
        if (hasVideoList) {
            VideoDataInfo info = dataMgr.getFirstVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, pageKey, position);
            if (info == null) {
                return super.getItemId(position);
            }
            return (info.getVideoId() + position).hashCode();
        } else {
            return super.getItemId(position);
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        // Without a video list, POSITION_NONE is returned only when isEmptyResult is set, so every
        // page is dropped; otherwise pages are left as they are.
        if (hasVideoList) {
            LiveVideoPlayerFragment fragment = (LiveVideoPlayerFragment) object;
            HomePageDataMgr.DataType type = HomePageDataMgr.DataType.LIVE_ROOM;
            BaseDataConfig config;
            // type is fixed to LIVE_ROOM, so the config always comes from secondaryConfigMap.
            if (type == HomePageDataMgr.DataType.HOME_PAGE) {
                config = (BaseDataConfig) dataMgr.homeConfigs.get(pageKey);
            } else {
                config = (BaseDataConfig) dataMgr.secondaryConfigMap.get(pageKey);
            }

            // Flatten the videos of all cards into one list
            ArrayList<VideoDataInfo> items = null;
            if (config != null) {
                ArrayList data = (ArrayList) config.getData();
                if (!data.isEmpty()) {
                    items = new ArrayList<>();
                    for (int cardIndex = 0; cardIndex < data.size(); cardIndex++) {
                        // Card order, then video order inside each card, gives the flat page
                        // index. Cards holding 2 and 3 videos map the second card's first video to
                        // index 2.
                        for (int videoIndex = 0; videoIndex < ((CardDataBO) data.get(cardIndex)).videos.size(); videoIndex++) {
                            items.add(((CardDataBO) data.get(cardIndex)).videos.get(videoIndex));
                        }
                    }
                }
            }

            // -2 is the value of POSITION_NONE, so a fragment whose video is missing, or any
            // fragment when there is no config, is destroyed.
            int position = -2;
            if (items == null) {
                return position;
            }

            for (int i = 0; i < items.size(); i++) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                items.get(i).getVideoId();
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                fragment.videoInfo.getVideoId();

                // Ids are compared ignoring case, and the first match wins.
                if (items.get(i).getVideoId().equalsIgnoreCase(fragment.videoInfo.getVideoId())) {
                    position = i;
                    break;
                }
            }

            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            return position;
        } else {
            return isEmptyResult ? POSITION_NONE : POSITION_UNCHANGED;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment from the manager by its item-id tag, or else calls
        // getItem.
        LiveVideoPlayerFragment fragment = (LiveVideoPlayerFragment) super.instantiateItem(container, position);

        VideoDataInfo videoDataInfo = dataMgr.getVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, pageKey, position, subIndex);
        // The video is bound again on every instantiation, so a reused fragment takes whatever
        // video the data now holds at this position.
        fragment.videoInfo = videoDataInfo;
        if (videoDataInfo != null) {
            CrashPrefs.getInstance(AppContext.context).putStringAndRecord(CrashPrefs.FUNC_TELL_US_MORE, videoDataInfo.getVideoId());
        }
        fragments.put(getItemId(position), fragment);
        return fragment;
    }
}
