package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;

public final class UserMessageSwitch {
    public static void setMessageOff(final String uid, final int type, final String system, int start, int end, final ResultCallback cb) {
        NotifiManagerUtils$SetUserMessageOff request = new NotifiManagerUtils$SetUserMessageOff(uid, type, system, start, end, new HttpTask() {
            public void onSuccess(HttpResponse rsp) {
                if (cb != null) {
                    Object object = rsp.getTaskResult();
                    if (object instanceof HttpRespObject && ((HttpRespObject) object).isResultOk()){
                        cb.onSuccess(rsp.getTaskResult());
                    }else {
                        cb.onFailed("error is not set switch to 0");
                    }
                }
            }

            public void onFailure(HttpResponse rsp) {
                if (cb != null) {
                    cb.onFailed(rsp.getErrorMessage());
                }
            }
        });
        HttpClient.getInstance().send(request);
    }

    public static void setMessageOn(String uid, int type, String system, final ResultCallback cb) {
        NotifiManagerUtils$SetUserMessageOn request = new NotifiManagerUtils$SetUserMessageOn(uid, type, system, cb);
        HttpClient.getInstance().send(request);
    }


}
