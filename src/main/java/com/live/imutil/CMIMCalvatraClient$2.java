/*
 * Send callback that copies the outcome of one IM send into the context object it was created
 * with, so the code that started the send can read the result there.
 */
package com.live.imutil;

import com.im.imcore.IMBridger;
import com.im.imlogic.IMMsg;

class CMIMCalvatraClient$2
    implements IMBridger.IMSendMessageListener
{
    final IMBridgeHelper this$0;
    final CMIMCalvatraClient$CMIMBlockHttpMessageContext wrapperContext;

    public CMIMCalvatraClient$2(IMBridgeHelper imbridgehelper, CMIMCalvatraClient$CMIMBlockHttpMessageContext cmimblockhttpmessagecontext)
    {
        this$0 = imbridgehelper;
        wrapperContext = cmimblockhttpmessagecontext;
    }

	@Override
    public void onIMSendMessageCallback(int mEcode, int ret, String errorMsg, IMMsg msg, Object context)
    {
        wrapperContext.mEcode = mEcode;
        wrapperContext.mMsg = msg;
        wrapperContext.mContext = context;
        // Set last, after the error code, message and caller context are stored, to mark the
        // context as answered.
        wrapperContext.mIsResponsed = true;
    }
}
