/*
 * Shows a whisper chat with one user inside an LMDialog that has a transparent background and
 * gestures disabled. onRestore reads the user id from the saved arguments under ARGS_KEY, builds a
 * WhisperChatFra for it with a listener that dismisses this dialog, and places the fragment into
 * layout_chat_container. onCreateDialog hides the container around the layout's viewpager_fragment
 * view, and onShow2 drops the dialog's reference to the chat fragment.
 */
package com.app.notification;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.app.ConstantStrings;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$SOURCE;
import com.torrovex.video.chat.whisper.view.WhisperChatFra;

/**
 * Dialog hosting a whisper chat with the user whose id is passed in the arguments.
 */
public class CustomerServiceChatDialog extends LMDialogFragmentProxy {
    /**
     * Bundle key under which the arguments carry the user id; it is set once in the static
     * initializer.
     */
    public static final String ARGS_KEY;

    static {
        String decryptor = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ARGS_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


    public WhisperChatFra chatFragment;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.CUSTOMER_SERVICE_CHAT_DIALOG_ID)
                .setContentView(R$layout.fra_whisper_main, -1, -2)
                .setGestureMode(2)
                .setGestureEnable(false)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        final BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            final String userId = bundle.getString(ARGS_KEY);
            // A missing or empty id leaves chatFragment unchanged and adds nothing to the
            // container.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            UserInfo mTalkingUser = new UserInfo();
            mTalkingUser.userId = userId;
            mTalkingUser.typeCode = 1;
            chatFragment = WhisperChatFra.newInstance(WhisperContracts$SOURCE.WHISPER, mTalkingUser, null, null);
            chatFragment.chatListener = new CustomerServiceChatDialog$1(this);
            final FragmentManager fragmentManager = getFragmentManager();
            // The fragment is committed only when a FragmentManager is available and the dialog is
            // not cancelable; otherwise it is built and wired but never shown. Allowing state loss
            // means a commit after the state is saved does not throw.
            if (fragmentManager != null && !cancelable) {
                fragmentManager.beginTransaction()
                        .replace(R$id.layout_chat_container, chatFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void onShow2() {
        // Only the reference is cleared; a committed fragment stays in the container.
        if (chatFragment != null) {
            chatFragment = null;
        }
    }

    @Override
    public final void onCreateDialog() {
        View viewpager = findDialogView(R$id.viewpager_fragment);
        if (viewpager != null) {
            if (viewpager.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) viewpager.getParent();
                parent.setVisibility(View.GONE);
            }
        }
    }
}
