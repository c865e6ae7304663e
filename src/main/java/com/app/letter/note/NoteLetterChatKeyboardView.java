/*
 * Builds the note-chat input bar: a text field, one button whose icon and action switch between
 * send, voice and keyboard, a voice-recording panel, and a progress bar that also works as a
 * button. The constructor inflates the layout and wires the click, touch, length-filter,
 * text-change and soft-keyboard listeners. The host then supplies a NoteInputListener through
 * setILetterChatKeyboardViewCallBack. The audioMode flag and the edit text's content together
 * decide, in updateSendIcon and onClick, which icon shows and what a press does. Typed text
 * reaches sendTextMsg only after a frequency check for non-VIP users and a one-second repeat
 * guard.
 */
package com.app.letter.note;

import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.AppGlobals;
import app.chatcallback.NoteInputListener;
import app.ui.listener.OnItemClickListener;
import textutil.TextCombiner;

import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.chat.EmojiconEditText;
import com.app.letter.view.chat.NoteLetterChatAudioSendView;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.KeyboardUtil;
import com.app.view.LowMemImageView;
import com.app.view.SoftKeyBoardHelper;

public class NoteLetterChatKeyboardView
        extends FrameLayout implements View.OnClickListener, OnItemClickListener {

    /**
     * The same button sends text, switches to recording, or switches back to typing, depending on
     * audioMode and whether the edit text holds text; see onClick.
     */
    public final LowMemImageView audioButton;
    public final EmojiconEditText editText;
    public final Context context;
    public final Handler handler;
    /**
     * Compared in afterTextChanged with the character at the cursor position in the previous text
     * when exactly one character has been deleted.
     */
    public final char spaceChar = (char) 8197;
    /**
     * Tracks soft-keyboard visibility as reported by the SoftKeyBoardHelper listener, not by calls
     * to showKeyboard or hideKeyboard.
     */
    public boolean showKeyboard = false;
    public NoteInputListener callback;
    /**
     * Epoch milliseconds of the last send; -1 means nothing has been sent yet, which skips the
     * one-second repeat guard in onClick.
     */
    public long lastSendTime = -1;
    public final NoteLetterChatAudioSendView audioSendView;
    public final ProgressBar progressBar;
    public static final int defaultFlag = 0;
    /**
     * Snapshot of the edit text after the last change, used to detect single-character deletions.
     */
    public String lastText = "";
    /**
     * True while the recording panel replaces the edit text; updateSendIcon and onClick both
     * branch on it.
     */
    public boolean audioMode = false;

    public NoteLetterChatKeyboardView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        context = ctx;
        handler = MainThreadHandler.getMainHandler();

        addView(View.inflate(context, R.layout.note_letter_chat_tool_layout, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editText = findViewById(R.id.toolbox_et_message);
        audioButton = findViewById(R.id.send_audio_btn);
        audioButton.setOnClickListener(this);
        progressBar = findViewById(R.id.progress_bt);
        progressBar.setOnClickListener(this);
        // On touch-down, show the login guide instead of the keyboard when the account requires it
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is intercepted. For any other action, or when isActive is
                // false, the keyboard is requested and returning false lets the edit text handle
                // the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (AccountManager2.Companion.isActive()) {
                        if (context instanceof Activity) {
                            AppGlobals.commonInfo.showLoginGuideDialog((Activity) context, false);
                        }
                        // Returning true consumes the touch, so the edit text gets no focus and no
                        // keyboard appears.
                        return true;
                    }
                }
                showKeyboard();
                return false;
            }
        });
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                if (dest != null) {
                    // The total counts the whole existing text plus the whole inserted text,
                    // without subtracting the range dstart..dend that the insertion replaces.
                    int newLen = source.length() + dest.length(); //限制总字符数
                    TextCombiner.combine(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
                            StringDecryptor.decrypt("", ""));
                    source.toString();
                    TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    dest.toString();
                    // Example: dest holds 480 chars and 30 are pasted, so newLen is 510; a toast
                    // shows and only the first 20 pasted chars are kept. At exactly 500 the toast
                    // still shows, but substring keeps all of source.
                    if (newLen >= 500) {
                        ToastUtils.showToast(NoteLetterChatKeyboardView.this.context, 0, ResourceManager.getInstance().formatString(R.string.chat_msg_max_len,
                                500));
                        return source.toString().substring(0, 500 - dest.length());
                    }
                }
                return source;
            }
        }});

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text shrank by exactly one character, the old text's character at the
                // new cursor position is the one just removed; lastText is refreshed on every path
                // before the icon update.
                if (lastText.length() - 1 == s.length()) {
                    char lastChar = lastText
                            .charAt(NoteLetterChatKeyboardView.this.editText
                                    .getSelectionStart());
                    if (lastChar == spaceChar) {
                        lastText = s.toString();
                    } else {
                        lastText = s.toString();
                    }
                } else {
                    lastText = s.toString();
                }
                // Runs on every edit, so the button flips between the send and voice icons as the
                // field becomes non-empty or empty.
                updateSendIcon();
            }
        });
        // ctx is cast to Activity here, so this view must be built with an Activity context or
        // construction throws ClassCastException.
        SoftKeyBoardHelper.addListener((Activity) ctx, new SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                setShowKeyboard(true);
                // The host hears about keyboard changes only once a callback is set; earlier
                // events only update showKeyboard.
                if (callback != null) {
                    callback.keyBoardShow(true);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                setShowKeyboard(false);
                if (callback != null) {
                    callback.keyBoardShow(false);
                }
            }
        });

        audioSendView = (NoteLetterChatAudioSendView) findViewById(R.id.note_toolbox_audio);

    }


    private void setShowKeyboard(boolean show) {
        if (showKeyboard != show) {
            showKeyboard = show;
        }
    }


    /**
     * 更新发送按钮
     */
    public final void updateSendIcon() {
        // Keyboard icon while recording (tapping returns to typing), send icon when the field has
        // text, voice icon when it is empty; a null editable leaves the current icon unchanged.
        if (audioMode) {
            audioButton.setImageResource(R.drawable.note_key_board_icon);
        } else {
            Editable editable = editText.getEditableText();
            if (editable != null) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    audioButton.setImageResource(R.drawable.note_letter_send_icon);
                } else {
                    audioButton.setImageResource(R.drawable.note_letter_audio_icon);
                }
            }
        }
    }

    public final void hideKeyboard() {
        // A failure while hiding the input method is only logged, and focusParent still runs so
        // the edit text loses focus either way.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyboardUtil.focusParent(editText);
    }


    public final void showKeyboard() {
        // Focus moves to the edit text first because showSoftInput acts on the view that has
        // focus.
        KeyboardUtil.focusView(editText);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                TextCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public final void onItemClick(View view, int position) {

    }

    /**
     * 获得输入框对象
     */
    public EmojiconEditText getEmjIconEditText() {
        return this.editText;
    }

    public NoteLetterChatAudioSendView getLetterChatAudioSendView() {
        return this.audioSendView;
    }

    /**
     * 控件的点击事件
     */
    @Override
    public final void onClick(View view) {
        // Two views share this handler: the multi-purpose send button and the progress bar.
        int id = view.getId();
        if (id == R.id.send_audio_btn) {
            if (audioMode) {
                //切换到键盘
                audioMode = false;
                editText.setVisibility(View.VISIBLE);
                audioSendView.setVisibility(View.GONE);
                updateSendIcon();
            } else {
                //发送文本/切换到录音
                Editable editable = editText.getEditableText();
                // An empty field and a null editable both lead to recording mode.
                if (editable != null) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        //发送文本
                        audioMode = false;
                        // Non-VIP users are checked against the dispatcher's send policy at the
                        // current time; VIP users skip that check and face only the one-second
                        // guard below.
                        if (!AccountManager2.instance.getVipInfo().isVip() && LetterDispatcher.getInstance().sendPolicy.sendFrequentBefore(System.currentTimeMillis())) {
                            ToastUtils.showToast(context, 1000,
                                    ResourceManager.getInstance().getString(R.string.letter_chat_tip_too_frequently));
                        } else {
                            CharSequence cs = editText.getText();
                            // Whitespace-only text is not sent and stays in the field.
                            if (!TextUtils.isEmpty(cs) && !TextUtils.isEmpty(cs.toString().trim())) {
                                if (this.callback != null) {
                                    if (lastSendTime != -1) {
                                        // Integer division: a gap of 999 ms gives 0 and is
                                        // rejected with a toast, while 1000 ms gives 1 and passes;
                                        // rejected text stays in the field.
                                        if ((System.currentTimeMillis() - lastSendTime) / 1000 < 1) {
                                            ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.send_repeat_tip));
                                            return;
                                        }
                                    }
                                    this.callback.sendTextMsg(cs.toString());
                                }
                                // The timestamp update and clearing run even with no callback set.
                                // Clearing fires afterTextChanged, which resets lastText and
                                // switches the icon back to voice.
                                lastSendTime = System.currentTimeMillis();
                                editText.setText("");
                            }
                        }
                    } else {
                        //切换到录音
                        audioMode = true;
                        editText.setVisibility(View.GONE);
                        audioSendView.setVisibility(View.VISIBLE);
                        updateSendIcon();
                    }

                } else {
                    //切换到录音
                    audioMode = true;
                    editText.setVisibility(View.GONE);
                    audioSendView.setVisibility(View.VISIBLE);
                    updateSendIcon();
                }

            }
        } else if (id == R.id.progress_bt) {
            // The progress bar doubles as the open-note button; the keyboard is hidden whether or
            // not a callback is set.
            if (callback != null) {
                callback.openNoteClick();
            }
            hideKeyboard();
        }
    }


    public void setHandler(Handler handler) {

    }

    public void setAudioViewMoveListener(NoteLetterChatAudioSendView.AudioViewMoveListener audioViewMoveListener) {
        audioSendView.setAudioViewMoveListener(audioViewMoveListener);
    }

    public void setAudioContent(CharSequence content) {
        // Does nothing if the inflated layout supplied no audio panel.
        if (audioSendView == null) return;
        audioSendView.setAppText(content);
    }

    /**
     * 回调
     */
    public void setILetterChatKeyboardViewCallBack(NoteInputListener callback) {
        this.callback = callback;
    }

    public void setEnable(boolean isOpenInvite) {
        // Disabling hides the progress bar and the send button and replaces the hint. Enabling
        // again restores visibility and editing but leaves the time-out hint in place.
        progressBar.setVisibility(isOpenInvite ? VISIBLE : GONE);
        audioButton.setVisibility(isOpenInvite ? VISIBLE : GONE);
        editText.setEnabled(isOpenInvite);
        if (!isOpenInvite) {
            editText.setAppHint(ResourceManager.getInstance().getString(R.string.note_time_out));
        }
    }

    public void setProgressBarProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setProgressBarMax(int totalCount) {
        // Progress set through setProgressBarProgress is drawn relative to this maximum.
        progressBar.setMax(totalCount);
    }
}
