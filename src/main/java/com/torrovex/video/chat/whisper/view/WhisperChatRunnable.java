package com.torrovex.video.chat.whisper.view;

public final class WhisperChatRunnable
implements Runnable {
    public final int type;
    public final WhisperChatFra$5 callback;

    public WhisperChatRunnable(WhisperChatFra$5 callback, int n) {
        this.type = n;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                WhisperChatFra$5.runPrimaryAction(this.callback);
                return;
            }
            default: {
                WhisperChatFra$5.runSecondaryAction(this.callback);
                return;
            }
        }
    }
}
