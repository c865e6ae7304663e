/*
 * Shows a level bar: start and end level labels, a progress bar of current over total experience,
 * a progress text, an optional exp-times row and a level-change label centred over the current
 * progress point. setProgressStyle must run before setInfo, because setInfo reads
 * style.showProgressTxt and a null style throws NullPointerException. setInfo fills text and
 * progress. It then positions the label through layoutLevelChange when the cached widths and
 * margins are known, or else hides it and hands off to VIPProgressUpdater. The progress bar's
 * first layout also fills those cached widths.
 */
package com.app.user.viplevel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.me_plus.MePlusTagClickListener;
import com.component.view.textview.LMTextView;

/**
 * VIP等级 显示控件，显示等级的文字信息和升降级信息、VIP经历进度条
 * 该view对于style的应用分为两个步骤：style、info
 * 其中先调用setProgressStyle 这方法应用style的样式到布局中
 * 构建完成后再调用setInfo方法应用内容信息
 * 如果info不变的话静态的style值无需重复调用
 */
public class VIPProgressView extends FrameLayout {


    public static final int TYPE_LAYOUT = 0;


    public final TextView levelChangeText;//当前 等级变化显示信息，升降各有背景图，还有 SVIP的 的提示信息

    public final TextView levelStartText;//等级开端，等级结尾的文字 Lv1 ，lv10
    public final TextView levelEndText;//等级开端，等级结尾的文字 Lv1 ，lv10
    public final ProgressBar progressBar;//等级进度条
    public final TextView progressText;//等级进度文字
    public final ViewGroup container;

    public final LMTextView expTimesText;//贵族经验翻倍文案
    public final LinearLayout expLayout;//经验翻倍布局，有贵族经验翻倍文案时显示

    public VIPProgressStyle style;

    public int progressBarWidth;//进度条的整体宽度，用于计算level_change相对位置的显示

    public int levelEndWidth;//等级结尾文字的宽度
    public int maxStartMargin;//等级提示 的相对外部最大左间距
    public int minStartMargin;//最左边的等级提示 的相对外部最小左间距

    public final Context context;


    public VIPProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with attachToRoot true returns the root, so container is this FrameLayout
        // itself, and the child lookups below search the inflated layout.
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_vipprogress, this, true);
        levelChangeText = container.findViewById(R.id.level_change_tv);
        levelStartText = container.findViewById(R.id.level_tv_start);
        levelEndText = container.findViewById(R.id.level_tv_end);
        progressBar = container.findViewById(R.id.progress_bar);
        progressText = container.findViewById(R.id.progress_tv);
        expTimesText = container.findViewById(R.id.tv_vip_exp_times);
        expLayout = container.findViewById(R.id.ll_exp);
        // The listener caches the same widths as VIPProgressUpdater step 0, then removes itself,
        // so the cached values reflect only the first layout of the progress bar.
        if (!isInEditMode()) {
            //仅在非编辑模式下监听布局
            progressBar.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    progressBarWidth = progressBar.getWidth();
                    levelEndWidth = levelEndText.getWidth();
                    maxStartMargin = getWidth() - getPaddingEnd() - levelEndWidth;
                    // Example: start text 40px wide, start padding 10px, 6dp = 18px at density 3
                    // gives 20 + 10 + 18 = 48.
                    minStartMargin = levelStartText.getWidth() / 2 + getPaddingStart() + DisplayUtils.dipToPxRounded(6f);
                    progressBar.removeOnLayoutChangeListener(this);
                }
            });
        }

        expLayout.setOnClickListener(new MePlusTagClickListener(context, 2));
    }


    /**
     * 设置等级信息
     *
     * @param vipLvInfo
     */
    public void setInfo(BaseContent.VipLevelInfo vipLvInfo) {
        // A null info leaves the current display unchanged.
        if (vipLvInfo == null) {
            return;
        }
        if (container == null) {
            return;
        }
        // Super VIPs get a different level prefix; the same prefix goes on both the start and end
        // labels unless the branch below replaces the end one.
        String levelPrefix = vipLvInfo.isSuperVIP()
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        vipLvInfo.getvCardMaxLevelIsSvip();
        // Experience values are cast to int, so the bar's max is totalExp and its progress is
        // currentExp after truncation.
        progressBar.setMax((int) vipLvInfo.getTotalExp());
        progressBar.setProgress((int) vipLvInfo.getCurrentExp());
        levelStartText.setText(new StringBuilder(levelPrefix).append(vipLvInfo.getMinLevel()).toString());
        // A value of 1 marks the top level of the card as SVIP, so the end label uses its own
        // prefix instead of levelPrefix.
        if (vipLvInfo.getvCardMaxLevelIsSvip() == 1) {
            String svipPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            levelEndText.setText(svipPrefix + vipLvInfo.getMaxLevel());
        } else {
            levelEndText.setText(new StringBuilder(levelPrefix).append(vipLvInfo.getMaxLevel()).toString());
        }

        // The change label is shown only when progress text is enabled and the delta text starts
        // with one of two prefixes; other deltas hide it.
        if (style.showProgressTxt && !TextUtils.isEmpty(vipLvInfo.getDeltaExp())
                && (BeamDataUtils.startsWith("", "", StringDecryptor.decrypt("", ""), vipLvInfo.getDeltaExp())
                || BeamDataUtils.startsWith("", "", StringDecryptor.decrypt("", ""), vipLvInfo.getDeltaExp()))) {
            levelChangeText.setText(vipLvInfo.getDeltaExp());
            // A match on the first prefix gets the down background; any other accepted delta gets
            // the up background.
            if (BeamDataUtils.startsWith("", "", StringDecryptor.decrypt("", ""), vipLvInfo.getDeltaExp())) {
                levelChangeText.setBackgroundResource(R.drawable.viplevel_down);
            } else {
                levelChangeText.setBackgroundResource(R.drawable.viplevel_up);
            }
            // Sizes not measured yet: hide the label and let VIPProgressUpdater retry after layout
            // instead of placing it at a wrong margin.
            if (progressBarWidth == 0 || maxStartMargin == 0 || minStartMargin == 0) {
                levelChangeText.setVisibility(View.GONE);
                post(new VIPProgressUpdater(this, vipLvInfo, 0));
            } else {
                layoutLevelChange(vipLvInfo);
            }
        } else {
            levelChangeText.setVisibility(View.GONE);
        }

        // The progress text is current experience, a separator string, then total experience.
        progressText.setText(vipLvInfo.getCurrentExp()
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + vipLvInfo.getTotalExp());
        // Visibility of the exp-times row is changed only when the account, its nobility info and
        // the entrance info are all non-null; otherwise it keeps its previous state.
        AccountInfo accountInfo = AccountManager2.AccountUtil.getCurrentAccount();
        //贵族经验信息提示
        if (accountInfo != null) {
            if (accountInfo.nobilityVipInfo != null) {
                BaseContent.NobilityEntranceInfo tmp = accountInfo.nobilityVipInfo.getNobilityEntranceInfo();
                if (tmp != null) {
                    String desc = tmp.getnVipIncreaseExpDes();
                    if (!TextUtils.isEmpty(desc)) {
                        expLayout.setVisibility(VISIBLE);
                        expTimesText.setText(desc);//贵族翻倍文案
                    } else {
                        expLayout.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Sets the label's start margin so its centre sits over the current progress point, clamped
     * between minStartMargin and an end limit, then makes it visible. The cached widths must
     * already be set, and the label's layout params must be ConstraintLayout params or the cast
     * throws.
     */
    public final void layoutLevelChange(BaseContent.VipLevelInfo vipLvInfo) {

        String text = levelChangeText.getText().toString();
        TextPaint paint = new TextPaint();
        if (levelChangeText != null) {
            paint.setTextSize(levelChangeText.getTextSize());
        }
        // Half the text width, measured with the label's own text size, is subtracted later so the
        // label is centred rather than left-aligned on the point.
        int textWHalf = (int) paint.measureText(text) / 2;
        int levelChangeMarginStart;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) levelChangeText.getLayoutParams();

        boolean isLevelUp = vipLvInfo.getCurrentExp() >= vipLvInfo.getTotalExp();
        // At full experience with an SVIP top level, the label is pinned near the end text instead
        // of following progress.
        if (vipLvInfo.getvCardMaxLevelIsSvip() == 1 && isLevelUp) {
            levelChangeMarginStart = maxStartMargin - levelEndWidth - DisplayUtils.dipToPxRounded(7f);
            layoutParams.setMarginStart(levelChangeMarginStart);
            levelChangeText.setLayoutParams(layoutParams);
            levelChangeText.setVisibility(View.VISIBLE);
            return;
        }
        // total <= 0 gives progress 0; then the ratio is clamped to [0, 1].
        float progress = vipLvInfo.getTotalExp() > 0 ? (vipLvInfo.getCurrentExp() * 1.0f / vipLvInfo.getTotalExp()) : 0f;
        if (progress > 1) {//进度条不能超过1
            progress = 1;
        }
        if (progress < 0) {//进度条最小为0 ，不能是负数
            progress = 0;
        }
        int progressStart = (int) (progressBarWidth * progress);//当前进度相对总进度条的距离
        int lvStartW = levelStartText.getWidth();//level_tv_start 的宽度 ，要注意下tv内有空格的边白问题
        int lvStartEndMargin = DisplayUtils.dipToPxRounded(6f); // 等级文字 距离最左边的距离
        // Example: bar 600px, 30/100 exp gives progressStart 180; with 6dp = 18, start text 60 and
        // text half-width 40 the margin is 18 + 60 + 180 - 40 = 218.
        levelChangeMarginStart = lvStartEndMargin + lvStartW + progressStart - textWHalf;
        // Past the right limit, the label takes the same pinned position as the SVIP level-up
        // case.
        if (levelChangeMarginStart > maxStartMargin) {//外部布局某个区域过小导致 提示过长时的处理
            levelChangeMarginStart = maxStartMargin - levelEndWidth - DisplayUtils.dipToPxRounded(7f);
        }
        // The minimum check runs last, so when both limits apply the left limit wins.
        if (levelChangeMarginStart < minStartMargin) {//外部布局某个区域过小导致 提示过长时的处理
            levelChangeMarginStart = minStartMargin;
        }

        layoutParams.setMarginStart(levelChangeMarginStart);
        levelChangeText.setLayoutParams(layoutParams);
        levelChangeText.setVisibility(View.VISIBLE);
    }


    /**
     * 设置Style
     *
     * @param vipProgressStyle
     */
    public void setProgressStyle(VIPProgressStyle vipProgressStyle) {
        // A null style is ignored and the previous style is kept.
        if (vipProgressStyle == null) {
            return;
        }
        style = vipProgressStyle;
        if (container == null) {
            return;
        }
        levelStartText.setTextSize(vipProgressStyle.textSizeSP);
        levelStartText.setTextColor(style.textColor);

        levelEndText.setTextSize(style.textSizeSP);
        levelEndText.setTextColor(style.textColor);


        // Expects layer 0 to be a GradientDrawable background and layer 1 a ScaleDrawable wrapping
        // a GradientDrawable; any cast or index mismatch throws and skips all colour changes.
        try {
            LayerDrawable backDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            GradientDrawable progress_bg = (GradientDrawable) backDrawable.getDrawable(0);
            ScaleDrawable progress = (ScaleDrawable) backDrawable.getDrawable(1);
            progress_bg.setColor(style.progressBGColor);
            GradientDrawable gradientDrawable = (GradientDrawable) progress.getDrawable();
            // Two colours give a left-to-right gradient from progressColorStart to
            // progressColorEnd.
            gradientDrawable.setColors(new int[]{style.progressColorStart, style.progressColorEnd});
        } catch (Exception ex) {
            // 进度条Drawable结构不符时不修改颜色
        }

        // The height is written into the existing layout params without setLayoutParams, so it is
        // only picked up at the bar's next layout pass.
        progressBar.getLayoutParams().height = style.progressHeight;

        progressText.setTextColor(style.progressTextColor);
        progressText.setTextSize(style.progressTextSizeSP);
        // The same showProgressTxt flag also gates the change label in setInfo.
        progressText.setVisibility(style.showProgressTxt ? VISIBLE : GONE);
    }


    /**
     * Plain value holder read by setProgressStyle and setInfo. Colours are ARGB ints,
     * progressHeight is in pixels, and the SP sizes go to TextView.setTextSize, which treats them
     * as sp.
     */
    public static class VIPProgressStyle {
        public boolean showProgressTxt;//是否显示等级进度额文字
        public int progressBGColor;//进度条 进度背景颜色
        public int progressColorStart;//进度条 进度背景颜色 起始（左边）
        public int progressColorEnd;//进度条 进度背景颜色 结束（右边）
        public int progressHeight;//进度条 高度 ， 单位px

        public int progressTextColor;//进度 文字颜色
        public int progressTextSizeSP;//进度 文字大小 单位sp

        public int textColor;//等级开端 结尾 默认字颜色
        public int textSizeSP;//等级开端 结尾 默认字大小 单位sp

    }

    /**
     * 设置是否显示顶部文字
     * 其他文字永远显示
     */
    public void setTopTextVisible(boolean visible) {
        // This overrides the visibility chosen by setInfo or layoutLevelChange, and a later
        // setInfo call or a pending VIPProgressUpdater can change it again.
        if (levelChangeText == null) return;
        levelChangeText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
