/*
 * A FrameLayout that acts as its own click listener and passes every click to an analytics aspect.
 * A join-point descriptor for onClick is built once in the static block. Each click wraps it with
 * this view and the clicked view. The aspect call sits in a finally block, so it runs even if the
 * click body throws, and any throwable is then rethrown unchanged through sneakyThrow.
 */
package com.cmcm.game.trivia.view;

import android.view.View;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TriviaShareLayout extends FrameLayout implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("TriviaShareLayout.java", TriviaShareLayout.class);
        // Describes onClick's public signature once, so each click only adds its runtime values
        // through makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.game.trivia.view.TriviaShareLayout", "android.view.View", "view", "", "void"), 81);
    }

    protected TriviaShareLayout() {
        super(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface TriviaShareFrCallBack {
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            try {
                view.getId();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
