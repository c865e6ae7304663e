/*
 * Receives system broadcasts and, for three actions whose names a StringDecoder produces, reads an
 * integer state extra and turns it into calls on the HeadsetController singleton. The first action
 * reports a Bluetooth headset connected (state 2) or disconnected (state 0) to the controller's
 * delegate. The second reports a wired headset plugged (state 1), and some cases also ask the
 * controller to update. Delegate callbacks are posted to the controller's executor rather than run
 * on the broadcast thread. With no delegate set, the callback is skipped and a log line is written
 * instead.
 */
package com.lanvitor.rtc.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.webrtc.Logging;

import java.nio.charset.StandardCharsets;

import com.app.livesdk.StringDecoder;

import decoder.Decoders;

import audio.HeadsetController;

public class LVHeadsetReceiver extends BroadcastReceiver {
    /**
     * Assigned once in the static initializer at the end of the class and used as the log tag.
     */
    public static final String TAG;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or an empty action returns without doing anything.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();

            StringDecoder codec = Decoders.instance;
            // The action names are decoded again on every broadcast. The three branches are tested
            // in order, so the first match wins.
            if (codec.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // A missing extra reads as 0, so a broadcast without it takes the disconnected
                // path below.
                int state = intent.getIntExtra(codec.decode(new byte[]{}, new byte[]{}), 0);
                Logging.d(TAG, codec.decode(new byte[]{}, new byte[]{}) + state);
                // Only 2 and 0 lead to any action here; any other state is just logged.
                if (2 == state) {
                    HeadsetController controller = HeadsetController.getInstance(context);
                    if (controller.delegate == null) {
                        byte[] message = {};
                        byte[] key = {-34, 60};
                        for (int i = 0; i < message.length; i++) {
                            message[i] = (byte) (message[i] ^ key[i % key.length]);
                        }
                        Logging.d(HeadsetController.TAG, new String(message, StandardCharsets.UTF_8));
                    }
                    else
                    {
                        // The delegate is copied into a final local, so the Runnable calls the
                        // delegate seen now even if the field changes before the executor runs it.
                        final HeadsetController.Delegate delegate = controller.delegate;
                        controller.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                delegate.onBluetoothHeadsetChanged(true);
                            }
                        });
                    }
                } else if (state == 0) {
                    HeadsetController controller = HeadsetController.getInstance(context);
                    if (controller.delegate == null) {
                        byte[] message = {};
                        byte[] key = {35, 69};
                        for (int i = 0; i < message.length; i++) {
                            message[i] = (byte) (message[i] ^ key[i % key.length]);
                        }
                        Logging.d(HeadsetController.TAG, new String(message, StandardCharsets.UTF_8));
                    }else
                    {
                        final HeadsetController.Delegate delegate = controller.delegate;
                        controller.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                delegate.onBluetoothHeadsetChanged(false);
                            }
                        });
                    }
                    // Runs on the receiver's thread whether or not a delegate was set, after the
                    // disconnect callback has been queued.
                    controller = HeadsetController.getInstance(context);
                    controller.update();
                }
            } else if (codec.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // Here too a missing extra reads as 0, so the broadcast only leads to an update.
                int state = intent.getIntExtra(codec.decode(new byte[]{}, new byte[]{}), 0);
                Logging.d(TAG, codec.decode(new byte[]{}, new byte[]{}) + state);
                if (state == 1) {
                    HeadsetController controller = HeadsetController.getInstance(context);
                    if (controller.delegate == null) {
                        byte[] message = {};
                        byte[] key = {31, 43};
                        for (int i = 0; i < message.length; i++) {
                            message[i] = (byte) (message[i] ^ key[i % key.length]);
                        }
                        Logging.d(HeadsetController.TAG, new String(message, StandardCharsets.UTF_8));
                    }else
                    {
                        final HeadsetController.Delegate delegate = controller.delegate;
                        controller.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                delegate.onWiredHeadsetPlugged();
                            }
                        });
                    }
                } else if (state == 0) {
                    // Unplugging does not notify the delegate; it only updates the controller.
                    HeadsetController controller = HeadsetController.getInstance(context);
                    controller.update();
                }
            } else if (codec.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // This action carries no state: every such broadcast is logged and triggers an
                // update.
                Logging.d(TAG, codec.decode(new byte[]{}, new byte[]{}));
                HeadsetController controller = HeadsetController.getInstance(context);
                controller.update();
            }

        }
    }

    static {
        // Builds TAG by XOR-ing each byte with the two-byte key, repeated through i % key.length.
        byte[] data = new byte[]{};
        byte[] key = new byte[]{60, -52};
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        TAG = new String(data, StandardCharsets.UTF_8);
    }
}
