/*
 * Shows one step of a guide, with text chosen by the step and by whether the viewer is host or
 * audience. Hosts see only a got-it button, while audiences see an OK and an ignore button.
 * Closing through dismiss records the guide as shown for the current user, host flag, step and
 * key. OK also records the guide and closes with the step as the result. When the dialog is shown,
 * its background fades in to a dark translucent color.
 */
package com.cmcm.game.christmas.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.crash.CrashPrefs;
import com.app.game.GameBaseDialog;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChristmasGuideDialog extends GameBaseDialog implements DialogInterface.OnShowListener,
        View.OnClickListener {

    /** 点击埋点的切入点 */
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        // Builds the static join point for onClick(View), which is passed to the click aspect
        // after each click.
        Factory factory = new Factory("ChristmasGuideDialog.java", ChristmasGuideDialog.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.game.christmas.dialog.ChristmasGuideDialog",
                        "android.view.View", "v", "", "void"), 121);
    }

    private View rootView;
    private TextView contentText;
    private View okButton;
    private View ignoreButton;
    private View gotItButton;

    private int step;
    private boolean host;
    private String guideKey;

    protected ChristmasGuideDialog()
    {
        // Passes a null context. step, host and guideKey keep their defaults here, and step 0 picks
        // no content text.
        super(null);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_christmas_guide).build();
    }

    @Override
    public void onAttached() {
        // Registering as the show listener makes onShow run the background fade.
        showListener = this;

        this.rootView = this.findViewById(R.id.dialog_root);

        this.contentText = (TextView) this.findViewById(R.id.guide_content);
        this.okButton = this.findViewById(R.id.guide_ok);
        this.ignoreButton = this.findViewById(R.id.guide_ignore);
        this.gotItButton = this.findViewById(R.id.guide_got_it);

        // Steps 1 to 3 select host or audience text, and any other step keeps the layout's text.
        switch (this.step) {
            case 1:
                contentText.setText(host ? R.string.planet_host_step_one : R.string.planet_audience_step_one);
                break;
            case 2:
                contentText.setText(host ? R.string.planet_host_step_two : R.string.planet_audience_step_two);
                break;
            case 3:
                contentText.setText(host ? R.string.planet_host_step_three : R.string.planet_audience_step_three);
                break;
        }

        // The host and audience button sets do not overlap: a host sees only got-it, and an
        // audience sees OK and ignore. All three buttons get this listener, even the hidden ones.
        okButton.setVisibility(host ? View.GONE : View.VISIBLE);
        ignoreButton.setVisibility(host ? View.GONE : View.VISIBLE);
        gotItButton.setVisibility(host ? View.VISIBLE : View.GONE);
        okButton.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);
        gotItButton.setOnClickListener(this);

        // The window takes the full screen width and match-parent height, so the fading background
        // covers the screen.
        getParams().setLayout(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Each call closes the dialog and then records the guide as shown for this user, host flag,
     * step and key.
     */
    public void dismiss() {
        super.dismiss();
        CrashPrefs.getInstance(this.context)
                .markGuideShown(AccountManager2.getInstance().getUserId(), this.host, this.step, this.guideKey);
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point is built before the switch and passed to the aspect in finally, so
            // the click is reported even if handling throws.
            JoinPoint point = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, view);
            try {
                // Ignore and got-it both close through the overridden dismiss, which records the
                // guide as shown.
                switch (view.getId()) {
                    case R.id.guide_ok:
                        // OK marks the guide and closes with step as the result for the
                        // manager's listener.
                        CrashPrefs
                                .getInstance(this.context)
                                .markGuideShown(AccountManager2.getInstance().getUserId(),
                                        this.host, this.step, this.guideKey);
                        this.dismissWithResult(this.step);
                        break;
                    case R.id.guide_ignore:
                        this.dismiss();
                        break;
                    case R.id.guide_got_it:
                        this.dismiss();
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        // Alpha runs from 0 to 179 of 255, about 70% opacity, over 700 ms, tinting the root with
        // the near-black color (11, 0, 24).
        ValueAnimator backgroundAnimator = ValueAnimator.ofInt(0, 179);
        backgroundAnimator.setDuration(700);
        backgroundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(final ValueAnimator animator) {
                int alpha = (Integer) animator.getAnimatedValue();
                rootView.setBackgroundColor(Color.argb(alpha, 11, 0, 24));
            }
        });
        backgroundAnimator.start();
    }

    /** 原样抛出异常，不做包装 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged, whether checked or not.
        throw (T) thrown;
    }
}
