package com.app.homepage.presenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the home page's lists: the items loaded for each tab and the page each tab has
 * reached.
 */
public class HomePageDataMgr {
    public final HashMap<String, ArrayList<Object>> dataMap = new HashMap<>();
    public final HashMap<String, Integer> pageMap = new HashMap<>();
    public boolean loaded;

    public static HomePageDataMgr getInstance() {
        return HomePageDataHolder.INSTANCE;
    }

    /** Forgets what was loaded for the tab, so that it loads again from its first page. */
    public synchronized void clearPage(String key) {
        dataMap.remove(key);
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
