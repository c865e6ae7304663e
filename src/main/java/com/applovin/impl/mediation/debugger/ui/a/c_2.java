/*
 * Shows a list of mediation ad units and opens a detail screen for the one tapped. initialize
 * stores the ad units, the live flag and the SDK, turns each ad unit into a list item, and builds
 * an adapter whose rows are those items. onCreate then sets the title from the live flag and
 * attaches that adapter to the list view. A tap uses the tapped row's position to find the ad
 * unit, then passes it with the SDK to MaxDebuggerAdUnitDetailActivity.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.ListView;

import com.app.live.StringDecryptor;
import com.applovin.impl.mediation.debugger.ui.d.e_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class c_2
    extends com.applovin.impl.mediation.debugger.ui.a_2
{
    /**
     * Built in initialize and attached in onCreate. If onCreate runs first, the list gets a null
     * adapter.
     */
    private com.applovin.impl.mediation.debugger.ui.d.d_2 c;
    private List<com.applovin.impl.mediation.debugger.b.a.a_2> a;
    /**
     * Live flag from initialize. When true, onCreate puts an extra decrypted prefix in front of
     * the title.
     */
    private boolean e;
    private ListView f;
    private n b_3;
    /**
     * Holds one item per ad unit, in the same order as the input list, so a row position can index
     * the ad unit list directly.
     */
    private List<com.applovin.impl.mediation.debugger.ui.d.c_2> d;

    // Gives the adapter access to the prepared list items
    public static List a(final c_2 activity)
    {
        return activity.d;
    }

    /**
     * Each item takes next.b() as its title. Its detail text is a decrypted label and next.a(),
     * then a newline, then a second label and next.c(). An empty input gives an empty list.
     */
    private List<com.applovin.impl.mediation.debugger.ui.d.c_2> a(final List<com.applovin.impl.mediation.debugger.b.a.a_2> adUnits)
    {
        final ArrayList<com.applovin.impl.mediation.debugger.ui.d.c_2> list = new ArrayList<com.applovin.impl.mediation.debugger.ui.d.c_2>(adUnits.size());
        for (final com.applovin.impl.mediation.debugger.b.a.a_2 next : adUnits)
        {
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(StringUtils.createListItemDetailSubSpannedString(StringDecryptor.decrypt("", ""), -7829368));
            spannableStringBuilder.append(StringUtils.createListItemDetailSpannedString(next.a(), -16777216));
            spannableStringBuilder.append(new SpannedString((CharSequence)"\n"));
            spannableStringBuilder.append(StringUtils.createListItemDetailSubSpannedString(StringDecryptor.decrypt("", ""), -7829368));
            spannableStringBuilder.append(StringUtils.createListItemDetailSpannedString(next.c(), -16777216));
            // Each item is built from item type c_2.b.d, and this activity is passed to the
            // builder.
            list.add(com.applovin.impl.mediation.debugger.ui.d.c_2.a(com.applovin.impl.mediation.debugger.ui.d.c_2.b.d).a(StringUtils.createSpannedString(next.b(), -16777216, 18, 1)).b(new SpannedString((CharSequence)spannableStringBuilder)).a(this).a(true).a());
        }
        return list;
    }

    @Override
    public n getSdk()
    {
        return this.b_3;
    }

    public void initialize(final List<com.applovin.impl.mediation.debugger.b.a.a_2> adUnits, final boolean isLive, final n sdk)
    {
        this.a = adUnits;
        this.e = isLive;
        this.b_3 = sdk;
        // The items must exist before the adapter below is built, because the adapter's c()
        // returns this list through the static accessor.
        this.d = this.a(adUnits);
        (this.c = new com.applovin.impl.mediation.debugger.ui.d.d_2(this)
        {
            @Override
            public int a(final int section)
            {
                // Uses the captured adUnits size, which equals the size of d because d holds one
                // item per ad unit.
                return adUnits.size();
            }
            @Override
            public com.applovin.impl.mediation.debugger.ui.d.c_2 b(final int section)
            {
                return new e_2("");
            }
            @Override
            public List<com.applovin.impl.mediation.debugger.ui.d.c_2> c(final int section)
            {
                return c_2.a(c_2.this);
            }
            @Override
            public int e()
            {
                return 1;
            }
        }).a(new com.applovin.impl.mediation.debugger.ui.d.d_2.a_2() {
            @Override
            public void a(final com.applovin.impl.mediation.debugger.ui.d.a_2 clickedViewHolder, final com.applovin.impl.mediation.debugger.ui.d.c_2 clickedItem) {
                com.applovin.impl.sdk.utils.b.a(c_2.this, MaxDebuggerAdUnitDetailActivity.class, sdk.ai(), new com.applovin.impl.sdk.utils.b.a_2<MaxDebuggerAdUnitDetailActivity>() {
                    @Override
                    public void a(final MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity) {
                        // clickedViewHolder.b() indexes the captured adUnits. This works because d
                        // keeps the order of adUnits. Passes null as the second argument.
                        maxDebuggerAdUnitDetailActivity.initialize(adUnits.get(clickedViewHolder.b()), null, sdk);
                    }
                });
            }
        });
        // Refreshes the list in case the adapter is already attached to it.
        this.c.notifyDataSetChanged();
    }

    @Override
    public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        final String decrypt = StringDecryptor.decrypt("", "");
        String concat;
        // For example, with isLive true the title is the prefix followed by decrypt. With isLive
        // false the title is decrypt alone.
        if (this.e)
        {
            concat = StringDecryptor.decrypt("", "");
        }
        else
        {
            concat = "";
        }
        this.setTitle(concat.concat(decrypt));
        // The adapter attached below is whatever initialize built before this point.
        this.setContentView(R.layout.mediation_debugger_list_view);
        (this.f = (ListView)this.findViewById(R.id.listView)).setAdapter(this.c);
    }
}
