/*
 * Keeps downloaded local copies of web pages and points page urls at them. downloadPage stores the
 * page url's download address in the shared MMKV store and queues a download through DownloadUtil;
 * removeCachedPage reads that address back, deletes the directory DownloadUtil derives from it,
 * then drops the entry. rewriteCachedUrl parses an incoming url into a key, a relative file path,
 * a query and an optional trailing part. It returns a FileProvider content URI with the query
 * rebuilt only when a stored address, its directory and a ready file all exist. In every other
 * case it returns the url unchanged.
 */
package com.app.common.webview;

import com.app.common.download.DownloadInfo$Builder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadUtil;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.FileUtils;
import com.app.http.check.CheckConstants;
import com.app.http.check.CheckPrefs;
import com.app.live.EncodedStrings;

import java.io.File;

public final class WebPageCacheHelper {
  static {
    CheckPrefs.getString(CheckConstants.PARAM_KEY);
    StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
  }

  /**
   * Reads the download address stored under url, with an empty default, and asks DownloadUtil for
   * the directory it maps to. The entry is read before it is removed because the directory can
   * only be derived from it.
   */
  public static void removeCachedPage(String url) {
    String cacheUrl = MmkvPreferences.getInstance().mmkv.decodeString(url, "");
    String storePath =
        DownloadUtil.getInstance()
            .getOrCreatePath(
                cacheUrl,
                StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")),
                "");
    File storeFile = new File(storePath);
    // The existence check skips deletion when nothing was ever downloaded or the files are already
    // gone.
    if (storeFile.exists()) {
      FileUtils.deleteRecursively(storeFile);
    }
    // The mapping is removed even when no files existed, so later lookups under url get the empty
    // default.
    MmkvPreferences.getInstance().mmkv.remove(url);
  }

  public static void downloadPage(String url, String cacheUrl) {
    StringDecryptor.decrypt(
        BeamDataUtils.joinResolved(
            "",
            "",
            BeamDataUtils.joinResolved("", "", EncodedStrings.decode("", ""), "", ""),
            "",
            ""),
        EncodedStrings.decode("", ""));
    // The mapping is written before the task is queued, so removeCachedPage can find the directory
    // even while the download is still pending.
    MmkvPreferences.getInstance().putString(url, cacheUrl);
    // The task is built for cacheUrl with unzip and delZip set, bqme cleared and priority 3, then
    // handed to the shared DownloadUtil instance with a null second argument.
    DownloadInfo$Builder builder =
        new DownloadInfo$Builder(cacheUrl)
            .type(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
            .unzip(true)
            .delZip(true)
            .bqme(false)
            .priority(3);
    DownloadUtil downloadUtil = DownloadUtil.getInstance();
    DownloadInfo downloadInfo = builder.build();
    downloadUtil.sendTaskMessage(downloadInfo, null);
  }

  // Points the url at the downloaded local copy of the page when it is ready.
  public static String rewriteCachedUrl(Context context, String originUrl) {
    // Only urls that start with one of the two checked prefixes are parsed; any other url goes
    // back untouched.
    if (!originUrl.startsWith(
            StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
        && !originUrl.startsWith(
            StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))) {
      return originUrl;
    }
    String key;
    String cacheUrl;
    String query;
    String refer;
    try {
      // body is everything after the first marker, and key is body up to the next delimiter. If
      // that delimiter is absent, substring(0, -1) throws and the catch below returns originUrl.
      String body =
          originUrl.substring(
              originUrl.indexOf(
                      StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
                  + StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))
                      .length());
      key =
          body.substring(
              0,
              body.indexOf(
                  StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))));
      // cacheUrl starts one character past the first occurrence of key in the whole url, which
      // skips the separator. For example, key "p1" found at index 20 gives a start of 23. It ends
      // just past the end of its closing marker, so the marker text is part of the path.
      cacheUrl =
          originUrl.substring(
              originUrl.indexOf(key) + key.length() + 1,
              originUrl.indexOf(
                      StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
                  + StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))
                      .length());
      int refIndex =
          originUrl.indexOf(
              StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
      // When the trailing marker exists, query stops right before it and refer keeps the rest,
      // marker included, so it can be reattached at the end.
      if (refIndex >= 0) {
        query =
            originUrl.substring(
                originUrl.indexOf(
                        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
                    + StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))
                        .length(),
                refIndex);
        refer = originUrl.substring(refIndex);
      } else {
        query =
            originUrl.substring(
                originUrl.indexOf(
                        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
                    + StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))
                        .length());
        refer = null;
      }

    } catch (Exception e) {
      com.ralviria.recordlib.service.util.ModuleLog.debug(
          StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")),
          StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + e);
      return originUrl;
    }

    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(cacheUrl)) {
      return originUrl;
    }

    // The stored download address is looked up under a prefix joined with key. An empty result
    // means no package was registered for this key.
    String storeUrl =
        MmkvPreferences.getInstance()
            .mmkv
            .decodeString(
                StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))
                    .concat(key),
                "");
    if (TextUtils.isEmpty(storeUrl)) {
      return originUrl;
    }

    String dir =
        DownloadUtil.getInstance()
            .getOrCreatePath(
                storeUrl,
                StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")),
                "");
    if (TextUtils.isEmpty(dir)) {
      return originUrl;
    }

    // Readiness is checked on dir and cacheUrl concatenated directly. If the file is not ready,
    // the original url is kept.
    boolean isReady =
        DownloadUtil.getInstance().isFileReady(dir + cacheUrl);
    if (!isReady) {
      return originUrl;
    }

    File targetFile = new File(
        android.support.v4.media.a_2.C(
            dir,
            cacheUrl));
    Uri contentUri;
    // getUriForFile throws when the file is outside the provider's configured roots. That failure
    // is logged and falls back to originUrl.
    try {
      contentUri =
          FileProvider.getUriForFile(
              context,
              AppGlobals.commonInfo.getFileProvider(),
              targetFile);
    } catch (Exception e) {
      com.ralviria.recordlib.service.util.ModuleLog.debug(
          StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")),
          StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + e);
      return originUrl;
    }

    String valParam =
        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
    // The extra parameter is formatted from valParam and the value CheckPrefs holds under
    // PARAM_KEY.
    String param =
          String.format(
              StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")),
              valParam,
              CheckPrefs.getString(CheckConstants.PARAM_KEY));
    StringBuilder queryBuilder = android.support.v4.media.a_2.u(query);
    // The text placed between the existing query and the new parameter depends on whether query
    // already contains the checked marker.
    if (query.contains(
        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))) {
      AnchorSubJsonUtils.appendResolved("", "", EncodedStrings.decode("", ""), queryBuilder);
    } else {
      AnchorSubJsonUtils.appendResolved("", "", EncodedStrings.decode("", ""), queryBuilder);
    }
    queryBuilder.append(param);
    StringBuilder sb =
        android.support.v4.media.a_2.v(contentUri.toString(), queryBuilder.toString());
    // refer is appended last, so the trailing part keeps its place after the rebuilt query. When
    // refer is null or empty, nothing is added.
    if (!TextUtils.isEmpty(refer)) {
      sb.append(refer);
    }
    return sb.toString();
  }
}
