/*
 * Result of a gift template query, holding the list of templates.
 */
package com.app.live.activity.dialog;

import java.util.ArrayList;
import java.util.List;

public class QueryInteractionGiftTemplateMessage$Result
{
    public List<QueryInteractionGiftTemplateMessage$TemplateItem> templates;
    
    public QueryInteractionGiftTemplateMessage$Result() {
        super();
        // Starts as an empty list rather than null, so it can be iterated at once.
        this.templates = new ArrayList<QueryInteractionGiftTemplateMessage$TemplateItem>();
    }
}
