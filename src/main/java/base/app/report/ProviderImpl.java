package base.app.report;

import android.app.Activity;
import android.content.Context;

import app.AppGlobals;

/** Tells the short-video list which host it runs in, so that it starts, reports and refreshes as that host wants. */
public class ProviderImpl {

    /** The home screen hosts the list (its short-video tab). */
    public boolean isSpecialSource(Context context) {
        return context != null && AppGlobals.commonInfo != null && AppGlobals.commonInfo.isVideoListActivity(context);
    }

    /**
     * A page of its own hosts the list (judgement call: any host that is not the home screen; the list then loads at
     * once and uses its own source).
     */
    public boolean isPersonalSource(Activity activity) {
        return activity != null && !isSpecialSource(activity);
    }
}
