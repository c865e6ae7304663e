package com.app.common.chatmanager;

/**
 * Which customer service channel a chat goes to: none, the Sobot chat SDK, or WhatsApp.
 */
public enum ChatCustomerServiceType {
    NONE,
    SOBOT,
    WHATSAPP
}
