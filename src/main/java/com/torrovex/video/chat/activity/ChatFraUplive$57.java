/*
 * Refreshes the bulletin board fragment's item at the index that bulletinPresenter2 currently
 * reports.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.bulletin.view.BulletinBoardFragment;

class ChatFraUplive$57 implements Runnable {
    final ChatFraUplive uplive;

    public ChatFraUplive$57(ChatFraUplive this$0) {
        uplive = this$0;
    }

    @Override
    public void run() {
        BulletinBoardFragment bulletinBoardFragment = uplive.bulletinBoardFragment;
        // While the bulletin board fragment is absent, nothing is refreshed and the presenter is
        // not read.
        if(bulletinBoardFragment != null)
        {
            bulletinBoardFragment.refreshItem(uplive.bulletinPresenter2.getCurrentBulletinIndex());
        }
    }
}
