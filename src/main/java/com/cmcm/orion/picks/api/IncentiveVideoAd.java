/*
 * Declares a VastAd subtype with no members of its own.
 */
package com.cmcm.orion.picks.api;

public class IncentiveVideoAd extends VastAd {

}
