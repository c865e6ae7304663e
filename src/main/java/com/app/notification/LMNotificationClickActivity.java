/*
 * An invisible activity opened from a notification that always finishes itself. If the top
 * activity is an UpLiveActivity whose live has started, it leaves at once. Otherwise it takes an
 * Intent stored inside its extras, points it at NotificationCommonAct and starts it.
 */
package com.app.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.live.activity.UpLiveActivity;

import appcore.ActivityTracker;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LMNotificationClickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity currentActivity = ActivityTracker.getInstance().getTopActivity();

        // Requires both an exact class-name match and the instanceof check before isLiveStarted is
        // called.
        if ((currentActivity != null && TextUtils.equals(currentActivity.getClass().getName(), UpLiveActivity.class.getName())
                && currentActivity instanceof UpLiveActivity && ((UpLiveActivity) currentActivity).isLiveStarted())) {
            finish();
            return;
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // decode the obfuscated extra key in place
            byte[] encoded = {};
            byte[] key = {26, -22};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            // XORs the bytes in place, restarting from key[0] after each key[1].
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intent intent = extras.getParcelable(new String(encoded, charset));
            if (intent != null) {
                // setClass replaces any component the nested intent named. Its action and extras
                // are kept.
                intent.setClass(this, NotificationCommonAct.class);
                startActivity(intent);
            }
        }
        // Reached on every path that gets past the live check, including when no nested intent is
        // present.
        finish();
    }
}
