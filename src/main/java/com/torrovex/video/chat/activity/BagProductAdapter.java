package com.torrovex.video.chat.activity;

public final class BagProductAdapter implements Runnable {
    public final int action;
    public final ChatFraBase$53 owner;
    public final String value;

    public BagProductAdapter(ChatFraBase$53 owner, String value, int action) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ChatFraBase$53.forwardOpenAnchorDialog(this.owner, this.value);
                return;
            case 1:
                ChatFraBase$53.forwardOpenLivePrivateLetterPage(this.owner, this.value);
                return;
            default:
                ChatFraBase$53.forwardWeeklyRechargeCouponChanged(this.owner, this.value);
                return;
        }
    }
}
