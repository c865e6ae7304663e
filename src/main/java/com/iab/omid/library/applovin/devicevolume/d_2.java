/*
 * Tracks the music-stream volume as a value computed by c from the current and maximum levels, and
 * passes it to d. c() reports the starting value once and then registers for every change under
 * Settings.System. Each later change recomputes the value, and only a value that differs from e
 * reaches d. d() stops the updates by unregistering.
 */
package com.iab.omid.library.applovin.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import com.app.live.StringDecryptor;

public final class d_2 extends ContentObserver {
    private final AudioManager b;
    private final Context a;
    // Last volume handed to the listener.
    private float e;
    private final c_2 d;
    private final a_2 c;

    public d_2(Handler handler, Context context, a_2 ratioProvider, c_2 listener) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        this.c = ratioProvider;
        this.d = listener;
    }

    /**
     * Any system setting change lands here, not only volume, so the comparison keeps unrelated
     * changes from reaching the listener.
     */
    @Override
    public void onChange(boolean z) {
        super.onChange(z);
        float volume = a();
        if (a(volume)) {
            this.e = volume;
            b();
        }
    }

    /**
     * Seeding e before registering means the first onChange compares against a real reading, and
     * the listener hears the initial value even if the volume never moves.
     */
    public void c() {
        this.e = a();
        b();
        this.a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void d() {
        this.a.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * Exact float equality, so a recomputed value equal to the last one reported is dropped.
     */
    private boolean a(float f) {
        return f != this.e;
    }

    // Stream 3 is the music stream.
    private float a() {
        // Current and maximum are passed unchanged to c; for example, level 5 of 15 is passed as
        // (5, 15).
        return this.c.a(this.b.getStreamVolume(3), this.b.getStreamMaxVolume(3));
    }

    private void b() {
        this.d.a(this.e);
    }
}
