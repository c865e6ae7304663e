/*
 * Reads a JSON text that lists media items and starts one fetch per item: items of type 1 go to
 * AppHelper.loadImage, and every other type is queued with DownloadUtil as a file download into a
 * subfolder of the download directory. Keys and the folder name are decoded at run time, and
 * malformed JSON is only printed.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDownloadHelper {
    public static void downloadFromJson(String str) {
        // Null or empty input does nothing.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(str);
            String arrayKey =
                StringDecoder.decode(
                    StringDecryptor.decrypt(
                        "",
                        ""
                    ),
                    StringDecryptor.decrypt(
                        "",
                        ""
                    )
                );
            // optJSONArray gives null when the key is missing or not an array, so that case and an
            // empty array both skip all work.
            JSONArray array = json.optJSONArray(arrayKey);
            if (array != null && array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject typeItem = array.optJSONObject(i);
                    String typeKey =
                            StringDecoder.decode(
                                    StringDecryptor.decrypt(
                                            "",
                                            ""
                                    ),
                                    StringDecryptor.decrypt(
                                            "",
                                            ""
                                    )
                            );
                    // optInt gives 0 when the type is missing, so such items take the download
                    // branch.
                    int type = typeItem.optInt(typeKey);
                    JSONObject urlItem = array.optJSONObject(i);
                    String urlKey =
                            StringDecoder.decode(
                                    StringDecryptor.decrypt(
                                            "",
                                            ""
                                    ),
                                    StringDecryptor.decrypt(
                                            "",
                                            ""
                                    )
                            );
                    // optString gives an empty string when the key is missing, which the next
                    // check treats as no URL.
                    String urlValue = urlItem.optString(urlKey);
                    // An empty URL returns from the whole method, so items after it are not
                    // processed either.
                    if (TextUtils.isEmpty(urlValue)) {
                        return;
                    }
                    // Type 1 hands the URL to AppHelper.loadImage together with its callback
                    // object.
                    if (type == 1) {
                        AppHelper.loadImage(urlValue, new LMH5SavePicOrVideoUtils$1());
                    } else {
                        DownloadUtil downloadUtil =
                                DownloadUtil.getInstance();
                        String dirKey = DownloadUtil.dirKey;
                        downloadUtil.getClass();
                        String dirPath =
                                DownloadUtil.getDirPath(
                                        dirKey,
                                        false
                                );
                        String subDir =
                                StringDecoder.decode(
                                        StringDecryptor.decrypt(
                                                "",
                                                ""
                                        ),
                                        StringDecryptor.decrypt(
                                                "",
                                                ""
                                        )
                                );
                        // Example: with download directory D and decoded folder name S, files go
                        // to D + S + the separator; the same path is given to the callback.
                        String outputDir = dirPath + subDir + File.separator;
                        // The download is set up as a plain file with no unzip, on external
                        // storage, with zip deletion on and priority 1.
                        DownloadInfo downloadInfo =
                                new DownloadInfo$Builder(urlValue)
                                        .delZip(true)
                                        .extStorage(true)
                                        .unzip(
                                                false
                                        )
                                        .outputDir(
                                                outputDir
                                        )
                                        .type(
                                                DownloadUtil.TYPE_FILE
                                        )
                                        .priority(1)
                                        .build();
                        DownloadUtil downloadUtil2 =
                                DownloadUtil.getInstance();
                        // The callback is given outputDir, the folder the file is written to.
                        LMH5SavePicOrVideoUtils$2 callback =
                                new LMH5SavePicOrVideoUtils$2(
                                        outputDir
                                );
                        downloadUtil2.getClass();
                        DownloadUtil.sendTaskMessage(
                                downloadInfo,
                                callback
                        );
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSON parse errors are caught; they are printed and any remaining items are
            // skipped.
            e.printStackTrace();
        }
    }
}
