/*
 * Shows one moment with a collapsible header, tabbed lists, and a comment box with @mentions,
 * emoji and a 200-character cap. onCreate reads either a full DynamicBean or only a feed id from
 * the intent and wires the views and listeners. It then fetches the feed by id, or finishes at
 * once when there is no id. dynamicBean is the shared state: pay, subscribe and report callbacks
 * change it in place, and refreshLiveData pushes it into the view model. Activity and permission
 * results are handled here first and, apart from the report case, are then forwarded to the
 * attached fragments.
 */
package com.app.follow.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.dynamic.fragment.DynamicRewardFragment;
import com.app.follow.DynamicActions;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.card.DynamicTopView;
import com.app.follow.card.MomentTopViewHolder;
import com.app.follow.fragment.CommentFragment;
import com.app.follow.fragment.LikesFragment;
import com.app.follow.impl.AtUserReceiver;
import com.app.follow.impl.DynamicStatReporter;
import com.app.follow.impl.livedata.DynamicLiveData;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.letter.view.emoji.EmjPopup;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.view.UserAvartView;
import com.app.util.ActivityNavigator;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.CommonEmptyLayout;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.MentionEditText;
import com.app.view.RtlViewPager;
import com.component.view.textview.LMTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情页
 */
public class MomentDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys that the two start methods write and onCreate reads back.
     */
    public static final String SOURCE_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String FEED_ID_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String BEAN_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_FLAG_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * List index passed under DynamicBlockBozhuManager.tag; -1 means none was given, and any other
     * value is removed from that manager in onDestroy.
     */
    public int position = -1;

    /**
     * The moment being shown; onCreate leaves it null when the activity is started by feed id
     * alone.
     */
    public DynamicBean dynamicBean;


    public AppBarLayout appBarLayout;

    public RtlViewPager viewPager;
    public SmartTabLayout tabLayout;

    public LMTextView postButton;
    public MentionEditText commentEdit;
    public BaseImageView atButton;

    public LowMemImageView emojiToggle;
    public EmjPopup emojiPopup;

    public View rewardIcon;

    public LMCommonImageView backButton;

    public DynamicTopView topView;

    //评论or点赞
    /** The detail tabs' pages (comments, likes, rewards) and their titles, in tab order. */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public CommentFragment commentFragment;
    public LikesFragment likesFragment;
    public DynamicRewardFragment rewardFragment;

    /**
     * Handle returned by the buy-gold flow that startBuyGold starts.
     */
    public Object buyGoldTask;

    public final ArrayList mentionNames = new ArrayList();
    public final ArrayList pendingNames = new ArrayList();
    public boolean mentionPending;

    public final String className = getClass().getName();
    /**
     * When true, the next permission result with request code 2 opens the report dialog instead of
     * being forwarded.
     */
    public boolean reportPending = false;

    public String feedId;

    public String categoryC;
    public String categoryD;
    public MomentTopViewHolder headerHelper;
    /**
     * Extra flag from the intent, 0 when the caller passed none.
     */
    public int extraFlagValue = 0;
    public View parentView;
    public DynamicViewModel viewModel;
    public int source;
    /**
     * Set in onResume so that onStop can report how long the page was visible.
     */
    public long resumeTimeMillis;
    public int currentTab;


    /**
     * Starts the page with only a feed id; onCreate then finds no bean and takes feedId from this
     * extra.
     */
    public static void startByFeedId(Context context, int source, String feedId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(FEED_ID_KEY, feedId);
        intent.putExtra(SOURCE_KEY, source);
        context.startActivity(intent);
    }

    /**
     * The bean is read back with getSerializableExtra, and position goes under
     * DynamicBlockBozhuManager.tag for onDestroy.
     */
    public static void startWithBean(Context context, DynamicBean bean, int source, int position, int extraFlag) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(BEAN_KEY, bean);
        intent.putExtra(SOURCE_KEY, source);
        intent.putExtra(DynamicBlockBozhuManager.tag, position);
        intent.putExtra(EXTRA_FLAG_KEY, extraFlag);
        context.startActivity(intent);
    }

    /**
     * Copies the current bean into the DynamicLiveData singleton and attaches it to the view
     * model; does nothing before the view model exists.
     */
    public static void refreshLiveData(MomentDetailActivity activity) {
        if (activity.viewModel != null) {
            DynamicLiveData ld = DynamicLiveData.getInstance();
            ld.setBean(activity.dynamicBean);
            activity.viewModel.liveData = ld;
        }
    }

    /**
     * EventBus main-thread callback for a finished subscription. It builds a subscribed
     * SubscribeAnchorBean from the bought gear's interval type, count and primary price plus the
     * remaining free times. Events without a gear or anchor id are ignored.
     */
    public void onEventMainThread(SubscribeEvent event) {
        if (event == null) {
            return;
        }
        AnchorSubGearInfo subGearInfo = event.gearInfo;
        if (subGearInfo == null) {
            return;
        }
        String anchorId = event.anchorId;
        if(anchorId == null){
            return;
        }
        SubscribeAnchorBean subscribeAnchor = new SubscribeAnchorBean();
        subscribeAnchor.setIs_subscribe(1);
        subscribeAnchor.setIntervalType(subGearInfo.intervalType);
        subscribeAnchor.setInterval_count(subGearInfo.intervalCount);
        subscribeAnchor.setAmount(subGearInfo.paymentInfo.primaryValue);
        subscribeAnchor.setLeft_free_times(event.leftFreeTimes);
        // This takes effect only if anchorId is the author of the shown moment.
        updateSubscribeAnchor(anchorId,subscribeAnchor);
    }

    /**
     * Replaces the bean's subscription info when anchor_id equals the author's uid. For example,
     * on a moment by user "42", an event for "42" updates it and one for "7" is dropped. A missing
     * bean, an empty id or a missing author leaves it unchanged.
     */
    public final void updateSubscribeAnchor(String anchor_id, SubscribeAnchorBean subscribeAnchor) {
        if (dynamicBean == null) {
            return;
        }
        if (TextUtils.isEmpty(anchor_id)) {
            return;
        }

        UserInfo user = dynamicBean.getUser();
        if (user == null) {
            return;
        }

        if (anchor_id.equals(user.getUid())) {
            dynamicBean.setSubscribe_anchor(subscribeAnchor);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_moment_detail);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        Intent intent = getIntent();
        if (intent != null) {
            // The -1 default makes onDestroy skip the removal when no position was passed.
            position = intent.getIntExtra(DynamicBlockBozhuManager.tag, -1);
            dynamicBean = (DynamicBean) intent.getSerializableExtra(BEAN_KEY);
            source = intent.getIntExtra(SOURCE_KEY, -1);
            // When a bean is present, the feed id and the C and D category values come from it;
            // otherwise the id must come from FEED_ID_KEY.
            if (dynamicBean == null) {
                feedId = intent.getStringExtra(FEED_ID_KEY);
            } else {
                feedId = dynamicBean.getFeed_id();
                categoryC = dynamicBean.getC();
                categoryD = dynamicBean.getD();
            }
            extraFlagValue = intent.getIntExtra(EXTRA_FLAG_KEY, 0);
        }
        if (viewModel == null) {
            // The ViewModelProvider scoped to this activity returns the same DynamicViewModel
            // across configuration changes.
            viewModel = new ViewModelProvider(this).get(DynamicViewModel.class);
        }
        backButton =  findViewById(R.id.dynamic_back);
        backButton.setOnClickListener(this);
        ConstraintLayout parentLayout =  findViewById(R.id.dynamic_header);
        headerHelper = new MomentTopViewHolder(parentLayout);
        headerHelper.momentTopCallback = new MomentDetailActivity$11(this);
        appBarLayout =  findViewById(R.id.app_bar);
        parentView =  findViewById(R.id.moment_parent_view);
        topView =  findViewById(R.id.dynamic_top_view);
        topView.setSource(source);
        topView.setOnClickListener(this);
        tabLayout =  findViewById(R.id.moment_detail_tabs);
        tabLayout.setOnClickListener(this);
        viewPager = findViewById(R.id.moment_detaile_viewpager);
        // The comment bar shows the signed-in account's avatar, falling back to default_icon.
        UserAvartView commentAvatarImg = (UserAvartView) findViewById(R.id.comment_avatar_img);
        String face = AccountManager2.instance.getCurrentAccount().face;
        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
        commentAvatarImg.setAvatar(R.drawable.default_icon, face);
        CommonEmptyLayout momentError =  findViewById(R.id.moment_error);
        momentError.setText(ResourceManager.getInstance().getString(R.string.failed_to_load));

        commentEdit =  findViewById(R.id.comment_edit);
        //top句柄初始化
        topView.setMomentOnClickLisner(new MomentDetailActivity$1(this));
        // Listener for paid-content events raised by the top view.
        topView.paidListener = new MomentDetailActivity$2(this);
        commentEdit.setMentionTextColor(R.color.color_0060B8);
        atButton = (BaseImageView) findViewById(R.id.comment_at);
        atButton.setOnClickListener(this);
        postButton = (LMTextView) findViewById(R.id.comment_post);
        postButton.setOnClickListener(this);


        rewardIcon =  findViewById(R.id.edit_reward_icon);
        rewardIcon.setOnClickListener(this);


        commentEdit.addTextChangedListener(new MomentDetailActivity$3(this));
        // Caps the comment box at 200 characters; with isText left true, the length is the plain
        // char count.
        MagicTextLengthWatcher mtw = new MagicTextLengthWatcher(200);
        commentEdit.addTextChangedListener(mtw);

        commentEdit.setOnMentionInputListener(new MomentDetailActivity$4(this));
        // Receives contacts chosen for @mention.
        new AtUserReceiver(this).listener = new MomentDetailActivity$5(this);


        emojiToggle = (LowMemImageView) findViewById(R.id.emoji_toggle_iv);
        emojiToggle.setOnClickListener(this);
        // The emoji popup is anchored on the comment layout and bound to commentEdit; its
        // shown/dismissed and keyboard open/close listeners keep the toggle and the box in step.
        emojiPopup = EmjPopup.Builder
                .fromRootView(findViewById(R.id.layout_comment_edit))
                .setOnEmjPopupShownListener(new MomentDetailActivity$10(this))
                .setOnEmjPopupDismissListener(new MomentDetailActivity$9(this))
                .setOnSoftKeyboardOpenListener(new MomentDetailActivity$8(this))
                .setOnSoftKeyboardCloseListener(new MomentDetailActivity$7(this))
                .setKeyboardAnimationStyle(R.style.emj_fade_animation_style)
                .build(commentEdit);
        if (viewModel != null) {
            // The observer is tied to this activity's lifecycle, so updates stop after
            // destruction.
            viewModel.getLiveData().observe(this, new MomentDetailActivity$19(this));
        }

        // 调接口拉数据
        if (TextUtils.isEmpty(feedId)) {
            // Without a feed id there is nothing to load, so the page closes.
            finish();
        } else {
            showLoading();

            // Loads the moment by id; the result arrives in the MomentDetailActivity$15 callback.
            DynamicActions.fetchDynamic(this, feedId, new MomentDetailActivity$15(this));

        }

    }

    /**
     * uid must not be null, because equals is called on it. Rewarding one's own moment only shows
     * a toast; otherwise the reward dialog opens keyed by the feed id.
     */
    public final void showRewardDialog(String uid, String feedId) {
        //打赏不能为自己
        if (uid.equals(AccountManager2.instance.getUserId())) {
            ToastUtils.showToast(MomentDetailActivity.this, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.string_dynamic_cant_reward_yourself_toast));
            return;
        }
        SetDynamicRewardDialog dialog = new SetDynamicRewardDialog();
        Bundle args = new Bundle();
        args.putString(SetDynamicRewardDialog.DYNAMIC_ID_KEY, feedId);
        dialog.putSavedArguments(args);
        dialog.rewardListener = new MomentDetailActivity$6(this);
        dialog.showDialog(getSupportFragmentManager(), SetDynamicRewardDialog.TAG);
    }

    /** Focuses the comment box and opens the soft keyboard on it. */
    public final void showKeyboard(android.view.View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** A tap on the moment's header or tabs brings the comment list up: the header collapses. */
    public final void scrollToComments() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(false);
        }
    }

    public static void startBuyGold(MomentDetailActivity activity) {
        // Keeps the handle the buy-gold flow returns; its result comes back through
        // MomentDetailActivity$20.
        activity.buyGoldTask = AppGlobals.commonInfo.buyGold(activity, activity.getSupportFragmentManager(), new MomentDetailActivity$20(activity));
    }


    /**
     * Dispatches the back button, post button, header and tabs, and @ button by view identity, and
     * the emoji and reward buttons by id. Every path ends in the analytics click tracking.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        if (v == backButton) {
            finish();
        } else if (v == postButton) {
            //发送评论
            if(commentFragment!=null && !TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                // The text is copied into the comment fragment's own edit box and sent from there,
                // then this box is cleared. Nothing is sent when the box is blank or the fragment
                // is null.
                commentFragment.commentEdit.setText(commentEdit.getText().toString());
                commentFragment.sendComment();
                commentEdit.setText("");
            }

        } else if (v == topView || v == tabLayout) {
            scrollToComments();
        } else if (v == atButton) {
            //选人@
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openMessageContacts(MomentDetailActivity.this);

        } else if (v.getId() == R.id.emoji_toggle_iv) {

            if (emojiPopup != null) {
                emojiPopup.toggle();
            }
            // Reports the emoji toggle action.
            AppGlobals.commonInfo.reportAct(8001);
        } else if (v.getId() == R.id.edit_reward_icon) {
            if (dynamicBean == null) {
                // Tracking is called here because this branch returns before the shared call
                // below.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showRewardDialog(dynamicBean.getUser_id(), dynamicBean.getFeed_id());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Trims an Editable back to maxLength after each edit while trying not to split a surrogate
     * pair or a joined sequence at the cut. With isText true the length is the char count;
     * otherwise printable ASCII counts 1 and every other char counts 2. onTextChanged records
     * where the latest change ended, and afterTextChanged deletes up to that point.
     */
    public static class MagicTextLengthWatcher implements TextWatcher {
        private int maxLength;
        private boolean isText = true;
        /**
         * End of the latest change (start + count); for example, pasting 5 chars at index 198
         * gives 203.
         */
        private int currentEnd = 0;
        private boolean lastEmoji = false;
        /**
         * Text length saved when a change crossed the limit beside a surrogate; while lastEmoji is
         * true, text past it is trimmed.
         */
        private int lastEmojiIndex = 0;
        private int startIndex = 0;
        /**
         * Compared with the hex string of the last char allowed under the limit.
         */
        private static final String JOINER = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        public MagicTextLengthWatcher(int maxLength) {
            setMaxLength(maxLength);
        }

        public MagicTextLengthWatcher(int maxLength, boolean isText) {
            this.isText = isText;
            setMaxLength(maxLength);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentEnd = start + count;
            startIndex = start;
        }


        @Override
        public void afterTextChanged(Editable s) {
            // First pass, for a change that leaves the text more than 10 past the limit and ends
            // beyond it. It deletes from a saved emoji boundary, from just after a surrogate pair,
            // or straight from maxLength to currentEnd. For example, with a limit of 200, pasting
            // 15 chars at 198 gives currentEnd 213, and 200..213 is deleted, leaving 200.
            if (calculateLength(s) > maxLength + 10 && maxLength >= 0 && currentEnd >= 0 && maxLength < currentEnd && currentEnd <= s.length()) {
                if (lastEmojiIndex > maxLength && lastEmojiIndex < currentEnd) {
                    s.delete(lastEmojiIndex, currentEnd);
                    return;
                } else {
                    if (isHighSurrogateOrJoiner(s)) {
                        updateText(s);
                    } else {
                        s.delete(maxLength, currentEnd);
                    }
                }
            }

            // Saves the current length as the boundary when the change crosses the limit and the
            // char at maxLength-1 is a surrogate half. A later change ending before that boundary
            // clears it.
            if (currentEnd > maxLength && startIndex != maxLength && isCharEmoji(s.charAt(maxLength - 1)) && lastEmojiIndex == 0 && !lastEmoji) {
                lastEmojiIndex = s.length();
                lastEmoji = true;
            } else if (currentEnd < lastEmojiIndex && lastEmoji) {
                if (lastEmojiIndex > 0) {
                    lastEmojiIndex = 0;
                    lastEmoji = false;
                }
            }
            if (lastEmoji) {
                // While a boundary is saved, text from it to currentEnd is deleted and normal
                // trimming is skipped; e reduces to lastEmojiIndex.
                while (calculateLength(s) > lastEmojiIndex) {
                    if (lastEmojiIndex >= currentEnd) {
                        break;
                    } else {
                        int e = currentEnd - (currentEnd - lastEmojiIndex);
                        s.delete(e, currentEnd);
                    }
                }
                return;
            }
            // Otherwise, one char is removed at a time from the end of the change until the text
            // fits, with currentEnd moving back each time. For example, typing 2 chars at 199 with
            // a limit of 200 gives currentEnd 201, and index 200 is deleted. A surrogate or joiner
            // at the limit goes to updateText once instead.
            while (calculateLength(s) > maxLength) {
                if (isHighSurrogateOrJoiner(s)) {
                    updateText(s);
                    break;
                } else {
                    if (currentEnd <= 0) {
                        break;
                    }
                    currentEnd--;
                    s.delete(currentEnd, currentEnd + 1);
                }
            }
        }

        public final void setMaxLength(int len) {
            // Negative limits are clamped to 0.
            maxLength = Math.max(len, 0);
        }

        public int calculateLength(CharSequence s) {
            int len = s.length();

            if (isText) {
                return len;
            }

            int count = 0;
            for (int i = 0; i < len; i++) {
                char c = s.charAt(i);
                // Space through tilde, the printable ASCII range, counts as 1.
                if (c >= ' ' && c <= '~') {
                    count++;
                } else {
                    count += 2;
                }
            }

            return count;
        }

        /**
         * True when the text reaches maxLength and the char at maxLength-1 is a high surrogate or
         * its hex code equals JOINER.
         */
        private boolean isHighSurrogateOrJoiner(Editable editable) {
            int length = editable.length();
            if (length >= maxLength) {
                if (Character.isHighSurrogate(editable.charAt(maxLength - 1)) || Integer.toHexString(editable.charAt(maxLength - 1)).equals(JOINER)) {
                    return true;
                }
            }
            return false;
        }

        private void updateText(Editable editable) {
            // Finds the first low surrogate from maxLength within the change and deletes
            // everything after it, keeping that pair whole. For example, with a high surrogate at
            // 199 and a low one at 200, it deletes 201..currentEnd. If there is no low surrogate,
            // nothing changes.
            for (int i = maxLength; i < currentEnd; i++) {
                if (Character.isLowSurrogate(editable.charAt(i))) {
                    editable.delete(i + 1, currentEnd);
                    return;
                }
            }
        }

        public boolean isCharEmoji(char c) {
            // Any UTF-16 surrogate half counts, so every supplementary character is treated as an
            // emoji.
            return Character.isHighSurrogate(c) || Character.isLowSurrogate(c);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases this page's entry in DynamicBlockBozhuManager when a position was passed.
        if (position != -1) {
            DynamicBlockBozhuManager.getInstance().remove(position);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive after finishing or destruction are dropped, including the forwarding
        // to fragments.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (destroyed) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    // A result carrying both a nickname and a uid adds an @mention at the cursor.
                    case 0x201:

                        String nickname = data.getStringExtra(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String uid = data.getStringExtra(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(uid)) {
                            ArrayList queryNames = commentEdit.getMentionList();
                            boolean found = false;
                            // Nicknames already in the box's mention list are skipped, so a user
                            // is not inserted twice.
                            for (int i = 0; i < queryNames.size(); i++) {
                                if (TextUtils.equals(nickname, (CharSequence) queryNames.get(i))) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) {
                                DynamicAtBean atUser = new DynamicAtBean();
                                atUser.setAtType(1);
                                atUser.setNickName(nickname);
                                atUser.setUser_id(uid);
                                mentionPending = true;
                                if(commentFragment != null && commentFragment.atUsers != null){
                                    // Registers the user in the comment fragment's map, keyed by
                                    // nickname.
                                    commentFragment.atUsers.put(nickname,atUser);
                                }
                                commentEdit.getText().insert(commentEdit.getSelectionStart(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + nickname + "");
                                commentEdit.requestFocus();
                            }
                        }
                        break;
                }
            }
        }

        // Every result, handled above or not, is then passed to all attached fragments unless the
        // state is already saved.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.isStateSaved()) {
            return;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Reports the time from the last onResume to now, tagged with the page source.
        DynamicStatReporter.reportDuration(resumeTimeMillis, System.currentTimeMillis(), 2, source);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (destroyed) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Request code 2 with reportPending set opens the report dialog for the moment's author
        // and returns without forwarding. The flag is cleared first, so a repeated result opens
        // nothing.
        if (requestCode == 2 && reportPending) {
            reportPending = false;
            ReportAndAppealDialog reportAndAppealDialog = new ReportAndAppealDialog(this);
            AccountInfo info = new AccountInfo();
            UserInfo userInfo = dynamicBean.getUser();
            if (userInfo != null) {
                info.nickname = userInfo.getNickname();
                info.avatarUrl = userInfo.getFace();
                info.uid = userInfo.getUid();
                info.honorTitle = userInfo.getShort_id();
            }
            reportAndAppealDialog.reportCallback = new MomentDetailActivity$18(this);
            reportAndAppealDialog.setReportArgs(info, false, dynamicBean.getFeed_id(), info.uid, 13, info.uid, null, 0, "", dynamicBean.getPrice());
            // Showing the dialog after the state is saved would make the fragment transaction
            // throw, so it is skipped.
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                reportAndAppealDialog.showDialog(fragmentManager, ReportAndAppealDialog.class.getName());
            }
            return;
        }
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.isStateSaved()) {
            return;
        }
        List<Fragment> fragments = fragmentManager.getFragments();

        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Start of the visible span that onStop reports.
        resumeTimeMillis = System.currentTimeMillis();
    }

}
