/*
 * Result record for an interaction gift configuration query, pairing a switch value with a list of
 * gift items.
 */
package com.app.live.activity.dialog;

import java.util.ArrayList;
import java.util.List;

public class QueryInteractionGiftConfigMessage$Result
{
    public List<QueryInteractionGiftConfigMessage$InteractionGiftItem> interactionGifts;
    public int switchValue;
    
    public QueryInteractionGiftConfigMessage$Result() {
        super();
        this.switchValue = 0;
        // The list begins empty rather than null, so readers can iterate it before any items are
        // added.
        this.interactionGifts = new ArrayList<QueryInteractionGiftConfigMessage$InteractionGiftItem>();
    }
}
