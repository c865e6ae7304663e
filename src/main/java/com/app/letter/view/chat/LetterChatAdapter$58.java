/*
 * Applies a send result for a request to the matching entry in the adapter's message list. It
 * builds a probe LetterChatInfo from the request, finds the stored entry with indexOf, and updates
 * its status, time and expiry. When that entry's row is on screen and still bound to the same
 * message, it rebinds the hidden-message, time and VIP-free parts. Last, a toast explains certain
 * failure statuses.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterMsgFactory;

import java.util.LinkedList;

class LetterChatAdapter$58
    implements Runnable
{

    public LetterChatAdapter$58(LetterChatAdapter letterchatadapter, ImSessionRequest imsessionrequest, int i)
    {
        adapter = letterchatadapter;
        sendLetterMessage = imsessionrequest;
        type = i;
    }

    public void run()
    {
        LetterChatAdapter letterchatadapter = adapter;
        ImSessionRequest imsessionrequest = sendLetterMessage;
        int i = type;
        if(imsessionrequest != null)
        {
            // The probe is only used for lookup through LetterChatInfo.equals and is never added
            // to the list.
            LetterChatInfo letterchatinfo = new LetterChatInfo();
            letterchatinfo.token = imsessionrequest.authToken;
            letterchatinfo.userId = imsessionrequest.userId;
            letterchatinfo.chatId = letterchatadapter.chatId2;
            letterchatinfo.createTime = letterchatinfo.time = imsessionrequest.updateTime;
            letterchatinfo.content = null;
            letterchatinfo.roomId = imsessionrequest.roomId;
            LinkedList linkedlist2 = letterchatadapter.messages;
            int j = linkedlist2.indexOf(letterchatinfo);
            int l = linkedlist2.size();
            // j is -1 when nothing matches; the bounds checks then skip every update, including
            // the toast.
            if(j < l && l > 0 && j > -1)
            {
                ((LetterChatInfo)linkedlist2.get(j)).sendStatus = i;
                // The probe's time moves to serverTime along with the stored entry, so the tag
                // comparison below uses the updated time.
                letterchatinfo.time = ((LetterChatInfo)linkedlist2.get(j)).time = imsessionrequest.serverTime;
                LetterChatInfo letterchatinfo1 = (LetterChatInfo)linkedlist2.get(j);
                // Expiry is recomputed from serverTime, not from the request's updateTime used for
                // the probe.
                letterchatinfo1.expireFlag = LetterMsgFactory.checkExpired(letterchatadapter.chatType, imsessionrequest.serverTime, letterchatadapter.chatId);
                int i1;
                String s;
                // Status codes map to toast texts: 259 and 273 give the block-others text, 258 the
                // block-self text, 257 the network-failure text, 264 more_than_100 and 278
                // more_strange_2; any other status yields an empty string and no toast.
                if(i == 259)
                {
                    s = ResourceManager.getInstance().getString(R.string.letter_chat_send_fail_block_others);
                } else
                {
                    if(i == 258)
                    {
                        s = ResourceManager.getInstance().getString(R.string.letter_chat_send_fail_block_self);
                    } else
                    {
                        if(i == 273)
                        {
                            s = ResourceManager.getInstance().getString(R.string.letter_chat_send_fail_block_others);
                        } else
                        {
                            if(i == 257)
                            {
                                StringBuilder builder = new StringBuilder();
                                // The network-failure text ends with the current time in
                                // milliseconds, so each failure produces a different string.
                                s = builder.append(StringDecryptor.decrypt(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.letter_chat_send_fail_network, builder, "", ""), com.app.live.StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis()).toString();
                            } else
                            {
                                if(i == 264)
                                {
                                    s = ResourceManager.getInstance().getString(R.string.more_than_100);
                                } else
                                {
                                    if(i == 278)
                                        s = ResourceManager.getInstance().getString(R.string.more_strange_2);
                                    else
                                        s = "";
                                }
                            }
                        }
                    }
                }
                // List indexes map to layout positions in reverse: with 10 messages, index 0 is
                // position 9 and index 9 is position 0.
                i1 = linkedlist2.size() - 1 - j;
                // This returns null when that row is not laid out; then only the list entry
                // changes.
                LetterChatViewHolder letterchatviewholder2 = (LetterChatViewHolder)letterchatadapter.recyclerView.findViewHolderForLayoutPosition(i1);
                if(letterchatviewholder2 != null)
                {
                    View view2 = letterchatviewholder2.itemRootView;
                    if(view2 != null)
                    {
                        Object obj = view2.getTag();
                        // The tag check skips a recycled holder that now shows a different
                        // message.
                        if(obj != null && (obj instanceof LetterChatInfo) && ((LetterChatInfo)obj).equals(letterchatinfo))
                        {
                            LetterChatInfo letterchatinfo6 = (LetterChatInfo)linkedlist2.get(j);
                            letterchatinfo6.extra = imsessionrequest.extra;
                            letterchatadapter.bindHiddenMessage(letterchatviewholder2, letterchatinfo6);
                            LetterChatAdapter.setTimeText(letterchatviewholder2.dateText, letterchatinfo6);
                            letterchatadapter.bindVipFreeInfo(letterchatviewholder2, letterchatinfo6, true);
                            // The request's token is copied only when the stored entry has none,
                            // and only in this on-screen branch.
                            if(TextUtils.isEmpty(letterchatinfo6.token) && !TextUtils.isEmpty(letterchatinfo.token))
                                ((LetterChatInfo)linkedlist2.get(j)).token = letterchatinfo.token;
                        }
                    }
                }
                if(!TextUtils.isEmpty(s))
                    ToastUtils.showToast(letterchatadapter.context, 0, s);
            }
        }
    }

    final LetterChatAdapter adapter;
    final ImSessionRequest sendLetterMessage;
    final int type;
}
