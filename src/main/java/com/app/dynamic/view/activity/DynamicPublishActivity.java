/*
 * Lets the user compose a post from text, @mentions, up to nine images or one video, one topic and
 * a paid amount, then hands it to DynamicPublishPresenter to upload and publish. onCreate wires
 * the mention-aware editor, the image grid, the topic strip and its sheet dialog, and the album
 * fragment inside a bottom sheet. setPublishState is the one switch that moves that sheet between
 * collapsed, expanded and hidden and shifts the bottom toolbar to match. imageCount and videoCount
 * gate the album and publish buttons in updateButtons and decide whether leaving asks for
 * confirmation. Contacts picked on the contact page come back through onActivityResult into
 * atUserMap, which onClick reads when it builds the publish call.
 */
package com.app.dynamic.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;
import app.dispatch2.ResultRouter;
import com.app.KeyedValueHelpers;
import com.app.album.AlbumBottomPresenter;
import com.app.album.AlbumConstants;
import com.app.album.AlbumCreateInfo;
import com.app.album.AlbumFragment;
import com.app.album.AlbumPageMode;
import com.app.album.AlbumSelectManagerViewModel;
import com.app.album.holder.OnClickDispatcher;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.dynamic.GetDynamicTipsMessage$Result;
import com.app.dynamic.dialog.SetPaymentAmountDialog;
import com.app.dynamic.presenter.DynamicPublishPresenter;
import com.app.dynamic.view.DynamicDropDownPopup;
import com.app.dynamic.view.DynamicViewContract;
import com.app.dynamic.view.adapter.DynamicPublishImageAdapter;
import com.app.dynamic.view.adapter.DynamicTopicSearchAdapeter;
import com.app.dynamic.view.dialog.DynamicTopicSheetDialog;
import com.app.dynamic.view.dialog.PublishLeaveDialog;
import com.app.dynamic.view.fragment.DynamicPublishShareFragment;
import com.app.follow.adapter.DynamicTopicAdapter;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.VideoInfo;
import com.app.homepage.followguide.FollowOperateVideoDialog;
import com.app.letter.view.activity.MsgContactActivity;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$dimen;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.util.LanguageUtil;
import com.app.util.PermissionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.MentionEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;
import app.util.ClickDebouncer;
import app.live.http.MultiModeHttpMsg;
import strings.StringJoinHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicPublishActivity extends BaseActivity implements View.OnClickListener, DynamicViewContract {
    /**
     * Intent key for the publish mode; start writes it and onCreate reads it into publishType,
     * with -1 when it is absent.
     */
    public static final String EXTRA_PUBLISH_MODE = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    /**
     * Intent key for a topic id; updateTips marks every tip whose tag_id equals that id as
     * selected in the topic dialog.
     */
    public static final String EXTRA_TOPIC_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Intent key for a boolean; when it is true, onCreate opens the payment dialog as soon as
     * setup is done.
     */
    public static final String EXTRA_OPEN_PAYMENT = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public AlbumFragment albumFragment;
    public View albumBottomView;
    public AlbumSelectManagerViewModel albumSelectViewModel;
    /**
     * True only while setPublishState is in state 1; onBackPressed then sends Back to the album
     * fragment instead of leaving the page.
     */
    public boolean albumVisible;
    public View atButton;
    public View backButton;
    /**
     * Used with the limit of nine in updateButtons and in the album's max image count, which is 9
     * - imageCount.
     */
    public int imageCount = 0;
    public DynamicPublishImageAdapter imageAdapter;
    public RecyclerView imageRecyclerView;
    public View albumUnselectedView;
    public View bottomTipLine;
    public boolean keyboardShown;
    public boolean showVideo;
    public View bottomSheetView;
    public PublishLeaveDialog exitDialog;
    public FollowOperateVideoDialog followGuideDialog;
    public boolean hasAtMention = false;
    public View bottomToolBar;
    public BottomSheetBehavior sheetBehavior;
    /**
     * The last state passed to setPublishState: 0, 1 or 2.
     */
    public int sheetState;
    public DynamicPublishShareFragment shareFragment;
    public ViewGroup shareContainer;
    /**
     * Set once in onCreate from the permission check; it picks the first sheet state.
     */
    public boolean noPermission;
    public boolean openPaymentOnStart;
    public LinearLayoutCompat paidLayout;
    public LMAppCompatTextView paidButton;
    public LMAppCompatTextView paidArrow;
    public DynamicPublishPresenter publishPresenter;
    public BaseImageView publishButton;
    public View albumSelectedView;
    public DynamicTopicSheetDialog topicDialog;
    public DynamicTopicAdapter topicAdapter;
    public View tipSelectView;
    public RecyclerView tipRecyclerView;
    public MentionEditText contentEditText;
    public DynamicDropDownPopup paidGuidePopup;
    public View questionButton;
    public int videoCount = 0;
    public List topicTips;
    public int publishType;
    /**
     * Maps a nickname to its DynamicAtBean. Entries are added in onActivityResult and never
     * removed here. onClick looks up only the names still in the editor's mention list, so stale
     * entries are ignored.
     */
    public final HashMap atUserMap = new HashMap();
    public List selectedTopics;
    public String topicId;

    /**
     * Puts only the mode extra on the intent, so a page opened this way has a null topicId and
     * openPaymentOnStart false.
     */
    public static void start(Context context, int publishMode) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PUBLISH_MODE, publishMode);
        intent.setClass(context, DynamicPublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * Writes the flag into the shared view model's busy value as well as the sheet behavior.
     * setPublishState passes false only in the expanded state, so the full album can't be dragged.
     */
    public final void setSheetDraggable(boolean z) {
        this.albumSelectViewModel.busy.setValue(Boolean.valueOf(z));
        if (this.sheetBehavior != null) {
            this.sheetBehavior.setDraggable(z);
        }
    }

    /**
     * Feeds a tips result to the topic sheet dialog. Its search adapter's full list and shown list
     * are both replaced. If the page came with a topic id, each matching tip is marked as
     * selected. Last, work is posted onto bottomTipLine. A null result still clears nothing; it is
     * stored on the dialog and the rest is skipped.
     */
    public final void updateTips(GetDynamicTipsMessage$Result result) {
        if (this.topicDialog != null) {
            DynamicTopicSheetDialog dynamicTopicSheetDialog = this.topicDialog;
            dynamicTopicSheetDialog.tipsResult = result;
            if (!(result == null || result.tips == null || dynamicTopicSheetDialog.adapter == null)) {
                List<DynamicBean.Tags> list = result.tips;
                DynamicTopicSearchAdapeter searchAdapter = dynamicTopicSheetDialog.adapter;
                searchAdapter.allTags = list;
                List shownTags = searchAdapter.tags;
                // Clearing and refilling the same list keeps the adapter's list instance while
                // swapping its contents.
                shownTags.clear();
                shownTags.addAll(list);
                searchAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(this.topicId) && result != null) {
                if (result.tips != null && result.tips.size() > 0) {
                    // There is no break, so every tip with the matching id is passed to
                    // updateSelectedTag, not only the first one.
                    for (int i = 0; i < result.tips.size(); i++) {
                        DynamicBean.Tags tags = result.tips.get(i);
                        if (this.topicId.equals(tags.tag_id)) {
                            this.topicDialog.updateSelectedTag(tags);
                        }
                    }
                }
            }
        }
        if (result != null && result.tips != null) {
            // Returns early only when the activity is both finishing and destroyed; an activity
            // that is finishing but not yet destroyed still posts.
            if (isFinishing() && isDestroyed()) {
                return;
            }
            if (this.bottomTipLine != null) {
                // post queues the runnable on the UI thread's message queue, so it runs after the
                // work already queued there.
                this.bottomTipLine.post(new DynamicPublishActivity$14(this, result));
            }
        }
    }

    /**
     * Dismisses the paid guide popup first, so it does not stay anchored over the page. When
     * PermissionUtil.hasAnyPermission returns true for the required set, it requests those
     * permissions with code 2, which onRequestPermissionsResult handles. Otherwise it expands the
     * album sheet straight away.
     */
    public final void requestAlbumPermission() {
        if (this.paidGuidePopup != null) {
            this.paidGuidePopup.dismiss();
            this.paidGuidePopup = null;
        }
        if (PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
            ActivityCompat.requestPermissions(this, PermissionUtil.getRequiredPermissions(), 2);
            return;
        }
        setPublishState(1);
    }

    /**
     * Opens the contact picker with request code 1; onActivityResult turns the returned nickname
     * and user id into a mention. showVideo is passed as the show-group flag.
     */
    public final void openContacts() {
        boolean z = this.showVideo;
        String str = MsgContactActivity.EXTRA_TAB_TYPE;
        Intent intent = new Intent(this, MsgContactActivity.class);
        intent.putExtra(MsgContactActivity.EXTRA_TAB_TYPE, 2);
        String userId = AccountManager2.instance.getUserId();
        intent.putExtra(MsgContactActivity.EXTRA_UID, userId);
        intent.putExtra(MsgContactActivity.EXTRA_SHOW_GROUP, z);
        startActivityForResult(intent, 1);
    }

    /**
     * The album buttons stay enabled only while there is no video and fewer than nine images. For
     * example, imageCount 9 or videoCount 1 disables both and dims them to alpha 0.3. Publish is
     * enabled when there is any text, any image or any video.
     */
    public final void updateButtons() {
        boolean z;
        boolean z2 = true;
        if (this.videoCount == 0 && this.imageCount < 9) {
            z = true;
        } else {
            z = false;
        }
        this.albumSelectedView.setEnabled(z);
        this.albumSelectedView.setAlpha(z ? 1.0f : 0.3f);
        this.albumUnselectedView.setEnabled(z);
        this.albumUnselectedView.setAlpha(z ? 1.0f : 0.3f);
        BaseImageView baseImageView = this.publishButton;
        if (TextUtils.isEmpty(this.contentEditText.getText()) && this.imageCount <= 0 && videoCount <= 0) {
            z2 = false;
        }
        baseImageView.setEnabled(z2);
    }

    /**
     * Starts the dialog from the amount now shown on paidButton. Text that is not an integer, such
     * as an empty label, starts it at 0. Mode 1 and the listener are set before the dialog is
     * shown.
     */
    public final void showPaymentDialog() {
        if (this.paidGuidePopup != null) {
            this.paidGuidePopup.dismiss();
            this.paidGuidePopup = null;
        }
        SetPaymentAmountDialog setPaymentAmountDialog = new SetPaymentAmountDialog();
        Bundle bundle = new Bundle();
        String str2 = SetPaymentAmountDialog.KEY_AMOUNT;
        int i = 0;
        try {
            i = Integer.parseInt(this.paidButton.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bundle.putInt(str2, i);
        bundle.putInt(SetPaymentAmountDialog.KEY_MODE, 1);
        setPaymentAmountDialog.putArguments(bundle);
        setPaymentAmountDialog.listener = new DynamicPublishActivity$15(this);
        setPaymentAmountDialog.showDialog(getSupportFragmentManager(), SetPaymentAmountDialog.TAG);
    }

    // 0: album sheet collapsed, 1: album sheet expanded, 2: album sheet hidden
    public final void setPublishState(int i) {
        // Both visible sheet states hide the keyboard first; hiding the sheet (state 2) leaves the
        // keyboard as it is.
        if (i != 2 && this.keyboardShown) {
            hideSoftKeyboard();
        }
        this.sheetState = i;
        this.albumVisible = i == 1;
        if (this.albumFragment != null) {
            // Album content is opaque only when expanded, so the collapsed peek shows none of it.
            this.albumFragment.setAlbumAlpha(i == 1 ? 1.0f : 0.0f);
        }
        // These are the BottomSheetBehavior states 4 collapsed, 3 expanded and 5 hidden. The sheet
        // is hideable only for state 5, which needs it, and not hideable in the others, so the
        // user can't swipe it away there.
        if (i == 0) {
            this.sheetBehavior.setHideable(false);
            this.sheetBehavior.setState(4);
        } else if (i == 1) {
            this.sheetBehavior.setHideable(false);
            this.sheetBehavior.setState(3);
        } else if (i == 2) {
            this.sheetBehavior.setHideable(true);
            this.sheetBehavior.setState(5);
        }
        setSheetDraggable(i != 1);
        // True for states 0 and 1, so selected versus unselected icon, sheet and album bottom bar
        // all follow whether the sheet is on screen.
        boolean z = this.sheetState != 2;
        this.albumSelectedView.setVisibility(z ? View.VISIBLE : View.GONE);
        this.albumUnselectedView.setVisibility(z ? View.GONE : View.VISIBLE);
        if (this.bottomSheetView != null) {
            this.bottomSheetView.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        if (this.albumBottomView != null) {
            this.albumBottomView.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.bottomToolBar.getLayoutParams();
        // The toolbar is lifted by the half-screen album height while the sheet shows, and sits at
        // the bottom when the sheet is hidden.
        layoutParams.bottomMargin = z ? ResourceManager.getInstance().getDimensionPixelOffset(R$dimen.album_half_screen_height) : 0;
        this.bottomToolBar.setLayoutParams(layoutParams);
    }

    /**
     * Follows EventBus's main-thread event naming, so it is called on the UI thread once onCreate
     * registers this activity. It hides the sheet and hands the video to the presenter for upload.
     */
    public void onEventMainThread(NormalVidInfo normalVidInfo) {
        setPublishState(2);
        this.publishPresenter.uploadVideo(normalVidInfo);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The labeled block lets a duplicate mention skip the insertion with break result while
        // still reaching the forward to albumFragment below.
        result:
        if (i2 == Activity.RESULT_OK && intent != null) {
            if (i == 1) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                String stringExtra2 = intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                if (!(TextUtils.isEmpty(stringExtra) || TextUtils.isEmpty(stringExtra2))) {
                    CharSequence text = this.contentEditText.getText();
                    // Length after insertion is the current text plus the nickname plus one
                    // character. For example, 990 characters of text and a 10-character name give
                    // 1001, which is over the same 1000 limit MyLengthFilter keeps, so a toast is
                    // shown and nothing is inserted.
                    int length = (text == null ? 0 : text.length()) + ((stringExtra == null ? 0 : stringExtra.length()) + 1);
                    if (length > 1000) {
                        showToast(R$string.dynamic_content_too_long);
                        hideSoftKeyboard();
                    } else {
                        ArrayList mentions = this.contentEditText.getMentionList();
                        for (int i3 = 0; i3 < mentions.size(); i3++) {
                            // the user is already mentioned
                            if (TextUtils.equals(stringExtra, (CharSequence) mentions.get(i3))) {
                                break result;
                            }
                        }
                        // Type 1 bean holding nickname and user id. It is keyed by nickname, so
                        // picking the same nickname again would replace the stored user.
                        DynamicAtBean dynamicAtBean = new DynamicAtBean();
                        dynamicAtBean.setAtType(1);
                        dynamicAtBean.setNickName(stringExtra);
                        dynamicAtBean.setUser_id(stringExtra2);
                        this.atUserMap.put(stringExtra, dynamicAtBean);
                        this.hasAtMention = true;
                        int selectionStart = this.contentEditText.getSelectionStart();
                        Editable text2 = this.contentEditText.getText();
                        StringBuilder stringBuilder = new StringBuilder();
                        androidx.work.impl.workers.a_2.D("", "",
                                StringDecryptor.decrypt("", ""), stringBuilder, stringExtra);
                        // The mention text is inserted at the cursor and ends with U+2005. onClick
                        // also appends this character when it builds the mention keys for
                        // publishing.
                        text2.insert(selectionStart, stringBuilder.append('\u2005').toString());
                        this.contentEditText.requestFocus();
                    }
                }
            } else if (i == 2) {
                // Request code 2 returns the picked media as a serializable ArrayList under
                // AlbumConstants.LABEL. Only a non-empty list goes to uploadImages.
                Serializable serializableExtra = intent.getSerializableExtra(AlbumConstants.LABEL);
                if (serializableExtra instanceof ArrayList) {
                    ArrayList list = (ArrayList) serializableExtra;
                    if (list != null && list.size() > 0) {
                        this.publishPresenter.uploadImages(list);
                    }
                }
            }
        }
        // Every result is forwarded, including the codes handled above, so the album fragment sees
        // its own requests too.
        if (this.albumFragment != null) {
            this.albumFragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // State 2 (hidden) is the fallback first state when the permission check does not pick
        // collapsed.
        int hiddenState = 2;
        super.onCreate(bundle);
        setContentView(R$layout.activity_dynamic_publish);
        ImmersionStatusUtils.setStatusBarColor(this, -1, true);
        Intent intent = getIntent();
        if (intent != null) {
            this.publishType = intent.getIntExtra(EXTRA_PUBLISH_MODE, -1);
            this.topicId = intent.getStringExtra(EXTRA_TOPIC_ID);
            this.openPaymentOnStart = intent.getBooleanExtra(EXTRA_OPEN_PAYMENT, false);
        }
        // The view model is scoped to this activity and shared with AlbumBottomPresenter, which is
        // how setSheetDraggable's busy flag reaches the album bottom bar.
        this.albumSelectViewModel = new ViewModelProvider(this).get(AlbumSelectManagerViewModel.class);
        this.backButton = findViewById(R$id.img_back);
        this.backButton.setOnClickListener(this);
        this.questionButton = findViewById(R$id.img_question);
        this.questionButton.setOnClickListener(this);
        this.publishButton = (BaseImageView) findViewById(R$id.txt_publish);
        this.publishButton.setOnClickListener(this);
        ((UserAvartView) findViewById(R$id.img_head)).setAvatar(R$drawable.default_icon, AccountManager2.instance.getCurrentAccount().avatar);
        ((LMTextView) findViewById(R$id.txt_nickname)).setAppText(AccountManager2.instance.getCurrentAccount().nickname);
        this.shareContainer = (ViewGroup) findViewById(R$id.container_share);
        this.bottomToolBar = findViewById(R$id.bg_bottom_tool);
        this.contentEditText = (MentionEditText) findViewById(R$id.edit_content);
        this.paidLayout = (LinearLayoutCompat) findViewById(R$id.ll_paid_layout);
        this.paidButton = (LMAppCompatTextView) findViewById(R$id.tv_paid_btn);
        this.paidArrow = (LMAppCompatTextView) findViewById(R$id.tv_paid_arrow);
        this.paidLayout.setOnClickListener(this);
        this.contentEditText.setNeedDisAllow(true);
        this.contentEditText.setMentionTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""))));
        // The editor holds at most 1000 characters, the same limit onActivityResult checks before
        // inserting a mention.
        this.contentEditText.setFilters(new InputFilter[]{new MyLengthFilter(1000)});
        this.contentEditText.addTextChangedListener(new DynamicPublishActivity$2(this));
        this.contentEditText.setOnMentionInputListener(new DynamicPublishActivity$3(this));
        this.imageRecyclerView = (RecyclerView) findViewById(R$id.recycler_view);
        // Picked media are shown in a three-column grid.
        this.imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.imageAdapter = new DynamicPublishImageAdapter(new DynamicPublishActivity$4(this));
        this.imageRecyclerView.setAdapter(this.imageAdapter);
        this.imageRecyclerView.addItemDecoration(new DynamicPublishActivity$5(this));
        this.atButton = findViewById(R$id.view_at);
        this.atButton.setOnClickListener(this);
        this.albumSelectedView = findViewById(R$id.img_album_selected);
        this.albumUnselectedView = findViewById(R$id.image_album_unselected);
        this.albumSelectedView.setOnClickListener(this);
        this.albumUnselectedView.setOnClickListener(this);
        this.bottomTipLine = findViewById(R$id.line_tip_bottom);
        this.tipRecyclerView = (RecyclerView) findViewById(R$id.rc_tip);
        // Both the tip strip and its select view get the dispatcher; onClick treats a click on
        // either the same way.
        this.tipRecyclerView.setOnClickListener(new OnClickDispatcher(this, 2));
        this.tipSelectView = findViewById(R$id.view_tip_select);
        // Right-to-left locales get the left-side background for the tip select view.
        if (LanguageUtil.isRtlLocale()) {
            this.tipSelectView.setBackgroundResource(R$drawable.shape_item_dynamic_tip_selec_bg_left);
        } else {
            this.tipSelectView.setBackgroundResource(R$drawable.shape_item_dynamic_tip_selec_bg);
        }
        this.tipRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        DynamicTopicAdapter dynamicTopicAdapter = new DynamicTopicAdapter();
        dynamicTopicAdapter.tags = new ArrayList<>();
        dynamicTopicAdapter.multiSelect = false;
        // Single-select with a cap of five tags; onClick and the publish path read only the first
        // tag.
        dynamicTopicAdapter.maxCount = 5;
        this.topicAdapter = dynamicTopicAdapter;
        this.tipRecyclerView.addItemDecoration(new DynamicPublishActivity$6(this));
        this.topicAdapter.clearTipListener = new DynamicPublishActivity$7(this);
        this.tipRecyclerView.setAdapter(this.topicAdapter);
        this.tipSelectView.setOnClickListener(new OnClickDispatcher(this, 2));
        updateButtons();
        // the paid dynamic guide is shown once per user
        CrashPrefs crashPrefs = CrashPrefs.getInstance(this);
        StringBuilder keyBuilder = AnchorSubJsonUtils.startUserKey(crashPrefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendKeyPart("", "",
                StringDecryptor.decrypt("", ""), keyBuilder);
        if (!crashPrefs.getBoolean(BeamDataUtils.finishKey("", "",
                StringDecryptor.decrypt("", ""), keyBuilder), false)) {
            if (this.paidGuidePopup == null) {
                DynamicDropDownPopup popup = new DynamicDropDownPopup(0);
                View guideView = LayoutInflater.from(this).inflate(com.app.livesdk.R$layout.layout_paid_dynamic_guide, null);
                popup.setContentView(guideView);
                popup.setTouchable(true);
                popup.setFocusable(false);
                popup.setOutsideTouchable(false);
                popup.setBackgroundDrawable(new BitmapDrawable());
                guideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Measuring with unspecified specs gives the guide content a size before the popup
                // is first shown.
                guideView.measure(0, 0);
                this.paidGuidePopup = popup;
            }
            // The flag below is written right after showing, so the guide counts as seen even if
            // the user never touches it.
            this.paidGuidePopup.showAsDropDown(this.paidLayout);
            CrashPrefs crashPrefs1 = CrashPrefs.getInstance(this);
            StringBuilder keyBuilder1 = AnchorSubJsonUtils.startUserKey(crashPrefs1, AccountManager2.instance.getUserId());
            AnchorSubJsonUtils.appendKeyPart("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder1);
            crashPrefs1.putBoolean(BeamDataUtils.finishKey("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder1), true);
        }
        this.shareFragment = new DynamicPublishShareFragment();
        // Allowing state loss lets the commit go through even if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(this.shareContainer.getId(), this.shareFragment).commitAllowingStateLoss();
        // The presenter takes this activity both as context and as the view contract; its callback
        // is set right after it is built.
        this.publishPresenter = new DynamicPublishPresenter(this, this.publishType, this);
        this.publishPresenter.callBack = new DynamicPublishActivity$1(this);
        // the topic sheet searches through the presenter, so it is made once the presenter is
        this.topicDialog = new DynamicTopicSheetDialog(this, this.publishPresenter);
        this.topicDialog.itemListener = new DynamicPublishActivity$8(this);
        // Registration is paired with the unregister in onDestroy and is what lets
        // onEventMainThread receive uploaded videos.
        EventBus.getDefault().register(this);
        this.publishPresenter.sendSessionMessage("", "");
        ResultRouter httpCallback = new ResultRouter(this, 4);
        SessionManager$BaseSessionHttpMsg2 msg = new MultiModeHttpMsg(false, 0);
        msg.setCallback(httpCallback);
        msg.addSignature();
        HttpClient.getInstance().send(msg);
        // The payment dialog opens only after the presenter, topic dialog and requests are set up.
        if (this.paidLayout != null && this.openPaymentOnStart) {
            showPaymentDialog();
        }
        this.noPermission = !PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions());
        // imageCount is still 0 here, so the album allows nine images. The video option follows
        // showVideo, which defaults to false.
        AlbumCreateInfo createInfo = AlbumCreateInfo.newBuilder().setShowToolbar(false).setMaxImageCount(9 - this.imageCount).setAlbumSelectMode(AlbumPageMode.All).setVideoWhite(this.showVideo).setShowBottom(false).build();
        DynamicPublishActivity$12 albumListener = new DynamicPublishActivity$12(this);
        AlbumFragment fragment = new AlbumFragment();
        fragment.albumListener = albumListener;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable(AlbumFragment.KEY_CREATE_INFO, createInfo);
        fragment.setArguments(bundle2);
        this.albumFragment = fragment;
        getSupportFragmentManager().beginTransaction().add(R$id.album_container, this.albumFragment).commitAllowingStateLoss();
        this.albumBottomView = findViewById(com.app.chatview.R$id.layout_album_bottom);
        this.albumBottomView.setVisibility(View.VISIBLE);
        new AlbumBottomPresenter(this, getSupportFragmentManager(), this.albumBottomView, R$id.preview_fragment_container, this.albumSelectViewModel).bottomListener = new DynamicPublishActivity$9(this);
        this.bottomSheetView = findViewById(R$id.bottom_sheet);
        this.bottomSheetView.setVisibility(View.VISIBLE);
        // The sheet starts collapsed and then setPublishState picks the real state.
        this.sheetBehavior = BottomSheetBehavior.from(this.bottomSheetView);
        this.sheetBehavior.setState(4);
        this.sheetBehavior.addBottomSheetCallback(new DynamicPublishActivity$10(this));
        // The page starts collapsed (0) only when noPermission is set and the keyboard is not
        // showing; otherwise it starts hidden (2).
        setPublishState(this.noPermission && !this.keyboardShown ? 0 : hiddenState);
        IKeyboardManager$Type keyboardType = IKeyboardManager$Type.HeightChange;
        int defaultFlag = KeyboardManager.DEFAULT_FLAG;
        // keyboardType is fixed to HeightChange, so the HeightKeyboardManager branch is the one
        // taken.
        KeyboardManager keyboardManager = keyboardType == IKeyboardManager$Type.VisibleChange ? new KeyboardManager2(this) : new HeightKeyboardManager(this);
        DynamicPublishActivity$11 keyboardListener = new DynamicPublishActivity$11(this);
        AppHelper.initLooper();
        ArrayList listeners = keyboardManager.listeners;
        // The listener is added only if it is not already in the list.
        if (!listeners.contains(keyboardListener)) {
            listeners.add(keyboardListener);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, hides the keyboard, detaches the presenter's callback and
        // drops its pending main-handler messages, so later results and posts don't reach this
        // destroyed activity. Open dialogs are dismissed and their references cleared.
        EventBus.getDefault().unregister(this);
        hideSoftKeyboard();
        if (this.publishPresenter != null) {
            DynamicPublishPresenter dynamicPublishPresenter = this.publishPresenter;
            dynamicPublishPresenter.callBack = null;
            dynamicPublishPresenter.mainHandler.removeCallbacksAndMessages(null);
        }
        if (this.followGuideDialog != null) {
            this.followGuideDialog.dismiss();
            this.followGuideDialog = null;
        }
        if (this.exitDialog != null) {
            this.exitDialog.dismiss();
            this.exitDialog = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 2 from requestAlbumPermission is handled. If hasAnyPermission still
        // returns true, the denied dialog is shown with id 291 and the sheet stays as it was;
        // otherwise the album sheet expands.
        if (i == 2) {
            if (PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
                PermissionUtil.showPermissionDeniedDialog(this, strArr, false, 291);
                return;
            } else {
                setPublishState(1);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is handled in order: an open keyboard, then the activity's fragment back stack,
        // then the visible album (its child back stack, then albumListener.onBack), and last
        // leaving the page.
        if (this.keyboardShown) {
            hideSoftKeyboard();
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack();
        } else if (this.albumFragment == null || !this.albumVisible) {
            int i = 1;
            // Leaving asks for confirmation when there is any media or text. For example, one
            // image with empty text shows PublishLeaveDialog, while no media and no text finishes
            // at once.
            if (this.videoCount <= 0 && this.imageCount <= 0) {
                CharSequence text = this.contentEditText.getText();
                if (text == null || text.length() <= 0) {
                    i = 0;
                }
            }
            if (i != 0) {
                this.exitDialog = PublishLeaveDialog.createDialog(this, new DynamicPublishActivity$13(this));
                this.exitDialog.show();
            } else {
                finishPage();
            }
        } else {
            FragmentManager childFragmentManager = this.albumFragment.getChildFragmentManager();
            if (childFragmentManager.getBackStackEntryCount() > 0) {
                childFragmentManager.popBackStack();
            } else if (this.albumFragment.albumListener != null) {
                this.albumFragment.albumListener.onBack();
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A rapid repeat click is only tracked and does nothing else; every other path reaches the
        // same tracking call at the end.
        if (ClickDebouncer.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int i = 0;
        if (view == this.backButton) {
            onBackPressed();
        } else if (view == this.questionButton) {
            ActivityAct.startWithFullScreen(this, ObfuscatedStrings.QUESTION_PAGE, true);
        } else if (view == this.publishButton) {
            // Publishing needs at least one grid item or text that is not blank after trimming.
            // Whitespace-only text enables the button in updateButtons but is not published here.
            if (this.imageAdapter != null && (this.imageAdapter.items.size() != 0 || !TextUtils.isEmpty(this.contentEditText.getText().toString().trim()))
                    && this.publishPresenter != null) {
                ArrayList mentions = this.contentEditText.getMentionList();
                HashMap hashMap = new HashMap();
                String str2 = "";
                // Each mention still present in the editor becomes a key made of the prefix, the
                // name and U+2005. Its value comes from atUserMap and is null for a name the map
                // does not hold.
                for (int j = 0; j < mentions.size(); j++) {
                    StringBuilder stringBuilder = new StringBuilder();
                    KeyedValueHelpers.appendPrefix("", "", StringDecryptor.decrypt("", ""),
                            stringBuilder);
                    hashMap.put(android.support.v4.media.a_2.o(stringBuilder, (String) mentions.get(j), '\u2005'),
                            (DynamicAtBean) this.atUserMap.get(mentions.get(j)));
                }
                if (this.topicAdapter != null) {
                    ArrayList arrayList = this.topicAdapter.tags;
                    // A topic is sent only when exactly one tag is held and it is not marked
                    // isUnSelec; otherwise str2 stays empty.
                    if (arrayList != null && arrayList.size() == 1) {
                        DynamicBean.Tags tags = (DynamicBean.Tags) arrayList.get(0);
                        if (!(tags == null || tags.isUnSelec)) {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            KeyedValueHelpers.appendPrefix("", "", StringDecryptor.decrypt("", ""),
                                    stringBuilder2);
                            stringBuilder2.append(tags.tag_id);
                            str2 = StringJoinHelper.complete("", "", StringDecryptor.decrypt("", ""),
                                    stringBuilder2);
                        }
                    }
                }
                DynamicPublishPresenter dynamicPublishPresenter = this.publishPresenter;
                String obj = this.contentEditText.getText().toString();
                ArrayList picInfos = this.imageAdapter.getPicInfos();
                VideoInfo videoInfo = null;
                // Only the first VideoInfo in the grid is sent; the pictures come separately from
                // getPicInfos.
                for (int k = 0; k < this.imageAdapter.items.size(); k++) {
                    if (this.imageAdapter.items.get(k) instanceof VideoInfo) {
                        videoInfo = (VideoInfo) this.imageAdapter.items.get(k);
                        break;
                    }
                }
                // The paid amount is parsed from paidButton and stays 0 when its text is not an
                // integer.
                try {
                    i = Integer.parseInt(this.paidButton.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                dynamicPublishPresenter.publishDynamic(obj, picInfos, videoInfo, hashMap, str2, i);
            }
        } else if (view == this.albumSelectedView) {
            requestAlbumPermission();
        } else if (view == this.albumUnselectedView) {
            requestAlbumPermission();
        } else if (view == this.atButton) {
            openContacts();
        } else if (view == this.tipSelectView || view == this.tipRecyclerView) {
            ActionReporter.reportCode(11213);
            if (this.topicDialog != null) {
                // When the held first tag is a real selection, the dialog is synced to it before
                // being shown, so it opens on the current topic.
                boolean z = this.topicAdapter != null && this.topicAdapter.tags != null && this.topicAdapter.tags.size() != 0
                        && ((DynamicBean.Tags) this.topicAdapter.tags.get(0)) != null && !((DynamicBean.Tags) this.topicAdapter.tags.get(0)).isUnSelec;
                if (z) {
                    this.topicDialog.updateSelectedTag((DynamicBean.Tags) this.topicAdapter.tags.get(0));
                }
                this.topicDialog.show();
            }
        } else if (view == this.paidLayout) {
            showPaymentDialog();
            ActionReporter.reportCode(11219);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** Leaves the page: the keyboard goes down and the page closes. */
    public final void finishPage() {
        hideSoftKeyboard();
        finish();
    }

    // Caps the content length and shows a toast once the limit is reached.
    public static class MyLengthFilter implements InputFilter {
        /**
         * The largest total length the editor may hold.
         */
        private final int mMax;

        public MyLengthFilter(int mMax) {
            this.mMax = mMax;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left is the max minus the text that survives the replacement. For example, with
            // max 1000, dest length 998 and nothing replaced, keep is 2.
            int keep = mMax - (dest.length() - (dend - dstart));
            // With no room, the whole insertion is rejected and a toast is shown; a partial cut
            // below shows no toast.
            if (keep <= 0) {
                ToastUtils.show(AppContext.application.getApplicationContext(), R$string.dynamic_content_too_long, 0);
                return "";
            }
            // Returning null accepts the source unchanged, as the InputFilter contract allows.
            if (keep >= end - start) {
                return null;
            }
            int cut = keep + start;
            // Avoids splitting a surrogate pair. With keep 1 and a source that starts with an
            // emoji, the kept char is a high surrogate, cut drops back to start and nothing is
            // inserted.
            if (Character.isHighSurrogate(source.charAt(cut - 1)) && --cut == start) {
                return "";
            }
            return source.subSequence(start, cut);
        }

        public int getMax() {
            return mMax;
        }
    }
}
