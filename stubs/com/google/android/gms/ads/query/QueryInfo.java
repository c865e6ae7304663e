// Stand-in for Google Mobile Ads: an ad service, not rebuilt; no query info (bidding signal) can be generated, so each request fails.
package com.google.android.gms.ads.query;

import android.content.Context;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        callback.onFailure("Google Mobile Ads is not available");
    }

    public String getQuery() {
        return query;
    }
}
