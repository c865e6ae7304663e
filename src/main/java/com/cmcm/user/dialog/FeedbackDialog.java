/*
 * Builds and runs a feedback form with a content field, a contact category picked from a popup
 * list and a contact field. initDialog must run before show. Dismissing without sending saves the
 * non-empty inputs in static drafts that the next initDialog restores, even on a new instance.
 * submitFeedback checks all three inputs and marks failures in red. Once they pass, it sets status
 * 2, so the dismiss it triggers clears the drafts. It then builds a FeedbackInfo with a header of
 * source, account and live details, attaches a log file, and sends it through FeedbackManager.
 */
package com.cmcm.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.live.utils.Commons;
import com.cmcm.debug.DebugInfoGen;
import com.cmcm.debug.FormFile;
import com.cmcm.live.R;
import com.cmcm.user.support.FeedbackManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.common.common.MediaUtils;
import com.ralviria.recordlib.service.util.LogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedbackDialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    /**
     * The context is used for resources, inflation, toasts and system services.
     */
    Context context = null;
    private Dialog dialog = null;
    private LinearLayout spinnerLayout = null;
    private EditText contentInput = null;
    private EditText contactInput = null;
    /**
     * These options are loaded from a resource array and used both to fill the popup list and to
     * validate the chosen category.
     */
    private String[] contactOptions = null;
    FrameLayout contentFrame = null;
    FrameLayout contactFrame = null;
    /**
     * Static so the static DropListAdapter can write the chosen option into it; it points at the
     * most recently shown dialog's view until that dialog is dismissed.
     */
    private static TextView contactSpinner = null;
    /**
     * The status is 1 while the form is open. submitFeedback sets it to 2 after validation passes,
     * which makes onDismiss discard the drafts instead of saving them.
     */
    int status = 1;
    /**
     * This value is written as the first line of the header placed before the content.
     */
    private int fromSource;
    /**
     * This message is appended to the header; when it is empty the header reads "LiveMessage: No
     * more info".
     */
    private String liveMessage;
    /**
     * This starts true and nothing in the class changes it, so every submission goes through the
     * log-attaching branch.
     */
    private boolean attachLog = true;

    public FeedbackDialog(Context _context) {
        this.context = _context;
    }

    public final void initDialog(int fromSource, String liveMessage)
    {
        // A new Dialog is built on each call, so calling this twice replaces the previous dialog
        // and its views.
        dialog = new Dialog(context, R.style.anchorDialog);
        Window dialog_window = dialog.getWindow();
        dialog_window.setGravity(Gravity.CENTER);
        dialog_window.setWindowAnimations(R.style.anchor_dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.act_feedback);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(this);

        ((ImageView)dialog.findViewById(R.id.dialog_close)).setOnClickListener(this);

        WindowManager m = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int heigh = m.getDefaultDisplay().getHeight();

        WindowManager.LayoutParams params = dialog_window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The dialog takes two thirds of the display height; for example, a 1920-pixel display
        // gives a height of 1280.
        int height = (heigh*2)/3;
        params.height = height;
        dialog_window.setAttributes(params);

        contactSpinner = (TextView)dialog.findViewById(R.id.contact_spinner);
        spinnerLayout = (LinearLayout)dialog.findViewById(R.id.spinner_layout);
        spinnerLayout.setOnClickListener(this);
        // The listener returns false, so touches on the root view still reach normal view
        // handling.
        spinnerLayout.getRootView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        contactOptions = context.getResources().getStringArray(R.array.user_contact_content);

        ((Button)dialog.findViewById(R.id.send_btn)).setOnClickListener(this);

        contentInput = (EditText)dialog.findViewById(R.id.content);
        contactInput = (EditText)dialog.findViewById(R.id.contact);
        contentFrame = (FrameLayout)dialog.findViewById(R.id.content_frame);
        contactFrame = (FrameLayout)dialog.findViewById(R.id.contact_frame);
        if(null != contentInput) {
            // Any edit replaces the red error background set by submitFeedback with the normal
            // frame.
            contentInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    contentFrame.setBackground(context.getResources().getDrawable(R.drawable.feedback_frame_bg));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if(null != contactInput) {
            contactInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    contactFrame.setBackground(context.getResources().getDrawable(R.drawable.feedback_frame_bg));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });
        }
        this.fromSource = fromSource;
        this.liveMessage = liveMessage;

        // Drafts from an earlier dismissal are restored; empty drafts leave the fields as the
        // layout set them.
        if(!TextUtils.isEmpty(savedContent)) {
            contentInput.setText(savedContent);
        }
        if(!TextUtils.isEmpty(savedSpinnerValue)) {
            contactSpinner.setText(savedSpinnerValue);
        }
        if(!TextUtils.isEmpty(savedContact)) {
            contactInput.setText(savedContact);
        }
    }

    public final void show(){
        if(dialog!=null) {
            // onDismiss nulls the static spinner, so the view must be re-fetched before each show.
            // Without this, a reopened dialog would fail in the popup, on a pick, or on submit.
            contactSpinner = (TextView)dialog.findViewById(R.id.contact_spinner);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                dialog.dismiss();
                break;
            case R.id.spinner_layout:
                // Tapping the spinner also clears its red error background.
                spinnerLayout.setBackground(context.getResources().getDrawable(R.drawable.feedback_frame_bg));
                if(null == contactOptions || 0 == contactOptions .length) {
                    break;
                }
                // Each tap toggles the popup. A missing or already-closed popup gets a new one,
                // and an open one is closed and dropped.
                if(null == dropPopup || !dropPopup.isShowing()) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View popupView = inflater.inflate(R.layout.feedback_drop_layout, null);
                    ListView list = (ListView)popupView.findViewById(R.id.list);
                    List<String> dropDownOptions = new ArrayList<>();

                    for(String s : contactOptions) {
                        dropDownOptions.add(s);
                    }
                    DropListAdapter dropListAdapter = new DropListAdapter(context, dropDownOptions);
                    list.setAdapter(dropListAdapter);

                    // The popup is as wide as the spinner text view, measured at tap time, after
                    // layout.
                    dropPopup = new PopupWindow(popupView, contactSpinner.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    dropPopup.showAsDropDown(spinnerLayout, 0, 0);
                    dropPopup.setTouchable(true);
                    dropPopup.setOutsideTouchable(true);
                    // The interceptor returns false, so touches go on to the popup's list rows.
                    dropPopup.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }
                else {
                    dropPopup.dismiss();
                    dropPopup = null;
                }
                break;
            case R.id.send_btn:
                submitFeedback();
                break;
        }
    }

    /**
     * Static so the adapter's row clicks can close it. After a pick it is dismissed but not
     * nulled, so the next spinner tap sees it not showing and builds a new one.
     */
    static PopupWindow dropPopup=null;
    /**
     * This adapter serves a copy of the option list. It needs drop_down_item to inflate to a
     * TextView, since each row is cast to one.
     */
    public static class DropListAdapter extends BaseAdapter implements View.OnClickListener {
        private Context context = null;
        private List<String> items = new ArrayList<String>();

        public DropListAdapter(Context context, List<String> _promotions) {
            items.addAll(_promotions);
            this.context = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * The click listener is attached only when a row is inflated; recycled rows keep it and
         * just get new text.
         */
        public View getView(int position, View slotView, ViewGroup parent) {
            if (slotView == null) {
                slotView = LayoutInflater.from(context).inflate(R.layout.drop_down_item, null);
                ((TextView)slotView).setText(items.get(position));
                slotView.setOnClickListener(this);
            } else {
                ((TextView)slotView).setText(items.get(position));
            }
            return slotView;
        }

        public void onClick(View v) {
            DropListAdapter.this.handleClick(v);
        }

        /**
         * The picked row's text becomes the spinner text and the popup closes. This relies on
         * contactSpinner being set, which show does.
         */
        private void handleClick(View v) {
             contactSpinner.setText(((TextView) v).getText());
            dropPopup.dismiss();
        }

    }

    /**
     * These drafts are static, so they outlive any one dialog and are shared by every
     * FeedbackDialog in the process.
     */
    static private String savedContent;
    static private String savedSpinnerValue;
    static private String savedContact;
    @Override
    public void onDismiss(DialogInterface dialog) {
        // After a valid submission the drafts are wiped rather than saved.
        if ( status == 2) {
            savedContact = "";
            savedContent = "";
            savedSpinnerValue = "";
            contactSpinner = null;
            return;
        }

        // Only non-empty values overwrite drafts. If "abc" was saved and the field is then cleared
        // before closing, "abc" is restored next time.
        String content= contentInput.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            savedContent = content;
        }

        String spinnerValue = contactSpinner.getText().toString();
        if (!TextUtils.isEmpty(spinnerValue)) {
            savedSpinnerValue = spinnerValue;
        }

        String contact = contactInput.getText().toString();
        if (!TextUtils.isEmpty(contact)) {
            savedContact = contact;
        }
        // The static spinner is released with the dialog; show fetches it again.
        contactSpinner = null;

    }

    /**
     * All three checks run before returning, so every failing field is marked at once. Content and
     * contact show toasts, and an empty contact also moves focus and opens the keyboard.
     */
    private void submitFeedback() {
        boolean validData = true;
        String content = contentInput.getText().toString();
        if(TextUtils.isEmpty(content)) {
            validData = false;
            Toast.makeText(context, "Error：empty content", Toast.LENGTH_SHORT).show();
            contentFrame.setBackground(context.getResources().getDrawable(R.drawable.feedback_frame_red_bg));
        }

        boolean unknownOption = true;
        // The category must equal one of the options, ignoring case. Any other text, including an
        // empty spinner, marks the spinner red.
        String category = contactSpinner.getText().toString();
        for(String s : contactOptions) {
            if(category.equalsIgnoreCase(s)) {
                unknownOption = false;
                break;
            }
        }
        if(unknownOption) {
            validData = false;
            spinnerLayout.setBackground(context.getResources().getDrawable(R.drawable.feedback_frame_red_bg));
        }


        String contact = contactInput.getText().toString();
        if(TextUtils.isEmpty(contact)) {
            validData = false;
            Toast.makeText(context, "Leave your contact please. ", Toast.LENGTH_SHORT).show();
            contactInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(contactInput, InputMethodManager.SHOW_IMPLICIT);
            contactFrame.setBackground(context.getResources().getDrawable(R.drawable.feedback_frame_red_bg));
        }

        if(!validData) {
            return;
        }
        // The status must be 2 before dismiss so that onDismiss clears the drafts instead of
        // saving the text being sent.
        status = 2;
        if(dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }

        StringBuilder txtMsg = new StringBuilder();
        if (TextUtils.isEmpty(category)) {
            return;
        }

        // The contact becomes "category:contact" with "  uid = " and the account uid appended, for
        // example "Phone:12345  uid = " followed by the uid.
        txtMsg.append(category).append(":").append(contact);

        FeedbackManager.FeedbackInfo info = new FeedbackManager.FeedbackInfo();
        info.clientId = SessionManager.clientId;
        // The OS version is sent as the SDK level number, not a release name.
        info.osVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
        info.language = Locale.getDefault().getLanguage();
        info.type = "feedback";
        info.appVersion = MediaUtils.getVersionName();
        info.channelId = 0;
        info.contact = txtMsg.toString() + "  uid = " + AccountManager2.getInstance().getUid();

        // The header is "[From: <source>", then optional name and uid lines, then the live
        // message, then "]" and a newline; the typed content follows it.
        StringBuilder path = new StringBuilder();
        path.append("[From: ");
        path.append(String.valueOf(this.fromSource));
        path.append("\n");

        AccountManager2 accountManager = AccountManager2.getInstance();
        AccountInfo account = accountManager.getAccountInfo();
        if (!TextUtils.isEmpty(account.name)) {
            path.append("name: ");
            path.append(account.name);
            path.append("\n");
        }

        if (!TextUtils.isEmpty(account.uid)) {
            path.append("uid: ");
            path.append(account.uid);
            path.append("\n");
        }

        if (TextUtils.isEmpty(liveMessage)){
            path.append("LiveMessage: No more info");
        } else {
            path.append(liveMessage);
        }
        path.append("]");
        path.append("\n");

        path.append(content);
        info.content = path.toString();
        info.deviceId = Commons.getDeviceId();
        info.attachLog = attachLog;
        if (attachLog) {
            DebugInfoGen.generate();

            // The freshly generated debug file is attached when it exists. Otherwise the fallback
            // is logs/0.log under the parent of LogHelper's log directory. If neither applies, the
            // FormFile is still attached with its tag but no file.
            String infoPath = DebugInfoGen.getFilePath();
            FormFile logFile = new FormFile();
            File debuglogfile = null;
            if (!TextUtils.isEmpty(infoPath)) {
                debuglogfile = new File(infoPath);
            }

            if (debuglogfile != null && debuglogfile.exists()) {
                logFile.file = debuglogfile;
            }
            else if ( Environment.getExternalStorageDirectory() != null){
                logFile.file = new File(com.cmcm.debug.LogHelper.logDir.getParent(),
                        "/logs/0.log");
            }
            logFile.tag = "log"; // tag of file
            info.logFile = logFile;
        }

        // The listener only clears drafts on success; a failed send leaves the drafts as they
        // already stand.
        FeedbackManager.getInstance().send(info, new FeedbackManager.OnSendListener() {
            @Override
            public void onFinish(boolean success) {
                if (success) { // submit success, clear cache
                    savedContact = "";
                    savedContent = "";
                    savedSpinnerValue = "";
                }
            }
        });
    }
}
