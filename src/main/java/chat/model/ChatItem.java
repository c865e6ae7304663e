/*
 * Mutable record for one chat entry whose equality depends on its key alone.
 */
package chat.model;

import android.text.TextUtils;

public final class ChatItem {
    @Override
    public final boolean equals(Object item) {
        // Only key is compared, so items that differ in every other field are still equal, and two
        // null keys also match through TextUtils.equals.
        if (item instanceof ChatItem) {
            return TextUtils.equals(key, ((ChatItem) item).key);
        }
        return false;
    }

    public long time;
    public long duration;
    public String key;
    public String name;
    public String title;
    public String url;
    public String content;
    public int type;
    public boolean selected;
    public int index;
    public int count;
}
