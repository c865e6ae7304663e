/*
 * Keeps a single lazily created banner manager, turns a server's JSON reply into a filtered list
 * of title entries, and builds file paths under the app's files directory. getInstance creates the
 * manager once, queues an init task on a background thread and then publishes it. loadBanners
 * hands non-empty text to a background save task. parseResult is static and shares no state with
 * the manager. The three path helpers build their strings from the files directory the same way.
 */
package com.torrovex.tasksystem.banner;

import android.text.TextUtils;

import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.zalrolin.web2app.utils.FileUtils;
import app.model4.TitleInfo;
import androidx.work.impl.workers.a_2;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.message.FeatureTagListMessage$Result;

public final class BannerManager {
    /**
     * Starts as an empty list when getInstance creates the manager; bannerData starts as null.
     */
    public ArrayList bannerList;
    public BannerData bannerData;
    public final static String syncLock = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static BannerManager instance = null;

    public static BannerManager getInstance() {
        if (instance == null) {
            synchronized (syncLock) {
                // The second check inside the lock makes sure that when two threads both pass the
                // first check, only one manager is built.
                if (instance == null) {
                    BannerManager manager = new BannerManager();
                    manager.bannerData = null;
                    manager.bannerList = new ArrayList<>();
                    // The init task gets the manager before it is stored in instance, and
                    // getInstance returns without waiting for the task to finish.
                    BackgroundTasks.executeTask(new BannerInitTask(manager));
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final void loadBanners(final String str) {
        // TextUtils.isEmpty is true for both null and "", so no save task is queued for either.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        BackgroundTasks.executeTask(new BannerSaveTask(this, str));
    }

    /**
     * Returns null for empty input, a status other than 200, or JSON that fails to parse.
     * Otherwise it returns a result whose list may be empty if the array is missing or no entry
     * has an accepted code.
     */
    public static FeatureTagListMessage$Result parseResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(str);
            // optInt gives 0 when the key is absent, so a reply with no status is rejected.
            if (object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return null;
            }
            FeatureTagListMessage$Result result = new FeatureTagListMessage$Result();
            JSONArray array = object.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws if an element is not an object. The catch below then
                    // returns null for the whole reply instead of skipping that element.
                    JSONObject item = array.getJSONObject(i);
                    if (item != null) {
                        TitleInfo titleInfo = new TitleInfo();
                        titleInfo.code = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        titleInfo.name = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        titleInfo.text = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Only supported codes are kept; code 3 only when AppHelper.isRestrictedProduct() holds
                        if (AppHelper.isRestrictedProduct() && (titleInfo.code == 3 || titleInfo.code == 2 || titleInfo.code == 4 || titleInfo.code == 5 || titleInfo.code == 6 || titleInfo.code == 7 || titleInfo.code == 12)) {
                            result.mList.add(titleInfo);
                        } else if (titleInfo.code == 2 || titleInfo.code == 4 || titleInfo.code == 5 || titleInfo.code == 6 || titleInfo.code == 7 || titleInfo.code == 12) {
                            result.mList.add(titleInfo);
                        }
                    }
                }
            }
            return result;
        } catch (final JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCacheDirectory() {
        // Returns null when no files directory is available.
        final File file = FileUtils.getFilesDir2("");
        if (file != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(file.getAbsolutePath());
            sb.append(File.separatorChar);
            // The builder already holds the absolute path and a trailing separator when it is
            // passed to a_2.C, and its result is returned as is.
            return a_2.C("", "", StringDecryptor.decrypt("", ""), sb);
        }
        return null;
    }

    public static String getCacheFilePath(BannerManager bannerManager) {
        String string = null;
        File file = FileUtils.getFilesDir2("");
        if (file != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(file.getAbsolutePath());
            sb.append(File.separatorChar);
            string = a_2.C("", "", StringDecryptor.decrypt("", ""), sb);
        }
        return string;
    }

    /**
     * Builds its path with the same steps as getCacheDirectory and gives null when the files
     * directory is unavailable.
     */
    public static String getCacheRootPath() {
        String string = null;
        File file = FileUtils.getFilesDir2("");
        if (file != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(file.getAbsolutePath());
            sb.append(File.separatorChar);
            string = a_2.C("", "", StringDecryptor.decrypt("", ""), sb);
        }
        return string;
    }
}
