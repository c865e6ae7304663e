/*
 * Lets the signed-in user edit their profile: nickname, signature, birthday, gender, work, school,
 * emotion, interests, visibility switches, poster pictures, a profile video and the gold avatar
 * switch. onCreate binds the views and listeners, then calls loadAccountInfo. That method sends a
 * UserInfoRequest, merges the reply into AccountManager2.session and fills every view from a clone
 * kept in accountInfo. Edits change that working copy and call markChanged, which sets hasChanges
 * and restyles the save button. Network results arrive as Messages on handler, whose what codes
 * update accountInfo, the adapters and the session account through saveToAccountCache. Cropped
 * images from CropHelper pass through handleCoverImage into a poster upload.
 */
package com.app.user.account;

import logging.Logger;

import tracking.TrackerManager;

import liveroom.LiveRoomHelper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpManager;
import com.app.common.resource.LMBitmapHelper;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.PicInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.LiveUtils;
import com.app.security.util.SecurityDialog;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.account.person.LMEmotionDialog;
import com.app.user.account.social.model.db.DBSnsAcPo;
import com.app.user.account.social.presenter.util.SocialConst;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.tag.TagSaveInfo;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.FlowTagLayout;
import com.cmcm.live.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import adapter.InterestAdapter;
import adapter.PosterAdapter;
import adapter.VideoAdapter;
import app.AppContext;
import attrib.BackClickListener;
import attrib.BirthdayClickListener;
import attrib.GenderSelectListener;
import attrib.GoldEditClickListener;
import attrib.LinkClickListener;
import attrib.NicknameClearListener;
import attrib.NicknameFocusListener;
import attrib.NicknameTextWatcher;
import attrib.SaveClickListener;
import attrib.SecurityDismissListener;
import attrib.SecurityFinishListener;
import attrib.VideoUploadCallback;
import com.torrovex.video.chat.presenter.avatarlive.AvatarPresenter;
import avatar.PosterUploadCallback;
import com.cmcm.live.utils.DimenUtils;
import core.HttpCallback;
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import crop.CropUtils;
import dialogs.FbUpdateClickListener;
import dialogs.GenderClickListener;
import dialogs.LoadingDialogs;
import dialogs.SelectClickListener;
import dialogs.ShareMediaDialog;
import event.ProfileChangedEvent;
import gold.GoldSwitchRequest;
import handlers.SwitchClickHandler;
import helper.StatsReporter;
import helpers.StringBuilderUtil;
import strings.StringUtils;
import http.BaseRequest;
import notice.SensitiveTip;
import popup.PopupDialog;
import resources.ResourceHelper;
import response.Result;
import response.ResultLiveData;
import device.SdkInitializer;
import shared.FeatureConfig;
import com.app.util.ActionReporter;
import sns.SnsAccountDao;
import support.CommonHelper;
import task.TaskReporter;
import task.TaskSwitch;
import toast.ToastUtil;
import app.follow.comment.UserInfoRequest;

import org.nordaza.android.library.CropFrom;

/**
 * As CropHandler it receives crop results, as AvatarPresenter.Callback it receives upload results,
 * and as OnClickListener it handles the switch, gender, work, school, interest and emotion rows in
 * onClick.
 */
public class EditAttribActivity extends BaseActivity implements CropHandler, AvatarPresenter.Callback, View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public TextView saveButton;

    public View signLayout;
    public View videoLayout;
    public View interestLayout;

    public View birthdayLayout;
    public TextView birthdayText;

    public EditText signInput;

    public CharSequence pendingText;
    public View birthdaySwitchLayout;
    public View interestSwitchLayout;
    public View schoolSwitchLayout;
    public View workSwitchLayout;
    public View constellationSwitchLayout;

    public BaseImageView birthdaySwitch;
    public BaseImageView interestSwitch;
    public BaseImageView distanceSwitch;
    public BaseImageView schoolSwitch;
    public BaseImageView workSwitch;
    public BaseImageView constellationSwitch;

    public TextView genderText;
    public View genderLayout;

    public View workLayout;
    public TextView workText;

    public View schoolLayout;
    public TextView schoolText;

    public EditText nicknameInput;
    public BaseImageView nicknameClear;

    public UserAvartView avatarView;
    public TextView goldEditText;
    public BaseImageView goldSwitch;
    public View avatarLayout;
    public FlowTagLayout interestTags;
    public View interestAddButton;

    public RecyclerView posterList;
    public RecyclerView videoList;
    public TextView videoLevelText;
    public RelativeLayout avatarLinkLayout;
    public TextView linkUrlText;
    public PosterAdapter posterAdapter;
    public VideoAdapter videoAdapter;

    public InterestAdapter interestAdapter;

    public CropHelper cropper;

    /**
     * Working copy of the profile. It starts as the session account and is replaced by a clone
     * each time loadAccountInfo's observer runs. UI edits mutate it, and saveToAccountCache copies
     * its image fields back into the session account.
     */
    public AccountInfo accountInfo;
    public boolean isVip = false;
    public Boolean unchangedFlag = false;
    /**
     * Set by markChanged. The delayed reload in handler case 8 checks it and skips the reload so
     * unsaved edits are not overwritten.
     */
    public boolean hasChanges = false;

    /**
     * At most one loading dialog exists: showLoadingDialog returns early while this is non-null,
     * the dismiss listener nulls it, and onDestroy cancels it.
     */
    public Dialog loadingDialog2;
    public boolean nicknameChanged = false;
    public boolean signChanged = false;
    public boolean isUploading = false;
    /**
     * Cleared by handler cases 1, 9 and 10, which end a save attempt with success, a network error
     * or a sensitive-text rejection.
     */
    public boolean isSaving = false;
    public int pendingCount = 0;
    public SecurityDialog securityDialog;
    /**
     * Self reference set in onCreate. Dialog builders, RecyclerView layout managers and adapters
     * use it as their Activity or Context.
     */
    public EditAttribActivity activity;
    /**
     * Chosen in onCreate: a Holo light dialog theme wrapper on one manufacturer's devices at API
     * 22 or lower, otherwise the activity itself.
     */
    public Context dialogContext;
    public boolean enabled = true;
    public PopupDialog dialog;
    public String placeholder = "";
    /**
     * Last three characters of the most recent cropped image URI, taken in handleCoverImage.
     * showMediaUploadDialog sends it as the image type for picture shares.
     */
    public String coverImageType;
    /**
     * Read by showMediaUploadDialog, together with videoDuration, when it builds the share
     * parameters for a video.
     */
    public String videoCoverUrl;
    public long videoDuration;
    public DatePickerDialog datePicker;
    /**
     * Default birth date 1990-01-01. loadAccountInfo overwrites it from a "year-month-day"
     * birthday and resets it to these values if parsing throws.
     */
    public int birthYear = 1990;
    public int birthMonth = 1;
    public int birthDay = 1;

    public AvatarPresenter avatarPresenter = null;
    /**
     * True when the SNS account stored under SocialConst.SNS_NAMES[3] has bind status "1". With an
     * empty work or school value, it decides whether the row shows "none" or the connect prompt.
     */
    public boolean hasFacebookBind = false;
    /**
     * Cleared when a video upload starts in onEventMainThread and restored by handler cases 3 and
     * 4. While it is false, onBackPressed does nothing, so the user cannot leave mid-upload.
     */
    public boolean canExit = true;
    public ProgressBar completionProgress;
    public TextView progressText;

    public TextView emotionText;
    public int emotionIndex;
    /**
     * Read from the "key_source" extra, default 0. A value of 1 makes back log the session out and
     * open the login screen, and it is also sent as the "logs" stats parameter.
     */
    public int source;
    /**
     * The current watchers are kept so loadAccountInfo can detach them before it calls setText.
     * Otherwise a stale watcher, still comparing against the old text, would mark the refreshed
     * value as a user edit, and watchers would pile up on every reload.
     */
    private LengthWatcher nicknameWatcher;
    private LengthWatcher signWatcher;

    /**
     * A null context is ignored. The source value travels as "key_source" and onCreate reads it
     * back.
     */
    public static void start(Context context, int source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditAttribActivity.class);
        intent.putExtra("key_source", source);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, which Android enforces at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_attrib);
        // The crop helper gets the application context, so it holds no reference to this activity.
        cropper = new CropHelper(AppContext.context);
        activity = this;
        source = getIntent().getIntExtra("key_source", 0);
        avatarPresenter = new AvatarPresenter(this, this);
        dialogContext = (Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) ? new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog) : this;

        // Until loadAccountInfo finishes, accountInfo is whatever session.getAccount() returns,
        // not a clone. Handlers that fire before then act on that object.
        accountInfo = AccountManager2.session.getAccount();

        findViewById(R.id.left_area).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.title_left)).setVisibility(View.GONE);
        TextView title = (TextView) findViewById(R.id.title_text);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.edit_attrib);

        saveButton = (TextView) findViewById(R.id.title_right);
        saveButton.setText(R.string.edit_save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new SaveClickListener(this));
        // The save button starts in the unchanged style, and markChanged switches it to
        // ProfileSaveChanged.
        saveButton.setTextAppearance(this, R.style.ProfileSaveUnChanged);
        signLayout = findViewById(R.id.layout_sign);
        videoLayout = findViewById(R.id.layout_video);

        // The birthday tip is wrapped in parentheses, for example "(tip text)".
        TextView birthdayTipTV = (TextView) findViewById(R.id.birthday_tip);
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        builder.append(ResourceHelper.getInstance().getString(R.string.edit_info_birthday_tip));
        builder.append(")");
        birthdayTipTV.setText(builder.toString());

        birthdayLayout = findViewById(R.id.id_birthday);
        birthdayText = (TextView) findViewById(R.id.edit_attr_tv_birthday);

        signInput = (EditText) findViewById(R.id.edit_sign);
        nicknameClear = (BaseImageView) findViewById(R.id.edit_attrib_nickname_clear);

        avatarView = (UserAvartView) findViewById(R.id.uav_calvatra_gold_avart);
        avatarLayout = findViewById(R.id.nft_edit_avart_layout);
        goldEditText = (TextView) findViewById(R.id.tv_calvatra_gold_edit);

        // If FeatureConfig is enabled, the gold avatar row and its edit link are shown only when
        // CommonsSDK.isGoldEditable(), and hidden otherwise. If it is disabled, the row appears
        // without the edit link only when the account already has a goldAvatarUrl; otherwise it
        // keeps its layout default.
        if (FeatureConfig.isEnabled()) {
            if (CommonsSDK.isGoldEditable()) {
                avatarLayout.setVisibility(View.VISIBLE);
                goldEditText.setVisibility(View.VISIBLE);
            } else {
                avatarLayout.setVisibility(View.GONE);
            }
        } else {
            String nftUrl = AccountManager2.session.getAccount().goldAvatarUrl;
            if (!TextUtils.isEmpty(nftUrl)) {
                avatarLayout.setVisibility(View.VISIBLE);
                goldEditText.setVisibility(View.GONE);
            }
        }
        // Shows the placeholder asset in the avatar image until loadAccountInfo loads the real
        // gold avatar.
        if (avatarView.avatarImage != null)
            CommonHelper.showAsset(avatarView.avatarImage, 3, "nft_nohead_image.png", avatarView.avatarImage.getAssetPath("nft_nohead_image.png"));

        // This looks up the same view id again, so goldEditText ends up as the same TextView
        // before the click listener is attached.
        goldEditText = (TextView) findViewById(R.id.tv_calvatra_gold_edit);
        goldEditText.setOnClickListener(new GoldEditClickListener(this));
        goldSwitch = (BaseImageView) findViewById(R.id.iv_calvatra_gold_switch);
        // goldStatus 2 is drawn as on, matching setGoldSwitch, which writes 2 for on and 1 for
        // off.
        boolean isGoldSwitchOn = AccountManager2.session.getAccount().goldStatus == 2;
        setSwitchImage(goldSwitch, isGoldSwitchOn);
        goldSwitch.setOnClickListener(new SwitchClickHandler(this, 22));

        nicknameClear.setOnClickListener(new NicknameClearListener(this));
        nicknameInput = (EditText) findViewById(R.id.edit_user_name);
        nicknameInput.addTextChangedListener(new NicknameTextWatcher(this));
        nicknameInput.setOnFocusChangeListener(new NicknameFocusListener(this));
        birthdayLayout.setOnClickListener(new BirthdayClickListener(this));
        birthdaySwitchLayout = findViewById(R.id.layout_birthday_switch);
        interestSwitchLayout = findViewById(R.id.layout_interest_switch);
        birthdaySwitch = (BaseImageView) findViewById(R.id.edit_attr_show_bir);
        interestSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_interest);
        distanceSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_distance);
        schoolSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_school);
        workSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_work);
        // These switches all go to onClick, which flips the matching show flag on accountInfo.
        birthdaySwitch.setOnClickListener(this);
        interestSwitch.setOnClickListener(this);
        distanceSwitch.setOnClickListener(this);
        schoolSwitch.setOnClickListener(this);
        workSwitch.setOnClickListener(this);

        genderText = (TextView) findViewById(R.id.tv_gender);
        genderLayout = findViewById(R.id.id_gender);
        genderLayout.setOnClickListener(this);

        workLayout = findViewById(R.id.edit_work_layout);
        workText = (TextView) findViewById(R.id.edit_work_content);

        schoolLayout = findViewById(R.id.edit_school_layout);
        schoolText = (TextView) findViewById(R.id.edit_school_content);
        schoolLayout.setOnClickListener(this);
        workLayout.setOnClickListener(this);
        schoolSwitchLayout = findViewById(R.id.school_switch_layout);
        workSwitchLayout = findViewById(R.id.work_switch_layout);

        // The work and school rows and their switches are hidden only from the session account at
        // creation time. A later reload does not make them visible again.
        if (TextUtils.isEmpty(AccountManager2.session.getAccount().work)) {
            workLayout.setVisibility(View.GONE);
            workSwitchLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(AccountManager2.session.getAccount().school)) {
            schoolLayout.setVisibility(View.GONE);
            schoolSwitchLayout.setVisibility(View.GONE);
        }
        constellationSwitchLayout = findViewById(R.id.constellation_switch_layout);
        constellationSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_constellation);
        constellationSwitch.setOnClickListener(this);
        interestLayout = findViewById(R.id.layout_interest);
        interestTags = (FlowTagLayout) findViewById(R.id.edit_interest_layout);
        posterList = (RecyclerView) findViewById(R.id.edit_poster_listview);
        // Both media grids have four columns. updatePosterHeight and updateVideoHeight size the
        // RecyclerViews, since their height is set explicitly.
        posterList.setLayoutManager(new GridLayoutManager(activity, 4));
        videoList = (RecyclerView) findViewById(R.id.edit_video_listview);
        videoList.setLayoutManager(new GridLayoutManager(activity, 4));
        // The video grid height depends only on screen width, so it can be set here before any
        // data arrives.
        updateVideoHeight();
        interestAdapter = new InterestAdapter(activity, null);
        videoAdapter = new VideoAdapter(activity, new VideoItemListener(this));
        posterAdapter = new PosterAdapter(activity, new PosterItemListener(this));
        posterList.setAdapter(posterAdapter);
        videoList.setAdapter(videoAdapter);
        interestTags.setAdapter(interestAdapter);
        interestAddButton = findViewById(R.id.edit_interest_add);
        interestAddButton.setOnClickListener(this);
        videoLevelText = (TextView) findViewById(R.id.edit_video_level);
        // The privilege-level note is shown with "40" formatted into its string only when
        // SdkInitializer.isLevelRequired(); otherwise it is removed from layout.
        if (SdkInitializer.isLevelRequired()) {
            videoLevelText.setText(ResourceHelper.getInstance().getFormatString(R.string.user_video_privileges_level, "40"));
        } else {
            videoLevelText.setVisibility(View.GONE);
        }
        avatarLinkLayout = (RelativeLayout) findViewById(R.id.avatar_link);
        linkUrlText = (TextView) findViewById(R.id.link_url);
        linkUrlText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        linkUrlText.getPaint().setAntiAlias(true);
        linkUrlText.setOnClickListener(new LinkClickListener(this));
        // Fixed visibility: the birthday switch, interest section and constellation switch are
        // always shown, and the separate interest switch row is always hidden.
        birthdaySwitchLayout.setVisibility(View.VISIBLE);
        interestLayout.setVisibility(View.VISIBLE);
        constellationSwitchLayout.setVisibility(View.VISIBLE);
        interestSwitchLayout.setVisibility(View.GONE);


        // Lite builds drop the signature section and the whole video section.
        signLayout.setVisibility(CommonsSDK.isLite() ? View.GONE : View.VISIBLE);
        videoLayout.setVisibility(CommonsSDK.isLite() ? View.GONE : View.VISIBLE);
        videoList.setVisibility(CommonsSDK.isLite() ? View.GONE : View.VISIBLE);
        completionProgress = (ProgressBar) findViewById(R.id.progress_completionl);

        ((LinearLayout) findViewById(R.id.id_emotion)).setOnClickListener(this);
        emotionText = (TextView) findViewById(R.id.tv_emotion);

        progressText = (TextView) findViewById(R.id.tv_progress);
        // Starts the async profile fetch. The fields below stay empty until the observer in
        // loadAccountInfo runs.
        loadAccountInfo();

        new ContentValues().put("kid", 1);
        new ContentValues().put("kid", 3);

        // Registers with TrackerManager; onDestroy unregisters. The same manager carries
        // ProfileChangedEvent in handler case 1.
        TrackerManager.getDefault().register(this);
    }

    /**
     * Gives AvatarPresenter and CropHandler the activity they should use.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Tell the input method manager that this window is gone so it drops its reference
        Object imm = getSystemService("input_method");
        // Builds the single-argument signature (IBinder) for a reflective lookup of
        // windowDismissed and passes the decor view's window token. Any Throwable, such as the
        // method being absent on a platform version, is swallowed so destruction continues.
        Parameter param = new Parameter(getWindow().getDecorView().getWindowToken(), IBinder.class);
        Parameter[] params = new Parameter[1];
        int i = 0;
        params[0] = param;
        if (imm != null) {
            try {
                Class[] types = new Class[1];
                Object[] args = new Object[1];
                // The loop runs once, splitting each Parameter into the declared types array and
                // the argument values array.
                for (; i < 1; i++) {
                    types[i] = params[i].type;
                    args[i] = params[i].token;
                }
                Method windowDismissedMethod = imm.getClass().getDeclaredMethod("windowDismissed", types);
                windowDismissedMethod.setAccessible(true);
                windowDismissedMethod.invoke(imm, args);
            } catch (Throwable ignore) {
            }
        }
        // After super, the activity stops receiving TrackerManager events and closes any loading
        // dialog it still owns.
        super.onDestroy();
        TrackerManager.getDefault().unregister(this);

        if (loadingDialog2 != null) {
            loadingDialog2.cancel();
            loadingDialog2 = null;
        }
        // Removes every pending message and posted Runnable. That includes the delayed reload
        // (what 8) and layout updates posted by updatePosterHeight, so none of them run against a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Handles video events from TrackerManager. A null event or any state other than 5 is ignored.
     */
    public void onEventMainThread(NormalVidInfo videoInfo) {
        if (videoInfo != null) {
            // For state 5 it shows loading and blocks back. Handler case 3 or 4 later restores
            // canExit.
            if (videoInfo.state == 5) {
                showLoading();
                canExit = false;
                videoInfo.prepare(new VideoUploadCallback(this, videoInfo));
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Converts the presenter's upload result into a what 5 message so the UI changes run inside
     * handler. arg1 is 1 for a result of 1 and 2 for anything else, and objParam travels unchanged
     * in obj.
     */
    @Override
    public void uploadAvatarAndCoverResult(int result, Object objParam) {
        Logger.e("EditAttribActivity", "uploadAvatarAndCoverResult result = " + result + ", objParam = " + objParam);
        // A null handler ends the call without posting anything.
        Handler uploadHandler = handler;
        if (uploadHandler == null) {
            return;
        }
        Message message = uploadHandler.obtainMessage();
        message.what = 5;
        // Only the success branch reports action code 2023 before posting.
        if (result == 1) {
            ActionReporter.reportCode(2023);
            message.arg1 = 1;
            message.obj = objParam;
            handler.sendMessage(message);
        } else {
            message.arg1 = 2;
            message.obj = objParam;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onUploadStarted() {
    }

    /**
     * While the crop helper is in compress mode, the image arrives through onCompressed instead.
     * Each crop therefore reaches handleCoverImage once.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        if (!cropper.compress) {
            handleCoverImage(uri);
        }
    }

    /**
     * Request codes: 1 is the interest picker started from onClick, 4 triggers a profile reload,
     * and every other code goes to CropUtils for the crop flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("EditAttribActivity", "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (accountInfo != null) {
                    // On RESULT_OK the interest list is replaced wholesale by the "list" extra and
                    // the tags are redrawn. If accountInfo is null, the result is dropped.
                    accountInfo.interests = data.getParcelableArrayListExtra("list");
                    interestAdapter.setTags(accountInfo.interests);
                    markChanged();
                }
            }
        } else if (requestCode == 4) {
            // The form is marked changed even when accountInfo is null and the reload is skipped.
            if (resultCode == RESULT_OK) {
                markChanged();
                if (accountInfo == null) {
                    return;
                }
                loadAccountInfo();
            }
        } else {
            CropUtils.handleResult(requestCode, resultCode, data, this, CropFrom.CropFromEditAttrib.getCropFrom());
        }


    }

    /**
     * Shows the avatar link row if any poster item has linkFlag 1, and hides it otherwise. For
     * example, flags [0, 1, 0] show the row, while a null or empty list hides it. A missing row
     * view makes this a no-op.
     */
    public final void updateAvatarLinkVisibility(ArrayList<AccountInfo.PosterItem> items) {
        if (avatarLinkLayout == null) {
            return;
        }
        boolean isLink = false;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).linkFlag == 1) {
                    isLink = true;
                }
            }
        }
        if (isLink) {
            avatarLinkLayout.setVisibility(View.VISIBLE);
        } else {
            avatarLinkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the grid height from the adapter's entry count, including the add placeholder. More
     * than 4 entries uses calcSize with last argument 2 plus 6dp, while 4 or fewer uses argument 4
     * plus 3dp. For example, 4 pictures plus the add button is 5 entries, so the first branch
     * applies.
     */
    public final void updatePosterHeight() {
        final ViewGroup.LayoutParams layoutParams = posterList.getLayoutParams();
        if (posterAdapter.getItemCount() > 4) {
            AppContext.getApplication();
            int size = StringUtils.calcSize(15.0F, DimenUtils.displayMetrics.widthPixels, 2);
            layoutParams.height = DimenUtils.dpToPx(6.0F) + size;
        } else {
            AppContext.getApplication();
            int size = StringUtils.calcSize(15.0F, DimenUtils.displayMetrics.widthPixels, 4);
            layoutParams.height = DimenUtils.dpToPx(3.0F) + size;
        }
        // The new params are applied through handler.post, so they take effect after the current
        // message finishes. onDestroy drops the post if the activity goes away first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                posterList.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Same width-based calculation as the poster grid's small case, but with a 6dp margin. The
     * params are applied at once, so it can run from onCreate.
     */
    public final void updateVideoHeight() {
        final ViewGroup.LayoutParams layoutParams = videoList.getLayoutParams();
        AppContext.getApplication();
        int size = StringUtils.calcSize(15.0F, DimenUtils.displayMetrics.widthPixels, 4);
        layoutParams.height = DimenUtils.dpToPx(6.0F) + size;
        videoList.setLayoutParams(layoutParams);

    }


    @Override
    public void onCompressed(Uri uri) {
        handleCoverImage(uri);
    }

    @Override
    public CropHelper getCropHelper() {
        return cropper;
    }

    @Override
    public void onCropFailed(String errorMsg) {
        ToastUtil.showText(AppContext.context, "Crop failed: " + errorMsg, Toast.LENGTH_LONG);
    }

    @Override
    public void onCancel() {
        ToastUtil.showText(AppContext.context, "Crop canceled!", Toast.LENGTH_LONG);
    }

    @Override
    public void handleIntent(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            CropUtils.handleNoActivity(EditAttribActivity.this, CropFrom.CropFromEditAttrib.getCropFrom());
        }
    }

    /**
     * Uploads a cropped image as a new poster. Loading stays up on the success path until handler
     * case 5 hides it, and it is hidden here only when the bitmap cannot be decoded.
     */
    public final void handleCoverImage(Uri uri) {
        showLoading();
        // Keeps the URI's last three characters as the image type; for example, ".../crop_1.jpg"
        // gives "jpg".
        if (!TextUtils.isEmpty(uri.toString())) {
            coverImageType = uri.toString().substring(uri.toString().length() - 3, uri.toString().length());
        }
        Logger.e("EditAttribActivity", "handleCoverAvatar uri = " + uri);
        // The file is opened only to log its size.
        if (!TextUtils.isEmpty(uri.getPath())) {
            File file = new File(uri.getPath());
            Logger.e("EditAttribActivity", "handleCoverAvatar file.length = " + file.length());
        }
        Bitmap bitmap = LMBitmapHelper.decodeUri(uri);
        if (bitmap != null) {
            AvatarPresenter presenter = avatarPresenter;
            LMBitmapHelper.adjust(bitmap, 200);
            try {
                Logger.e("UploadAvatarPresenter",
                        "updatePoster width = " + bitmap.getWidth() + ", height = " + bitmap.getHeight());
                // Scaling is applied only when both sides exceed 720: 1080x1920 is scaled, but
                // 1080x700 is sent as is.
                if (bitmap.getWidth() > 720 && bitmap.getHeight() > 720) {
                    bitmap = presenter.scaleBitmap(bitmap);
                }
                // The request carries both the bitmap and AccountRequests.encodeBitmap's output.
                // Its callback goes back to the presenter. Any exception while building or sending
                // it is logged and swallowed.
                PosterUploadCallback uploadCallback = new PosterUploadCallback(presenter);
                AccountRequests.UploadPosterRequest request = new AccountRequests.UploadPosterRequest(true, bitmap,
                        AccountRequests.encodeBitmap(bitmap), uploadCallback);
                HttpManager.getInstance().sendFiltered(request);
            } catch (Exception e) {
                CommonHelper.logException(e, "updatePoster Exception = ", e, "UploadAvatarPresenter");
            }
            // The presenter's callback is told the upload started even if sending threw just
            // before.
            AvatarPresenter.Callback callback = presenter.callback;
            if (callback != null) {
                callback.onUploadStarted();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * Called by LengthWatcher when it trims an over-long nickname, so the keyboard closes together
     * with the toast.
     */
    public final void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * A configuration change can change the screen width both grids are sized from, so the
     * adapters are rebound and the heights recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (posterAdapter != null) {
            posterAdapter.notifyDataSetChanged();
        }
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        updatePosterHeight();
        updateVideoHeight();
    }

    @Override
    public void onBackPressed() {
        // While canExit is false (a video upload is in progress), back is ignored entirely.
        if (canExit) {
            // With source 1 the session is logged out and the login screen opened before this
            // activity finishes.
            if (source == 1) {
                AccountManager2.session.logout();
                LoginMainAct.launchWithoutExtra(this, 0, 6);
            }
            finish();
        }
    }

    /**
     * Creates the dialog only if none is open. It cannot be dismissed by tapping outside, and its
     * dismiss listener frees the slot for the next call.
     */
    public final void showLoadingDialog() {
        if (loadingDialog2 != null) {
            return;
        }
        loadingDialog2 = LoadingDialogs.create(this);
        loadingDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadingDialog2 = null;
            }
        });
        loadingDialog2.setCanceledOnTouchOutside(false);
        loadingDialog2.show();
    }

    /**
     * Fetches the current user's profile and rebuilds every view from it. The Result reaches the
     * observer through the ResultLiveData attached to the request. Because the observer rebuilds
     * the working copy, unsaved edits are lost on each run.
     */
    public final void loadAccountInfo() {
        showLoading();
        BaseRequest request = new UserInfoRequest(AccountManager2.session.getUid(), 1);
        Observer<Result> observer = new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                result.toString();
                hideLoading();
                // Only code 1 merges server data. On any other code the views are rebuilt from the
                // cached session account.
                if (result.code == 1) {
                    AccountInfo resultInfo = (AccountInfo) result.data;
                    String currUid = AccountManager2.session.getUid();
                    // The reply is merged only when its uid matches the current session.
                    // localState and localSetting are copied from the session account first, so
                    // session.update keeps those values instead of taking the reply's. isVip
                    // changes only on this path.
                    if (currUid.equals(resultInfo.uid)) {
                        resultInfo.localState.first = AccountManager2.session.getAccount().localState.first;
                        resultInfo.localState.second = AccountManager2.session.getAccount().localState.second;
                        resultInfo.localSetting = AccountManager2.session.getAccount().localSetting;
                        isVip = resultInfo.vip == 1;
                        AccountManager2.session.update(resultInfo);
                    }
                }
                // Every reload replaces the working copy with a fresh clone, so edits made through
                // accountInfo do not touch the session account until they are copied back.
                accountInfo = AccountManager2.session.getAccount().clone();
                String birthday = accountInfo.birthday;
                if (!TextUtils.isEmpty(birthday)) {
                    birthdayText.setText(birthday);
                    try {
                        // Expects "year-month-day". For example, "1995-07-23" gives 1995, 7 and
                        // 23, while a string without three dash-separated parts leaves the
                        // previous birth fields as they were.
                        String[] strs = birthday.split("-");
                        if (strs.length == 3) {
                            birthYear = Integer.parseInt(strs[0]);
                            birthMonth = Integer.parseInt(strs[1]);
                            birthDay = Integer.parseInt(strs[2]);
                        }
                    } catch (Exception e) {
                        // A non-numeric part resets all three birth fields to 1990-01-01, although
                        // the text view still shows the raw string.
                        e.printStackTrace();
                        birthYear = 1990;
                        birthMonth = 1;
                        birthDay = 1;
                    }
                } else {
                    // An empty birthday only shows the default text. birthYear, birthMonth and
                    // birthDay keep their current values.
                    birthdayText.setText("1990-01-01");
                }
                // Old watchers are detached before setText, so filling the fields does not count
                // as a user edit.
                if (nicknameWatcher != null) {
                    nicknameInput.removeTextChangedListener(nicknameWatcher);
                }
                if (signWatcher != null) {
                    signInput.removeTextChangedListener(signWatcher);
                }
                nicknameInput.setText(accountInfo.nickname);
                nicknameInput.setSelection(nicknameInput.getText().length());
                // Nickname limit of 20 weighted units, where characters outside printable ASCII
                // count twice. The watcher compares against the text just loaded.
                nicknameWatcher = new LengthWatcher(20, accountInfo.nickname, 1);
                nicknameInput.addTextChangedListener(nicknameWatcher);
                signInput.setText(accountInfo.signature);
                // Signature limit of 600, with every character counting once.
                signWatcher = new LengthWatcher(600, accountInfo.signature, 2);
                signInput.addTextChangedListener(signWatcher);
                // Gender 1 shows male, 0 shows female, and any other value shows secret.
                if (String.valueOf(accountInfo.gender).equals("1")) {
                    genderText.setText(R.string.male);
                } else if (String.valueOf(accountInfo.gender).equals("0")) {
                    genderText.setText(R.string.female);
                } else {
                    genderText.setText(R.string.secret);
                }
                setSwitchImage(interestSwitch, accountInfo.showInterest);
                setSwitchImage(birthdaySwitch, accountInfo.showBirthday);
                setSwitchImage(schoolSwitch, accountInfo.showSchool);
                setSwitchImage(workSwitch, accountInfo.showWork);
                setSwitchImage(distanceSwitch, accountInfo.showDistance);
                setSwitchImage(constellationSwitch, accountInfo.showConstellation);
                setSwitchImage(goldSwitch, accountInfo.goldStatus == 2);
                // With a gold avatar, the frame comes from the working copy and the image URL from
                // the session account; without one, the placeholder asset is shown.
                if (!TextUtils.isEmpty(accountInfo.goldAvatarUrl)) {
                    avatarView.setHeadFrameUrl(accountInfo.headFrameUrl);
                    avatarView.loadAvatar(AccountManager2.session.getAccount().goldAvatarUrl, R.drawable.default_icon, UserAvartView.Scene.HIVE_AVART);
                } else {
                    if (avatarView.avatarImage != null)
                        CommonHelper.showAsset(avatarView.avatarImage, 3, "nft_nohead_image.png", avatarView.avatarImage.getAssetPath("nft_nohead_image.png"));
                }
                // Pictures fill the poster grid, Integer 2 is its add button
                List<AccountInfo.PosterItem> posters = accountInfo.posterItems;
                posterAdapter.items.clear();
                for (int i = 0; i < posters.size(); i++) {
                    if (posters.get(i).isImage) {
                        posterAdapter.items.add(posters.get(i));
                    }
                }
                // The add button is appended only while there are fewer than 8 picture entries.
                // For example, 7 pictures give 8 entries with the add button, and 8 pictures give
                // 8 entries without it.
                if (posterAdapter.items.size() < 8) {
                    posterAdapter.items.add(Integer.valueOf(2));
                }
                posterAdapter.notifyDataSetChanged();
                // A video sits at the head of the list, Integer 1 is the video add button
                videoAdapter.items.clear();
                // Only the first poster item can fill the video slot, and only if it is not an
                // image. Otherwise the video grid holds just the add button.
                if (posters.size() > 0 && !posters.get(0).isImage) {
                    videoAdapter.items.add(posters.get(0));
                }
                if (videoAdapter.items.size() == 0) {
                    videoAdapter.items.add(Integer.valueOf(1));
                }
                videoAdapter.notifyDataSetChanged();
                interestAdapter.setTags(accountInfo.interests);
                updatePosterHeight();
                // If several SNS rows share the name, the last one decides hasFacebookBind. A null
                // list leaves the flag unchanged.
                ArrayList<DBSnsAcPo> snsList = SnsAccountDao.getInstance().getAll();
                if (snsList != null) {
                    for (DBSnsAcPo snsBean : snsList) {
                        if (snsBean.getSnsName().equals(SocialConst.SNS_NAMES[3])) {
                            hasFacebookBind = snsBean.getBindStatus().equals("1");
                        }
                    }
                }
                // An empty work value shows "none" when an account is bound and a connect prompt
                // when none is, as the school row below does too.
                if (TextUtils.isEmpty(accountInfo.work)) {
                    if (hasFacebookBind) {
                        workText.setText(R.string.none);
                    } else {
                        workText.setText(R.string.connect_to_facebook);
                    }
                } else {
                    workText.setText(accountInfo.work);
                }
                if (TextUtils.isEmpty(accountInfo.school)) {

                    if (hasFacebookBind) {
                        schoolText.setText(R.string.none);
                    } else {
                        schoolText.setText(R.string.connect_to_facebook);
                    }
                } else {
                    schoolText.setText(accountInfo.school);
                }
                //进度条显示
                completionProgress.setProgress(accountInfo.completeness);
                // Stores the emotion index, then finds the first EmotionType with that index.
                // resId stays -1 when nothing matches, and the prompt text is shown instead.
                int index = emotionIndex = accountInfo.emotionIndex;
                LMEmotionDialog.EmotionType[] emotionTypes = LMEmotionDialog.EmotionType.values();
                int resId = -1;
                for(LMEmotionDialog.EmotionType type : emotionTypes) {
                    if(index == type.getEmotionIndex()) {
                        resId  = type.getEmotionText();
                        break;
                    }
                }
                if(resId != -1) {
                    emotionText.setText(resId);
                }else {
                    emotionText.setText(R.string.emotion_select);
                }
                // Completeness is shown as a percentage, for example 65 becomes "65%".
                progressText.setText(accountInfo.completeness + "%");
                updateAvatarLinkVisibility(accountInfo.posterItems);
            }
        };
        // The observer is registered with this activity as lifecycle owner before the request is
        // sent, so a fast reply cannot arrive before anyone is listening.
        ResultLiveData<Result> liveData = new ResultLiveData<>();
        liveData.observe(this, observer);
        request.resultData = liveData;
        HttpManager.getInstance().sendFiltered(request);
    }

    /**
     * Created during construction on the main thread, so every case below runs on the UI thread.
     * Callers put the outcome in arg1, where 1 is success, and put the payload or error detail in
     * obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Integer 2 is the poster adapter's add button
            Integer addPlaceholder = 2;
            switch (msg.what) {
                // Save finished. An Integer payload is the new completeness, written to the
                // session through a clone of the working copy and announced with
                // ProfileChangedEvent. The activity finishes whether or not the payload was an
                // Integer.
                case 1:
                    hideLoading();
                    if (msg.obj instanceof Integer) {
                        int nComplete = (int) msg.obj;
                        AccountInfo uptAccount = accountInfo.clone();
                        uptAccount.completeness = nComplete;
                        AccountManager2.session.update(uptAccount);
                        TrackerManager.getDefault().post(new ProfileChangedEvent());
                    }
                    isSaving = false;
                    finish();
                    return;
                // Video removal result. On success the one video entry is replaced with the add
                // button (Integer 1), and a leading non-image item is dropped from posterItems
                // before the session is synced.
                case 3:
                    hideLoading();
                    canExit = true;
                    if (msg.arg1 == 1) {
                        // The single-entry check only removes a real video. Since the list then
                        // empties, the add button is appended by the next check.
                        if (videoAdapter.items.size() == 1) {
                            videoAdapter.items.remove(0);
                        }
                        if (videoAdapter.items.size() == 0) {
                            videoAdapter.items.add(1);
                        }
                        videoAdapter.notifyDataSetChanged();
                        if (accountInfo.posterItems.size() > 0) {
                            if (!accountInfo.posterItems.get(0).isImage) {
                                accountInfo.posterItems.remove(0);
                                saveToAccountCache(EditAttribActivity.this);
                            }
                        }
                    } else {
                        showToast(AppContext.context.getText(R.string.network_unstable) + " DELETE:[" + msg.obj + "]");
                    }
                    return;
                // Video upload result. On success the video grid shows only the new item, and
                // posterItems keeps exactly one leading video by replacing any existing one at
                // index 0.
                case 4:
                    hideLoading();
                    canExit = true;
                    if (msg.arg1 == 1) {
                        ActionReporter.reportCode(2024);
                        videoAdapter.items.clear();
                        videoAdapter.items.add((AccountInfo.PosterItem) msg.obj);
                        videoAdapter.notifyDataSetChanged();
                        if (accountInfo.posterItems.size() > 0) {
                            if (!accountInfo.posterItems.get(0).isImage) {
                                accountInfo.posterItems.remove(0);
                            }
                        }
                        accountInfo.posterItems.add(0, (AccountInfo.PosterItem) msg.obj);
                        saveToAccountCache(EditAttribActivity.this);
                        // pic_type 0 makes the share dialog send video parameters.
                        showMediaUploadDialog(EditAttribActivity.this, (AccountInfo.PosterItem) msg.obj, 0);
                    } else {
                        showToast(AppContext.context.getText(R.string.network_unstable) + " UPLOAD_2:[" + msg.obj + "]");
                    }
                    return;
                // Poster upload result. The new list from obj replaces posterItems, and the
                // session account is synced before the grid is updated.
                case 5:
                    hideLoading();
                    if (accountInfo != null && msg.arg1 == 1) {
                        accountInfo.posterItems = (ArrayList<AccountInfo.PosterItem>) msg.obj;
                        if (accountInfo.posterItems != null) {
                            saveToAccountCache(EditAttribActivity.this);
                            // Reloads the profile from the server 5 seconds after a successful
                            // poster upload. onDestroy clears this pending message, and case 8
                            // also refuses to reload once the activity is finishing or while
                            // there are unsaved edits.
                            handler.sendEmptyMessageDelayed(8, 5000L);
                            // The item that StringBuilderUtil.getItem returns for the new list
                            // goes to the end of the grid, and the add placeholder is moved after
                            // it. For example, [A, B, 2] becomes [A, B, C, 2], while 7 pictures
                            // plus a new one give 8 entries with no placeholder.
                            AccountInfo.PosterItem newItem = (AccountInfo.PosterItem) StringBuilderUtil.getItem(accountInfo.posterItems, 1);
                            if (posterAdapter.items.contains(addPlaceholder)) {
                                posterAdapter.items.remove(addPlaceholder);
                            }
                            posterAdapter.items.add(newItem);
                            if (posterAdapter.items.size() < 8) {
                                posterAdapter.items.add(addPlaceholder);
                            }
                            posterAdapter.notifyDataSetChanged();
                            updatePosterHeight();
                            // The task report runs only when TaskSwitch entry 3 is enabled, and it
                            // is keyed by this activity's hash code.
                            if (TaskSwitch.getInstance().isEnabled(3)) {
                                if (activity != null) {
                                    TaskReporter.Holder.INSTANCE.report(AccountManager2.session.getUid(), "3", hashCode(), null);
                                }
                            }
                            // pic_type 1 makes the share dialog send the picture with
                            // coverImageType.
                            showMediaUploadDialog(EditAttribActivity.this,
                                    (AccountInfo.PosterItem) StringBuilderUtil.getItem(accountInfo.posterItems, 1), 1);
                            return;
                        }
                    }
                    // Reached on upload failure, and also on success when accountInfo or the
                    // returned list is null. A tip shows for 5 seconds unless the activity is
                    // finishing, and any exception from showing it is ignored.
                    SpannableStringBuilder text = SensitiveTip.buildMessage(String.valueOf(327684),
                        "change image failed.");
                    if (!isFinishing()) {
                        try {
                            SensitiveTip.getInstance().show(EditAttribActivity.this, text, 5000L,
                                v -> LiveUtils.handleTipClick(EditAttribActivity.this, 1, text.toString()));
                        } catch (Exception e) {
                        }
                    }
                    return;
                // Set-as-avatar result. On success the head and cover URLs come from the chosen
                // item, which moves to index 0 in both posterItems and the grid. Both lists are
                // matched with equals, and only the first match moves.
                case 6:
                    hideLoading();
                    if (msg.arg1 == 1) {
                        accountInfo.headImageUrl = ((AccountInfo.PosterItem) msg.obj).headUrl;
                        accountInfo.coverImageUrl = ((AccountInfo.PosterItem) msg.obj).imageUrl;
                        for (int i = 0; i < accountInfo.posterItems.size(); i++) {
                            if (accountInfo.posterItems.get(i).equals(msg.obj)) {
                                accountInfo.posterItems.remove(i);
                                accountInfo.posterItems.add(0, (AccountInfo.PosterItem) msg.obj);
                                break;
                            }
                        }
                        Object selected = msg.obj;
                        for (int i = 0; i < posterAdapter.items.size(); i++) {
                            if (posterAdapter.items.get(i).equals(selected)) {
                                posterAdapter.items.remove(i);
                                posterAdapter.items.add(0, selected);
                                break;
                            }
                        }
                        posterAdapter.notifyDataSetChanged();
                        saveToAccountCache(EditAttribActivity.this);
                        updateAvatarLinkVisibility(accountInfo.posterItems);
                    } else if (msg.arg1 == 8) {
                        showToastRes(R.string.nft_avatar_in_effect);
                    } else {
                        showToast(AppContext.context.getText(R.string.network_unstable) + " SET:[" + msg.obj + "]");
                    }
                    return;
                // Poster removal result. On success the item leaves both lists, and the head and
                // cover URLs follow the new first item. If the list is empty, the previous URLs
                // remain.
                case 7:
                    hideLoading();
                    if (msg.arg1 == 1) {
                        accountInfo.posterItems.remove(msg.obj);
                        Object removed = msg.obj;
                        if (posterAdapter.items.contains(removed)) {
                            posterAdapter.items.remove(removed);
                            // Restores the add button when a full grid drops to 7 entries. For
                            // example, 8 pictures without a button lose one and become 7 pictures
                            // plus the button.
                            if (posterAdapter.items.size() == 7 && !posterAdapter.items.contains(addPlaceholder)) {
                                posterAdapter.items.add(addPlaceholder);
                            }
                            posterAdapter.notifyDataSetChanged();
                        }
                        if (accountInfo.posterItems != null && !accountInfo.posterItems.isEmpty()) {
                            accountInfo.headImageUrl = accountInfo.posterItems.get(0).headUrl;
                            accountInfo.coverImageUrl = accountInfo.posterItems.get(0).imageUrl;
                        }
                        updatePosterHeight();
                        saveToAccountCache(EditAttribActivity.this);
                        updateAvatarLinkVisibility(accountInfo.posterItems);
                        // Among the poster results, only removal marks the form as changed.
                        markChanged();
                    } else {
                        showToast(AppContext.context.getText(R.string.network_unstable) + " REMOVE:[" + msg.obj + "]");
                    }
                    return;
                case 8:
                    // A reload after teardown would touch views that are gone, so it is skipped.
                    // Unsaved edits would be overwritten by the reload, so it is skipped then too.
                    if (isFinishing()|| isDestroyed() || hasChanges) {
                        return;
                    }
                    loadAccountInfo();
                    return;
                // Save failed with a network error; isSaving is cleared and the toast includes
                // obj.
                case 9:
                    hideLoading();
                    isSaving = false;
                    showToast(AppContext.context.getText(R.string.message_for_network_error) + " SAVE:[" + msg.obj + "]");
                    return;
                // Save refused because of sensitive text; isSaving is cleared and a fixed message
                // is shown.
                case 10:
                    hideLoading();
                    isSaving = false;
                    showToast(AppContext.context.getText(R.string.user_sign_sensitive));
                    return;
                default:
                    return;
            }
        }
    };


    /**
     * Dispatches on the clicked view's id. Every switch branch flips one show flag on accountInfo,
     * redraws the clicked switch and marks the form changed.
     */
    @Override
    public void onClick(View v) {
        // Opens the tag picker with the current interests, using request code 1, which
        // onActivityResult handles. It then reports a stats event carrying source and the current
        // completeness.
        if (v.getId() == R.id.edit_interest_add) {
            ActionReporter.reportCode(2029);
            ArrayList<TagSaveInfo> infos = accountInfo.interests;
            ComponentActivity act = activity;
            Intent it = new Intent();
            it.setClass(act, TagAct.class);
            it.putParcelableArrayListExtra("list", infos);
            act.startActivityForResult(it, 1);
            //insert report
            int type = source;
            LiveRoomHelper helper = LiveRoomHelper.create("kewl_registered_information_2");
            helper.setSampled(false);
            helper.setEnabled(true);
            helper.params.put("interest", 1);

            helper.params.put("logs", type);
            StatsReporter.report(AccountManager2.session.getAccount().completeness, helper.params, "complete", helper);
        } else if (v.getId() == R.id.edit_attr_show_distance) {
            ActionReporter.reportCode(2033);
            ContentValues cv = new ContentValues();
            cv.put("source", 6);
            cv.put("kid", 1 + (accountInfo.showWork ? 1 : 0));
            // The switch image is drawn from the flag's new value, not from the view's current
            // image.
            boolean distance = !accountInfo.showDistance;
            accountInfo.showDistance = distance;
            setSwitchImage((BaseImageView) v, distance);
            markChanged();
        } else if (v.getId() == R.id.edit_attr_show_work) {
            ContentValues cv = new ContentValues();
            cv.put("source", 5);
            cv.put("kid", 1 + (accountInfo.showWork ? 1 : 0));
            boolean distance = !accountInfo.showWork;
            accountInfo.showWork = distance;
            setSwitchImage((BaseImageView) v, distance);
            markChanged();
        } else if (v.getId() == R.id.edit_attr_show_school) {
            ContentValues cv = new ContentValues();
            cv.put("source", 4);
            cv.put("kid", 1 + (accountInfo.showSchool ? 1 : 0));
            boolean distance = !accountInfo.showSchool;
            accountInfo.showSchool = distance;
            setSwitchImage((BaseImageView) v, distance);
            markChanged();
        } else if (v.getId() == R.id.edit_attr_show_bir) {
            ActionReporter.reportCode(2030);
            ContentValues cv = new ContentValues();
            cv.put("source", 1);
            cv.put("kid", 1 + (accountInfo.showBirthday ? 1 : 0));
            boolean distance = !accountInfo.showBirthday;
            accountInfo.showBirthday = distance;
            setSwitchImage((BaseImageView) v, distance);
            markChanged();
        } else if (v.getId() == R.id.edit_attr_show_interest) {
            ActionReporter.reportCode(2031);
            ContentValues cv = new ContentValues();
            cv.put("source", 2);
            cv.put("kid", 1 + (accountInfo.showInterest ? 1 : 0));
            boolean distance = !accountInfo.showInterest;
            accountInfo.showInterest = distance;
            setSwitchImage((BaseImageView) v, distance);
            markChanged();
        } else if (v.getId() == R.id.id_gender) {
            Activity act = activity;
            GenderSelectListener listener = new GenderSelectListener(EditAttribActivity.this);
            PopupDialog dialog = null;
            if (act != null && !act.isFinishing()) {
                dialog = new PopupDialog(act, R.style.PhoneEmailDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_gender_select);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                window.setGravity(Gravity.BOTTOM);
                lp.x = 0;
                lp.y = 0;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                GenderClickListener clickListener = new GenderClickListener(listener, dialog);
                dialog.findViewById(R.id.gender_select_dismiss).setOnClickListener(clickListener);
                dialog.findViewById(R.id.gender_select_secret).setOnClickListener(clickListener);
                dialog.findViewById(R.id.gender_select_male).setOnClickListener(clickListener);
                dialog.findViewById(R.id.gender_select_female).setOnClickListener(clickListener);
            }
            if (dialog != null) {
                dialog.show();
            }
        } else if (v.getId() == R.id.edit_work_layout) {
            // With no work value, the social-account update dialog opens instead of the option
            // list. The school branch below works the same way.
            if (TextUtils.isEmpty(accountInfo.work)) {
                showFbUpdateDialog();
            } else {
                showWorkSchoolDialog(1);
                ContentValues cv = new ContentValues();
                cv.put("kid", 2);
            }
        } else if (v.getId() == R.id.edit_school_layout) {
            if (TextUtils.isEmpty(accountInfo.school)) {
                showFbUpdateDialog();
            } else {
                showWorkSchoolDialog(2);
                ContentValues cv = new ContentValues();
                cv.put("kid", 4);
            }
        } else if (v.getId() == R.id.edit_attr_show_constellation) {
            ActionReporter.reportCode(2032);
            boolean distance = !accountInfo.showConstellation;
            accountInfo.showConstellation = distance;
            setSwitchImage((BaseImageView) v, distance);
            markChanged();
        }
        else if (v.getId() == R.id.id_emotion) {

        // Opens LMEmotionDialog with the listener built from this activity.
        EditAttribActivity act = activity;
        androidx.constraintlayout.core.state.f_2 listener = new androidx.constraintlayout.core.state.f_2(this, 12);

            new LMEmotionDialog(act, listener).show();
        }
    }



    /**
     * Keeps a field within a weighted length limit and records whether its text differs from the
     * loaded value. kind 1 is the nickname, which uses double-width counting, toasts and hides the
     * keyboard on overflow; kind 2 is the signature.
     */
    public class LengthWatcher implements TextWatcher {
        public int maxLength;

        public int kind;
        public int changeEnd = 0;

        public String originalText;


        /**
         * A negative limit is clamped to 0.
         */
        public LengthWatcher(int maxLength, String originalText, int kind) {
            this.kind = kind;
            if (maxLength >= 0) {
                this.maxLength = maxLength;
            } else {
                this.maxLength = 0;
            }
            this.originalText = originalText;
        }

        // Nicknames count characters outside printable ASCII twice
        public int countLength(CharSequence s) {
            // Example for kind 1: "ab" plus one accented letter counts 1 + 1 + 2 = 4. For kind 2
            // the same text counts 3.
            final int length = s.length();
            int count = 0;
            for (int i = 0; i < length; i++) {
                char c = s.charAt(i);
                if (kind == 1 && (c < ' ' || c > 126)) {
                    count += 2;
                } else {
                    count += 1;
                }
            }
            return count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records where the latest insertion ends. Typing 5 characters at index 18 gives 23,
            // and afterTextChanged trims backwards from there.
            changeEnd = start + count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            int sLength = countLength(s);
            // Large pastes are cut in one step: when the weighted length exceeds the limit by more
            // than 10, characters from index maxLength to changeEnd are deleted. For example, a
            // 50-character paste ending a 590-character signature counts 640, so [600, 640) is
            // removed.
            if (sLength > maxLength + 10 && maxLength >= 0 && changeEnd >= 0 && maxLength < changeEnd && changeEnd <= s.length()) {
                s.delete(maxLength, changeEnd);
                if (kind == 1) {
                    ToastUtil.showRes(AppContext.context, R.string.nickname_length_too, Toast.LENGTH_SHORT);
                    hideKeyboard();
                }
            }

            // Then one character is removed before changeEnd at a time until the text fits. For
            // example, a nickname at 19 units plus one double-width character is 21, and that
            // character is removed to leave 19. The loop stops at changeEnd 0 even if the text is
            // still too long.
            while (countLength(s) > maxLength && changeEnd > 0) {
                changeEnd -= 1;
                s.delete(changeEnd, changeEnd + 1);
                if (kind == 1) {
                    ToastUtil.showRes(AppContext.context, R.string.nickname_length_too, Toast.LENGTH_SHORT);
                    hideKeyboard();
                }
            }

            // Only text that differs from the loaded value sets the changed flags, and a null
            // original never does. Changing the text back to the original does not clear them.
            if (originalText != null && !originalText.equals(s.toString())) {
                markChanged();
                if (kind == 1) {
                    nicknameChanged = true;
                } else if (kind == 2) {
                    signChanged = true;
                }
            }
        }
    }

    /**
     * Flags the form as edited and switches the save button to the changed style. hasChanges also
     * makes the delayed reload in handler case 8 skip.
     */
    public final void markChanged() {
        hasChanges = true;
        saveButton.setTextAppearance(activity, R.style.ProfileSaveChanged);
    }

    public final void setSwitchImage(BaseImageView view, boolean checked) {
        if (checked) {
            view.setImageResource(R.drawable.check_on);
        } else {
            view.setImageResource(R.drawable.check_off);
        }
    }

    /**
     * Sends "1" when isChecked is true and "2" otherwise. The reply is applied on the UI thread
     * through handler.
     */
    public final void setGoldSwitch(boolean isChecked) {
        GoldSwitchRequest request = new GoldSwitchRequest(isChecked ? "1" : "2", new HttpCallback() {
            @Override
            public void onResult(int type, Object value) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a type 1 result changes state. A reply value of "2" turns gold on
                        // (status 2, opened 1), and any other value turns it off (status 1, opened
                        // 0). The session account and the working copy are both updated so a later
                        // save or reload agrees.
                        if (type == 1) {
                            boolean isOn = TextUtils.equals((String) value, "2");
                            AccountInfo info = AccountManager2.session.getAccount();
                            info.goldStatus = isOn ? 2 : 1;
                            info.goldOpened = isOn ? 1 : 0;
                            AccountManager2.session.update(info);
                            AppCompatImageView imageView = goldSwitch;
                            if (isOn) {
                                imageView.setImageResource(R.drawable.check_on);
                                accountInfo.goldStatus = 2;
                                accountInfo.goldOpened = 1;
                                AccountManager2.session.setGoldEnabled(true);
                            } else {
                                imageView.setImageResource(R.drawable.check_off);
                                accountInfo.goldStatus = 1;
                                accountInfo.goldOpened = 0;
                                AccountManager2.session.setGoldEnabled(false);
                            }
                        }
                    }
                });
            }
        });
        HttpManager.getInstance().sendFiltered(request);
    }

    /**
     * Static helper for the attrib listeners to show or hide the activity's loading indicator.
     */
    public static void setLoadingShown(EditAttribActivity activity, boolean shown) {
        if (shown) {
            activity.showLoading();
        } else {
            activity.hideLoading();
        }
    }

    /**
     * Shows the social-account update sheet at the bottom of the screen. Whichever button
     * FbUpdateClickListener reports, the security dialog opens.
     */
    public final void showFbUpdateDialog() {
        Activity act = activity;
        HttpCallback listener = new HttpCallback() {
            @Override
            public void onResult(int type, Object value) {
                showSecurityDialog(EditAttribActivity.this);
                new ContentValues().put("kid", 5);
            }
        };
        PopupDialog dialog = null;
        if (act != null && !act.isFinishing()) {
            dialog = new PopupDialog(act, R.style.PhoneEmailDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_fb_update);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            FbUpdateClickListener clickListener = new FbUpdateClickListener(listener, dialog);
            dialog.findViewById(R.id.fb_dismiss).setOnClickListener(clickListener);
            dialog.findViewById(R.id.fb_update).setOnClickListener(clickListener);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Marks the form changed as soon as the picker opens. type 1 uses the work options and
     * anything else the school options.
     */
    public final void showWorkSchoolDialog(final int type) {
        markChanged();
        Activity act = activity;
        List<String> list = type == 1 ? accountInfo.workOptions : accountInfo.schoolOptions;
        HttpCallback listener = new HttpCallback() {
            @Override
            public void onResult(int t, Object value) {
                // Result 2 opens the security dialog. Any other result stores the chosen value,
                // and an empty value is shown as "none".
                if (t == 2) {
                    showSecurityDialog(EditAttribActivity.this);
                } else {
                    if (type == 1) {
                        accountInfo.work = (String) value;
                        if (TextUtils.isEmpty((String) value)) {
                            workText.setText(R.string.none);
                        } else {
                            workText.setText((String) value);
                        }
                    } else {
                        accountInfo.school = (String) value;
                        if (TextUtils.isEmpty((String) value)) {
                            schoolText.setText(R.string.none);
                        } else {
                            schoolText.setText((String) value);
                        }
                    }
                }
            }
        };
        PopupDialog dialog = null;
        if (act != null && !act.isFinishing()) {
            dialog = new PopupDialog(act, R.style.PhoneEmailDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_work_select);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            SelectClickListener clickListener = new SelectClickListener(listener, list, dialog);
            dialog.findViewById(R.id.select_dismiss).setOnClickListener(clickListener);
            View one = dialog.findViewById(R.id.layout_select_one);
            one.setOnClickListener(clickListener);
            View second = dialog.findViewById(R.id.layout_select_second);
            second.setOnClickListener(clickListener);
            View third = dialog.findViewById(R.id.layout_select_third);
            View none = dialog.findViewById(R.id.layout_select_none);
            third.setOnClickListener(clickListener);
            none.setOnClickListener(clickListener);
            View update = dialog.findViewById(R.id.layout_select_update);
            update.setOnClickListener(clickListener);
            TextView oneText = (TextView) dialog.findViewById(R.id.tv_select_one);
            // Up to three option rows are filled from the list, and rows past its size are hidden.
            // For example, 2 options hide only the third row.
            if (list.size() > 0) {
                oneText.setText(list.get(0));
            } else {
                one.setVisibility(View.GONE);
            }
            TextView secondText = (TextView) dialog.findViewById(R.id.tv_select_second);
            if (list.size() > 1) {
                secondText.setText(list.get(1));
            } else {
                second.setVisibility(View.GONE);
            }
            TextView thirdText = (TextView) dialog.findViewById(R.id.tv_select_third);
            if (list.size() > 2) {
                thirdText.setText(list.get(2));
            } else {
                third.setVisibility(View.GONE);
            }
        }
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Copies the head URL, cover URL and poster list reference into the session account. The
     * posterItems field set here is the same list object the working copy holds.
     */
    public static void saveToAccountCache(EditAttribActivity activity) {
        AccountManager2.session.getAccount().headImageUrl = activity.accountInfo.headImageUrl;
        AccountManager2.session.getAccount().coverImageUrl = activity.accountInfo.coverImageUrl;
        AccountManager2.session.getAccount().posterItems = activity.accountInfo.posterItems;
    }

    public static void showSecurityDialog(EditAttribActivity activity) {
        // A new dialog is built only while securityDialog is null, so repeated triggers do not
        // stack dialogs.
        if (activity.securityDialog == null) {
            SecurityDialog.SecurityDialogBuilder builder = new SecurityDialog.SecurityDialogBuilder(activity);
            builder.setMessage(R.string.fb_forbid_work_edu_dialog_tip);
            builder.setPositiveButton(R.string.finish, new SecurityFinishListener(activity));
            SecurityDialog securityDialog = builder.build();
            activity.securityDialog = securityDialog;
            securityDialog.onDismissListener = new SecurityDismissListener(activity);
            securityDialog.show();
        }
    }

    /**
     * Pairs a reflective call argument with its declared type, so onDestroy can build matching
     * types and arguments arrays.
     */
    public static final class Parameter {
        public final Object token;
        public final Class type;
        public Parameter(Object token, Class type) {
            this.token = token;
            this.type = type;
        }
    }

    /**
     * Offers to share an uploaded item. pic_type 1 sends a one-element "pics" array built from
     * coverImageType and the image URL, and any other value sends video URL, cover URL and
     * duration.
     */
    public static void showMediaUploadDialog(EditAttribActivity activity, AccountInfo.PosterItem posterItem, int pic_type) {
        ShareMediaDialog dialog = new ShareMediaDialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null posterItem shows nothing.
        if (posterItem != null) {
            if(pic_type == 1){
                String imageType = activity.coverImageType;
                String url = posterItem.imageUrl;
                dialog.params.clear();
                PicInfo picInfo = new PicInfo();
                picInfo.setImage_type(imageType);
                picInfo.setPic_url(url);
                if (dialog.pics == null) {
                    dialog.pics = new ArrayList<>();
                }
                dialog.pics.add(picInfo);
                dialog.params.put("pics", DynamicContentBean.buildArrayFromPicList(dialog.pics).toString());
            }else{
                String videoUrl = posterItem.videoUrl;
                String coverUrl = activity.videoCoverUrl;
                long duration = activity.videoDuration;
                dialog.params.clear();
                dialog.params.put("video_url", videoUrl);
                dialog.params.put("video_cover_url", coverUrl);
                dialog.params.put("video_duration", "" + duration);
            }

            // The dialog is shown only while the activity is neither finishing nor destroyed, so a
            // late handler message cannot attach it to a dead window.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }
}
