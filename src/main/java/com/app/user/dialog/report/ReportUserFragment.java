/*
 * Runs a screen for reporting a user: the reporter finds a target through a search, picks one
 * reason tag, may type a description, attaches uploaded images or video, and submits.
 * onViewCreated binds the views, creates the ReportPresenter and wires the listeners, and the
 * presenter reports back through the ReportContract$ReportView methods such as showLoading,
 * onImageAdd and updateItemStatus. updateSubmitState is the one place that enables or disables the
 * submit button, and it is re-run after every change to the reason, description, chosen user or
 * media list. Search text goes through searchTextWatcher to ReportSearchVM, whose observed result
 * is kept in lastSearchedUser until the result row is tapped, which makes it selectedUser.
 */
package com.app.user.dialog.report;

import app.AppContext;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.vm.ReportSearchVM;
import com.app.user.fra.BaseFra;
import com.app.util.PermissionUtil;
import com.app.view.FlowTagLayout;
import com.app.view.LMCommonImageView;
import com.app.view.OnItemSelectListener;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUserFragment extends BaseFra implements ReportContract$ReportView, View.OnClickListener {

    /**
     * Tag used for the debug log of request and result codes in onActivityResult.
     */
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


    public LMCommonImageView userAvatar;

    public LMTextView userNameView;
    public TextView userIdView;
    public Group userInfoGroup;

    public FlowTagLayout reasonTagLayout;

    public LMEditText descInput;

    public RecyclerView imageList;
    public LMTextView imageListDesc;
    public TextView inputCountView;

    public LMTextView submitButton;

    public View loadingView;
    public View choseView;

    public View inputTipView;

    public ReportPresenter presenter;

    public LMTextView titleView;
    public View rootView;

    /**
     * Reason entries reloaded from presenter.reportModel on each selection; positions in
     * selectedIndexes index into this list.
     */
    public List reasonList;
    /**
     * Positions reported by reasonTagLayout. It starts empty, so the submit button stays disabled
     * until a tag is picked, and only the first entry is ever read.
     */
    public List selectedIndexes = new ArrayList();
    /**
     * Reason resolved from the first selected position; the submit click returns early while it is
     * null or its string resource is empty.
     */
    public ReportModel$ReportReason selectedReason;

    public ImageVideoAdapter imageAdapter;
    /**
     * Called with null once the presenter reports success; when it is unset, a successful submit
     * has no effect in this fragment.
     */
    public SuccessCallback submitCallback;


    public LMCommonImageView deleteUserButton;

    public SearchingUserView searchingView;
    public LMEditText searchInput;

    /**
     * Latest search result, or null after a search that found nothing; it is only copied into
     * selectedUser when the search row is tapped.
     */
    public AccountActionUtil$SearchUserInfo lastSearchedUser;
    public AccountActionUtil$SearchUserInfo selectedUser = null;
    /**
     * True while the selected reason is report_dialog_item_9; in that mode a non-blank description
     * is required before submit is enabled.
     */
    public boolean editTextMode = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_report_layout, container, false);
    }

    @Override
    public final void showChoseView(boolean isShow) {
        // Showing fades the chooser in over 150 ms, while hiding is immediate; without a context
        // or a bound view the call does nothing.
        Context context = getContext();

        if (context == null) {
            return;
        }
        if (choseView == null) {
            return;
        }
        if (isShow) {

            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            loadAnimation.setDuration(150);
            choseView.setAnimation(loadAnimation);
            loadAnimation.start();

            choseView.setVisibility(View.VISIBLE);
        } else {
            choseView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void dialogDismiss() {
        // Dismissing the report closes the whole host activity rather than only this fragment.
        Activity activity = getActivity();
        if(activity != null){
            activity.finish();
        }
    }

    @Override
    public final boolean isShowLoading() {
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final boolean isShowChoseView() {
        return choseView != null && choseView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void showLoading(boolean isShow) {
        if (loadingView != null) {
            loadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void showMissingPermissionDialog(String[] permissions) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            PermissionUtil.showPermissionDeniedDialog((Activity) context, permissions, false, 291);
        }
    }

    @Override
    public final void showToast(String msg) {

        Context context = getContext();
        if (context == null) {
            return;
        }

        // A null or empty message is dropped, so callers can pass a server text without checking
        // it first.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(context, 0, msg);
        }
    }

    @Override
    public final void changeSubmitBtnStatus(boolean isSubmit) {
        // The flag is ignored; the button state is always recomputed from the current fields.
        updateSubmitState();
    }

    @Override
    public final void onImageAdd(ReportUploadItem object) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The item is added only when both list views are bound. On the first add the visible
        // description label acts as a marker for the empty single-column layout: it is hidden and
        // the grid switches to three columns, and later adds leave the layout unchanged.
        if (object != null && imageAdapter != null) {

            if (imageListDesc == null) {
                return;
            }

            if (imageList == null) {
                return;
            }

            imageAdapter.addItem(object);

            if (imageAdapter.getItemCount() > 0) {
                if (imageListDesc != null && imageListDesc.getVisibility() == View.VISIBLE) {
                    imageListDesc.setVisibility(View.GONE);
                    imageList.setLayoutManager(new GridLayoutManager(context, 3));
                }
            }

            updateSubmitState();
        }

    }

    @Override
    public final void changeEditTextMode(boolean editTextMode) {
        // The stored flag is read by updateSubmitState and descTextWatcher; in edit mode the hint
        // is rebuilt from the input hint plus the required-field text, otherwise the plain hint
        // resource is restored.
        this.editTextMode = editTextMode;

        if (descInput != null) {
            if (editTextMode) {
                String text = ResourceManager.getInstance().getString(R.string.report_dialog_input_hint);
                String reqText = ResourceManager.getInstance().getString(R.string.login_edit_profile_required);


                StringBuilder sb = android.support.v4.media.a_2.u(text);
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, reqText);
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                descInput.setAppHint(sb.toString());

            } else {
                descInput.setAppHint(R.string.report_dialog_input_hint);
            }
        }

    }

    @Override
    public final void onGetPermission(boolean isVideo) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Video picks use request code 123, which onActivityResult routes to onHandleVideo. The
        // resolveActivity check skips the launch when no app can handle the intent, which would
        // otherwise throw ActivityNotFoundException.
        if (isVideo) {
            presenter.view.showChoseView(false);
            Intent i = LiveReportUtil.createVideoPickIntent();
            if (i.resolveActivity(context.getPackageManager()) != null) {
                startActivityForResult(i, 123);
            }
        } else {
            // For images the presenter builds the intent and request code and hands them back here
            // so the fragment can start the activity for its own result.
            presenter.addImage((intent, requestCode) -> {
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    startActivityForResult(intent, requestCode);
                }
            });
        }
    }

    @Override
    public final void onSubmitSuccess() {

        if (submitCallback != null) {
            submitCallback.success(null);
        }
    }

    @Override
    public final void onSubmitFailed() {
        ToastUtils.showToastResId(AppContext.getContext(), R.string.report_fail, 0);
    }

    @Override
    public final void updateItemStatus(ReportUploadItem object, String msg) {
        // After refreshing the row, a message is shown only for mediaType 3 items; the state is
        // then recomputed because an upload still in progress blocks submission.
        if (imageAdapter != null) {
            imageAdapter.updateItem(object);
        }

        if (object != null) {
            ReportUploadItem item = object;
            if (item.mediaType == 1) {

            } else if (item.mediaType == 3) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(AppContext.getContext(), 0, msg);
                }
            }
        }

        if (!selectedIndexes.isEmpty()) {

        }

        updateSubmitState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter is created before reasonList is loaded from presenter.reportModel, and
        // imageAdapter is created after the first updateSubmitState calls, so those early calls
        // treat the media list as absent and leave the button disabled.
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        titleView = view.findViewById(R.id.center_title);
        view.findViewById(R.id.title_left).setVisibility(View.GONE);
        view.findViewById(R.id.title_right).setVisibility(View.GONE);
        LMTextView topTitle = view.findViewById(R.id.title_text);
        topTitle.setAppText(ResourceManager.getInstance().getString(R.string.report));
        view.findViewById(R.id.left_area).setOnClickListener(this);
        ((LMCommonImageView) view.findViewById(R.id.img_left)).setRotateDirector(false);

        userInfoGroup = view.findViewById(R.id.user_info_layout);
        userAvatar = view.findViewById(R.id.report_user_img);
        userNameView = view.findViewById(R.id.report_user_name);
        userIdView = view.findViewById(R.id.report_user_id);
        reasonTagLayout = view.findViewById(R.id.report_tag);
        descInput = view.findViewById(R.id.report_desc);
        imageList = view.findViewById(R.id.report_list);
        imageListDesc = view.findViewById(R.id.report_list_desc);
        submitButton = view.findViewById(R.id.report_btn);
        loadingView = view.findViewById(R.id.loading_view);
        choseView = view.findViewById(R.id.layout_chose);
        View chooseImageView = view.findViewById(R.id.report_chose_image);
        View chooseVideoView = view.findViewById(R.id.report_chose_video);
        View chooseCancelView = view.findViewById(R.id.report_chose_cancel);
        inputCountView = view.findViewById(R.id.report_input_count);
        inputTipView = view.findViewById(R.id.report_input);
        searchingView = view.findViewById(R.id.searching_layout);
        searchInput = view.findViewById(R.id.search_user_input);
        deleteUserButton = view.findViewById(R.id.report_user_delete);


        // The list starts as a single column showing the upload label; onImageAdd and the delete
        // handler switch between one and three columns.
        imageList.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        descInput.addTextChangedListener(descTextWatcher);
        searchInput.addTextChangedListener(searchTextWatcher);

        reasonTagLayout.setTagCheckedMode(1);
        reasonTagLayout.setOnTagSelectListener(reasonSelectListener);
        reasonTagLayout.cancelable = false;
        submitButton.setOnClickListener(this);
        submitButton.setTextColor(Color.WHITE);
        choseView.setOnClickListener(this);
        chooseImageView.setOnClickListener(this);
        chooseVideoView.setOnClickListener(this);
        chooseCancelView.setOnClickListener(this);
        deleteUserButton.setOnClickListener(this);
        searchingView.setOnClickListener(this);

        LMTextView tope = view.findViewById(R.id.top_title);
        setSectionTitle(tope, ResourceManager.getInstance().getString(R.string.report_dialog_title));

        setSectionTitle(titleView, ResourceManager.getInstance().getString(R.string.report_reason));

        setSectionTitle(imageListDesc, ResourceManager.getInstance().getString(R.string.report_upload_title));

        presenter = new ReportPresenter(this);
        // Nothing is selected yet, so this disables the button and sets its negative background.
        updateSubmitState();

        // selectedUser is null at this point, so this hides the user info group.
        refreshUserInfo();

        reasonList = presenter.reportModel.getReasonLists(false, false, false);

        if (reasonTagLayout != null) {
            List reasonList = this.reasonList;
            Activity context = getActivity();
            // The adapter takes an ArrayList, so getReasonLists must return one or this cast
            // throws ClassCastException.
            ReasonTagAdapter adapter = new ReasonTagAdapter(context, (ArrayList<ReportModel$ReportReason>) reasonList);
            reasonTagLayout.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        if (imageList != null) {
            imageAdapter = new ImageVideoAdapter(getContext(), imageClickListener);
            imageList.setAdapter(imageAdapter);
        }

        ((ReportConstraintLayout) view.findViewById(R.id.root)).setOnDispatchTouchEvent(new ReportConstraintLayout.OnDispatchTouchEvent() {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {

                // After the fragment is detached, touches are ignored.
                if (ReportUserFragment.this.isDetached()) {
                    return false;
                }

                View currentFocusedView = ReportUserFragment.this.rootView.findFocus();

                Context context = getContext();

                if (presenter.isShouldHideInput(currentFocusedView, event)) {

                    if (context != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) AnchorSubJsonUtils.getSystemService(context, "", "", StringDecryptor.decrypt("", ""));
                        // The manager, the focused view and its window token are all checked
                        // because hideSoftInputFromWindow needs a live window token.
                        if (inputMethodManager != null && currentFocusedView != null && currentFocusedView.getWindowToken() != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
                        }
                    }
                }
                return false;
            }
        });

        // Observed with the view lifecycle owner, so updates stop once the view is destroyed. A
        // result sets state 1 and fills the row, while null sets state 2. Either way the value
        // replaces lastSearchedUser and the loading view is hidden.
        searchVm.searchResult.observe(getViewLifecycleOwner(), new Observer<AccountActionUtil$SearchUserInfo>() {
            @Override
            public void onChanged(AccountActionUtil$SearchUserInfo info) {

                if (info != null) {
                    searchingView.updateState(1);
                    searchingView.nameView.setText(info.nackname);
                    StringBuilder sb = new StringBuilder();
                    searchingView.idView.setText(AnchorSubJsonUtils.buildWithText("", "", StringDecryptor.decrypt("", ""), sb, info.shortUserId));
                    searchingView.avatarView.displayImage(R.drawable.default_icon, info.faceUrl);
                } else {
                    searchingView.updateState(2);
                }

                lastSearchedUser = info;
                showLoading(false);
            }
        });
    }

    /**
     * With a user chosen, the info group is filled and the search row is hidden; the id text is
     * set only when shortUserId is non-empty, otherwise the previous text stays. Every path ends
     * by recomputing the submit state, because a chosen user is required.
     */
    public final void refreshUserInfo() {
        if (selectedUser != null) {
            userInfoGroup.setVisibility(View.VISIBLE);
            userAvatar.displayImage(R.drawable.default_icon, selectedUser.faceUrl);
            userNameView.setAppText(selectedUser.nackname);
            if (!TextUtils.isEmpty(selectedUser.shortUserId)) {
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
                userIdView.setText(sb.append(selectedUser.shortUserId).toString());
            }

            searchingView.setVisibility(View.GONE);

        } else {
            userInfoGroup.setVisibility(View.GONE);
        }


        updateSubmitState();
    }

    /**
     * Builds a prefix from a decoded string, drawn in red through CenterVerticalSpan over exactly
     * its own characters, then appends a space and the content; for content "Reason" the title
     * reads prefix, space, "Reason".
     */
    public final void setSectionTitle(LMTextView titleView, String content) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        spannableStringBuilder.append(text);
        spannableStringBuilder.setSpan(new CenterVerticalSpan(Color.RED), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" ").append(content);
        titleView.setText(spannableStringBuilder);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes are logged before any filtering. Results that are not RESULT_OK or carry no
        // data are ignored; code 125 goes to onHandleCover, 123 goes to onHandleVideo, and any
        // other code is dropped.
        super.onActivityResult(requestCode, resultCode, data);

        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.q(requestCode, "", "", StringDecryptor.decrypt("", ""), sb);
        String msg = AnchorSubJsonUtils.buildWithNumber(resultCode, "", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, msg);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        if (requestCode == 125) {
            presenter.onHandleCover(data.getData());
        } else if (requestCode == 123) {
            presenter.onHandleVideo(data.getData());
        }
    }

    @Override
    public final void showInputTextTips(boolean isShow) {
        if (inputTipView != null) {
            inputTipView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Bridges adapter row actions to the presenter; add and retry are forwarded as they are.
     */
    public final ImageVideoAdapter.ItemClickListener imageClickListener = new ImageVideoAdapter.ItemClickListener() {
        @Override
        public void add() {
            presenter.onAddClick();
        }

        @Override
        public void retry(ReportUploadItem e) {
            presenter.retryUpload(e);
        }

        @Override
        public void delete(ReportUploadItem e) {

            // Removes the row from the adapter before the presenter deletes its file. When the
            // entry now at index 0 has mediaType 0, the label comes back and the grid returns to
            // one column. The submit state is then recomputed because the media count has dropped.
            Context context = getContext();
            if (imageAdapter == null) {
                return;
            }
            if (e == null) {
                return;
            }
            imageAdapter.removeItem(e);
            presenter.deleteFile(e);


            ReportUploadItem item = imageAdapter.items.get(0);
            if (item != null && item.mediaType == 0) {
                if (imageListDesc != null && imageList != null && context != null) {
                    imageListDesc.setVisibility(View.VISIBLE);
                    imageList.setLayoutManager(new GridLayoutManager(context, 1));
                }
            }
            updateSubmitState();
        }
    };

    /**
     * The button is enabled only when every rule holds: a reason is selected (with a non-blank
     * description for report_dialog_item_9), selectedUser is set, the adapter holds more than one
     * entry, a non-blank description exists in edit mode, and no upload is running. For example,
     * reason position 2 with a chosen user, two adapter entries and nothing uploading enables the
     * button, while the same state under report_dialog_item_9 with a blank description disables
     * it.
     */
    public final void updateSubmitState() {

        boolean hasReason = !selectedIndexes.isEmpty();

        if (hasReason) {
            // The reason list is reloaded here and changeEditTextMode is called, so a recompute
            // also refreshes the description hint.
            reasonList = presenter.reportModel.getReasonLists(false, false, false);
            if (!reasonList.isEmpty()) {
                // The stored position is an Integer supplied by the tag layout and must be within
                // reasonList, or get throws IndexOutOfBoundsException.
                selectedReason = (ReportModel$ReportReason) reasonList.get((Integer) selectedIndexes.get(0));
                changeEditTextMode(selectedReason.getResId() == R.string.report_dialog_item_9);
                if (selectedReason.getResId() == R.string.report_dialog_item_9) {
                    if (descInput != null) {
                        String content = descInput.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            hasReason = false;
                        }
                    } else {
                        hasReason = false;
                    }
                }

            } else {
                hasReason = false;
            }
        }


        boolean canEnable = hasReason;

        // 未选中用户
        if (selectedUser == null) {
            canEnable = false;
        }

        boolean hasSource = false;

        // A list with exactly one entry counts as having no media; at least two entries are
        // needed.
        if (imageAdapter != null && imageAdapter.items != null) {
            if (imageAdapter.items.size() > 1) {
                hasSource = true;
            }
        }

        if (!hasSource) {
            canEnable = false;
        }

        if (submitButton != null) {
            if (editTextMode) {
                String desc = descInput.getText().toString().trim();
                if (TextUtils.isEmpty(desc))
                    canEnable = false;
            }
            // Submission waits until presenter.isUploadIng reports no pending upload among the
            // adapter items.
            if (imageAdapter != null && presenter.isUploadIng(imageAdapter.items)) {
                canEnable = false;
            }

            if (canEnable) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.bg_rating_positive_btn);
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.bg_rating_negative_btn);
            }
        }
    }


    /**
     * Each change shows the input tip while the text is non-empty and re-checks submit in edit
     * mode. Counts of 200 or less are shown, and a caret past 200 removes the character before it.
     * For example, typing the 201st character with the caret at 201 deletes range 200 to 201 and
     * moves the caret to the end.
     */
    public final TextWatcher descTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            int len = s.length();
            boolean isChanged = len > 0;
            showInputTextTips(isChanged);

            if (editTextMode) {
                updateSubmitState();
            }

            if (len <= 200 && null != inputCountView) {
                StringBuilder sb = new StringBuilder();
                inputCountView.setText(AnchorSubJsonUtils.buildWithNumber(len, "", "", StringDecryptor.decrypt("", ""), sb));
            }

            int editStart = descInput.getSelectionStart();
            int editEnd = descInput.getSelectionEnd();

            if (editStart > 200) {
                Editable edit = descInput.getText();
                edit.delete(editStart - 1, editEnd);
                // setText fires this watcher again with the shortened text, which refreshes the
                // counter and tip for the new length.
                descInput.setText(edit);
                CharSequence textChars = descInput.getText();
                descInput.setSelection(textChars.length());
            }


        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Reset before encoding so that a null editable or a failed encode leaves an empty
            // query rather than the previous one.
            encodedSearchText = "";

            encode(s);
            // An empty query hides the result row and the loading view without searching.
            if (TextUtils.isEmpty(encodedSearchText)) {
                if (TextUtils.isEmpty(encodedSearchText)) {
                    if (searchingView != null) {
                        searchingView.setVisibility(View.GONE);
                    }
                }else{
                    searchingView.updateState(2);
                }
                showLoading(false);
            } else {
                // The loading view and the row are shown only when searchVm.search reports true;
                // the row is reset to state 0 unless it is already there, and the observer later
                // sets state 1 or 2.
                boolean result = searchVm.search(encodedSearchText);
                showLoading(result);
                if (result) {
                    searchingView.setVisibility(View.VISIBLE);
                    if (searchingView.currentState != 0) {
                        searchingView.updateState(0);
                    }
                }
            }
        }
    };

    /**
     * URL-encoded, trimmed search text, shared between encode and searchTextWatcher.
     */
    public String encodedSearchText = "";

    /**
     * Stores the tag layout's selection and recomputes the submit state. A non-empty selection
     * re-resolves selectedReason from the first position and toggles edit mode for
     * report_dialog_item_9, while an empty selection turns edit mode off.
     */
    public final OnItemSelectListener reasonSelectListener = new OnItemSelectListener() {
        @Override
        public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
            ReportUserFragment.this.selectedIndexes = selectedList;
            updateSubmitState();

            if (!selectedList.isEmpty()) {
                reasonList = presenter.reportModel.getReasonLists(false, false, false);
                if (reasonList != null && !reasonList.isEmpty()) {
                    selectedReason = (ReportModel$ReportReason) reasonList.get(selectedList.get(0));
                    changeEditTextMode(selectedReason.getResId() == R.string.report_dialog_item_9);
                    if (selectedReason.getResId() == R.string.report_dialog_item_9) {
                        if (descInput != null) {
                            LiveStringUtils.getText(descInput);
                            updateSubmitState();
                        }
                    } else {
                        updateSubmitState();
                    }
                }
            } else {
                changeEditTextMode(false);
            }
        }
    };

    /**
     * trackViewOnClick runs on every exit path, including both early returns, so each click is
     * tracked once.
     */
    @Override
    public final void onClick(View v) {
        Context context = getContext();

        int id = v.getId();
        if (context == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (id == R.id.left_area) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (id == R.id.report_btn) {

            // Submitting needs a reason whose string resource resolves to non-empty text;
            // otherwise the click does nothing.
            if (selectedReason == null || TextUtils.isEmpty(ResourceManager.getInstance().getString(selectedReason.getResId()))) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            ReportPresenter presenter = this.presenter;
            StringBuilder content = new StringBuilder();

            if (imageAdapter != null) {

                List itemlist = imageAdapter.items;

                // Joins the video URLs of the non-mediaType-0 items, adding a separator after
                // every entry except the last index. For example, items [url1, empty] give url1
                // plus a separator, because index 0 is not last and the second item adds nothing;
                // the check at 758 handles that trailing part.
                for (int i = 0; i < itemlist.size(); i++) {
                    ReportUploadItem item = (ReportUploadItem) itemlist.get(i);


                    if (item != null && item.mediaType == 0) {
                        continue;
                    }
                    if (item != null && !TextUtils.isEmpty(item.videoUrl)) {
                        content.append(item.videoUrl);
                        if (i != itemlist.size() - 1) {
                            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), content);
                        }
                    }

                }
            }


            // The map holds the reporter id from AccountManager2, the target id from
            // lastSearchedUser, and the reason text resolved from its resource.
            HashMap report = new HashMap();
            report.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
            if (lastSearchedUser != null) {
                report.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastSearchedUser.userid);
            }
            if (selectedReason != null) {
                report.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ResourceManager.getInstance().getString(selectedReason.getResId()));
            }


            String report_imagelist = content.toString();

            // The URL list is added only when at least one non-empty video URL was collected.
            if (!TextUtils.isEmpty(report_imagelist)) {
                if (report_imagelist.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    report_imagelist = android.support.v4.media.a_2.g(1, 0, report_imagelist);
                }
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), report, report_imagelist);
            }

            // The trimmed description is wrapped in a one-key JSON object and added as a string.
            // On JSONException the trace is printed and the report is still sent without it.
            if (descInput != null && !TextUtils.isEmpty(descInput.getText())) {

                try {
                    JSONObject jsonObject = new JSONObject();

                    if (descInput != null && !TextUtils.isEmpty(descInput.getText().toString().trim())) {
                        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String value = descInput.getText().toString().trim();

                        jsonObject.put(key, value);
                    }


                    if (!TextUtils.isEmpty(jsonObject.toString())) {
                        report.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObject.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 请求举报接口
            presenter.submit(report);

        } else if (id == R.id.layout_chose || id == R.id.report_chose_cancel) {
            // Tapping the dimmed chooser background or its cancel item just hides the chooser.
            showChoseView(false);
        } else if (id == R.id.report_chose_image) {
            if (context instanceof Activity) {
                showChoseView(false);
                // Requests permission with false for images and true for video; both branches need
                // the context to be an Activity.
                presenter.requestPermission((Activity) context, false);
            }
        } else if (id == R.id.report_chose_video) {
            if (context instanceof Activity) {
                showChoseView(false);
                presenter.requestPermission((Activity) context, true);
            }
        } else if (id == R.id.searching_layout) {
            // Tapping the result row promotes the last search result; if that search found
            // nothing, this clears the chosen user.
            this.selectedUser = this.lastSearchedUser;
            refreshUserInfo();
        } else if (id == R.id.report_user_delete) {
            selectedUser = null;
            refreshUserInfo();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the presenter, which began the request through
        // requestPermission.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Trims the query and URL-encodes it with a decoded charset name; a null editable or
     * UnsupportedEncodingException leaves encodedSearchText as reset by the caller.
     */
    private void encode(Editable s) {

        if (s != null) {
            String key = s.toString().trim();
            try {
                encodedSearchText = URLEncoder.encode(key, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Obtained when the field is initialized, so it exists before onViewCreated observes it and
     * before any search text arrives.
     */
    public final ReportSearchVM searchVm = (ReportSearchVM) BeamDataUtils.obtain(ReportSearchVM.class);

    /**
     * Draws a span with its own color and centers the glyphs vertically within the line, instead
     * of sitting them on the line's baseline.
     */
    public class CenterVerticalSpan extends ReplacementSpan {

        private final int color;

        public CenterVerticalSpan(int color) {
            this.color = color;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // The span's width is the measured text width, rounded, so surrounding text is laid
            // out as if nothing were replaced.
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setColor(color);          // 设置画笔颜色
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centers the ascent-to-descent box between top and bottom. For example, with top 0,
            // bottom 60, ascent -40 and descent 10 the text height is 50 and the offset is (60 -
            // 50) / 2 + 40 = 45, so the baseline sits at 45 and the glyphs span 5 to 55.
            float offset = (bottom - top - (fontMetricsInt.descent - fontMetricsInt.ascent)) / 2f - fontMetricsInt.ascent;
            canvas.drawText(text, start, end, x, top + offset, paint); // 在指定的位置上画文本
        }
    }
}
