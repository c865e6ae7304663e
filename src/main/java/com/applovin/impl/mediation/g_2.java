package com.applovin.impl.mediation;

/** A mediated network as the mediation log names it. */
public class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    /** The name that the mediation log writes for the network ("" when none). */
    public static String b(g_2 network) {
        return network == null || network.name == null ? "" : network.name;
    }
}
