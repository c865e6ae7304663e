/*
 * Renders one weekly-card offer item in one of two tiers and one of two modes. The tier is chosen
 * by whether data.rank equals 100, and the mode (pay or receive) by comparing data.avatar with
 * typeTag. setData stores the bean in the shared `data` field, then runs six fill steps in a fixed
 * order: background, corner badges, today's two gifts, the three-gift panel, the action button and
 * the countdown. Every step re-reads `data` and isReceiveMode, so the field must be assigned
 * before they run. A click forwards data.rank to OnItemToDialogListener.toPay or toGet. The
 * countdown timer, held on WeeklyCountDownView, is replaced on each setData and cancelled on
 * detach.
 */
package com.torrovex.video.chat.presenter.norvilor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.KeyedValueHelpers;
import com.app.LocaleUtil;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimerBase;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyListInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyGiftInfoBean$Result;

/**
 * 周卡活动样式B
 */
public class LMWeeklyTestBItem extends ConstraintLayout {
    /**
     * Value that isReceiveMode compares with data.avatar; an exact, case-sensitive match puts the
     * item in receive mode.
     */
    public static final String typeTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")); // 领取模式
    /**
     * Set through setItemToDialogListener and may stay null, in which case a click only reports
     * its action code and tracks the tap.
     */
    public OnItemToDialogListener dialogListener;
    /**
     * Kept for ResourcesCompat.getFont when the title typeface is chosen in the two gift-panel
     * steps.
     */
    public final Context context;

    //背景
    public final LMCommonImageView bgImage;
    /**
     * The fg1 views plus getGift1/2 form the first panel, which shows two gifts. In pay mode these
     * come from day 0, and in receive mode from the current day.
     */
    public final LMCommonImageView fg1Image;
    public final LMCommonImageView fg2Image;
    public final LMTextView fg1Title;
    public final LMCommonImageView getGift1Image;
    public final LMCommonImageView getGift2Image;
    public final LMTextView getGift1Num;
    public final LMTextView getGift2Num;
    public final LMTextView fg2Title;
    /**
     * The getAllGift1-3 and gift1-3Name views are the three-gift list that setGiftAllUiData fills
     * only in pay mode, alongside payBeforeLayout.
     */
    public final LMCommonImageView getAllGift1Image;
    public final LMTextView gift1Name;
    public final LMTextView getAllGift1Num;
    public final LMCommonImageView getAllGift2Image;
    public final LMTextView gift2Name;
    public final LMTextView getAllGift2Num;
    public final LMCommonImageView getAllGift3Image;
    public final LMTextView gift3Name;
    public final LMTextView getAllGift3Num;
    //支付前
    public final ConstraintLayout payBeforeLayout;
    //支付后
    public final ConstraintLayout payAfterLayout;
    /**
     * allTitle gets its text in both modes, while the allGift1-3 images and names and gift1-3Num
     * are filled only in receive mode, alongside payAfterLayout.
     */
    public final LMTextView allTitle;
    public final LMCommonImageView allGift1Image;
    public final LMTextView allGift1Name;
    public final LMTextView gift1Num;
    public final LMCommonImageView allGift2Image;
    public final LMTextView allGift2Name;
    public final LMTextView gift2Num;
    public final LMCommonImageView allGift3Image;
    public final LMTextView allGift3Name;
    public final LMTextView gift3Num;
    /**
     * updateButton sets the button's enabled state and image, and btPrice carries the button's
     * text.
     */
    public final LMCommonImageView button;
    public final LMTextView btPrice;
    /**
     * Shown only in pay mode by setBtUiData; receive mode hides it with GONE.
     */
    public final LMCommonImageView coinImage;
    /**
     * hotImage and offImage are toggled by setCornerUiData according to tier and mode.
     */
    public final LMCommonImageView hotImage;
    public final LMTextView returnText;
    public final LMCommonImageView offImage;
    /**
     * Not final because onDetachedFromWindow sets it to null. From then on setCountDownTime
     * returns at its null check.
     */
    public WeeklyCountDownView countDownView;


    /**
     * Last bean passed to setData and null until then. The fill steps return early while it is
     * null, and isReceiveMode then reports pay mode.
     */
    public WeeklyListInfoBean data;
    /**
     * Day indexes run from 0, so index 6 is the last day. In receive mode, setBtUiData treats a
     * claimed day 6 or any index of 7 or more as expired.
     */
    public static final int MAX_DAY = 7;



    /**
     * Inflates layout_weekly_b into this view, then binds every child by id. An id missing from
     * that layout leaves its field null, and only some of the fill methods check their views for
     * null.
     */
    public LMWeeklyTestBItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_weekly_b, this);
        //初始化控件属性
        bgImage = findViewById(R.id.view_bg);
        fg1Image = findViewById(R.id.iv_1_fg);
        fg2Image = findViewById(R.id.iv_2_fg);
        fg1Title = findViewById(R.id.tv_fg1_title);
        getGift1Image = findViewById(R.id.iv_get_gift1);
        getGift2Image = findViewById(R.id.iv_get_gift2);
        getGift1Num = findViewById(R.id.tv_get_gift1_num);
        getGift2Num = findViewById(R.id.tv_get_gift2_num);
        fg2Title = findViewById(R.id.tv_fg2_title);
        getAllGift1Image = findViewById(R.id.iv_get_all_gift1);
        gift1Name = findViewById(R.id.tv_gift1_name);
        getAllGift1Num = findViewById(R.id.tv_get_all_gift1_num);
        getAllGift2Image = findViewById(R.id.iv_get_all_gift2);
        gift2Name = findViewById(R.id.tv_gift2_name);
        getAllGift2Num = findViewById(R.id.tv_get_all_gift2_num);
        getAllGift3Image = findViewById(R.id.iv_get_all_gift3);
        gift3Name = findViewById(R.id.tv_gift3_name);
        getAllGift3Num = findViewById(R.id.tv_get_all_gift3_num);
        payBeforeLayout = findViewById(R.id.cl_pay_before);
        payAfterLayout = findViewById(R.id.cl_pay_after);
        allTitle = findViewById(R.id.tv_all_title);
        allGift1Image = findViewById(R.id.iv_all_gift1);
        allGift1Name = findViewById(R.id.tv_all_gift1_name);
        gift1Num = findViewById(R.id.tv_gift1_num);
        allGift2Image = findViewById(R.id.iv_all_gift2);
        allGift2Name = findViewById(R.id.tv_all_gift2_name);
        gift2Num = findViewById(R.id.tv_gift2_num);
        allGift3Image = findViewById(R.id.iv_all_gift3);
        allGift3Name = findViewById(R.id.tv_all_gift3_name);
        gift3Num = findViewById(R.id.tv_gift3_num);
        button = findViewById(R.id.iv_button);
        btPrice = findViewById(R.id.tv_bt_price);
        coinImage = findViewById(R.id.iv_coin);
        hotImage = findViewById(R.id.iv_hot);
        returnText = findViewById(R.id.tv_return);
        offImage = findViewById(R.id.iv_off);
        countDownView = findViewById(R.id.view_down_time);


        // The mode is read at click time, so a click follows the latest setData. It does not
        // follow the mode that was in effect when the listener was attached.
        button.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                //根据领取按钮状态跳转
                if (!isReceiveMode()) {
                    //支付
                    if (dialogListener != null && data != null) {
                        // Pay path. The rank of the current bean is passed through unchanged, for
                        // example 100 for the 100 tier.
                        dialogListener.toPay(data.rank);
                    }
                    // Reported even when the listener or data is null. With data null,
                    // isReceiveMode returns false, so a tap before setData lands in this pay
                    // branch.
                    ActionReporter.reportCode(1779);
                } else {
                    //领取
                    if (dialogListener != null && data != null) {
                        dialogListener.toGet(data.rank);
                    }
                    ActionReporter.reportCode(1780);
                }
                // Tracking call paired with the @SensorsDataInstrumented annotation. It runs last
                // on both branches.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



    }

    /**
     * 当前语言是否匹配
     */
    public static boolean isLocaleMatch() {
        // Builds a Locale from the decoded language tag and keeps only its language. That language
        // is compared case-insensitively with the default locale's language. A match selects the
        // pixel_digivolve font for titles, and any other language falls back to DEFAULT_BOLD.
        String b_lang = new Locale(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).getLanguage();
        return LocaleUtil.getDefaultLocale().getLanguage().equalsIgnoreCase(b_lang);
    }




    /**
     * 按钮数据
     */
    private void setBtUiData(boolean is100) {
        // In receive mode the day index data.score is looked up in data.counts, where 0 means
        // claimable and 1 means claimed. With counts [1,1,0,0,0,0,0] and score 2, entry 2 is 0, so
        // the button shows an enabled Claim. With score 3 and counts[3]=1, 3 < 6 holds, so it
        // shows a disabled Claimed. With score 6 and counts[6]=1, the second test fails (6 < 6 is
        // false) and the third matches, so it shows Expired. Any score of 7 or more also shows
        // Expired. Cases that match none of the three tests, such as a negative score, leave the
        // button as it was.
        if (data == null) return;
        if (button == null) return;

        if (isReceiveMode()) { //领取状态
            coinImage.setVisibility(GONE);
            List<Integer> states = this.data.counts;
            int currentDay = this.data.score;
            // coinImage is already hidden at this point, so a null counts list returns with the
            // coin gone but the button text untouched.
            if (states == null) return;
            //天数计算
            if (currentDay >= 0 && currentDay < states.size() && states.get(currentDay) == 0) {
                //领取
                updateButton(ResourceManager.getInstance().getString(R.string.weekly_b_claim), true, is100);
            } else if (currentDay >= 0 && currentDay < states.size() - 1 &&
                    states.get(currentDay) == 1) {
                //已领取
                updateButton(ResourceManager.getInstance().getString(R.string.weekly_b_claimed), false, is100);
            } else if ((currentDay == MAX_DAY - 1 && currentDay < states.size()
                    && states.get(currentDay) == 1) || (currentDay >= MAX_DAY)) {
                //已过期
                updateButton(ResourceManager.getInstance().getString(R.string.weekly_b_expired), false, is100);
            }
        } else { //非领取状态
            //支付金币
            coinImage.setVisibility(VISIBLE);
            // In pay mode the text is built by BeanHelper.appendResourceString from
            // weekly_card_bt_desc and the rank, and the button is always enabled.
            updateButton(BeanHelper.appendResourceString(ResourceManager.getInstance(), R.string.weekly_card_bt_desc, new StringBuilder().append(data.rank)), true, is100);
        }
    }


    /**
     * 边角图区数据(根据档位和领取状态显示不同标记)
     */
    private void setCornerUiData(boolean is100) {
        // Only returnText is checked for null, although hotImage and offImage are also used below.
        if (returnText == null) return;
        // The 100 tier shows a green value badge, with the hot and off marks in pay mode only.
        // INVISIBLE keeps the hot mark's space in the layout, while GONE drops the off mark's
        // space.
        if (is100) {
            AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),returnText);
            returnText.setBackgroundResource(R.drawable.bg_weekly_b_green);
            returnText.setText(R.string.weekly_b_100_value);
            if (isReceiveMode()) {
                hotImage.setVisibility(INVISIBLE);
                offImage.setVisibility(GONE);
            } else {
                hotImage.setVisibility(VISIBLE);
                hotImage.loadImageRes(R.drawable.weekly_b_hot);
                offImage.setVisibility(VISIBLE);
                offImage.loadImageRes(R.drawable.weekly_b_off);
            }
        } else {
            // Any rank other than 100 takes this branch and shows a white limited badge. The hot
            // mark is always invisible here.
            returnText.setTextColor(Color.WHITE);
            returnText.setBackgroundResource(R.drawable.bg_weekly_b_500);
            returnText.setText(R.string.weekly_b_500_limited);
            hotImage.setVisibility(INVISIBLE);
            if (isReceiveMode()) {
                offImage.setVisibility(GONE);
            } else {
                // Only the image is swapped. Visibility is not set, so the mark keeps whatever
                // visibility the layout or an earlier call gave it.
                offImage.loadImageRes(R.drawable.weekly_b_value);
            }
        }
    }



    /**
     * 倒计时
     */
    private void setCountDownTime(boolean is100) {
        // A non-positive timestamp returns before anything changes. The view's visibility and any
        // running timer are then left as they were.
        if (data == null) return;
        if (countDownView == null) return;
        if (data.timestamp <= 0L) return;

        countDownView.setVisibility(VISIBLE);
        //取消旧的计时器
        WeeklyCountDownView oldView = countDownView;
        // The old timer is cancelled and cleared first. Otherwise two timers would tick against
        // the same view after a repeated setData.
        CountDownTimerBase oldTimer = oldView.countDownTimer;
        if (oldTimer != null) {
            oldTimer.cancel();
            oldView.countDownTimer = null;
        }
        // data.timestamp is treated as seconds and scaled to milliseconds, so 3600 becomes
        // 3,600,000.
        countDownView.setCountDown(data.timestamp * 1000L, is100); //设置倒计时
        //启动新的计时器,每秒回调一次
        WeeklyCountDownView timerView = countDownView;
        (timerView.countDownTimer = new WeeklyCountDownView$1(timerView, timerView.remainingMillis, 1000L)).start();
        // With no time left, the display is forced to all zeros.
        if (timerView.remainingMillis <= 0L) {
            timerView.setDisplayedTime(0L, 0L, 0L, 0L);
        }
    }




    /**
     * 弹窗二区数据
     * 1.正常模式: 显示支付前布局
     * 2.领取模式: 显示支付后布局
     */

    private void setGiftAllUiData(boolean is100) {
        // The gifts list must hold exactly three entries. The panel visibility is switched before
        // that check, so bad data shows the right panel with whatever content it held before.
        if (data == null) return;
        if (fg2Title == null) return;
        List<WeeklyGiftInfoBean$Result> giftAlls = data.gifts;
        //根据语言进行字体设置
        if (!isLocaleMatch()) {
            fg2Title.setTypeface(Typeface.DEFAULT_BOLD);
            allTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.pixel_digivolve);
            fg2Title.setTypeface(typeface);
            allTitle.setTypeface(typeface);
        }

        // Both tiers set the same title text. They differ only in the count background,
        // bg_weekly_card_num here and the _500 variant below.
        if (is100) {
            fg2Title.setText(R.string.weekly_b_500_title);
            AnchorSubJsonUtils.setTextColorFromLookup("", "",  StringDecryptor.decrypt("", ""),fg2Title);
            allTitle.setText(R.string.weekly_b_500_title);
            // The title color comes from Color.parseColor, which throws IllegalArgumentException
            // for a string it cannot parse.
            allTitle.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            if (!isReceiveMode()) { //正常模式
                //显示弹窗组件-正常样式
                payBeforeLayout.setVisibility(VISIBLE);
                payAfterLayout.setVisibility(GONE);
                // Pay mode fills the getAllGift views. Entries 0, 1 and 2 of the list map to slots
                // 1, 2 and 3 in order.
                if (giftAlls == null || giftAlls.size() != 3) return; //数据不对时跳出
                    //礼物
                    WeeklyGiftInfoBean$Result giftResult1 = giftAlls.get(0);
                    getAllGift1Image.loadImage(-1, giftResult1.getGiftImg());
                    // Each count label is a decoded prefix followed by getGiftNum.
                    getAllGift1Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult1.getGiftNum());
                    getAllGift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
                    gift1Name.setText(giftResult1.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),gift1Name);
                    WeeklyGiftInfoBean$Result giftResult2 = giftAlls.get(1);
                    getAllGift2Image.loadImage(-1, giftResult2.getGiftImg());
                    getAllGift2Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult2.getGiftNum());
                    getAllGift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
                    gift2Name.setText(giftResult2.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),gift2Name);
                    WeeklyGiftInfoBean$Result giftResult3 = giftAlls.get(2);
                    getAllGift3Image.loadImage(-1, giftResult3.getGiftImg());
                    getAllGift3Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult3.getGiftNum());
                    getAllGift3Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
                    gift3Name.setText(giftResult3.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),gift3Name);
            } else { //领取模式
                //显示弹窗组件-领取样式
                payBeforeLayout.setVisibility(GONE);
                payAfterLayout.setVisibility(VISIBLE);
                // Receive mode fills the allGift and gift*Num views, which belong to the
                // payAfterLayout side, in the same slot order.
                if (giftAlls == null || giftAlls.size() != 3) return; //数据不对时跳出
                    //礼物
                    WeeklyGiftInfoBean$Result giftResult1 = giftAlls.get(0);
                    allGift1Image.loadImage(-1, giftResult1.getGiftImg());
                    gift1Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult1.getGiftNum());
                    gift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
                    allGift1Name.setText(giftResult1.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),allGift1Name);
                    WeeklyGiftInfoBean$Result giftResult2 = giftAlls.get(1);
                    allGift2Image.loadImage(-1, giftResult2.getGiftImg());
                    gift2Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult2.getGiftNum());
                    gift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
                    allGift2Name.setText(giftResult2.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),allGift2Name);
                    WeeklyGiftInfoBean$Result giftResult3 = giftAlls.get(2);
                    allGift3Image.loadImage(-1, giftResult3.getGiftImg());
                    gift3Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult3.getGiftNum());
                    gift3Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
                    allGift3Name.setText(giftResult3.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),allGift3Name);
            }
        } else { //500档
            fg2Title.setText(R.string.weekly_b_500_title);
            AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),fg2Title);
            allTitle.setText(R.string.weekly_b_500_title);
            allTitle.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            if (!isReceiveMode()) { //正常模式
                //显示弹窗组件-正常样式
                payBeforeLayout.setVisibility(VISIBLE);
                payAfterLayout.setVisibility(GONE);
                // Same filling as the 100-tier pay branch, except that each count label takes the
                // bg_weekly_card_num_500 background.
                if (giftAlls == null || giftAlls.size() != 3) return; //数据不对时跳出
                    //礼物
                    WeeklyGiftInfoBean$Result giftResult1 = giftAlls.get(0);
                    getAllGift1Image.loadImage(-1, giftResult1.getGiftImg());
                    getAllGift1Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult1.getGiftNum());
                    getAllGift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                    gift1Name.setText(giftResult1.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),gift1Name);
                    WeeklyGiftInfoBean$Result giftResult2 = giftAlls.get(1);
                    getAllGift2Image.loadImage(-1, giftResult2.getGiftImg());
                    getAllGift2Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult2.getGiftNum());
                    getAllGift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                    gift2Name.setText(giftResult2.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),gift2Name);
                    WeeklyGiftInfoBean$Result giftResult3 = giftAlls.get(2);
                    getAllGift3Image.loadImage(-1, giftResult3.getGiftImg());
                    getAllGift3Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult3.getGiftNum());
                    getAllGift3Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                    gift3Name.setText(giftResult3.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),gift3Name);
            } else { //领取模式
                //显示弹窗组件-领取样式
                payBeforeLayout.setVisibility(GONE);
                payAfterLayout.setVisibility(VISIBLE);
                // Receive-mode filling for this tier mirrors the 100-tier branch, again with the
                // _500 count backgrounds.
                if (giftAlls == null || giftAlls.size() != 3) return; //数据不对时跳出
                    //礼物
                    WeeklyGiftInfoBean$Result giftResult1 = giftAlls.get(0);
                    allGift1Image.loadImage(-1, giftResult1.getGiftImg());
                    gift1Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult1.getGiftNum());
                    gift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                    allGift1Name.setText(giftResult1.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),allGift1Name);
                    WeeklyGiftInfoBean$Result giftResult2 = giftAlls.get(1);
                    allGift2Image.loadImage(-1, giftResult2.getGiftImg());
                    gift2Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult2.getGiftNum());
                    gift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                    allGift2Name.setText(giftResult2.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),allGift2Name);
                    WeeklyGiftInfoBean$Result giftResult3 = giftAlls.get(2);
                    allGift3Image.loadImage(-1, giftResult3.getGiftImg());
                    gift3Num.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + giftResult3.getGiftNum());
                    gift3Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                    allGift3Name.setText(giftResult3.getGiftName());
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),allGift3Name);
            }
        }
    }


    /**
     * 弹窗一区数据
     * 1.正常模式: 展示第一组礼物
     * 2.领取模式: 按当前天数展示对应礼物
     */
    private void setTodayGiftUiData(boolean is100) {
        // Fills the first panel with exactly two gifts. Pay mode always shows group 0 of
        // giftGroups, while receive mode shows the group at index data.score.
        if (data == null) return;
        if (fg1Title == null) return;
        //根据语言进行字体设置
        if (!isLocaleMatch()) {
            fg1Title.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.pixel_digivolve);
            fg1Title.setTypeface(typeface);
        }

        if (is100) {
            fg1Title.setText(R.string.weekly_b_100_title);
            AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),fg1Title);
            // The count backgrounds are set by tier before the data checks below. They therefore
            // update even when the gift data is rejected.
            getGift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
            getGift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
        } else {
            fg1Title.setText(R.string.weekly_b_100_title);
            AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""),fg1Title);
            getGift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
            getGift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
        }
        List<List<WeeklyGiftInfoBean$Result>> weekGiftLists = data.giftGroups; //每日礼物
        int currentDay = data.score; //当前天数


        // A null or empty giftGroups list leaves both gift slots unchanged, with only the title
        // and backgrounds refreshed.
        if (weekGiftLists == null || weekGiftLists.size() == 0) {
            return; //数据不对时跳出
        }
        if (!isReceiveMode()) { //正常模式
            List<WeeklyGiftInfoBean$Result> giftResults = weekGiftLists.get(0);
            // Each day's group must hold exactly two gifts; any other size leaves the slots
            // unchanged.
            if (giftResults == null || giftResults.size() != 2) {
                return; //数据不对时跳出
            }
            //第一个礼物
            WeeklyGiftInfoBean$Result giftResult1 = giftResults.get(0);
            getGift1Image.loadImage(-1, giftResult1.getGiftImg());
            StringBuilder gift1Builder = new StringBuilder();
            // The decoded prefix is appended into the builder, and the gift count is appended
            // after it to form the label.
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), gift1Builder);
            getGift1Num.setText(gift1Builder.append(giftResult1.getGiftNum()).toString());
            //第二个礼物
            WeeklyGiftInfoBean$Result giftResult2 = giftResults.get(1);
            getGift2Image.loadImage(-1, giftResult2.getGiftImg());
            StringBuilder gift2Builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), gift2Builder);
            getGift2Num.setText(gift2Builder.append(giftResult2.getGiftNum()).toString());
        } else { //领取模式
            //按照天数索引数据
            if (currentDay >= weekGiftLists.size()) {
                return; //数据不对时跳出
            }
            List<WeeklyGiftInfoBean$Result> giftResultAlls = weekGiftLists.get(currentDay); //当前礼物列表
            if (giftResultAlls == null || giftResultAlls.size() != 2) {
                return; //数据不对时跳出
            }
            //第一个礼物
            WeeklyGiftInfoBean$Result giftResult1 = giftResultAlls.get(0);
            getGift1Image.loadImage(-1, giftResult1.getGiftImg());
            StringBuilder gift1Builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), gift1Builder);
            getGift1Num.setText(gift1Builder.append(giftResult1.getGiftNum()).toString());
            //第二个礼物
            WeeklyGiftInfoBean$Result giftResult2 = giftResultAlls.get(1);
            getGift2Image.loadImage(-1, giftResult2.getGiftImg());
            StringBuilder gift2Builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), gift2Builder);
            getGift2Num.setText(gift2Builder.append(giftResult2.getGiftNum()).toString());
        }


    }

    /**
     * 背景数据(100/500)
     */
    private void setViewBgData(boolean is100) {
        // Each tier loads its own images into the same three views, the background and the two
        // panel foregrounds, through RendaBexUtils.
        if (bgImage == null) return;
        if (is100) {
            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), bgImage);
            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), fg1Image);
            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), fg2Image);
        } else {
            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), bgImage);
            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), fg1Image);
            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), fg2Image);
        }
    }




    /**
     * view被移除时移除计时器
     */
    @Override
    public final void onDetachedFromWindow() {
        // Cancelling here stops the timer from ticking once the view leaves the window.
        // countDownView is then cleared, so a later setData skips countdown setup even if the item
        // is reattached.
        super.onDetachedFromWindow();
        WeeklyCountDownView view = countDownView;
        if (view != null) {
            CountDownTimerBase timer = view.countDownTimer;
            if (timer != null) {
                timer.cancel();
                view.countDownTimer = null;
            }
            countDownView = null;
        }
    }

    /**
     * Null data means pay mode.
     */
    public final boolean isReceiveMode() {
        if (data == null) return false;
        String isPayed = data.avatar;
        //是否是领取模式
        return typeTag.equals(isPayed);
    }

    /**
     * A null bean is ignored, and the previous data and UI stay as they were.
     */
    public void setData(WeeklyListInfoBean data) {
        if (data == null) {
            return;
        }
        this.data = data;
        // A rank of 100 gives the 100 tier; 500, or any other value, gives the other tier.
        boolean is100 = 100 == data.rank;

        // The fill steps read only `data` and their own views, not each other's output. They rely
        // only on the assignment above having happened first.
        setViewBgData(is100); //背景
        setCornerUiData(is100); //边角

        setTodayGiftUiData(is100); //弹窗一区数据
        setGiftAllUiData(is100); //弹窗二区数据

        setBtUiData(is100); //按钮
        setCountDownTime(is100); //倒计时
    }

    /**
     * Replaces any earlier listener; passing null makes later clicks only report and track.
     */
    public void setItemToDialogListener(OnItemToDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }




    /**
     * 更新按钮状态
     *
     * @param text 按钮文字
     */
    public final void updateButton(String text, boolean enable, boolean is100) {
        // Image choice: enabled on the 100 tier gives the 100 button, and any disabled state gives
        // the gray button whatever the tier. Enabled on any other tier gives the 500 button, so a
        // Claimed state on the 100 tier shows gray.
        if (button == null || btPrice == null) return;
        // A disabled view does not deliver taps to its click listener. Claimed and Expired buttons
        // therefore never call toGet.
        button.setEnabled(enable);
        if (is100 && enable) {
            button.loadImageRes(R.drawable.weekly_b_100_bt);
        } else if (!enable) {
            button.loadImageRes(R.drawable.weekly_b_gray_bt);
        } else {
            button.loadImageRes(R.drawable.weekly_b_500_bt);
        }
        btPrice.setText(text);
    }


    /**
     * Implemented by the host. toPay is called in pay mode and toGet in receive mode, and each
     * gets the current bean's rank.
     */
    public interface OnItemToDialogListener {

        //去领取
        void toGet(int rank);
        //去支付
        void toPay(int rank);
    }


}
