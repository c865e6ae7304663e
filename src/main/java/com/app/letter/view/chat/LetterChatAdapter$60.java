/*
 * Applies one status or progress event for a sent message to the adapter. A CHAT_CODE type shows a
 * frozen dialog and stops. A progress of -1 marks a status result: the matching list entry gets
 * the new status, token and expiry, its on-screen row is rebound by message type, a parcel
 * callback fires and a toast may explain the failure. Any other progress is an upload update that
 * only touches the on-screen row, switching between the percentage views and the resume layout.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterMsgFactory;

import java.util.LinkedList;

class LetterChatAdapter$60
    implements Runnable
{

    public LetterChatAdapter$60(LetterChatAdapter letterchatadapter, int i, int j, BaseMsg basemsg)
    {
        adapter = letterchatadapter;
        type = i;
        progress = j;
        baseMsg = basemsg;
    }

    public void run()
    {
        int i = type;
        // This check comes before the null check on baseMsg, so the dialog shows even without a
        // message; an exception while showing it is printed and swallowed.
        if(i == LetterChatMessageHandler.CHAT_CODE)
        {
            try
            {
                AppGlobals.commonInfo.getFamFrezenDialog((Activity)adapter.context);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
            return;
        }
        int currentProgress = progress;
        // Only -1 selects the status path; 0 and above, and values below -1, take the progress
        // path.
        if(currentProgress == -1)
        {
            LetterChatAdapter letterchatadapter = adapter;
            BaseMsg basemsg = baseMsg;
            if(basemsg == null)
                return;
            // This probe also carries sequence and subSequence, which the progress-path probe
            // below does not set.
            LetterChatInfo letterchatinfo = new LetterChatInfo();
            letterchatinfo.token = basemsg.authToken;
            letterchatinfo.userId = basemsg.userId;
            letterchatinfo.chatId = letterchatadapter.chatId2;
            letterchatinfo.time = letterchatinfo.createTime = basemsg.timestamp;
            letterchatinfo.roomId = basemsg.roomId;
            letterchatinfo.sequence = basemsg.sequence;
            letterchatinfo.subSequence = basemsg.subSequence;
            LinkedList linkedlist1 = letterchatadapter.messages;
            int j = linkedlist1.indexOf(letterchatinfo);
            int l = linkedlist1.size();
            // j is -1 when no entry matches; then nothing changes and no toast shows.
            if(j < l && l > 0 && j > -1)
            {
                LetterChatInfo letterchatinfo1 = (LetterChatInfo)linkedlist1.get(j);
                letterchatinfo1.token = basemsg.authToken;
                // sendStatus takes the type value, the same code used below to pick the toast.
                letterchatinfo1.sendStatus = i;
                // Expiry here uses the message timestamp, while the request-based runnable
                // LetterChatAdapter$58 uses server time.
                letterchatinfo1.expireFlag = LetterMsgFactory.checkExpired(letterchatadapter.chatType, basemsg.timestamp, letterchatadapter.chatId);
                int i1;
                String s;
                // Same mapping as for requests: 259 and 273 give block-others, 258 block-self, 257
                // the network-failure text plus current milliseconds, 264 more_than_100, 278
                // more_strange_2, and any other code an empty string.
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
                // Reverse mapping from list index to layout position; for example size 5 and index
                // 1 gives position 3.
                i1 = linkedlist1.size() - 1 - j;
                LetterChatViewHolder letterchatviewholder1 = (LetterChatViewHolder)letterchatadapter.recyclerView.findViewHolderForLayoutPosition(i1);
                if(letterchatviewholder1 != null)
                {
                    View view1 = letterchatviewholder1.itemRootView;
                    if(view1 != null)
                    {
                        Object obj2 = view1.getTag();
                        // The row is rebound only while its tag still equals the probe; a recycled
                        // row showing another message is left alone.
                        if(obj2 != null && (obj2 instanceof LetterChatInfo) && ((LetterChatInfo)obj2).equals(letterchatinfo))
                        {
                            // Types 14 and 1048590 rebind the system-message state, 1048616 and
                            // 1048617 skip rebinding, and every other type rebinds the
                            // hidden-message part.
                            switch(letterchatinfo1.msgType)
                            {
                            case 14: 
                            case 1048590: 
                                letterchatadapter.bindSysMessageState(letterchatviewholder1, letterchatinfo1);
                                break;

                            case 1048616: 
                            case 1048617: 
                                break;

                            default:
                                letterchatadapter.bindHiddenMessage(letterchatviewholder1, letterchatinfo1);
                                break;
                            }
                            // extra is set on the probe, not on the stored entry, and the probe is
                            // what bindVipFreeInfo and the parcel callback (code 69) receive.
                            letterchatinfo.extra = basemsg.extra;
                            letterchatadapter.bindVipFreeInfo(letterchatviewholder1, letterchatinfo, true);
                            LetterChatAdapter.setTimeText(letterchatviewholder1.dateText, letterchatinfo1);
                            LetterCallbackHolder.getInstance().callback.onParcelResult(letterchatinfo, 69);
                        }
                    }
                }
                // The toast follows the row handling and shows even when the row is off screen.
                if(!TextUtils.isEmpty(s))
                    ToastUtils.showToast(letterchatadapter.context, 0, s);
            }
        } else
        {
            LetterChatAdapter letterchatadapter = adapter;
            BaseMsg basemsg = baseMsg;
            if(basemsg == null)
                return;
            // The stored list is never modified on this path; only the on-screen row's tag object
            // is updated.
            LetterChatInfo letterchatinfo2 = new LetterChatInfo();
            letterchatinfo2.token = basemsg.authToken;
            letterchatinfo2.userId = basemsg.userId;
            letterchatinfo2.chatId = letterchatadapter.chatId2;
            letterchatinfo2.time = letterchatinfo2.createTime = basemsg.timestamp;
            letterchatinfo2.roomId = basemsg.roomId;
            LinkedList linkedlist = letterchatadapter.messages;
            int k = linkedlist.indexOf(letterchatinfo2);
            int size = linkedlist.size();
            // A message that is not found gets no progress update at all.
            if(k < size && size > 0 && k > -1)
            {
                RecyclerView recyclerview = letterchatadapter.recyclerView;
                recyclerview.getLayoutManager().getItemCount();
                // Same reverse mapping as the status path: layout position is size - 1 - k.
                LetterChatViewHolder letterchatviewholder = (LetterChatViewHolder)recyclerview.findViewHolderForLayoutPosition(size - 1 - k);
                if(letterchatviewholder != null)
                {
                    View view2 = letterchatviewholder.itemRootView;
                    if(view2 != null)
                    {
                        Object obj1 = view2.getTag();
                        if(obj1 != null && (obj1 instanceof LetterChatInfo))
                        {
                            LetterChatInfo letterchatinfo4 = (LetterChatInfo)obj1;
                            if(letterchatinfo4.equals(letterchatinfo2))
                            {
                                // The row's tag object, not the probe, receives extra and is
                                // passed to the callback and bindVipFreeInfo.
                                letterchatinfo4.extra = basemsg.extra;
                                LetterCallbackHolder.getInstance().callback.onParcelResult(letterchatinfo4, 69);
                                letterchatadapter.bindVipFreeInfo(letterchatviewholder, letterchatinfo4, true);
                                View view = letterchatviewholder.progressLayout;
                                if(view != null)
                                {
                                    // The layout is hidden first and shown again only for an
                                    // in-progress value when resizeContentView returns true.
                                    view.setVisibility(View.GONE);
                                    // In progress means 0 to 99, and 100 or more counts as
                                    // finished; for example 45 sets the text to 45 followed by the
                                    // suffix, while 100 leaves the layout hidden.
                                    if(currentProgress > -1 && currentProgress < 100)
                                    {
                                        if(LetterChatAdapter.resizeContentView(letterchatviewholder))
                                            letterchatviewholder.progressLayout.setVisibility(View.VISIBLE);
                                        letterchatviewholder.progressNumText.setAppText(androidx.work.impl.workers.a_2.o(currentProgress).append(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))).toString());
                                    } else
                                    {
                                        letterchatviewholder.progressLayout.setVisibility(View.GONE);
                                    }
                                }
                                View progressView = letterchatviewholder.circleProgressBar;
                                // The circular bar follows the same range: 45 hides the resume
                                // layout and shows the bar at 45, while 100 hides the bar and the
                                // cancel image and shows the resume layout.
                                if(progressView != null)
                                    if(currentProgress > -1 && currentProgress < 100)
                                    {
                                        letterchatviewholder.videoResumeLayout.setVisibility(View.GONE);
                                        letterchatviewholder.circleProgressBar.setVisibility(View.VISIBLE);
                                        letterchatviewholder.circleProgressBar.setProgress(currentProgress);
                                    } else
                                    {
                                        progressView.setVisibility(View.GONE);
                                        letterchatviewholder.videoResumeLayout.setVisibility(View.VISIBLE);
                                        letterchatviewholder.cancelImage.setVisibility(View.GONE);
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    final LetterChatAdapter adapter;
    final BaseMsg baseMsg;
    final int progress;
    final int type;
}
