/*
 * Holds a public, mutable static type tag and an empty listener interface.
 */
package com.cmcm.orion.picks.api;

public class VastAd {

    public static String TYPE = "VastAd";

    public interface VastVideoListener {
    }

}
