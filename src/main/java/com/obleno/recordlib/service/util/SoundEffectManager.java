/*
 * Holds the sound effects added during editing plus volume and speed settings kept in
 * MmkvPreferences. Changes to the effects list happen under lock and are reported to each
 * registered listener while the read lock of listenersLock is held. The constructor loads the
 * saved volume and speed with defaults 0.5 and 1.0, and setVolume and setSpeed write new values
 * back. setBounds derives width and height from a Rect.
 */
package com.obleno.recordlib.service.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;

import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.OverlayParams;

import app.crypto6.StringFogDecryptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SoundEffectManager extends MediaPathHelper {

    public float speed = 1.0f;
    public float volume = 0.5f;
    public float pan = 0.0f;

    /**
     * Guarded by lock in addEffect, getEffects and removeInactiveEffect; the same list object is
     * passed to listeners.
     */
    public final ArrayList effects = new ArrayList<>();
    public final Object lock = new Object();
    public final ArrayList pendingEffects = new ArrayList();
    public ArrayList removedEffects = new ArrayList();
    /**
     * Read under the read lock of listenersLock, and notifyEffectChanged casts each entry to
     * MediaEditHelper$OnSoundEffectsChangedCallback, so an entry of another type throws
     * ClassCastException.
     */
    public final HashSet listeners = new HashSet();
    public final ReentrantReadWriteLock listenersLock = new ReentrantReadWriteLock();
    public Rect bounds;
    public int height;
    public int width;

    public SoundEffectManager(Context context) {
        new ArrayList<>();
        this.context = context;
        // Falls back to 0.5 when nothing is stored, matching the field initializer, and speed
        // below falls back to 1.0.
        volume = MmkvPreferences.withId(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).mmkv.decodeFloat(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.5f);

        speed = MmkvPreferences.withId(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).mmkv.decodeFloat(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.0f);
    }

    /**
     * A null effect is ignored without notifying, and listeners are called while lock is still
     * held, so they run before another thread can change the list.
     */
    public final void addEffect(OverlayParams soundEffect) {
        synchronized (lock) {
            if (soundEffect != null) {
                effects.add(soundEffect);
                notifyEffectChanged(true, soundEffect, effects);
            }
        }
    }

    public final ArrayList getEffects() {
        synchronized (lock) {
            return effects;
        }
    }

    /**
     * added is true for an addition and false for a removal, and null entries in listeners are
     * skipped.
     */
    public final void notifyEffectChanged(boolean added, OverlayParams soundEffect, ArrayList soundEffects) {
        listenersLock.readLock().lock();
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            MediaEditHelper$OnSoundEffectsChangedCallback listener = (MediaEditHelper$OnSoundEffectsChangedCallback) it.next();
            if (listener != null) {
                listener.onSoundEffectChanged(added, soundEffect, soundEffects);
            }
        }
        listenersLock.readLock().unlock();
    }

    /**
     * Removes at most one disabled effect per call, the first in list order, and returns true;
     * null and enabled entries stay. Example: with enabled A, disabled B and disabled C, one call
     * removes B, a second removes C, a third returns false.
     */
    public final boolean removeInactiveEffect() {
        synchronized (lock) {
            if (effects.size() == 0) {
                return false;
            }
            Iterator it = effects.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OverlayParams soundEffect = (OverlayParams) it.next();
                if (soundEffect != null && !soundEffect.enabled) {
                    // Removal goes through the iterator, so the list changes without
                    // ConcurrentModificationException, and the listener then sees the list without
                    // this effect.
                    it.remove();
                    notifyEffectChanged(false, soundEffect, effects);
                    return true;
                }
            }
            return false;
        }
    }

    public final void setVolume(float value) {
        // The field changes first, then the value is stored through the editor with apply, which
        // reports no result.
        volume = value;
        SharedPreferences.Editor editor = MmkvPreferences.withId(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).mmkv.edit();
        editor.putFloat(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
        editor.apply();
    }

    public final void setSpeed(float value) {
        speed = value;
        SharedPreferences.Editor editor = MmkvPreferences.withId(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).mmkv.edit();
        editor.putFloat(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
        editor.apply();
    }

    public final void setBounds(Rect rect) {
        // Example: a Rect with left 10, top 20, right 730, bottom 1300 gives width 720 and height
        // 1280; bounds keeps a reference to the Rect, so later changes to it show through bounds
        // but not in width and height.
        height = rect.bottom - rect.top;
        width = rect.right - rect.left;
        bounds = rect;
    }
}
