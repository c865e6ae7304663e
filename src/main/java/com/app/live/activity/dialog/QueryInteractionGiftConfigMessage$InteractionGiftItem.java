/*
 * Public-field record for one interaction gift; its strings start null and valid starts false.
 */
package com.app.live.activity.dialog;

public class QueryInteractionGiftConfigMessage$InteractionGiftItem
{
    public String giftImg;
    public String id;
    public String img;
    public String name;
    public String program;
    public boolean valid;
}
