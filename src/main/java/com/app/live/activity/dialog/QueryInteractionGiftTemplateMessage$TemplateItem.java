/*
 * One template: its id plus the gifts it contains, each a GiftItem.
 */
package com.app.live.activity.dialog;

import java.util.ArrayList;
import java.util.List;

public class QueryInteractionGiftTemplateMessage$TemplateItem
{
    public List<QueryInteractionGiftTemplateMessage$GiftItem> gifts;
    public String templateId;
    
    public QueryInteractionGiftTemplateMessage$TemplateItem() {
        super();
        // The gift list starts empty, never null at construction, while templateId starts null.
        this.gifts = new ArrayList<QueryInteractionGiftTemplateMessage$GiftItem>();
    }
}
