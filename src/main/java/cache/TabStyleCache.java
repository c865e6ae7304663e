package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import style.TabStyle;

/**
 * Holds the style of each home tab, keyed by the tab's number, for the navigation bar to colour its tabs.
 */
public final class TabStyleCache {
    public static final Map<String, TabStyle> styles = new ConcurrentHashMap<>();

    private TabStyleCache() {
    }
}
