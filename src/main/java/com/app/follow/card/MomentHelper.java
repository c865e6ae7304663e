/*
 * Static helpers for moment cards. They lay out the users who rewarded a post, either as a grid of
 * avatars or as a line of clickable nicknames. They also show a post's first tag and size a video
 * container to the screen width from the video's stored dimensions. The pixel constants below are
 * computed once when the class loads and are shared by the avatar grid. No method keeps state
 * between calls; each one rebuilds or resizes only the views it is given.
 */
package com.app.follow.card;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.model.DynamicRewardListBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.StringCodec;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

import java.util.Collections;
import java.util.List;

public final class MomentHelper {
    /**
     * Avatar cell size, read from dimension resources. The cell width plus verticalPadding is also
     * the horizontal step between cells in a row.
     */
    public static final int rewardUserImageWidth = ResourceManager.getInstance().getDimensionPixelOffset(R.dimen.moment_reward_user_image_width);
    public static final int rewardUserImageHeight = ResourceManager.getInstance().getDimensionPixelOffset(R.dimen.moment_reward_user_image_height);
    /**
     * Both side margins are subtracted from the screen width before working out how many avatars
     * fit on one row.
     */
    public static final int leftMargin = DisplayUtils.dipToPxRounded(12.0f);
    public static final int rightMargin = DisplayUtils.dipToPxRounded(12.0f);
    /**
     * Space kept at the start of each row for the reward icon, so the avatars begin after it.
     */
    public static final int indicatorWidth = DisplayUtils.dipToPxRounded(30.0f);
    public static final int verticalPadding = DisplayUtils.dipToPxRounded(4.0f);
    public static final int itemGap = DisplayUtils.dipToPxRounded(4.0f);

    /**
     * A null or empty list hides the container. Otherwise the list is sorted in place by
     * RewardUserComparator, keyed on the current user id, so the caller's list order changes too.
     * A nonzero i selects the avatar grid and zero selects the nickname text. Taps on avatars, on
     * the overflow layer and on nicknames pass the tapped entry to consumer.
     */
    public static void bindRewardUsers(FrameLayout moment_reward_user_avatar, List<DynamicRewardListBean> list, int i, Consumer<DynamicRewardListBean> consumer) {
        int i2;
        if (list == null || list.isEmpty()) {
            moment_reward_user_avatar.setVisibility(View.GONE);
            return;
        }
        String userId = AccountManager2.instance.getUserId();
        Collections.sort(list, new RewardUserComparator(userId));
        moment_reward_user_avatar.setVisibility(View.VISIBLE);
        int i3 = 0;

        // Grid mode, worked example: screen 1080, margins 36 and 36, indicator 90, cell 120 plus
        // padding 12 gives a step of 132. Then span is (1008-90)/132 = 6 per row. Twenty users
        // need (20+5)/6 = 4 rows, capped at 3, so max is 18, i2 is 2 users not shown, and
        // itemCount 17 marks the last visible cell.
        if (i != 0) {
            moment_reward_user_avatar.getContext();
            int screenWidth = com.obleno.recordlib.service.util.DisplayUtils.getScreenWidth() - leftMargin;
            screenWidth -= rightMargin;
            int rewardUserImageWidth = MomentHelper.rewardUserImageWidth + verticalPadding;
            int span = ((screenWidth - indicatorWidth) / rewardUserImageWidth);
            // The row count is the ceiling of size divided by span, limited to three rows.
            int min = Math.min(3, ((list.size() + span) - 1) / span);
            int itemCount = list.size() - 1;
            int max = span * min;
            // i2 counts the users that do not fit. When it is nonzero, the last visible cell gets
            // an overlay showing that count.
            if (list.size() > max) {
                i2 = (list.size() - max);
                itemCount = max - 1;
            } else {
                i2 = 0;
            }

            moment_reward_user_avatar.setPadding(0, verticalPadding, 0, verticalPadding);
            // Clearing first stops a recycled container from keeping avatars or text from an
            // earlier bind, and keeps a single overlay layer for findViewById to locate below.
            moment_reward_user_avatar.removeAllViews();

            LMCommonImageView iv_reward_icon = new LMCommonImageView(moment_reward_user_avatar.getContext(), null);
            iv_reward_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv_reward_icon.setImageResource(R.drawable.moment_reward_icon);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtils.dipToPxRounded(20.0f), DisplayUtils.dipToPxRounded(20.0f));
            layoutParams.setMargins(DisplayUtils.dipToPxRounded(4.0f), 0, 0, 0);
            iv_reward_icon.setLayoutParams(layoutParams);
            moment_reward_user_avatar.addView(iv_reward_icon);

            // Row r covers list indices r*span up to span entries or the end of the list. Its top
            // margin is r times the cell height plus itemGap, so for example row 2 starts two cell
            // heights and two gaps down.
            for (int i5 = 0; i5 < min; i5++) {
                int i6 = i5 * span;
                if (i6 < list.size()) {
                    int min2 = Math.min((i6 + span) - 1, list.size() - 1);
                    for (int i7 = i6; i7 <= min2; i7++) {
                        DynamicRewardListBean dynamicRewardListBean = list.get(i7);
                        int itemOffset = androidx.core.content.e_2.c(i7, i6, rewardUserImageWidth, indicatorWidth);
                        int i8 = MomentHelper.rewardUserImageHeight + itemGap;
                        int i9 = i5 * i8;
                        if (dynamicRewardListBean != null) {
                            ServerFrescoImage serverFrescoImage = new ServerFrescoImage(moment_reward_user_avatar.getContext(), null);
                            serverFrescoImage.loadImageWithPlaceholder(dynamicRewardListBean.getFace(), R.drawable.default_icon, null);
                            // Code 0 marks a tap on an avatar itself; the overlay below uses 1 for
                            // the same entry.
                            serverFrescoImage.setOnClickListener(new RewardClickListener(consumer, dynamicRewardListBean, 0));
                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(MomentHelper.rewardUserImageWidth, MomentHelper.rewardUserImageHeight);
                            layoutParams2.setMargins(itemOffset, i9, 0, 0);
                            serverFrescoImage.setLayoutParams(layoutParams2);
                            moment_reward_user_avatar.addView(serverFrescoImage);
                            // Only on the last visible cell, and only when users were left out, a
                            // layer is inflated into the container. It gets the avatar's size and
                            // margins so it sits exactly over that avatar, and its text is a
                            // decoded prefix followed by the hidden count.
                            if (i2 > 0 && itemCount == i7) {
                                LayoutInflater.from(moment_reward_user_avatar.getContext()).inflate(R.layout.layout_moment_reward_image_layer, moment_reward_user_avatar, true);
                                TextView textView = moment_reward_user_avatar.findViewById(R.id.moment_reward_user_image_layer);
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                sb2.append(i2);
                                textView.setText(sb2.toString());
                                textView.setOnClickListener(new RewardClickListener(consumer, dynamicRewardListBean, 1));
                                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(MomentHelper.rewardUserImageWidth, MomentHelper.rewardUserImageHeight);
                                layoutParams3.setMargins(itemOffset, i9, 0, 0);
                                textView.setLayoutParams(layoutParams3);

                            }
                        }
                    }
                }
            }
            return;
        }
        // Text mode joins the nicknames in sorted order. The first is added bare and each later
        // one is preceded by a decoded separator. Null entries are skipped.
        StringBuilder sb3 = new StringBuilder();
        while (i3 < list.size()) {
            DynamicRewardListBean dynamicRewardListBean2 = list.get(i3);
            if (dynamicRewardListBean2 != null) {
                if (i3 == 0) {
                    sb3.append(dynamicRewardListBean2.getNickName());
                } else {
                    sb3.append(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                    sb3.append(dynamicRewardListBean2.getNickName());
                }
            }
            i3++;
        }
        // The text layout is reused when it is already present. Otherwise the container, which may
        // still hold grid children, is cleared and the text layout is inflated into it.
        LMTextView lMTextView = moment_reward_user_avatar.findViewById(R.id.reward_user_text);
        if (lMTextView == null) {
            moment_reward_user_avatar.removeAllViews();
            LayoutInflater.from(moment_reward_user_avatar.getContext()).inflate(R.layout.layout_moment_reward_text, moment_reward_user_avatar, true);
            lMTextView = moment_reward_user_avatar.findViewById(R.id.reward_user_text);
        }
        String sb4 = sb3.toString();
        // LinkMovementMethod lets the clickable spans added below receive taps.
        lMTextView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString2 = new SpannableString(sb4);
        try {
            for (DynamicRewardListBean dynamicRewardListBean3 : list) {
                if (dynamicRewardListBean3 != null) {
                    // Each span starts at the first occurrence of the nickname in the joined text.
                    // Two users with the same nickname, or one nickname inside another, therefore
                    // both map to the earlier position. If indexOf returns -1, setSpan throws; the
                    // catch logs the exception, no further spans are added, and the text is still
                    // set.
                    int indexOf = sb4.indexOf(dynamicRewardListBean3.getNickName());
                    spannableString2.setSpan(new MomentHelper$2(consumer, dynamicRewardListBean3), indexOf, indexOf + dynamicRewardListBean3.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lMTextView.setText(spannableString2);
    }

    /**
     * A null textView is ignored. A null or empty list hides the view. Otherwise only the first
     * tag's tag_name is shown, placed after what the preceding call writes into sb and followed by
     * a decoded suffix.
     */
    public static void bindTags(TextView textView, List<DynamicBean.Tags> list) {
        if (textView == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringCodec.decode("", ""), sb);
        textView.setText(sb.append(list.get(0).tag_name)
                .append(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""))).toString());
    }

    /**
     * Returns with no change when content is null. The aspect ratio comes from the video's string
     * width and height. Non-numeric values, a zero dimension or a missing video fall back to 1.
     * The height is the screen width divided by the ratio, with the ratio floored at 0.75. For a
     * 1080 screen, a 720x1280 video (0.5625) gets 1440, and a 1920x1080 video (1.778) gets 607.
     */
    public static void adjustVideoLayoutSize(DynamicBean dynamicBean, FrameLayout frameLayout) {
        DynamicContentBean content = dynamicBean.getContent();
        if (content == null) {
            return;
        }
        float width;
        try {
            // i becomes 2 only when both dimensions are nonzero, and only then is the real ratio
            // used, so the division never has a zero divisor.
            int i = 1;
            int parseInt = Integer.parseInt(content.getVideo().getWidth());
            int parseInt2 = Integer.parseInt(content.getVideo().getHeight());
            if (!(parseInt == 0 || parseInt2 == 0)) {
                i = 2;
            }
            if (i == 2) {
                width = (parseInt * 1.0f) / parseInt2;
            } else {
                width = 1.0f;
            }
        } catch (Exception unused) {
            width = 1.0f;
        }

        float f = 0.75f;
        int screenWidth = com.obleno.recordlib.service.util.DisplayUtils.getScreenWidth();
        int i2;
        float f2;
        if (width < f) {
            f2 = screenWidth;
            i2 = (int) (f2 / f);
        } else {
            f2 = screenWidth;
            i2 = (int) (f2 / width);
        }

        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = i2;
        frameLayout.setLayoutParams(layoutParams);
    }
}
