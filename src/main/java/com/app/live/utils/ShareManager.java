/*
 * Builds the list of share items once, from the ShareMgr's share data. For each share type it
 * reuses ShareConfig's shared item and makes a new one only when the map has none. submit turns a
 * record into LiveShareData and starts the share; cancelAll and release pass straight through to
 * the ShareMgr.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.activity.fragment.ShareContract;

import java.util.ArrayList;

/**
 * The direct-share grid's manager: it lists the share items of a page and hands each submitted
 * ShareContract.ShareRecord on to ShareMgr, which sends it to the platform or to Android's share
 * intent.
 */
public final class ShareManager {
    public final ShareMgr shareMgr;
    public final ArrayList<ShareConfig.ShareItem> availableItems = new ArrayList<>();
    public int flags;

    public ShareManager(Fragment parent, int shareScene) {
        this(new ShareMgr(parent, shareScene));
    }

    public ShareManager(ShareMgr shareMgr) {
        this.shareMgr = shareMgr;
        // A null list from the ShareMgr leaves availableItems empty.
        if (shareMgr.shareItems != null) {
            for (ShareResUtil$ShareResData data : shareMgr.shareItems) {
                ShareConfig.ShareItem item = ShareConfig.shareItemMap.get(data.shareType);
                this.availableItems.add(item != null ? item : new ShareConfig.ShareItem(data));
            }
        }
    }

    public void submit(ShareContract.ShareRecord record) {
        // The manager's bits are ORed into the record's flags, so they are added but never
        // removed.
        record.flags |= this.flags;
        if (record.shareUrl != null && record.videoInfo != null) {
            record.videoInfo.videoDataInfoProxy.access_shareurl(record.shareUrl, 2);
        }
        BaseShareModule$LiveShareData data = new BaseShareModule$LiveShareData();
        data.setVideo(record.videoInfo);
        data.setShareTo(record.shareTo);
        data.setShareFrom(record.sourceType);
        data.setScenes(record.scene);
        // Overwrites the shared ShareMgr's mode before each share starts, so every share uses the
        // mode of its own record.
        this.shareMgr.shareMode = record.shareMode;
        this.shareMgr.startShare(data);
    }

    public void cancelAll() {
        this.shareMgr.resetShareState();
    }

    public void release() {
        this.shareMgr.releaseWeChat();
    }
}
