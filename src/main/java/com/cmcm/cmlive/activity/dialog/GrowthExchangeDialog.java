/*
 * Shows a transparent-background dialog whose confirm view opens the page from
 * MyAttributeFragment.getPage through ActivityAct.launch and then closes the dialog. The
 * constructor is private, so callers go through show, which enables outside-touch cancelling and
 * requests a window feature before displaying. Displaying triggers onCreate, which inflates the
 * layout and binds the views. Each click is also reported to an AspectJ analytics aspect through a
 * join point built from a static part.
 */
package com.cmcm.cmlive.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.notification.ActivityAct;
import com.cmcm.user.account.MyAttributeFragment;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GrowthExchangeDialog extends ManagedDialog implements View.OnClickListener{
    private static final JoinPoint.StaticPart CLICK_STATIC_PART;
    public Context context;
    public int dialogType;
    private TextView exchangeButton;
    public TextView descView;
    /**
     * titleView and descView stay null until onCreate has run, which happens once show has
     * displayed the dialog.
     */
    public TextView titleView;
    public String subtitle;

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to the type
     * parameter is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("GrowthExchangeDialog.java", GrowthExchangeDialog.class);
        CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmlive.activity.dialog.GrowthExchangeDialog", "android.view.View", "view", "", "void"), 95);
    }

    private GrowthExchangeDialog(Context context) {
        super(context, R.style.TransparentBgDialog);
        this.context = context;
    }

    public static GrowthExchangeDialog show(Context context) {
        GrowthExchangeDialog dialog = new GrowthExchangeDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        // Window features must be requested before the content view is set, so this call comes
        // before show and therefore before onCreate.
        dialog.requestWindowFeature(1);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_growth_exchange);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setWindowAnimations(R.style.anchor_dialog_anim);
        window.setAttributes(attributes);
        titleView = (TextView) findViewById(R.id.tv_title);
        descView = (TextView) findViewById(R.id.tv_desc);
        exchangeButton = (TextView) findViewById(R.id.tv_exch_ok);
        exchangeButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, view);
            try {
                ActivityAct.launch(this.context, MyAttributeFragment.getPage(), "");
                dismiss();
            } finally {
                // Runs in finally so the click is reported even if launching the page throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
