/*
 * A full-screen report dialog: the user picks one reason tag, may type a description of up to 200
 * characters, may attach images or a video, and then submits. setReportArgs fills the target
 * fields before onRestore runs; onRestore binds the views, builds the presenter, logs the opening
 * and fills in the reason tags, the media grid and the title. Tag, text and upload events all feed
 * changeSubmitBtnStatus, which gates the submit button. Picker results and permission callbacks go
 * to the presenter, which answers through the ReportContract$ReportView methods here. On submit
 * the fields are packed into a map for presenter.submit, and a toast shows the success or failure.
 */
package com.app.user.dialog.report;

import app.AppContext;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.PermissionUtil;
import com.app.view.FlowTagLayout;
import com.app.view.LMCommonImageView;
import com.app.view.OnItemSelectListener;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the view half of the report presenter pair and the single click listener for the
 * title bar, submit button and media chooser. The presenter is created in onRestore, so the
 * presenter-facing methods expect onRestore to have run first.
 */
public class ReportAndAppealDialog extends LMDialogFragmentProxy implements ReportContract$ReportView, View.OnClickListener {

    /**
     * Created in onRestore; the callbacks that use it without a null check assume the dialog has
     * already been restored.
     */
    public ReportPresenter presenter;
    public TextView titleView;
    /**
     * When true, the title is always the comment-report title and getReportTypeCode returns 2,
     * whatever reportType holds.
     */
    public boolean isComment;//是否是评论举报

    public AccountInfo userInfo;
    /**
     * Drives the title, the reason list (18 asks for a separate list), the default avatar (10
     * picks the group one) and the code that getReportTypeCode sends to presenter.reportData.
     */
    public int reportType;//举报前端类型
    public String targetId;//举报对象id
    public String targetType;

    public boolean isAnonymous;
    public boolean fromLive = false;
    public LMCommonImageView userImage;
    public LMTextView userNameView;
    public TextView userIdView;
    public FlowTagLayout tagLayout;
    public LMEditText descEdit;
    public RecyclerView reasonListView;
    public LMTextView listDescView;
    public LMTextView submitBtn;
    public View loadingView;
    public View choseView;

    public TextView inputCountView;
    public View reportInputView;

    /**
     * Reason behind the first selected tag; submit does nothing while it is null.
     */
    public ReportModel$ReportReason selectedReason;
    /**
     * Indices of the checked tags as FlowTagLayout reports them; updateItemStatus uses its
     * emptiness to decide whether a reason is chosen.
     */
    public List selectedTags = new ArrayList();

    public List reasonList;
    public ImageVideoAdapter imageAdapter;
    public String extraId;
    public VideoDataInfo videoInfo;
    public int sceneType;//用于打点
    public String sourceTag;
    /**
     * Set through changeEditTextMode; while true, the submit button also needs a non-blank
     * description.
     */
    public boolean descRequired = false;//描述_举报原因是否必填
    /**
     * Optional JSON text that the typed description is merged into on submit.
     */
    public String extraJson = "";

    /**
     * Sent with the report only when greater than zero, and only setReportArgs with reportType 13,
     * 14 or 8 sets it.
     */
    public int extraCount = 0;
    /**
     * Always sent with the report as a string; setReportArgs does not assign it, so it stays 0
     * unless something else sets it.
     */
    public int selectedCount = 0;

    /**
     * Used for layout managers, animations, toasts and pickers; the image, video and
     * permission-dialog paths run only when it is an Activity.
     */
    public final Context context11;
    /**
     * Called with null after a successful submit, before the dialog closes.
     */
    public SuccessCallback reportCallback;
    /** Set once the dialog is gone: the presenter and the hosts stop touching its views. */
    public boolean dismissed;

    public ReportAndAppealDialog(Context context) {
        context11 = context;
    }

    @Override
    public void onDismissed() {
        dismissed = true;
        super.onDismissed();
    }

    @Override
    public final Showable createDialog(Context context) {
        // Builds a full-screen dialog with a transparent backdrop and gesture dismissal turned
        // off, so it closes only through the back area, the presenter or a successful submit.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.reportDialogId)
                .setContentView(R.layout.dialog_report_layout,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
                .setGestureMode(2)
                .setGestureEnable(false)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Binds the views first: every later step in this method and the listeners read these
        // fields.
        titleView = (TextView) findDialogView(R.id.center_title);
        findDialogView(R.id.title_left).setVisibility(View.GONE);
        findDialogView(R.id.title_right).setVisibility(View.GONE);
        LMTextView titleTextView = (LMTextView) findDialogView(R.id.title_text);
        titleTextView.setAppText(ResourceManager.getInstance().getString(R.string.report));
        findDialogView(R.id.left_area).setOnClickListener(this);
        LMCommonImageView leftImageView = (LMCommonImageView) findDialogView(R.id.img_left);
        leftImageView.setRotateDirector(false);
        userImage = (LMCommonImageView) findDialogView(R.id.report_user_img);
        userNameView = (LMTextView) findDialogView(R.id.report_user_name);
        userIdView = (TextView) findDialogView(R.id.report_user_id);


        tagLayout = (FlowTagLayout) findDialogView(R.id.report_tag);
        descEdit = (LMEditText) findDialogView(R.id.report_desc);
        reasonListView = (RecyclerView) findDialogView(R.id.report_list);
        listDescView = (LMTextView) findDialogView(R.id.report_list_desc);
        submitBtn = (LMTextView) findDialogView(R.id.report_btn);
        loadingView = findDialogView(R.id.loading_view);
        choseView = findDialogView(R.id.layout_chose);
        View choseImageView = findDialogView(R.id.report_chose_image);
        View choseVideoView = findDialogView(R.id.report_chose_video);
        View choseCancelView = findDialogView(R.id.report_chose_cancel);
        inputCountView = (TextView) findDialogView(R.id.report_input_count);
        reportInputView = findDialogView(R.id.report_input);

        // One column while the media list is empty; onImageAdd switches it to three columns once
        // items appear.
        GridLayoutManager manager = new GridLayoutManager(context11, 1);
        reasonListView.setLayoutManager(manager);
        descEdit.addTextChangedListener(descWatcher);
        // Mode 1 with cancelable set to false lets the tag layout hold at most one checked tag, so
        // tagSelectListener only reads index 0.
        tagLayout.setTagCheckedMode(1);
        tagLayout.setOnTagSelectListener(tagSelectListener);
        tagLayout.cancelable = false;
        submitBtn.setOnClickListener(this);
        submitBtn.setTextColor(Color.WHITE);
        choseView.setOnClickListener(this);
        choseImageView.setOnClickListener(this);
        choseVideoView.setOnClickListener(this);
        choseCancelView.setOnClickListener(this);

        // Logs the opening with step 1 to both tracking calls; reportType 13 also passes the
        // user's honorTitle.
        presenter = new ReportPresenter(this);
        presenter.dataReport(sceneType, 1, (byte) 0, targetType);
        // userInfo is read here before the null check below, so callers that use reportType 13
        // must supply a user.
        presenter.reportData(targetType, targetId, reportType == 13 ? userInfo.honorTitle : "", getReportTypeCode(reportType), 1);
        if (userInfo != null) {
            userImage.loadImage(reportType == 10 ? R.drawable.default_group_avatar : R.drawable.default_icon, userInfo.avatarUrl);
            userNameView.setAppText(userInfo.nickname);
            // The ID line gets a decrypted prefix followed by honorTitle, and is filled only when
            // honorTitle is non-empty.
            if (!TextUtils.isEmpty(userInfo.honorTitle)) {
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), sb);
                userIdView.setText(sb.append(userInfo.honorTitle).toString());
            }
        }
        // Starts with the button disabled, because no reason is selected yet.
        changeSubmitBtnStatus(false);


        // The tag adapter and tagSelectListener both index into this list, so they must receive
        // the same arguments (fromLive, reportType == 18, isAnonymous) or the selected index could
        // map to a different reason.
        reasonList = presenter.reportModel.getReasonLists(fromLive, reportType == 18, isAnonymous);
        if (tagLayout != null) {
            BaseAdapter adapter = new ReasonTagAdapter(context11, (ArrayList) reasonList);
            tagLayout.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        if (reasonListView != null) {
            imageAdapter = new ImageVideoAdapter(context11, itemClickListener);
            reasonListView.setAdapter(imageAdapter);
        }

        if (titleView != null) {
            // Maps each reportType to a title; for example 7, 8 and 22 all show the message title,
            // and any unlisted type falls back to the user title.
            if (isComment) {
                titleView.setText(R.string.report_comment);
            } else {
                switch (reportType) {
                    case 2:
                        titleView.setText(R.string.report_live_room);
                        break;
                    case 1:
                    case 6:
                        titleView.setText(R.string.report_user);
                        break;
                    case 7:
                    case 8:
                    case 22:
                        titleView.setText(R.string.report_message);
                        break;
                    case 10:
                        titleView.setText(R.string.report_group);
                        break;
                    case 3:
                    case 13:
                        titleView.setText(R.string.report_dynamic);
                        break;
                    case 19:
                        titleView.setText(R.string.report_announcement);
                        break;
                    case 15:
                    case 16:
                        titleView.setText(R.string.report_legion);
                        break;
                    case 14:
                        titleView.setText(R.string.report_comment);
                        break;
                    case 18:
                        titleView.setText(R.string.video_call_report_tip);
                        break;
                    default:
                        titleView.setText(R.string.report_user);
                        break;
                }
            }
        }

        // Watches every touch before the children get it, so that the keyboard can be closed when
        // the user taps outside the focused field.
        ReportConstraintLayout constraintLayout = (ReportConstraintLayout) findDialogView(R.id.root);
        constraintLayout.setOnDispatchTouchEvent(new ReportConstraintLayout.OnDispatchTouchEvent() {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // When the dialog is cancelable, the check is skipped entirely.
                if (cancelable) return false;
                if (getDialogFrame() != null && getDialogFrame().getContentView() != null) {
                    View v = getDialogFrame().getContentView().findFocus();
                    // The presenter decides from the focused view and the touch point whether the
                    // keyboard should close; the window token check avoids hiding input for a
                    // detached view.
                    if (presenter.isShouldHideInput(v, event)) {
                        InputMethodManager imm = (InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(context11, "", "", StringDecryptor.decrypt("", ""));
                        if (imm != null && v != null) {
                            if (v.getWindowToken() != null) {
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }
                        }
                    }
                }
                // Always returns false, so the touch still reaches its target after the keyboard
                // is hidden.
                return false;
            }
        });
    }

    /**
     * Fires on each tag change and decides both whether the description is required and whether
     * submit is allowed.
     */
    public final OnItemSelectListener tagSelectListener = new OnItemSelectListener() {
        @Override
        public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
            selectedTags = selectedList;
            // Sets a provisional state first; the branches below may override it once the chosen
            // reason is known.
            changeSubmitBtnStatus(!selectedList.isEmpty());
            if (!selectedList.isEmpty()) {
                // Re-reads the list with the same arguments onRestore used, so that the tag index
                // matches the adapter's order.
                reasonList = presenter.reportModel.getReasonLists(fromLive, reportType == 18, isAnonymous);
                if (reasonList != null && !reasonList.isEmpty()) {
                    selectedReason = (ReportModel$ReportReason) reasonList.get(selectedList.get(0));
                    // Only the reason whose text is report_dialog_item_9 makes the description
                    // mandatory; with it selected and a blank field, the button stays disabled
                    // until text is typed.
                    boolean isDescRequired = selectedReason.getResId() == R.string.report_dialog_item_9;

                    changeEditTextMode(isDescRequired);
                    if (isDescRequired) {
                        if (descEdit != null) {
                            String trim = LiveStringUtils.getLMEditTextTrimmed(descEdit);
                            changeSubmitBtnStatus(!TextUtils.isEmpty(trim));
                        }
                    } else {
                        changeSubmitBtnStatus(true);
                    }
                }
            } else {
                // With nothing checked, the description goes back to optional, and the button
                // stays disabled from the call above.
                changeEditTextMode(false);
            }

        }
    };

    /**
     * Keeps the tips row, the character counter, the 200-character cap and, for a required
     * description, the submit button in step with the text.
     */
    public final TextWatcher descWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-whitespace checks are not done here; changeSubmitBtnStatus trims the text again
            // before it enables the button.
            boolean isHaveDescContent = s.length() > 0;
            showInputTextTips(isHaveDescContent);
            if (descRequired) {
                changeSubmitBtnStatus(isHaveDescContent);
            }
            int length = s.length();
            // The counter is refreshed only up to 200, so it never shows a value above the cap.
            if (length <= 200) {
                if (inputCountView != null) {
                    StringBuilder sb = new StringBuilder();
                    String string = AnchorSubJsonUtils.appendIntWithKey(length, "", "", StringDecryptor.decrypt("", ""), sb);
                    inputCountView.setText(string);
                }
            }

            //超过200字时删除多余的输入
            int editStart = descEdit.getSelectionStart();
            int editEnd = descEdit.getSelectionEnd();
            // If the caret ends up past 200, the character just before it is removed and the caret
            // moves to the end. For example, typing a 201st character at the end gives editStart
            // 201, deletes the range 200 to 201, and leaves 200 characters.
            if (editStart > 200) {
                Editable editable = descEdit.getText();
                editable.delete(editStart - 1, editEnd);
                descEdit.setText(editable);
                s = descEdit.getText();
                int newLen = s.length();
                descEdit.setSelection(newLen);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public final void changeEditTextMode(boolean isDescRequired) {
        // The flag is stored before the null check so that submit gating follows it even when the
        // edit view is missing.
        this.descRequired = isDescRequired;
        if (descEdit == null)
            return;
        // The required hint is the normal hint plus a decrypted joiner, the required tip and a
        // decoded suffix, built through the a_2 helpers.
        if (isDescRequired) {
            String originHint = ResourceManager.getInstance().getString(R.string.report_dialog_input_hint);
            String requiredTip = ResourceManager.getInstance().getString(R.string.login_edit_profile_required);
            StringBuilder sb = android.support.v4.media.a_2.u(originHint);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, requiredTip);
            descEdit.setAppHint(sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
        } else {
            descEdit.setAppHint(R.string.report_dialog_input_hint);
        }
    }

    /**
     * Bridges the media grid's add, delete and retry buttons to the presenter.
     */
    public final ImageVideoAdapter.ItemClickListener itemClickListener = new ImageVideoAdapter.ItemClickListener() {

        @Override
        public void add() {
            presenter.onAddClick();
        }

        @Override
        public void delete(ReportUploadItem item) {
            // Removes the item from the grid and then lets the presenter drop its file.
            if (imageAdapter != null && item != null) {
                imageAdapter.removeItem(item);
                presenter.deleteFile(item);

                // The grid goes back to one column with the description row shown when the first
                // remaining entry has mediaType 0; submit skips entries of that type when it
                // collects URLs.
                ReportUploadItem nextItem = imageAdapter.items.get(0);
                if (nextItem != null && nextItem.mediaType == 0) {
                    if (listDescView != null && reasonListView != null && context11 != null) {
                        listDescView.setVisibility(View.VISIBLE);
                        reasonListView.setLayoutManager(new GridLayoutManager(context11, 1));
                    }
                }
            }
        }

        @Override
        public void retry(ReportUploadItem item) {
            // A retry is logged with the same step 3 used after a media pick.
            presenter.retryUpload(item);
            presenter.dataReport(sceneType, 3, (byte) 0, targetType);
        }
    };

    /**
     * The final state is the requested one, cleared if a required description is blank or if any
     * grid item is still uploading. For example, a chosen reason with an upload running stays
     * disabled until updateItemStatus calls this again.
     */
    @Override
    public final void changeSubmitBtnStatus(boolean isEnable) {
        if (submitBtn != null) {
            if (descRequired) {
                String desc = descEdit.getText().toString();
                String trim = desc.trim();
                if (TextUtils.isEmpty(trim)) {
                    isEnable = false;
                }
            }
            // This check runs after the description check, so an upload in progress wins over
            // every other condition.
            boolean uploadIng = false;
            if (imageAdapter != null) {
                ArrayList imageList = imageAdapter.items;
                uploadIng = presenter.isUploadIng(imageList);
            }
            isEnable = uploadIng ? false : isEnable;
            if (isEnable) {
                submitBtn.setEnabled(true);
                submitBtn.setBackgroundResource(R.drawable.bg_rating_positive_btn);
            } else {
                submitBtn.setEnabled(false);
                submitBtn.setBackgroundResource(R.drawable.bg_rating_negative_btn);
            }
        }
    }

    /**
     * Logs the request and result codes first, then ignores cancelled picks and empty intents.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.q(requestCode, "", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.ModuleLog.debug("", AnchorSubJsonUtils.appendIntWithKey(resultCode, "", "", StringDecryptor.decrypt("", ""), sb));
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // 123 is the code onGetPermission uses for the video picker, and 125 goes to the
        // presenter's onHandleCover; both log step 3.
        if (requestCode == 125) {
            presenter.onHandleCover(data.getData());
            presenter.dataReport(sceneType, 3, (byte) 0, targetType);
        } else if (requestCode == 123) {
            presenter.onHandleVideo(data.getData());
            presenter.dataReport(sceneType, 3, (byte) 0, targetType);
        }
    }


    /**
     * Both checks read view visibility, so they report false before onRestore binds the views.
     */
    @Override
    public final boolean isShowChoseView() {
        return choseView != null && choseView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final boolean isShowLoading() {
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }


    /**
     * Releases the presenter through onDestroy whenever the dialog framework calls onShow2.
     */
    @Override
    public final void onShow2() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Every branch except the two early returns in submit falls through to one trackViewOnClick
     * call at the end, so each click is tracked exactly once.
     */
    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.left_area) {
            dismiss();
        } else if (viewId == R.id.report_btn) {//提交
            // Submitting without a reason, or with a reason whose text resolves to empty, only
            // tracks the click.
            if (selectedReason == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String reason = ResourceManager.getInstance().getString(selectedReason.getResId());
            if (TextUtils.isEmpty(reason)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ReportPresenter presenter = this.presenter;
            StringBuilder picUrlsBuilder = new StringBuilder();
            if (imageAdapter != null) {
                List items = imageAdapter.items;
                // Joins the URLs of items with a video URL, skipping mediaType 0 entries, and
                // appends a separator after every item except the one at the last index.
                for (int i = 0; i < items.size(); i++) {
                    ReportUploadItem item = (ReportUploadItem) items.get(i);
                    if (item != null && item.mediaType == 0) {
                        continue;
                    }
                    if (item != null && !TextUtils.isEmpty(item.videoUrl)) {
                        picUrlsBuilder.append(item.videoUrl);
                        // The separator test uses the item index, not whether a later URL follows,
                        // so a skipped item at the end can leave the joined text ending in a
                        // separator. For example, with two uploaded items and a mediaType 0 entry
                        // last, the second URL still gets a separator, which is why the ending is
                        // checked below.
                        if (i != items.size() - 1) {
                            KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), picUrlsBuilder);
                        }
                    }
                }
            }
            // The report map carries the target type and id, the report type, the reason text,
            // extraId and selectedCount under decoded keys, plus the joined URLs, the source tag,
            // the extra JSON and extraCount when they are present.
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), targetType);
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
            StringBuilder builder = new StringBuilder();
            int i2 = reportType;
            androidx.work.impl.workers.a_2.z(builder, i2, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            if (selectedReason != null) {
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ResourceManager.getInstance().getString(selectedReason.getResId()));
            }
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extraId);
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(selectedCount));

            StringBuilder picUrlsSb = picUrlsBuilder;
            String picUrlEncoded = picUrlsSb.toString();
            // Added only when at least one URL was joined; the text goes through a_2.g when it
            // ends with the decoded suffix.
            if (!TextUtils.isEmpty(picUrlEncoded)) {
                AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap, picUrlEncoded.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? android.support.v4.media.a_2.g(1, 0, picUrlEncoded) : picUrlEncoded);
            }
            if (!TextUtils.isEmpty(sourceTag)) {
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sourceTag);
            }
            // Parses extraJson when given, or starts an empty object, then adds the trimmed
            // description; if extraJson fails to parse, the exception is printed and no extra
            // entry is added.
            if ((descEdit != null && !TextUtils.isEmpty(descEdit.getText())) || !TextUtils.isEmpty(extraJson)) {
                try {
                    JSONObject extraJsonObj;
                    if (!TextUtils.isEmpty(extraJson)) {
                        extraJsonObj = new JSONObject(extraJson);
                    } else {
                        extraJsonObj = new JSONObject();
                    }
                    if (descEdit != null && !TextUtils.isEmpty(descEdit.getText().toString().trim())) {
                        extraJsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), descEdit.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(extraJsonObj.toString())) {
                        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraJsonObj.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if (extraCount > 0) {
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(extraCount));
            }
            // Sends the map, then logs step 2 with flag 2 and calls reportData with step 2; the
            // outcome comes back through onSubmitSuccess or onSubmitFailed.
            presenter.submit(hashMap);
            presenter.dataReport(sceneType, 2, (byte) 2, targetType);
            presenter.reportData(targetType, targetId, reportType == 13 ? userInfo.honorTitle : "", getReportTypeCode(reportType), 2);
        } else if (viewId == R.id.layout_chose || viewId == R.id.report_chose_cancel) {
            showChoseView(false);
        } else if (viewId == R.id.report_chose_image) {
            // The chooser is hidden and a permission request starts only when the context is an
            // Activity, with false meaning image and true meaning video; onGetPermission continues
            // the flow.
            if (context11 instanceof Activity) {
                showChoseView(false);
                presenter.requestPermission((Activity) context11, false);
            }
        } else if (viewId == R.id.report_chose_video) {
            if (context11 instanceof Activity) {
                showChoseView(false);
                presenter.requestPermission((Activity) context11, true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Called once access is granted. Video starts the system picker with request code 123, but
     * only if some app can handle it. Images go through the presenter, which supplies the intent
     * and request code to launch from this fragment.
     */
    @Override
    public final void onGetPermission(boolean isVideo) {
        if (isVideo) {
            presenter.view.showChoseView(false);
            Intent intent = LiveReportUtil.createVideoPickIntent();
            if (intent.resolveActivity(context11.getPackageManager()) != null) {
                this.fragment.startActivityForResult(intent, 123, null);
            }
        } else {
            presenter.addImage((intent, requestCode) -> this.fragment.startActivityForResult(intent, requestCode, null));
        }
    }

    /**
     * Adds the new item; the first time the description row is visible, it is hidden and the grid
     * moves to three columns, and the delete handler undoes this later.
     */
    @Override
    public final void onImageAdd(ReportUploadItem item) {
        if (item != null && imageAdapter != null && listDescView != null && reasonListView != null && context11 != null) {
            imageAdapter.addItem(item);
            if (imageAdapter.getItemCount() > 0 && listDescView != null && listDescView.getVisibility() == View.VISIBLE) {
                listDescView.setVisibility(View.GONE);
                reasonListView.setLayoutManager(new GridLayoutManager(context11, 3));
            }
        }

    }

    /** Back with nothing in progress closes the report, as ReportUserFragment does for its page. */
    @Override
    public final void dialogDismiss() {
        dismiss();
    }

    /**
     * Shows a short failure toast and logs step 2 with flag 1, while leaving the dialog open so
     * the user can try again.
     */
    @Override
    public final void onSubmitFailed() {
        ToastUtils.showToastResId(AppContext.getContext(), R.string.report_fail, android.widget.Toast.LENGTH_SHORT);
        presenter.dataReport(sceneType, 2, (byte) 1, targetType);
    }

    /**
     * Runs the callback, posts the report action with the chosen reason, logs step 3 and then
     * closes the dialog.
     */
    @Override
    public final void onSubmitSuccess() {
        ToastUtils.showToastResId(AppContext.getContext(), R.string.report_submit, android.widget.Toast.LENGTH_SHORT);
        if (reportCallback != null) {
            reportCallback.success(null);
        }
        presenter.postReportAction(videoInfo, selectedReason, userInfo);
        presenter.reportData(targetType, targetId, reportType == 13 ? userInfo.honorTitle : "", getReportTypeCode(reportType), 3);
        dismiss();
    }

    /**
     * Showing fades the chooser in over 150 ms; hiding is immediate with no animation.
     */
    @Override
    public final void showChoseView(boolean isShow) {
        if (choseView == null)
            return;
        if (context11 == null)
            return;
        if (isShow) {
            Animation animation = AnimationUtils.loadAnimation(context11, R.anim.fade_in);
            animation.setDuration(150);
            choseView.setAnimation(animation);
            animation.start();
            choseView.setVisibility(View.VISIBLE);
        } else {
            choseView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showInputTextTips(boolean showInputTextTipsView) {
        if (reportInputView != null)
            reportInputView.setVisibility(showInputTextTipsView ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showLoading(boolean isShow) {
        if (loadingView != null) {
            loadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes request code 291 to the denial dialog, and only when the context is an Activity.
     */
    @Override
    public final void showMissingPermissionDialog(String[] permissions) {
        if (context11 instanceof Activity) {
            PermissionUtil.showPermissionDeniedDialog((Activity) context11, permissions, false, 291);
        }
    }

    @Override
    public final void showToast(String text) {
        if (context11 != null && !TextUtils.isEmpty(text)) {
            ToastUtils.showToast(context11, android.widget.Toast.LENGTH_SHORT, text);
        }
    }

    /**
     * Refreshes the item in the grid; mediaType 1 logs step 4, and mediaType 3 shows the given
     * toast when it is non-empty.
     */
    @Override
    public final void updateItemStatus(ReportUploadItem item, String toast) {
        if (imageAdapter != null) {
            imageAdapter.updateItem(item);
        }
        if (item != null && item.mediaType == 1) {
            presenter.dataReport(sceneType, 4, (byte) 0, targetType);
        } else if (item != null && item.mediaType == 3 && !TextUtils.isEmpty(toast)) {
            ToastUtils.showToast(AppContext.getContext(), android.widget.Toast.LENGTH_SHORT, toast);
        }

        // Re-checks submit after each upload change, so a finished upload can re-enable the button
        // when a tag is selected.
        changeSubmitBtnStatus(!selectedTags.isEmpty());
    }

    //举报前端类型转换为上报类型码
    public final int getReportTypeCode(int reportType) {
        // Maps the reportType to the code used by reportData; for example 10 gives 4 and 18 gives
        // 9, a comment report always gives 2, and any unlisted type, such as 7, gives -1.
        if (isComment)
            return 2;
        int type = -1;
        switch (reportType) {
            case 10:
                type = 4;
                break;

            case 1:
                type = 3;
                break;
            case 2:
                type = 1;
                break;
            case 14:
                type = 8;
                break;
            case 8:
                type = 5;
                break;
            case 11:
                type = 6;
                break;
            case 13:
                type = 7;
                break;
            case 18:
                type = 9;
                break;
        }
        return type;
    }


    /**
     * Must run before the dialog is restored, because onRestore reads these fields to build the
     * title, the reason list and the first tracking calls.
     */
    public final void setReportArgs(AccountInfo user, boolean isAnonymous, String targetId, String targetType,
                              int reportType, String extraId, VideoDataInfo videoInfo,
                              int sceneType, String sourceTag, int selectedCount) {
        this.userInfo = user;
        this.isAnonymous = isAnonymous;
        // Only reportType 2 counts as coming from a live room, which changes the reason list.
        this.fromLive = reportType == 2;
        this.targetId = targetId;
        this.targetType = targetType;
        this.reportType = reportType;
        this.extraId = extraId;
        this.videoInfo = videoInfo;
        this.sceneType = sceneType;
        this.sourceTag = sourceTag;
        // extraCount is kept only for types 13, 14 and 8; for all other types it stays at its
        // previous value.
        if (reportType == 13 || reportType == 14 || reportType == 8) {
            this.extraCount = selectedCount;
        }
    }
}
