/*
 * Receives the effect list result and posts it, with the result code ignored, to the header's main
 * handler, where AnchorEffectManager$2$1 applies it to the views.
 */
package com.app.user.anchorcard;

import com.app.common.common.ResultCallback;

/**
 * 主播卡片素材和等级光环
 */
class AnchorEffectManager$2 implements ResultCallback {
    final AnchorCardHeader header;

    public AnchorEffectManager$2(AnchorCardHeader header) {
        this.header = header;
    }

    @Override
    public void onResult(int resultCode, Object resultData) {
        // Post to main handler
        this.header.mainHandler.post(new AnchorEffectManager$2$1(this, resultData));
    }
}
