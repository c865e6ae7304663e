/*
 * Holds the state of one on-screen slot: its animation id, the gift info it shows, its container
 * and its status, which starts at NOT_USE.
 */
package com.tellevio.animation.slot;

import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

public final class SlotAnimationHolder {
    public int animationId;
    public GiftSlotInfo info;
    public ViewGroup container;
    public LMSlotAnimationStatus status = LMSlotAnimationStatus.NOT_USE;

    /**
     * With info set, the key is the id, then the text appended by
     * FaceCameraHelper.appendDecrypted, then info.animationType; without info it is the id alone.
     */
    public final String buildKey() {
        if (this.info != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.animationId);
            FaceCameraHelper.appendDecrypted("", "", StringDecryptor.decrypt("", ""), sb);
            return sb.append(this.info.animationType).toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(this.animationId);
        return sb2.toString();
    }
}
