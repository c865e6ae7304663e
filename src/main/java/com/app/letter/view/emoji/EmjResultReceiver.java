package com.app.letter.view.emoji;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Hands the input method's answer to showSoftInput on to the emoji popup that asked. */
public final class EmjResultReceiver extends ResultReceiver {

    public interface Receiver {
        void onReceive(int resultCode, Bundle resultData);
    }

    /** The popup waiting for the keyboard; cleared when the popup is dismissed. */
    public Receiver listener;

    public EmjResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        Receiver r = listener;
        if (r != null) {
            r.onReceive(resultCode, resultData);
        }
    }
}
