/*
 * Shows the appeal form for a banned account and submits it. newInstance packs the forbid info,
 * appeal type, image flag and source into the arguments, and onCreateView reads them back, maps
 * the type to an appeal category, binds the views and builds the image grid. Images arrive through
 * the crop handler callbacks into addImage, which keeps imageUris and the adapter's list in step,
 * while the two text watchers feed allTextWatcher to enable the OK button. onClick validates the
 * email, encodes the images as JPEG bytes and submits the request, whose reply is handled through
 * UserAppealFragment$4. sendEvent reports each step with the forbid uid and duration.
 */
package com.app.user.login.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountActionUtil$PostUserAppealInfo;
import com.app.user.account.UserForbidBO;
import com.app.user.fra.BaseFra;
import com.app.user.login.view.adapter.AppealUploadImageAdapter;
import com.app.user.login.view.ui.EmailAutoCompleteTextView;
import com.app.util.LevelUtils;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

import app.AppGlobals;

/**
 * Acts as its own click listener for the OK and close buttons, and as the CropHandler that the
 * crop library calls back with picked, cropped or compressed images.
 */
public class UserAppealFragment extends BaseFra implements View.OnClickListener, org.nordaza.android.library.CropHandler {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set from the arguments in onCreateView. sendEvent, onClick and the reply handler read its
     * uid, duration and reason from it.
     */
    public UserForbidBO forbidInfo;
    /**
     * Appeal type from the arguments, default 0. Type 1 shows the legal texts and type 4 requires
     * at least one image and marks the upload title; the type also drives appealCategory and the
     * clickFrom value in sendEvent.
     */
    public int appealType;
    public String descriptionText;
    public String appealDescription;
    public String emailText;
    public View rootView;
    public RecyclerView posterListView;
    public ConstraintLayout uploadImageRoot;
    public EmailAutoCompleteTextView emailInput;
    public TextView uploadTitleView;
    public EditText descriptionInput;
    public View posterExampleView;
    public TextView textTitleView;
    public PhotoCapture cropParams;
    public BaseImageView closeImage;
    public ProgressBar progressBar;
    public LMTextView okButton;
    public LMTextView legalTitleView;
    public LMTextView legalContentView;
    public LMTextView emailTitleView;
    public LMTextView imageCountView;
    public BaseActivity baseActivity;
    public LMTextView textLengthView;
    public boolean fromUpLive = false;
    public String email;
    /**
     * String URIs of the added images, with no repeats. onClick uploads exactly these, in this
     * order.
     */
    public final ArrayList<String> imageUris = new ArrayList<>();
    /**
     * Its items list mixes image URI strings with at most one Integer 2 add slot, so it is not a
     * plain copy of imageUris.
     */
    public AppealUploadImageAdapter imageAdapter;
    public String source;
    /**
     * Category sent with the appeal request, derived from appealType in onCreateView.
     */
    public int appealCategory;
    public boolean imageUploadEnabled;
    /**
     * Stays false until the tips dialog returns result 1; until then add() shows that dialog
     * instead of the upload dialog.
     */
    public boolean appealAgreed = false;
    public boolean uploadDialogShowing = false;

    /**
     * Set by newInstance on the instance rather than stored in the arguments. Every use checks it
     * for null.
     */
    public UserAppealCallBack callBack;

    /**
     * Builds the fragment with its arguments. Parameter i is the appeal type, read back as
     * appealType, and source is stored through AnchorSubJsonUtils.putDecodedString.
     */
    public static UserAppealFragment newInstance(UserForbidBO userForbidBO, int i, boolean imageUploadEnabled,
                                                 String source, UserAppealFragment.UserAppealCallBack userCallBack) {
        Bundle bundle = new Bundle();
        UserAppealFragment userAppealFragment = new UserAppealFragment();
        userAppealFragment.callBack = userCallBack;
        bundle.putParcelable(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                userForbidBO);
        bundle.putInt(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                i);
        bundle.putBoolean(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                imageUploadEnabled);
        AnchorSubJsonUtils.putDecodedString("", "",
                StringDecryptor.decrypt("", ""), bundle, source);
        userAppealFragment.setArguments(bundle);
        return userAppealFragment;
    }

    /**
     * Prepends a decoded marker to the title text and attaches UserAppealFragment$3 to the first
     * character only (span 0 to 1), which gives that character its color.
     */
    public void setMarkedTitle(TextView textView, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        spannableStringBuilder.append(text);
        spannableStringBuilder.setSpan(new UserAppealFragment$3(this), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the host as a BaseActivity, which the dialogs and the image adapter use. The cast
        // throws ClassCastException for any other kind of host.
        FragmentActivity activity = getHostActivity();
        baseActivity = (BaseActivity) activity;
        // fromUpLive is true when the host is an UpLiveActivity. It is passed inverted to the
        // upload dialog and is forced to false for appeal type 4.
        this.fromUpLive = activity instanceof UpLiveActivity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused if onCreateView runs again on this
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_user_appeal, container, false);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            appealType = bundle.getInt(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
            forbidInfo = bundle.getParcelable(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            this.imageUploadEnabled = bundle.getBoolean(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), false);
            this.source = bundle.getString(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            // A new PhotoCapture is created on each call; getCropParams hands it to the crop
            // library and the upload dialog.
            this.cropParams = new PhotoCapture(AppGlobals.application);

            // Maps appealType to appealCategory: 4 gives 5, 2 gives 2, 1 gives 3, and anything
            // else, including the default 0, gives 1.
            int i = this.appealType;
            if (i == 4) {
                fromUpLive = false;
                appealCategory = 5;
            } else if (i == 2) {
                appealCategory = 2;
            } else {
                if (i == 1) {
                    appealCategory = 3;
                } else {
                    appealCategory = 1;
                }
            }

        }

        emailInput = rootView.findViewById(R.id.edit_email_account_input);
        emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        descriptionInput = rootView.findViewById(R.id.edit_user_appeal_dis);
        okButton = rootView.findViewById(R.id.appeal_ok_button);
        textLengthView = rootView.findViewById(R.id.appeal_text_length);
        textTitleView = rootView.findViewById(R.id.appeal_text_title);
        posterExampleView = rootView.findViewById(R.id.appeal_poster_example_iv);
        progressBar = rootView.findViewById(R.id.progress);
        closeImage = rootView.findViewById(R.id.close_img);
        ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
        legalTitleView = rootView.findViewById(R.id.legal_title_tv);
        legalContentView = rootView.findViewById(R.id.legal_content_tv);
        emailTitleView = rootView.findViewById(R.id.appeal_email_title);
        imageCountView = rootView.findViewById(R.id.appeal_image_count);
        uploadTitleView = rootView.findViewById(R.id.appeal_upload_title);
        LMTextView appealUploadDesc = rootView.findViewById(R.id.appeal_upload_desc);
        uploadImageRoot = rootView.findViewById(R.id.upload_image_root);
        posterListView = rootView.findViewById(R.id.appeal_poster_listview);
        // Lays out the uploaded images and the add slot in a four-column grid.
        posterListView.setLayoutManager(new GridLayoutManager(getHostActivity(), 4));

        // The legal title and content are shown only for appeal type 1.
        if (appealType != 1) {
            legalTitleView.setVisibility(View.GONE);
            legalContentView.setVisibility(View.GONE);
        }

        setMarkedTitle(textTitleView, ResourceManager.getInstance().getString(R.string.appeal_dia_reasontitle));
        setMarkedTitle(emailTitleView, ResourceManager.getInstance().getString(R.string.appeal_dia_emailtitle));
        okButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        descriptionInput.addTextChangedListener(descriptionWatcher);
        emailInput.addTextChangedListener(emailWatcher);
        // With uploads enabled, the upload title is marked for type 4, where onClick requires an
        // image, and left plain for other types. Tracking event 4 records that the upload area was
        // shown.
        if (this.imageUploadEnabled) {
            uploadImageRoot.setVisibility(View.VISIBLE);
            if (appealType == 4) {
                setMarkedTitle(uploadTitleView, ResourceManager.getInstance().getString(R.string.forbid_image_title));
            } else {
                uploadTitleView.setText(ResourceManager.getInstance().getString(R.string.forbid_image_title));
            }
            posterExampleView.setOnClickListener(new UserAppealFragment$1(this));
            sendEvent(4);
        } else {
            uploadImageRoot.setVisibility(View.GONE);
        }
        BaseActivity activity = baseActivity;
        UserAppealFragment$2 itemClickListener = new UserAppealFragment$2(this);
        AppealUploadImageAdapter adapter = new AppealUploadImageAdapter();
        // The adapter's fields are filled in directly. items starts empty, so the add slot added
        // below ends up as its only entry.
        ArrayList items = new ArrayList<>();
        adapter.items = items;
        adapter.context = activity;
        adapter.inflater = LayoutInflater.from(activity);
        adapter.listener = itemClickListener;
        imageAdapter = adapter;
        ArrayList initialItems = new ArrayList<>();
        items.clear();
        items.addAll(initialItems);
        // the Integer 2 entry is the slot for adding a new image
        if (items.size() < 3) {
            items.add(Integer.valueOf(2));
        }
        adapter.notifyDataSetChanged();
        posterListView.setAdapter(imageAdapter);
        // Event 3 is sent each time the view is created.
        sendEvent(3);
        return rootView;
    }

    @Override
    public Activity getCropContext() {
        return getActivity();
    }

    @Override
    public PhotoCapture getCropParams() {
        return cropParams;
    }

    @Override
    public void handleIntent(Intent intent, int requestCode) {
        // Starts the intent on the host activity with request code 127 in place of requestCode. If
        // no activity can handle it, CropHelper.l is called with the user appeal crop source.
        try {
            if (getHostActivity() != null) {
                getHostActivity().startActivityForResult(intent, 127);
            }
        } catch (ActivityNotFoundException e) {
            CropHelper.l(this, CropFrom.CropFromUserAppeal.getCropFrom());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to CropHelper.j with this fragment as
        // the handler.
        CropHelper.j(requestCode, resultCode, CropFrom.CropFromUserAppeal.getCropFrom(), data, this);
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_LONG,
                AnchorSubJsonUtils.appendDecoded("", "",
                        StringDecryptor.decrypt("", ""), new StringBuilder(), message));
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_LONG,
                StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
    }

    @Override
    public void onCompressed(Uri uri) {
        addImage(uri);
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // Adds the cropped image only when compression is off; with compression on, adding it is
        // left to onCompressed.
        if (!cropParams.compressEnabled) {
            addImage(uri);
        }
    }

    /**
     * Appends the image to the adapter list, moves the add slot behind it while there are fewer
     * than three entries, then updates the count text. Example: [2] becomes [a, 2] with count 2 -
     * 1 = 1, and adding c to [a, b, 2] gives [a, b, c] with no slot, so the count shown is 3.
     */
    public void addImage(Uri uri) {
        showLoading();
        if (uri != null) {
            if (!imageUris.contains(uri.toString())) {
                imageUris.add(uri.toString());
            }
            ArrayList items = imageAdapter.items;
            Integer addSlot = 2;
            // Removing by the Integer object, not by an index, takes the add slot out wherever it
            // sits.
            if (items.contains(addSlot)) {
                items.remove(addSlot);
            }
            items.add(uri.toString());
            if (items.size() < 3) {
                items.add(addSlot);
            }
            imageAdapter.notifyDataSetChanged();
            hideLoading();
            int count = imageAdapter.items.size();
            count = count != 3 ? count - 1 : 3;
            RendaBexUtils.setCountText(count, "", imageCountView);
        } else {
            hideLoading();
        }
    }

    @Override
    public void onClick(View v) {
        // Submitting needs a valid email. The description is not checked here, but allTextWatcher
        // keeps the button disabled while either field is empty.
        if (v.getId() == R.id.appeal_ok_button) {
            email = emailInput.getText().toString();
            if (!LevelUtils.isValidEmail(email)) {
                ToastUtils.showToastResId(AppGlobals.application,
                        R.string.account_password_layout_error_account, Toast.LENGTH_SHORT);
            } else {
                ArrayList<byte[]> images = new ArrayList<>();
                if (imageUris != null && imageUris.size() > 0) {
                    for (int i = 0; i < imageUris.size(); i++) {
                        String path = imageUris.get(i);
                        // Each URI is loaded and re-encoded as JPEG at quality 100. A URI that
                        // yields no bitmap becomes an empty array, so images keeps one entry per
                        // URI, in the same order.
                        Bitmap bitmap = BitmapUtils.loadFromUri(Uri.parse(path));
                        byte[] byteArray;
                        if (bitmap == null) {
                            byteArray = new byte[0];
                        } else {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byteArray = baos.toByteArray();
                        }
                        images.add(byteArray);
                    }
                }

                // Type 4 needs at least one image entry; an empty array from an unreadable URI
                // still counts as one.
                if (appealType == 4 && images.size() == 0) {
                    ToastUtils.showToastResId(AppGlobals.application, R.string.forbid_info_all_required, Toast.LENGTH_SHORT);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    appealDescription = descriptionInput.getText().toString();
                    email = emailInput.getText().toString();
                    // The reply goes to UserAppealFragment$4, which hides the progress bar shown
                    // above. Event 8 marks the submission.
                    AccountActionUtil$PostUserAppealInfo mUserSubmitAppealRequester = new AccountActionUtil$PostUserAppealInfo(new UserAppealFragment$4(this),
                            email, appealDescription, forbidInfo.reason, forbidInfo.getUid(), appealCategory, source, images);
                    HttpClient.getInstance().submit(mUserSubmitAppealRequester);
                    sendEvent(8);

                }
            }
        } else if (v.getId() == R.id.close_img) {
            // Closing only asks the callback to finish the page, with no result Intent.
            if (callBack != null) {
                callBack.finishPage();
            }
        }
        // Every click, including rejected submissions, is reported to the tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final TextWatcher descriptionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the text for allTextWatcher before updating the counter. Below 400 characters
            // the counter shows the length; at 400 or more it shows a fixed decoded text, and each
            // branch applies its own style.
            descriptionText = s.toString();
            allTextWatcher.onChange();
            int len = s.length();
            if (len < 400) {
                AnchorSubJsonUtils.styleText("", "",
                        StringDecryptor.decrypt("", ""), textLengthView);
                RendaBexUtils.setCountText(len, "", textLengthView);
            } else {
                AnchorSubJsonUtils.styleText("", "",
                        StringDecryptor.decrypt("", ""), textLengthView);
                AnchorSubJsonUtils.setDecodedText("", "",
                        StringDecryptor.decrypt("", ""), textLengthView);
            }

            // keep the description within 400 characters
            int selStart = descriptionInput.getSelectionStart();
            int selEnd = descriptionInput.getSelectionEnd();
            // Once the cursor has passed 400, the range from the character before it to the
            // selection end is deleted, e.g. typing a 401st character at the end removes the range
            // 400 to 401. setText runs this watcher again, and the cursor is then moved back to
            // the end.
            if (selStart > 400) {
                Editable editable = descriptionInput.getText();
                editable.delete(selStart - 1, selEnd);
                descriptionInput.setText(editable);
                editable = descriptionInput.getText();
                descriptionInput.setSelection(editable.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public final TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the email text for allTextWatcher; whether it is a valid address is checked
            // only on submit.
            emailText = s.toString();
            allTextWatcher.onChange();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public final UserAppealActivity.AllTextWatcher allTextWatcher = new UserAppealActivity.AllTextWatcher() {
        @Override
        public void onChange() {
            // Enables the OK button only when both texts have been recorded by their watchers and
            // neither is empty. The button stays disabled until both fields have been typed into.
            if (descriptionText != null && emailText != null) {
                if (descriptionText.length() > 0 && emailText.length() > 0) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            } else {
                okButton.setEnabled(false);
            }
        }
    };

    public void sendEvent(int position) {
        // clickFrom counts down from the appeal type, e.g. type 4 gives 0 and type 1 gives 3.
        // position is the step: 3 view shown, 4 upload area shown, 5 tips shown, 6 agreed, 7 tips
        // result 2, 8 submitted.
        int clickFrom = 4 - appealType;
        DualTracerImpl dualTracer = com.vk.sdk.api.model.b
                .c("", "",
                        StringDecryptor.decrypt("", ""));
        // The tracer collects the forbid uid, both numbers and the forbid duration before report()
        // sends it. forbidInfo is read here, and onCreateView sets it from the arguments.
        dualTracer.putParam(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), forbidInfo.getUid());
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""), dualTracer, clickFrom);
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""), dualTracer, position);
        dualTracer.put(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), forbidInfo.duration);
        dualTracer.report();
    }

    /**
     * Implemented by the host to leave the appeal page, with or without a result Intent, and to
     * open web or picture pages.
     */
    public interface UserAppealCallBack {
        void finishPage();

        void finishPage(Intent intent);

        void openH5Page(String url);

        void openPicturePage(String url);
    }

}
