/*
 * Click handler for a recommend card's avatar. It opens the anchor page for the bound friend's uid
 * through AnchorAct.launch with the adapter's context, and does nothing when the uid is empty. The
 * body runs inside AspectJ click tracking: a join point is built from the static part prepared in
 * the class initializer, and the click aspect receives it in a finally block, so the click is
 * reported even when the body throws. Any throwable is then passed on unchanged through
 * sneakyThrow.
 */
package com.cmcm.user.recommend.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.user.AnchorAct;
import com.app.user.recommend.presenter.BO.RecFriendBO;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendViewAdapter$1 implements View.OnClickListener {
    // Join point of onClick, reported to the click tracking aspect
    private static final JoinPoint.StaticPart CLICK_POINT;
    final RecFriendBO friend;
    final RecommendViewAdapter adapter;

    static {
        Factory factory = new Factory("RecommendViewAdapter.java", RecommendViewAdapter$1.class);
        CLICK_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.user.recommend.view.adapter.RecommendViewAdapter$1",
                "android.view.View", "v", "", "void"), 87);
    }

    RecommendViewAdapter$1(RecommendViewAdapter recommendViewAdapter, RecFriendBO recFriendBO) {
        this.adapter = recommendViewAdapter;
        this.friend = recFriendBO;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(CLICK_POINT, this, this, v);
            try {
                String uid = this.friend.uid;
                // An empty or null uid skips the launch, but the click is still reported to the
                // aspect.
                if (!TextUtils.isEmpty(uid)) {
                    AnchorAct.launch(this.adapter.context, uid, null, 6, true);
                }
                if (this.adapter.listener != null) {
                    RecommendViewAdapter.OnComponentClickListener listener = this.adapter.listener;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception leaves onClick without being
        // declared.
        throw (T) thrown;
    }
}
