package com.app.homepage.preload;

import android.text.TextUtils;

import app.net.http.UserSessionRequest;

import com.app.common.common.CancelableResultCallback;
import com.app.common.http.HttpClient;
import com.app.linkv.GenderSettings;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the first page of the home tabs while the home screen starts, so that a tab that shows
 * later takes the answer (or waits for it) instead of asking again.
 */
public class PreloadDataHelper {
    /** The tabs to preload, by tab id; the home screen fills it before preload(). */
    public final HashMap<String, PreloadEntry> infoMap = new HashMap<>();
    public long startTime;
    public String sessionId;
    /** Set once preload() has asked for the tabs' pages; the home screen clears it when it goes. */
    public boolean preloaded;

    /**
     * Asks for the first page of each tab of the map that is not asked yet, by the home feed's
     * request as the feed loader sends it (VideoListRepository.requestFeedPage: page 1, the
     * viewer's gender setting as its rid).
     */
    public void preload() {
        synchronized (this) {
            for (Map.Entry<String, PreloadEntry> item : infoMap.entrySet()) {
                final PreloadEntry entry = item.getValue();
                if (entry == null || entry.state != PreloadEntry.STATE_IDLE) {
                    continue;
                }
                entry.state = PreloadEntry.STATE_LOADING;
                CancelableResultCallback callback = new CancelableResultCallback() {
                    @Override
                    public void onResult(int result, Object data) {
                        entry.onLoaded(result, data);
                    }

                    @Override
                    public void onCancel(JSONObject obj) {
                        entry.onLoaded(5, null);
                    }
                };
                HttpClient.send(new UserSessionRequest(1, callback, "" + GenderSettings.getGenderType()));
            }
            preloaded = true;
        }
    }

    /** The tab's preload, or null when the tab is not preloaded. */
    public synchronized PreloadEntry getEntry(String key) {
        return TextUtils.isEmpty(key) ? null : infoMap.get(key);
    }

    /** Whether the tabs' first pages were asked for, so that a refresh takes the preloaded answer. */
    public synchronized boolean hasPreloadData() {
        return preloaded && !infoMap.isEmpty();
    }

    /** The event that turns the home page to the tab of a country. */
    public static class ChangeTabCountry {
        public String countryCode;

        public ChangeTabCountry(String countryCode) {
            this.countryCode = countryCode;
        }
    }
}
