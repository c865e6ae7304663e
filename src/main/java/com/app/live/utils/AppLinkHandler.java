/*
 * Checks incoming URIs against a scheme, a host read from the app's manifest meta-data and a list
 * of allowed paths, then maps each accepted URI to a goto target and dispatches it. handleLink
 * dispatches at once when the link carries a suitable query value or the account is logged in.
 * Otherwise it stores the URI in pendingUri and dispatches target 11 instead. handlePendingLink
 * later takes and clears that stored URI, validating it again before dispatch. Both paths share
 * parseLink, and isValidLink reads allowedPaths directly, so that list has to be set before any
 * link is checked.
 */
package com.app.live.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import app.AppGlobals;

import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.GotoTarget;
import com.app.live.activity.adapter.NotificationGotoTarget;
import com.app.user.account.AccountManager2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AppLinkHandler {
    public static final String linkScheme = StringDecryptor.decrypt("", "");
    public static final String hostMetaKey = StringDecryptor.decrypt("", "");
    public static final String queryParamKey = StringDecryptor.decrypt("", "");
    public static final String plainPath = StringDecryptor.decrypt("", "");
    public static final String encodedPath = StringDecryptor.decrypt("", "");
    /**
     * Compared with the URI's path by equals, so an entry must match the path exactly.
     */
    public ArrayList allowedPaths;
    /**
     * Link held back by handleLink; handlePendingLink clears it before acting, so a stored link is
     * tried at most once.
     */
    public Uri pendingUri;

    public AppLinkHandler() {
    }

    /**
     * Returns a target and payload pair: the plain path takes the query value as is (type 5), the
     * encoded path decodes it from Base64 as UTF-8 (type 7), and any other path or an empty value
     * gives type -1 with a null payload.
     */
    public static Pair parseLink(Uri u) {
        String path = u.getPath();
        int targetType = -1;
        String str = null;
        if (AppLinkHandler.plainPath.equals(path)) {
            String queryParameter = u.getQueryParameter(StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(queryParameter)) {
                targetType = 5;
                str = queryParameter;
            }
        } else if (AppLinkHandler.encodedPath.equals(path)) {
            String queryParameter = u.getQueryParameter(StringDecryptor.decrypt("", ""));
            String decoded = null;
            try {
                // Flag 0 is Base64.DEFAULT; a null parameter or malformed input throws and is
                // caught below.
                decoded = new String(Base64.decode(queryParameter, 0), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // a missing or malformed value leaves the link without a target
            }
            if (!TextUtils.isEmpty(decoded)) {
                targetType = 7;
                str = decoded;
            }
        }
        return Pair.create(new NotificationGotoTarget(targetType), str);
    }

    public static AppLinkHandler getInstance() {
        return AppLinkProcessor$Holder.getProcessor();
    }

    public final void handlePendingLink(Activity activity) {
        // The field is cleared before any check, so a stored link that then fails validation or
        // parsing is dropped, not retried.
        Uri pendingUri = this.pendingUri;
        this.pendingUri = null;
        if (pendingUri == null) {
            return;
        }
        if (!isValidLink(pendingUri)) {
            return;
        }
        Pair pair = AppLinkHandler.parseLink(pendingUri);
        if (((GotoTarget) pair.first).getId() == -1) {
            return;
        }
        GotoUtil gotoUtil = GotoUtil$GotoUtilHolder.getInstance();
        GotoTarget first = (GotoTarget) pair.first;
        Object second = pair.second;
        gotoUtil.dispatchGoto(activity, first, second);
    }

    /**
     * Returns false for null, invalid or unparsable links, and true once something was dispatched,
     * either the link's own target or target 11 with the link kept.
     */
    public final boolean handleLink(Activity activity, Uri uri) {
        // A link stored by an earlier call is discarded, so only the latest one can be resumed.
        this.pendingUri = null;
        if (uri == null) {
            return false;
        }
        if (!isValidLink(uri)) {
            return false;
        }
        String queryParameter = uri.getQueryParameter(AppLinkHandler.queryParamKey);
        // Because && binds tighter than ||, a logged-in account alone is enough; otherwise the
        // parameter must be present and differ from one fixed value.
        if (!TextUtils.isEmpty(queryParameter) && !StringDecryptor.decrypt("", "").equals(queryParameter)
                || AccountManager2.instance.isLoggedIn()) {
            Pair pair = AppLinkHandler.parseLink(uri);
            if (((GotoTarget) pair.first).getId() == -1) {
                return false;
            }
            GotoUtil gotoUtil = GotoUtil$GotoUtilHolder.getInstance();
            GotoTarget first = (GotoTarget) pair.first;
            Object second = pair.second;
            gotoUtil.dispatchGoto(activity, first, second);
            return true;
        }
        // keep the link for handlePendingLink and open target 11 first
        this.pendingUri = uri;
        GotoUtil gotoUtil = GotoUtil$GotoUtilHolder.getInstance();
        NotificationGotoTarget target = new NotificationGotoTarget(11);
        gotoUtil.dispatchGoto(activity, target, null);
        return true;
    }

    /**
     * Scheme is compared ignoring case, while host and path must match exactly.
     */
    public final boolean isValidLink(Uri u) {
        String scheme = u.getScheme();
        if (!AppLinkHandler.linkScheme.equalsIgnoreCase(scheme)) {
            return false;
        }
        String packageName = AppGlobals.application.getPackageName();
        String expectedHost = "";
        try {
            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled; a
            // missing bundle throws here and leaves the host empty, which rejects the link.
            expectedHost = AppGlobals.application.getPackageManager().getApplicationInfo(packageName, 128).metaData.getString(AppLinkHandler.hostMetaKey);
        } catch (Exception e) {
            // without the meta-data entry no link is accepted
        }
        if (TextUtils.isEmpty(expectedHost)) {
            return false;
        }
        if (!expectedHost.equals(u.getHost())) {
            return false;
        }
        if (this.allowedPaths.contains(u.getPath())) {
            return true;
        }
        return false;
    }
}
