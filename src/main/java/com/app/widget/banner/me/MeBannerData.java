package com.app.widget.banner.me;

/** The cards of the member page's finance banner. */
public class MeBannerData {

    /** What a card offers. */
    public enum Type {
        GROWTH_FUND
    }
}
