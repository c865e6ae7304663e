/*
 * Shows the user's level page: the current level, an animated bar for experience toward the next
 * level, and a grid of level rights, each drawn as obtained or not. onCreate builds the views and
 * the rights grid, parseIntent loads level figures from the launching intent, and refreshViews
 * draws them at once. It then sends an account request, whose result arrives through handler as
 * message 801; refreshView copies the returned figures into the shared level fields and redraws.
 * progressAnimator is replaced on every redraw and is cancelled before a new one starts and in
 * onDestroy.
 */
package com.app.user;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.personal.activity.LevelRightDetailActivity;
import com.app.user.view.LMScrollView;
import com.app.user.view.LevelView;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LevelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The five right tables are parallel arrays indexed by grid position, so all of them must keep
     * the same length of ten. The first icon here equals the first negative icon, so that right
     * looks the same whether obtained or not.
     */
    public static final int[] rightPositiveIcons = { R.drawable.levelup_right_positive_lv1_01, R.drawable.guard_gift,
            R.drawable.levelup_right_positive_lv4_02, R.drawable.levelup_right_positive_lv5_02, R.drawable.levelup_right_positive_lv30_01, R.drawable.levelup_right_positive_lv30_02, R.drawable.levelup_right_positive_lv80_01, R.drawable.levelup_right_positive_lv80_02, R.drawable.levelup_right_positive_lv100_01, R.drawable.levelup_right_positive_lv100_02 };
    public static final int[] rightNegativeIcons = { R.drawable.levelup_right_positive_lv1_01, R.drawable.levelup_right_negative_lv3_01,
            R.drawable.levelup_right_negative_lv4_02, R.drawable.levelup_right_negative_lv5_02,
            R.drawable.levelup_right_negative_lv30_01, R.drawable.levelup_right_negative_lv30_02,
            R.drawable.levelup_right_negative_lv80_01, R.drawable.levelup_right_negative_lv80_02,
            R.drawable.levelup_right_negative_lv100_01, R.drawable.levelup_right_negative_lv100_02
    };
    public static final int[] rightNames = { R.string.level_right_lv1_01, R.string.level_right_lv3_01, R.string.level_right_lv4_02, R.string.level_right_lv5_02, R.string.level_right_lv30_01, R.string.level_right_lv30_02, R.string.level_right_lv80_01, R.string.level_right_lv80_02, R.string.level_right_lv100_01, R.string.level_right_lv100_02 };
    /**
     * The level number shown under each right's icon, formatted with R.string.level_info.
     */
    public static final int[] rightValues = { 1, 3, 4, 5, 30, 30, 80, 80, 100, 100 };
    /**
     * Bit index passed with the current account's bannerUrl2 to AccountInfo.hasBitFlag to decide
     * whether a right is obtained; entries sharing an index, such as the two level-30 rights with
     * 5, always show the same state.
     */
    public static final int[] rightLevelIndexes = { 0, 1, 2, 3, 5, 5, 6, 6, 7, 7 };
    public long level;
    public long totalExp;
    public long nextLevelExp;
    public long expGained;
    public long currentLevelExp;
    public long levelRange;// 当前等级经验（总值）
    public float levelProgress;// 当前等级经验进度
    public ValueAnimator progressAnimator;
    public View titleBar;
    public BaseImageView levelEndImage;
    public ServerFrescoImage levelIcon;
    public LevelView levelView;
    public LinearLayout[] prerogativeItems;
    public LMTextView levelNumText, expInfo;
    public LMTextView levelEndText;
    public TextView[] prerogativeNames;
    public LMTextView levelStartText;
    public BaseImageView[] prerogativeIcons;
    public TextView[] prerogativeLevels;
    public static final String extraTotalExp = StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String extraNextLevelExp = StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String extraLevel = StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String extraCurrentLevelExp = StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String extraStringValue = StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    static {
        ObfuscatedStrings.init();
        StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * A Handler built while the activity is constructed binds to the main looper, so the request
     * callback's result is applied to views on the UI thread.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Loading is hidden for any result code, but the page is redrawn only when arg1 is 1.
            if (msg.what == 801) {
                hideLoading();
                if (msg.arg1 == 1) {
                    AccountInfo account = (AccountInfo) msg.obj;
                    if (null != account) {
                        // The fetched account takes login type and countL2 from the current
                        // account before saving, so those local values survive the overwrite.
                        account.loginType.value = AccountManager2.instance.getCurrentAccount().loginType.value;
                        account.loginType.thirdPartyLogin = AccountManager2.instance.getCurrentAccount().loginType.thirdPartyLogin;
                        account.countL2 = AccountManager2.instance.getCurrentAccount().countL2;
                        AccountManager2.instance.saveAccount(account);
                    }
                    refreshView(account);
                }
            }
        }
    };

    /**
     * Opens the level page as a URL that ends with the current user id; a null context does
     * nothing.
     */
    public static void startLevelActivity(Context context) {
        if (context == null)
            return;
        StringBuilder url = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", com.vk.sdk.api.model.b.m(url, "", ""), url);
        ActivityAct.start(context, url.append(AccountManager2.instance.getUserId()).toString());
    }

    /**
     * Byte codes for the entry point of the page; only FROM_UPLIVE is checked here, against
     * transitionType in the level-raise click.
     */
    public static class PageFrom {
        public static final byte FROM_MY_PAGE_LEVEL_ITEM = 1;//从我的页面等级栏进入
        public static final byte FROM_MY_PAGE_LEVEL_ICON = 2;//从我的页面等级标签进入
        public static final byte FROM_CARD_LEVEL_ICON = 3;//从卡片等级角标进入
        public static final byte FROM_CARD_LETTER_ICON = 4;//从卡片信件角标进入
        public static final byte FROM_OTHER_PAGE_LETTER_ICON = 5;
        public static final byte FROM_SYS_LETTER_CHAT = 6;
        public static final byte FROM_CHECK_IN = 7;//查看等级权益
        public static final byte FROM_UPLIVE = 8;//从upLive进入查看等级权益
        public static final byte FROM_LEVELUP_DIALOG = 9;//弹窗
        // 100 from 广告deeplink
        public static final byte FROM_AD_DEEPLINK = 100;
        // 99 from fb deeplink
        public static final byte FROM_FB_DEEPLINK = 99;
    }

    /**
     * Cancels any running progress animation first, because refreshViews starts a new animator and
     * two would both write levelView.
     */
    private void refreshView(AccountInfo account) {
        if (null == account) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        level = account.level;
        // Total, next-level and current-level experience come from the account's createTime,
        // createTime2 and balanceLong fields.
        totalExp = account.createTime;
        nextLevelExp = account.createTime2;
        currentLevelExp = account.balanceLong;
        refreshViews();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back button is handled; the tracking call still runs for every click.
        if (v.getId() == R.id.backIv) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        finish();
        findViewById(R.id.backIv).setOnClickListener(this);

        titleBar = findViewById(R.id.titleTopRl);
        levelIcon = findViewById(R.id.levelIv);
        levelNumText = findViewById(R.id.levelNumTv);
        expInfo = findViewById(R.id.expInfo);
        levelView = findViewById(R.id.levelView);
        levelStartText = findViewById(R.id.levelStart);
        levelEndText = findViewById(R.id.levelEnd);
        // Level-raise button: from UpLive it just closes the page; otherwise it opens a random
        // playable live video from the home cards, or starts a live stream when none is found.
        findViewById(R.id.levelRaise).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (transitionType == PageFrom.FROM_UPLIVE) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                HomePageDataMgr instance = HomePageDataMgr.getInstance();
                HomePageDataMgr.DataType mainHomeData = HomePageDataMgr.DataType.HOME_PAGE;
                int lastCardIndex = instance.getLastCardIndex(StringDecoder.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (lastCardIndex > 0) {
                    List<VideoDataInfo> videoDataInfos = new ArrayList<>();
                    // Checks card positions 0 to lastCardIndex - 1 and keeps only videos whose
                    // status is 0; for example, lastCardIndex 4 with two such videos gives a
                    // random pick between those two.
                    for (int lastCardIndex2 = 0; lastCardIndex2 < lastCardIndex; lastCardIndex2++) {
                        HomePageDataMgr instance2 = HomePageDataMgr.getInstance();
                        HomePageDataMgr.DataType liveRoom = HomePageDataMgr.DataType.LIVE_ROOM;
                        String s1 = StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        VideoDataInfo firstVideoAt = instance2.getFirstVideoAt(liveRoom, s1, lastCardIndex2);
                        if (firstVideoAt != null && firstVideoAt.getStatus() == 0) {
                            videoDataInfos.add(firstVideoAt);
                        }
                    }
                    int size = videoDataInfos.size();
                    if (size > 0) {
                        // Seeding with the current time makes the pick differ between clicks;
                        // nextInt(size) always returns a valid index because size is above zero
                        // here.
                        VideoDataInfo videoDataInfo = videoDataInfos.get(new Random(System.currentTimeMillis()).nextInt(size));
                        if (videoDataInfo != null) {
                            LiveVideoPlayerFragment.launchVideoPlayer(LevelActivity.this, videoDataInfo, null, null, 38);
                        }
                    } else {
                        UpLiveActivity.start(LevelActivity.this, null, 10);
                    }
                } else {
                    UpLiveActivity.start(LevelActivity.this, null, 10);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.level_prerogative_container);
        prerogativeItems = new LinearLayout[rightPositiveIcons.length];
        prerogativeIcons = new BaseImageView[rightPositiveIcons.length];
        prerogativeNames = new TextView[rightPositiveIcons.length];
        prerogativeLevels = new TextView[rightPositiveIcons.length];
        LinearLayout horiRootView = null;
        // Builds the rights grid three per row: i % 3 == 0 at 0, 3, 6 and 9 opens a new row, so
        // ten rights give four rows with one item in the last.
        for (int i = 0; i < rightPositiveIcons.length; i++) {
            // 每行放三个权益
            if (i % 3 == 0) {
                horiRootView = new LinearLayout(this);
                horiRootView.setOrientation(LinearLayout.HORIZONTAL);
                // The row is added before its layout params are changed, because getLayoutParams
                // returns the params that addView assigned.
                linearLayout.addView(horiRootView);
                ((LinearLayout.LayoutParams) horiRootView.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout.LayoutParams) horiRootView.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((LinearLayout.LayoutParams) horiRootView.getLayoutParams()).topMargin = DisplayUtils.dipToPxRounded(16.0F);
            }
            prerogativeItems[i] = (LinearLayout) LayoutInflater.from(LevelActivity.this).inflate(R.layout.level_prerogative_item, null);
            horiRootView.addView(prerogativeItems[i]);
            ((LinearLayout.LayoutParams) prerogativeItems[i].getLayoutParams()).width = DisplayUtils.computeScreenWidth() / 3;
            prerogativeIcons[i] = (BaseImageView) prerogativeItems[i].findViewById(R.id.prerogative_icon);
            prerogativeNames[i] = (TextView) prerogativeItems[i].findViewById(R.id.prerogative_name);
            prerogativeLevels[i] = (TextView) prerogativeItems[i].findViewById(R.id.prerogative_level);
            // The click reads the level, grid index and obtained flag from tags set by
            // refreshViews, so refreshViews must run before any cell can be tapped.
            prerogativeItems[i].setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long id = (long) v.getTag(R.id.level_value);
                    int index = ((int) v.getTag(R.id.level_right_id));
                    boolean flag = (boolean) v.getTag(R.id.level_right_got);
                    Context context = getApplicationContext();
                    String sextraValue = LevelRightDetailActivity.EXTRA_VALUE;
                    if (context != null) {
                        Intent intent = createIntent(context, LevelRightDetailActivity.class, (byte) 1);
                        // The level is stored as a long tag and narrowed to int for the detail
                        // page.
                        intent.putExtra(LevelRightDetailActivity.EXTRA_VALUE, (int) id);
                        intent.putExtra(LevelRightDetailActivity.EXTRA_LEVEL, index);
                        intent.putExtra(LevelRightDetailActivity.EXTRA_GOT_FLAG, flag);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
         LMScrollView levelScroll= (LMScrollView) findViewById(R.id.scrollView);
        // Fades the title bar in with scrolling: y is clamped to 0..320 and divided by 320, so y =
        // 160 gives alpha 0.5 and y = 500 gives 1.
        levelScroll.setScrollChangedListener(new LMScrollView.LMScrollViewChangedListener() {
            @Override
            public void onLMScrollViewScrollChanged(LMScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (titleBar != null) {
                    if (titleBar.getVisibility() != View.VISIBLE) {
                        titleBar.setVisibility(View.VISIBLE);
                    }
                    titleBar.setAlpha(y < 0 ? 0 : (y > 320 ? 320 : y) * 1.0f / 320);
                }
            }
        });

        // Must be found before refreshViews, which resizes it; the rights arrays built above are
        // likewise read there.
        levelEndImage = findViewById(R.id.level_end_im);
        // Intent figures are drawn at once so the page shows data while the account request is
        // pending.
        parseIntent();
        refreshViews();
        showLoading();
        // The callback only posts its code and result to handler, leaving all view work to the
        // main thread.
        AccountRequests.follow(AccountManager2.instance.getUserId(), new ResultCallback() {
            @Override
            public void onResult(int resultcode, Object result) {
                Message msg = handler.obtainMessage();
                msg.what = 801;
                msg.arg1 = resultcode;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Stops the update listener from driving levelView after the activity is gone.
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            // Missing extras default to 0, which leaves the bar empty until the account result
            // arrives.
            totalExp = intent.getLongExtra(extraTotalExp, 0L);
            nextLevelExp = intent.getLongExtra(extraNextLevelExp, 0L);
            level = intent.getLongExtra(extraLevel, 0L);
            currentLevelExp = intent.getLongExtra(extraCurrentLevelExp, 0L);
            intent.getStringExtra(extraStringValue);
        }
        return super.parseIntent();
    }

    /**
     * Derives progress from the level fields and redraws every part of the page; it starts a new
     * animator without stopping the old one, so callers must cancel a running one first, as
     * refreshView does.
     */
    public final void refreshViews() {
        // Experience earned within the current level, clamped at zero; for example, totalExp 1500
        // and currentLevelExp 1000 give 500.
        expGained = totalExp - currentLevelExp;
        expGained = expGained <= 0L ? 0L : expGained;
        // 当前等级经验（总值）
        levelRange = nextLevelExp - currentLevelExp;
        // With nextLevelExp 2000 and currentLevelExp 1000 the range is 1000, so the bar ends at
        // 500 / 1000 = 0.5; a non-positive range falls back to currentLevelExp.
        levelRange = levelRange > 0L ? levelRange : currentLevelExp;
        levelIcon.loadImage(3, AccountInfo.levelTitle(level));
        levelNumText.setAppText(ResourceManager.getInstance().formatString(R.string.level_info, String.valueOf(level)));
        expInfo.setAppText(ResourceManager.getInstance().formatString(
                R.string.level_exp_detail,
                android.support.v4.media.a_2.n(new StringBuilder(), expGained, ""),
                android.support.v4.media.a_2.n(new StringBuilder(), levelRange, ""))
        );
        levelStartText.setAppText(ResourceManager.getInstance().formatString(R.string.level_info, String.valueOf(level)));
        // At level 100 or above the end label is left empty instead of showing a next level.
        if (level >= 100) {
            // 最高等级为100
            levelEndText.setAppText("");
        } else {
            levelEndText.setAppText(ResourceManager.getInstance().formatString(R.string.level_info, String.valueOf(level + 1L)));
        }
        for (int i = 0; i < rightPositiveIcons.length; i++) {
            // Each right's state comes from the current account held by AccountManager2, not from
            // the account passed to refreshView.
            boolean flag = AccountInfo.hasBitFlag(rightLevelIndexes[i], AccountManager2.instance.getCurrentAccount().bannerUrl2);
            prerogativeItems[i].setTag(R.id.level_right_got, Boolean.valueOf(flag));
            prerogativeItems[i].setTag(R.id.level_value, Long.valueOf(level));
            prerogativeItems[i].setTag(R.id.level_right_id, Integer.valueOf(i));
            prerogativeIcons[i].setImageResource(flag ? rightPositiveIcons[i] : rightNegativeIcons[i]);
            prerogativeNames[i].setText(rightNames[i]);
            // Obtained rights use dark text and an orange level tag; others are grey with the
            // negative background.
            prerogativeNames[i].setTextColor(flag ? 0xff333333 : 0xff999999);
            prerogativeLevels[i].setText(ResourceManager.getInstance().formatString(R.string.level_info, android.support.v4.media.a_2.p(new StringBuilder(), "", rightValues[i])));
            prerogativeLevels[i].setTextColor(flag ? 0xFFF5AE45 : 0xff999999);
            prerogativeLevels[i].setBackgroundResource(flag ? R.drawable.level_item_bg : R.drawable.level_item_negative_bg);
        }
        // Animates from 0 to expGained in absolute experience; the listener divides by levelRange
        // to get the 0..1 fraction for levelView.
        progressAnimator = ValueAnimator.ofFloat(0f, expGained);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // With levelRange 0 the division is skipped and levelProgress keeps its last
                // value.
                if (levelRange != 0) {
                    levelProgress = value * 1.0f / levelRange;
                }
                levelView.setProgress(levelProgress);
            }
        });
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1000);
        // The bar fills linearly over one second after a 200 ms delay.
        progressAnimator.setStartDelay(200);
        progressAnimator.start();
        // 为了适配比例
        BitmapFactory.Options bgOptions = new BitmapFactory.Options();
        // Only the drawable's dimensions are read, no pixels, to size the tail image.
        bgOptions.inJustDecodeBounds = true;
        BitmapUtils.decodeResource(R.drawable.level_tail, bgOptions, true);
        int screenWidth = DisplayUtils.computeScreenWidth();
        // Scales the tail image to the screen width while keeping its aspect ratio; a 750 x 300
        // image on a 1080-pixel-wide screen gives scale 1.44, 1080 x 432.
        float scale = screenWidth / (float) bgOptions.outWidth * 1.0f;
        int imgHeight = (int) (bgOptions.outHeight * scale);
        int imgWidht = (int) (bgOptions.outWidth * scale);
        // The new size is written into the existing layout params object of levelEndImage.
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) levelEndImage.getLayoutParams();
        param.width = imgWidht;
        param.height = imgHeight;
    }
}
