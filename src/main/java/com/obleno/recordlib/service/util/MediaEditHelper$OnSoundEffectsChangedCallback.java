package com.obleno.recordlib.service.util;

import com.obleno.recordlib.service.model.base.OverlayParams;

import java.util.ArrayList;

// 声音配置修改回调
public interface MediaEditHelper$OnSoundEffectsChangedCallback {
    // 声音配置修改
    void onSoundEffectChanged(boolean addBgm, OverlayParams currentChoseParams,
                              ArrayList<OverlayParams> addMixParams);
}
