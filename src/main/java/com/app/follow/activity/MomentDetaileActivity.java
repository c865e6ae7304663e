/*
 * Shows the detail screen for one feed item, with a header, tabbed comment and like fragments, and
 * a bottom comment box. One of the three static launchers starts it, passing either a serialized
 * bean or just a feed id plus a list position. onCreate wires the views and the emoji popup and
 * observes the view model's live data. It then reads the extras, finishes when no feed id can be
 * found, and otherwise shows loading and requests the item from the server. Mention picking,
 * reporting and permission results come back through onActivityResult and
 * onRequestPermissionsResult, and both also forward to the attached fragments.
 */
package com.app.follow.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.http.HttpManager;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.card.DynamicTopView;
import com.app.follow.fragment.CommentFragment;
import com.app.follow.fragment.LikesFragment;
import com.app.follow.impl.livedata.DynamicLiveData;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.letter.view.activity.MsgContactActivity;
import com.app.letter.view.emoji.EmojiPopup;
import com.app.live.activity.classload.BaseActivity;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.view.UserAvartView;
import com.app.util.UtilService;
import com.app.view.BaseImageView;
import com.app.view.CommonEmptyLayout;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.MentionEditText;
import com.app.view.ProcessedTextView;
import com.app.view.RtlViewPager;
import com.app.view.flash.FlashTextView2;
import com.cmcm.live.R;

import services.AppServices;
import services.ConfigService;

import stats.StatReporter2;
import core.ConfigServiceImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import feed.FeedCallback;
import feed.LikeManager;

import momentdetail.CommentTextWatcher;
import momentdetail.DynamicObserver;
import momentdetail.LikeClickListener;
import momentdetail.MentionInputListener;
import momentdetail.MomentActionListener;
import momentdetail.MomentCallback;
import momentdetail.ReportCallback;
import momentdetail.ResponseCallback;

import base.app.util.context.AppContextHolder;

import tracker.TrackerHolder;

import registry.ServiceRegistry;

import moment.MomentConfig;
import moment.ReportDialogs;

import com.app.follow.impl.DynamicStatReporter;
import stats.StatsBuilder;

import report.ReportListener;

import request.FeedRequest;

import com.app.livesdk.StringDecoder;

import v4.CodecHolder;

/**
 * 动态详情页
 */
public class MomentDetaileActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_POSITION;
    public static final String EXTRA_FEED_ID;
    public static final String EXTRA_BEAN;
    public static final String EXTRA_FLAG;

    static {
        // The intent extra keys are produced once, at class load, by the shared decoder; the
        // launchers and onCreate must go through these same constants so that the put and get keys
        // match.
        StringDecoder decoder = CodecHolder.decoder;
        EXTRA_POSITION = decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_FEED_ID = decoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_BEAN = decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_FLAG = decoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Starts the contact picker from the @ button and is matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_AT_USER = 0x201;

    /**
     * Null when the screen was started by feed id; it is read by the click handlers, the report
     * flow and bindDynamicLiveData.
     */
    public DynamicBean dynamicBean;
    public String feedId;
    public DynamicViewModel viewModel;

    public static void launchWithBean(Context context, DynamicBean bean,
                                      int position, boolean isRedMark) {
        Intent intent = new Intent(context, MomentDetaileActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        intent.putExtra(EXTRA_FLAG, isRedMark);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public static void launchWithBeanAndIndex(Context context, DynamicBean bean,
                                              int position, boolean isRedMark, int trackingId) {
        Intent intent = new Intent(context, MomentDetaileActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        intent.putExtra(EXTRA_FLAG, isRedMark);
        intent.putExtra(EXTRA_POSITION, position);
        // The key for trackingId is built by XOR-ing byte i with mask[i % 2], because j wraps to 0
        // at 2.
        byte[] extraKey = {};
        byte[] mask = {-28, 69};
        int i = 0;
        int j = 0;
        while (i < extraKey.length) {
            if (j >= 2) {
                j = 0;
            }
            extraKey[i] ^= mask[j];
            i++;
            j++;
        }
        intent.putExtra(new String(extraKey, StandardCharsets.UTF_8), trackingId);
        context.startActivity(intent);
    }

    /**
     * No bean is passed here, so onCreate falls back to EXTRA_FEED_ID, and source and sourceExtra
     * stay null.
     */
    public static void launchWithFeedId(Context context, String feedId, int position) {
        Intent intent = new Intent(context, MomentDetaileActivity.class);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public View parentView;
    public EmojiPopup emojiPopup;

    public DynamicTopView topView;
    public SmartTabLayout tabLayout;
    public RtlViewPager viewPager;
    public CommentFragment commentFragment;
    public LikesFragment likesFragment;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabs = new ArrayList<>();
    public BaseImageView atView;
    public BaseImageView postView;
    public MentionEditText commentEdit;
    public LMCommonImageView backView;
    public UserAvartView avartView;
    public FrameLayout onlineContainer;
    public FlashTextView2 nicknameView;
    public ProcessedTextView postTimeView;
    public BaseImageView followView;
    public BaseImageView menuView;
    public LowMemImageView emojiView;

    /**
     * Holds -1 when the intent carries no position; it is passed to the duration and click stats.
     */
    public int positionIndex;

    /**
     * Set by a menu tap so that a later permission result with request code 2 opens the report
     * dialog; the flag is cleared once it is consumed.
     */
    public boolean isReportOp = false;

    public final String className = getClass().getName();

    public int mode;
    public String source, sourceExtra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_detaile_activity);
        // The view model is only created when no instance has been assigned yet.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DynamicViewModel.class);
        }
        parentView = findViewById(R.id.moment_parent_view);
        topView = findViewById(R.id.dynamic_top_view);
        topView.setOnClickListener(this);
        tabLayout = findViewById(R.id.moment_detaile_tabs);
        tabLayout.setOnClickListener(this);
        viewPager = findViewById(R.id.moment_detaile_viewpager);
        UserAvartView commentAvartView = findViewById(R.id.comment_avatar_img);
        // The comment box avatar uses the hive scene only for hive members.
        if (AccountManager2.instance.getAccount().isHiveMember()) {
            commentAvartView.displayAvatar(AccountManager2.instance.getAccount().face, R.drawable.default_icon,
                    UserAvartView.Scene.HIVE_AVART);
        } else {
            commentAvartView.displayAvatar(AccountManager2.instance.getAccount().face, R.drawable.default_icon,
                    UserAvartView.Scene.DEFAULT);
        }
        CommonEmptyLayout emptyLayout = findViewById(R.id.moment_error);
        emptyLayout.setText(AppContextHolder.getInstance().getString(R.string.failed_to_load));
        commentEdit = findViewById(R.id.comment_edit);

        topView.setMomentOnClickLisner(new MomentActionListener(this));
        commentEdit.setMentionTextColor(R.color.color_0060B8);
        atView = findViewById(R.id.comment_at);
        atView.setOnClickListener(this);
        postView = findViewById(R.id.comment_post);
        postView.setOnClickListener(this);
        commentEdit.addTextChangedListener(new CommentTextWatcher(this));
        // A second watcher caps the comment at 200 chars; it is added after CommentTextWatcher, so
        // it is notified after that watcher on each change.
        final LengthLimitWatcher limitWatcher = new LengthLimitWatcher(200);
        commentEdit.addTextChangedListener(limitWatcher);
        commentEdit.setOnMentionInputListener(new MentionInputListener(this));
        backView = findViewById(R.id.dynamic_back);
        backView.setOnClickListener(this);
        avartView = findViewById(R.id.dynamic_avatar_img);
        avartView.setOnClickListener(this);
        onlineContainer = findViewById(R.id.user_online);
        nicknameView = findViewById(R.id.dynamic_nickname);
        postTimeView = findViewById(R.id.dynamic_post_time);
        followView = findViewById(R.id.active_follow_status);
        followView.setOnClickListener(this);
        menuView = findViewById(R.id.dynamic_menu);
        menuView.setOnClickListener(this);

        StatsBuilder builder = new StatsBuilder(this);
        builder.callback = new MomentCallback(this);
        emojiView = findViewById(R.id.emoji_toggle_iv);
        emojiView.setOnClickListener(this);
        View emojiRoot = findViewById(R.id.layou_comment_edit);
        // The emoji popup is anchored to the comment layout and built against commentEdit; all
        // four show, dismiss and keyboard events go to MomentActionListener instances.
        EmojiPopup.EmojiPopupBuilder emojiBuilder = new EmojiPopup.EmojiPopupBuilder(emojiRoot);
        emojiBuilder.popupShownListener = new MomentActionListener(this);
        emojiBuilder.popupDismissListener = new MomentActionListener(this);
        emojiBuilder.keyboardCloseListener = new MomentActionListener(this);
        emojiBuilder.keyboardOpenListener = new MomentActionListener(this);
        emojiBuilder.animationStyle = R.style.emj_fade_animation_style;
        emojiPopup = emojiBuilder.build(commentEdit);

        if (viewModel != null) {
            // The observer is bound to this activity's lifecycle and registered before the server
            // request is sent.
            viewModel.getLiveData().observe(this, new DynamicObserver(this));
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Builds the tracking key the same way as the launcher, with this mask; a missing
            // extra leaves trackingId at -1, and onDestroy then removes nothing.
            byte[] extraKey = {};
            byte[] mask = {64, -32};
            int i = 0;
            int j = 0;
            while (i < extraKey.length) {
                if (j >= 2) {
                    j = 0;
                }
                extraKey[i] ^= mask[j];
                i++;
                j++;
            }
            trackingId = intent.getIntExtra(new String(extraKey, StandardCharsets.UTF_8), -1);
            dynamicBean = (DynamicBean) intent.getSerializableExtra(EXTRA_BEAN);
            positionIndex = intent.getIntExtra(EXTRA_POSITION, -1);
            // A bean in the intent takes precedence over EXTRA_FEED_ID, and its feed id, source
            // and sourceExtra are copied out. For example, launchWithFeedId(ctx, "abc", 3) leaves
            // dynamicBean null, feedId "abc" and positionIndex 3.
            if (dynamicBean == null) {
                feedId = intent.getStringExtra(EXTRA_FEED_ID);
            } else {
                feedId = dynamicBean.getFeed_id();
                source = dynamicBean.getSource();
                sourceExtra = dynamicBean.getSourceExtra();
            }
            // Without a feed id there is nothing to load, so the screen closes; even when a bean
            // was passed, the item is fetched again from the server.
            if (TextUtils.isEmpty(feedId)) {
                finish();
            } else {
                showLoading();
                getDynamicBeanFromServer(feedId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tracker entry is only removed when an id arrived with the intent.
        if (trackingId != -1) {
            int initState = TrackerHolder.initState;
            TrackerHolder.Tracker.instance.remove(trackingId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer restarts on every resume, and onStop reports the elapsed interval with scene
        // code 2, so each resume and stop pair yields one duration report.
        enterTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        DynamicStatReporter.reportDuration(enterTime, System.currentTimeMillis(), 2, positionIndex);
    }

    public long enterTime;


    @Override
    public void onClick(View v) {
        if (v == backView) {
            finish();
        } else if (v == avartView) {
            // The profile opens only once the bean and its author are known.
            if (dynamicBean != null && dynamicBean.getUser() != null) {
                ConfigService configService = AppServices.getInstance().configService;
                String uid = dynamicBean.getUser().getUid();
                Objects.requireNonNull((ConfigServiceImpl) configService);
                BaseAnchorAct.launch(this, uid,
                        null, 0, true);
            }
        } else if (v == menuView) {
            // The flag is set even when there is no bean or the dialog is not shown.
            isReportOp = true;
            if (dynamicBean != null && dynamicBean.getUser() != null) {
                // The second argument is true when the author is the signed-in account, so the
                // menu can differ for the user's own posts.
                Dialog dialog = ReportDialogs.createMoreDialog(this,
                        TextUtils.equals(dynamicBean.getUser().getUid(), AccountManager2.instance.getAccount().uid),
                        new ReportCallback(this));
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else if (v == followView) {
            LikeManager.follow(dynamicBean, MomentConfig.followScene, new LikeClickListener(this));
        } else if (v == postView) {
            // The bottom box only relays text: it copies the untrimmed text into the comment
            // fragment's own edit box, lets the fragment send it, then clears itself. Blank or
            // whitespace-only input is ignored, and nothing happens before commentFragment is set.
            if (commentFragment != null) {
                String content = commentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    commentFragment.commentEdit.setText(commentEdit.getText()
                            .toString());
                    commentFragment.sendComment();
                    commentEdit.setText("");
                }
            }
        } else if (v == topView || v == tabLayout) {
            // A tap on the header or the tabs closes the keyboard.
            hideSoftKeyboard();
        } else if (v == atView) {
            Objects.requireNonNull((ConfigServiceImpl) AppServices.getInstance().configService);
            MsgContactActivity.startForResult(this, REQUEST_CODE_AT_USER);
        } else if (v.getId() == R.id.emoji_toggle_iv) {
            if (emojiPopup != null) {
                emojiPopup.toggle();
            }
            Objects.requireNonNull((UtilService) ServiceRegistry.utilService);
            StatReporter2.report(8001);
        }
    }

    /**
     * Set to true when a picked user is inserted as a mention.
     */
    public boolean atInserted;

    /**
     * Empties the box and restores the default hint; it returns without effect if called before
     * commentEdit is bound.
     */
    public void clearCommentInput() {
        if (commentEdit == null) {
            return;
        }
        commentEdit.setText("");
        commentEdit.setAppHint(AppContextHolder.getInstance().getString(R.string.say_something));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The whole method is skipped once the activity is finishing or destroyed, including the
        // forwarding to fragments.
        if (!(isFinishing() || isDestroyed() || activityDestroyed)) {
            if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_AT_USER) {
                // The nickname and uid result keys are built like the tracking key, by XOR-ing
                // byte i with mask[i % mask.length].
                byte[] nicknameKey = {};
                byte[] nicknameMask = {-125, -111};
                int i1 = 0;
                int j1 = 0;
                while (i1 < nicknameKey.length) {
                    if (j1 >= nicknameMask.length) {
                        j1 = 0;
                    }
                    nicknameKey[i1] ^= nicknameMask[j1];
                    i1++;
                    j1++;
                }
                String nickname = data.getStringExtra(new String(nicknameKey, StandardCharsets.UTF_8));
                byte[] uidKey = {};
                byte[] uidMask = {2, 95};
                int i2 = 0;
                int j2 = 0;
                while (i2 < uidKey.length) {
                    if (j2 >= uidMask.length) {
                        j2 = 0;
                    }
                    uidKey[i2] ^= uidMask[j2];
                    i2++;
                    j2++;
                }
                String uid = data.getStringExtra(new String(uidKey, StandardCharsets.UTF_8));
                // A mention is only inserted when both the nickname and the uid came back
                // non-empty.
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(uid)) {
                    String atNickname;
                    boolean notAtSelf = true;
                    // notAtSelf stays true only when the nickname is not already among the box's
                    // mentions, which keeps the same user from being mentioned twice.
                    ArrayList<String> atNickList = (ArrayList<String>) commentEdit.getMentionList(true);
                    for (int i = 0; i < atNickList.size(); i++) {
                        if (TextUtils.equals(nickname, atNickList.get(i))) {
                            notAtSelf = false;
                            break;
                        }
                    }
                    if (notAtSelf) {
                        final DynamicAtBean atBean = new DynamicAtBean();
                        atBean.setAtType(1);
                        atBean.setNickName(nickname);
                        atBean.setUser_id(uid);
                        atNickname = nickname;
                        atInserted = true;
                        // The mention bean is stored in the fragment's atUsers under the nickname;
                        // if the fragment or its map is not ready, the text is still inserted
                        // without it.
                        if (commentFragment != null && commentFragment.atUsers != null) {
                            commentFragment.atUsers.put(atNickname, atBean);
                        }
                        Editable editable = commentEdit.getText();
                        int cursor = commentEdit.getSelectionStart();
                        // The loop runs once, so the one-byte prefix is XORed with prefixMask[0]
                        // only.
                        byte[] prefixBytes = {-2};
                        byte[] prefixMask = {-66, -10};
                        int i3 = 0;
                        int j3 = 0;
                        while (i3 < 1) {
                            if (j3 >= 2) {
                                j3 = 0;
                            }
                            prefixBytes[i3] ^= prefixMask[j3];
                            i3++;
                            j3++;
                        }
                        // Inserts the prefix, the nickname and U+2005, a four-per-em space, at the
                        // cursor, then focuses the box.
                        editable.insert(cursor, new StringBuilder().append(new String(prefixBytes, StandardCharsets.UTF_8)).append(nickname).append('\u2005').toString());
                        commentEdit.requestFocus();
                    }
                }
            }

            // Every result, including the mention result, is forwarded to all attached fragments,
            // unless the fragment manager has already saved its state.
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null && !fm.isStateSaved()) {
                List<Fragment> fragList = fm.getFragments();
                if (fragList != null && fragList.size() > 0) {
                    for (int i = 0; i < fragList.size(); ++i) {
                        Fragment frag = fragList.get(i);
                        frag.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    /**
     * Sends a FeedRequest for the id; the outcome goes to a FeedCallback that wraps a
     * ResponseCallback bound to this activity.
     */
    private void getDynamicBeanFromServer(String feedId) {
        FeedCallback mCallback = new FeedCallback(this, new ResponseCallback(this));
        FeedRequest httpRequest = new FeedRequest(feedId, mCallback);
        HttpManager.getInstance().send(httpRequest);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!(isFinishing() || isDestroyed() || activityDestroyed)) {
            FragmentManager fm = getSupportFragmentManager();
            // Request code 2 opens the report dialog only when it follows a menu tap, and the flag
            // is reset first so the same tap cannot open it twice.
            if (requestCode == 2 && isReportOp) {
                isReportOp = false;
                ReportAndAppealDialog dialog = new ReportAndAppealDialog(this);
                AccountInfo accountInfo = new AccountInfo();
                UserInfo userInfo = dynamicBean.getUser();
                // The account fields are copied only when the bean has an author; otherwise the
                // dialog receives an empty AccountInfo.
                if (userInfo != null) {
                    accountInfo.nickname = userInfo.getNickname();
                    accountInfo.face = userInfo.getFace();
                    accountInfo.uid = userInfo.getUid();
                    accountInfo.shortId = userInfo.getShort_id();
                }
                dialog.reportListener = new ReportListener() {
                    @Override
                    public void onResult(Object tag) {
                        // A report result logs a click stat with action 7 for this item and
                        // position.
                        DynamicStatReporter.reportDynamicClick(dynamicBean, 7, positionIndex, 1);
                    }
                };
                dialog.setData(accountInfo, dynamicBean.getFeed_id(),
                        accountInfo.uid, 13, accountInfo.uid, null, 0, "");
                // The dialog is only shown while fragment transactions can still be committed.
                if (fm != null && !fm.isStateSaved()) {
                    dialog.showDialog(fm, ReportAndAppealDialog.class.getName());
                }
            } else if (fm != null && !fm.isStateSaved()) {
                List<Fragment> fragList = fm.getFragments();
                if (fm != null && fragList.size() > 0) {
                    for (int i = 0; i < fragList.size(); ++i) {
                        Fragment frag = fragList.get(i);
                        frag.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
            }
        }
    }

    /**
     * Holds -1 when no tracking id was passed in.
     */
    public int trackingId = -1;

    /**
     * Puts this activity's current bean into the shared static DynamicLiveData instance and makes
     * that instance the view model's live data. It does nothing when viewModel is null. Because
     * the instance is shared, the most recent call decides which bean it holds.
     */
    public static void bindDynamicLiveData(MomentDetaileActivity activity) {
        if (activity.viewModel != null) {
            int initState = DynamicLiveData.initState;
            DynamicLiveData liveData = DynamicLiveData.LiveDataSingleton.instance;
            liveData.setBean(activity.dynamicBean);
            activity.viewModel.liveData = liveData;
        }
    }

    /**
     * Caps an Editable at maxLength chars as the text changes. It trims the newest inserted chars,
     * located through endPos, rather than the end of the text, and it avoids leaving half of a
     * surrogate pair at the cut.
     */
    public static class LengthLimitWatcher implements
            TextWatcher {

        /**
         * Compared with Integer.toHexString of the last allowed char; its bytes are XOR-decoded
         * once at class load with a repeating two-byte mask.
         */
        public static final String SPECIAL_CHAR_HEX;
        public int maxLength;
        /**
         * The end of the most recent inserted range, set to start + count by onTextChanged;
         * afterTextChanged deletes backwards from this position.
         */
        public int endPos = 0;
        /**
         * While locked, lockedLength holds the text length at which input was frozen, and later
         * edits past it are cut back to it.
         */
        public boolean locked = false;
        public int lockedLength = 0;
        public int changeStart = 0;

        static {
            byte[] hexBytes = {};
            byte[] mask = {102, 94};
            int i = 0;
            int j = 0;
            while (i < hexBytes.length) {
                if (j >= mask.length) {
                    j = 0;
                }
                hexBytes[i] ^= mask[j];
                i++;
                j++;
            }
            SPECIAL_CHAR_HEX = new String(hexBytes, StandardCharsets.UTF_8);
        }

        /**
         * A negative limit is clamped to 0.
         */
        public LengthLimitWatcher(int len) {
            if (len < 0) {
                len = 0;
            }
            maxLength = len;
        }

        /**
         * True when the text has reached maxLength and the char at maxLength - 1 is a high
         * surrogate or matches SPECIAL_CHAR_HEX, meaning a cut at maxLength would split a pair.
         * For example, with maxLength 200 and an emoji at 199 and 200, this returns true.
         */
        public final boolean endsWithSplitChar(Editable s) {
            return s.length() >= maxLength && (
                    Character.isHighSurrogate(s.charAt(maxLength - 1))
                            ||
                            Integer.toHexString(s.charAt(maxLength - 1)).equals(SPECIAL_CHAR_HEX)
            );
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Pasting 5 chars at 198 gives endPos 203 and changeStart 198. Deletions made by this
            // watcher re-enter here with count 0, which sets endPos to the deletion start.
            endPos = start + count;
            changeStart = start;
        }

        // keeps the text within maxLength without cutting a surrogate pair in half
        @Override
        public void afterTextChanged(Editable s) {
            // The bulk path handles large pastes: the text is more than 10 chars over the limit
            // and the insert ends past the limit. For example, with maxLength 200 and 215 chars
            // ending at endPos 215, chars 200 to 215 are deleted unless a lock or a split pair
            // applies.
            if (s.length() > maxLength + 10 &&
                    maxLength >= 0 && endPos >= 0 &&
                    maxLength < endPos && endPos <= s.length()) {
                // An earlier lock at a length above the limit wins, and the text is cut back to
                // that length.
                if (lockedLength > maxLength) {
                    s.delete(lockedLength, endPos);
                    return;
                }
                if (endsWithSplitChar(s)) {
                    removeSplitSurrogate(s);
                } else {
                    s.delete(maxLength, endPos);
                }
            }
            // The text is locked when an insert runs past the limit, did not start exactly at it,
            // and leaves half of a surrogate pair at maxLength - 1; the current length is then
            // recorded so the pair is not split.
            if (endPos > maxLength && changeStart != maxLength
                    && (Character.isHighSurrogate(s.charAt(maxLength - 1))
                    || Character.isLowSurrogate(s.charAt(maxLength - 1)))
                    && lockedLength == 0 && !locked) {
                lockedLength = s.length();
                locked = true;
            } else if (endPos < lockedLength && locked && lockedLength > 0) {
                lockedLength = 0;
                locked = false;
            }

            if (locked) {
                while (s.length() > lockedLength && lockedLength < endPos) {
                    // endPos - (endPos - lockedLength) is simply lockedLength, so each pass
                    // deletes from the locked length up to endPos.
                    int start = endPos - (endPos - lockedLength);
                    s.delete(start, endPos);
                }
                return;
            }

            // This char-by-char path removes one char at a time from just before endPos. For
            // example, with maxLength 200 and 3 chars typed at 199, endPos is 202; index 201 is
            // deleted, then index 200, leaving 200 chars.
            while (s.length() > maxLength) {
                if (endsWithSplitChar(s)) {
                    removeSplitSurrogate(s);
                    break;
                }

                // The loop stops when nothing of the insert is left to trim.
                if (endPos <= 0) {
                    break;
                }
                endPos--;
                s.delete(endPos, endPos + 1);
            }
        }

        public final void removeSplitSurrogate(Editable s) {
            // keep the text up to the first low surrogate at or after maxLength, drop the rest
            for (int i = maxLength; i < endPos; i++) {
                // For example, with maxLength 200, endPos 210 and the first low surrogate at 200,
                // chars 201 to 210 are deleted, leaving 201 chars so the pair at 199 and 200 stays
                // whole.
                if (Character.isLowSurrogate(s.charAt(i))) {
                    s.delete(i + 1, endPos);
                    break;
                }
            }
        }
    }

}
