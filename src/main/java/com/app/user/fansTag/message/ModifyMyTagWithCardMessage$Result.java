/*
 * Holds the status and remaining gold returned after a tag is changed with a card.
 */
package com.app.user.fansTag.message;

public class ModifyMyTagWithCardMessage$Result {
    public int status;

    public int remainGold;
}
