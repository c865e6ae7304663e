package com.app.homepage.presenter;

import com.app.homepage.presenter.bo.CardDataBO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the home page's lists: the items loaded for each tab and the page each tab has
 * reached.
 */
public class HomePageDataMgr {
    public final HashMap<String, ArrayList<CardDataBO>> dataMap = new HashMap<>();
    public final HashMap<String, ArrayList<CardDataBO>> liveRoomMap = new HashMap<>();
    public final HashMap<String, Integer> pageMap = new HashMap<>();
    /** Each tab's data settings, by the tab's key. */
    public final HashMap<String, Object> homeConfigs = new HashMap<>();
    public boolean loaded;
    /** Set while a load waits to be made once the page shows. */
    public boolean hasPendingLoad;

    public static HomePageDataMgr getInstance() {
        return HomePageDataHolder.INSTANCE;
    }

    /** Forgets what was loaded for the tab, so that it loads again from its first page. */
    public synchronized void clearPage(String key) {
        dataMap.remove(key);
        pageMap.remove(key);
    }

    private HashMap<String, ArrayList<CardDataBO>> mapOf(DataType type) {
        return type == DataType.LIVE_ROOM ? liveRoomMap : dataMap;
    }

    /** The cards kept for the tab, made empty the first time it asks. */
    public synchronized ArrayList<CardDataBO> getOrCreateCards(DataType type, String key) {
        HashMap<String, ArrayList<CardDataBO>> map = mapOf(type);
        ArrayList<CardDataBO> cards = map.get(key);
        if (cards == null) {
            cards = new ArrayList<>();
            map.put(key, cards);
        }
        return cards;
    }

    public ArrayList<CardDataBO> getCardList(DataType type, String key) {
        return getOrCreateCards(type, key);
    }

    public ArrayList<CardDataBO> getDataList(DataType type, String key) {
        return getOrCreateCards(type, key);
    }

    /** The page the tab has loaded up to; 1 before any. */
    public synchronized int getPageIndex(String key) {
        Integer page = pageMap.get(key);
        return page == null ? 1 : page;
    }

    public synchronized void setPageIndex(int page, String key) {
        pageMap.put(key, page);
    }

    /** Forgets the tab's settings and what it loaded. */
    public synchronized void removeConfig(String key) {
        homeConfigs.remove(key);
        clearPage(key);
        liveRoomMap.remove(key);
    }

    /** Empties the tab's cards in both lists, keeping the lists that adapters hold. */
    public synchronized void clearData(String key) {
        ArrayList<CardDataBO> cards = dataMap.get(key);
        if (cards != null) {
            cards.clear();
        }
        cards = liveRoomMap.get(key);
        if (cards != null) {
            cards.clear();
        }
        pageMap.remove(key);
    }

    /** The lists the home page keeps. */
    public enum DataType {
        HOME_PAGE,
        LIVE_ROOM
    }

    public static final class HomePageDataHolder {
        public static final HomePageDataMgr INSTANCE = new HomePageDataMgr();
    }
}
