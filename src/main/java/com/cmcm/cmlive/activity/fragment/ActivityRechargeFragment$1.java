/*
 * Handles taps on the recharge page's back button. A tap either closes whatever hosts the page or
 * steps back from a second page. The listener reaches the fragment's pageListener, parent fragment
 * and activity through this$0. Each click is wrapped in an AspectJ join point, which is handed to
 * ViewOnClickListenerAspectj once the work is done.
 */
package com.cmcm.cmlive.activity.fragment;

import android.view.View;

import com.torrovex.money.view.RechargActivity;
import com.torrovex.money.view.RechargeDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActivityRechargeFragment$1 implements View.OnClickListener {
    private static final JoinPoint.StaticPart CLICK_POINT;
    final ActivityRechargeFragment this$0;

    static {
        // Built once per class, so every click reuses the same static description of onClick.
        Factory factory = new Factory("ActivityRechargeFragment.java", ActivityRechargeFragment$1.class);
        CLICK_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmlive.activity.fragment.ActivityRechargeFragment$1", "android.view.View", "v", "", "void"), 185);
    }

    ActivityRechargeFragment$1(ActivityRechargeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(CLICK_POINT, this, this, v);
            try {
                // With no second page open, the host is closed: a RechargeDialogFragment behind an
                // LMDialogFragment parent is dismissed, or else a RechargActivity is finished; any
                // other host stays open.
                if (this.this$0.pageListener == null || !this.this$0.pageListener.isOpenSecondfrag()) {
                    if (this.this$0.getParentFragment() instanceof LMDialogFragment && ((LMDialogFragment) this.this$0.getParentFragment()).proxy instanceof RechargeDialogFragment) {
                        ((RechargeDialogFragment) ((LMDialogFragment) this.this$0.getParentFragment()).proxy).dismiss();
                    } else if (this.this$0.getActivity() instanceof RechargActivity) {
                        this.this$0.getActivity().finish();
                    }
                } else {
                    // A second page is open, so only that page is popped and the flag is cleared;
                    // the next tap then closes the host.
                    this.this$0.getFragmentManager().popBackStack();
                    this.this$0.pageListener.setOpenSecondfrag(false);
                }
            } finally {
                // This runs in finally, so the click is still reported when the handler throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
