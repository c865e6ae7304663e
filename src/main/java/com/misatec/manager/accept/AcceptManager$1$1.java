/*
 * Applies the outcome of the accept request on the main thread, either starting the stream or
 * showing a toast.
 */
package com.misatec.manager.accept;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.misatec.R;
import com.misatec.net.ChatCallAcceptAnswerMessage$Result;

    /**
     * Runs on the main thread with the accept reply. A result of 1 means objParam is cast to
     * ChatCallAcceptAnswerMessage$Result.
     */
    class AcceptManager$1$1
            implements Runnable
    {

        @Override
        public void run()
        {
            if(result == 1){
                ChatCallAcceptAnswerMessage$Result result = (ChatCallAcceptAnswerMessage$Result)objParam;
                // Code 0 passes the signature in sigTencent to startPullStream, and nothing
                // happens if no screen callback is set.
                if(result.code == 0) {
                    if(outer.manager.callBack != null) outer.manager.callBack.startPullStream(result.sigTencent);
                }else if(result.code == 40832){
                    ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().formatString(R.string.video_call_error_canceled_toast, "" + result.code));
                }
            }else{
                // Any result other than 1 is treated as a network failure.
                ToastUtils.showToastResId(AppGlobals.application, R.string.tips_network_error, 0);
            }
        }

        final int result;
        final Object objParam;
        final AcceptManager$1 outer;

        public AcceptManager$1$1(AcceptManager$1 outer, int result, Object objParam){
            this.outer = outer;
            this.result = result;
            this.objParam = objParam;
        }
    }
