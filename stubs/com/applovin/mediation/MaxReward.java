// Stand-in for the AppLovin MAX mediation: the reward of a rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
