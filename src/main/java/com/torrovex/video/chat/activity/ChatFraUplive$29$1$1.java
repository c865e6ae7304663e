/*
 * Runs on the UI handler after a paid danmaku succeeds: it puts the display mode back to 0 once no
 * free sends remain, and it always clears the input box.
 */
package com.torrovex.video.chat.activity;

class ChatFraUplive$29$1$1 implements Runnable {
    final int val$freeCnt;
    final ChatFraUplive$29$1 outer;

    public ChatFraUplive$29$1$1(ChatFraUplive$29$1 outer, int freeCnt) {
        this.outer = outer;
        this.val$freeCnt = freeCnt;
    }

    @Override
    public void run() {
        // A free count of zero or below sets the mode to 0, while a positive count keeps the
        // current mode. For example, freeCnt 2 leaves the mode as it was.
        if (this.val$freeCnt <= 0) {
            this.outer.outer.uplive.currentDisplayMode = 0;
        }

        this.outer.outer.uplive.msgInputFragment.setInputText("");
    }
}
