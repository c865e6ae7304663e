/*
 * Holds a parsed resource list: prefetch entries pairing a prefix with a zip path, and strings to
 * remove. Both lists start empty and are never reassigned. The static peek methods and the getters
 * return the same live lists, so the parser adds to them in place.
 */
package com.app.live.activity.message;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class H5ResListMessage$ResData {
    @NonNull
    private final List<PrefetchClass> mPrefetch = new ArrayList();
    @NonNull
    private final ArrayList<String> mRemove = new ArrayList();

    public static List peekPrefetch(H5ResListMessage$ResData data) {
        return data.mPrefetch;
    }

    public static ArrayList peekRemove(H5ResListMessage$ResData data) {
        return data.mRemove;
    }

    /**
     * One prefetch entry. The parser creates it only when both prex and zipPath are non-empty.
     */
    public static class PrefetchClass {
        public String prex;
        public String zipPath;

        public PrefetchClass(String str, String str2) {
            this.prex = str;
            this.zipPath = str2;
        }
    }

    @NonNull
    public List<PrefetchClass> getPrefetch() {
        return this.mPrefetch;
    }

    @NonNull
    public ArrayList<String> getRemove() {
        return this.mRemove;
    }
}
