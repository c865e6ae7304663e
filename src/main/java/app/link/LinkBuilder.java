/*
 * Lazily created singleton that owns one EntryCache and one StringTable and turns a SkinEntity,
 * passed in or found by key, into a link string ending in the entry's id.
 */
package app.link;

import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinEntity;
import com.app.view.LogUtil;

public final class LinkBuilder {
    public volatile static LinkBuilder instance;
    public EntryCache cache;
    public StringTable table;

    static {
        // result is not kept
        LogUtil.join(com.vk.sdk.api.model.b.h("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Double-checked locking: the volatile instance is assigned only after cache and table are
     * set, so a thread passing the unlocked null check never sees a half-built builder.
     */
    public static LinkBuilder getInstance() {
        if (instance == null) {
            synchronized (LinkBuilder.class) {
                if (instance == null) {
                    final LinkBuilder builder = new LinkBuilder();
                    builder.cache= new EntryCache();
                    builder.table= new StringTable();
                    instance = builder;
                }
            }
        }
        return instance;
    }

    public final String buildUrl(String key, SkinEntity entry, String joinText) {
        if (entry == null) {
            entry = cache.getEntry(key);
        }
        // With no entry passed and none cached under key, the result is the empty string, not
        // null.
        if (entry == null) return "";
        String url = entry.description;
        // A fixed suffix is appended to description only when missing, so it appears once; a null
        // description throws here.
        return android.support.v4.media.a_2.v(!url.endsWith(LogUtil.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))
                ? url.concat(LogUtil.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))) : url, joinText)
                .append(LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(entry.id).toString();
    }
}
