/*
 * Default BaseDataConfig. It keeps its cards in a DataAdjustList, holds a page index starting at 1
 * and a map from video ID to list index, and keeps one DataAdjustHolder per processor class,
 * created on first request and reused afterwards.
 */
package com.app.homepage.presenter.bo;

import com.app.homepage.presenter.adjust.DataAdjustList;
import com.app.homepage.presenter.adjust.DataAdjustProcessor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.homepage.adjust.DataAdjustHolder;

public class DataConfigImpl implements BaseDataConfig {
    private String mType;
    private List<CardDataBO> mData;
    private int mPageIndex = 1;

    /**
     * An ID missing from this map reads as -1 through getVideoIndex.
     */
    private HashMap<String, Integer> mVideoIndexMap = new HashMap<>();
    private Map<Class<? extends DataAdjustProcessor<CardDataBO>>, DataAdjustHolder> mProxyMap = new HashMap<>();

    public DataConfigImpl(String type) {
        mType = type;
        mData = new DataAdjustList<>();
    }

    @Override
    public List<CardDataBO> getData() {
        return mData;
    }

    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    @Override
    public void putVideoIndex(String videoId, int index) {
        mVideoIndexMap.put(videoId, index);
    }

    @Override
    public int getVideoIndex(String videoId) {
        Integer index = mVideoIndexMap.get(videoId);
        return index == null ? -1 : index;
    }

    @Override
    public void removeVideoIndex(String videoId) {
        mVideoIndexMap.remove(videoId);
    }

    @Override
    public void removeVideoIndexAndUpdate(String videoId) {
        int currentInde = mVideoIndexMap.remove(videoId);
        // Every index above the removed one moves down by one: with a at 0, b at 1 and c at 2,
        // removing b leaves a at 0 and c at 1, and no result goes below 0. Replacing the values of
        // existing keys while iterating is allowed, because no key is added or removed.
        for (Map.Entry<String, Integer> entry : mVideoIndexMap.entrySet()) {
            String key = entry.getKey();
            int value = entry.getValue();
            if (value > currentInde) {
                mVideoIndexMap.put(key, --value < 0 ? 0 : value);
            }
        }
    }

    @Override
    public void clearVideoIndexMap() {
        mVideoIndexMap.clear();
    }

    @Override
    public DataAdjustHolder getProxy(Class<? extends DataAdjustProcessor<CardDataBO>> cls) {
        DataAdjustHolder holder = mProxyMap.get(cls);
        if (holder != null) {
            return holder;
        }
        DataAdjustProcessor<CardDataBO> processor = null;
        try {
            // Processor classes need a public no-argument constructor. If creating one throws, the
            // stack trace is printed and a holder with a null processor is still built and cached.
            processor = cls.getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder = new DataAdjustHolder(this, processor);
        mProxyMap.put(cls, holder);
        return holder;
    }
}
