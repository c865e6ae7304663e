/*
 * Lets the user edit a group's cover image, name and description, then save them. onCreate fetches
 * the group detail by id through GroupPresenter, and every asynchronous result (fetch, cover
 * upload, save) is posted to uiHandler as a Message whose what code picks the branch on the main
 * thread. Text edits and a new cover set change flags that enable the save button through
 * updateSaveButton, while each edit or successful upload adds a part to the accumulate string.
 * Saving checks the trimmed text, sends groupDetail with accumulate, and on success returns the
 * detail as the activity result and finishes.
 */
package com.app.letter.view.activity;

import com.app.user.login.presenter.UploadAvatarPresenter$OnUpdateAvatarListener;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.AppContext;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.PopupToastManager;
import com.app.user.dialog.DialogFactory2;
import com.app.user.fra.EmptyFraStub;
import com.app.user.login.presenter.AvatarUploadPresenter;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.nordaza.android.library.CropFrom;

/**
 * Acts as the crop handler and the upload listener itself, so the crop helper and
 * AvatarUploadPresenter call back into this activity.
 */
public class GroupInfoEditActivity extends BaseActivity implements View.OnClickListener, org.nordaza.android.library.CropHandler, UploadAvatarPresenter$OnUpdateAvatarListener {
    public static final int DEFAULT_FLAG;
    public String groupId;
    public org.nordaza.android.library.PhotoCapture photoCapture;
    public GroupDetailBo groupDetail;
    /**
     * The three change flags are only ever set to true, never reset; updateSaveButton reads them
     * together.
     */
    public boolean coverChanged;
    public boolean nameChanged;
    public boolean descChanged;
    public BaseImageView backButton;
    public LowMemImageView coverImage;
    public LMTextView saveButton;
    public EditText nameEdit;
    public EditText descEdit;
    public AvatarUploadPresenter uploadPresenter;
    /**
     * Built up by appendUnique as fields change or a cover uploads, then passed with groupDetail
     * to GroupPresenter.updateGroupDetail; starts empty.
     */
    public String accumulate;

    /**
     * Assigned in onCreate and used as the context for the change-cover dialog.
     */
    public GroupInfoEditActivity self;

    static {
        DEFAULT_FLAG = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public GroupInfoEditActivity() {
        this.coverChanged = false;
        this.nameChanged = false;
        this.descChanged = false;
        this.uploadPresenter = null;
        this.accumulate = "";
    }

    // Adds a part to the accumulated string unless it is already contained.
    public static void appendUnique(final GroupInfoEditActivity activity, final String newPart) {
        // A part already contained is skipped, so repeated edits to one field add it once; an
        // empty part is also never added, since contains("") is true.
        if (!activity.accumulate.contains(newPart)) {
            // The non-empty case joins through KeyedValueHelpers.concat, which gets an extra
            // decoded argument that the first-part case does not.
            if (activity.accumulate.length() != 0) {
                final StringBuilder sb = new StringBuilder().append(activity.accumulate);
                activity.accumulate = KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), sb, newPart);
            } else {
                activity.accumulate = android.support.v4.media.a_2.q(new StringBuilder(), activity.accumulate, newPart);
            }
        }
    }

    /**
     * Launched for a result, so the caller gets the updated GroupDetailBo back with RESULT_OK
     * under its own requestCode.
     */
    public static void start(final Activity activity, final int requestCode, final String groupId) {
        final Intent intent = new Intent();
        intent.setClass(activity, GroupInfoEditActivity.class);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only enables, never disables: once any flag is set after the detail has loaded, the button
     * stays active. If groupDetail is still null, nothing happens.
     */
    public final void updateSaveButton() {
        if ((this.coverChanged || this.descChanged || this.nameChanged) && this.groupDetail != null) {
            this.saveButton.setClickable(true);
            this.saveButton.setEnabled(true);
            this.saveButton.setTextColor(ResourceManager.getInstance().getColor(R.color.ranking_list_home_tab_textcolor_selected));
        }
    }

    @Override
    public final Activity getCropContext() {
        return this;
    }

    @Override
    public final org.nordaza.android.library.PhotoCapture getCropParams() {
        return this.photoCapture;
    }

    /**
     * The crop library supplies the intent, and it is started with request code 127; the n
     * parameter is not used. If no activity can handle it, CropHelper.l takes over with the
     * group-edit crop source.
     */
    @Override
    public final void handleIntent(final Intent intent, final int n) {
        try {
            this.startActivityForResult(intent, 127);
        }
        catch (ActivityNotFoundException ex) {
            org.nordaza.android.library.CropHelper.l(this, CropFrom.CropFromGroupEdit.getCropFrom());
        }
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // For request codes the crop helper claims, the cover is marked changed and save enabled
        // before CropHelper.j passes the result back to this handler.
        if (org.nordaza.android.library.CropHelper.i(n)) {
            this.coverChanged = true;
            this.updateSaveButton();
            org.nordaza.android.library.CropHelper.j(n, n2, CropFrom.CropFromGroupEdit.getCropFrom(), intent, this);
        }
    }

    @Override
    public final void onCancel() {
        ToastUtils.showToast(AppContext.application, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        // Dispatches on view id: back button, save button, or the cover image.
        final int id = view.getId();
        if (id == R.id.img_left) {
            this.finish();
        }
        else if (id == R.id.group_edit_save) {
            final String s = this.nameEdit.getText().toString();
            final String s2 = this.descEdit.getText().toString();
            if (this.nameEdit.getText() == null) {
                this.showToast(R.string.input_groupname_empty);
            }
            else {
                if (this.descEdit.getText() == null) {
                    this.showToast(R.string.input_groupdesc_empty);
                }
                // Newlines become spaces before trimming, e.g. "  Team\nA " turns into "Team A".
                final String replaceAll = s2.replaceAll("\n", " ");
                final String trim = s.replaceAll("\n", " ").trim();
                final String trim2 = replaceAll.trim();
                // Checks run in order (name empty, name blocked, description empty, description
                // blocked), and the first failure shows its toast and stops the save.
                if (TextUtils.isEmpty(trim)) {
                    this.showToast(R.string.input_groupname_empty);
                }
                else if (WordCheckManager.getInstance().isBlocked(trim, "")) {
                    ToastUtils.showToastResId(AppContext.application, R.string.contain_bad_words, 0);
                }
                else if (TextUtils.isEmpty(trim2)) {
                    this.showToast(R.string.input_groupdesc_empty);
                }
                else if (WordCheckManager.getInstance().isBlocked(trim2, "")) {
                    ToastUtils.showToastResId(AppContext.application, R.string.contain_bad_words, 0);
                }
                else {
                    this.showLoading();
                    // groupDetail is changed in memory before the request, so it keeps the new
                    // text even if the server rejects it.
                    this.groupDetail.groupName = trim;
                    this.groupDetail.desc = trim2;
                    // The server's result code goes to arg1 and its payload to obj as message 3,
                    // so the outcome is handled on the UI thread.
                    GroupPresenter.updateGroupDetail(this.groupDetail, this.accumulate, new ResultCallback() {
                        @Override
                        public void onResult(final int n, final Object o) {
                            final Message message = Message.obtain();
                            message.obj = o;
                            message.what = 3;
                            message.arg1 = n;
                            GroupInfoEditActivity.this.uiHandler.sendMessage(message);
                        }
                    });
                }
            }
        }
        else if (id == R.id.edit_group_img && this.groupDetail != null) {
            // Reached only after the detail has loaded; the dialog drives photo selection through
            // photoCapture, and its own callback does nothing.
            DialogFactory2.buildChangeHeadDialog(this.self, this.photoCapture, new ResultCallback() {
                @Override
                public void onResult(final int n, final Object o) {
                }
            }).show();
        }
        // Click tracking runs for every click, including back and failed saves.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCompressed(final Uri uri) {
        // Shows the picked image at once, then uploads it; the loading indicator is hidden when
        // the upload result arrives as message 1.
        this.showLoading();
        final Bitmap loadFromUri = BitmapUtils.loadFromUri(uri);
        this.coverImage.setImageBitmap(loadFromUri);
        this.coverImage.invalidate();
        this.uploadPresenter.uploadPhoto(loadFromUri);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_group_edit);
        this.groupId = this.getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The presenter gets this activity as both its context and its result listener.
        this.uploadPresenter = new AvatarUploadPresenter(this.self = this, this);
        this.photoCapture = new org.nordaza.android.library.PhotoCapture(AppContext.application);
        this.backButton = (BaseImageView)this.findViewById(R.id.img_left);
        this.coverImage = (LowMemImageView)this.findViewById(R.id.edit_group_img);
        final LinearLayout linearLayout = (LinearLayout)this.findViewById(R.id.group_change_cover_layout);
        this.saveButton = (LMTextView)this.findViewById(R.id.group_edit_save);
        this.nameEdit = (EditText)this.findViewById(R.id.edit_group_name);
        this.descEdit = (EditText)this.findViewById(R.id.edit_group_desc);
        // Save stays disabled until updateSaveButton sees a change after loading.
        this.saveButton.setClickable(false);
        this.saveButton.setEnabled(false);
        this.backButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.coverImage.setOnClickListener(this);
        // Loading stays visible until message 2 from the fetch below is handled.
        this.showLoading();
        GroupPresenter.fetchGroupInfo(this.groupId, new ResultCallback() {
            @Override
            public void onResult(final int n, final Object o) {
                final Message message = Message.obtain();
                message.obj = o;
                message.what = 2;
                message.arg1 = n;
                GroupInfoEditActivity.this.uiHandler.sendMessage(message);
            }
        });
    }

    @Override
    public final void onFailed(final String s) {
        final Application application = AppContext.application;
        final StringBuilder sb = new StringBuilder();
        ToastUtils.showToast(application, 1, KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), sb, s));
    }

    @Override
    public final void onPhotoCropped(final Uri uri) {
        // Uploads here only when compression is off; with compression on, onCompressed does the
        // same work, so each photo is uploaded once.
        if (!this.photoCapture.compressEnabled) {
            this.showLoading();
            final Bitmap loadFromUri = BitmapUtils.loadFromUri(uri);
            this.coverImage.setImageBitmap(loadFromUri);
            this.coverImage.invalidate();
            this.uploadPresenter.uploadPhoto(loadFromUri);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each time the screen resumes, a conversation flag of 1 for this group closes the editor;
        // a null flag keeps it open.
        final Integer conversationFlag = LetterDispatcher.getInstance().getConversationFlag(this.groupId);
        if (conversationFlag != null && 1 == conversationFlag) {
            this.finish();
        }
    }

    @Override
    public final void startUploadAvatarAndCover() {
    }

    @Override
    public final void uploadAvatarAndCoverResult(final int n, final Object o) {
        // Upload results can arrive while the handler field is not yet set, so they are dropped in
        // that case.
        if (this.uiHandler == null) {
            return;
        }
        final Message obtainMessage = this.uiHandler.obtainMessage();
        obtainMessage.what = 1;
        // Code 1 means success: the returned URL is stored in groupDetail.cover before the message
        // is sent, so a later save includes it. Any other code becomes arg1 2.
        if (n == 1) {
            obtainMessage.arg1 = 1;
            this.groupDetail.cover = (String)o;
            this.uiHandler.sendMessage(obtainMessage);
        }
        else {
            obtainMessage.arg1 = 2;
            this.uiHandler.sendMessage(obtainMessage);
        }
    }

    // what: 1 = cover uploaded, 2 = group info loaded, 3 = group info saved
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(final Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 3: {
                    GroupInfoEditActivity.this.hideLoading();
                    // arg1 1 is a successful save: the updated detail is returned to the caller,
                    // an EmptyFraStub event is posted, and the screen closes.
                    if (message.arg1 == 1) {
                        GroupInfoEditActivity.this.showToast(R.string.group_info_update_success);
                        final Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), GroupInfoEditActivity.this.groupDetail);
                        GroupInfoEditActivity.this.setResult(Activity.RESULT_OK, intent);
                        de.greenrobot.event.EventBus.getDefault().post(new EmptyFraStub());
                        GroupInfoEditActivity.this.finish();
                        break;
                    }
                    // On failure, an Integer obj of 432 shows group_sensitive, 411 shows
                    // name_hint, and any other number or a non-Integer obj shows the network error
                    // toast.
                    if (message.obj != null && message.obj instanceof Integer) {
                        final int intValue = (Integer)message.obj;
                        if (intValue != 432) {
                            if (intValue != 411) {
                                GroupInfoEditActivity.this.showToast(R.string.message_for_network_error);
                                break;
                            }
                            GroupInfoEditActivity.this.showToast(R.string.name_hint);
                        }
                        else {
                            GroupInfoEditActivity.this.showToast(R.string.group_sensitive);
                        }
                    }
                    else {
                        GroupInfoEditActivity.this.showToast(R.string.message_for_network_error);
                    }
                    break;
                }
                case 2: {
                    GroupInfoEditActivity.this.hideLoading();
                    if (message.arg1 == 1) {
                        // arg1 1 means the fetch succeeded and obj holds the GroupDetailBo; a null
                        // detail leaves the fields empty.
                        GroupInfoEditActivity.this.groupDetail = (GroupDetailBo)message.obj;
                        if (GroupInfoEditActivity.this.groupDetail != null) {
                            if (!TextUtils.isEmpty(GroupInfoEditActivity.this.groupDetail.cover)) {
                                final LowMemImageView imageView = GroupInfoEditActivity.this.coverImage;
                                final String coverUrl = GroupInfoEditActivity.this.groupDetail.cover;
                                final int fam_defaule_cover = R.drawable.fam_defaule_cover;
                                imageView.displayImage(fam_defaule_cover, coverUrl);
                            }
                            // The cover is sized to a square as wide as the screen, e.g. a screen
                            // width of 1080 gives a 1080 by 1080 view.
                            final ViewGroup.LayoutParams layoutParams = GroupInfoEditActivity.this.coverImage.getLayoutParams();
                            final int computeScreenWidth = DisplayUtils.computeScreenWidth();
                            layoutParams.height = computeScreenWidth;
                            layoutParams.width = computeScreenWidth;
                            GroupInfoEditActivity.this.coverImage.setLayoutParams(layoutParams);
                            // Text is set before the watchers are attached, so filling in the
                            // loaded values does not set the change flags.
                            GroupInfoEditActivity.this.descEdit.setText(GroupInfoEditActivity.this.groupDetail.desc);
                            GroupInfoEditActivity.this.nameEdit.setText(GroupInfoEditActivity.this.groupDetail.groupName);
                            final EditText editText = GroupInfoEditActivity.this.nameEdit;
                            editText.setSelection(editText.getText().length());
                            // The name is capped at 20 and the description at 100; types 1 and 2
                            // choose which change flag the watcher sets.
                            GroupInfoEditActivity.this.nameEdit.addTextChangedListener(new MagicTextLengthWatcher(20, GroupInfoEditActivity.this.groupDetail.groupName, 1));
                            GroupInfoEditActivity.this.descEdit.addTextChangedListener(new MagicTextLengthWatcher(100, GroupInfoEditActivity.this.groupDetail.desc, 2));
                            // Returns instead of breaking; nothing follows the switch, so the
                            // effect is the same.
                            return;
                        }
                    }
                    else {
                        // After a failed fetch groupDetail stays null, so save can never be
                        // enabled and the cover dialog does not open.
                        NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    break;
                }
                case 1: {
                    GroupInfoEditActivity.this.hideLoading();
                    if (message.arg1 == 1) {
                        // A successful upload adds a part to accumulate; a failed one shows a
                        // popup toast built from PopupToastManager.
                        GroupInfoEditActivity.appendUnique(GroupInfoEditActivity.this, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        break;
                    }
                    final SpannableStringBuilder builder = PopupToastManager.buildMessage(String.valueOf(327684), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    GroupInfoEditActivity.this.showToast(builder);
                    break;
                }
            }
        }
    };
    
    /**
     * Caps a field's length by trimming text just before the last edit point, and reports when the
     * text differs from its loaded value.
     */
    public class MagicTextLengthWatcher implements TextWatcher
    {
        /**
         * End of the most recent inserted span (start plus count), set in onTextChanged and moved
         * back as characters are trimmed.
         */
        private int currentEnd;
        private int maxLength;
        private int mType;
        private String mToCheckTextChanged;
        
        public MagicTextLengthWatcher(final int maxLength, final String mToCheckTextChanged, final int mType) {
            this.currentEnd = 0;
            this.mType = mType;
            this.setMaxLength(maxLength);
            this.mToCheckTextChanged = mToCheckTextChanged;
        }
        
        public int calculateLength(final CharSequence charSequence) {
            int n;
            int n2;
            // Each character adds one to n, so the result equals the sequence length.
            for (int length = charSequence.length(), i = n = 0; i < length; ++i, n = n2) {
                n2 = n + 1;
                if (charSequence.charAt(i) < ' ' && charSequence.charAt(i) != '\n') {}
            }
            return n;
        }
        
        @Override
        public void afterTextChanged(final Editable editable) {
            // While the text is too long, characters are deleted one by one just before
            // currentEnd. E.g. with max 20, pasting 3 characters at the end of 19 makes currentEnd
            // 22, and positions 21 then 20 are removed, leaving 20. It stops if currentEnd reaches
            // 0.
            while (this.calculateLength(editable) > this.maxLength) {
                final int currentEnd = this.currentEnd;
                if (currentEnd <= 0) {
                    break;
                }
                editable.delete(this.currentEnd = currentEnd - 1, currentEnd);
            }
            // The change flag is set once the text differs from the value loaded from the server;
            // typing it back does not clear the flag.
            if (this.mToCheckTextChanged != null && !this.mToCheckTextChanged.equals(editable.toString())) {
                final int mType = this.mType;
                if (mType == 1) {
                    GroupInfoEditActivity.this.nameChanged = true;
                }
                else if (mType == 2) {
                    GroupInfoEditActivity.this.descChanged = true;
                }
                GroupInfoEditActivity.this.updateSaveButton();
            }
            // Every afterTextChanged call adds the part for its field type, and appendUnique keeps
            // each part only once.
            if (this.mType == 1) {
                GroupInfoEditActivity.appendUnique(GroupInfoEditActivity.this, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            else {
                GroupInfoEditActivity.appendUnique(GroupInfoEditActivity.this, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        }
        
        @Override
        public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            // Records where the newly inserted text ends, so afterTextChanged trims from that
            // point.
            this.currentEnd = n + n3;
        }
        
        public final void setMaxLength(final int maxLength) {
            // A negative limit becomes 0.
            if (maxLength >= 0) {
                this.maxLength = maxLength;
                return;
            }
            this.maxLength = 0;
        }
    }
}
