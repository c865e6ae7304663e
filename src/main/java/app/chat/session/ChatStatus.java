package app.chat.session;

import com.app.common.chatmanager.ChatCustomerServiceType;

/**
 * Chat status of a customer service chat.
 */
public final class ChatStatus {

    /** Message count. */
    public int count;

    /** Whether the chat feature is enabled. */
    public final boolean enabled;

    /** Customer service type of this chat. */
    public final ChatCustomerServiceType serviceType;

    public ChatStatus(int count, boolean enabled, ChatCustomerServiceType serviceType) {
        this.count = count;
        this.enabled = enabled;
        this.serviceType = serviceType;
    }
}
