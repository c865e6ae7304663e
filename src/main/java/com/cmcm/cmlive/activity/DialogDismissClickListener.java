/*
 * Dialog button listener that only dismisses the dialog, wrapped so the click-tracking aspect is
 * told of each click. The join point comes from a static part built once when the class loads. The
 * aspect is called in finally, so it runs even if dismiss throws.
 */
package com.cmcm.cmlive.activity;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.runtime.DialogOnClickAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DialogDismissClickListener implements DialogInterface.OnClickListener {
    // Join point handed to the click-tracking aspect
    private static final JoinPoint.StaticPart onClickStaticPart;
    final VideoListActivity activity;

    static {
        Factory factory = new Factory("VideoListActivity.java", DialogDismissClickListener.class);
        // Reported clicks are tied to the onClick signature of VideoListActivity$18, with its
        // dialog and which parameters.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmlive.activity.VideoListActivity$18",
                        "android.content.DialogInterface:int", "dialog:which", "", "void"), 1375);
    }

    DialogDismissClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The int which is boxed because the join point takes its arguments as objects.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
        try {
            dialog.dismiss();
        } finally {
            DialogOnClickAspectj.aspectOf().onClickAOP(joinPoint);
        }
    }
}
