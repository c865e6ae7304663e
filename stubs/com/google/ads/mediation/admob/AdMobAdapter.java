// Stand-in for Google Mobile Ads: the AdMob adapter, named as the key of extra request settings.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
