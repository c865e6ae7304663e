/*
 * Closes FavorActivity when its close button is tapped and reports each tap to a click tracking
 * aspect. The join point describing onClick(View) is built once. Each click combines it with this
 * listener and the view, finishes the activity, then hands it to ViewOnClickListenerAspectj in a
 * finally block, so the report runs even if finish throws.
 */
package com.cmcm.user;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FavorCloseClickListener implements View.OnClickListener {

    // Join point handed to the click tracking aspect
    private static final JoinPoint.StaticPart clickJoinPoint;
    final FavorActivity activity;

    static {
        Factory factory =
                new Factory("FavorActivity.java", FavorCloseClickListener.class);
        clickJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.user.FavorActivity$1", "android.view.View", "v", "", "void"), 174);
    }

    FavorCloseClickListener(FavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            try {
                activity.finish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked by casting it to the inferred type parameter; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
