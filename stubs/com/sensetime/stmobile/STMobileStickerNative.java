// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile;

import android.content.Context;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STStickerInputParams;

public class STMobileStickerNative {
    public int changeSticker(String p0) { return 0; }
    public int getNeededInputParams() { return 0; }
    public Object getTriggerAction() { return null; }
    public int removeSticker(int p0) { return 0; }
    public void removeAllStickers() {}
    public Object createInstance(Context p0) { return null; }
    public int addSticker(String p0) { return 0; }
    public int processTexture(int p0, STHumanAction p1, int p2, int p3, int p4, int p5, boolean p6, STStickerInputParams p7, int p8) { return 0; }
    public void removeAvatarModel() {}
    public void destroyInstance() {}
}
