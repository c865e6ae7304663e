/*
 * Forwards taps on FavorActivity's tab strip to the activity's titleClickListener, if one is set,
 * and reports each tap to a click tracking aspect. The join point is built once in the static
 * block. On each click it is combined with this listener and the view, then handed to
 * ViewOnClickListenerAspectj in a finally block after the callback, so tracking runs even when the
 * callback throws.
 */
package com.cmcm.user;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FavorTitleClickListener implements View.OnClickListener {

    // Join point handed to the click tracking aspect
    private static final JoinPoint.StaticPart clickJoinPoint;
    final FavorActivity activity;

    static {
        Factory factory =
                new Factory("FavorActivity.java", FavorTitleClickListener.class);
        clickJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.user.FavorActivity$2", "android.view.View", "v", "", "void"), 180);
    }

    FavorTitleClickListener(FavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            try {
                // The field is read on each click, so a listener set or cleared after the activity
                // starts takes effect at once.
                if (activity.titleClickListener != null) {
                    activity.titleClickListener.onTitleClick();
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it, by casting to the
     * inferred type parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
