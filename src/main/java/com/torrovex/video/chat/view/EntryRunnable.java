/*
 * Task object for a lucky-card entry view; its run step reads the view's shared default type.
 */
package com.torrovex.video.chat.view;

class EntryRunnable implements Runnable{
    LuckyCardFirstEntryView owner;
    public EntryRunnable(LuckyCardFirstEntryView owner) {
    }
    @Override
    public void run() {
        int type = LuckyCardFirstEntryView.DEFAULT_TYPE;
        throw null;
    }
}
