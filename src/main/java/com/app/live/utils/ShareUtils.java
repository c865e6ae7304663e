/*
 * Builds share links and images for a live video and reports share actions. buildShareUrl and
 * appendSourceParam add query parameters through UrlBuilder.appendParam, and mapShareTarget turns
 * the share target code into the value that both the link and reportShare send. addWatermark draws
 * a logo and an optional short-ID label onto a bitmap, scaled to the bitmap's width.
 * hideShareLoading turns off the loading view on one of three share fragments, but only when
 * loadingHelperClass is set and yields an instance.
 */
package com.app.live.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.live.activity.fragment.ShareDialogFragment;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.apollo.KeyDecoder;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountManager2;

import java.lang.reflect.Constructor;

public final class ShareUtils {

    /**
     * Set from outside this class; hideShareLoading does nothing while it is null or while
     * creating it through its public no-argument constructor fails.
     */
    public static Class loadingHelperClass;

    // Maps the share type to a source value; unknown types leave the URL unchanged
    public static String appendSourceParam(int shareType, String shareUrl) {
        // A null or empty URL is returned as it is, before any type mapping.
        if (TextUtils.isEmpty(shareUrl)) return shareUrl;

        int share_source = 0;
        // Types 200, 202, 205, 207 and 215 give source 1, and 201, 203, 204, 206, 213 and 216 give
        // source 2; for example, type 213 appends the value "2".
        switch (shareType) {
            case 200:
            case 202:
            case 205:
            case 207:
                share_source = 1;
                break;
            case 201:
            case 203:
            case 204:
            case 206:
                share_source = 2;
                break;
            case 216:
                share_source = 2;
                break;
            case 213:
                share_source = 2;
                break;
            case 215:
                share_source = 1;
                break;
        }

        if (share_source == 0) return shareUrl;


        // The parameter name comes from KeyDecoder.decode, and the value is the source number as
        // text, so type 205 appends "1".
        final String token = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareUrl = UrlBuilder.appendParam(shareUrl, token, share_source + "");

        return shareUrl;
    }

    public static String buildShareUrl(BaseShareModule$LiveShareData data) {
        // Null data, null video info or an empty share URL all give an empty string, so callers
        // get "" and never null from these early returns.
        if (data == null) {
            return "";
        }
        if (data.mVideoInfo == null) {
            return "";
        }
        if (TextUtils.isEmpty(data.mVideoInfo.getShareUrl())) {
            return "";
        }

        String url = "";
        VideoDataInfo mVideoData = data.mVideoInfo;
        if (mVideoData != null) {
            if (!TextUtils.isEmpty(mVideoData.getShareUrl())) {
                url = mVideoData.getShareUrl();
                // Parameters are appended in a fixed order: scenes, the mapped share target, the
                // current account's user ID, then the video owner's user ID only when it is
                // non-empty.
                url = UrlBuilder.appendParam(url, KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), data.getScenes() + "");
                url = UrlBuilder.appendParam(url, KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mapShareTarget(data.shareTo) + "");
                url = UrlBuilder.appendParam(url, KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                if (!TextUtils.isEmpty(mVideoData.getUserId())) {
                    url = UrlBuilder.appendParam(url, KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mVideoData.getUserId());
                }
            }
        }
        // For share source 211 the URL is passed through UrlBuilder.normalize and returned without
        // the app-name parameter that is added below.
        if (data.shareFrom == 211) {
            url = UrlBuilder.normalize(url);
            return url;
        }
        String shareFromKey = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The share resource is looked up by share target; when none is registered, the app-name
        // parameter is still appended with an empty value.
        ShareResUtil$ShareResData resData = (ShareResUtil$ShareResData) ShareResRegistry.shareResources.get(data.shareTo);
        url = UrlBuilder.appendParam(url, shareFromKey, resData != null ? resData.shareAppName : "");
        return url;
    }

    /**
     * Returns 0 for any target without a case, such as 102 or 116; for example, 109 maps to 1 and
     * 121 maps to 22.
     */
    public static int mapShareTarget(int target) {
        int out = 0;
        switch (target) {
            case 100:
                out = 5;
                break;
            case 101:
                out = 6;
                break;
            case 103:
                out = 13;
                break;
            case 104:
                out = 12;
                break;
            case 105:
                out = 3;
                break;
            case 106:
                out = 4;
                break;
            case 107:
                out = 7;
                break;
            case 108:
                out = 8;
                break;
            case 109:
                out = 1;
                break;
            case 110:
                out = 9;
                break;
            case 111:
                out = 2;
                break;
            case 112:
                out = 14;
                break;
            case 113:
                out = 15;
                break;
            case 114:
                out = 16;
                break;
            case 115:
                out = 17;
                break;
            case 119:
                out = 18;
                break;
            case 120:
                out = 21;
                break;
            case 121:
                out = 22;
                break;
        }
        return out;

    }

    /**
     * Draws onto srcBitmap itself when modifySrc is true, otherwise onto a mutable ARGB_8888 copy,
     * and returns the bitmap that was drawn on; a null source returns null.
     */
    public static Bitmap addWatermark(String shortID, Bitmap srcBitmap, boolean modifySrc) {
        if (srcBitmap == null) return null;

        Bitmap out = srcBitmap;
        if (!modifySrc) {
            out = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        Canvas canvas = new Canvas(out);
        // Sizes are given for a 540-pixel-wide image and scaled to the real width; at 1080 pixels
        // the scale is 2, so the logo is 280 wide, 50 from the right edge and 60 from the top.
        final float scale = out.getWidth() / 540f;
        final int margin_right = (int) (25 * scale);
        final int margin_top = (int) (30 * scale);
        final int padding = (int) (4 * scale);
        final int logo_width = (int) (140 * scale);
        Bitmap bm = BitmapUtils.decodeResource(R$drawable.watermark, null, false);
        // The decoded watermark is scaled evenly so its width equals logo_width; the original is
        // recycled only when resizing returned a new bitmap, since the same object may come back.
        float s = logo_width / (float) bm.getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(s, s);
        Bitmap logo = BitmapUtils.resizeBitmap(bm, bm.getWidth(), bm.getHeight(), matrix, true);
        if (logo != bm) {
            bm.recycle();
        }

        Bitmap id_logo = null;
        if (!TextUtils.isEmpty(shortID)) {
            // The short-ID label is turned into a bitmap by inflating a layout, measuring it and
            // laying it out off-screen, then taking its drawing cache.
            View view = LayoutInflater.from(AppGlobals.application.getApplicationContext()).inflate(R$layout.layout_share_short_id, null);
            TextView shortID_tv = (TextView) view.findViewById(R$id.shortId_tv);
            StringBuilder sb = new StringBuilder();
            shortID_tv.setText(AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb, shortID));
            view.measure(View.MeasureSpec.makeMeasureSpec(AppGlobals.getLastCheckTime(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(AppGlobals.getStartTime(), View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            id_logo = view.getDrawingCache();
        }

        if (id_logo != null) {
            // The label is scaled to the logo's width so that both line up at the same right
            // margin.
            s = logo_width / (float) id_logo.getWidth();
            matrix = new Matrix();
            matrix.setScale(s, s);
            Bitmap tmp = BitmapUtils.resizeBitmap(id_logo, id_logo.getWidth(), id_logo.getHeight(), matrix, true);
            if (tmp != id_logo) {
                id_logo.recycle();
            }
            id_logo = tmp;
        }

        Paint paint = new Paint();
        canvas.drawBitmap(logo, out.getWidth() - logo_width - margin_right, margin_top, paint);
        // The label goes below the logo, separated by the scaled padding; the logo's height is
        // read here, before the logo is recycled.
        int extra_y = logo.getHeight() + padding + margin_top;
        logo.recycle();

        if (id_logo != null) {
            canvas.drawBitmap(id_logo, out.getWidth() - logo_width - margin_right, extra_y, paint);
            id_logo.recycle();
        }

        return out;
    }

    public static void reportShare(BaseShareModule$LiveShareData data, int isup, String postId) {
        // Nothing is reported when data or its video info is null.
        if (data == null || data.mVideoInfo == null) {
            return;
        }
        VideoDataInfo mInfo = data.mVideoInfo;
        int shareWay = mapShareTarget(data.shareTo);
        // The role is 1 when the signed-in account owns the video and 2 otherwise.
        boolean isAnchor = TextUtils.equals(AccountManager2.instance.getUserId(), mInfo.getUserId());
        final int role = isAnchor ? 1 : 2;
        String videoID = mInfo.getVideoId();
        final int vidType = data.getVidType();

        // The share way comes from mapShareTarget, so it matches the share target value that
        // buildShareUrl writes into the link.
        ChatCallSettingUtils.submitSettings(shareWay, role, data.getScenes(), videoID, mInfo.getUserId(), isup, mInfo.getWatchLivePerson(),vidType,postId);
    }


    public static void hideShareLoading(Fragment f) {
        // An instance is created only to check that loadingHelperClass can be built; a reflection
        // failure is printed and leaves it null, which skips the hiding.
        Marker2 loading = null;
        if (ShareUtils.loadingHelperClass != null) {
            try {
                Constructor constructor = ShareUtils.loadingHelperClass.getConstructor();//从class对象中得到构造器Constructor对象
                if (constructor != null) {
                    loading = (Marker2) constructor.newInstance();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Only these three fragment types have their loading hidden; any other fragment, or a null
        // one, is left alone.
        if( loading != null && f!= null){
            if( f instanceof DirectShareUIFragment)
                ((DirectShareUIFragment) f).showLoading(false);
            else if( f instanceof UpLivePrepareFragment)
                ((UpLivePrepareFragment) f).showLoading(false);
            else if( f instanceof ShareDialogFragment)
                ((ShareDialogFragment) f).showLoading(false);
        }
    }
}
