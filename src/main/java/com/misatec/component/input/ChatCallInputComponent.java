/*
 * Drives the text-input row of a chat call screen as a lifecycle observer. onCreate looks up the
 * input root, edit text, send button and bottom container inside the given container, and makes
 * this object their click listener. Two keyboard detectors both write the shared isKeyboardShowing
 * flag and swap visibility, so the input row shows while the keyboard is up and the bottom
 * container shows while it is down: a SoftKeyBoardHelper callback, and a global layout listener
 * that measures the visible window frame. Tapping send builds a TEXT message addressed to the
 * other party in roomInfo and hands it to HttpClient with a MultiResultCallback.
 */
package com.misatec.component.input;

import com.misatec.net.ChatCallMsgSendMsg$Builder;

import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.res.a_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.ClickDebouncer;
import app.crypto9.StringCrypto;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.report.ReportConstants;
import com.app.view.SoftKeyBoardHelper;
import com.component.view.edittext.LMEditText;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.misatec.R;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.net.ChatCallMsgSendMsg$MsgType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import message.MessageSink;

public class ChatCallInputComponent implements DefaultLifecycleObserver, View.OnClickListener {
    public final ViewGroup container;
    public final Activity activity;
    /**
     * Chooses the recipient when sending: a caller addresses calleeUid, and a callee addresses
     * callerUid.
     */
    public final boolean isCaller;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true when a non-empty message goes out; while it is true, send taps send nothing.
     */
    public boolean isSending = false;
    /**
     * Shared by both keyboard detectors, and read by a tap on the input root to decide whether to
     * hide the keyboard.
     */
    public boolean isKeyboardShowing = false;
    public SoftKeyBoardHelper keyBoardHelper;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public View inputRootView;
    public View bottomContainer;
    public LMEditText inputEditText;
    public MessageSink inputCallback;
    /**
     * When null, the message is still sent, but without a vid or recipient uid.
     */
    public ChatCallRoomInfo roomInfo;

    public ChatCallInputComponent(ViewGroup container, FragmentActivity activity, boolean isCaller) {
        this.container = container;
        this.activity = activity;
        this.isCaller = isCaller;
    }

    /**
     * Does nothing before onCreate has found et_input, or when no InputMethodManager comes back.
     * Showing requests focus first so the keyboard has a focused field to type into. Hiding uses
     * the field's window token and then drops focus.
     */
    public final void setSoftInputVisible(boolean visible) {
        if (activity == null || inputEditText == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (imm == null) return;

        if (visible) {
            inputEditText.requestFocus();
            imm.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            inputEditText.clearFocus();
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send) {
            // A rapid repeat tap is dropped without sending, but it is still tracked.
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (inputEditText != null && !isSending) {
                // An empty result sends nothing and leaves isSending false, so the next tap can
                // try again.
                String msg = LiveStringUtils.getLMEditTextTrimmed(inputEditText);
                if (!TextUtils.isEmpty(msg)) {
                    isSending = true;
                    ChatCallMsgSendMsg$Builder builder = new ChatCallMsgSendMsg$Builder().setType(ChatCallMsgSendMsg$MsgType.TEXT);

                    ChatCallRoomInfo info = roomInfo;
                    if (info != null) {
                        // Example: with isCaller true, callerUid A and calleeUid B, the message
                        // goes to B.
                        String ruid = isCaller ? info.calleeUid : info.callerUid;
                        builder.setVid(info.vid).setRuid(ruid);
                    }
                    builder.setContent(msg);

                    builder.setCallback(new MultiResultCallback(11, this, msg));

                    HttpClient.getInstance();
                    HttpClient.send(builder.build());
                }
            }
        } else if (id == R.id.cl_msg_input_root) {
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (isKeyboardShowing) {
                setSoftInputVisible(false);
            }

            ReportConstants.reportChatWithLevel(2, ReportConstants.CHAT_CALL_EVENT, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        // Views are looked up once; a layout without one of them leaves that field null, and every
        // later use checks for null.
        inputRootView = container.findViewById(R.id.cl_msg_input_root);
        bottomContainer = container.findViewById(R.id.cl_bottom_container);

        if (inputRootView != null) {
            inputRootView.setOnClickListener(this);
            inputEditText = inputRootView.findViewById(R.id.et_input);
            View sendView = inputRootView.findViewById(R.id.tv_send);
            if (sendView != null) {
                sendView.setOnClickListener(this);
            }
        }

        if (this.activity != null) {
            Activity activity = this.activity;
            // On API 34 and above the window is set to resize for the keyboard, so the visible
            // frame shrinks when the keyboard opens.
            if (Build.VERSION.SDK_INT >= 34) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            // The helper's callback always sets the flag and applies the layout change, passing
            // the keyboard height on show and 0 on hide.
            keyBoardHelper = SoftKeyBoardHelper.create(activity, new SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardHide(int height) {
                    isKeyboardShowing = false;
                    applyKeyboardState(ChatCallInputComponent.this, false, 0);
                }

                @Override
                public void keyBoardShow(int height) {
                    isKeyboardShowing = true;
                    applyKeyboardState(ChatCallInputComponent.this, true, height);
                }
            });

            if (globalLayoutListener == null) {
                ViewGroup contentParent = (ViewGroup) activity.getWindow().getDecorView();
                View contentChild = contentParent.getChildAt(0);
                if (contentChild != null) {
                    final View finalContentChild = contentChild;
                    // Height is read once, when onCreate runs, and compared against every later
                    // layout. Example: a height of 2400 and a visible frame bottom of 1500 give a
                    // difference of 900; with a screen height of 2400 the cutoff is 400, so the
                    // keyboard counts as shown.
                    final int screenHeight = contentChild.getHeight();
                    globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect aChildVisibleArea = new Rect();
                            finalContentChild.getWindowVisibleDisplayFrame(aChildVisibleArea);
                            int heightDiff = screenHeight - aChildVisibleArea.bottom;
                            // The keyboard counts as shown once it covers more than a sixth of the screen
                            boolean showing = heightDiff > DisplayUtils.computeScreenHeight() / 6;
                            // Acts only when the result differs from the flag, so repeated layouts
                            // change nothing and a change the helper already applied is not
                            // redone.
                            if (showing != isKeyboardShowing) {
                                isKeyboardShowing = showing;
                                boolean isKeyboardHiding = !showing;

                                if (bottomContainer != null) {
                                    bottomContainer.setVisibility(isKeyboardHiding ? View.VISIBLE : View.INVISIBLE);
                                }
                                if (inputRootView != null) {
                                    inputRootView.setVisibility(showing ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    };
                    finalContentChild.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                }
            }
        }
    }

    /**
     * Posts a runnable to the input root, one kind carrying the keyboard height on show and
     * another on hide, then swaps visibility at once, so the posted work runs after the swap. The
     * method is static, so the keyboard callback passes the component in explicitly.
     */
    public static void applyKeyboardState(ChatCallInputComponent inputComponent, boolean showing, int heightDiff) {
        if (inputComponent.inputRootView != null) {
            if (showing) {
                inputComponent.inputRootView.post(new a_2(inputComponent, heightDiff, 17));
            } else {
                inputComponent.inputRootView.post(new MultiTaskRunnable(inputComponent, 8));
            }
        }
        // INVISIBLE keeps the bottom container's space in the layout while the input row is up;
        // GONE removes the input row's space while the keyboard is down.
        boolean isKeyboardHiding = !showing;
        if (inputComponent.bottomContainer != null) {
            inputComponent.bottomContainer.setVisibility(isKeyboardHiding ? View.VISIBLE : View.INVISIBLE);
        }
        if (inputComponent.inputRootView != null) {
            inputComponent.inputRootView.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // Hides the keyboard first, while the edit text is still attached and has a window token.
        setSoftInputVisible(false);
        mainHandler.removeCallbacksAndMessages(null);

        if (globalLayoutListener != null) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }
        if (keyBoardHelper != null) {
            keyBoardHelper.release();
            keyBoardHelper = null;
        }
    }
}
