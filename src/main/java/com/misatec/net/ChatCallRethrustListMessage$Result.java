/*
 * Holds the user list from a reply; mList has no default, so it starts null.
 */
package com.misatec.net;

import com.misatec.data.ChatCallUser;

import java.util.List;

public class ChatCallRethrustListMessage$Result {
    public List<ChatCallUser> mList;
}
