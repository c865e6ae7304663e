/*
 * Runnable that applies live push settings to the recording service for one SDK room type and
 * quality flag. It fetches the config and sets the mix bitrate on the live SDK. When the activity
 * and its record config are available, it picks a preview size and bitrate and writes the size
 * into the record config. It then sets the encode parameters, starts the quality check with the
 * chosen bitrate and starts the preview at that size.
 */
package com.torrovex.video.chat.activity;

import com.app.beam.data.BeamInfo;
import com.app.common.util.LiveConfig$LivePushConfigData;
import com.app.common.util.LivePushConfigManager;
import com.app.live.activity.UpLiveActivity;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;

class ChatFraUplive$44 implements Runnable {
    final /* synthetic */ ChatFraUplive outer;
    final /* synthetic */ boolean val$isHigh;
    final /* synthetic */ BeamInfo val$nineBeamMode;
    final /* synthetic */ int val$sdkRoomType;

    public ChatFraUplive$44(ChatFraUplive this$0, int i, boolean z, BeamInfo beamInfo) {
        this.val$sdkRoomType = i;
        this.val$isHigh = z;
        this.val$nineBeamMode = beamInfo;
        this.outer = this$0;
    }

    @Override
    public void run() {
        LiveConfig$LivePushConfigData real = LivePushConfigManager.getInstance().getLiveConfig(this.val$sdkRoomType, true, this.val$isHigh);
        // Nothing is applied unless the service, the config and the live SDK are all present.
        if (this.outer.recordService != null && real != null && this.outer.recordService.liveSdk != null) {
            this.outer.recordService.liveSdk.setMixBitrate(real.getMix_bitrate(), real.getMix_Width(), real.getMix_Height());
            int defaultCode = ChatFraUplive.defaultCode;
            // The size, encoder and preview steps also need a non-finishing activity with a record
            // config; without one, only the mix bitrate is set.
            if (this.outer.activity != null && ((UpLiveActivity) this.outer.activity).recordConfig != null && !this.outer.activity.isFinishing()) {
                int preview_width;
                int preview_height;
                int max_bb;
                // Room types 8 and 9 use the nine-beam-two width, height and bitrate when the beam
                // index equals the TWO_MODE maximum count. For example, type 8 with a null beam
                // info falls back to the rec width, height and vbr.
                boolean isFourPeople = (this.val$sdkRoomType == 8 || this.val$sdkRoomType == 9) && this.val$nineBeamMode != null && this.val$nineBeamMode.index == Beam9DimensUtils$NineBeamMode.TWO_MODE.getMaxNum();
                if (isFourPeople) {
                    preview_width = real.getNineBeamTwoWidth();
                } else {
                    preview_width = real.getRec_Width();
                }
                if (isFourPeople) {
                    preview_height = real.getNineBeamTwoHeight();
                } else {
                    preview_height = real.getRec_Height();
                }
                int fpsNormal = isFourPeople ? real.getNineBeamTwoBitRate() : real.getRec_vbr();
                // The last encode argument comes from rec_vbr_slow when isSdkType3 is true, and
                // from rec_vbr_min otherwise.
                if (this.outer.recordService.isSdkType3()) {
                    max_bb = real.getRec_vbr_slow();
                } else {
                    max_bb = real.getRec_vbr_min();
                }
                ((UpLiveActivity) this.outer.activity).recordConfig.setmVideoWidth(preview_width);
                ((UpLiveActivity) this.outer.activity).recordConfig.setmVideoHeight(preview_height);
                // Output and preview dimensions are passed as the same pair, so encoding runs at
                // the preview size.
                this.outer.recordService.setEncodeParams(preview_width, preview_height, preview_width, preview_height, fpsNormal, real.getPush_frame_rate(), max_bb);
                this.outer.startQualityCheck(fpsNormal);
                this.outer.recordService.startPreviewSize(preview_width, preview_height, true);
            }
        }
    }
}
