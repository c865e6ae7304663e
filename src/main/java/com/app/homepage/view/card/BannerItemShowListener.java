package com.app.homepage.view.card;

import com.app.widget.banner.OnItemShowListener;

/** Tells the banner card's page which card (its position in the list) shows which of its banner items. */
class BannerItemShowListener implements OnItemShowListener {
    final BannerCard card;
    final int position;

    BannerItemShowListener(BannerCard card, int position) {
        this.card = card;
        this.position = position;
    }

    @Override
    public void ItemShowListener(int bannerPosition, int itemIndex) {
        OnItemShowListener listener = card.itemShowListener;
        if (listener != null) {
            listener.ItemShowListener(position, itemIndex);
        }
    }
}
