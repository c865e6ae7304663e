/*
 * Letter item that also carries the contact info for its chat.
 */
package com.app.letter.view.BO;

import com.app.letter.data.ContactInfo;

public final class SpecialChatItem extends LetterItem {
    public ContactInfo contactInfo;
}
