/*
 * Builds and drives a dialog where the user collects up to 20 words as tags and submits them with
 * a game id. Each word typed into the field is checked for blanks, words the word-check manager
 * blocks, and case-insensitive duplicates before it is added. The word list is one list object
 * shared with the tag adapter, so adds, tag deletions and the submitted JSON array all see the
 * same contents. A text watcher removes invalid characters and trims input that goes over a
 * weighted length of 26. Submitting sends one request at a time, and only a success result shows a
 * toast and dismisses the dialog. Every dismissal is reported to the listener.
 */
package com.cmcm.game.guess.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.http.HttpManager;
import com.app.common.util.ToastUtils;
import com.app.BloodEyeApplication;
import com.cmcm.game.guess.data.GuessData;
import com.cmcm.game.guess.message.CharadesSubmitMessage;
import com.cmcm.game.guess.view.MaxHeigthScrollView;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.adapter.EditInterestsAdapter;
import com.cmcm.util.TagMatcher;
import com.app.view.FlowTagLayout;
import com.google.gson.JsonArray;
import com.app.security.util.ManagedDialog;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 投稿
 */
public class GuessSubWordDialog implements View.OnClickListener {
    /**
     * Describes onClick for the click aspect; it is built once in the static block and paired with
     * each click's view in onClick.
     */
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    public Dialog dialog;
    public Handler handler;
    EditText wordEditText;
    MaxHeigthScrollView scrollView;
    /**
     * Aliased as adapter.tags in the constructor, so the adapter draws exactly these words and
     * edits made through either reference change both.
     */
    private ArrayList<String> selectedWords = new ArrayList<String>();
    private Activity activity;
    private OnDialogListener listener = null;
    public View rootView;
    private FlowTagLayout tagLayout;
    private View closeView;
    private View submitButton;
    private TextView maxTipText;
    private View addWordView;
    private String gameId;

    private EditInterestsAdapter adapter;
    private ArrayList<GuessData.GuessTypeModel> guessTypes = null;
    /**
     * Set just before a request is sent and cleared on the UI thread when its callback arrives,
     * whatever the result; while it is true, submit taps are ignored.
     */
    private boolean isSubmitting = false;

    static {
        Factory factory = new Factory("GuessSubWordDialog.java", GuessSubWordDialog.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.game.guess.dialog.GuessSubWordDialog", "android.view.View", "v", "",
                "void"), 236);
    }

    /**
     * Builds the window and views and wires the listeners, but does not show the dialog; the owner
     * shows it through the public dialog field.
     */
    public GuessSubWordDialog(Activity activity, String gameId, OnDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.gameId = gameId;
        this.handler = Commons.getHandler(this.activity);
        this.dialog = new ManagedDialog(this.activity, R.style.anchorDialog);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.anchor_dialog_anim);
        // Outside touches leave the dialog open; in this class only the close view or a successful
        // submit calls dismiss.
        this.dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = win.getAttributes();
        dialog.onWindowAttributesChanged(lp);

        // A window feature must be requested before setContentView, or Android throws, so this
        // call has to stay above the content line.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.live_game_sub_word_layout);
        // Fires for every dismissal path, whether from the close view, a successful submit or any
        // other dismiss, so the listener is told once per dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
        // The keyboard starts hidden, and when it opens the window resizes instead of being
        // covered by it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.rootView = this.dialog.findViewById(R.id.dialog_root);
        this.tagLayout = (FlowTagLayout) this.dialog.findViewById(R.id.edit_selected_layout);
        this.closeView = this.dialog.findViewById(R.id.guess_more_close);
        this.closeView.setOnClickListener(this);
        this.submitButton = this.dialog.findViewById(R.id.btn_submit);
        this.submitButton.setOnClickListener(this);
        this.wordEditText = (EditText) dialog.findViewById(R.id.word_edittext);
        this.wordEditText.addTextChangedListener(new MagicTextLengthWatcher());
        this.addWordView = this.dialog.findViewById(R.id.word_add_img);
        this.addWordView.setOnClickListener(this);
        this.scrollView = (MaxHeigthScrollView) this.dialog.findViewById(R.id.sub_scroll);
        this.maxTipText = (TextView) this.dialog.findViewById(R.id.txt_show_max);
        // The tip shows the same cap of 20 that the add handler enforces.
        this.maxTipText.setText(BloodEyeApplication.getInstance().getApplicationContext().getString(R.string.live_charades_submit_tip, 20 + ""));

        adapter = new EditInterestsAdapter(activity, 3);
        // The adapter's delete confirmation tells its listener, then drops the word from its list
        // (the same list), so the word is removed and the rows redrawn here.
        adapter.listener = new EditInterestsAdapter.OnTagClickListener() {
            @Override
            public void onTagClicked(String tabName) {
                selectedWords.remove(tabName);
                adapter.notifyDataSetChanged();
                // Once the last tag is removed the submit button goes back to the gray background;
                // the add path sets the active one again.
                if (selectedWords.isEmpty()) {
                    submitButton.setBackgroundResource(R.drawable.bg_email_bind_gray_bottom_btn);
                }
            }
        };
        this.tagLayout.setAdapter(adapter);
        // From here on adapter.tags and selectedWords are the same list object.
        adapter.tags = selectedWords;
        adapter.notifyDataSetChanged();
    }

    public final void dismissDialog() {
        this.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
            try {
                switch (v.getId()) {
                    case R.id.guess_more_close:
                        dismissDialog();
                        break;
                    case R.id.word_add_img:
                        // A 21st add is refused with the same tip text that shows the limit.
                        if (this.selectedWords.size() >= 20) {
                            ToastUtils.showToast(BloodEyeApplication.getInstance().getApplicationContext(),
                                    BloodEyeApplication.getInstance().getApplicationContext().getString(R.string.live_charades_submit_tip, 20 + ""), Toast.LENGTH_SHORT);
                            return;
                        }


                        String enterWord = wordEditText.getText().toString();
                        // Rejects empty input and input made only of spaces; for example "   "
                        // becomes "" after the replace. The stored word is not trimmed, so " cat "
                        // keeps its spaces.
                        if (enterWord.length() <= 0 || TextUtils.isEmpty(enterWord.replace(" ", ""))) {
                            ToastUtils.showToast(BloodEyeApplication.getInstance().getApplicationContext(),
                                    BloodEyeApplication.getInstance().getString(R.string.live_charades_null_tip), Toast.LENGTH_SHORT);
                            return;
                        }

                        if (WordCheckManager.getInstance().isBlocked(enterWord, "")) {
                            ToastUtils.showToast(BloodEyeApplication.getInstance().getApplicationContext(),
                                    BloodEyeApplication.getInstance().getString(R.string.contain_bad_words), Toast.LENGTH_SHORT);
                            return;
                        }


                        // The comparison lowercases with the default locale, so "Cat" is refused
                        // after "cat". A copy with extra spaces, such as " cat", still counts as a
                        // new word.
                        for (String alreadyDown : selectedWords) {
                            if (TextUtils.equals(enterWord.toLowerCase(), alreadyDown.toLowerCase())) {
                                ToastUtils.showToast(BloodEyeApplication.getInstance().getApplicationContext(),
                                        BloodEyeApplication.getInstance().getString(R.string.live_charades_add_tip1), Toast.LENGTH_SHORT);
                                return;
                            }
                        }

                        // Adding through adapter.tags also adds to selectedWords, because they are
                        // the same list.
                        adapter.tags.add(enterWord);
                        adapter.notifyDataSetChanged();
                        this.wordEditText.setText("");
                        // The scroll is posted so it runs after the relayout that
                        // notifyDataSetChanged starts, and it reaches the new bottom tag.
                        this.handler.post(new Runnable() {

                            @Override
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });
                        this.submitButton.setBackgroundResource(R.drawable.bg_btn_check_in);

                        break;
                    case R.id.btn_submit:
                        // Ignores taps while a request is in flight, so the same words are not
                        // sent twice.
                        if (this.isSubmitting) {
                            return;
                        }
                        if (this.selectedWords.isEmpty()) {
                            ToastUtils.showToast(BloodEyeApplication.getInstance().getApplicationContext(),
                                    BloodEyeApplication.getInstance().getString(R.string.live_charades_null_tip), Toast.LENGTH_SHORT);
                            return;
                        }
                        // Serializes the words in the order they were added; for example, adding
                        // "cat" then "dog" sends ["cat","dog"].
                        JsonArray submitArray = new JsonArray();
                        for (String alreadyDown : this.selectedWords) {
                            submitArray.add(alreadyDown);
                        }
                        CharadesSubmitMessage submitMessage = new CharadesSubmitMessage(this.gameId, submitArray.toString(), new AsyncActionCallback() {
                            @Override
                            public void onActionResult(int actionId, Object result) {
                                // 把投稿结果回调到UI线程
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        isSubmitting = false;
                                        // Only an actionId of 1 counts as success. Any other value
                                        // clears the flag and leaves the dialog open with its
                                        // words kept, so the user can submit again.
                                        if (actionId == 1) {
                                            //投稿成功
                                            ToastUtils.showToast(BloodEyeApplication.getInstance().getApplicationContext(),
                                                    BloodEyeApplication.getInstance().getString(R.string.live_charades_add_tip3), Toast.LENGTH_SHORT);
                                            dismissDialog();
                                        }

                                    }
                                });
                            }
                        });

                        // The flag is set before send, so a second tap that arrives during the
                        // request is already blocked.
                        this.isSubmitting = true;
                        HttpManager.getInstance().send(submitMessage);
                        break;
                    default:
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns normally. The throw keyword is here only so that this
            // catch block ends legally.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through unchanged
        // without this method or onClick declaring it.
        throw (T) thrown;
    }

    /**
     * Called from the dismiss listener each time the dialog is dismissed.
     */
    public interface OnDialogListener {
        /**
         * background dialog dismiss
         */
        void onDismissed();
    }

    /**
     * Does two jobs on the word field: it replaces text that TagMatcher filtering changes, and it
     * trims the text when its weighted length goes over maxLength.
     */
    public class MagicTextLengthWatcher implements TextWatcher {
        /**
         * The end index of the most recently inserted text, taken from onTextChanged;
         * afterTextChanged deletes backwards from here.
         */
        private int cursor = 0;
        /**
         * Weighted units, so the field holds 26 printable ASCII characters, 13 other characters,
         * or a mix such as 20 ASCII plus 3 others.
         */
        private int maxLength = 26;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, int i, int i2, int i3) {
            // Start plus inserted count gives the index just after the new text; for example,
            // typing "ab" at index 1 of "xyz" sets cursor to 3.
            cursor = i + i3;
            final String filterStr = charSequence.toString();
            final String mstr = TagMatcher.filterInvalidChars(filterStr);
            if (!TextUtils.equals(mstr, filterStr)) {
                // The text cannot be changed from inside onTextChanged, so the cleaned text is
                // posted and applied afterwards.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        wordEditText.setText(mstr);
                        // setText enters this watcher again with the cleaned text, and the caret
                        // is moved to its end.
                        wordEditText.setSelection(wordEditText.getText().length());
                        ToastUtils.showToast(BloodEyeApplication.getInstance(), BloodEyeApplication.getInstance().getString(R.string.invalid_char), Toast.LENGTH_SHORT);
                    }
                });
            }


        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = 0;
            String str = editable.toString();
            boolean delete = false;
            // Removes one character just before cursor each pass until the weighted length fits.
            // For example, with 25 ASCII characters and "你好" pasted at the end, len is 29 and
            // cursor is 27. The loop removes "好" (len 27), then "你" (len 25), and shows the toast.
            do {
                // printable ASCII counts as one, any other char as two
                len = 0;
                for (int j = 0; j < str.length(); ++j) {
                    char c = str.charAt(j);
                    if (c >= 32 && c <= 126) {
                        ++len;
                    } else {
                        len += 2;
                    }
                }

                // Each delete enters onTextChanged with a count of 0, which leaves cursor at the
                // same index. The loop stops at index 0 even if the text is still over the limit.
                if (len > maxLength && cursor > 0) {
                    --cursor;
                    editable.delete(cursor, cursor + 1);
                    str = editable.toString();
                    delete = true;
                }
            } while (len > maxLength && cursor > 0);
            if (delete) {
                ToastUtils.showToast(BloodEyeApplication.getInstance().getApplicationContext(),
                        BloodEyeApplication.getInstance().getString(R.string.live_charades_add_tip4), Toast.LENGTH_SHORT);
            }
        }

    }
}
