/*
 * Click listener for a message's sub-text. It tests the tapped item's sub-text mode, the adapter's
 * chat type and the message type, then either reads a JSON flag from the captured message to fire
 * onSubTextClick or starts a live session.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.letter.message.rong.LetterMsg;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

class LetterChatAdapter$55
    implements View.OnClickListener
{

    public LetterChatAdapter$55(LetterChatAdapter letterchatadapter, LetterChatInfo letterchatinfo)
    {
        adapter = letterchatadapter;
        letterChatInfo = letterchatinfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        if(view != null && view.getTag() != null && (view.getTag() instanceof LetterChatInfo))
        {
            LetterChatInfo letterchatinfo1 = (LetterChatInfo)view.getTag();
            int msgType = letterchatinfo1.msgType;
            boolean flag;
            // flag is true only when subTextMode is at most 1 and either chatType is 1 with
            // msgType inside LetterMsg's type range but not 82, or chatType is 4 with msgType from
            // 1048577 to 1048653. For example chatType 4, msgType 1048600 and subTextMode 0 reads
            // the JSON, while subTextMode 2 starts a live session.
            if(1 >= letterchatinfo1.subTextMode && (adapter.chatType == 1 && msgType >= LetterMsg.TYPE_MIN && msgType <= LetterMsg.TYPE_MAX && msgType != 82 || adapter.chatType == 4 && msgType >= 1048577 && msgType <= 1048653))
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if(flag)
            {
                // The test above reads the view's tag, but the JSON comes from the message
                // captured at construction; content is preferred, and extra is parsed only when
                // content is empty or lacks the marker text.
                LetterChatInfo letterchatinfo = letterChatInfo;
                String s = letterchatinfo.extra;
                String s1 = letterchatinfo.content;
                String s2 = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                Object obj = null;
                try
                {
                    if(!TextUtils.isEmpty(s1) && s1.contains(s2))
                        obj = new JSONObject(s1);
                    else
                    if(!TextUtils.isEmpty(s) && s.contains(s2))
                        obj = new JSONObject(s);
                }
                catch(JSONException jsonexception) { }
                // Malformed JSON leaves obj null, so the click then has no effect; onSubTextClick
                // fires only when the parsed object holds a true boolean and a callback is set.
                if(obj != null && ((JSONObject) (obj)).optBoolean(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))) && adapter.callBack != null)
                    adapter.callBack.onSubTextClick();
            } else
            {
                adapter.startLiveSession();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter adapter;
    final LetterChatInfo letterChatInfo;
}
