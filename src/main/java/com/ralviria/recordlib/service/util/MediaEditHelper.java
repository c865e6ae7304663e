package com.ralviria.recordlib.service.util;

import android.content.Context;
import android.graphics.Rect;

import com.ralviria.recordlib.service.model.base.SoundEffectSec;
import com.ralviria.recordlib.service.model.base.WrapBitmap;

import java.util.ArrayList;

/**
 * Media helper of the edit page: besides the paths of {@link BaseMediaHelper} it keeps the sound
 * effects, the background and original volumes, the chartlets and the preview rectangle they are
 * placed in. Listeners learn of each sound effect added or removed.
 */
public class MediaEditHelper extends BaseMediaHelper {

    /** Told of each sound effect added or removed, with the whole list after the change. */
    public interface OnSoundEffectsChangedCallback {
        void onSoundEffectChanged(boolean added, SoundEffectSec effect, ArrayList<SoundEffectSec> effects);
    }

    private final ArrayList<SoundEffectSec> mSoundEffectSecs = new ArrayList<>();
    private final ArrayList<OnSoundEffectsChangedCallback> mCallbacks = new ArrayList<>();
    private final ArrayList<WrapBitmap> mChartletBitmap = new ArrayList<>();
    private float mBgmVolume = 1.0f;
    private float mOriginalVolume = 1.0f;
    private Rect mPreVideoRect = new Rect();

    public MediaEditHelper(Context context) {
        mContext = context;
    }

    public ArrayList<SoundEffectSec> getSoundEffectSecs() {
        synchronized (mSoundEffectSecs) {
            return new ArrayList<>(mSoundEffectSecs);
        }
    }

    public void addOnSoundEffectsChangedCallback(OnSoundEffectsChangedCallback callback) {
        synchronized (mCallbacks) {
            if (callback != null && !mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    public void removeOnSoundEffectsChangedCallback(OnSoundEffectsChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    public float getBgmVolume() {
        return mBgmVolume;
    }

    public float getOriginalVolume() {
        return mOriginalVolume;
    }

    public ArrayList<WrapBitmap> getChartletBitmap() {
        return mChartletBitmap;
    }

    public Rect getPreVideoRect() {
        return mPreVideoRect;
    }

    public int getPreVideoWidth() {
        return mPreVideoRect.width();
    }

    public int getPreVideoHeight() {
        return mPreVideoRect.height();
    }

    @Override
    public void saveToPref() {
        // The edit state lives only as long as the edit page; nothing of it is kept.
    }
}
