/*
 * Takes raw messages from the push SDK, parses them into a PushMessage, passes it to the inherited
 * handleMessage, then reports an arrival event with the message's push id, type, text and sender
 * plus the current user id.
 */
package com.torrovex.push.getuipush.process;

import com.app.infoc.InfoCommonImpl;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.push.common.base.AbstractPushMessageHandler;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.PushDefine;
import com.torrovex.push.getuipush.util.GeTuiPushMessageParser;

/**
 * 个推消息处理类
 */
public class GeTuiPushMessageHandler extends AbstractPushMessageHandler {

    /**
     * Null input and messages the parser cannot turn into a PushMessage are dropped before any
     * handling or reporting.
     */
    public static void onMessageReceive(Object o) {
        if (o == null) {
            return;
        }

        LogHelper.d("GeTuiPushMessageHandler", "onMsgReceive -> msg = " + o.toString());
        new GeTuiPushMessageParser();
        PushMessage pushMessage = GeTuiPushMessageParser.parseMessage(o);

        if (null == pushMessage) {
            return;
        }

        // 消息来源
        pushMessage.source = 0;

        // Dispatch comes before the arrival report, so an exception thrown here means no arrival
        // event is sent.
        handleMessage(pushMessage);

        String pushId = pushMessage.getValue(PushDefine.MessageKey.PUSH_ID);
        String pushType = pushMessage.getValue(PushDefine.MessageKey.PUSH_TYPE);
        String wenan = pushMessage.getValue(PushDefine.MessageKey.WENAN);
        String fuserid = pushMessage.getValue(PushDefine.MessageKey.FROM_USER_ID);

        // Missing message values are sent as empty strings rather than null; uptime2 is the
        // wall-clock time in ms.
        BaseTracer tracer = new BaseTracerImpl("kewl_push_arrival");
        tracer.put("data", InfoCommonImpl.getData());
        tracer.put("uptime2", System.currentTimeMillis())
                .putString("notifyid", null == pushId ? "" : pushId)
                .putString("pushtype", null == pushType ? "" : pushType)
                .putString("wenan", null == wenan ? "" : wenan)
                .putString("f_userid", null == fuserid ? "" : fuserid)
                .putString("userid2", AccountManager2.getInstance().getUserId())
                .putString("pform", "getui")
                .report();
    }
}
