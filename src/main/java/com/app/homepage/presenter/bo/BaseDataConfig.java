/*
 * Holds one feed type's card list, page index, video-ID-to-index map and cached adjust holders.
 * LiveRefreshHelper edits getData() directly and then calls removeVideoIndexAndUpdate to keep the
 * indices in line.
 */
package com.app.homepage.presenter.bo;

import com.app.homepage.presenter.adjust.DataAdjustProcessor;

import java.util.List;

import app.homepage.adjust.DataAdjustHolder;

public interface BaseDataConfig {
    List<CardDataBO> getData();

    int getPageIndex();

    void setPageIndex(int pageIndex);

    void putVideoIndex(String videoId, int index);

    int getVideoIndex(String videoId);

    void removeVideoIndex(String videoId);

    void removeVideoIndexAndUpdate(String videoId);

    void clearVideoIndexMap();

    DataAdjustHolder getProxy(Class<? extends DataAdjustProcessor<CardDataBO>> cls);
}
