/*
 * Result holder whose list starts as an empty ArrayList and whose shareUrl starts null.
 */
package com.app.user.topic.message;

import java.util.ArrayList;
import java.util.List;

public class TopicItemListMessage$Result
{

    public List<Object> list;
    public String shareUrl;

    public TopicItemListMessage$Result()
    {
        list = new ArrayList<>();
    }
}
