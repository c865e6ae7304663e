/*
 * Handles the reply to a chat-call setting change for the workspace fragment. onResult posts its
 * work to the hosting BaseActivity's handler, and the posted task returns early if that activity
 * is already destroyed. On a delivered result with server code 0, it stores the new duty state in
 * the fragment's onDuty field. It then reports a tracer event carrying 1 or 2 for on or off duty,
 * refreshes the quick-greet icon and label for accounts with activeState 1, and shows a success
 * toast. Other codes and failed calls each map to an error toast.
 */
package com.misatec.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.misatec.R;
import app.crypto9.StringCrypto;
import com.app.live.utils.SetChatCallSettingMessage$Result;

class ChatCallSettingResultCallback implements ResultCallback {
    private final ChatCallWorkSpaceFragment fragment;

    public ChatCallSettingResultCallback(ChatCallWorkSpaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final int code, final Object result) {
        // If the fragment is detached, or its host is not a BaseActivity, the instanceof check
        // fails and the result is dropped with no toast.
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).handler.post(new Runnable() {
                @Override
                public void run() {
                    // The activity is checked again inside the posted task because it can be
                    // destroyed between the callback and the handler running this task. Updating
                    // views after that would act on a dead UI.
                    if (fragment.getActivity() instanceof BaseActivity && (((BaseActivity) fragment.getActivity()).destroyed || fragment.getActivity().isDestroyed())) {
                        return;
                    }
                    // Code 1 marks a delivered response. Any other code, or a payload of another
                    // type, falls through to the generic network-error toast at the bottom.
                    if (code == 1 && result instanceof SetChatCallSettingMessage$Result) {
                        SetChatCallSettingMessage$Result settingResult = (SetChatCallSettingMessage$Result) result;
                        if (settingResult.getCode() == 0) {
                            ChatCallWorkSpaceFragment chatCallWorkSpaceFragment =fragment;
                            // State 1 means on duty; every other value is treated as off duty.
                            chatCallWorkSpaceFragment.onDuty = settingResult.getState() == 1;
                            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                            String param1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param1);
                            String param2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param2);
                            String param3 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param3);
                            String param4 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                            // 1 when on duty, 2 when off duty
                            StringBuilder stateBuilder = builder.append(fragment.onDuty ? 1 : 2);
                            tracer.putParam(param4, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), stateBuilder));
                            // report() is called only after every parameter, including the duty
                            // value built just above, has been put on the tracer.
                            tracer.report();
                            // The icon and label are refreshed only for accounts with activeState
                            // 1. For other accounts onDuty still changes, but the quick-greet
                            // widgets keep their previous look.
                            if (AccountManager2.instance.getCurrentAccount().activeState == 1) {
                                ChatCallWorkSpaceFragment current = fragment;
                                current.quickGreetActiveIcon.setImageResource(current.onDuty ? R.drawable.check_on : R.drawable.check_off);
                                ChatCallWorkSpaceFragment current1 = fragment;
                                current1.quickGreetActiveText.setText(current1.onDuty ? ResourceManager.getInstance().getString(R.string.on_duty) : ResourceManager.getInstance().getString(R.string.off_duty));
                            }
                            // Inside this branch the code is always 0, so the formatted success
                            // text always receives "0".
                            ToastUtils.showToast(fragment.getActivity(), 0, ResourceManager.getInstance().formatString(R.string.video_call_setting_success, "" + settingResult.getCode()));
                        } else if (settingResult.getCode() == 40870) {
                            ToastUtils.showToast(fragment.getActivity(), 0, ResourceManager.getInstance().getString(R.string.chat_call_no_permissions));
                        } else {
                            ToastUtils.showToast(fragment.getActivity(), 0, ResourceManager.getInstance().getString(R.string.toast_network_error));
                        }
                    } else {
                        ToastUtils.showToast(fragment.getActivity(), 0, ResourceManager.getInstance().getString(R.string.toast_network_error));
                    }
                }
            });
        }
    }
}
