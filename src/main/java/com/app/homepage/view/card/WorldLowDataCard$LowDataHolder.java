/*
 * Holder for a card that looks up no child views; it only tags the item view with itself so
 * binding code can recover it.
 */
package com.app.homepage.view.card;

import android.view.View;

class WorldLowDataCard$LowDataHolder extends HomeCommonCard.HomeCommonCardHolder {
    public WorldLowDataCard$LowDataHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }
}
