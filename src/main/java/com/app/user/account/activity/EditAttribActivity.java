/*
 * Drives the profile-editing screen for the signed-in account. It reads the current AccountInfo
 * from AccountManager2, fills in the nickname, sign, birthday, gender, emotion, work, school,
 * interest tags, visibility switches and the poster-photo and video grids, and then edits that
 * object in place while markChanged restyles the save button. Uploads, deletes and save results
 * arrive as Messages on messageHandler, whose cases rebuild the adapter lists, update
 * AccountInfo.posterList and the avatar URLs, and write them to the current account through
 * copyProfileToSession. A picked photo passes from the CropHandler callbacks through
 * handleCroppedUri to AvatarUploadPresenter, and its result comes back through
 * uploadAvatarAndCoverResult as message 5. EventBus registration at the end of onCreate and
 * unregistration in onDestroy bound the onEvent handlers.
 */
package com.app.user.account.activity;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.app.util.context.AppContextHolder;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.cmcm.live.utils.DimenUtils;
import com.app.common.util.ToastUtils;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.PicInfo;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.LiveSdkManager;
import com.app.network.NetworkLiveData;
import com.app.security.util.AlertDialog2;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.PopupToastManager;
import com.app.user.account.AccountActionUtil$QueryProfileAnchorInfoMessage;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.TagAct;
import com.app.user.account.person.LMEmotionDialog;
import com.app.user.adapter.EditPosterImgAdapter;
import com.app.user.adapter.EditPosterVideoAdapter;
import com.app.user.adapter.TagSelectAdapter;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.DialogFactory2;
import com.app.user.dialog.SendDynamicDialog;
import com.app.user.login.presenter.AvatarUploadPresenter;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.ActionReporter;
import com.app.util.ActivityNavigator;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.FlowTagLayout;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.torrovex.tasksystem.TaskManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import app.account.UserUpdateEvent;

import flavor.CommonFlavorHolder;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

import app.logging3.ParseState;
import com.app.user.login.presenter.UploadAvatarPresenter$OnUpdateAvatarListener;

/**
 * Implements CropHandler so the crop library can ask for a context and parameters and report the
 * cropped image. It also implements the avatar upload listener so AvatarUploadPresenter can report
 * results here, and View.OnClickListener for the switches, gender, work, school, emotion and
 * interest rows wired in onCreate.
 */
public class EditAttribActivity extends BaseActivity implements CropHandler, UploadAvatarPresenter$OnUpdateAvatarListener, View.OnClickListener {
    /**
     * Tag passed to ModuleLog.debug for the upload and activity-result traces in this class.
     */
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
    /**
     * Event name given to DualTracerImpl.create when the interest add button is tapped.
     */
    public static final String TRACK_EVENT = StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
    /**
     * Intent extra key written by start and read back into entryType in onCreate, with 0 as the
     * default.
     */
    public static final String EXTRA_SOURCE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
    /**
     * Its posters list mixes AccountInfo.PosterItem entries with the Integer 2 add placeholder,
     * and the message cases keep that list at no more than eight entries.
     */
    public EditPosterImgAdapter posterAdapter;
    /**
     * Its posters list holds either one video PosterItem or the Integer 1 add placeholder, as
     * cases 3 and 4 of messageHandler maintain it.
     */
    public EditPosterVideoAdapter videoAdapter;
    public TagSelectAdapter tagAdapter;
    /**
     * The current account object from AccountManager2; the switches, tags, emotion and poster
     * cases write straight into its fields.
     */
    public AccountInfo accountInfo;
    public LMEditText nicknameEdit;
    public LMEditText signEdit;
    /**
     * Set to this in onCreate and used as the Context for dialogs, adapters and style changes.
     */
    public EditAttribActivity activity;
    public LMTextView saveTextView;
    /**
     * Crop settings handed to the crop library through getCropParams; its compressEnabled flag
     * decides whether onPhotoCropped or onCompressed starts the upload.
     */
    public PhotoCapture cropParams;
    public View birthdayLayout;
    public LMTextView birthdayText;
    public DatePickerDialog datePickerDialog;
    public BaseImageView nicknameClearButton;
    public BaseImageView showDistanceSwitch;
    public BaseImageView showInterestSwitch;
    /**
     * Source type from EXTRA_SOURCE_TYPE; the value 1 makes onBackPressed log out and open the
     * login screen.
     */
    public int entryType;
    public BaseImageView showBirthdaySwitch;
    public View birthdaySwitchLayout;
    public View interestSwitchLayout;
    public BaseImageView showWorkSwitch;
    /**
     * Non-null only while the forbid dialog is shown, so showForbidWorkDialog never stacks a
     * second one.
     */
    public AlertDialog2 forbidDialog;
    public BaseImageView showSchoolSwitch;
    public View schoolSwitchLayout;
    /** The gender picked on this page (1 male, 2 female, 3 secret; EditAttribActivity$20 sets it), 0 while unchanged: saving reports a gender change when it is set. */
    public int uploadCount;
    /** The emotion state shown and picked on this page (LMEmotionDialog.EmotionType index); the save writes it to AccountInfo.countF2. */
    public int pendingType;
    public LMTextView genderText;
    public View workSwitchLayout;
    public View genderLayout;
    public View constellationSwitchLayout;
    public View workLayout;
    public BaseImageView showConstellationSwitch;
    public LMTextView workContent;
    /**
     * Holds the age-limit dialog while it is shown, and is cleared on dismiss and in onDestroy.
     */
    public Dialog loadingDialog;
    public View schoolLayout;
    /**
     * The last three characters of the cropped image URI, passed as the image type in the photo
     * preview dialog.
     */
    public String picType;
    /**
     * Read by showUploadPreview as the cover value for the video preview.
     */
    public String coverUrl;
    public long videoId;
    public ProgressBar progressBar;
    public TextView emotionText;
    public int backEnterType;
    public TextView progressText;
    public EditAttribActivity selfActivity;
    public Spanned tipText;
    public LMTextView schoolContent;
    public View videoLayout;
    public View signLayout;
    public RecyclerView posterListView;
    public RecyclerView videoListView;
    public View interestLayout;
    public FlowTagLayout interestTagLayout;
    public View interestAddButton;
    public LMTextView videoLevelText;
    public RelativeLayout avatarLinkLayout;
    public TextView linkUrlText;
    /**
     * Together with allowSave and saving, this gates the save button: a tap does nothing while
     * busy is true or allowSave is false.
     */
    public boolean busy = false;
    public Boolean pendingFlag = Boolean.FALSE;
    /**
     * Set only by markChanged; when it is still false and the profile query has returned, a save
     * tap finishes the page.
     */
    public boolean profileChanged = false;
    public boolean nicknameChanged = false;
    public boolean signChanged = false;
    /**
     * True once the profile query delivers a non-null ParseState.
     */
    public boolean pendingUpload = false;
    /**
     * Blocks repeated save taps; cases 1, 9 and 10 of messageHandler reset it.
     */
    public boolean saving = false;
    public int btn_state = 0;
    public boolean allowSave = true;
    public String pendingText = "";
    /**
     * Birth date defaults used until another value is assigned.
     */
    public int birthYear = 1990;
    public int birthMonth = 1;
    public int birthDay = 1;
    /**
     * Created in onCreate with this as both context and listener; handleCroppedUri hands it the
     * bitmap to upload.
     */
    public AvatarUploadPresenter avatarPresenter = null;
    public boolean avatarChanged = false;
    /**
     * False while a video upload runs; onBackPressed ignores the back key until case 3 or 4 of
     * messageHandler sets it true again.
     */
    public boolean backEnabled = true;

    /**
     * Created with the no-argument Handler constructor during activity construction, so it runs on
     * the main looper and its cases may touch views. The cases are: 1 saved, 3 video removal, 4
     * video upload, 5 photo upload, 6 set a photo as the cover, 7 photo delete, 8 re-query the
     * profile, and 9 and 10 save errors.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 海报列表末尾的添加按钮占位
            Integer addItem = 2;
            switch (msg.what) {
                // Save succeeded: an Integer payload becomes the account's bean count and is
                // announced through UserUpdateEvent before the page closes.
                case 1: {
                    hideProgress();

                    if (msg.obj instanceof Integer) {
                        int beans = (Integer) msg.obj;
                        accountInfo.beanCount = beans;
                        EventBus.getDefault().post(new UserUpdateEvent());
                    }

                    saving = false;
                    finish();
                    break;
                }

                // Video removal result. On success the single video entry is dropped and the add
                // placeholder returns, so the grid never ends up empty.
                case 3: {
                    hideProgress();
                    backEnabled = true;
                    if (msg.arg1 == 1) {
                        ArrayList<Object> videos = videoAdapter.posters;
                        if (videos.size() == 1) {
                            videos.remove(0);
                        }
                        // 没有视频时放回添加按钮占位
                        if (videos.size() == 0) {
                            videos.add(Integer.valueOf(1));
                        }
                        videoAdapter.notifyDataSetChanged();
                        // Case 4 keeps the video, when there is one, at index 0 of posterList, so
                        // only a non-image head entry is removed here.
                        if (accountInfo.posterList.size() > 0 && !accountInfo.posterList.get(0).isImage) {
                            accountInfo.posterList.remove(0);
                            copyProfileToSession(EditAttribActivity.this);
                        }
                        break;
                    }
                    // Failure toast shared by cases 3, 4, 6 and 7: the network-unstable text with
                    // msg.obj appended.
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendDecrypted("", "",
                        BeanHelper.appendResString(ResourceManager.getInstance(), R.string.network_unstable, builder, "",
                        ""), builder);
                    showToast(builder.append(msg.obj)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString());
                    break;
                }

                // Video upload result. On success the grid shows only the uploaded item, any old
                // video at the head of posterList is replaced, and the account is synced.
                case 4: {
                    hideProgress();
                    backEnabled = true;
                    if (msg.arg1 == 1) {
                        ActionReporter.reportCode(2024);
                        ArrayList<Object> videos = videoAdapter.posters;
                        videos.clear();
                        videos.add(msg.obj);
                        videoAdapter.notifyDataSetChanged();
                        if (accountInfo.posterList.size() > 0 && !accountInfo.posterList.get(0).isImage) {
                            accountInfo.posterList.remove(0);
                        }
                        // 放到首位
                        accountInfo.posterList.add(0, (AccountInfo.PosterItem) msg.obj);

                        copyProfileToSession(EditAttribActivity.this);

                        // Type 0 makes showUploadPreview build the video parameters from this item
                        // and from coverUrl and videoId.
                        showUploadPreview(EditAttribActivity.this, (AccountInfo.PosterItem) msg.obj, 0);
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendDecrypted("", "",
                        BeanHelper.appendResString(ResourceManager.getInstance(), R.string.network_unstable, builder, "",
                        ""), builder);
                    showToast(builder.append(msg.obj)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString());
                    break;
                }

                // Photo upload result. The assignment runs as soon as the account exists and arg1
                // is 1, so a success message with a null list leaves posterList null and then
                // takes the error popup below.
                case 5: {
                    hideProgress();
                    AccountInfo info = accountInfo;
                    if (info != null && msg.arg1 == 1 && (info.posterList = (ArrayList<AccountInfo.PosterItem>) msg.obj) != null) {
                        copyProfileToSession(EditAttribActivity.this);

                        // 延迟一段时间后再请求个人信息
                        messageHandler.sendEmptyMessageDelayed(8, 5000L);
                        // 添加新上传的头像
                        AccountInfo.PosterItem newPic = (AccountInfo.PosterItem) android.support.v4.media.a_2.e(1,
                            accountInfo.posterList);
                        // Re-append the placeholder after the new photo only while there is room.
                        // With 6 photos plus the placeholder, removing it, adding the new photo
                        // and re-adding it gives 8 entries. With 7 photos the grid ends at 8
                        // photos and has no add tile.
                        ArrayList<Object> posters = posterAdapter.posters;
                        if (posters.contains(addItem)) {
                            posters.remove(addItem);
                        }
                        posters.add(newPic);
                        if (posters.size() < 8) {
                            posters.add(addItem);
                        }
                        posterAdapter.notifyDataSetChanged();
                        // Once the grid passes four entries it needs a second row in the
                        // four-column layout, so the height is recalculated.
                        adjustPosterListHeight();

                        TaskManager.getInstance().getClass();
                        // Type 1 makes showUploadPreview describe the newest poster's bigHeadimg
                        // together with picType.
                        showUploadPreview(EditAttribActivity.this,
                            (AccountInfo.PosterItem) android.support.v4.media.a_2.e(1, accountInfo.posterList), 1);
                        // Return instead of break so that the error popup below is skipped.
                        return;
                    }
                    // Error popup built from code 327684; tapping it sends feedback that carries
                    // the popup text.
                    final SpannableStringBuilder errorMessage = PopupToastManager.buildMessage(String.valueOf(327684),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                    // Not shown on a finishing activity, and any exception thrown while showing it
                    // is swallowed.
                    if (!isFinishing()) {
                        try {
                            PopupToastManager.getInstance().show(EditAttribActivity.this, errorMessage, new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    FeedbackUtils.sendFeedback(EditAttribActivity.this, 1, errorMessage.toString());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                    break;
                }

                // Set-as-cover result. The chosen item's images become the avatar and the item
                // moves to the front of both posterList and the grid, matched with equals.
                case 6: {
                    hideProgress();
                    if (msg.arg1 == 1) {
                        accountInfo.avatarUrl = ((AccountInfo.PosterItem) msg.obj).headimg;
                        accountInfo.avatarLargeUrl = ((AccountInfo.PosterItem) msg.obj).bigHeadimg;
                        // 设为封面将该项置顶
                        for (int i = 0; i < accountInfo.posterList.size(); i++) {
                            if (accountInfo.posterList.get(i).equals(msg.obj)) {
                                accountInfo.posterList.remove(i);
                                accountInfo.posterList.add(0, (AccountInfo.PosterItem) msg.obj);
                                break;
                            }
                        }

                        // The grid is reordered separately because it also holds the placeholder
                        // and is a different list from posterList.
                        ArrayList<Object> posters = posterAdapter.posters;
                        for (int i = 0; i < posters.size(); i++) {
                            if (posters.get(i).equals(msg.obj)) {
                                posters.remove(i);
                                posters.add(0, msg.obj);
                                break;
                            }
                        }
                        posterAdapter.notifyDataSetChanged();

                        copyProfileToSession(EditAttribActivity.this);
                        updateAvatarLinkVisibility(accountInfo.posterList);
                    } else if (msg.arg1 == 8) {
                        // 对不正确的错误码不作显示
                    } else {
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtils.appendDecrypted("", "",
                            BeanHelper.appendResString(ResourceManager.getInstance(), R.string.network_unstable, builder, "", ""),
                            builder);
                        showToast(builder.append(msg.obj)
                            .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))).toString());
                    }
                    break;
                }

                // Photo delete result. The item is removed from posterList and the grid, and the
                // avatar then follows whatever poster is now first.
                case 7: {
                    hideProgress();
                    if (msg.arg1 == 1) {
                        accountInfo.posterList.remove(msg.obj);
                        ArrayList<Object> posters = posterAdapter.posters;
                        if (posters.contains(msg.obj)) {
                            posters.remove(msg.obj);
                            // Deleting from a full grid of 8 photos leaves 7 and no add tile, so
                            // the placeholder is restored here.
                            if (posters.size() == 7 && !posters.contains(addItem)) {
                                posters.add(addItem);
                            }
                            posterAdapter.notifyDataSetChanged();
                        }

                        // An emptied list keeps the previous avatar URLs instead of clearing them.
                        if (accountInfo.posterList != null && !accountInfo.posterList.isEmpty()) {
                            accountInfo.avatarUrl = accountInfo.posterList.get(0).headimg;
                            accountInfo.avatarLargeUrl = accountInfo.posterList.get(0).bigHeadimg;
                        }

                        adjustPosterListHeight();
                        copyProfileToSession(EditAttribActivity.this);
                        updateAvatarLinkVisibility(accountInfo.posterList);
                        markChanged();
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendDecrypted("", "",
                        BeanHelper.appendResString(ResourceManager.getInstance(), R.string.network_unstable, builder, "",
                        ""), builder);
                    showToast(builder.append(msg.obj)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString());
                    break;
                }

                // Delayed re-query posted by case 5; dropped when the activity is finishing or
                // destroyed.
                case 8:
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    queryProfile();
                    break;

                // Save failed: saving is cleared so the user can tap save again, and the
                // network-error text with msg.obj is shown.
                case 9: {
                    hideProgress();
                    saving = false;
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendDecrypted("", "",
                        BeanHelper.appendResString(ResourceManager.getInstance(), R.string.message_for_network_error, builder, "",
                        ""), builder);
                    showToast(builder.append(msg.obj)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString());
                    break;
                }

                // Save rejected because of the sign text; saving is cleared so the user can edit
                // and retry.
                case 10:
                    hideProgress();
                    saving = false;
                    showToast(ResourceManager.getInstance().getString(R.string.user_sign_sensitive));
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * EventBus delivers onEventBackgroundThread methods off the main thread. The handler reads a
     * tracker from RendaBexUtils.getPrefs, writes two values and one string pair, and reports it;
     * event.a chooses which branch builds it.
     */
    public void onEventBackgroundThread(org.nordaza.android.library2.d_2 event) {
        if (event.a) {
            DualTracerImpl bean = RendaBexUtils.getPrefs("", "",
                StringDecryptor.decrypt("", ""));
            String first = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bean, first);
            String second = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bean, second);
            bean.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
            bean.report();
        } else {
            DualTracerImpl bean = RendaBexUtils.getPrefs("", "",
                StringDecryptor.decrypt("", ""));
            String first = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bean, first);
            String second = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bean, second);
            bean.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
            bean.report();
        }
    }

    /**
     * Same reporting pattern for a second event type: fetch a tracker, write two values and one
     * string pair, then report.
     */
    public void onEventBackgroundThread(org.nordaza.android.library2.g_2 event) {
        DualTracerImpl bean = RendaBexUtils.getPrefs("", "",
            StringDecryptor.decrypt("", ""));
        String first = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bean, first);
        String second = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bean, second);
        bean.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
        bean.report();
    }

    /**
     * Writes the screen's avatar URLs and poster list onto the current account; the message cases
     * call it after each change to posterList. The getClass() call throws a NullPointerException
     * if activity is null.
     */
    public static void copyProfileToSession(EditAttribActivity activity) {
        activity.getClass();
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        accountManager.getCurrentAccount().avatarUrl = activity.accountInfo.avatarUrl;
        accountManager.getCurrentAccount().avatarLargeUrl = activity.accountInfo.avatarLargeUrl;
        accountManager.getCurrentAccount().posterList = activity.accountInfo.posterList;
    }

    /**
     * Builds a SendDynamicDialog for a just-uploaded item: type 1 describes a photo, any other
     * type describes the video. The dialog receives the params map directly, so the entries put
     * here are what it sees. A null item builds the dialog but never shows it.
     */
    public static void showUploadPreview(EditAttribActivity activity, AccountInfo.PosterItem item, int type) {
        activity.getClass();
        SendDynamicDialog dialog = new SendDynamicDialog(activity, com.app.livesdk.R.style.christmasResultDialog);
        HashMap<String, String> params = new HashMap<>();
        dialog.params = params;
        dialog.handler = new Handler();
        dialog.activity = activity;
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (item != null) {
            if (type == 1) {
                String imageType = activity.picType;
                String bigHeadimg = item.bigHeadimg;
                params.clear();
                PicInfo picInfo = new PicInfo();
                picInfo.setImage_type(imageType);
                picInfo.setPic_url(bigHeadimg);
                // The picture list is created on first use, then gets this one PicInfo, and is
                // serialised into params.
                if (dialog.picList == null) {
                    dialog.picList = new ArrayList<>();
                }
                dialog.picList.add(picInfo);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    DynamicContentBean.buildArrayFromPicList(dialog.picList).toString());
            } else {
                // Video branch: the video URL, coverUrl and videoId (as a string) are put into
                // params.
                String videoUrl = item.videoUrl;
                String cover = activity.coverUrl;
                long id = activity.videoId;
                params.clear();
                com.vk.sdk.api.model.b.s("", "",
                    StringDecryptor.decrypt("", ""), params, videoUrl);
                com.vk.sdk.api.model.b.s("", "",
                    StringDecryptor.decrypt("", ""), params, cover);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "" + id);
            }
            // Never shown over a finishing or destroyed activity, or a second time while already
            // showing.
            if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Shows a single forbid dialog whose button closes the activity. Clearing the field on dismiss
     * lets a later call show it again.
     */
    public static void showForbidWorkDialog(final EditAttribActivity activity) {
        if (activity.forbidDialog == null) {
            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(activity);
            builder.setMessage(R.string.fb_forbid_work_edu_dialog_tip);

            builder.setPositiveButton(R.string.finish, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });

            activity.forbidDialog = builder.create();
            activity.forbidDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    activity.forbidDialog = null;
                }
            });

            activity.forbidDialog.show();
        }
    }

    /**
     * Switches use the check_on and check_off drawables as their on and off icons.
     */
    public static void setCheckIcon(BaseImageView switchImage, boolean turnOn) {
        if (turnOn) {
            switchImage.setImageResource(R.drawable.check_on);
        } else {
            switchImage.setImageResource(R.drawable.check_off);
        }
    }

    /**
     * A null context is ignored. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK because
     * Android refuses to start an activity from one without it.
     */
    public static void start(Context context, int entryType) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, EditAttribActivity.class);
        intent.putExtra(EXTRA_SOURCE_TYPE, entryType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Shows the avatar-link row, which opens AvatarUploadActivity, when at least one poster has
     * is_violation equal to 1. A null or empty list hides it, as does having no such poster.
     */
    public final void updateAvatarLinkVisibility(ArrayList<AccountInfo.PosterItem> posters) {
        if (avatarLinkLayout == null) {
            return;
        }
        boolean hasViolation = false;
        if (posters != null && !posters.isEmpty()) {
            for (int i = 0; i < posters.size(); i++) {
                if (posters.get(i).is_violation == 1) {
                    hasViolation = true;
                }
            }
        }

        if (hasViolation) {
            avatarLinkLayout.setVisibility(View.VISIBLE);
        } else {
            avatarLinkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Height of the poster grid. With more than four entries (two rows in the four-column grid) it
     * uses calcColumnWidth with 2 plus 6dp, otherwise with 4 plus 3dp. The new params are applied
     * in a posted Runnable, so they take effect after the current layout pass.
     */
    public final void adjustPosterListHeight() {
        final ViewGroup.LayoutParams layoutParams = posterListView.getLayoutParams();
        int coulmnWidth;
        if (posterAdapter.posters.size() > 4) {
            AppContextHolder.application.getApplicationContext();
            coulmnWidth = RendaBexUtils.calcColumnWidth(15.0F, DimenUtils.displayMetrics.widthPixels, 2);
            layoutParams.height = DimenUtils.dipToPxRounded(6.0F) + coulmnWidth;
        } else {
            AppContextHolder.application.getApplicationContext();
            coulmnWidth = RendaBexUtils.calcColumnWidth(15.0F, DimenUtils.displayMetrics.widthPixels, 4);
            layoutParams.height = DimenUtils.dipToPxRounded(3.0F) + coulmnWidth;
        }

        posterListView.post(new Runnable() {
            @Override
            public void run() {
                posterListView.setLayoutParams(layoutParams);
                posterListView.setVerticalScrollBarEnabled(false);
            }
        });
    }

    /**
     * Video grid height always uses calcColumnWidth with 4 plus 6dp and is applied at once, since
     * that grid holds one entry at most.
     */
    public final void adjustVideoListHeight() {
        ViewGroup.LayoutParams layoutParams = videoListView.getLayoutParams();
        AppContextHolder.application.getApplicationContext();
        int coulmnWidth = RendaBexUtils.calcColumnWidth(15.0F, DimenUtils.displayMetrics.widthPixels, 4);

        layoutParams.height = DimenUtils.dipToPxRounded(6.0F) + coulmnWidth;
        videoListView.setLayoutParams(layoutParams);
    }

    /**
     * Starts the photo upload for a cropped or compressed image. The progress shown here is hidden
     * either by message 5 or immediately when the bitmap cannot be loaded.
     */
    public final void handleCroppedUri(Uri uri) {
        showProgress();

        if (!TextUtils.isEmpty(uri.toString())) {
            // Takes the last three characters of the URI string, so a URI ending in "a.jpg" gives
            // "jpg".
            picType = uri.toString().substring(uri.toString().length() - 3, uri.toString().length());
        }
        String uriMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")) + uri;
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, uriMessage);
        // The file size is logged only when the URI has a path.
        if (!TextUtils.isEmpty(uri.getPath())) {
            File imageFile = new File(uri.getPath());
            com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + imageFile.length());
        }

        Bitmap bitmap = BitmapUtils.loadFromUri(uri);
        if (bitmap != null) {
            avatarPresenter.uploadCover(bitmap);
        } else {
            hideProgress();
        }
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever field has
     * focus.
     */
    public final void hideKeyboard() {
        ((InputMethodManager) getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""))))
            .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Safe to call repeatedly: it only sets profileChanged and switches the save button to the
     * changed style.
     */
    public final void markChanged() {
        profileChanged = true;
        saveTextView.setTextAppearance(activity, R.style.ProfileSaveChanged);
    }

    /**
     * Shows the age-limit dialog once; the save button calls this when the account is under the
     * age limit, and a second call is ignored while the first dialog is open.
     */
    public final void showLoadingDialog() {
        if (loadingDialog != null) {
            return;
        }
        ManagedDialog dialog = DialogFactory.createAgeLimitDialog(this);
        loadingDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                loadingDialog = null;
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Opens the work or school picker: type 1 lists accountInfo.hobbies and any other type lists
     * accountInfo.skills. The page is marked changed as soon as the picker opens.
     */
    public final void showSelectDialog(final int type) {
        markChanged();
        ManagedDialog listDialog = DialogFactory2.buildWorkSelectDialog(activity,
            type == 1 ? accountInfo.hobbies : accountInfo.skills,
            new EditAttribActivity$19(this, type));

        if (listDialog != null) {
            listDialog.show();
        }
    }

    /**
     * Requests the current user's profile. Both observers are tied to this activity's lifecycle,
     * so they stop receiving results once it is destroyed. The first observer hides the progress
     * and records whether a result arrived; the second is EditAttribActivity$1.
     */
    public final void queryProfile() {
        showProgress();
        SessionManager$BaseSessionHttpMsg2 httpMsg = new AccountActionUtil$QueryProfileAnchorInfoMessage(
            AccountManager2.INSTANCE.getUserId(), 1);
        Observer<ParseState> observer = new Observer<ParseState>() {
            @Override
            public void onChanged(ParseState result) {
                hideProgress();
                pendingUpload = result != null;
            }
        };
        NetworkLiveData<ParseState> liveData = new NetworkLiveData<>();
        liveData.observe(this, observer);
        liveData.observe(this, new EditAttribActivity$1(this));
        httpMsg.setNetworkLiveData(liveData);
        HttpClient.getInstance().getClass();
        HttpClient.send(httpMsg);
    }

    @Override
    public final Activity getCropContext() {
        return this;
    }

    @Override
    public final PhotoCapture getCropParams() {
        return cropParams;
    }

    /**
     * The requestCode argument is ignored and 127 is always used. When no app can handle the
     * intent, the request goes to CropHelper.l instead.
     */
    @Override
    public final void handleIntent(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, 127);
        } catch (ActivityNotFoundException e) {
            CropHelper.l(this, CropFrom.CropFromEditAttrib.getCropFrom());
        }
    }

    /**
     * Request code 1 is the tag picker, matching the 1 passed to TagAct.start in onClick. Every
     * other code goes to CropHelper.j, which calls back through onPhotoCropped, onCompressed or
     * onCancel.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder builder = new StringBuilder();
        BeanHelper.appendIntDecrypted(requestCode, "", "",
            StringDecryptor.decrypt("", ""), builder);
        String resultMessage = BeamDataUtils.appendIntAndBuild(resultCode, "", "",
            StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, resultMessage);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                AccountInfo info = accountInfo;
                if (info != null) {
                    // A RESULT_OK reply replaces the account's tags. A null list leaves the
                    // adapter as it was, but the page is still marked changed.
                    info.tags = data.getParcelableArrayListExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                    TagSelectAdapter adapter = tagAdapter;
                    ArrayList tags = accountInfo.tags;
                    if (tags == null) {
                        adapter.getClass();
                    } else {
                        adapter.tags = tags;
                        adapter.notifyDataSetChanged();
                    }
                    markChanged();
                }
            }
        } else {
            CropHelper.j(requestCode, resultCode, CropFrom.CropFromEditAttrib.getCropFrom(),
                data, this);
        }
    }

    /**
     * Does nothing while a video upload has turned backEnabled off. It closes with finish()
     * instead of super, and an entryType of 1 logs out and opens the login screen first.
     */
    @Override
    public final void onBackPressed() {
        if (backEnabled) {
            if (entryType == 1) {
                AccountManager2.INSTANCE.logout();
                ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                LoginMainAct.launchWithoutExtra(this, 0, 6);
            }
            finish();
        }
    }

    @Override
    public final void onCancel() {
        ToastUtils.showToast(AppContextHolder.application, 1,
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
    }

    /**
     * Each visibility switch flips one AccountInfo flag with ^= true and draws the icon from the
     * new value; for example, allowChat false becomes true and shows check_on. The mapping is
     * distance to allowChat, work to allowMic, school to allowInvite, birthday to allowFollow,
     * interest to allowGift and constellation to allowRecord.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Opens the tag picker with request code 1 and reports the source type and the bean count
        // with TRACK_EVENT.
        if (id == R.id.edit_interest_add) {
            ActionReporter.reportCode(2029);
            TagAct.start(activity, accountInfo.tags, 1);
            int type = entryType;
            DualTracerImpl bean = DualTracerImpl.create(TRACK_EVENT);
            RendaBexUtils.putInt("", "",
                StringDecryptor.decrypt("", ""), bean, 1);
            RendaBexUtils.putInt("", "",
                StringDecryptor.decrypt("", ""), bean, type);
            bean.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), AccountManager2.INSTANCE.getCurrentAccount().beanCount);
            bean.report();
        } else if (id == R.id.edit_attr_show_distance) {
            ActionReporter.reportCode(2033);
            boolean turnOn = accountInfo.allowChat ^= true;
            setCheckIcon((BaseImageView) view, turnOn);
            markChanged();
        } else if (id == R.id.edit_attr_show_work) {
            boolean turnOn = accountInfo.allowMic ^= true;
            setCheckIcon((BaseImageView) view, turnOn);
            markChanged();
        } else if (id == R.id.edit_attr_show_school) {
            boolean turnOn = accountInfo.allowInvite ^= true;
            setCheckIcon((BaseImageView) view, turnOn);
            markChanged();
        } else if (id == R.id.edit_attr_show_bir) {
            ActionReporter.reportCode(2030);
            boolean turnOn = accountInfo.allowFollow ^= true;
            setCheckIcon((BaseImageView) view, turnOn);
            markChanged();
        } else if (id == R.id.edit_attr_show_interest) {
            ActionReporter.reportCode(2031);
            boolean turnOn = accountInfo.allowGift ^= true;
            setCheckIcon((BaseImageView) view, turnOn);
            markChanged();
        } else if (id == R.id.id_gender) {
            ManagedDialog dialog = DialogFactory2.buildGenderSelectDialog(activity, new EditAttribActivity$20(this));
            if (dialog != null) {
                dialog.show();
            }
        } else if (id == R.id.edit_work_layout) {
            if (TextUtils.isEmpty(accountInfo.cityName)) {
                ManagedDialog dialog = DialogFactory2.buildFbUpdateDialog(activity, new EditAttribActivity$18(this));
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                showSelectDialog(1);
            }
        } else if (id == R.id.edit_school_layout) {
            if (TextUtils.isEmpty(accountInfo.districtName)) {
                ManagedDialog dialog = DialogFactory2.buildFbUpdateDialog(activity, new EditAttribActivity$18(this));
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                showSelectDialog(2);
            }
        } else if (id == R.id.edit_attr_show_constellation) {
            ActionReporter.reportCode(2032);
            boolean turnOn = accountInfo.allowRecord ^= true;
            setCheckIcon((BaseImageView) view, turnOn);
            markChanged();
        } else if (id == R.id.id_emotion) {
            LMEmotionDialog dialog = new LMEmotionDialog(activity, null);
            dialog.listener = emotion -> {
                pendingType = emotion.getEmotionIndex();
                emotionText.setText(emotion.getEmotionText());
                markChanged();
            };
            dialog.showDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Compressed output always goes on to upload.
     */
    @Override
    public final void onCompressed(Uri uri) {
        handleCroppedUri(uri);
    }

    /**
     * A rotation changes displayMetrics.widthPixels, so both grids are rebound and resized.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (posterAdapter != null) {
            posterAdapter.notifyDataSetChanged();
        }

        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        adjustPosterListHeight();
        adjustVideoListHeight();
    }

    /**
     * Sets up the crop parameters, entryType, the presenter and accountInfo before any views are
     * wired, because the listeners below read them. It ends by querying the profile and
     * registering with EventBus.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_attrib);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);

        cropParams = new PhotoCapture(AppContextHolder.application);
        activity = this;
        entryType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
        avatarPresenter = new AvatarUploadPresenter(this, this);
        selfActivity = this;
        Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        accountInfo = accountManager.getCurrentAccount();
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LMTextView textView = (LMTextView) findViewById(R.id.title_left);
        textView.setVisibility(View.GONE);
        textView = (LMTextView) findViewById(R.id.title_text);
        textView.setVisibility(View.VISIBLE);
        textView.setAppText(R.string.edit_attrib);

        saveTextView = (LMTextView) findViewById(R.id.title_right);
        saveTextView.setAppText(R.string.edit_save);
        saveTextView.setVisibility(View.VISIBLE);
        // Save taps are checked in order: an ongoing save, then the age limit, then busy or
        // allowSave. A page that is unchanged after the profile loaded calls finish(), which does
        // not return, so EditAttribActivity$22 still runs afterwards.
        saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saving) {
                    return;
                }
                // 年龄未满规定年龄时弹窗提示
                if (!accountInfo.isMoreThanAgeLimit()) {
                    showLoadingDialog();
                    return;
                }

                if (busy || !allowSave) {
                    return;
                }

                if (!profileChanged && pendingUpload) {
                    finish();
                }
                new EditAttribActivity$22(EditAttribActivity.this).onClick(v);
            }
        });

        // The save button starts in the unchanged style until markChanged switches it.
        saveTextView.setTextAppearance(this, R.style.ProfileSaveUnChanged);
        signLayout = findViewById(R.id.layout_sign);
        videoLayout = findViewById(R.id.layout_video);
        TextView birthdayTip = (TextView) findViewById(R.id.birthday_tip);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        birthdayTip.setText(builder.append(StringDecoder.decode(BeanHelper.appendResString(ResourceManager.getInstance(),
            R.string.edit_info_birthday_tip, builder, "", ""), StringDecryptor.decrypt("", ""))).toString());
        birthdayLayout = findViewById(R.id.id_birthday);
        birthdayText = (LMTextView) findViewById(R.id.edit_attr_tv_birthday);
        signEdit = (LMEditText) findViewById(R.id.edit_sign);
        // Clears the nickname and refocuses the field; nothing happens when it is already empty.
        nicknameClearButton = ((BaseImageView) findViewById(
            R.id.edit_attrib_nickname_clear));
        nicknameClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nicknameEdit.length() > 0) {
                    nicknameEdit.setText("");
                    nicknameEdit.requestFocus();
                }
            }
        });
        nicknameEdit = ((LMEditText) findViewById(R.id.edit_user_name));
        // Shows the clear button only while the nickname has text and the field is focusable.
        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (nicknameEdit.length() > 0 && nicknameEdit.isFocusable()) {
                    nicknameClearButton.setVisibility(View.VISIBLE);
                } else {
                    nicknameClearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reports code 2021 each time the nickname field gains focus.
        nicknameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (view == nicknameEdit && hasFocus) {
                    ActionReporter.reportCode(2021);
                }
            }
        });
        // Birthday taps are handled by EditAttribActivity$6.
        birthdayLayout.setOnClickListener(new EditAttribActivity$6(this));

        birthdaySwitchLayout = findViewById(R.id.layout_birthday_switch);
        interestSwitchLayout = findViewById(R.id.layout_interest_switch);
        showBirthdaySwitch = (BaseImageView) findViewById(R.id.edit_attr_show_bir);
        showInterestSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_interest);
        showDistanceSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_distance);
        showSchoolSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_school);
        showWorkSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_work);
        showBirthdaySwitch.setOnClickListener(this);
        showInterestSwitch.setOnClickListener(this);
        showDistanceSwitch.setOnClickListener(this);
        showSchoolSwitch.setOnClickListener(this);
        showWorkSwitch.setOnClickListener(this);
        genderText = (LMTextView) findViewById(R.id.tv_gender);
        genderLayout = findViewById(R.id.id_gender);
        genderLayout.setOnClickListener(this);

        workLayout = findViewById(R.id.edit_work_layout);
        workContent = (LMTextView) findViewById(R.id.edit_work_content);
        schoolLayout = findViewById(R.id.edit_school_layout);
        schoolContent = (LMTextView) findViewById(R.id.edit_school_content);

        schoolLayout.setOnClickListener(this);
        workLayout.setOnClickListener(this);

        schoolSwitchLayout = findViewById(R.id.school_switch_layout);
        workSwitchLayout = findViewById(R.id.work_switch_layout);

        // Without cityName the work row and its switch are hidden, and without districtName the
        // school row and its switch are hidden.
        if (TextUtils.isEmpty(accountManager.getCurrentAccount().cityName)) {
            workLayout.setVisibility(View.GONE);
            workSwitchLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(accountManager.getCurrentAccount().districtName)) {
            schoolLayout.setVisibility(View.GONE);
            schoolSwitchLayout.setVisibility(View.GONE);
        }

        constellationSwitchLayout = findViewById(R.id.constellation_switch_layout);
        showConstellationSwitch = (BaseImageView) findViewById(R.id.edit_attr_show_constellation);
        showConstellationSwitch.setOnClickListener(this);

        interestLayout = findViewById(R.id.layout_interest);
        interestTagLayout = (FlowTagLayout) findViewById(R.id.edit_interest_layout);
        posterListView = (RecyclerView) findViewById(R.id.edit_poster_listview);
        // Both grids use four columns, which the height calculations in adjustPosterListHeight and
        // adjustVideoListHeight assume.
        posterListView.setLayoutManager(new GridLayoutManager(activity, 4));
        videoListView = (RecyclerView) findViewById(R.id.edit_video_listview);
        videoListView.setLayoutManager(new GridLayoutManager(activity, 4));
        adjustVideoListHeight();

        tagAdapter = new TagSelectAdapter(activity, null);
        // The adapters are filled field by field with an empty list, a context and an inflater
        // before being attached to their grids.
        EditPosterVideoAdapter videoListAdapter = new EditPosterVideoAdapter();
        videoListAdapter.posters = new ArrayList<>();
        videoListAdapter.context = activity;
        videoListAdapter.inflater = LayoutInflater.from(activity);
        // Add and select open the video dialogs of EditAttribActivity$7.
        videoListAdapter.itemClickListener = new EditAttribActivity$7(this);
        videoAdapter = videoListAdapter;
        EditPosterImgAdapter posterListAdapter = new EditPosterImgAdapter();
        posterListAdapter.posters = new ArrayList<>();
        posterListAdapter.context = activity;
        posterListAdapter.inflater = LayoutInflater.from(activity);
        // Add uploads a photo, select offers poster/delete through EditAttribActivity$8.
        posterListAdapter.itemClickListener = new EditAttribActivity$8(this);
        posterAdapter = posterListAdapter;

        posterListView.setAdapter(posterListAdapter);
        videoListView.setAdapter(videoAdapter);
        interestTagLayout.setAdapter(tagAdapter);
        interestAddButton = findViewById(R.id.edit_interest_add);
        interestAddButton.setOnClickListener(this);
        videoLevelText = (LMTextView) findViewById(R.id.edit_video_level);

        // The video-level hint is hidden when activeState is 1 or when the user-level feature is
        // off.
        if (accountManager.getCurrentAccount().activeState == 1) {
            videoLevelText.setVisibility(View.GONE);
        } else if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            videoLevelText.setAppText(ResourceManager.getInstance().formatString(R.string.user_video_privileges_level,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } else {
            videoLevelText.setVisibility(View.GONE);
        }

        avatarLinkLayout = (RelativeLayout) findViewById(R.id.avatar_link);
        linkUrlText = (TextView) findViewById(R.id.link_url);
        // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces every flag, so
        // anti-aliasing is switched on again on the next line.
        linkUrlText.getPaint().setFlags(8);
        linkUrlText.getPaint().setAntiAlias(true);
        linkUrlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AvatarUploadActivity.class);
                intent.putExtra(AvatarUploadActivity.AVATAR_UPLOAD_TITLE_KEY, 1);
                activity.startActivity(intent);
            }
        });

        birthdaySwitchLayout.setVisibility(View.VISIBLE);
        interestLayout.setVisibility(View.VISIBLE);
        constellationSwitchLayout.setVisibility(View.VISIBLE);
        interestSwitchLayout.setVisibility(View.GONE);

        // Product type 3 hides the sign row, the video row and the video grid.
        signLayout.setVisibility(AppHelper.isProductType3() ? View.GONE : View.VISIBLE);
        videoLayout.setVisibility(AppHelper.isProductType3() ? View.GONE : View.VISIBLE);
        videoListView.setVisibility(AppHelper.isProductType3() ? View.GONE : View.VISIBLE);
        progressBar = (ProgressBar) this.findViewById(R.id.progress_completionl);

        ((LinearLayout) findViewById(R.id.id_emotion)).setOnClickListener(this);

        emotionText = (TextView) findViewById(R.id.tv_emotion);
        progressText = (TextView) findViewById(R.id.tv_progress);

        queryProfile();

        EventBus.getDefault().register(this);
    }

    /**
     * Before super.onDestroy, while the window token is still valid, looks up a method by name on
     * the system service's own class (getDeclaredMethod skips inherited methods), taking one
     * IBinder. It calls it with the decor view's token and swallows every failure. Afterwards it
     * unregisters from EventBus, cancels the dialog and drops queued messages, including a pending
     * case 8.
     */
    @Override
    public final void onDestroy() {
        Object systemService = getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
        TypedObject[] arguments = {new TypedObject(getWindow().getDecorView()
            .getWindowToken(), IBinder.class)};
        String methodName = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
        // 通过反射以窗口 token 调用系统服务的隐藏方法
        if (systemService != null) {
            try {
                Class[] parameterTypes = {arguments[0].getType()};
                Object[] values = {arguments[0].getObject()};
                Method declaredMethod = systemService.getClass().getDeclaredMethod(methodName, parameterTypes);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(systemService, values);
            } catch (Throwable e) {
            }
        }
        new TypedObject(null, View.class);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.cancel();
            loadingDialog = null;
        }
        Handler handler = messageHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only videos with sourceType 5 are uploaded from here. Back stays disabled until
     * messageHandler case 3 or 4 turns it on again.
     */
    public void onEventMainThread(NormalVidInfo info) {
        if (info != null && info.sourceType == 5) {
            showProgress();
            backEnabled = false;

            info.upload(new EditAttribActivity$15(this, info));
        }
    }

    /**
     * Upload failure from the presenter is shown as a long toast that includes the message.
     */
    @Override
    public final void onFailed(String message) {
        Application application = AppContextHolder.application;
        StringBuilder builder = new StringBuilder();
        ToastUtils.showToast(application, 1,
            StringBuilderUtils.appendAndBuild("", "",
            StringDecryptor.decrypt("", ""), builder, message));
    }

    /**
     * When compression is enabled the upload waits for onCompressed, so each photo is uploaded
     * only once.
     */
    @Override
    public final void onPhotoCropped(Uri uri) {
        if (!cropParams.compressEnabled) {
            handleCroppedUri(uri);
        }
    }

    /**
     * Rebinds the video grid on each resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void startUploadAvatarAndCover() {
    }

    /**
     * Sends the upload result to the main thread as message 5: an errCode of 1 becomes arg1 1 and
     * reports 2023, any other code becomes arg1 2, and info travels as msg.obj either way.
     */
    @Override
    public final void uploadAvatarAndCoverResult(int errCode, Object info) {
        StringBuilder builder = new StringBuilder();
        BeanHelper.appendIntDecrypted(errCode, "", "",
            StringDecryptor.decrypt("", ""),
            builder);
        String resultMessage = LiveStringUtils.appendObjectAndBuild("", "",
            StringDecryptor.decrypt("", ""), builder, info);
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, resultMessage);

        Handler handler = messageHandler;
        if (handler == null) {
            return;
        }

        Message msg = handler.obtainMessage();
        msg.what = 5;
        // 上传成功
        if (errCode == 1) {
            ActionReporter.reportCode(2023);
            msg.arg1 = 1;
            msg.obj = info;
            handler.sendMessage(msg);
        } else {
            msg.arg1 = 2;
            msg.obj = info;
            handler.sendMessage(msg);
        }
    }

    /**
     * Caps an edited text at a weighted length. For type 1 (nickname) visible ASCII counts 1 and
     * other characters 2, and overflow brings a toast and closes the keyboard; for other types
     * every character counts 1. A non-null mToCheckTextChanged makes each edit mark the page
     * changed and flag nicknameChanged for type 1 or signChanged for type 2.
     */
    public class MagicTextLengthWatcher implements TextWatcher {
        private int maxLength;
        /**
         * End index of the range changed by the last edit, as recorded in onTextChanged; trimming
         * deletes backwards from it.
         */
        private int currentEnd = 0;
        private int mType;
        private String mToCheckTextChanged;

        public MagicTextLengthWatcher(int max, String toCheckTextChanged, int type) {
            mType = type;
            setMaxLength(max);
            mToCheckTextChanged = toCheckTextChanged;
        }

        /**
         * Editing the Editable here runs the watchers again, so each delete re-enters this method
         * and onTextChanged moves currentEnd to the deletion point. A large overflow is cut in one
         * step; for example, with max 20, pasting 40 ASCII characters into an empty field gives a
         * length above 30, so characters 20 to 40 are deleted at once.
         */
        @Override
        public void afterTextChanged(Editable s) {
            int len = calculateLength(s);
            if (len > maxLength + 10 && maxLength >= 0 && currentEnd >= 0 && maxLength < currentEnd && currentEnd <= s.length()) {
                s.delete(maxLength, currentEnd);
                if (mType == 1) {
                    ToastUtils.showToast(AppContextHolder.application, 0,
                        ResourceManager.getInstance().getString(R.string.nickname_length_too));
                    hideKeyboard();
                }
            }
            // Then removes one character before currentEnd at a time until the text fits. For
            // example, with max 20, 18 ASCII characters plus two pasted CJK characters weigh 22,
            // and deleting the last one brings the weight to 20. The loop stops at index 0.
            while (calculateLength(s) > maxLength) {
                if (currentEnd > 0) {
                    s.delete(--currentEnd, currentEnd + 1);
                    if (mType == 1) {
                        ToastUtils.showToast(AppContextHolder.application, 0,
                            ResourceManager.getInstance().getString(R.string.nickname_length_too));
                        hideKeyboard();
                    }
                } else
                    break;
            }

            // Any edit, trims included, marks the page changed.
            if (mToCheckTextChanged != null) {
                markChanged();
                // 改变了信息后，enable这个保存
                if (mType == 1) {
                    nicknameChanged = true;
                } else if (mType == 2) {
                    signChanged = true;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Weighted length: "ab中" counts 4 for a nickname and 3 otherwise. A surrogate-pair emoji
         * is two non-ASCII chars, so it counts 4 in a nickname.
         */
        public int calculateLength(CharSequence c) {
            int oriLen = c.length();
            int newLen = 0;
            for (int j = 0; j < oriLen; j++) {
                char charCode = c.charAt(j);
                // 昵称中可见 ASCII 字符按 1 计，其余按 2 计
                if ((charCode >= ' ' && charCode <= '~') || mType != 1) {
                    newLen++;
                } else {
                    newLen += 2;
                }
            }

            return newLen;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // start plus count is the end of the text just inserted.
            currentEnd = start + count;
        }

        /**
         * Negative limits become 0.
         */
        public final void setMaxLength(int max) {
            if (max >= 0) {
                maxLength = max;
            } else {
                maxLength = 0;
            }
        }
    }

    /**
     * Pairs an argument with the Class used to look up the reflective method, so the parameter
     * type stays known even when the value is null.
     */
    public static final class TypedObject {
        private final Object object;
        private final Class type;

        public TypedObject(Object object, Class type) {
            this.object = object;
            this.type = type;
        }

        public Object getObject() {
            return object;
        }

        public Class getType() {
            return type;
        }
    }
}
