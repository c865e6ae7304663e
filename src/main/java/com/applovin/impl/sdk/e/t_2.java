/*
 * Builds one ad from the wrapper entries in the request spec a and hands it on, or reports a
 * failure to the load listener. The loop in run() walks every entry of a.b() and feeds each
 * entry's ad node into static factories, passing in the value gathered so far so that results
 * carry across entries. Trackers go into two sets. The gathered parts, plus values read from a, go
 * into a builder. com.applovin.impl.b.m.a(ad) then checks the result: null lets the ad proceed to
 * an e_2 callback, and anything else is reported with code -6.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.tracking.c_2;
import com.applovin.impl.tracking.d_2;
import com.applovin.impl.tracking.f_2;
import com.applovin.impl.tracking.j_2;
import com.applovin.impl.tracking.k_2;
import com.applovin.impl.sdk.utils.s_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdType;

import java.util.HashSet;

class t_2
        extends a_2 {
    /**
     * Listener that receives the outcome: it goes into the e_2 callback on success, or to
     * com.applovin.impl.b.m.a with the error on failure.
     */
    private final AppLovinAdLoadListener e;
    private final com.applovin.impl.b.e_2 a;

    public t_2(com.applovin.impl.b.e_2 reqSpec,
               AppLovinAdLoadListener l, com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.e = l;
        this.a = reqSpec;
    }

    @Override
    public void run() {
        if (com.applovin.impl.sdk.v_2.a()) {
            d.b(c, StringDecryptor.decrypt("", ""));
        }
        // Both sets take the entry count as their starting capacity, and because they are sets a
        // tracker found in several entries is kept once.
        int size = a.b().size();
        HashSet<k_2> primaryTrackers = new HashSet<>(size);
        HashSet<k_2> secondaryTrackers = new HashSet<>(size);
        // These accumulators keep their starting values if no entry supplies the matching node.
        // Each one is passed back into its factory on the next entry, so the value returned last
        // is the one the builder gets.
        String primaryText = "";
        String secondaryText = "";
        com.applovin.impl.b.n m = null;
        d_2 c = null;
        c_2 vastAdList = null;
        j_2 creativeInfo = null;
        // Collect the ad's parts from the child node of every entry
        for (s_2 node : a.b()) {
            String cipherText;
            String cipherKey;
            // The tag looked up on this entry depends on com.applovin.impl.b.m.a(node).
            if (com.applovin.impl.b.m
                    .a(node)) {
                cipherText = "";
                cipherKey = "";
            } else {
                cipherText = "";
                cipherKey = "";
            }
            s_2 adNode =
                    node.c(StringDecryptor.decrypt(cipherText, cipherKey));
            if (adNode != null) {
                s_2 infoNode =
                        adNode.c(StringDecryptor.decrypt("", ""));
                if (infoNode != null) {
                    creativeInfo = j_2.a(
                            infoNode, creativeInfo, b_3);
                }
                // The current text is passed in and the returned value is kept, so each entry can
                // change what earlier entries produced.
                primaryText = com.applovin.impl.b.m.a(adNode,
                        StringDecryptor.decrypt("", ""), primaryText);
                secondaryText = com.applovin.impl.b.m
                        .a(adNode, StringDecryptor.decrypt("", ""), secondaryText);
                // Trackers listed directly under the ad node and those under the grouping node
                // both land in primaryTrackers.
                com.applovin.impl.b.m.a(adNode
                        .a(StringDecryptor.decrypt("", "")), primaryTrackers, a, b_3);
                s_2 trackerGroupNode = adNode
                        .b(StringDecryptor.decrypt("", ""));
                if (trackerGroupNode != null) {
                    com.applovin.impl.b.m.a(trackerGroupNode
                            .a(StringDecryptor.decrypt("", "")), primaryTrackers, a, b_3);
                }
                s_2 listNode = adNode
                        .c(StringDecryptor.decrypt("", ""));
                if (listNode != null) {
                    vastAdList = c_2.a(listNode, vastAdList, a, b_3);
                }
                com.applovin.impl.b.m.a(adNode
                        .a(StringDecryptor.decrypt("", "")), secondaryTrackers, a, b_3);
                s_2 childListNode = adNode
                        .b(StringDecryptor.decrypt("", ""));
                if (childListNode != null) {
                    // A child with a direct node feeds m. Otherwise a node nested two levels down
                    // feeds c. A child with neither is logged and skipped without stopping the
                    // loop.
                    for (s_2 child : childListNode.d()) {
                        s_2 directNode = child
                                .b(StringDecryptor.decrypt("", ""));
                        if (directNode != null) {
                            m = com.applovin.impl.b.n.a(directNode,
                                    m, a, b_3);
                        } else {
                            s_2 nestedNode = child
                                    .c(StringDecryptor.decrypt("", ""));
                            if (nestedNode != null) {
                                s_2 innerNode =
                                        nestedNode.c(StringDecryptor.decrypt("", ""));
                                if (innerNode != null) {
                                    c = d_2.a(innerNode, c, a, b_3);
                                }
                            } else if (com.applovin.impl.sdk.v_2.a()) {
                                d.e(this.c, StringDecryptor
                                        .decrypt("", "") + child);
                            }
                        }
                    }
                }
            } else if (com.applovin.impl.sdk.v_2.a()) {
                // An entry without the ad node is only logged, and the remaining entries are still
                // processed.
                d.e(this.c, StringDecryptor
                        .decrypt("", "") + node);
            }
        }
        // The builder takes request-wide values a.c() to a.f() together with everything gathered
        // in the loop, and the final a() produces the ad.
        com.applovin.impl.b.a_2 ad = new com.applovin.impl.b.a_2.a_3()
                .a(b_3).a(a.c())
                .b(a.d()).a(a.e()).a(a.f())
                .a(primaryText).b(secondaryText).a(creativeInfo).a(m).a(c).a(vastAdList)
                .a(primaryTrackers).a(vastAdList)
                .b(secondaryTrackers).a();
        // A null result means the ad passed the check; a non-null f_2 is the reason it failed.
        f_2 vastError =
                com.applovin.impl.b.m
                        .a(ad);
        if (vastError == null) {
            if (com.applovin.impl.sdk.v_2.a()) {
                d.b(this.c, StringDecryptor.decrypt("", "") + ad);
            }
            // This runs before the callback is handed on.
            ad.g().b();
            e_2 callback =
                    new e_2(ad, b_3, e);
            // Group h is the default. With setting br on, REGULAR ads use f and INCENTIVIZED ads
            // use g, while any other type keeps h.
            o_2.a_2 selectedTaskGroup
                    = o_2.a_2.h;
            boolean useDedicatedTaskGroups =
                    b_3.a(com.applovin.impl.sdk.c.b.br)
                            .booleanValue();
            // When enabled, regular and incentivized ads get their own task groups
            if (useDedicatedTaskGroups) {
                if (ad.getType() == AppLovinAdType.REGULAR) {
                    selectedTaskGroup = o_2.a_2.f;
                } else if (ad.getType() == AppLovinAdType.INCENTIVIZED) {
                    selectedTaskGroup = o_2.a_2.g;
                }
            }
            b_3.V().a(callback, selectedTaskGroup);
        } else {
            // The failure goes to the listener together with the f_2 error and code -6.
            com.applovin.impl.b.m.a(a, e, vastError, -6, b_3);
        }
    }
}
