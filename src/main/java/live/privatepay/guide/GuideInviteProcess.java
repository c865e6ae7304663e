/*
 * Wraps an invite list bean and an identifier as ProcessData with type code 3, and returns both
 * fields unchanged from its getters.
 */
package live.privatepay.guide;

import com.torrovex.video.chat.privatepaylive.bean.GuideInviteListBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessData;

public final class GuideInviteProcess implements ProcessData {
    /**
     * Both fields are public and set by the caller; the getters return null until they are
     * assigned.
     */
    public String identifyId;
    public GuideInviteListBean inviteListBean;

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final int getProcessType() {
        // Fixed code; the video and gift wrappers return 1 and 2, so each bean class has its own
        // value.
        return 3;
    }

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final String getProcessIdentifyId() {
        return this.identifyId;
    }

    @Override // com.torrovex.video.chat.privatepaylive.process.ProcessData
    public final Object getProcessData() {
        return this.inviteListBean;
    }
}
