/*
 * Loads pet tip texts through a server request and hands out one at random on demand. requestTips
 * sends the request for a given user id. The two static lists are read by getUserTip and
 * getAnchorTip, which fall back to text built from string resources while a list is null or empty.
 */
package com.torrovex.video.chat.request.result;

import android.os.Handler;

import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.live.StringTable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.h5.UserApiMessage;

import java.util.Collections;
import java.util.List;

public final class PetTipDownloadWrapper {
    public static List anchorTips;
    public static List userTips;

    public static void requestTips(final Handler handler, final String userId) {
        // the answer's two tip lists reach anchorTips/userTips through ResultDispatchTask and PetTipDownloadCallback
        UserApiMessage request = new UserApiMessage(false, 29);
        request.value = userId;
        request.setCallback(new PetTipDownloadResultCallback(handler, new PetTipDownloadCallback()));
        request.build();
        HttpManager.getInstance().send(request);
    }

    public static String getUserTip() {
        if (userTips != null && userTips.size() > 0) {
            // Shuffles the shared static list in place, so element 0 is a random tip and the list
            // stays reordered for later callers.
            Collections.shuffle(userTips);
            return (String) userTips.get(0);
        } else {
            StringBuilder builder = android.support.v4.media.a_2.u(ResourceManager.getInstance().getString(R$string.pet_tips_user));
            return androidx.work.impl.workers.a_2.C("", "", StringTable.get("", ""), builder);
        }
    }

    public static String getAnchorTip() {
        if (anchorTips != null && anchorTips.size() > 0) {
            Collections.shuffle(anchorTips);
            return (String) anchorTips.get(0);
        } else {
            // The fallback appends the pet_tips_anchor resource text to a builder made from a
            // decoded table entry.
            StringBuilder builder = android.support.v4.media.a_2.u(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
            return builder.append(ResourceManager.getInstance().getString(R$string.pet_tips_anchor)).toString();
        }
    }
}
