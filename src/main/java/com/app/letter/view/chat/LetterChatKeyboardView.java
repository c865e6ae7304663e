/*
 * Bottom input bar of a letter chat screen. It combines a text box with @-mention tracking and a
 * 500-character cap, a send button that shares its place with the voice button, emoji, a gift
 * panel, a photo chooser, a "more" grid, a quick text or gift strip, a paid-message price button
 * and a video call entry. Taps go through onClick, which checks followOff, send permission and
 * account state before it dispatches by view id. Most actions are handed to the ChatActionListener
 * given through setILetterChatKeyboardViewCallBack. The context is cast to LetterChatAct
 * throughout. Voice mode is stored per peer by saveKeyboardState and restored by
 * setDefaultKeyboard, which must run first because it creates spHelper.
 */
package com.app.letter.view.chat;

import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chatcallback.ChatActionListener;
import app.chatcallback.GiftNotifyCallback;
import app.chatcallback.GiftQueryListener;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.Gallery.activity.FolderListActivity;
import com.app.letter.Gallery.adapter.ImageRecycleAdapter;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.letter.Gallery.utils.PhotoContentObserver;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.adapter.IMQuickGiftAdapter;
import com.app.letter.view.adapter.IMQuickTextAdapter;
import com.app.letter.view.emoji.EmjPopup;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.KeyboardUtil;
import com.app.util.PermissionUtil2;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.app.view.SoftKeyBoardHelper;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.panel.LMBagGiftDataController;
import app.config.remote.RemoteConfig;
import app.gift.GiftInfo;
import app.AppGlobals;
import app.imageload.SeenUrlTracker;
import com.app.common.adapter.AdapterItemClickListener;
import app.common.prefs.SettingsStore;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 发消息的工具条
 */
public class LetterChatKeyboardView extends RelativeLayout
        implements View.OnClickListener, AdapterItemClickListener,
        GiftQueryListener {

    public static final int DEFAULT_FLAG = 0;

    public final LetterChatAudioSendView audioSendView;
    public final BaseImageView giftIcon;
    public final View moreIcon;
    public final BaseImageView audioIcon;

    public final View giftLayout;
    public final LowMemImageView emojiIcon;
    public final LowMemImageView videoCallIcon;
    public final LMTextView videoCallHint;
    public final RecyclerView quickRecycler;
    /**
     * Guide popup anchored to the paid controls; dismissGuidePopup closes it, clears the field and
     * records a per-user flag.
     */
    public SafePopupWindow guidePopup;
    /**
     * Created by showChatCallGuide and set back to null by dismissChatCallGuide, so a non-null
     * value means a guide is on screen or was never dismissed.
     */
    public SafePopupWindow chatCallGuidePopup;//视频通话功能点
    public EmjPopup emojiPopup;

    /**
     * onClick and the quick gift listener cast this to ChatGiftTabFragment, so it must be that
     * type before the gift icon or a quick gift is tapped.
     */
    public GiftNotifyCallback giftNotifyCallback;
    /**
     * Most calls are null-checked, but afterTextChanged calls inputAt on it directly, so it must
     * be set before the user can type an @.
     */
    public ChatActionListener keyboardCallback;

    public final EmojiconEditText messageEdit;

    public final LinearLayout toolsMenu;
    public final GridView groupGrid;

    /**
     * The grid click handler indexes this list by the clicked position, so it must hold the same
     * items as bottomIconAdapter; setBottomIconList keeps the two in step.
     */
    public ArrayList<BottomIconItem> bottomIconList = new ArrayList<>();
    /**
     * Mirrors the soft keyboard state; only setShowKeyboard writes it, from the keyboard listener.
     */
    public boolean showKeyboard = false;

    /**
     * Time of the last text or quick text send, in milliseconds; -1 means nothing has been sent
     * yet, which skips the one-second repeat guard.
     */
    public long lastSendTime = -1;

    /**
     * Photo strip adapter; its selectedList is the tracker's seenUrls list object, so selecting
     * here fills the list that sendPhotos(true) sends.
     */
    public final ImageRecycleAdapter photoAdapter;

    /**
     * Main-thread handler used to post toasts from the camera branch of onClick.
     */
    public final Handler uiHandler;

    public PhotoContentObserver photoContentObserver;

    // 键盘是否展示
    public boolean softKeyboardShown;
    //选项菜单
    public final LinearLayout chooserGroup;
    /**
     * Price button for paid messages; setPaidLayoutContent sets its text, colours and background,
     * and hides it in free mode.
     */
    public final LinearLayoutCompat paidLayout;
    public final LMAppCompatTextView paidTextView;
    public final LMCommonImageView paidArrow;

    // 现在发送和语音按钮共用一块位置
    public final LowMemImageView sendButton;

    /**
     * Label of the photo send button; onItemClick writes the selected count into it, and onClick
     * resets it to the plain send text after a send or after opening the folder list.
     */
    public final LMTextView photoSendText;

    // 游戏匹配
    public final View gameMatchView;

    /**
     * Background behind the text box; voice mode hides it together with the box.
     */
    public final View mFlEtBackground;
    public final LMCommonImageView paidCoinIcon;

    // 字符空格
    public final char spaceChar = 8197;

    /**
     * Adapter of the "more" grid; it starts empty and gets its items from setBottomIconList.
     */
    public final LetterChatKeyboardAdapter bottomIconAdapter;


    // if find @ in editText, remember it.
    public final ArrayList<AtData> atList = new ArrayList<AtData>();

    /**
     * One mention. equals compares uid only, so contains and the duplicate check in addAtUser
     * treat two entries with the same uid as equal whatever their names.
     */
    public static class AtData {
        public String username;
        public String uid;

        public AtData(String name, String uid) {
            username = name;
            this.uid = uid;
        }

        public boolean equals(Object o) {
            AtData other = (AtData) o;
            if (this.uid.equals(other.uid)) {
                return true;
            }
            return false;
        }
    }

    /**
     * True while the voice recorder replaces the text box; onClick on the audio icon toggles it,
     * and setDefaultKeyboard restores it from storage.
     */
    public boolean voiceMode = false;

    public LetterChatAudioSendView getLetterChatAudioSendView() {
        return audioSendView;
    }

    // 快捷消息和快捷语
    public IMQuickGiftAdapter quickGiftAdapter;
    /**
     * Quick gifts for the peer, filled by onQueryGiftSuccess; a non-empty list keeps the quick
     * strip visible in cases where shouldHideQuickList would otherwise hide it.
     */
    public List<GiftInfo> giftList;

    public UserInfo userInfo;
    public final Context context;
    /**
     * True while the "more" grid is open. hideMoreGrid, dismissPanels and the more button keep it
     * equal to the grid's visibility.
     */
    public boolean moreGridShown;

    /**
     * Set by setDefaultKeyboard when the peer's typeCode is 4. It sends 0 instead of 10 as the
     * photo and video limit, hides the price button and is passed as hidesNew to the grid adapter.
     */
    public boolean freeMode;//免费聊天模式标志

    //存储最后一次输入文字
    public String lastInputText = "";


    /**
     * Set only by setFollowoff(1). While true, touching the box clears it and every click shows
     * the rejected tip instead of acting.
     */
    public boolean followOff;


    /**
     * 判断发送是否过于频繁
     */
    public static boolean isSendTooFrequent(){
        // Whitelisted accounts are never limited; every other account is checked by the
        // dispatcher's send policy against the current time in milliseconds.
        if (AccountManager2.INSTANCE.getCurrentAccount().isWhitelisted()) {
            return false;
        }
        return LetterDispatcher.getInstance().sendPolicy.sendFrequentBefore(System.currentTimeMillis());
    }

    public MmkvPreferences spHelper;
    /**
     * Replaced in setDefaultKeyboard by draftKeyPrefix plus the peer's id, so the voice-mode flag
     * is stored per conversation.
     */
    public String keyboardStateKey = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    /**
     * SettingsStore key under which draftText is read in the constructor and written after quick
     * sends.
     */
    public final String draftKey = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public final String draftKeyPrefix = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    /**
     * Running record built by appendAtMentions: peer ids joined by a marker. shouldHideQuickList
     * hides the quick strip for a peer whose id it contains.
     */
    public String draftText;

    /**
     * Whether messages to this peer are paid; set by setCurrentIsNeedPaid and read when choosing
     * the hint and coin icon.
     */
    public boolean currentNeedPaid;

    public String paidTextHint;

    public Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setCurrentIsNeedPaid(boolean needPaid) {
        this.currentNeedPaid = needPaid;
    }

    /**
     * 工具栏列表项
     */
    private static class AdapterKeys {
        public static final int TYPE_PHOTO = 1;
        public static final int TYPE_VIDEO = 2;

        public static final int TYPE_LEGION_NOTICE = 3;
        public static final int TYPE_LEGION_VIDEO_CALL = 4;
        public static final int TYPE_LEGION_WARE_HOUSE = 5;

        public static final int TYPE_LIVE_CALL= 7;
        public static final int TYPE_BEAM_ACCOMPANY= 8;
    }

    /**
     * Builds the whole bar at inflation time: views, listeners, the text filter and watcher, the
     * keyboard listener, the photo strip and the saved price. Per-peer state waits for setUserInfo
     * and setDefaultKeyboard.
     */
    public LetterChatKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        uiHandler = MainThreadHandler.getMainHandler();


        // inflate bottom menu
        View addView = View.inflate(this.context, R.layout.letter_chat_tool_box, null);

        // 键盘菜单
        addView(addView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        audioIcon = findViewById(R.id.iv_audio);
        giftIcon = findViewById(R.id.iv_gift);
        moreIcon = findViewById(R.id.iv_more);

        emojiIcon = findViewById(R.id.liv_emoji);
        videoCallIcon = findViewById(R.id.iv_video_call);
        videoCallHint = findViewById(R.id.tv_video_call_hint);
        quickRecycler = findViewById(R.id.rv_quick);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        quickRecycler.setLayoutManager(layoutManager);

        // The record of peers is loaded once here; sends add to it through appendAtMentions and
        // save it under the same key.
        draftText = SettingsStore.getInstance().getString(draftKey, null);

        // 第三方游戏匹配
        int isOpen = RemoteConfig.getInt(0, StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
        // Only a remote value of exactly 1 keeps the game entry; 0, the default, and any other
        // value hide it.
        if (isOpen != 1) {
            findViewById(R.id.ll_game).setVisibility(GONE);
        }

        // keyboard icons
        audioIcon.setOnClickListener(this);
        giftIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        emojiIcon.setOnClickListener(this);
        videoCallIcon.setOnClickListener(this);

        // tool menu

        toolsMenu = findViewById(R.id.ll_tools_menue);

        giftLayout = findViewById(R.id.fl_choose_gift);


        //更多按钮的底层gridview
        groupGrid = findViewById(R.id.groupbt_layout);
        // The adapter starts with an empty list and paid display off; setBottomIconList and
        // setPaidTextHint fill these in later.
        LetterChatKeyboardAdapter keyboardAdapter = new LetterChatKeyboardAdapter();
        keyboardAdapter.items = new ArrayList<>();
        keyboardAdapter.hidesNew = false;
        keyboardAdapter.paidEnabled = false;
        keyboardAdapter.paidText = "";
        keyboardAdapter.context = getContext();
        bottomIconAdapter = keyboardAdapter;
        groupGrid.setAdapter(bottomIconAdapter);
        groupGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The position comes from the grid, which reads bottomIconAdapter.items, so this
                // lookup assumes bottomIconList is that same list.
                final BottomIconItem item = bottomIconList.get(position);
                String userId = AccountManager2.INSTANCE.getUserId();
                if (item == null) {
                    return;
                }
                switch (item.type) {
                    case AdapterKeys.TYPE_PHOTO:
                        openPhotoPanel();
                        // Outside free mode, the first photo tap for this user records a per-user
                        // boolean and redraws the grid so items that read the flag change at once.
                        // Later taps find the flag set and skip this.
                        if (!CrashPrefs.getInstance(AppGlobals.application).getBooleanFalseAlt(userId) && !freeMode) {
                            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                            StringBuilder keyBuilder = AnchorSubJsonUtils.newKeyBuilder(prefs, userId);
                            AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                            prefs.putBooleanAndRecord(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), keyBuilder), true);
                            if (bottomIconAdapter != null) {
                                bottomIconAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case AdapterKeys.TYPE_VIDEO:

                        if (!CrashPrefs.getInstance(AppGlobals.application).getBooleanFalseB(userId) && !freeMode) {
                            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                            StringBuilder keyBuilder = AnchorSubJsonUtils.newKeyBuilder(prefs, userId);
                            AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                            prefs.putBooleanAndRecord(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), keyBuilder), true);
                            if (bottomIconAdapter != null) {
                                bottomIconAdapter.notifyDataSetChanged();
                            }
                        }
                        // The limit passed is 0 in free mode and 10 otherwise, the same rule the
                        // folder picker uses in onClick.
                        openVideoSelect(freeMode ? 0 : 10);
                        break;
                    case AdapterKeys.TYPE_LEGION_NOTICE:
                        // Legion items close the photo chooser and the keyboard before handing
                        // control to the listener, so no panel stays open behind the screen it
                        // opens.
                        chooserGroup.setVisibility(View.GONE);
                        hideKeyboard();
                        if (keyboardCallback != null) {
                            keyboardCallback.onClickLegionNotice();
                        }
                        break;
                    case AdapterKeys.TYPE_LEGION_VIDEO_CALL:
                        chooserGroup.setVisibility(View.GONE);
                        hideKeyboard();

                        if (keyboardCallback != null) {
                            keyboardCallback.onClickShowVcallView();
                        }

                        break;

                    case AdapterKeys.TYPE_LEGION_WARE_HOUSE:
                        chooserGroup.setVisibility(GONE);
                        hideKeyboard();

                        hideMoreGrid();

                        if (keyboardCallback != null) {
                            keyboardCallback.onClickLegionWarehouse();
                        }

                        break;
                    case AdapterKeys.TYPE_BEAM_ACCOMPANY:
                        if (keyboardCallback != null) {
                            keyboardCallback.onAccompanyClick();
                        }
                        break;
                    case AdapterKeys.TYPE_LIVE_CALL:
                        // Reports the invite tap before the keyboard and grid close and the
                        // listener is asked for invite type 1; the quick strip's call item uses
                        // type 2.
                        ReportConstants.reportChatWithLevel(2,ReportConstants.reportLowC,ReportConstants.reportUpV,"");

                        hideKeyboard();
                        hideMoreGrid();
                        if (keyboardCallback != null) {
                            keyboardCallback.onClickChatCallInvite(1);
                        }
                        break;
                    default:
                        break;
                }
            }

        });

        // 游戏匹配
        gameMatchView = findViewById(R.id.game_match);
        //选项菜单
        chooserGroup = findViewById(R.id.ll_chooser_group);
        this.paidLayout = findViewById(R.id.ll_paid_layout);
        this.paidTextView = findViewById(R.id.tv_paid_btn);
        this.paidArrow = findViewById(R.id.iv_paid_arrow);

        sendButton = findViewById(R.id.toolbox_btn_send);
        sendButton.setOnClickListener(this);
        paidLayout.setOnClickListener(this);

        sendButton.setVisibility(View.GONE);

        photoSendText = findViewById(R.id.tv_photo_send);
        photoSendText.setOnClickListener(this);

        messageEdit = findViewById(R.id.toolbox_et_message);


        ConstraintLayout clMessage = findViewById(R.id.cl_bottom_content);

        mFlEtBackground = findViewById(R.id.fl_et_background);

        paidCoinIcon = findViewById(R.id.iv_paid_coin);

        // The checks run in order: followOff, then send permission, then account state, then the
        // upgrade dialog. Each returns true to swallow the touch so the keyboard does not open.
        // Only when all pass does the code fall through, close the panels, show the keyboard and
        // return false so the EditText handles the touch.
        messageEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (followOff) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        ((LetterChatAct) context).showRejectedTip();
                    }
                    // Clearing the text and hiding the keyboard undoes any input started before
                    // the block took effect.
                    messageEdit.setText("");
                    hideKeyboard();
                    return true;
                } else if (!((LetterChatAct) context).checkSendPermission(false)) {
                    ToastUtils.showToast(context, 1000, ResourceManager.getInstance().getString(R.string.letter_chat_tip_too_many));
                    messageEdit.setText("");
                    hideKeyboard();
                    return true;
                } else {
                    // When isActive() reports true, a press only opens the login guide and the
                    // touch is consumed.
                    if (action == MotionEvent.ACTION_DOWN && AccountManager2.INSTANCE.isActive()){
                        if (context instanceof Activity) {
                            AppGlobals.commonInfo.showLoginGuideDialog((Activity)context,false);
                        }
                        return true;
                    } else if (checkSendDialogListener != null && checkSendDialogListener.isNeedShow() && TextUtils.isEmpty(messageEdit.getText()) && !softKeyboardShown) {
                        //如果无功能升级权限，那么点击输入框，弹窗提示去开启
                        if (action == MotionEvent.ACTION_DOWN) {
                            checkSendDialogListener.openCheckDialog(1);
                        }
                        return true;
                    }
                }
                // The chooser and game panels are hidden before the keyboard opens so they cannot
                // stack with it.
                chooserGroup.setVisibility(GONE);
                gameMatchView.setVisibility(GONE);

                showKeyboardInput();
                dismissPanels();
                return false;
            }
        });

        messageEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The new length is taken as old text plus the whole source, ignoring any replaced
                // range. For example, 495 existing chars plus a 5-char paste makes 500, which
                // reaches the cap: the toast shows and the source is cut to 500 - 495 = 5 chars,
                // so the text ends at exactly 500.
                if (dest != null) {
                    int destLen = dest.length();
                    int srcLen = source.length();
                    int totalLen = destLen + srcLen;

                    String destStr = com.app.live.StringDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("",""));
                    String srcStr = source.toString();
                    String destStr2 = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                    String destStr3 = dest.toString();
                    if (totalLen >= 500) {
                        ToastUtils.showToast(context, 0, ResourceManager.getInstance().formatString(R.string.chat_msg_max_len, 500));
                        source = srcStr.substring(0, 500 - dest.length());
                    }
                }
                // Returning the original source, or the shortened one, instead of null makes the
                // EditText insert exactly this text.
                return source;
            }
        }});

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // 检查@
                int len = lastInputText.length();
                // Detects that one character was removed and that, in the previous text, the
                // character at the new cursor was the mention space, meaning a mention's trailing
                // space was deleted. lastInputText is updated before the delete below, so the
                // nested afterTextChanged call that the delete triggers sees a larger length drop
                // and takes the else branch.
                if (len - 1 == editable.length() && lastInputText.charAt(messageEdit.getSelectionStart()) == spaceChar) {
                    lastInputText = editable.toString();
                    String allstring = messageEdit.getText().toString();
                    int atIdx = -1;
                    int everyidx;
                    // Finds the latest start, before the cursor, of the marker text followed by
                    // any picked name; with several mentions, the one closest to the cursor wins.
                    for (int i = 0; i < atList.size(); i++) {
                        String subString = allstring.substring(0, messageEdit.getSelectionStart());
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("",""), builder);
                        String s = builder.append(atList.get(i).username).toString();
                        if ((everyidx = subString.lastIndexOf(s)) != -1) {
                            if (everyidx > atIdx) {
                                atIdx = everyidx;
                            }
                        }
                    }
                    if (atIdx >= 0) {
                        // With the marker at index 3 and the cursor at 7, the name is chars 4 to
                        // 6, and the delete removes chars 3 to 7, the marker plus the name. Only
                        // the first atList entry with that name is dropped.
                        String atname = allstring.substring(atIdx + 1, messageEdit.getSelectionStart());
                        if (atname.length() > 0 ) {
                            for (int i=0; i < atList.size(); i++) {
                                if (atList.get(i).username.equals(atname)) {
                                    atList.remove(i);
                                    break;
                                }
                            }
                            messageEdit.getText().delete(messageEdit.getSelectionStart() - atname.length() - 1, messageEdit.getSelectionStart());
                            messageEdit.requestFocus();
                        }

                    }
                } else {
                    // A text exactly one character longer whose character just before the cursor
                    // is '@' counts as a freshly typed @, which asks the listener to start member
                    // picking.
                    if (lastInputText.length() + 1 == editable.length() && messageEdit.getSelectionStart() > 0
                            && editable.toString().charAt(messageEdit.getSelectionStart() - 1) == '@') {
                        keyboardCallback.inputAt();
                    }
                    lastInputText = editable.toString();
                }

                Editable content = messageEdit.getEditableText();
                boolean show;
                // Any non-empty text, even only spaces, shows send in place of the audio icon;
                // onClick still refuses to send blank text.
                if (content != null && !TextUtils.isEmpty(content.toString())) {
                    switchSendAndAudio(true);
                    show = true;
                } else {
                    switchSendAndAudio(false);
                    show = false;
                }
                sendButton.setEnabled(show);
                //  没有文本的情况下，添加导航语
                if (TextUtils.isEmpty(editable)&&currentNeedPaid&&!TextUtils.isEmpty(paidTextHint)){
                    paidCoinIcon.setVisibility(VISIBLE);
                    messageEdit.setAppHint(paidTextHint);
                }else {
                    paidCoinIcon.setVisibility(View.GONE);
                }

            }
        });

        //  监听软键盘的弹起和收起
        SoftKeyBoardHelper.setListener((Activity) context, new SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // A keyboard coming up closes the grid and the chooser through dismissPanels,
                // which keeps the keyboard from stacking with them.
                softKeyboardShown = true;
                dismissPanels();
                setShowKeyboard(true);
                if (keyboardCallback != null) {
                    keyboardCallback.keyBoardShow(true);
                }

                if (null != quickRecycler) {
                    // INVISIBLE rather than GONE while the keyboard is up keeps the strip's space,
                    // so the layout does not jump; on hide it becomes VISIBLE again unless
                    // shouldHideQuickList says otherwise.
                    quickRecycler.setVisibility(shouldHideQuickList() ? GONE : INVISIBLE);
                }

            }

            @Override
            public void keyBoardHide(int height) {
                softKeyboardShown = false;
                setShowKeyboard(false);

                if (quickRecycler != null) {
                    quickRecycler.setVisibility(shouldHideQuickList() ? GONE : VISIBLE);
                }
                
                if (keyboardCallback != null) {
                    keyboardCallback.keyBoardShow(false);
                }
            }
        });

        audioSendView =  findViewById(R.id.toolbox_audio);
        RecyclerView mLvPhotoFolder =  findViewById(R.id.lv_photo_folder);
        RecyclerView.LayoutManager folderLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal strip of recent photos in the chooser panel; fixed size and no auto-measure
        // suit a row whose height does not depend on its items.
        folderLayoutManager.setAutoMeasureEnabled(false);
        mLvPhotoFolder.setLayoutManager(folderLayoutManager);
        mLvPhotoFolder.setItemAnimator(new DefaultItemAnimator());
        mLvPhotoFolder.setHasFixedSize(true);
        findViewById(R.id.tv_photo).setOnClickListener(this);

        findViewById(R.id.tv_camera).setOnClickListener(this);

        // The adapter shows the tracker's first url list and selects at most 9 items into the
        // tracker's seenUrls list. The folder picker in onClick also uses 9.
        ImageRecycleAdapter imageAdapter = new ImageRecycleAdapter(this.context, (ArrayList) SeenUrlTracker.getInstance().firstUrl);
        imageAdapter.maxSelectCount = 9;
        imageAdapter.selectedList = (ArrayList) SeenUrlTracker.getInstance().seenUrls;
        photoAdapter = imageAdapter;
        photoAdapter.itemClickListener = this;
        mLvPhotoFolder.setAdapter(photoAdapter);

        // Restores the user's saved message price, where 0 means none is set, so the price button
        // shows it from the start.
        int num = CrashPrefs.getInstance(AppGlobals.application).getIntDefaultZero(AccountManager2.INSTANCE.getUserId());
        setPaidLayoutContent(num);
    }


    /**
     * Despite its name, this adds the current peer's id to draftText, starting the record if it is
     * empty. When splitting on the marker gives more than 100 pieces, the text up to the first
     * marker is cut, dropping the oldest entry; the +1 skips one character past where the marker
     * starts.
     */
    public final void appendAtMentions(){
        if(draftText != null && userInfo != null){
            StringBuilder sb = new StringBuilder();
            sb.append(draftText);
            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("",""), sb);
            draftText = sb.append(userInfo.userId).toString();
        }else if(draftText == null && userInfo != null){
            draftText = userInfo.userId;
        }
        if (draftText != null) {
            String remoteString = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            String[] arr = draftText.split(remoteString);
            if (arr != null && arr.length > 100) {
                draftText = draftText.substring(draftText.indexOf(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) + 1, draftText.length());
            }
        }
    }

    /**
     * Hides the strip when there is no peer or peer id, the peer is not typeCode 1, or the peer is
     * the system account. With no gifts, it also hides when there are no quick texts or when the
     * peer is already in the draftText record.
     */
    public final boolean shouldHideQuickList(){
        boolean has;
        if(giftList != null && giftList.size() > 0){
            has = true;
        }else{
            has = false;
        }
        if(userInfo == null){
            return true;
        }
        if(TextUtils.isEmpty(userInfo.userId)){
            return true;
        }
        if(userInfo.typeCode != 1){
            return true;
        }
        if(com.app.immsg.msg.LetterSysMsgContent.ACCOUNT_SYSTEM_ID.equalsIgnoreCase(userInfo.userId)){
            return true;
        }
        if(TextUtils.isEmpty(splitPattern) && !has){
            return true;
        }
        if(!TextUtils.isEmpty(draftText) && (draftText.contains(userInfo.userId)) && !has){
            return true;
        }
        return false;
    }

    /**
     * The recycler's tag holds the kind of adapter already set (1 text, 2 gift), so asking for the
     * same kind again returns without rebuilding; other flags change nothing.
     */
    public final void setQuickAdapter(int flag) {
        if (quickRecycler == null) {
            return;
        }
        Object tag = quickRecycler.getTag();
        if (tag instanceof Integer) {
            quickTagState = (int) tag;
        }

        switch (flag) {
            case 1:
                if (quickTagState == 1) {
                    return;
                }
                quickRecycler.setTag(1);
                String remoteString = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                // The quick texts come from splitPattern cut on a marker; each piece becomes one
                // item.
                String[] arr = splitPattern.split(remoteString);

                boolean showCallMe = false;
                // The call-me item is added only for one-to-one peers (typeCode 1) when both chat
                // call switches are on, and each time it is shown a report is sent.
                if(AppConfig.isChatCallEnabled() && AppConfig.isChatCallInviteEnabled() && userInfo!= null && userInfo.typeCode == 1){
                    showCallMe = true;
                }

                if(showCallMe){
                    DualTracerImpl builder = BeanHelper.parseBean("", "", StringDecryptor.decrypt("",""));
                    builder.putParam(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    builder.putParam(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    builder.putParam(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    builder.report();
                }
                IMQuickTextAdapter quickTextAdapter = new IMQuickTextAdapter();
                quickTextAdapter.quickTexts = arr;
                quickTextAdapter.showCallMe = showCallMe;
                quickTextAdapter.itemClickListener = new IMQuickClickeListener();
                quickRecycler.setAdapter(quickTextAdapter);
                break;
            case 2:
                if (quickTagState == 2) {
                    return;
                }
                quickRecycler.setTag(2);
                // The gift adapter is kept across switches so the list set by onQueryGiftSuccess
                // survives; only its click listener is renewed.
                if (quickGiftAdapter == null) {
                    quickGiftAdapter = new IMQuickGiftAdapter();
                }
                quickGiftAdapter.listener = new IMQuickClickeListener();
                quickRecycler.setAdapter(quickGiftAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * Send and audio share one slot: exactly one of the two is visible after each call.
     */
    public final void switchSendAndAudio(boolean showSend) {
        if (showSend) {
            sendButton.setVisibility(View.VISIBLE);
            audioIcon.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.GONE);
            audioIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void showToolsMenu() {
        giftLayout.setVisibility(View.GONE);
        toolsMenu.setVisibility(View.VISIBLE);
    }

    /**
     * 发送图片
     * @param isSend true 发送已选中的图片，否则发送待发送列表中的图片
     */
    public final void sendPhotos(boolean isSend) {
        List<ImageFolderBean> sendImgUrl;
        if (!isSend) {
            // the tracker's batch list (setItems); no caller passes false yet
            sendImgUrl = (List<ImageFolderBean>) SeenUrlTracker.getInstance().items;
        } else {
            sendImgUrl = (List<ImageFolderBean>) SeenUrlTracker.getInstance().seenUrls;
        }
        if (keyboardCallback != null) {
            for (ImageFolderBean imgBean : sendImgUrl) {
                keyboardCallback.sendPic(imgBean.uri);
            }
        }
        ((List<ImageFolderBean>) SeenUrlTracker.getInstance().items).clear();
    }

    /**
     * 发快捷语
     * @param texts
     */
    public final void sendQuickText(String texts) {
        if (followOff) {
            ((LetterChatAct) context).showRejectedTip();
            return;
        }
        if (TextUtils.isEmpty(texts)) {
            return;
        }
        if (keyboardCallback == null) {
            return;
        }
        if (lastSendTime != -1) {
            long delta = System.currentTimeMillis() - lastSendTime;
            if (delta / 1000 < 1) {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.send_repeat_tip));
                return;
            }
        }
        keyboardCallback.sendTextMsg(texts);
        lastSendTime = System.currentTimeMillis();

        // Only when the strip is on screen is the peer added to the record and saved, and the
        // strip switched to gifts; after that, shouldHideQuickList hides it for this peer unless
        // gifts exist.
        if(quickRecycler != null && quickRecycler.getVisibility() == View.VISIBLE){
            appendAtMentions();
            SettingsStore.getInstance();
            PrefsUtil.putString(draftKey, draftText);
            setQuickAdapter(2);
        }

        DualTracerImpl puppet = BeanHelper.parseBean("", "", StringDecryptor.decrypt("",""));
        puppet.putInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 1420);
        int flag = AppGlobals.commonInfo.containLoginMainAct() ? 1:0;
        puppet.putInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), flag);
        puppet.report();

    }

    /**
     * The @ member picker's answer (LetterChatAct, request 204): the member's name goes after the typed @, ended by the
     * mention's space, and the member joins atList, which getAtList reads.
     */
    public final void addAtUser(String name, String uid) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uid)) {
            return;
        }
        // Duplicates are judged by uid, so picking the same member twice keeps one entry but still
        // inserts the name a second time.
        AtData at = new AtData(name, uid);
        if (!atList.contains(at)) {
            atList.add(at);
        }
        // getSelectionStart is -1 when the box has no selection, so Math.max puts the name at the
        // start in that case instead of failing.
        messageEdit.getText().insert(Math.max(messageEdit.getSelectionStart(), 0), name + spaceChar);
        messageEdit.requestFocus();
    }

    // 检查@
    public final boolean hasAtAll() {
        // Because AtData.equals compares only uid, the display name given here does not affect the
        // result; the uid alone decides whether "all" was mentioned.
        ResourceManager manager = ResourceManager.getInstance();
        AtData atAll = new AtData( manager.getString(R.string.all),com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
        return atList.contains(atAll);
    }


    /**
     * showFirstTypeTip returning true stops the action. Otherwise the chooser toggles, the
     * keyboard, grid and game panel close, and a tip runnable is posted 500 ms later on the price
     * button.
     */
    public final void openPhotoPanel() {
        if (((LetterChatAct) context).showFirstTypeTip()) {
            return;
        }
        toggleChooserGroup();
        hideKeyboard();
        hideMoreGrid();
        gameMatchView.setVisibility(View.GONE);

        if (null != paidLayout) {
            paidLayout.postDelayed(new KeyboardTipRunnable(this, 0), 500);
        }
    }

    public final void openVideoSelect(int limit) {
        if (((LetterChatAct) context).showFirstTypeTip()) {
            return;
        }

        // Video picking is refused while the listener reports being in an audio beam.
        if (keyboardCallback != null && keyboardCallback.isJoinAudioBeam()) {
            ToastUtils.showToastResId(AppGlobals.application, R.string.upgrade_frature_unavailable, Toast.LENGTH_SHORT);
            return;
        }

        chooserGroup.setVisibility(GONE);

        hideKeyboard();

        hideMoreGrid();

        // Opens the video picker with request code 205 and the given limit; the result goes to
        // LetterChatAct.
        AppGlobals.commonInfo.launchActForResult((LetterChatAct) context, limit, 205);
    }

    /**
     * Does nothing when the grid is already closed, so it is safe to call from every branch.
     */
    public final void hideMoreGrid() {
        if (moreGridShown) {
            groupGrid.setVisibility(View.GONE);
            moreGridShown = false;
        }
    }

    /**
     * Focuses the box before asking for an implicit soft input, since the input method shows the
     * keyboard for the focused view.
     */
    public final void showKeyboardInput() {
        KeyboardUtil.focusView(messageEdit);
        Object service = context.getSystemService(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
        InputMethodManager imm = (InputMethodManager) service;
        imm.showSoftInput(messageEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The game panel replaces the gift and chooser panels and the keyboard; its content is set up
     * into the game_match container with the keyboard listener.
     */
    public final void showGameMatch() {
        gameMatchView.setVisibility(View.VISIBLE);
        giftLayout.setVisibility(View.GONE);
        chooserGroup.setVisibility(View.GONE);
        hideKeyboard();
        AppGlobals.commonInfo.initGameMatch(context, keyboardCallback, R.id.game_match);
    }

    public void setAudioContent(CharSequence content) {
        if (audioSendView == null) {
            return;
        }
        audioSendView.setAppText(content);
    }

    public void setAudioViewMoveListener(LetterChatAudioSendView.AudioViewMoveListener audioViewMoveListener) {
        audioSendView.setAudioViewMoveListener(audioViewMoveListener);
    }

    public void setEmjPopup(EmjPopup emjPopup) {
        emojiPopup = emjPopup;
    }

    /**
     * The callback added here resets a saved price above 0 to 0 and redraws the price button when
     * the presenter reports a limited picture opening. The callbacks list is created if the
     * presenter has none.
     */
    public void setLimitMsgPresenter(LimitMsgPresenter presenter) {
        limitMsgPresenter = presenter;

        if (null != presenter) {
            LimitMsgPresenter.Callback limitCallback = new LimitMsgPresenter.Callback() {
                @Override
                public void onLimitPicOpen() {
                    CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                    String userId = AccountManager2.INSTANCE.getUserId();
                    if (prefs.getIntDefaultZero(userId) > 0) {
                        prefs.setIntA(0, userId);
                        setPaidLayoutContent(0);
                    }
                }
            };
            if (presenter.callbacks == null) {
                presenter.callbacks = new CopyOnWriteArrayList<>();
            }
            if (!presenter.callbacks.contains(limitCallback)) {
                presenter.callbacks.add(limitCallback);
            }
        }
    }

    public LimitMsgPresenter limitMsgPresenter;

    /**
     * Returns uids, excluding the "all" entry and duplicates. An entry counts only if the marker,
     * its name and the mention space still appear in the text, so a mention edited by hand no
     * longer counts.
     */
    public List getAtList(){
        ArrayList<String> retList = new ArrayList<>();
        for (int i = 0; i < atList.size(); i++) {
            if (atList.get(i).uid.equals(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")))) {
                continue;
            }
            if (!retList.contains(atList.get(i).uid)) {
                String text = messageEdit.getText().toString();
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("",""), builder);
                if (text.contains(builder.append(atList.get(i).username).append(spaceChar).toString())) {
                    retList.add(atList.get(i).uid);
                }
            }
        }

        return retList;
    }


    /**
     * Only 1 blocks the bar; any other value unblocks it.
     */
    public void setFollowoff(int followoff) {
        if (followoff == 1) {

            followOff = true;
        } else {
            followOff = false;
        }
    }

    /**
     * Cached copy of the quick strip's tag; setQuickAdapter refreshes it from the tag before
     * comparing.
     */
    public int quickTagState = -1; //默认值为-1,1-快捷语，2-礼物

    @Override
    public final void onClick(View view) {
        if (followOff) {
            ((LetterChatAct) context).showRejectedTip();
            return;
        }
        if (view.getId()!=R.id.iv_gift){
            if (!((LetterChatAct) context).checkSendPermission(false)) {
                ToastUtils.showToast(context, 1000, ResourceManager.getInstance().getString(R.string.letter_chat_tip_too_many));
                return;
            }
        }

        if (AccountManager2.INSTANCE.isActive()) {
            if (context instanceof Activity){
                if (view.getId() == R.id.iv_gift) {
                    AppGlobals.commonInfo.showLoginGuideDialog((Activity)context,true);
                } else {
                    AppGlobals.commonInfo.showLoginGuideDialog((Activity)context,false);
                }

            }
            return;
        }

        if (view.getId() == R.id.toolbox_btn_send) {
            // The send policy check comes before the empty check, so even a tap on an empty box
            // can show the too-frequent toast.
            if (isSendTooFrequent()) {
                ToastUtils.showToast((LetterChatAct) context, 1000, ResourceManager.getInstance().getString(R.string.letter_chat_tip_too_frequently));
                return;
            }
            Editable content = messageEdit.getText();
            // Blank or whitespace-only text sends nothing, but the keyboard state below is still
            // saved.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.toString().trim())) {
                // 啥也没有啊
            } else {
                if (keyboardCallback != null) {
                    if (lastSendTime != -1) {
                        long deta = System.currentTimeMillis() - lastSendTime;
                        if (deta / 1000 < 1) {
                            ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.send_repeat_tip));
                            return;
                        }
                    }
                    keyboardCallback.sendTextMsg(content.toString());
                }

                // lastSendTime is set even when no listener took the message, so the one-second
                // guard counts that tap too.
                lastSendTime = System.currentTimeMillis();
                messageEdit.setText("");

                // Unlike sendQuickText, this adds the peer to the record whatever the strip's
                // visibility.
                if (quickRecycler != null) {
                    appendAtMentions();
                    SettingsStore.getInstance();
                    PrefsUtil.putString(draftKey, draftText);
                    setQuickAdapter(2);
                }
            }
            saveKeyboardState();

        } else if (view.getId() == R.id.iv_photo) {

            openPhotoPanel();

        } else if (view.getId() == R.id.iv_video) {
            openVideoSelect(0);

        }  else if (view.getId() == R.id.iv_audio) {
            if (checkSendDialogListener != null && checkSendDialogListener.isNeedShow()) {
                // The upgrade dialog opens once per view instance: the audio, more, emoji and
                // quick text paths share canShowCheckDialog, and the first of them to open it
                // turns the flag off.
                if (canShowCheckDialog) {
                    checkSendDialogListener.openCheckDialog(2);
                    canShowCheckDialog = false;
                    return;
                }
            }
            // Entering voice mode hides the box, its background and the coin icon and shows the
            // recorder and the keyboard icon; leaving it does the reverse.
            if (voiceMode == false) {
                if (((LetterChatAct) context).showFirstTypeTip()) {
                    return;
                }
                voiceMode = true;
                chooserGroup.setVisibility(View.GONE);
                messageEdit.setVisibility(View.GONE);
                mFlEtBackground.setVisibility(View.GONE);
                paidCoinIcon.setVisibility(GONE);

                // 将发送按钮和语音信息切换
                switchSendAndAudio(false);
                audioSendView.setVisibility(View.VISIBLE);
                audioIcon.setImageResource(R.drawable.chat_letter_keybord);
                emojiIcon.setVisibility(View.GONE);

            } else {
                voiceMode = false;
                chooserGroup.setVisibility(View.GONE);
                messageEdit.setVisibility(View.VISIBLE);
                mFlEtBackground.setVisibility(View.VISIBLE);

                // Back in text mode, leftover text brings back the send button; with an empty box
                // the coin icon follows currentNeedPaid alone.
                if (messageEdit.getText().toString().length() > 0) {
                    switchSendAndAudio(true);
                    paidCoinIcon.setVisibility(GONE);
                } else {
                    if (currentNeedPaid) {
                        paidCoinIcon.setVisibility(VISIBLE);
                    } else {
                        paidCoinIcon.setVisibility(GONE);
                    }
                }
                audioSendView.setVisibility(View.GONE);

                audioIcon.setImageResource(R.drawable.chat_letter_input_voice);
                emojiIcon.setVisibility(View.VISIBLE);
            }
            // Saving after every toggle lets setDefaultKeyboard reopen this conversation in the
            // same mode.
            saveKeyboardState();
            hideKeyboard();

        } else if (view.getId() == R.id.tv_camera) {
            if (((LetterChatAct) context).showFirstTypeTip()) {
                return;
            }
            // The photo output uri is set on the crop params before building the capture intent,
            // so the intent targets that file. A null intent shows a "try later" toast; otherwise
            // camera permission is checked and the intent started with request code 128.
            org.nordaza.android.library.PhotoCapture cropParams = ((LetterChatAct) context).getCropParams();
            String fileName = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            cropParams.outputUri = org.nordaza.android.library.CropHelper.createUri(fileName);
            Intent intent = org.nordaza.android.library.CropHelper.a(((LetterChatAct) context).getCropParams());
            if (intent != null) {
                AppGlobals.commonInfo.checkPermissionForResult((LetterChatAct) context, intent, PermissionUtil2.cameraPermissions, null, 128);
            } else {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.try_later));
                    }
                });
            }

        } else if (view.getId() == R.id.tv_photo) {
            if (((LetterChatAct) context).showFirstTypeTip()) {
                return;
            }

            // Starts the folder picker with the current selection, a 9-image maximum and the
            // free-mode limit (0 or 10), after a storage permission check, with request code 1.
            // The strip's selection and label are reset right after launch.
            Activity activity = (Activity) this.context;
            ArrayList selectImgList = (ArrayList) SeenUrlTracker.getInstance().seenUrls;
            int limit = freeMode ? 0 : 10;
            Intent intent = new Intent(activity, FolderListActivity.class);
            intent.putExtra(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), selectImgList);
            intent.putExtra(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 9);
            intent.putExtra(FolderListActivity.EXTRA_LIMIT, limit);
            AppGlobals.commonInfo.checkPermissionForResult(activity, intent, PermissionUtil2.storagePermissions, null, 1);
            if (photoAdapter != null) {
                photoAdapter.clearSelection();
                photoSendText.setAppText(ResourceManager.getInstance().getString(R.string.letter_chat_send));
            }
            hideMoreGrid();

        } else if (view.getId() == R.id.tv_photo_send) {//相册发送
            if (((LetterChatAct) context).showFirstTypeTip()) {
                return;
            }
            if (isSendTooFrequent()) {
                ToastUtils.showToast((LetterChatAct) context, 1000, ResourceManager.getInstance().getString(R.string.letter_chat_tip_too_frequently));
                return;
            }

            // With the limited-message option on, an account that is neither super VIP nor VIP may
            // send one image at a time: 2 or more selected shows the batch toast and sends
            // nothing.
            if (null != limitMsgPresenter && limitMsgPresenter.selected) {
                // 不是vip用户
                if ((null == AccountManager2.INSTANCE.getCurrentAccount().vipLevelInfo || !AccountManager2.INSTANCE.getCurrentAccount().vipLevelInfo.isSuperVIP()) && !AccountManager2.INSTANCE.getVipInfo().isVip()) {
                    List<ImageFolderBean> selectImgList = (List<ImageFolderBean>) SeenUrlTracker.getInstance().seenUrls;
                    if (selectImgList != null && selectImgList.size() >= 2) {
                        ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(com.app.LMResource.R.string.me_plus_burn_after_read_pic_batch_send_toast));
                        return;
                    }
                }
            }
            sendPhotos(true);
            if (photoAdapter != null) {
                photoAdapter.clearSelection();
                photoSendText.setAppText(ResourceManager.getInstance().getString(R.string.letter_chat_send));
            }
            hideMoreGrid();

            // The limited option applies to one send; it is switched off and its icon reset
            // afterwards.
            if (null != limitMsgPresenter && limitMsgPresenter.selected) {
                limitMsgPresenter.selected = false;
                limitMsgPresenter.choiceIcon.loadResource(R.drawable.limit_msg_default_choice_icon);
            }

        } else if (view.getId() == R.id.iv_gift) {
            // The gift panel replaces the tools menu and closes the chooser, game panel and
            // keyboard, then asks the fragment's controller to load bag gifts. This branch returns
            // before anything after the chain.
            giftLayout.setVisibility(View.VISIBLE);

            toolsMenu.setVisibility(View.GONE);

            chooserGroup.setVisibility(GONE);

            gameMatchView.setVisibility(View.GONE);
            hideKeyboard();
            ChatGiftTabFragment giftNotifyCallback = (ChatGiftTabFragment) getGiftNotifyCallBack();
            LMBagGiftDataController controller = giftNotifyCallback.giftDataController;
            if (controller != null) {
                controller.requestGiftBags(giftNotifyCallback.giftsLoadedListener);
            }
            hideMoreGrid();

            return;
        } else if (view.getId() == R.id.iv_game) {
            if (((LetterChatAct) context).showFirstTypeTip()) {
                return;
            }
            hideMoreGrid();
            // The game icon toggles the game panel; opening it goes through showGameMatch.
            if (gameMatchView.getVisibility() == View.VISIBLE) {
                gameMatchView.setVisibility(View.GONE);
            } else {
                showGameMatch();
            }
        }  else if (view.getId() == R.id.iv_more) {
            if (checkSendDialogListener != null && checkSendDialogListener.isNeedShow()) {
                if (canShowCheckDialog) {
                    checkSendDialogListener.openCheckDialog(3);
                    canShowCheckDialog = false;
                    return;
                }
            }

            // With the grid open, the tap brings up the keyboard, and the keyboard listener then
            // closes the grid through dismissPanels. With it closed, the keyboard goes down and
            // the grid opens.
            if (moreGridShown) {
                chooserGroup.setVisibility(View.GONE);
                showKeyboardInput();
            } else {
                chooserGroup.setVisibility(View.GONE);
                hideKeyboard();
                groupGrid.setVisibility(View.VISIBLE);

                moreGridShown = true;
            }
            if (keyboardCallback != null) {
                keyboardCallback.onMoreBtnClick();
            }
            // Any tap on more removes both guide popups, since they point at this area.
            dismissGuidePopup();
            dismissChatCallGuide();
        } else if (view.getId() == R.id.liv_emoji) {
            if (checkSendDialogListener != null && checkSendDialogListener.isNeedShow()) {
                if (canShowCheckDialog && TextUtils.isEmpty(messageEdit.getText())) {
                    checkSendDialogListener.openCheckDialog(4);
                    canShowCheckDialog = false;
                    return;
                }
            }
            // emojiPopup is used without a check, so setEmjPopup must run before the emoji icon
            // can be tapped.
            emojiPopup.toggle();

            AppGlobals.commonInfo.reportAct(8001);
        } else if (view.getId() == R.id.iv_video_call) {
            // Both reports use userInfo.userId or the account id, so setUserInfo must have run
            // before the call icon can be tapped.
            String lowC = ReportConstants.reportLowC;
            String upE = ReportConstants.reportUpE;
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("",""), sb);
            sb.append(userInfo.userId);
            ReportConstants.reportChatWithLevel(2,lowC,upE,KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("",""), sb));
            String decrypt = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            String decrypt2 = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            StringBuilder sb2 = new StringBuilder().append(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(AccountManager2.INSTANCE.getUserId());
            ReportConstants.reportChatWithLevel(2,decrypt,decrypt2,KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("",""), sb2));
            hideKeyboard();
            hideMoreGrid();
            if (keyboardCallback != null) {
                keyboardCallback.onClickChatCall();
            }
        } else if (view.getId() == R.id.ll_paid_layout){
            if (keyboardCallback != null) {
                // paidDialogShowing keeps dismissPanels from closing the chooser while the price
                // dialog is open; setPaidLayoutContent clears it again.
                paidDialogShowing = true;
                keyboardCallback.showSetMessagePaymentAmountDialog();
                CrashPrefs.getInstance(AppGlobals.application).setFlagTrue(AccountManager2.INSTANCE.getUserId());
            }
            if (null != guidePopup) {
                guidePopup.dismiss();
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The label shows how many photos are selected, read from the adapter's selectedList after
        // each tap.
        photoSendText.setAppText(ResourceManager.getInstance().formatString(R.string.letter_chat_send_format, Integer.valueOf(photoAdapter.selectedList.size())));
    }

    /**
     * 显示视频通话入口
     * @param hasShow
     */
    public final void showVideoCallEntry(boolean hasShow) {
        videoCallIcon.setVisibility(VISIBLE);
        String lowC = ReportConstants.reportLowC;
        String upE = ReportConstants.reportUpE;
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("",""), sb);
        sb.append(userInfo.userId);
        ReportConstants.reportChatWithLevel(1,lowC,upE,KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("",""), sb));
        videoCallIcon.setImageResource(hasShow ? R.drawable.chat_letter_video_call : R.drawable.chat_letter_video_call_normal);

        // 加载免费次数。
        FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(userInfo.userId, new LetterChatVideoConfigConsumer(this));
    }

    /**
     * Builds the per-peer key, for example draftKeyPrefix followed by "123" for peer 123, and
     * turns on free mode for typeCode 4. A stored 1 reopens voice mode with the recorder visible
     * and the keyboard and guides closed.
     */
    public void setDefaultKeyboard(UserInfo userInfo) {
        getContext();
        spHelper = MmkvPreferences.withId(draftKeyPrefix);
        keyboardStateKey = draftKeyPrefix;
        if (userInfo != null) {
            keyboardStateKey += userInfo.userId;
            freeMode = (4 == userInfo.typeCode);
        }
        int havEmotionIcon = PrefsUtil.getInt(spHelper, keyboardStateKey, 0);
        if (havEmotionIcon == 1) {
            voiceMode = true;
            chooserGroup.setVisibility(GONE);
            dismissGuidePopup();
            showToolsMenu();
            messageEdit.setVisibility(View.GONE);
            mFlEtBackground.setVisibility(View.GONE);
            paidCoinIcon.setVisibility(View.GONE);

            // 将发送按钮和语音信息切换
            switchSendAndAudio(false);
            audioSendView.setVisibility(View.VISIBLE);
            hideKeyboard();
            audioIcon.setImageResource(R.drawable.chat_letter_keybord);
            emojiIcon.setVisibility(View.GONE);
            dismissChatCallGuide();
        }
    }


    /**
     * Writes only on a real change.
     */
    private void setShowKeyboard(boolean isShow) {
        if (this.showKeyboard != isShow) {
            this.showKeyboard = isShow;

        }
    }

    /**
     * Closing hides the chooser and its guide. Opening first switches off the limited-message
     * option, scrolls the chat list to the top and reloads the photo strip.
     */
    public final void toggleChooserGroup() {
        if (chooserGroup.getVisibility() == View.VISIBLE) {
            chooserGroup.setVisibility(View.GONE);
            dismissGuidePopup();
        } else {
            if (null != limitMsgPresenter && limitMsgPresenter.selected) {
                limitMsgPresenter.selected = false;
                limitMsgPresenter.choiceIcon.loadResource(R.drawable.limit_msg_default_choice_icon);
            }
            chooserGroup.setVisibility(View.VISIBLE);
            LetterChatAdapter adapter = ((LetterChatAct) context).adapter;
            if (adapter != null) {
                adapter.scrollToTop();
            }

            if (null != photoAdapter) {
                // the adapter keeps a copy of the photo list: it takes the list as it stands now
                photoAdapter.setData((ArrayList) SeenUrlTracker.getInstance().firstUrl);
            }
        }
        dismissChatCallGuide();
    }

    /**
     * Any exception from the input method lookup is printed and ignored; focus then moves to the
     * parent, so the box no longer holds it.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm;
            Object service = context.getSystemService(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            imm = (InputMethodManager) service;
            imm.hideSoftInputFromWindow(messageEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyboardUtil.focusParent(messageEdit);
    }

    /**
     * With a price of 5, the button reads "5" plus the amount suffix in white on the confirm
     * background, and a selected limited-message option is switched off. With 0 or less, it shows
     * the set-price text in the default style. In free mode the button is hidden and
     * paidDialogShowing is left unchanged.
     */
    public void setPaidLayoutContent(int needPaidNum) {
        if (this.paidLayout == null || paidTextView == null) {
            return;
        }
        if (freeMode) {
            paidLayout.setVisibility(GONE);
            return;
        }
        if (needPaidNum > 0) {
            paidTextView.setAppText(needPaidNum + " " + ResourceManager.getInstance().getString(R.string.string_message_payment_set_amount_suffix));
            paidTextView.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
            paidArrow.loadResource(R.drawable.icon_paid_message_set_price_arrow_white);
            paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_layout));
            //重置limitMessage图标
            if (null != limitMsgPresenter && limitMsgPresenter.selected) {
                limitMsgPresenter.setSelected(false);
            }
        } else {
            paidTextView.setAppText(ResourceManager.getInstance().getString(R.string.string_message_payment_amount_set_price));
            paidTextView.setTextColor(ResourceManager.getInstance().getColor(R.color.color_black_333333));
            paidArrow.loadResource(R.drawable.icon_paid_message_set_price_arrow_black);
            paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_default_payment_layout));
        }
        // Clearing the flag lets dismissPanels close the chooser again now that the price has been
        // set.
        paidDialogShowing = false;
    }

    public boolean paidDialogShowing;


    public void setIsBlack(int isBlack) {
    }


    /**
     * The hint is stored first so afterTextChanged can reuse it. The coin icon stays hidden when
     * voice mode is stored for this peer, and the grid adapter is given the paid state and hint to
     * redraw its items.
     */
    public void setPaidTextHint(String paidTextHint) {
        this.paidTextHint = paidTextHint;
        if (null == messageEdit) {
            return;
        }
        if (messageEdit.getText().length() <= 0 && currentNeedPaid && !TextUtils.isEmpty(paidTextHint)) {
            messageEdit.setAppHint(paidTextHint);
            if (PrefsUtil.getInt(spHelper, keyboardStateKey, 0) == 1) {
                paidCoinIcon.setVisibility(View.GONE);
            } else {
                paidCoinIcon.setVisibility(VISIBLE);
            }
        } else {
            messageEdit.setAppHint(ResourceManager.getInstance().getString(R.string.chat_hint));
            paidCoinIcon.setVisibility(View.GONE);
        }
        if (null != bottomIconAdapter) {
            bottomIconAdapter.paidEnabled = currentNeedPaid;
            bottomIconAdapter.paidText = paidTextHint;
            bottomIconAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Dismissing records a per-user flag through CrashPrefs; a popup already closed is left alone
     * and records nothing.
     */
    public final void dismissGuidePopup() {
        if (guidePopup != null && guidePopup.isShowing()) {
            guidePopup.dismiss();
            guidePopup = null;

            CrashPrefs.getInstance(AppGlobals.application).setFlagTrue(AccountManager2.INSTANCE.getUserId());
        }
    }

    /**
     * 收起更多面板和选项菜单
     * @return 是否有面板被收起
     */
    public final boolean dismissPanels() {

        boolean changed = false;
        if (moreGridShown) {
            groupGrid.setVisibility(View.GONE);
            moreGridShown = false;
            changed = true;

        }

        if (chooserGroup.getVisibility() == View.VISIBLE) {
            if (!paidDialogShowing) {
                chooserGroup.setVisibility(View.GONE);
                changed = true;
                dismissGuidePopup();
            }
        }
        dismissChatCallGuide();

        return changed;
    }

    public final void dismissChatCallGuide(){
        if (null != chatCallGuidePopup && chatCallGuidePopup.isShowing()) {
            chatCallGuidePopup.dismiss();
            chatCallGuidePopup = null;
        }
    }

    // 在更多按钮上方显示付费视频通话引导，每个用户只显示一次
    public final void showChatCallGuide() {
        if (freeMode) {
            return;
        }
        if (chatCallGuidePopup != null && chatCallGuidePopup.isShowing()) {
            return;
        }
        if (!AppConfig.isChatCallEnabled()) {
            return;
        }
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        if (!accountManager.isChatCallAvailable()) {
            return;
        }
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
        StringBuilder keyBuilder = AnchorSubJsonUtils.newKeyBuilder(prefs, accountManager.getUserId());
        AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), keyBuilder);
        if (prefs.getBoolean(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), keyBuilder), false)) {
            return;
        }
        View guideView = LayoutInflater.from(getContext()).inflate(R.layout.pop_window_paid_chatcall_guide_tips_layout, null);
        int[] location = new int[2];
        moreIcon.getLocationOnScreen(location);
        int x = location[0] - DisplayUtils.dp2px(18.0F);
        int y = location[1] - moreIcon.getHeight() - DisplayUtils.dp2px(70.0F);
        chatCallGuidePopup = new SafePopupWindow();
        chatCallGuidePopup.setContentView(guideView);
        chatCallGuidePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        chatCallGuidePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The guide takes no touches or focus, so taps pass through to the bar under it.
        chatCallGuidePopup.setOutsideTouchable(false);
        chatCallGuidePopup.setTouchable(false);
        chatCallGuidePopup.setFocusable(false);
        chatCallGuidePopup.showAtLocation(moreIcon, 0, x, y);
        CrashPrefs shownPrefs = CrashPrefs.getInstance(AppGlobals.application);
        StringBuilder shownKeyBuilder = AnchorSubJsonUtils.newKeyBuilder(shownPrefs, accountManager.getUserId());
        AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), shownKeyBuilder);
        shownPrefs.putBooleanAndRecord(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), shownKeyBuilder), true);
    }

    /**
     * @param info new User Info, set chat intent
     */
    public void setUserInfo(UserInfo info) {
        userInfo = info;
        if (info == null)
            return;
        if (info.typeCode != 1) {
            giftIcon.setVisibility(View.GONE);
            findViewById(R.id.ll_game).setVisibility(GONE);
        }
        // the video call entry calls the peer: none in a group, or where chat calls are off (showVideoCallEntry shows it)
        if (info.typeCode != 1 || !AppConfig.isChatCallEnabled()) {
            videoCallIcon.setVisibility(GONE);
            videoCallHint.setVisibility(GONE);
        }


        // The strip's first visibility is decided here from the new peer; the keyboard listener
        // and gift query update it later.
        quickRecycler.setVisibility(shouldHideQuickList() ? GONE : View.VISIBLE);
    }

    public GiftNotifyCallback getGiftNotifyCallBack() {
        return giftNotifyCallback;
    }

    public void setILetterChatKeyboardViewCallBack(ChatActionListener callback) {
        this.keyboardCallback = callback;
    }


    public EmojiconEditText getEmjIconEditText() {
        return messageEdit;
    }

    public LowMemImageView getEmjView() {
        return emojiIcon;
    }

    /**
     * userInfo must be set before this runs. The lock-type gift list for the peer becomes giftList
     * and the gift adapter's items, and strip visibility is checked again with it.
     */
    @Override
    public final void onQueryGiftSuccess() {
        if (quickGiftAdapter==null){
            quickGiftAdapter=new IMQuickGiftAdapter();
        }
        if (quickRecycler != null){
            giftList = (List) AppGlobals.commonInfo.findLockTypeGiftList(userInfo.userId, 28);
            quickRecycler.setVisibility(shouldHideQuickList() ? GONE : View.VISIBLE);
            quickGiftAdapter.items = giftList;
            quickGiftAdapter.notifyDataSetChanged();

        }
    }

    // 保持键盘状态
    public final void saveKeyboardState() {

        if (null != spHelper) {
            if (voiceMode) {
                PrefsUtil.putInt(keyboardStateKey, 1);
            } else {
                PrefsUtil.putInt(keyboardStateKey, 0);
            }
        }
    }

    /**
     * One listener for both quick adapters. For text items, type -1 is the call-me item and any
     * other type is a quick text.
     */
    public class IMQuickClickeListener implements IMQuickTextAdapter.OnItemClickListener, IMQuickGiftAdapter.OnItemClickListner{


        @Override
        public void onItemClick(int type, String text) {
            // The call-me item reports the tap with both user ids, each empty when missing, closes
            // the keyboard and grid, and asks the listener for invite type 2.
            if(type == -1){
                String userId = AccountManager2.INSTANCE.getUserId();
                String userId1 = userInfo != null ? userInfo.userId : "";

                StringBuilder trackBuilder = new StringBuilder();
                KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("",""), trackBuilder);
                trackBuilder.append(userId == null ? "" : userId);
                KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("",""), trackBuilder);
                trackBuilder.append(userId1 != null ? userId1 : "");
                String trackResult = KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("",""), trackBuilder);
                DualTracerImpl builder1 = BeanHelper.parseBean("", "", StringDecryptor.decrypt("",""));
                builder1.putParam(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                builder1.putParam(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                builder1.putParam(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                builder1.putString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), trackResult);
                builder1.report();

                hideKeyboard();
                hideMoreGrid();

                if (null != keyboardCallback) {
                    keyboardCallback.onClickChatCallInvite(2);
                }
            }else{
                // A plain quick text may first open the upgrade dialog with that text, using the
                // shared once-only flag, instead of sending.
                if (checkSendDialogListener != null && checkSendDialogListener.isNeedShow()) {
                    if (canShowCheckDialog) {
                        checkSendDialogListener.openQuickCheckDialog(text);
                        canShowCheckDialog = false;
                        return;
                    }
                }
                sendQuickText(text);
            }
        }

        @Override
        public void onItemClick(GiftInfo giftInfo) {
            // Without a gift callback the tap is ignored; otherwise the fragment sends the gift.
            if (giftNotifyCallback == null) {
                return;
            }

            ChatGiftTabFragment callback = (ChatGiftTabFragment)giftNotifyCallback;
            callback.sendGift(giftInfo);
        }

        @Override
        public void onColse() {
            // Closing the text strip adds the peer to the record and switches to gifts, like a
            // quick send, then reports the close.
            if(quickRecycler != null && quickRecycler.getVisibility() == View.VISIBLE){
                appendAtMentions();
                SettingsStore.getInstance();
                PrefsUtil.putString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), draftText);
                setQuickAdapter(2);
            }
            DualTracerImpl builder = BeanHelper.parseBean("", "", StringDecryptor.decrypt("",""));
            builder.putInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 310);
            int flag = AppGlobals.commonInfo.containLoginMainAct() ? 1:0;
            builder.putInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), flag);

            builder.report();
        }
    }

    /**
     * hidesNew takes freeMode as it is now, so this should run after setDefaultKeyboard. The same
     * list object becomes both bottomIconList and the adapter's items.
     */
    public void setBottomIconList(ArrayList<BottomIconItem> bottomIconList) {
        if (bottomIconAdapter != null) {
            this.bottomIconList = bottomIconList;
            bottomIconAdapter.items = bottomIconList;
            bottomIconAdapter.hidesNew = freeMode;
            bottomIconAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reason codes used here: 1 touching the box, 2 audio, 3 more, 4 emoji; openQuickCheckDialog
     * carries a quick text.
     */
    public interface OnNeedShowCheckSendDialogListener {
        void openCheckDialog(int reason);
        void openQuickCheckDialog(String text);
        boolean isNeedShow();
    }

    /**
     * Source text of the quick texts; setQuickAdapter splits it into items, and an empty value
     * with no gifts hides the strip.
     */
    public final String splitPattern = BeanHelper.formatString("", "", StringDecryptor.decrypt("",""), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");

    /**
     * Starts true and is turned off by the first path that opens the upgrade dialog.
     */
    public boolean canShowCheckDialog = true;
    public OnNeedShowCheckSendDialogListener checkSendDialogListener;

}
