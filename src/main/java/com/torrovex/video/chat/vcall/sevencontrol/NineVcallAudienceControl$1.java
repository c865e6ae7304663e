/*
 * Supplies the multi-slot adapter with view settings read from the owning audience control:
 * background style, room data, layout flags and join mode. Each answer is read from the control's
 * fields at call time, so nothing is cached here.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.beam.data.BeamInfo;
import com.torrovex.video.chat.vcall.sevencontrol.ui.MultiVcallAdapter$MultiBeamCommonDataCallBack;

class NineVcallAudienceControl$1 implements MultiVcallAdapter$MultiBeamCommonDataCallBack {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$1(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public String getBagBgImg() {
        // Falls back to an empty string when no position result has arrived yet.
        return this.control.positionResult != null ? this.control.positionResult.micposStype : "";
    }

    @Override
    public BeamInfo getDynamicSceneData() {
        return this.control.roomInfo;
    }

    @Override
    public boolean isNineLayout() {
        return this.control.isBeamAvailable();
    }

    @Override
    public boolean isAudienceClient() {
        return true;
    }

    @Override
    public boolean isYouTubeLayout() {
        if (this.control.roomInfo != null) {
            try {
                // The room key is parsed as a number, and only keys 201 to 299 select this layout.
                // For example "250" gives true, while "200", "300" or a non-numeric key such as
                // "abc" give false; the parse exception is swallowed.
                int i = Integer.parseInt(this.control.roomInfo.key);
                if (i > 200 && i < 300) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    @Override
    public boolean isFreeJoinType() {
        return this.control.isOwnerMode();
    }
}
