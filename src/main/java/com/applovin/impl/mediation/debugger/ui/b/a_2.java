/*
 * Main mediation debugger screen: it shows the rows of an adapter and routes taps to the
 * debugger's other screens. setListAdapter gives the adapter, a data observer and a click handler.
 * onStart attaches the adapter and shows a loading spinner while the adapter reports it is not
 * ready. When the data changes, the observer removes the spinner and shows the adapter's alert
 * once. The click handler picks an alert or a screen to open from the tapped holder's type and
 * position, then fills the new screen with lists taken from the adapter. onDestroy unhooks the
 * observer and the click handler.
 */
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.app.live.StringDecryptor;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.mediation.MaxDebuggerAdUnitsListActivity;
import com.applovin.mediation.MaxDebuggerDetailActivity;
import com.applovin.mediation.MaxDebuggerTestLiveNetworkActivity;
import com.applovin.mediation.MaxDebuggerTestModeNetworkActivity;
import com.applovin.sdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class a_2 extends com.applovin.impl.mediation.debugger.ui.a_2 {


    /**
     * Source of every row, list and the SDK on this screen. It is null until setListAdapter is
     * called.
     */
    private b a;
    /**
     * Kept so it can be unregistered when the adapter is replaced or when the activity is
     * destroyed.
     */
    private DataSetObserver b_3;
    private FrameLayout c;
    private ListView d;
    /**
     * Loading spinner. It is non-null only while shown.
     */
    private com.applovin.impl.adview.a_2 e;

    /**
     * Shares the adapter's m() text through a send intent chooser. Nothing happens when the text
     * is null or empty.
     */
    private void a() {
        final String shareText = a.m();
        if (TextUtils.isEmpty(shareText)) return;

        // The action, MIME type and extras all come from decrypted strings. The shared text goes
        // into the first extra.
        final Intent intent = new Intent(StringDecryptor.decrypt("", ""));
        intent.setType(StringDecryptor.decrypt("", ""));
        intent.putExtra(StringDecryptor.decrypt("", ""), shareText);
        intent.putExtra(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        intent.putExtra(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // With a null title the chooser shows without a custom title.
        startActivity(Intent.createChooser(intent, null));
    }

    // Gives inner classes access to the list adapter
    public static b b(final a_2 activity) {
        return activity.a;
    }

    // Shows the adapter's alert once, if it has one
    private void a(final Context context) {
        // The shown flag is set before the post, so a second call that comes before the alert runs
        // does not queue another. runOnUiThread runs at once on the main thread and posts
        // otherwise.
        if (StringUtils.isValidString(this.a.i()) && !this.a.c()) {
            this.a.a(true);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showAlert(a_2.b(a_2.this).h(), a_2.b(a_2.this).i(), context);
                }
            });
        }
    }

    private void b() {
        // Removes any current spinner first, so at most one is ever in the frame.
        c();

        // Size 50. The color -3355444 is 0xFFCCCCCC, an opaque light gray.
        e = new com.applovin.impl.adview.a_2(this, 50, android.R.attr.progressBarStyleLarge);
        e.setColor(-3355444);

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        c.addView(e, layoutParams);
        // Fills the content frame, centered, and is raised above the list so it covers it while
        // loading.
        c.bringChildToFront(e);
        e.a();
    }

    public static void a(final a_2 activity) {
        activity.c();
    }

    public static void a(final a_2 activity, final Context context) {
        activity.a(context);
    }

    private void c() {
        // Does nothing when no spinner is shown. Calls e.b() before the view is removed and the
        // field cleared.
        if (e != null) {
            e.b();
            c.removeView(e);
            e = null;
        }
    }

    @Override
    public n getSdk()
    {
        // Returns null until an adapter is set, and otherwise the adapter's SDK.
        return ((a != null) ? a.d() : null);
    }

    @Override
    public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);

        setTitle(StringDecryptor.decrypt("", ""));
        setContentView(R.layout.mediation_debugger_list_view);
        // The activity's content frame. The spinner is added to it.
        c = findViewById(android.R.id.content);
        d = findViewById(R.id.listView);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.mediation_debugger_activity_menu, menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Drops the observer and clears the click handler, so the adapter keeps no references into
        // this activity.
        if (a != null)
        {
            a.unregisterDataSetObserver(b_3);
            a.a((d_2.a_2) null);
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        // The share item is handled here. Every other item goes to the superclass, and both paths
        // report the item to analytics.
        if (R.id.action_share == item.getItemId())
        {
            a();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        final boolean b = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return b;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The adapter may still be null here. Then the list is empty and no spinner is shown.
        d.setAdapter(a);

        // Shows the spinner while a.b() is false. The observer's onChanged removes it.
        if (a != null && !a.b())
        {
            b();
        }
    }

    public void setListAdapter(final b adapter, final com.applovin.impl.sdk.a_2 sdkHelper)
    {
        // Unregisters from the old adapter, so an adapter that is replaced stops calling into this
        // activity.
        if (this.a != null && b_3 != null)
        {
            this.a.unregisterDataSetObserver(b_3);
        }

        this.a = adapter;

        b_3 = new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                // Any data change hides the spinner, then shows the alert if one is pending.
                c();
                a((Context) a_2.this);
            }
        };

        // Checks for an alert at once, for data that is already loaded, before the observer starts
        // listening.
        a((Context) this);
        this.a.registerDataSetObserver(b_3);

        this.a.a(new d_2.a_2() {
            @Override
            public void a(final com.applovin.impl.mediation.debugger.ui.d.a_2 clickedViewHolder, final c_2 clickedItem) {
                // The holder's a() gives its row type as a b.b_2 ordinal. For type d rows, the
                // holder's b() gives a b.a_2 ordinal.
                final int clickedViewHolderType = clickedViewHolder.a();
                // Types a and b show the tapped item's own l() title and m() text.
                if (clickedViewHolderType == b.b_2.a.ordinal() || clickedViewHolderType == b.b_2.b.ordinal()) {
                    Utils.showAlert(clickedItem.l(), clickedItem.m(), a_2.this);
                } else if (clickedViewHolderType == b.b_2.d.ordinal()) {
                    if (clickedViewHolder.b() == b.a_2.a.ordinal())
                    {
                        // Opens the ad units list with f() and the live flag false only when f()
                        // is non-empty. Otherwise shows an alert.
                        if (a_2.b(a_2.this).f().size() > 0)
                        {
                            com.applovin.impl.sdk.utils.b.a(a_2.this, MaxDebuggerAdUnitsListActivity.class, sdkHelper, new com.applovin.impl.sdk.utils.b.a_2<MaxDebuggerAdUnitsListActivity>()
                            {
                                @Override
                                public void a(final MaxDebuggerAdUnitsListActivity maxDebuggerAdUnitsListActivity)
                                {
                                    maxDebuggerAdUnitsListActivity.initialize(a_2.b(a_2.this).f(), false, a_2.b(a_2.this).d());
                                }
                            });
                        }
                        else
                        {
                            Utils.showAlert(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), a_2.this);
                        }
                    }
                    else if (clickedViewHolder.b() == b.a_2.b.ordinal())
                    {
                        // Needs at least one entry in j() or k(). Even then, when N().a() is true,
                        // it shows an alert with the item's text instead of opening the live
                        // network screen.
                        if (a_2.b(a_2.this).j().size() > 0 || a_2.b(a_2.this).k().size() > 0) {
                            if (a_2.b(a_2.this).d().N().a()) {
                                Utils.showAlert(StringDecryptor.decrypt("", ""), clickedItem.m(), a_2.this);
                            } else {
                                com.applovin.impl.sdk.utils.b.a(a_2.this, MaxDebuggerTestLiveNetworkActivity.class, sdkHelper, new com.applovin.impl.sdk.utils.b.a_2<MaxDebuggerTestLiveNetworkActivity>() {
                                    @Override
                                    public void a(MaxDebuggerTestLiveNetworkActivity activity) {
                                        activity.initialize(a_2.b(a_2.this).j(), a_2.b(a_2.this).k(), a_2.b(a_2.this).d());
                                    }
                                });
                            }
                        } else {
                            Utils.showAlert(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), a_2.this);
                        }
                    } else if (clickedViewHolder.b() == b.a_2.c.ordinal()) {
                        // When N().a() is false, it calls N().d() and then shows an alert.
                        // getSdk() here is the same as the adapter's d(), because the adapter is
                        // set. The test mode screen opens only when N().a() is true and l() is
                        // non-empty.
                        if (!a_2.b(a_2.this).d().N().a()) {
                            a_2.this.getSdk().N().d();
                            Utils.showAlert(StringDecryptor.decrypt("", ""), clickedItem.m(), a_2.this);
                        } else if (a_2.b(a_2.this).l().size() > 0) {
                            com.applovin.impl.sdk.utils.b.a(a_2.this, MaxDebuggerTestModeNetworkActivity.class, sdkHelper, new com.applovin.impl.sdk.utils.b.a_2<MaxDebuggerTestModeNetworkActivity>() {
                                @Override
                                public void a(MaxDebuggerTestModeNetworkActivity activity) {
                                    activity.initialize(a_2.b(a_2.this).l(), a_2.b(a_2.this).d());
                                }
                            });
                        } else {
                            Utils.showAlert(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), a_2.this);
                        }
                    } else if (clickedViewHolder.b() == b.a_2.d.ordinal()) {
                        // Opens the ad units list with g() and the live flag true, which makes c_2
                        // add its title prefix.
                        com.applovin.impl.sdk.utils.b.a(a_2.this, MaxDebuggerAdUnitsListActivity.class, sdkHelper, new com.applovin.impl.sdk.utils.b.a_2<MaxDebuggerAdUnitsListActivity>() {
                            @Override
                            public void a(MaxDebuggerAdUnitsListActivity activity) {
                                activity.initialize(a_2.b(a_2.this).g(), true, a_2.b(a_2.this).d());
                            }
                        });
                    }
                } else if (clickedViewHolderType == b.b_2.e.ordinal() || clickedViewHolderType == b.b_2.f.ordinal()) {
                    // Types e and f open the detail screen only for items of ui.b.a.a_2, passing
                    // f(). Taps on other items are ignored.
                    if (clickedItem instanceof com.applovin.impl.mediation.debugger.ui.b.a.a_2) {
                        com.applovin.impl.sdk.utils.b.a(a_2.this, MaxDebuggerDetailActivity.class, sdkHelper, new com.applovin.impl.sdk.utils.b.a_2<MaxDebuggerDetailActivity>() {
                            @Override
                            public void a(MaxDebuggerDetailActivity activity) {
                                activity.initialize(((com.applovin.impl.mediation.debugger.ui.b.a.a_2) clickedItem).f());
                            }
                        });
                    }
                }
            }
        });
    }
}
