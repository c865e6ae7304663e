package com.cmcm.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an Amazon product of a broadcaster's shop. Callers hand the product's id and its page address in
 * either order (the product page passes id then url, the goods row url then id), so the one that is a web
 * address is opened; with none, the product page of the id is built.
 */
public class AmazonHelper {

    public static void openProduct(Context context, String first, String second) {
        if (context == null) {
            return;
        }
        String url = isWebUrl(first) ? first : isWebUrl(second) ? second : null;
        if (url == null) {
            String id = !TextUtils.isEmpty(first) ? first : second;
            if (TextUtils.isEmpty(id)) {
                return;
            }
            url = "https://www.amazon.com/dp/" + Uri.encode(id);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static boolean isWebUrl(String s) {
        return !TextUtils.isEmpty(s) && (s.startsWith("http://") || s.startsWith("https://"));
    }
}
