/*
 * Shows modal AlertDialogs for an Activity, always building them on its UI thread and keeping the
 * last one shown in c. b() builds a two-button dialog whose texts come from a.a(...), and its
 * buttons call the listener d installed by a(a_2). a(e_2, Runnable) builds a one-button dialog
 * from values of the ad and runs the optional callback on confirm. c() reports whether the stored
 * dialog is on screen, and a() dismisses it.
 */
package com.applovin.impl.sdk.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 弹窗
 */
public class b {

    /**
     * In b()'s dialog, the positive button calls a() and the negative button calls b().
     */
    public interface a_2 {
        void a();
        void b();
    }

    private AlertDialog c;
    /**
     * Set by a(a_2); it must be non-null before any button of b()'s dialog is pressed, since the
     * click handlers call it directly.
     */
    private a_2 d;
    private final Activity b_3;
    private final n a;

    /**
     * The work is posted with runOnUiThread, so when called from a background thread this returns
     * before the dialog exists, and c() can still be false.
     */
    public void b() {
        b_3.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                c = new AlertDialog.Builder(b_3)
                        .setTitle(a.a(com.applovin.impl.sdk.c.b.bE))
                        .setMessage(a.a(com.applovin.impl.sdk.c.b.bF))
                        .setCancelable(false)
                        .setPositiveButton(a.a(com.applovin.impl.sdk.c.b.bH), new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                d.a();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setNegativeButton(a.a(com.applovin.impl.sdk.c.b.bG), new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                d.b();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .show();
            }
        });
    }

    public boolean c() {
        return c != null ? c.isShowing() : false;
    }

    /**
     * Does nothing if no dialog was shown yet; c keeps its reference after dismissal, so c() then
     * reports false through isShowing.
     */
    public void a() {
        b_3.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (c != null) {
                    c.dismiss();
                }
            }
        });
    }

    public void a(final e_2 ad, @Nullable final Runnable callback) {
        b_3.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(b_3);

                builder.setTitle(ad.an());

                String message = ad.ao();
                // The message is set only when isValidString accepts it; otherwise the dialog has
                // just a title and a button.
                if (AppLovinSdkUtils.isValidString(message)) {
                    builder.setMessage(message);
                }

                builder.setPositiveButton(ad.ap(), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.run();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

                // Not cancelable, so the dialog closes only through its button.
                builder.setCancelable(false);

                // Overwrites c, so a() and c() act on this dialog rather than on any earlier one.
                c = builder.show();
            }
        });
    }

    public void a(final a_2 listener) {
        this.d = listener;
    }

    public b(Activity activity, n sdk) {
        this.a = sdk;
        this.b_3 = activity;
    }
}
