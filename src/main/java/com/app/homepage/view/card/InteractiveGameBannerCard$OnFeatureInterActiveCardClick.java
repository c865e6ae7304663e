/*
 * Callback fired when the interactive game banner is tapped, carrying a height value.
 */
package com.app.homepage.view.card;

public interface InteractiveGameBannerCard$OnFeatureInterActiveCardClick {
   void onCLick(int height);
}
