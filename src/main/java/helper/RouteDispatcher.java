/*
 * Turns an ad target into a banner-style goto and tells the callback whether a page was opened.
 */
package helper;

import android.app.Activity;
import android.text.TextUtils;

import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.live.utils.GotoUtil;

import adaction.AdTarget;
import payment.data.IntStringPair;
import router.ResultCallback;

/** Opens the page that an ad leads to. */
public final class RouteDispatcher {
    public void dispatch(Activity activity, ResultCallback callback, AdTarget target) {
        boolean opened = false;
        // With a null activity or target, or a target without a url, nothing opens, yet the
        // callback still gets false.
        if (activity != null && target != null && !TextUtils.isEmpty(target.url)) {
            IntStringPair pair = new IntStringPair(target.type, target.url);
            GotoUtil.dispatchGoto(activity, new BannerGotoInfo(pair, 2), pair);
            opened = true;
        }
        if (callback != null) {
            callback.onResult(opened);
        }
    }

    /**
     * Holds the single shared instance, created when Holder is first used.
     */
    public static final class Holder {
        public static final RouteDispatcher INSTANCE = new RouteDispatcher();
    }
}
