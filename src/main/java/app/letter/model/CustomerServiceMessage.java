/*
 * Chat list item that adds a customer-service type to the inherited LetterItem data.
 */
package app.letter.model;

import com.app.common.chatmanager.ChatCustomerServiceType;
import com.app.letter.view.BO.LetterItem;

public final class CustomerServiceMessage extends LetterItem {
    public ChatCustomerServiceType customerServiceType;
}
