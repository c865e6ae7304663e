/*
 * Shows the detail page for one level right. parseIntent first reads a level value, a right index
 * and a got flag from the launching intent. onCreate then looks up text and images by that index
 * in the LevelActivity tables and in the parallel resource arrays here. It scales the images to
 * the screen width, shows a phone line for indices 6 and 8 once the value reaches a threshold, and
 * shows either the got layout or the raise layout. The raise button opens a random live room from
 * home page data with status 0, or opens UpLiveActivity when none qualifies.
 */
package com.app.user.personal.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.LevelActivity;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Random;

public class LevelRightDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These three keys are also read by parseIntent, so whoever starts this activity must put its
     * extras under the same keys.
     */
    public static final String EXTRA_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_LEVEL = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_GOT_FLAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Holds the user's level value. It is compared with 80 for index 6 and with 100 for index 8 to
     * decide whether the phone line gets text.
     */
    public int levelValue;
    /**
     * Index shared by LevelActivity.rightNames, LevelActivity.rightValues and every resource array
     * below, so all of them must stay the same length and order.
     */
    public int levelIndex;
    /**
     * Chooses between detailGotLayout and levelRaiseLayout; the two are always shown one at a
     * time.
     */
    public boolean gotFlag;

    /**
     * These view references are bound in onCreate before parseIntent runs and are filled only
     * inside the do-block.
     */
    public LMTextView titleLeftText;
    public LMTextView detailTipText;
    public LMTextView detailNameText;
    public LMTextView detailDesMoreText;
    public ViewGroup detailImageLayout;
    public BaseImageView detailImageBg;
    public BaseImageView detailImageIcon;
    public LMTextView detailTelText;
    public ViewGroup levelRaiseLayout;
    public ViewGroup detailGotLayout;

    /**
     * 等级描述
     */
    public final int[] detailDescResIds = {
            R.string.level_right_lv1_01_des,
            -1,
            R.string.level_right_lv4_02_des,
            R.string.level_right_lv5_02_des,
            R.string.level_right_lv30_01_des,
            R.string.level_right_lv30_02_des,
            R.string.level_right_lv80_01_des,
            R.string.level_right_lv80_02_des,
            R.string.level_right_lv100_01_des,
            R.string.level_right_lv100_02_des};

    /**
     * 等级描述补充
     */
    public final int[] detailDescMoreResIds = {
            R.string.level_right_lv1_01_des_more,
            R.string.level_right_lv3_01_des,
            R.string.level_right_lv4_02_des_more,
            -1,
            -1,
            -1,
            R.string.level_right_lv80_01_des_more,
            -1,
            R.string.level_right_lv100_01_des_more,
            -1};

    /**
     * 等级背景图
     */
    public final int[] bgImageResIds = {};
    /**
     * 等级icon
     */
    public final int[] iconResIds = {};


    /**
     * Decodes only the image bounds, so no pixel memory is allocated. It multiplies both sides by
     * sx and writes size and margins into the view's existing params object. The parent must be a
     * FrameLayout, or the cast throws ClassCastException. Example: a 300x200 image with sx 1.2
     * becomes 360x240.
     */
    public static void fitImageView(BaseImageView imageView,
                                    int id, float sx, int marginLeft, int marginTop) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapUtils.decodeResource(id, opt, true);

        // The int cast truncates, so 301 * 0.5 = 150.5 becomes 150 pixels.
        int w = (int) (opt.outWidth * sx);
        int h = (int) (opt.outHeight * sx);
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) imageView.getLayoutParams();
        params.width = w;
        params.height = h;
        params.setMarginStart(marginLeft);
        params.topMargin = marginTop;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back image and the raise button are handled; any other id falls through to the
        // tracking call alone.
        int id = v.getId();
        if (id == R.id.img_left) {//返回
            finish();

        } else if (id == R.id.levelRaise) {
            // The returned value is used as a count: positions 0 to n-1 are scanned, and a value
            // of 0 or less goes straight to UpLiveActivity.
            int liveroomListId = HomePageDataMgr.getInstance().getLastCardIndex(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (liveroomListId > 0) {
                ArrayList<VideoDataInfo> tmpList = new ArrayList<>();
                for (int i = 0; i < liveroomListId; i++) {
                    VideoDataInfo info = HomePageDataMgr.getInstance().getFirstVideoAt(
                            HomePageDataMgr.DataType.LIVE_ROOM,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), i);
                    // Skips empty positions and keeps only entries whose status is 0.
                    if (info != null && info.getStatus() == 0) {
                        tmpList.add(info);
                    }
                }
                int listSize = tmpList.size();
                if (listSize > 0) {
                    // The generator is seeded with the current time and picks uniformly. With
                    // three candidates, nextInt(3) returns 0, 1 or 2.
                    VideoDataInfo videoDataInfo = tmpList.get(
                            new Random(System.currentTimeMillis()).nextInt(listSize));
                    if (videoDataInfo != null) {
                        LiveVideoPlayerFragment.launchVideoPlayer(this, videoDataInfo, null, null, 38);
                    }
                } else {
                    // Reached when entries existed but none was non-null with status 0.
                    UpLiveActivity.start(this, null, 11);
                }
            } else {
                UpLiveActivity.start(this, null, 11);
            }
        }

        // Runs after every branch, including the back click that has already called finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_detail);

        finish();
        {
            BaseImageView imageView = (BaseImageView) findViewById(R.id.img_left);
            imageView.setOnClickListener(this);

            this.titleLeftText = (LMTextView) findViewById(R.id.title_left);
            LMTextView detailTitleText = (LMTextView) findViewById(R.id.detail_title);
            this.detailTipText = (LMTextView) findViewById(R.id.detail_tip);
            this.detailNameText = (LMTextView) findViewById(R.id.detail_name);
            this.detailDesMoreText = (LMTextView) findViewById(R.id.detail_desmore);
            this.detailImageLayout = (ViewGroup) findViewById(R.id.detail_image_layout);
            this.detailImageBg = (BaseImageView) findViewById(R.id.detail_image_bg);
            this.detailImageIcon = (BaseImageView) findViewById(R.id.detail_image_icon);
            this.detailTelText = (LMTextView) findViewById(R.id.detail_tel);
            this.detailGotLayout = (ViewGroup) findViewById(R.id.detail_got_layout);
            this.levelRaiseLayout = (ViewGroup) findViewById(R.id.level_raise_layout);

            LMTextView levelRaise = (LMTextView) findViewById(R.id.levelRaise);
            levelRaise.setOnClickListener(this);
        }

        // Must run before the do-block, because every lookup below is indexed by levelIndex.
        parseIntent();
        // The do/while(false) wrapper lets the break skip all remaining filling when bgImageResIds
        // has no entries.
        do {
            if (bgImageResIds.length == 0) {
                break;
            }

            titleLeftText.setAppText(LevelActivity.rightNames[levelIndex]);

            // Builds the tip by formatting level_right_got with the rightValues entry for this
            // index, turned into a string.
            detailTipText.setAppText(ResourceManager.getInstance().formatString(R.string.level_right_got,
                    android.support.v4.media.a_2.p(new StringBuilder(), "",
                            LevelActivity.rightValues[levelIndex])));

            detailNameText.setAppText(LevelActivity.rightNames[levelIndex]);

            {//detailDesMoreText

                // The text is hidden only when both ids are -1. Index 1 shows only its extra text
                // with no leading newline. Index 3 shows its description followed by a trailing
                // newline.
                if (detailDescMoreResIds[levelIndex] == -1 && detailDescResIds[levelIndex] == -1) {
                    detailDesMoreText.setVisibility(View.GONE);
                } else {
                    detailDesMoreText.setVisibility(View.VISIBLE);
                    StringBuilder sb = new StringBuilder();
                    if (detailDescResIds[levelIndex] != -1) {
                        sb.append(ResourceManager.getInstance().getString(detailDescResIds[levelIndex]));
                        sb.append("\n");
                    }
                    if (detailDescMoreResIds[levelIndex] != -1) {
                        sb.append(ResourceManager.getInstance().getString(detailDescMoreResIds[levelIndex]));
                    }
                    detailDesMoreText.setAppText(sb.toString());
                }
            }

            {//detailImageLayout

                if (bgImageResIds[levelIndex] != -1) {
                    detailImageLayout.setVisibility(View.VISIBLE);

                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inJustDecodeBounds = true;
                    BitmapUtils.decodeResource(bgImageResIds[levelIndex],
                            opt, true);
                    // Scales images to the screen width minus 20dp. For example, a 1080px screen
                    // at density 3 gives 1080 - 60 = 1020, so a 510px-wide image gets sx = 2.0. A
                    // zero outWidth would make sx infinite.
                    float sx = (DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(20.f)) /
                            (1.f * opt.outWidth);

                    // Index 7 shows both background and icon. Indices 0, 1, 2 and 4 show both,
                    // placed at the top-left. Indices 3 and 5 show only the background. Any other
                    // index hides the whole image layout.
                    switch (levelIndex) {
                        case 7:
                            detailImageBg.setVisibility(View.VISIBLE);
                            detailImageBg.setImageResource(bgImageResIds[levelIndex]);
                            detailImageIcon.setVisibility(View.VISIBLE);
                            detailImageIcon.setImageResource(iconResIds[levelIndex]);

                            fitImageView(detailImageBg,
                                    bgImageResIds[levelIndex], sx,
                                    0, 0);
                            // Starts the icon at half the screen width, minus half of an 80dp
                            // width scaled by sx, minus 16dp. At density 3 with sx 2: 540 - 240 -
                            // 48 = 252 pixels. The top margin is half the screen height.
                            fitImageView(detailImageIcon,
                                    iconResIds[levelIndex], sx,
                                    (int) (DisplayUtils.computeScreenWidth() / 2 -
                                            DisplayUtils.dipToPxRounded(160.f / 2f) *
                                                    sx / 2.f -
                                            DisplayUtils.dipToPxRounded(16.f)),
                                    DisplayUtils.computeScreenHeight() / 2);
                            break;
                        case 0:
                        case 1:
                        case 4:
                        case 2:
                        case 3:
                        case 5:
                            detailImageBg.setVisibility(View.VISIBLE);
                            detailImageBg.setImageResource(bgImageResIds[levelIndex]);
                            if ((levelIndex == 4 || levelIndex == 2) ||
                                    (levelIndex == 1 || levelIndex == 0)) {

                                detailImageIcon.setVisibility(View.VISIBLE);
                                detailImageIcon.setImageResource(iconResIds[levelIndex]);
                                fitImageView(detailImageBg,
                                        bgImageResIds[levelIndex], sx,
                                        0, 0);
                                // Both branches of the start-margin expression give 0. The top
                                // margin is 0 for indices 0 and 1 and 25dp for indices 2 and 4.
                                fitImageView(detailImageIcon,
                                        iconResIds[levelIndex], sx,
                                        (levelIndex == 4 || levelIndex == 2) ?
                                                0 : 0,
                                        (levelIndex == 1 || levelIndex == 0) ?
                                                0 : DisplayUtils.dipToPxRounded(25f));
                            } else {
                                detailImageIcon.setVisibility(View.GONE);
                                fitImageView(detailImageBg,
                                        bgImageResIds[levelIndex], sx,
                                        0, 0);
                            }
                            break;
                        default:
                            detailImageLayout.setVisibility(View.GONE);
                            break;
                    }

                } else {
                    detailImageLayout.setVisibility(View.GONE);
                }
            }
            {//detailTelText
                String tel = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                // For indices 6 and 8, the view stays visible and gets either the prefixed phone
                // text or an empty string. Every other index hides the view instead.
                if (levelIndex == 6) {
                    if (levelValue >= 80) {
                        detailTelText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")).concat(tel));
                    } else {
                        detailTelText.setAppText("");
                    }

                } else if (levelIndex == 8) {
                    if (levelValue >= 100) {
                        detailTelText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")).concat(tel));
                    } else {
                        detailTelText.setAppText("");
                    }
                } else {
                    detailTelText.setVisibility(View.GONE);
                }
            }

            // The got state and the raise button never show together.
            detailGotLayout.setVisibility(gotFlag ? View.VISIBLE : View.GONE);
            levelRaiseLayout.setVisibility(gotFlag ? View.GONE : View.VISIBLE);

        } while (false);

    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            levelValue = intent.getIntExtra(EXTRA_VALUE, 0);
            levelIndex = intent.getIntExtra(EXTRA_LEVEL, 0);
            gotFlag = intent.getBooleanExtra(EXTRA_GOT_FLAG, false);
        }

        return super.parseIntent();
    }
}
