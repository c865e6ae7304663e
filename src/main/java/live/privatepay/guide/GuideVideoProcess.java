/*
 * Wraps a video bean and an identifier as ProcessData with type code 1, and returns both fields
 * unchanged from its getters.
 */
package live.privatepay.guide;

import com.torrovex.video.chat.privatepaylive.bean.GuideVideoBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessData;

public final class GuideVideoProcess implements ProcessData {
    /**
     * Both fields are public and set by the caller; the getters return null until they are
     * assigned.
     */
    public String identifyId;
    public GuideVideoBean videoBean;

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final int getProcessType() {
        // Fixed code; the gift and invite wrappers return 2 and 3, so each bean class has its own
        // value.
        return 1;
    }

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final String getProcessIdentifyId() {
        return this.identifyId;
    }

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final Object getProcessData() {
        return this.videoBean;
    }
}
