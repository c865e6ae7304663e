/*
 * Dialog that asks the user to allow contacts. The cancel text only dismisses it. The confirm text
 * records the permission through GuideDataManager.setContactAllowed, posts a
 * RecommendPermissionAllowEvent built with byte 0 on the default EventBus, then dismisses.
 * onCreate sets up a white rounded container with a 10 dp radius, lets back or an outside touch
 * cancel the dialog, and fixes the window at 288 dp wide with wrapped height. Clicks pass through
 * AspectJ click tracking, and the join point is reported in a finally block.
 */
package com.cmcm.user.recommend.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.recommend.event.RecommendPermissionAllowEvent;
import com.cmcm.user.recommend.manager.GuideDataManager;
import com.cmcm.view.RoundRectShape;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import de.greenrobot.event.EventBus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 提示
 */
public class ContactDialog extends ManagedDialog implements View.OnClickListener{

    // Join point of onClick, reported to the click tracking aspect
    private static final JoinPoint.StaticPart CLICK_POINT;
    private TextView cancelText;
    private TextView confirmText;

    static {
        Factory factory = new Factory("ContactDialog.java", ContactDialog.class);
        CLICK_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.user.recommend.view.dialog.ContactDialog", "android.view.View", "v",
                "", "void"), 69);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_contact);

        cancelText = (TextView)findViewById(R.id.contact_cancel_tv);
        // The dialog is its own click listener; onClick picks the action by view id.
        cancelText.setOnClickListener(this);
        confirmText = (TextView)findViewById(R.id.contact_confirm_tv);
        confirmText.setOnClickListener(this);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(Color.WHITE, Color.parseColor("#FFFFFFFF"),
                DimenUtils.dp2px(10.0F)));
        findViewById(R.id.dialog_container).setBackgroundDrawable(drawable);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DimenUtils.dp2px(288.0F); //设置窗口宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置窗口高度
        // The changed width and height take effect only once the attributes are written back to
        // the window.
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(CLICK_POINT, this, this, view);
            try {
                // Only the two listened views reach this switch; any other id matches no case and
                // just reports the click.
                switch (view.getId()) {
                    case R.id.contact_cancel_tv:
                        ContactDialog.this.dismiss();
                        break;
                    case R.id.contact_confirm_tv:
                        // Because the permission is saved before the event is posted, subscribers
                        // that read GuideDataManager when the event arrives find contacts allowed.
                        GuideDataManager.getInstance().setContactAllowed();
                        EventBus.getDefault().post(new RecommendPermissionAllowEvent((byte) 0));
                        ContactDialog.this.dismiss();
                        break;
                }
            } finally {
                // Runs whether or not the switch throws, so every click reaches the tracking
                // aspect.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected ContactDialog() {
        super(null);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception leaves onClick without being
        // declared.
        throw (T) thrown;
    }


    public interface OnComponentClickListener {
    }
}
