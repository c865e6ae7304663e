// Stand-in for the AppLovin MAX mediation: an ad that was loaded.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
