/*
 * Public-field record for one gift inside a template; all its strings start null.
 */
package com.app.live.activity.dialog;

public class QueryInteractionGiftTemplateMessage$GiftItem
{
    public String giftImg;
    public String id;
    public String img;
    public String name;
    public String program;
}
