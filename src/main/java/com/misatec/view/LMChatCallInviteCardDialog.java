/*
 * Builds a bottom-anchored dialog for editing and sending a video-call invite card. On attach it
 * binds the views and restores the persisted blur choice. It then requests a Detail whose
 * subtitle, name and tags fill the info text, the greeting text and up to three image slots.
 * Clicks go through onClick: the edit views open a sub-dialog that writes into inviteData, and the
 * ok button either opens a friends picker (mode 0) or sends the card to one user (mode 1). Images
 * go through a permission check, the crop picker, the forwarded activity result and a crop
 * callback, which saves, uploads, registers and appends the image URL to inviteData.tags.
 */
package com.misatec.view;

import com.app.user.dialog.report.LiveReportUtil$UploadCallback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.AppGlobals;
import app.crypto9.StringCrypto;
import app.letter.LetterMessageWrapper;
import app.common.prefs.SettingsStore;
import app.dynamic.request.MultiTypeHttpMessage;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageTools$ChatCallInviteCardInfo;
import com.app.letter.util.LetterMsgFactory;
import com.app.live.StringDecryptor;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.report.ReportConstants;
import com.app.user.BatchQueryRequest;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.user.h5.UserApiMessage;
import com.app.util.EmptyMarker;
import com.app.util.LanguageUtil;
import com.app.util.PermissionUtil;
import com.app.util.PermissionUtil2;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.misatec.data.Detail;
import com.misatec.net.ChatCallInfoMsg;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;
import com.app.user.dialog.report.RequestImageUploadAddressMessage$Result;

/**
 * Implements CropHandler so the crop library can call back into getCropContext, getCropParams,
 * handleIntent, onCompressed and onPhotoCropped. Several methods cast context to Activity or
 * AppCompatActivity, so the dialog must be built with an activity context. The host activity must
 * forward its activity results to onPickerResult and its permission results to onPermissionResult,
 * or picked images never arrive.
 */
public class LMChatCallInviteCardDialog extends LMDialogProxy implements View.OnClickListener, CropHandler, EmptyMarker {

    /**
     * Chooses which report zone the show and send events use; only 1, 2 and 3 produce a show event
     * in onAttached. The no-argument constructor fixes it at 3.
     */
    public final int source;
    /**
     * Mode 0 edits the user's own card and continues into the friends picker. Any other value
     * sends straight to targetUid and relabels the ok button.
     */
    public final int mode;
    public String targetUid;
    public String targetNickname;
    public String targetAvatar;

    /**
     * Mode 0 constructor: the target fields stay null, and the mode 0 path of the ok button never
     * reads them.
     */
    public LMChatCallInviteCardDialog(Context context) {
        super(context);
        mode = 0;
        source = 3;
    }

    /**
     * Its measured height is handed to the friends dialog, so that sheet opens at the same height
     * as this one.
     */
    public ViewGroup rootView;
    public LMTextView nameText;
    public LMCommonImageView ruleIcon;

    public LinearLayout imageSelectLayout;
    /**
     * The three preview slots. refreshImages fills them in order from inviteData.tags, and a newly
     * picked image goes into the first slot whose hasImage is false.
     */
    public LMChatCallInviteSelectImgView selectOneImgView;
    public LMChatCallInviteSelectImgView selectTwoImgView;
    public LMChatCallInviteSelectImgView selectThreeImgView;

    public LMCommonImageView infoEditIcon;
    public LMTextView infoText;
    public LMCommonImageView greetingsEditIcon;
    public LMTextView greetingsText;
    public LMTextView okButton;
    /**
     * Non-null while the edit sub-dialog is open; showEditInfoDialog uses this as a toggle. Its
     * cancel and dismiss listeners reset it to null.
     */
    public LMChatCallInviteEditInfoCardDialog editInfoDialog;
    /**
     * Set when the friends picker opens and cleared by that picker's cancel or dismiss listener.
     */
    public LMChatCallInviteFriendsDialog friendsDialog;
    public LMCommonImageView blurSwitchIcon;
    /**
     * Stays null until the info request returns result 1 with a Detail. Until then the rule icon
     * and ok button do nothing, and refreshImages returns early. It is also the working copy that
     * edits, uploads and deletions change in place.
     */
    public Detail inviteData;
    /**
     * Created in onAttached and returned by getCropParams; openImagePicker reconfigures it before
     * each pick, so the crop callbacks must not run before attach.
     */
    public PhotoCapture cropParams;
    /**
     * Network callbacks arrive off the UI thread, so view updates are posted through this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Whether the blur switch is currently on (persisted via preferences)
    public boolean blurEnabled;

    /**
     * Mode 1 constructor: keeps the target's id, avatar and nickname for the single-target send
     * and the local chat message built after a successful send.
     */
    public LMChatCallInviteCardDialog(Context context, String targetUid, String targetAvatar, String targetNickname, int source) {
        super(context);
        mode = 1;
        this.targetUid = targetUid;
        this.targetNickname = targetNickname;
        this.targetAvatar = targetAvatar;
        this.source = source;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Uses a fixed identify id, anchors the sheet to the bottom across the full width, and
        // inflates the invite edit layout that onAttached looks up by id.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.inviteCardDialogId)
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL)
                .setContentView(R.layout.lm_chatvcall_invite_info_edit_dialog_layout)
                .build();
    }

    @Override
    public final void onAttached() {
        // Read blur-switch persisted state
        blurEnabled = SettingsStore.getInstance().getBoolean(SettingsStore.KEY_BLUR_ENABLED, false);

        rootView = (ViewGroup) findViewById(R.id.rootview);
        nameText = (LMTextView) findViewById(R.id.name_tv);
        ruleIcon = (LMCommonImageView) findViewById(R.id.rule_icon);

        // -1 is a sentinel for "leave the direction as inflated"; only RTL locales flip the slot
        // row so the first slot sits on the reading-start side.
        int rtlDir = -1;
        if (LanguageUtil.isRtlLocale()) {
            rtlDir = View.LAYOUT_DIRECTION_RTL;
        }
        imageSelectLayout = (LinearLayout) findViewById(R.id.image_select_layout);
        if (rtlDir != -1) {
            imageSelectLayout.setLayoutDirection(rtlDir);
        }

        selectOneImgView = (LMChatCallInviteSelectImgView) findViewById(R.id.select_one_img_view);
        // Blur is applied to each slot before any image loads, so a restored preference takes
        // effect on the first image shown.
        selectOneImgView.setBlur(blurEnabled);
        selectTwoImgView = (LMChatCallInviteSelectImgView) findViewById(R.id.select_two_img_view);
        selectTwoImgView.setBlur(blurEnabled);
        selectThreeImgView = (LMChatCallInviteSelectImgView) findViewById(R.id.select_three_img_view);
        selectThreeImgView.setBlur(blurEnabled);

        // One listener serves all three slots; onDelImg receives the slot that asked, so a single
        // handler can clear the right one.
        LMChatCallInviteSelectImgView.OnSelectImgListener onSelectImgListener = selectImgListener;
        selectOneImgView.setOnSelectImgListener(onSelectImgListener);
        selectTwoImgView.setOnSelectImgListener(onSelectImgListener);
        selectThreeImgView.setOnSelectImgListener(onSelectImgListener);

        infoEditIcon = (LMCommonImageView) findViewById(R.id.info_edit_icon);
        infoText = (LMTextView) findViewById(R.id.info_tv);
        greetingsEditIcon = (LMCommonImageView) findViewById(R.id.greetings_edit_icon);
        greetingsText = (LMTextView) findViewById(R.id.greetings_tv);
        okButton = (LMTextView) findViewById(R.id.ok_bt);
        // In mode 1 the button sends directly, so its text changes to the send label; mode 0 keeps
        // the layout's label.
        if (mode != 0) {
            okButton.setAppText(ResourceManager.getInstance().getString(R.string.other_page_send));
        }
        ruleIcon.setOnClickListener(this);
        infoEditIcon.setOnClickListener(this);
        infoText.setOnClickListener(this);
        greetingsEditIcon.setOnClickListener(this);
        greetingsText.setOnClickListener(this);
        okButton.setOnClickListener(this);
        blurSwitchIcon = (LMCommonImageView) findViewById(R.id.blur_switch);
        blurSwitchIcon.setImageResource(blurEnabled ? R.drawable.check_on : R.drawable.check_off);
        blurSwitchIcon.setOnClickListener(this);

        // Level 1 show event; the page depends on mode and the object is empty.
        String page = mode == 0 ? ReportConstants.pageInviteFriends : ReportConstants.pageInviteUser;
        String zone = ReportConstants.zoneInviteShow;
        String object = "";
        ReportConstants.reportChatWithLevel(1, page, zone, object);

        cropParams = new PhotoCapture(AppGlobals.application);
        // The local nameText shadows the field. The title is formatted with the user id, and the
        // id's span is bolded: for a title "ID 12345" with uid "12345", start is 3 and end is 8.
        // If the id is absent, indexOf gives -1 and setSpan throws. That exception, or a missing
        // account, is swallowed and the title keeps its layout text.
        try {
            String uid = AccountManager2.instance.getCurrentAccount().userId;
            String nameText = ResourceManager.getInstance().
                    formatString(R.string.live_room_video_call_invite_dialog_name_title, uid);
            int start = nameText.indexOf(uid);
            int end = start + uid.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder(nameText);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ssb.setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            this.nameText.setAppText(ssb);
        } catch (Exception e) {
        }
        // The callback posts to mainHandler before touching views. Only result 1 carrying a Detail
        // is applied; other results leave inviteData null and the dialog inert. Empty subtitle or
        // name keep the layout's placeholder text, while refreshImages still runs for the tags.
        ChatCallInfoMsg chatCallInfoMessage = new ChatCallInfoMsg();
        chatCallInfoMessage.setCallback((result, obj) -> mainHandler.post(() -> {
            if (result == 1 && obj instanceof Detail) {
                inviteData = (Detail) obj;
                String info = inviteData.subtitle;
                String greet = inviteData.name;
                if (!TextUtils.isEmpty(info)) {
                    infoText.setAppText(info);
                }
                if (!TextUtils.isEmpty(greet)) {
                    greetingsText.setAppText(greet);
                }
                refreshImages();
            }
        }));
        HttpClient.getInstance().send(chatCallInfoMessage);

        // Each known source picks its own zone value; any other source leaves sourceZone empty and
        // no event is sent. The zone is wrapped in a JSON object under a fixed key and attached as
        // a string field. JSON or tracer failures are swallowed so the dialog still opens.
        try {
            // Report: video-call invite panel shown
            String sourceZone = "";
            if (source == 2) {
                sourceZone = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (source == 1) {
                sourceZone = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (source == 3) {
                sourceZone = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            if (!sourceZone.isEmpty()) {
                org.json.JSONObject jo = new org.json.JSONObject();
                String nameKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                jo.put(nameKey, sourceZone);
                DualTracerImpl reportObj = DualTracerImpl.createSensorsOnly(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                reportObj.addField(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                reportObj.addField(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                reportObj.addInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                reportObj.addString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jo.toString());
                reportObj.send();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Cancelling needs no cleanup here; sub-dialogs clear their own fields through their
     * listeners.
     */
    @Override
    public final void onCancel() {

    }

    @Override
    public final void onClick(View v) {
        // Type 1 edits the info text (inviteData.subtitle) and type 2 edits the greeting
        // (inviteData.name); either the icon or the text itself opens the editor.
        if (v == infoEditIcon || v == infoText) {
            showEditInfoDialog(1);
        } else if (v == greetingsEditIcon || v == greetingsText) {
            showEditInfoDialog(2);
        } else if (v == ruleIcon) {
            // The rule page URL is the base URL with inviteData.link appended, opened full screen;
            // the click is ignored before the card data loads.
            if (inviteData != null) {
                String url = ObfuscatedStrings.getBaseUrl();
                url += inviteData.link;
                if (!TextUtils.isEmpty(url)) {
                    ActivityAct.startWithFullScreen(context, url, false);
                }
            }
        } else if (v == okButton) {
            // The ok button does nothing until the card data has loaded.
            if (inviteData == null) {
                return;
            }
            // Make sure the feature is open
            if (inviteData.count != 1) {
                Toast.makeText(context, ResourceManager.getInstance().getString(R.string.live_room_invite_not_open), Toast.LENGTH_SHORT).show();
                ChatCallSettingActivity.launch(context);
                dismiss();
                return;
            }
            // Make sure the data is valid
            String info = inviteData.subtitle;
            String greet = inviteData.name;
            if (TextUtils.isEmpty(info)) {
                Toast.makeText(context, ResourceManager.getInstance().getString(R.string.live_room_video_call_invite_list_dialog_no_info), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(greet)) {
                Toast.makeText(context, ResourceManager.getInstance().getString(R.string.live_room_video_call_invite_list_dialog_no_greet), Toast.LENGTH_SHORT).show();
                return;
            }
            // Level 2 click event. Mode 0 uses the "next" zone and mode 1 the "send" zone. In mode
            // 1 with source 2, a different page string replaces the mode-based page.
            String page = mode == 0 ? ReportConstants.pageInviteFriends : ReportConstants.pageInviteUser;
            String zone = mode == 0 ? ReportConstants.zoneInviteNext : ReportConstants.zoneInviteSend;
            String object = "";
            if (mode != 0) {
                if (source == 2) {
                    ReportConstants.reportChatWithLevel(2, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), zone, object);
                } else {
                    ReportConstants.reportChatWithLevel(2, page, zone, object);
                }
            } else {
                ReportConstants.reportChatWithLevel(2, page, zone, object);
            }
            // The picker receives empty selection containers, the friends tab, page 0, this
            // sheet's height and the current blur flag. It also gets the same Detail reference,
            // not a copy, so it sends the card as edited here.
            if (mode == 0) {
                Detail detail = inviteData;
                int height = rootView.getHeight();
                boolean blur = blurEnabled;
                LMChatCallInviteFriendsDialog newDialog = new LMChatCallInviteFriendsDialog();
                newDialog.friendList = new ArrayList<>();
                newDialog.selectedIds = new HashSet<>();
                newDialog.selectedMap = new HashMap<>();
                newDialog.currentTab = LMChatCallInviteFriendsDialog.PageTab.FRIENDS.ordinal();
                newDialog.pageIndex = 0;
                newDialog.dialogHeight = height;
                newDialog.inviteData = detail;
                newDialog.blurEnabled = blur;
                friendsDialog = newDialog;
                // Both listeners null the field so a later ok click builds a fresh picker.
                friendsDialog.onCancelListener = dialog -> {
                    friendsDialog = null;
                };
                friendsDialog.onDismissListener = dialog -> {
                    friendsDialog = null;
                };
                // The fragment manager comes from casting context to AppCompatActivity, which this
                // branch requires.
                friendsDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                // Single-target send
                HashSet<String> sendTargetIds = new HashSet<>();
                sendTargetIds.add(targetUid);
                boolean blur = blurEnabled;
                // Every response first posts LMChatCallInviteCardDialog$6 with the raw result. On
                // result 1 the payload maps each user id to success. Only when targetUid maps to
                // TRUE is a type 73 chat message built locally and posted on EventBus, with the
                // card JSON as extra and the greeting as content. The dismiss that follows runs
                // for any result 1 HashMap, even if this target failed.
                ResultCallback sendInviteCallback = new ResultCallback() {
                    @Override
                    public void onResult(int result, Object obj) {
                        Context context = LMChatCallInviteCardDialog.this.context;
                        MainThreadHandler.post(new LMChatCallInviteCardDialog$6(result, obj, context));
                        if (result == 1 && obj instanceof HashMap) {
                            HashMap<String, Boolean> resultMap = (HashMap<String, Boolean>) obj;
                            if (resultMap.containsKey(targetUid) && Boolean.TRUE.equals(resultMap.get(targetUid))) {
                                UserInfo msgTarget = new UserInfo();
                                msgTarget.userId = targetUid;
                                msgTarget.nickname = targetNickname;
                                msgTarget.statusCode = 50008;
                                msgTarget.avatarUrl = targetAvatar;

                                MessageTools$ChatCallInviteCardInfo chatcallInfo = new MessageTools$ChatCallInviteCardInfo();
                                chatcallInfo.setGreetString(inviteData.name);
                                chatcallInfo.setInfoString(inviteData.subtitle);
                                chatcallInfo.setImgsStrings(inviteData.tags);
                                // isBlur is 2 with blur on and 1 with it off, read from the field
                                // when the response arrives rather than from the snapshot sent.
                                chatcallInfo.setIsBlur(blurEnabled ? 2 : 1);
                                LetterMessageWrapper letterHolder = new LetterMessageWrapper();
                                LetterMsg letterMsg = LetterMsgFactory.createLetterMsg(73, msgTarget);
                                letterMsg.extra = chatcallInfo.buildJson();
                                letterMsg.content = inviteData.name;
                                letterHolder.letterMsg = letterMsg;
                                EventBus.getDefault().post(letterHolder);
                            }
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }
                    }
                };
                BatchQueryRequest message = new BatchQueryRequest(sendTargetIds, 2, blur, sendInviteCallback);
                HttpClient.getInstance().send(message);

                // Level 2 send event whose zone string depends on blur and whose object is JSON
                // holding targetUid. A JSON failure is only printed and does not affect the
                // request already sent.
                try {
                    // Report: send request executed
                    org.json.JSONObject jo = new org.json.JSONObject();
                    String nameKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    jo.put(nameKey, targetUid);
                    String ss;
                    if (blurEnabled) {
                        ss = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } else {
                        ss = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                    ReportConstants.reportChatWithLevel(2, ReportConstants.pageInviteSend, ss, jo.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v == blurSwitchIcon) {
            // Toggle switch state and persist
            blurEnabled = !blurEnabled;
            blurSwitchIcon.setImageResource(blurEnabled ? R.drawable.check_on : R.drawable.check_off);
            // Apply blur setting to all preview images
            selectOneImgView.setBlur(blurEnabled);
            selectTwoImgView.setBlur(blurEnabled);
            selectThreeImgView.setBlur(blurEnabled);
            PrefsUtil.putBoolean(SettingsStore.KEY_BLUR_ENABLED, blurEnabled);

            String ss;
            if (blurEnabled) {
                ss = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                ss = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            ReportConstants.reportChatWithLevel(2, ReportConstants.pageInviteBlur, ss, "");
        }
    }

    /**
     * The crop library needs an Activity to launch from, so context must be one.
     */
    @Override
    public final Activity getCropContext() {
        return (Activity) context;
    }

    @Override
    public final PhotoCapture getCropParams() {
        return cropParams;
    }

    /**
     * The library's requestCode is ignored and 127 is always used. If no activity can handle the
     * intent, CropHelper.l runs with the upload-prepare crop source.
     */
    @Override
    public final void handleIntent(Intent intent, int requestCode) {
        try {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 127);
        } catch (ActivityNotFoundException e) {
            CropHelper.l(this, CropFrom.CropFromUpLivePrepare.getCropFrom());
        }
    }

    /**
     * Handles the compressed result. A null URI, or a bitmap that fails to load or is recycled,
     * ends the pick with no change.
     */
    @Override
    public final void onCompressed(Uri outUri) {
        if (null == outUri)
            return;
        Bitmap selectImg = BitmapUtils.loadFromUri(outUri);
        if (null == selectImg || selectImg.isRecycled()) {
            return;
        }
        // Takes the first empty slot in order one, two, three; with all three filled the image is
        // dropped.
        LMChatCallInviteSelectImgView selectImgView = null;
        if (null != selectOneImgView && !selectOneImgView.hasImage) {
            selectImgView = selectOneImgView;
        } else if (null != selectTwoImgView && !selectTwoImgView.hasImage) {
            selectImgView = selectTwoImgView;
        } else if (null != selectThreeImgView && !selectThreeImgView.hasImage) {
            selectImgView = selectThreeImgView;
        }
        if (selectImgView == null) {
            return;
        }
        // The local bitmap shows at once as a preview while the upload runs.
        selectImgView.showBitmap(selectImg);

        final LMChatCallInviteSelectImgView finalSelectImgView = selectImgView;

        // Saving to disk and the upload chain run off the UI thread. The file name ends with the
        // current millis, so repeated picks get distinct files.
        ThreadHandlers.postToFirst(new Runnable() {
            @Override
            public void run() {
                String root = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis());
                String path = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), sb);
                File tempFile = BitmapUtils.saveBitmapAsJpeg(selectImg, root, path);
                if (tempFile != null && tempFile.exists()) {
                    final Uri fileUri = Uri.fromFile(tempFile);
                    // Marks the slot busy; each failure branch below resets it to false, and
                    // success resets it before applying the URL.
                    finalSelectImgView.setUploadImg(true);

                    LiveReportUtil.sendHttpRequest(new ResultCallback() {
                        @Override
                        public void onResult(int result, Object obj) {
                            // A failed or wrongly typed upload-address response ends the chain and
                            // only clears the busy state.
                            if (result != 1 || !(obj instanceof RequestImageUploadAddressMessage$Result)) {
                                MainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        finalSelectImgView.setUploadImg(false);
                                    }
                                });
                                return;
                            }
                            RequestImageUploadAddressMessage$Result res = (RequestImageUploadAddressMessage$Result) obj;
                            // Both the upload target and the final image URL are needed; if either
                            // is empty, nothing is uploaded.
                            if (!TextUtils.isEmpty(res.uploadUrl) && !TextUtils.isEmpty(res.imageUrl)) {
                                LiveReportUtil.uploadVideoFile(fileUri, fileUri.getPath(), res.uploadUrl, res.imageUrl, new LiveReportUtil$UploadCallback() {
                                    @Override
                                    public void onSuccess(Uri tempfile, String s1, String s2) {
                                        MainThreadHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // After the file upload, the returned value is sent
                                                // as a type 19 message. A String result is the image
                                                // URL to keep, and its result is handled on
                                                // mainHandler.
                                                MultiTypeHttpMessage message = new MultiTypeHttpMessage(s2, 19, null, null, new ResultCallback() {
                                                    @Override
                                                    public void onResult(int i, Object o) {
                                                        mainHandler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                finalSelectImgView.setUploadImg(false);
                                                                if (i == 1 && o instanceof String) {
                                                                    final String url = (String) o;
                                                                    if (inviteData != null) {
                                                                        // Appends without dropping entries: tags ["a","b"]
                                                                        // become a length-3 array with the new URL at index
                                                                        // 2; null tags become a one-element array.
                                                                        String[] newTags;
                                                                        if (inviteData.tags != null) {
                                                                            newTags = new String[inviteData.tags.length + 1];
                                                                            System.arraycopy(inviteData.tags, 0, newTags, 0, inviteData.tags.length);
                                                                            newTags[newTags.length - 1] = url;
                                                                        } else {
                                                                            newTags = new String[1];
                                                                            newTags[0] = url;
                                                                        }
                                                                        inviteData.tags = newTags;
                                                                    }
                                                                    // The slot switches from the local bitmap to the
                                                                    // registered URL even when inviteData is still null.
                                                                    finalSelectImgView.setUrlImg(url);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                                HttpClient.getInstance().send(message);
                                            }
                                        });
                                    }

                                    // Progress is not shown; the slot only shows busy or not busy.
                                    @Override
                                    public void onProgress(Uri file, int progress) {

                                    }

                                    @Override
                                    public void onFailed(int errCode, Uri file, String msg) {
                                        MainThreadHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                finalSelectImgView.setUploadImg(false);
                                            }
                                        });
                                    }
                                });
                            } else {
                                finalSelectImgView.setUploadImg(false);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * With compressEnabled set this returns at once. Otherwise it takes the cropped file through
     * the same slot choice, save, upload, register and append steps as onCompressed.
     */
    @Override
    public final void onPhotoCropped(Uri tempfile) {
        if (cropParams.compressEnabled)
            return;
        Bitmap selectImg = BitmapUtils.loadFromUri(tempfile);
        if (null == selectImg || selectImg.isRecycled()) {
            return;
        }
        LMChatCallInviteSelectImgView selectImgView = null;
        if (null != selectOneImgView && !selectOneImgView.hasImage) {
            selectImgView = selectOneImgView;
        } else if (null != selectTwoImgView && !selectTwoImgView.hasImage) {
            selectImgView = selectTwoImgView;
        } else if (null != selectThreeImgView && !selectThreeImgView.hasImage) {
            selectImgView = selectThreeImgView;
        }
        if (selectImgView == null) {
            return;
        }
        selectImgView.showBitmap(selectImg);

        final LMChatCallInviteSelectImgView finalSelectImgView = selectImgView;

        // Same worker sequence as onCompressed: save a timestamped JPEG, then request an upload
        // address.
        ThreadHandlers.postToFirst(new Runnable() {
            @Override
            public void run() {
                String root = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis());
                String path = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), sb);
                File tempFile = BitmapUtils.saveBitmapAsJpeg(selectImg, root, path);
                if (tempFile != null && tempFile.exists()) {
                    final Uri fileUri = Uri.fromFile(tempFile);
                    finalSelectImgView.setUploadImg(true);

                    LiveReportUtil.sendHttpRequest(new ResultCallback() {
                        @Override
                        public void onResult(int result, Object obj) {
                            if (result != 1 || !(obj instanceof RequestImageUploadAddressMessage$Result)) {
                                MainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        finalSelectImgView.setUploadImg(false);
                                    }
                                });
                                return;
                            }
                            RequestImageUploadAddressMessage$Result res = (RequestImageUploadAddressMessage$Result) obj;
                            if (!TextUtils.isEmpty(res.uploadUrl) && !TextUtils.isEmpty(res.imageUrl)) {
                                // Only a response with both URLs leads to the file upload;
                                // anything else clears the busy state.
                                LiveReportUtil.uploadVideoFile(fileUri, fileUri.getPath(), res.uploadUrl, res.imageUrl, new LiveReportUtil$UploadCallback() {
                                    @Override
                                    public void onSuccess(Uri tempfile, String s1, String s2) {
                                        MainThreadHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                MultiTypeHttpMessage message = new MultiTypeHttpMessage(s2, 19, null, null, new ResultCallback() {
                                                    @Override
                                                    public void onResult(int i, Object o) {
                                                        mainHandler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                finalSelectImgView.setUploadImg(false);
                                                                if (i == 1 && o instanceof String) {
                                                                    final String url = (String) o;
                                                                    if (inviteData != null) {
                                                                        String[] newTags;
                                                                        // Appends the registered URL to the end of tags,
                                                                        // creating a one-element array when tags is null.
                                                                        if (inviteData.tags != null) {
                                                                            newTags = new String[inviteData.tags.length + 1];
                                                                            System.arraycopy(inviteData.tags, 0, newTags, 0, inviteData.tags.length);
                                                                            newTags[newTags.length - 1] = url;
                                                                        } else {
                                                                            newTags = new String[1];
                                                                            newTags[0] = url;
                                                                        }
                                                                        inviteData.tags = newTags;
                                                                    }
                                                                    finalSelectImgView.setUrlImg(url);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                                HttpClient.getInstance().send(message);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onProgress(Uri file, int progress) {

                                    }

                                    @Override
                                    public void onFailed(int errCode, Uri file, String msg) {
                                        MainThreadHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                finalSelectImgView.setUploadImg(false);
                                            }
                                        });
                                    }
                                });
                            } else {
                                finalSelectImgView.setUploadImg(false);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A crop failure leaves the slots and inviteData unchanged.
     */
    @Override
    public final void onFailed(String err) {

    }

    /**
     * Open the crop-image picker
     */
    public final void openImagePicker() {
        // Resets the cancel flag and reinitialises the output URI before each pick, so one
        // instance serves repeated picks. The crop is 3:4 with a matching 360x480 output.
        // Compression is on only where CropHelper reports support, which decides whether
        // onCompressed or onPhotoCropped does the work.
        cropParams.cancelled = false;
        final PhotoCapture photoCropParams = cropParams;
        photoCropParams.initUri();
        photoCropParams.cropEnabled = true;
        photoCropParams.compressEnabled = CropHelper.compressSupported();
        photoCropParams.aspectX = 3;
        photoCropParams.aspectY = 4;
        photoCropParams.cacheEnabled = false;
        photoCropParams.outWidth = 360;
        photoCropParams.outHeight = 480;
        // Uses request code 129. A null intent or a failed launch falls back to CropHelper.o(); a
        // launch failure is also logged with the exception text.
        Intent i = CropHelper.c(photoCropParams);
        if (i != null) {
            try {
                Activity activity = (Activity) context;
                activity.startActivityForResult(i, 129);
            } catch (Exception e) {
                e.printStackTrace();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
                CropHelper.o();
            }
        } else {
            CropHelper.o();
        }
    }

    /**
     * @see Activity#onActivityResult(int, int, Intent)
     */
    public final void onPickerResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with a code CropHelper recognises are passed on, and
        // CropHelper.j then calls back into this handler. Request code 2 matches the permission
        // request in onAddImg, so returning from it with permissions granted opens the picker.
        if (resultCode == Activity.RESULT_OK && CropHelper.i(requestCode)) {
            CropHelper.j(requestCode, resultCode, CropFrom.CropFromUpLivePrepare.getCropFrom(), data, this);
        }
        if (requestCode == 2 && !PermissionUtil2.lacksPermissions(PermissionUtil.getRequiredPermissions())) {
            openImagePicker();
        }
    }

    /**
     * Code 2 comes from onAddImg. Granted permissions open the picker; otherwise a denial dialog
     * is shown with request code 291.
     */
    public final void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            if (!PermissionUtil2.lacksPermissions(PermissionUtil.getRequiredPermissions())) {
                openImagePicker();
            } else {
                PermissionUtil.showPermissionDeniedDialog((Activity) context, permissions, false, 291);
            }
        }
    }

    /**
     * Bridges slot actions to this dialog: adding goes through permissions to the picker, and
     * deleting removes the URL on the server and then from inviteData.tags.
     */
    public final LMChatCallInviteSelectImgView.OnSelectImgListener selectImgListener = new LMChatCallInviteSelectImgView.OnSelectImgListener() {
        @Override
        public void onAddImg() {
            // Missing permissions are requested with code 2, and the picker then opens from
            // onPermissionResult.
            if (PermissionUtil2.lacksPermissions(PermissionUtil.getRequiredPermissions())) {
                Activity activity = (Activity) context;
                ActivityCompat.requestPermissions(activity, PermissionUtil.getRequiredPermissions(), 2);
            } else {
                openImagePicker();
            }
        }

        @Override
        public void onDelImg(LMChatCallInviteSelectImgView selectImgView, String url) {
            if (selectImgView != null) {
                selectImgView.setUploadImg(true);
            }
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int result, Object obj) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (selectImgView != null && isShowing()) {
                                selectImgView.setUploadImg(false);
                            }
                            if (result != 1) {
                                return;
                            }
                            if (inviteData == null || inviteData.tags == null) {
                                return;
                            }
                            int delIndex = -1;
                            for (int i = 0; i < inviteData.tags.length; i++) {
                                String tag = inviteData.tags[i];
                                if (TextUtils.equals(tag, url)) {
                                    delIndex = i;
                                    break;
                                }
                            }
                            // A URL not found in tags leaves the array and slots as they are.
                            if (delIndex == -1) {
                                return;
                            }
                            String[] newTags = new String[inviteData.tags.length - 1];
                            int index = 0;
                            for (int i = 0; i < inviteData.tags.length; i++) {
                                if (i == delIndex) {
                                    continue;
                                }
                                newTags[index++] = inviteData.tags[i];
                            }
                            inviteData.tags = newTags;
                            refreshImages();
                        }
                    });
                }
            };
            // The delete request is signed, uses type 20 and names the image by its URL.
            UserApiMessage delMsg = new UserApiMessage(true, 20);
            delMsg.addSignature();
            delMsg.setCallback(callback);
            delMsg.url = url;
            HttpClient.getInstance().send(delMsg);
        }
    };

    /**
     * Maps tags onto the three slots in order and passes an empty string to unused slots. Null or
     * empty tags clear all three, and tags beyond the third are not shown.
     */
    public final void refreshImages() {
        if (inviteData == null || inviteData.tags == null) {
            return;
        }
        int len = inviteData.tags.length;
        if (len == 1) {
            selectOneImgView.setImage(inviteData.tags[0]);
            selectTwoImgView.setImage("");
            selectThreeImgView.setImage("");
        } else if (len == 2) {
            selectOneImgView.setImage(inviteData.tags[0]);
            selectTwoImgView.setImage(inviteData.tags[1]);
            selectThreeImgView.setImage("");
        } else if (len >= 3) {
            selectOneImgView.setImage(inviteData.tags[0]);
            selectTwoImgView.setImage(inviteData.tags[1]);
            selectThreeImgView.setImage(inviteData.tags[2]);
        } else {
            selectOneImgView.setImage("");
            selectTwoImgView.setImage("");
            selectThreeImgView.setImage("");
        }
    }

    /**
     * Acts as a toggle: if an editor is already open, it is closed and no new one opens. The
     * editor receives inviteData. A confirmed edit writes the subtitle (type 1) or name (type 2)
     * into inviteData in place and updates the matching text, so the next ok click validates and
     * sends the edited value.
     */
    public final void showEditInfoDialog(int type) {
        if (editInfoDialog != null) {
            editInfoDialog.dismiss();
            editInfoDialog = null;
            return;
        }
        editInfoDialog = new LMChatCallInviteEditInfoCardDialog(context, type, inviteData);
        editInfoDialog.listener = new LMChatCallInviteEditInfoCardDialog.OnEditInfoListener() {
            @Override
            public void onEditInfo(String content) {
                if (type == 1) {
                    inviteData.subtitle = content;
                    infoText.setAppText(content);
                } else if (type == 2) {
                    inviteData.name = content;
                    greetingsText.setAppText(content);
                }
            }
        };
        editInfoDialog.cancelListener = dialog -> {
            editInfoDialog = null;
        };
        editInfoDialog.dismissListener = dialog -> {
            editInfoDialog = null;
        };
        editInfoDialog.show();
    }
}
