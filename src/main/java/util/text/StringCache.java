/*
 * Uses the same two fields, hashMask and table, either for a fixed-size string interning table or
 * for a SurfaceTexture and its id. The default mode builds a 4096-slot String array indexed by
 * hash & 4095 and seeds it with two type keys. Mode 2 stores a width and a byte array, and mode 1
 * leaves both unset. An instance serves one role at a time.
 */
package util.text;

import android.graphics.SurfaceTexture;

import com.alibaba.fastjson.JSON;
import com.app.live.StringDecryptor;

public final class StringCache {
    public final int mode;
    public int hashMask;
    public Object table;

    /**
     * Here table holds a byte array, so calling cacheSubstring on this instance throws
     * ClassCastException.
     */
    public StringCache(int width, byte[] data) {
        this.mode = 2;
        this.hashMask = width;
        this.table = data;
    }

    public StringCache(int mode) {
        this.mode = mode;
        switch (this.mode) {
            default: {
                // The mask keeps every index in 0..4095; for example, hash 70000 maps to slot 368.
                this.hashMask = 4095;
                this.table = new String[4096];
                String typeKey = StringDecryptor.decode("", "");
                cacheSubstring(0, 4, typeKey, false, typeKey.hashCode());
                String jsonTypeKey = JSON.DEFAULT_TYPE_KEY;
                cacheSubstring(0, jsonTypeKey.length(), jsonTypeKey, false, JSON.DEFAULT_TYPE_KEY.hashCode());
                break;
            }
            case 1:
                break;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            default:
                super.finalize();
                break;
            case 1:
                super.finalize();
                break;
        }
    }

    /**
     * Returns the substring of value that begins at start and has length count, and hashCode must
     * be that substring's hash for a hit. A hit returns the stored instance. A collision returns a
     * fresh copy and replaces the slot only when allowStore is true. An empty slot always takes
     * the interned result.
     */
    public String cacheSubstring(int start, int count, String value, boolean allowStore, int hashCode) {
        int index = this.hashMask & hashCode;
        String[] strings = (String[]) this.table;
        String existing = strings[index];
        if (existing != null) {
            if (hashCode != existing.hashCode() || count != existing.length() || !value.startsWith(existing, start)) {
                char[] chars = new char[count];
                value.getChars(start, count + start, chars, 0);
                String candidate = new String(chars);
                if (allowStore) {
                    strings[index] = candidate;
                }
                return candidate;
            }
            return existing;
        }
        String result;
        if (count != value.length()) {
            char[] chars = new char[count];
            value.getChars(start, count + start, chars, 0);
            result = new String(chars);
        } else {
            result = value;
        }
        strings[index] = result.intern();
        return strings[index];
    }

    public int createSurfaceTexture(int textureId, int width, int height) {
        if (textureId <= 0) {
            return -1;
        }
        if (width < 0 || height < 0) {
            return -2;
        }
        // Returns -3 while a table or texture is held, as on any default-mode instance, whose mask
        // is 4095.
        if (this.hashMask > 0 && this.table != null) {
            return -3;
        }
        SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
        this.table = surfaceTexture;
        surfaceTexture.setDefaultBufferSize(width, height);
        this.hashMask = textureId;
        return 0;
    }

    public void releaseSurfaceTexture() {
        SurfaceTexture surfaceTexture = (SurfaceTexture) this.table;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            this.table = null;
        }
        // Zeroing the id lets createSurfaceTexture succeed again.
        this.hashMask = 0;
    }
}
