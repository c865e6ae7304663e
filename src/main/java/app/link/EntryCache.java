/*
 * Keeps SkinEntity objects in an ArrayMap2 keyed by global id, and builds the cache file's path
 * from a files directory plus a fixed file name.
 */
package app.link;

import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinEntity;
import com.app.util.ArrayMap2;
import com.app.view.LogUtil;

import java.io.File;

public final class EntryCache {
    public static final String fileName = LogUtil.join(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String suffix = LogUtil.join(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public final ArrayMap2 entries = new ArrayMap2();

    public static String getCachePath() {
        return com.zalrolin.web2app.utils.FileUtils.getFilesDir2("").getAbsolutePath() + File.separatorChar + fileName;
    }

    public final SkinEntity getEntry(String globalId) {
        // Every stored value must be a SkinEntity or this cast fails; LinkBuilder treats a null
        // result as no entry.
        return (SkinEntity) entries.get(globalId);
    }
}
