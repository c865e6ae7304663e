/*
 * Shows a given ad view in a full-screen dialog, at a fixed size, over a dimmed backdrop, with a
 * close button. The constructor only stores the view, the size and the host activity. onCreate
 * builds the layout and puts the ad view in it, and dismiss takes the view back out before the
 * dialog closes. A tap on the close button or on the backdrop dismisses the dialog and reports the
 * click to the analytics helper.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class d_2
    extends Dialog
{
    private Activity c;
    private ViewGroup a;
    private RelativeLayout d;
    private AppLovinSdkUtils.Size b;

    public d_2(final ViewGroup adView, final AppLovinSdkUtils.Size size, final Activity activity)
    {
        // The host activity is the dialog's context. Every size below is converted using that
        // context.
        super((Context)activity, 16973840);
        this.a = adView;
        this.b = size;
        this.c = activity;
        ((Dialog) this).requestWindowFeature(1);
    }

    @Override
    public void dismiss()
    {
        // Removes the ad view from the container built in onCreate, so the view has no parent
        // after closing. A view with a parent cannot be added to another layout. d is assigned
        // only in onCreate, so this call depends on onCreate having run.
        this.d.removeView((View)this.a);
        super.dismiss();
    }

    @Override
    public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        // The stored size is in dp and is converted to pixels for this display, so the ad keeps
        // its physical size on any screen density.
        final int dpToPx = AppLovinSdkUtils.dpToPx((Context)this.c, this.b.getWidth());
        final int dpToPx2 = AppLovinSdkUtils.dpToPx((Context)this.c, this.b.getHeight());
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx, dpToPx2);
        layoutParams.addRule(13);
        // These params replace any the ad view already had, before it is added to the container.
        this.a.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        // The close button is a square, 60 dp on each side.
        final int dpToPx3 = AppLovinSdkUtils.dpToPx((Context)this.c, 60);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(dpToPx3, dpToPx3);
        layoutParams2.addRule(14);
        layoutParams2.addRule(12);
        final ImageButton backgroundDrawable = new ImageButton((Context)this.c);
        backgroundDrawable.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
        backgroundDrawable.setImageDrawable(this.c.getResources().getDrawable(R.drawable.applovin_ic_x_mark));
        backgroundDrawable.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // -1 is 0xFFFFFFFF, so the icon is tinted opaque white. The null background removes the
        // default button frame so only the icon shows.
        backgroundDrawable.setColorFilter(-1);
        backgroundDrawable.setBackground((Drawable)null);
        backgroundDrawable.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                // Dismisses first. The analytics call after it only records the click.
                d_2.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        (this.d = new RelativeLayout((Context)this.c)).setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Integer.MIN_VALUE is 0x80000000, which is black at about half opacity. This dims the
        // screen behind the ad.
        this.d.setBackgroundColor(Integer.MIN_VALUE);
        this.d.addView((View)backgroundDrawable);
        // Added after the button, so where the two overlap the ad view is drawn on top.
        this.d.addView((View)this.a);
        // A tap that reaches the backdrop closes the dialog in the same way as the close button.
        this.d.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                d_2.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.setContentView((View)this.d);
    }
}
