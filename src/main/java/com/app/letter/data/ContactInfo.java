package com.app.letter.data;

import android.graphics.Bitmap;

import com.torrovex.video.chat.wordcheck.WordIterator;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small holder that the code creates for two jobs, picked by the constructor's kind:
 * 1: a word source for the word checker (next() walks {@link #items} from {@link #position} + 1);
 * 2: the image loader's bitmap memory cache, least recently used first, whose byte size the
 *    loader keeps in {@link #size} and trims with {@link #trimToSize(int)}.
 * The cache is read as {@link #cache} and written as {@link #map}: both name the same map.
 */
public final class ContactInfo implements WordIterator {
    public final int kind;
    public Object items;
    public int position;
    public final LinkedHashMap<String, Bitmap> cache = new LinkedHashMap<>(0, 0.75f, true);
    public final LinkedHashMap<String, Bitmap> map = cache;
    public int size;

    public ContactInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public String next() {
        List<?> list = (List<?>) items;
        if (list == null || position + 1 >= list.size()) {
            return null;
        }
        position++;
        Object word = list.get(position);
        return word == null ? null : word.toString();
    }

    /** Drops the least recently used bitmaps until the cached bytes are at most maxSize. */
    public void trimToSize(int maxSize) {
        synchronized (this) {
            Iterator<Map.Entry<String, Bitmap>> it = map.entrySet().iterator();
            while (size > maxSize && it.hasNext()) {
                Bitmap bitmap = it.next().getValue();
                it.remove();
                if (bitmap != null) {
                    size -= bitmap.getHeight() * bitmap.getRowBytes();
                }
            }
            if (map.isEmpty()) {
                size = 0;
            }
        }
    }
}
