/*
 * Keeps the room host, a bound view and a main-thread handler for the NorviLor feature, and checks
 * whether a per-user stored time lies within a day of now. bind must run before isShownWithinDay,
 * which takes its context from host, and destroy empties the handler's queue.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.live.ui.LiveRoomCallback;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;

public class LiveNorviLorPresenter implements ILiveNorviLorPresenter {
    public LiveRoomCallback host;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NorviLorTestBDialog testDialog = null;
    public NorviLorInfoBean cardInfo = null;
    public View view = null;

    @Override
    public void destroy() {
        // A null token matches every callback and message, so nothing queued on the handler
        // survives destroy.
        this.handler.removeCallbacksAndMessages(null);
    }

    public boolean bind(View view, LiveRoomCallback host) {
        this.view = view;
        this.host = host;
        return false;
    }

    // True when the time stored under the current user's key is less than a day away from now.
    public boolean isShownWithinDay() {
        CrashPrefs prefs = CrashPrefs.getInstance(this.host.getContext());
        // The preference key is assembled in this builder from the prefs and the current user's
        // id, and the two helper calls below complete it, so each account reads its own stored
        // time.
        StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendResolvedText("", "",
                StringDecryptor.decrypt("", ""), builder);
        long shownTime = prefs.getLong(0L, BeamDataUtils.appendResolvedTextAndGet("", "",
                StringDecryptor.decrypt("", ""), builder));
        // Both signs count: a time stored one hour ago gives 3,600,000 and passes, as does one an
        // hour ahead; if 0 comes back, the difference is the whole current epoch time and the
        // check fails.
        long diffTime = System.currentTimeMillis() - shownTime;
        return diffTime < 86400000 && diffTime > -86400000;
    }
}
