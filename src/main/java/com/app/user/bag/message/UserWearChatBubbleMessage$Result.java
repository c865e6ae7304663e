/*
 * Wrapper around a list of maps from string keys to WearChatBubble entries; the list starts empty
 * rather than null.
 */
package com.app.user.bag.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserWearChatBubbleMessage$Result {
    public List<Map<String,UserWearChatBubbleMessage$WearChatBubble>> mapList = new ArrayList<>();
}
