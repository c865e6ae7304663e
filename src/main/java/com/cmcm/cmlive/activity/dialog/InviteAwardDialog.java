/*
 * Builds a dialog with a reward image, a description rendered from an HTML string resource, and
 * one button that dismisses it. onCreate inflates the layout, wires the button, then stretches the
 * window to screen width and full height. Touching outside does not cancel it and the back key is
 * ignored, so the button is the way out shown here. Button clicks are reported to an AspectJ
 * analytics aspect through a join point.
 */
package com.cmcm.cmlive.activity.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InviteAwardDialog extends ManagedDialog {
    private static final JoinPoint.StaticPart CLICK_STATIC_PART;
    private TextView clickButton;
    private TextView descText;
    /**
     * Package-private and assigned outside this class; OnViewButtonClick declares no methods.
     */
    OnViewButtonClick listener;
    private ImageView rewardImage;

    public interface OnViewButtonClick {
    }

    static {
        Factory factory = new Factory("InviteAwardDialog.java", InviteAwardDialog.class);
        CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmlive.activity.dialog.InviteAwardDialog$1", "android.view.View", "v", "", "void"), 53);
    }

    protected InviteAwardDialog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, which otherwise find no
        // views.
        setContentView(R.layout.dialog_invite_friends_award);
        setCanceledOnTouchOutside(false);
        this.rewardImage = (ImageView) findViewById(R.id.rewardImage);
        this.descText = (TextView) findViewById(R.id.dis);
        this.clickButton = (TextView) findViewById(R.id.click_btn);
        this.clickButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, v);
                    try {
                        if (InviteAwardDialog.this.listener != null) {
                            OnViewButtonClick click = InviteAwardDialog.this.listener;
                        }
                        InviteAwardDialog.this.dismiss();
                    } finally {
                        // In finally, so the click is reported even when dismiss throws.
                        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Html.fromHtml turns the markup in the string resource into styled text for the view.
        this.descText.setText(Html.fromHtml(getContext().getResources().getString(R.string.dialog_invite_friends_dis)));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DimenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * The empty body replaces the default cancel behaviour, so pressing back leaves the dialog
     * open.
     */
    @Override
    public void onBackPressed() {
    }
}
