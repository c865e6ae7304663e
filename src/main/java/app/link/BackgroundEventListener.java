/*
 * Single-method callback that hands an implementer one SkinEntity.
 */
package app.link;

import com.app.skinengine.entity.SkinEntity;

public interface BackgroundEventListener {
    void onEventBackgroundThread(SkinEntity entry);
}
