/*
 * Answers whether an image URL was already seen, and records it if not. markSeen keeps the first
 * two distinct URLs in plain fields and builds a HashSet, seeded with both, only when a third one
 * arrives. setItems empties and refills the ArrayList in items, and copy hands that same items
 * object to a new tracker whose URL fields start null. getInstance lazily creates one shared
 * instance.
 */
package app.imageload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlinx.coroutines.selects.e_2;

/**
 * 记录显示过的图片（Url）的数据结构。
 * 单例实例的四个字段各持有一个ArrayList。
 */
public final class SeenUrlTracker implements e_2 {

    public Object items;
    // 存储前两个图片url
    public Object firstUrl;
    public Object secondUrl;
    // 三个及以上图片时使用HashSet
    public Object seenUrls;

    public SeenUrlTracker(Object items) {
        this.items = items;
    }

    public static SeenUrlTracker getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and volatile on instance makes the fully built tracker visible to other threads.
        if (instance == null) {
            synchronized (SeenUrlTracker.class) {
                if (instance == null) {
                    SeenUrlTracker tracker = new SeenUrlTracker();
                    tracker.items = new ArrayList<>();
                    tracker.firstUrl = new ArrayList<>();
                    tracker.secondUrl = new ArrayList<>();
                    tracker.seenUrls = new ArrayList<>();
                    instance = tracker;
                }
            }
        }
        return instance;
    }

    public void setItems(Collection collection) {
        // items must hold an ArrayList or this cast throws; a null collection just leaves the list
        // empty.
        ArrayList list = (ArrayList) this.items;
        list.clear();
        if (collection != null) {
            list.addAll(collection);
        }
    }

    public SeenUrlTracker copy() {
        return new SeenUrlTracker(items);
    }

    /**
     * 标记图片是否显示过，如果是，返回true，表示这个图片已经显示过了；如果否，标记该图片已经显示过，并返回false
     *
     * @param url 图片url
     * @return 是否已经显示过
     */
    public boolean markSeen(String url) {
        // Trace on a fresh tracker: a gives false, a again gives true, b gives false, c builds the
        // set {a, b}, adds c and gives false, and c again gives true.
        if (this.firstUrl == null) {
            this.firstUrl = url;
            return false;
        }
        // url must be non-null from here on, since equals is called on it.
        if (url.equals(this.firstUrl)) {
            return true;
        }
        if (this.secondUrl == null) {
            this.secondUrl = url;
            return false;
        }
        if (url.equals(this.secondUrl)) {
            return true;
        }
        if (this.seenUrls == null) {
            HashSet<String> set = new HashSet<>(16);
            this.seenUrls = set;
            set.add((String) this.firstUrl);
            set.add((String) this.secondUrl);
        }
        return !((HashSet<String>) seenUrls).add(url);
    }

    //--------------------------------------------------------------------------------------------
    // 单例处理
    //--------------------------------------------------------------------------------------------
    public static volatile SeenUrlTracker instance;

    public SeenUrlTracker() {
    }
}
