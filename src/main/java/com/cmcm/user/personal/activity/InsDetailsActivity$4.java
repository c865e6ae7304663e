/*
 * Click listener for the back button that finishes the activity and reports each click to the
 * analytics aspect.
 */
package com.cmcm.user.personal.activity;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InsDetailsActivity$4 implements View.OnClickListener {
    private final InsDetailsActivity activity;
    private static final JoinPoint.StaticPart staticPart;

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            try {
                this.activity.finish();
            } finally {
                // The aspect is notified in finally, so the click is reported even if finish
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Any throwable is passed on unchanged through rethrow, which lets a checked exception
            // leave onClick without being wrapped.
            throw rethrow(thrown);
        }
    }

    InsDetailsActivity$4(final InsDetailsActivity this$0)
    {
        this.activity = this$0;
    }

    // Rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        final Factory factory = new Factory("InsDetailsActivity.java", InsDetailsActivity$4.class);
        // The static join-point description for onClick is created once, when the class loads, and
        // is reused by every click.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.user.personal.activity.InsDetailsActivity$4", "android.view.View", "v", "", "void"), 158);
    }
}
