/*
 * Task object for the second lucky-card entry; its run step reads the view's shared default type.
 */
package com.torrovex.video.chat.view;

class SecondEntryRunnable implements Runnable{
    LuckyCardFirstEntryView owner;
    public SecondEntryRunnable(LuckyCardFirstEntryView owner) {
    }
    @Override
    public void run() {
        int type = LuckyCardFirstEntryView.DEFAULT_TYPE;
        throw null;
    }
}
