/*
 * Wraps a gift list bean and an identifier as ProcessData with type code 2, and returns both
 * fields unchanged from its getters.
 */
package live.privatepay.guide;

import com.torrovex.video.chat.privatepaylive.bean.GuideGiftListBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessData;

public final class GuideGiftProcess implements ProcessData {
    /**
     * Both fields are public and set by the caller; the getters return null until they are
     * assigned.
     */
    public String identifyId;
    public GuideGiftListBean giftListBean;

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final int getProcessType() {
        // Fixed code; the video and invite wrappers return 1 and 3, so each bean class has its own
        // value.
        return 2;
    }

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final String getProcessIdentifyId() {
        return this.identifyId;
    }

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final Object getProcessData() {
        return this.giftListBean;
    }
}
