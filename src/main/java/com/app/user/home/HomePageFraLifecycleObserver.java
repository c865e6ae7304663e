/*
 * Shows a tip popup on the home screen after a configured delay, at most once per process once it
 * has been shown. On ON_RESUME, loadPopupConfig reads a delay, a display time and a JSON array of
 * texts through ConfigUtils, picks one entry at random and posts showPopupRunnable on the handler.
 * ON_PAUSE and ON_DESTROY remove that pending post, and ON_DESTROY also drops the activity and
 * handler. When the runnable fires with usable content, it anchors an UpliveTipPopup under the tab
 * strip's uplive view, if the host is a VideoListActivity, and sets the static popupShown flag
 * that blocks later loads in every instance.
 */
package com.app.user.home;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ci.TabStrip;

import com.cmcm.cmlive.activity.VideoListActivity;
import com.cmcm.live.R;

import ea.AppServices;
import ea.ConfigService;

import gi.ConfigServiceImpl;
import stats.StatReporter2;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qf.UpliveTipPopup;

import s0.ConfigUtils;

public class HomePageFraLifecycleObserver implements LifecycleEventObserver {
    /**
     * Static, so it is shared by every observer and survives activity recreation for the life of
     * the process.
     */
    public static boolean popupShown;
    public boolean requested = false;

    /**
     * Both come from config with a default of 0; a delay of 0 posts the runnable with no wait, and
     * a display time of 0 stops any popup.
     */
    public int delaySeconds;
    public int displaySeconds;
    public String title;
    public String content;

    /**
     * Both are nulled on ON_DESTROY, so a destroyed observer no longer references the activity;
     * every handler use is preceded by a null check.
     */
    public Activity activity;
    public Handler handler;

    public Runnable showPopupRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again at run time; title is trimmed only when non-empty, so a null title
            // stays null instead of throwing on trim.
            if(displaySeconds > 0 && !TextUtils.isEmpty(content)) {
                final String title = TextUtils.isEmpty(HomePageFraLifecycleObserver.this.title) ?
                        HomePageFraLifecycleObserver.this.title : HomePageFraLifecycleObserver.this.title.trim();
                final String content = HomePageFraLifecycleObserver.this.content.trim();

                // Set before the anchor checks, so a popup that cannot be anchored or shown still
                // counts as shown and no later resume retries it.
                HomePageFraLifecycleObserver.popupShown = true;
                ConfigService configService = AppServices.getInstance().configService;
                Activity host = activity;
                int showSeconds = displaySeconds;
                // The cast throws ClassCastException if the service is another implementation, and
                // requireNonNull throws if it is null.
                Objects.requireNonNull((ConfigServiceImpl) configService);
                // The tip is anchored to the "uplive" button of the home tab strip
                if (host instanceof VideoListActivity) {
                    VideoListActivity videoListActivity = (VideoListActivity) host;
                    TabStrip tabStrip = videoListActivity.tabStrip;
                    // The tab strip is held through the TabStrip type, and only an implementation
                    // that is also a View can be searched for the anchor.
                    if (tabStrip instanceof View) {
                        View anchor = ((View) tabStrip).findViewById(R.id.uplive);
                        if (anchor != null) {
                            videoListActivity.upliveTipPopup = new UpliveTipPopup(videoListActivity, title, content);
                            // The popup object is stored on the activity even when canShowPopup
                            // refuses, but it is displayed only when allowed.
                            if (videoListActivity.canShowPopup()) {
                                videoListActivity.upliveTipPopup.showAsDropDown(anchor);
                                // The seconds value becomes milliseconds here; a display time of 5
                                // posts the follow-up action after 5000 ms.
                                videoListActivity.uiHandler.postDelayed(
                                        new androidx.appcompat.widget.a_2(videoListActivity, 19), showSeconds * 1000);
                            }
                        }
                    }
                }
                // Reported whenever the guard passes, whether or not the popup was actually
                // displayed.
                StatReporter2.report(130105);
            }
        }
    };

    public HomePageFraLifecycleObserver(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Resume reloads the config and may post the runnable again; pause and destroy cancel any
        // pending run.
        switch (event) {
            case ON_RESUME:
                loadPopupConfig();
                break;
            // Cancelling here keeps the popup from firing while the screen is paused; the next
            // resume reposts it with the full delay.
            case ON_PAUSE:
                if (null != handler) {
                    handler.removeCallbacks(showPopupRunnable);
                }
                break;
            case ON_DESTROY:
                activity = null;
                if (null != handler) {
                    handler.removeCallbacks(showPopupRunnable);
                }
                handler = null;
                break;
            default:
                break;
        }
    }

    public final void loadPopupConfig() {
        // Skips all config reads once popupShown is set or this instance has requested.
        if(!popupShown && !requested) {
            String jsonStr = "";
            // Config section and key names are built with the same XOR loop as the JSON keys.
            byte[] delaySection = {12, -53, 30, -51, 11, -23, 22, -38, 8, -32, 24, -54, 22, -37, 26};
            byte[] delaySectionMask = {127, -65};
            for (int i = 0, j = 0; i < delaySection.length; i++, j++) {
                if (j >= delaySectionMask.length) {
                    j = 0;
                }
                delaySection[i] ^= delaySectionMask[j];
            }
            byte[] delayKey = {-53, -11, -39, -13, -52, -34, -52, -24, -43, -28};
            byte[] delayKeyMask = {-72, -127};
            for (int i = 0, j = 0; i < delayKey.length; i++, j++) {
                if (j >= delayKeyMask.length) {
                    j = 0;
                }
                delayKey[i] ^= delayKeyMask[j];
            }
            // Missing or unset config yields the default 0.
            delaySeconds = ConfigUtils.getInt(
                    new String(delaySection, StandardCharsets.UTF_8),
                    new String(delayKey, StandardCharsets.UTF_8),
                    0);

            byte[] displaySection = {-18, 13, -4, 11, -23, 47, -12, 28, -22, 38, -6, 12, -12, 29, -8};
            byte[] displaySectionMask = {-99, 121};
            for (int i = 0, j = 0; i < displaySection.length; i++, j++) {
                if (j >= displaySectionMask.length) {
                    j = 0;
                }
                displaySection[i] ^= displaySectionMask[j];
            }
            byte[] displayKey = {-105, 74, -122, 95, -105, 72, -87, 78, -97, 87, -109};
            byte[] displayKeyMask = {-10, 58};
            for (int i = 0, j = 0; i < displayKey.length; i++, j++) {
                if (j >= displayKeyMask.length) {
                    j = 0;
                }
                displayKey[i] ^= displayKeyMask[j];
            }
            displaySeconds = ConfigUtils.getInt(
                    new String(displaySection, StandardCharsets.UTF_8),
                    new String(displayKey, StandardCharsets.UTF_8),
                    0);

            // A negative delay or a non-positive display time skips text loading, so nothing is
            // posted on this resume.
            if(delaySeconds >= 0 && displaySeconds > 0) {
                byte[] textSection = {-62, 81, -48, 87, -59, 115, -40, 64, -58, 122, -42, 80, -40, 65, -44};
                byte[] textSectionMask = {-79, 37};
                for (int i = 0, j = 0; i < textSection.length; i++, j++) {
                    if (j >= textSectionMask.length) {
                        j = 0;
                    }
                    textSection[i] ^= textSectionMask[j];
                }
                byte[] textKey = {87, 59, 90, 50, 93, 51, 65, 38, 81, 11, 94, 39, 91, 58};
                byte[] textKeyMask = {52, 84};
                for (int i = 0, j = 0; i < textKey.length; i++, j++) {
                    if (j >= textKeyMask.length) {
                        j = 0;
                    }
                    textKey[i] ^= textKeyMask[j];
                }
                jsonStr = ConfigUtils.getString(
                        new String(textSection, StandardCharsets.UTF_8),
                        new String(textKey, StandardCharsets.UTF_8),
                        ""
                );
                if(!TextUtils.isEmpty(jsonStr)) {
                    try {
                        jsonStr = jsonStr.trim();
                        // The text setting must be a JSON array of objects; other text throws
                        // JSONException, which is caught below, and nothing is posted.
                        JSONArray jsonArray = new JSONArray(jsonStr);
                        int len = jsonArray.length();
                        if(len > 0) {
                            // Pick one of the configured texts at random
                            int index = new Random().nextInt(1000) % len;
                            if(index < len) {
                                // getJSONObject throws if that element is not an object, which
                                // skips the post.
                                JSONObject obj = jsonArray.getJSONObject(index);
                                byte[] titleName = {-86, -107, -92};
                                byte[] titleMask = {-61, -8};
                                for (int i = 0, j = 0; i < titleName.length; i++, j++) {
                                    if (j >= titleMask.length) {
                                        j = 0;
                                    }
                                    titleName[i] ^= titleMask[j];
                                }
                                // Missing title or content keys give empty strings, and an empty
                                // content prevents posting.
                                title = obj.optString(new String(titleName, StandardCharsets.UTF_8));
                                byte[] contentName = {-57, 69, -53, 84};
                                byte[] contentMask = {-77, 32};
                                for (int i = 0, j = 0; i < contentName.length; i++, j++) {
                                    if (j >= contentMask.length) {
                                        j = 0;
                                    }
                                    contentName[i] ^= contentMask[j];
                                }
                                content = obj.optString(new String(contentName, StandardCharsets.UTF_8));
                            }
                        }
                        // Removing before posting leaves at most one pending runnable after
                        // repeated resumes; a delay of 2 seconds posts with 2000 ms.
                        if(!TextUtils.isEmpty(content) && null != handler) {
                            handler.removeCallbacks(showPopupRunnable);
                            handler.postDelayed(showPopupRunnable, delaySeconds * 1000);
                        }
                    } catch (JSONException e) {
                        // Parse failures are only printed; the fields keep their earlier values
                        // and nothing new is posted.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
