package com.app.homepage.view.card;

/** The page check a card has before its list hands it one: the page counts as showing. */
class BaseCard$1 implements PageShowCallback {
    final BaseCard card;

    BaseCard$1(BaseCard card) {
        this.card = card;
    }

    // counts as showing until the list hands the card its own check
    @Override
    public boolean isCurrentPageShow() {
        return true;
    }
}
