/*
 * Result holder for the recent invite list. mList starts as an empty ArrayList rather than null,
 * and sits alongside send counts, a request id and a next-page flag.
 */
package com.misatec.net;

import com.misatec.adapter.ChatCallInviteListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatCallInviteFriendsListMessage$RecentResult {
    public int residue_send_num; //剩余发送数量
    public int onceSendNum; //发送一次发送总数
    public List<ChatCallInviteListAdapter.User> mList = new ArrayList<>();
    public String requestID;
    public boolean isNextPage;
}
