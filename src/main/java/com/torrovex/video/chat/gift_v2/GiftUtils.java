/*
 * Static helpers for the gift panel. They cover slide-in and slide-out animations guarded by a
 * view tag, and a test for whether a GiftInfo has grades and an allowed type. Sizes in dp are
 * scaled against a 375-wide portrait or 812-high landscape reference screen. Left/right padding
 * per item spreads margins and gaps across the screen width, and the grade-choice popup is
 * returned with its anchor offsets. Orientation comes from the application's resources unless a
 * Configuration is passed in. The margin and gap getters feed computeItemPositions, which calls
 * computeLayout up to twice before falling back to equal padding.
 */
package com.torrovex.video.chat.gift_v2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.AppGlobals;
import app.click.ClickDispatcher;
import com.app.common.device.DeviceHardwareUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.SafePopupWindow;
import app.gift.GiftInfo;
import app.gift.GiftRef;
import com.torrovex.video.chat.gift_v2.view.SendGradeTextImageView;

import java.util.List;

public final class GiftUtils {
    public static final String SHOWN_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String HIDDEN_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * View tag key under which the show and hide animations record SHOWN_TAG or HIDDEN_TAG.
     */
    public static final int TAG_KEY_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).hashCode();

    /** Panel heights measured once and kept (GiftPanelDialogListener): bottom board, tab bar, gift item, pager of
     * one row, pager of two rows. */
    public static int cachedD = 0;
    public static int cachedE = 0;
    public static int cachedF = 0;
    public static int cachedG = 0;
    public static int cachedH = 0;

    /**
     * Slides the view down by its own height over 150 ms. Null or GONE views are ignored, and a
     * view not attached to a window is set GONE at once with no animation.
     */
    public static void hideWithAnimation(View view) {
        if (view == null) {
            return;
        }

        if (view.getVisibility() == View.GONE) return;

        if (!view.isAttachedToWindow()) {
            view.setVisibility(View.GONE);
            return;
        }

        Object tag = view.getTag(TAG_KEY_ID);
        // A hide already under way has set HIDDEN_TAG, so a second call during the 150 ms returns
        // here instead of restarting it.
        if (tag != null && HIDDEN_TAG.equals(tag)) {
            return;
        }
        view.setTag(TAG_KEY_ID, HIDDEN_TAG);

        // Y runs from 0 to 1 of the view's own height, i.e. downward off its resting place.
        Animation hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        hideAnimation.setInterpolator(new LinearInterpolator());
        hideAnimation.setDuration(150L);
        hideAnimation.setAnimationListener(new GiftUtils$5(view));
        view.startAnimation(hideAnimation);
    }

    /**
     * Makes the view VISIBLE and slides it up from one own-height below over 150 ms, after a 100
     * ms delay. Null or already VISIBLE views are left as they are; detached ones are shown
     * without animation.
     */
    public static void showWithAnimation(View view) {
        if (view == null) return;

        if (view.getVisibility() == View.VISIBLE) return;

        if (!view.isAttachedToWindow()) {
            view.setVisibility(View.VISIBLE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        // Overwriting the tag with SHOWN_TAG lets a later hideWithAnimation get past its
        // HIDDEN_TAG check.
        view.setTag(TAG_KEY_ID, SHOWN_TAG);

        Animation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setInterpolator(new LinearInterpolator());
        showAnimation.setDuration(150L);
        showAnimation.setStartOffset(100L);
        showAnimation.setAnimationListener(new GiftUtils$6(view));
        view.startAnimation(showAnimation);
    }

    /**
     * True only for a non-null info with a non-empty grade list, hasExtraFlag false and a typeId
     * other than 1000, 1001 and 7700; everything else, null included, gives false.
     */
    public static boolean isGiftDisplayable(GiftInfo info) {
        boolean result = false;
        if (info != null) {
            boolean hasGrades = info.giftGradeList != null && !info.giftGradeList.isEmpty();

            int typeId = info.typeId;
            boolean notExcluded = !info.hasExtraFlag && typeId != 1000 && typeId != 1001 && typeId != 7700;

            if (hasGrades && notExcluded) {
                result = true;
            }
        }
        return result;

    }

    public static boolean isLandscape() {
        Resources singleton = AppGlobals.application.getResources();
        Configuration configuration = singleton.getConfiguration();
        return configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 12 dp scaled for the current orientation; getMarginMedium and getMarginSmall do the same
     * with 10 and 8 dp.
     */
    public static int getMarginLarge() {
        Resources resources = AppGlobals.application.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        boolean isLandscape = configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        return scaleDp(12f, isLandscape);
    }

    public static int getMarginMedium() {
        Resources resources = AppGlobals.application.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        boolean isLandscape = configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        return scaleDp(10f, isLandscape);
    }

    public static int getMarginSmall() {
        Resources resources = AppGlobals.application.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        boolean isLandscape = configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        return scaleDp(8f, isLandscape);
    }

    public static int getItemGap() {
        Resources resources = AppGlobals.application.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        boolean isLandscape = false;
        // 2 is Configuration.ORIENTATION_LANDSCAPE; the landscape gap is 4 dp and the portrait gap
        // 6 dp, both then scaled.
        if (configuration != null && configuration.orientation == 2) {
            isLandscape = true;
        }

        if (isLandscape) {
            return scaleDp(4.0F, isLandscape);
        } else {
            return scaleDp(6.0F, isLandscape);
        }
    }

    /**
     * Rounds dp to px, multiplies by getScaleFactor and truncates. Example in portrait with width
     * 1080 px, dipToPxRounded(1) = 3 and dipToPxRounded(12) = 36: factor 1080 / 375 / 3 = 0.96,
     * result (int) 34.56 = 34.
     */
    public static int scaleDp(float dp, boolean isLandscape) {
        int naturalPiece = DisplayUtils.dipToPxRounded(dp);
        float scaleFactor = getScaleFactor(isLandscape);
        return (int) (naturalPiece * scaleFactor);
    }

    /**
     * Ratio of the screen's size in dp to the reference: height over 812 in landscape, width over
     * 375 in portrait, with px divided by the px of one dp.
     */
    public static float getScaleFactor(boolean isLandscape) {
        if (isLandscape) {
            return 1.0f * DisplayUtils.metrics.heightPixels / 812f / DisplayUtils.dipToPxRounded(1f);
        } else {
            return 1.0f * DisplayUtils.metrics.widthPixels / 375f / DisplayUtils.dipToPxRounded(1f);
        }
    }

    /**
     * Returns {left, right} padding in px for each of count items. It tries the scaled margin and
     * gap first, then one even value used for both, then equal halves of spare for every item. A
     * count of 0 gives an empty array, since computeLayout's loop never runs.
     */
    public static int[][] computeItemPositions(final int count) {
        int margin = GiftUtils.getMarginMedium();
        int gap = GiftUtils.getItemGap();
        int widthPixels = DisplayUtils.metrics.widthPixels;
        float countF = count;
        // 边距和间隔平均到每项的宽度
        float spare = widthPixels / countF - (widthPixels - margin * 2 - (count - 1) * gap) / countF;

        // spare works out to (2 * margin + (count - 1) * gap) / count; e.g. count 2, margin 10,
        // gap 6 gives 13.
        int[][] positions = computeLayout(count, margin, gap);
        if (positions == null) {
            // Splits the same total slack into count + 1 equal pieces; with the numbers above,
            // (int) (26 / 3) = 8 for both margin and gap.
            int even = (int) (countF * spare / (count + 1));
            positions = computeLayout(count, even, even);
        }
        if (positions == null) {
            positions = new int[count][];
            // Uses spare from the original margin and gap; 13 gives (int) 7.0 = 7 on each side.
            for (int i = 0; i < count; i++) {
                // 屏幕不足以容纳全部gift item，那就只能用均分宽度放置
                int w = (int) (spare / 2.0F + 0.5F);
                positions[i] = new int[]{w, w};
            }
        }
        return positions;
    }

    // 计算每项的左右留白，放不下时返回null
    public static int[][] computeLayout(int count, int margin, int gap) {
        int widthPixels = DisplayUtils.metrics.widthPixels;
        float countF = count;
        float spare = widthPixels / countF - (widthPixels - margin * 2 - (count - 1) * gap) / countF;
        int[][] positions = new int[count][];
        float marginF = margin;
        // A margin wider than the per-item slack would make the first right share negative.
        if (marginF > spare) {
            return null;
        }
        float hs = 0.0F;
        // An item's left and right shares sum to spare, and a right share plus the next left share
        // sum to gap. So the last right share equals margin, and the final check passes only if
        // gap ≥ margin. With count 2 and margin = gap = 8 (spare 12), the result is {8, 4}, {4,
        // 8}.
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                hs = marginF;
            }
            float l = spare - hs;
            float next = gap - l;

            if (next < 0.0F) {
                // 屏幕不足以容纳全部gift item
                return null;
            }
            // Shares are rounded half up by adding 0.5 before truncating.
            positions[i] = new int[]{(int) (hs + 0.5f), (int) (l + 0.5f)};
            hs = next;
        }
        return positions;
    }

    /**
     * Selected rows get the theme color and selected drawables; others get dark text and plain
     * ones. top outranks bottom when both are true, and rows that are neither get a flat
     * background color.
     */
    public static void styleGradeItem(SendGradeTextImageView gradeTextImageView, boolean selected,
                                      boolean top, boolean bottom) {
        if (selected) {
            gradeTextImageView.setSendGradeColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
            if (top) {
                gradeTextImageView.setBackgroundResource(R.drawable.gift_grade_item_select_top);
            } else if (bottom) {

                gradeTextImageView.setBackgroundResource(R.drawable.gift_grade_item_select_bottom);
            } else {
                gradeTextImageView.setBackgroundColor(0xfff4eafe);
            }
        } else {
            gradeTextImageView.setSendGradeColor(0xff171717);
            if (top) {
                gradeTextImageView.setBackgroundResource(R.drawable.gift_grade_item_top);
            } else if (bottom) {

                gradeTextImageView.setBackgroundResource(R.drawable.gift_grade_item_bottom);
            } else {
                gradeTextImageView.setBackgroundColor(0xffffffff);
            }
        }
    }

    // 创建grade弹层
    public static Pair createGradePopup(View view, List list, Context context,
                                        GiftRef selectedGrade, boolean showCombo, GiftUtils$OnGradeItemClickListener onGradeItemClickListener) {
        // Returns null when view is null, list is empty or context is null. Otherwise returns a
        // popup 65 dp wide and 32 dp tall per row, paired with {x, y} offsets for the caller.
        if (view != null) {
            if (!list.isEmpty()) {
                if (context != null) {
                    LayoutInflater from = LayoutInflater.from(AppGlobals.application);
                    View content = from.inflate(R.layout.gift_grade_popup, (ViewGroup) null);

                    int size_adjusted;
                    int size_origin = list.size();
                    // With more than one grade and showCombo an extra first row is added, so 3
                    // grades give 4 rows and a popup 4 × 32 dp tall.
                    boolean too_large = size_origin > 1 && showCombo;
                    if (too_large) {
                        size_adjusted = size_origin + 1;
                    } else {
                        size_adjusted = size_origin;
                    }

                    LinearLayout linearLayout = (LinearLayout) content.findViewById(R.id.grade_container);
                    SafePopupWindow gradePopup = new SafePopupWindow(content, DisplayUtils.dipToPxRounded(65f),
                            DeviceHardwareUtils.dpToPx(32.0F) * size_adjusted);
                    if (too_large) {
                        SendGradeTextImageView gradeTextImageView = new SendGradeTextImageView(context);
                        gradeTextImageView.setSendGradeText(ResourceManager.getInstance().getString(R.string.bagproduct_item_other));
                        String url = null;
                        if (!TextUtils.isEmpty(url)) {
                            gradeTextImageView.gradeImageView.setVisibility(View.VISIBLE);
                            gradeTextImageView.gradeImageView.displayImage(0, url);
                        } else {
                            gradeTextImageView.gradeImageView.setVisibility(View.GONE);
                        }
                        gradeTextImageView.setSendGradeColor(0xff171717);
                        gradeTextImageView.setOnClickListener(new ClickDispatcher(17, onGradeItemClickListener, gradePopup));
                        // The extra row takes the top background, so the first grade row below it
                        // is no longer marked top.
                        styleGradeItem(gradeTextImageView, false, true, false);
                        linearLayout.addView(gradeTextImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceHardwareUtils.dpToPx(32.0F)));
                    }

                    for (int i = 0; i < size_origin; i++) {
                        GiftRef grade = (GiftRef) list.get(i);
                        SendGradeTextImageView gradeTextImageView = new SendGradeTextImageView(context);
                        gradeTextImageView.setSendGradeText(String.valueOf(grade.type));
                        String url = grade.value;
                        if (!TextUtils.isEmpty(url)) {
                            gradeTextImageView.gradeImageView.setVisibility(View.VISIBLE);
                            gradeTextImageView.gradeImageView.displayImage(0, url);
                        } else {
                            gradeTextImageView.gradeImageView.setVisibility(View.GONE);
                        }
                        gradeTextImageView.setSendGradeColor(0xff171717);
                        gradeTextImageView.setOnClickListener(new GiftUtils$2(onGradeItemClickListener, grade, gradePopup));
                        // A row is selected when its type matches selectedGrade's; a null
                        // selectedGrade selects none.
                        boolean selected = selectedGrade != null && (selectedGrade.type == grade.type);
                        boolean top = i == 0;
                        boolean bottom = i == list.size() - 1;
                        if (too_large) {
                            top = false;
                        }
                        styleGradeItem(gradeTextImageView, selected, top, bottom);
                        linearLayout.addView(gradeTextImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceHardwareUtils.dpToPx(32.0F)));
                    }

                    gradePopup.setOutsideTouchable(true);
                    gradePopup.setTouchable(true);
                    gradePopup.setFocusable(false);
                    gradePopup.update();
                    gradePopup.setBackgroundDrawable(new BitmapDrawable());

                    // Centers the popup horizontally on the anchor and lifts it by the anchor's
                    // height, its own height and 4 dp; e.g. an anchor 200 px wide and a popup 195
                    // px wide give offsetX (5) / 2 = 2.
                    int offsetX = (view.getWidth() - gradePopup.getWidth()) / 2;
                    int offsetY = -view.getHeight() - gradePopup.getHeight() - DisplayUtils.dipToPxRounded(4f);
                    return new Pair(gradePopup, new int[]{offsetX, offsetY});
                }
            }
        }
        return null;
    }

    /**
     * Does nothing without a handler; otherwise posts GiftUtils$3 built with the view.
     */
    public static void postRunnable(View view, Handler handler) {
        if (handler == null) return;
        handler.post(new GiftUtils$3(view));
    }

    /**
     * Reports ORIENTATION_LANDSCAPE or ORIENTATION_PORTRAIT to callback, taking the orientation
     * from config or, when it is null, from the application's current configuration. Any
     * orientation other than landscape is reported as portrait.
     */
    public static void applyOrientation(final Configuration config, GiftUtils$OnResetLayoutParams callback) {
        // 如果configuration为null，只能借调该资源系统的当前资源
        if (config != null) {
            boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape) {
                callback.onSet(Configuration.ORIENTATION_LANDSCAPE);
            } else {
                callback.onSet(Configuration.ORIENTATION_PORTRAIT);
            }
        } else {
            boolean cc = false;
            Resources resources = AppGlobals.application.getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                cc = true;
            }
            if (cc) {
                callback.onSet(Configuration.ORIENTATION_LANDSCAPE);
            } else {
                callback.onSet(Configuration.ORIENTATION_PORTRAIT);
            }
        }
    }
}
