/*
 * Sends a quick-greet message typed in QuickGreetDialog as a UserApiMessage request and reports
 * the outcome with a toast on the fragment's main handler. On a delivered reply, codes 41204 to
 * 41206 show the already-sent toast and 41201 to 41203 the send-fail toast. Any other code counts
 * as success. A failed call or a payload of another type also shows send-fail.
 */
package com.misatec.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.user.h5.UserApiMessage;
import com.misatec.R;
import com.misatec.net.QuickGreetMessage$ResponseData;
import com.misatec.view.QuickGreetDialog;

class QuickGreetSendListener implements QuickGreetDialog.OnSendListener {
    final ChatCallWorkSpaceFragment fragment;
    public QuickGreetSendListener(ChatCallWorkSpaceFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSend(String message) {
        UserApiMessage request = new UserApiMessage(true, 24);
        // The dialog's text goes unchanged into the value field; no empty-text check is made here.
        request.value = message;
        request.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int code, final Object result) {
                // Posted to the fragment's mainHandler. onDestroyView clears that handler's queue,
                // so a reply arriving after the view is destroyed shows no toast.
                fragment.mainHandler.post(() -> {
                    if (code == 1 && result instanceof QuickGreetMessage$ResponseData) {
                        QuickGreetMessage$ResponseData responseData = (QuickGreetMessage$ResponseData) result;
                        if (responseData.getCode() == 41204 ||
                                responseData.getCode() == 41206 ||
                                responseData.getCode() == 41205) {
                            ToastUtils.showToast(fragment.getActivity(), 1, ResourceManager.getInstance().getString(R.string.already_sent_go_chat));
                        } else if (responseData.getCode() == 41201 ||
                                responseData.getCode() == 41202 ||
                                responseData.getCode() == 41203) {
                            ToastUtils.showToast(fragment.getActivity(), 1, ResourceManager.getInstance().getString(R.string.send_fail));
                        } else {
                            // Every code outside the two groups above, including codes not listed,
                            // is treated as success.
                            ToastUtils.showToast(fragment.getActivity(), 1, ResourceManager.getInstance().getString(R.string.send_success));
                        }
                    } else {
                        ToastUtils.showToast(fragment.getActivity(), 0, ResourceManager.getInstance().getString(R.string.send_fail));
                    }
                });
            }
        });
        HttpClient.getInstance().send(request);
    }
}
