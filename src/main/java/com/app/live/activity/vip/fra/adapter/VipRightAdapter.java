/*
 * Builds the rows of a VIP rights list: each VipRightGroup in items becomes one row, drawn either
 * as a coin card (CoinRightViewHolder) when the group's icon equals VipRightGroup.TAG, or as a
 * stacked list of rights (RightViewHolder) otherwise. Both holders read rightsType to pick gold or
 * default backgrounds, and RightViewHolder also uses it, through isLockedRight, to dim locked
 * rights and place a lock panel over them. Clicks go to the IVipRightClickListener given at
 * construction: click for a chosen right, jumpTo for locked entries, the lock panel and the coin
 * card's extra section. setCoinSpanText is shared by both holders to swap coinPlaceholder in
 * formatted text for a scaled coin image.
 */
package com.app.live.activity.vip.fra.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.vip.data.VipBaseInfo;
import com.app.live.activity.vip.data.VipCoinRightsInfo;
import com.app.live.activity.vip.data.VipRightGroup;
import com.app.live.activity.vip.data.VipRightsInfo;
import com.app.live.activity.vip.fra.BaseVipFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.CachedImageSpan;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.emoji.view.EmojiTextView;

import java.util.ArrayList;

public class VipRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 金币文本占位符
    public static final String coinPlaceholder = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Compared against BaseVipFragment.TAG_NORMAL (lock handling) and BaseVipFragment.TAG_GOLD
     * (gold backgrounds, hidden coin extra section); any other value gets default styling with
     * nothing locked.
     */
    public final String rightsType;

    /**
     * May be null for item clicks, which then do nothing, but the lock panel and coin extra
     * section call it without a check.
     */
    public final IVipRightClickListener clickListener;

    /**
     * Backing list for the adapter; the adapter never changes it, so the owner fills it and calls
     * the notify methods itself.
     */
    public final ArrayList<VipRightGroup> items = new ArrayList<>();

    public VipRightAdapter(String rightsType, IVipRightClickListener clickListener) {
        this.rightsType = rightsType;
        this.clickListener = clickListener;
    }

    /**
     * View type 2 selects the coin card layout in onCreateViewHolder; everything else, including a
     * null group, uses type 1 and the list layout.
     */
    @Override
    public final int getItemViewType(int position) {
        VipRightGroup vipRightGroup = items.get(position);
        if (vipRightGroup == null) return 1;
        if (TextUtils.equals(VipRightGroup.TAG, vipRightGroup.icon)) {
            return 2;
        }
        return 1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            holder = new CoinRightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_rights_coin, parent, false));
        } else {
            holder = new RightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_rights, parent, false));
        }
        return holder;
    }

    /**
     * Dispatches on the holder class rather than the view type, so it stays consistent with
     * whatever onCreateViewHolder built for this position.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RightViewHolder) {
            ((RightViewHolder) holder).configInfo(items.get(position));
        } else if (holder instanceof CoinRightViewHolder) {
            ((CoinRightViewHolder) holder).configInfo(items.get(position));
        }
    }

    /**
     * Scans groups in list order and returns the first VipCoinRightsInfo found in any group's
     * rights, or null when none exists.
     */
    public final VipCoinRightsInfo getCoinRightsInfo() {
        for (int i = 0; i < items.size(); i++) {
            VipRightGroup group = items.get(i);
            for (int j = 0; j < group.rights.size(); j++) {
                VipBaseInfo baseInfo = group.rights.get(j);
                if (baseInfo instanceof VipCoinRightsInfo) {
                    return (VipCoinRightsInfo) baseInfo;
                }
            }
        }
        return null;
    }

    /**
     * Rebinds only the first group that holds a coin right, so that its coin texts are rebuilt
     * from the current VipCoinRightsInfo; later groups with coin rights are not refreshed.
     */
    public final void notifyCoinChanged() {
        for (int i = 0; i < items.size(); i++) {
            VipRightGroup group = items.get(i);
            boolean containsCoin = false;
            for (int j = 0; j < group.rights.size(); j++) {
                VipBaseInfo baseInfo = group.rights.get(j);
                // 只针对金币文本进行刷新
                if (baseInfo instanceof VipCoinRightsInfo) {
                    containsCoin = true;
                    break;
                }
            }
            if (containsCoin) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns true only when the adapter shows normal VIP and the right's type is 1; for gold or
     * any other rightsType nothing counts as locked.
     */
    public static boolean isLockedRight(VipRightAdapter adapter, VipRightsInfo item) {
        // 只有普通vip再判断type进行未解锁标题的显示
        if (TextUtils.equals(BaseVipFragment.TAG_NORMAL, adapter.rightsType)) {
            return item.type == 1;
        }
        return false;
    }

    /**
     * Holder for type-1 rows: a title plus one inflated child view per right, with an optional
     * lock panel placed over the locked part.
     */
    public class RightViewHolder extends RecyclerView.ViewHolder {
        private LMTextView rightsTitle;

        private LinearLayout rightsContent;

        private LinearLayout lock;

        private ConstraintLayout mRootView;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            rightsTitle = itemView.findViewById(R.id.vip_right_title);
            rightsContent = itemView.findViewById(R.id.vip_right_content);
            lock = itemView.findViewById(R.id.vip_rights_lock_content);
            mRootView = itemView.findViewById(R.id.root_cons_view);
        }

        /**
         * Clears the container first because holders are recycled; without it, child views from
         * the previously bound group would remain and pile up.
         */
        public void configInfo(VipRightGroup group) {
            rightsContent.removeAllViews();
            if (group != null) {
                rightsTitle.setText(group.name);
                ArrayList<VipBaseInfo> rights = group.rights;
                int lockedViewHeight = 0;

                if (rights != null) {
                    int rightsSize = rights.size();
                    // Only VipRightsInfo entries get a child view; other VipBaseInfo kinds are
                    // skipped, though they still count toward rights.size() for the last-item
                    // check below.
                    for (int i = 0; i < rightsSize; i++) {
                        VipBaseInfo baseInfo = rights.get(i);
                        if (baseInfo instanceof VipRightsInfo) {
                            VipRightsInfo info = (VipRightsInfo) baseInfo;
                            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_vip_right, rightsContent, false);
                            // A coin right is a VipRightsInfo too, but it shows formatted coin
                            // count and price text instead of subtitle and desc.
                            if (info instanceof VipCoinRightsInfo) {
                                VipCoinRightsInfo coinRightsInfo = (VipCoinRightsInfo) baseInfo;
                                EmojiTextView vipCoinTitle = view.findViewById(R.id.vip_rights_desc_title);
                                setCoinSpanText(VipRightAdapter.this, vipCoinTitle,
                                        ResourceManager.getInstance().formatString(R.string.receive_normal_total_coin, coinPlaceholder, coinRightsInfo.coinCountText), 17);
                                TextView vipCoinDesc = (EmojiTextView) view.findViewById(R.id.vip_rights_desc_content);
                                vipCoinDesc.setText(ResourceManager.getInstance().formatString(R.string.receive_normal_total_coin_desc, coinRightsInfo.coinPriceText));
                            } else {
                                ((EmojiTextView) view.findViewById(R.id.vip_rights_desc_title)).setText(info.subtitle);
                                ((EmojiTextView) view.findViewById(R.id.vip_rights_desc_content)).setText(info.desc);
                            }
                            ((LMCommonImageView) view.findViewById(R.id.vip_rights_icon)).loadImage(-1, info.coinIcon);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                            // Each inflated child gets a fresh id so siblings don't share the id
                            // from the item layout.
                            view.setId(View.generateViewId());
                            // First child gets 31dp on top and 16dp below, the last gets 31dp
                            // below, others 16dp below, all with 16dp on both sides; a single
                            // right takes the first branch, so it ends with 16dp, not 31dp.
                            if (i == 0) {
                                params.topMargin = DisplayUtils.dipToPxRounded(31);
                                params.setMarginStart(DisplayUtils.dipToPxRounded(16)); // 左边距16dp
                                params.setMarginEnd(DisplayUtils.dipToPxRounded(16)); // 右边距16dp
                                params.bottomMargin = DisplayUtils.dipToPxRounded(16);
                            } else if (i == rights.size() - 1) {
                                params.setMarginStart(DisplayUtils.dipToPxRounded(16)); // 左边距16dp
                                params.setMarginEnd(DisplayUtils.dipToPxRounded(16)); // 右边距16dp
                                params.bottomMargin = DisplayUtils.dipToPxRounded(31);
                            } else {
                                params.bottomMargin = DisplayUtils.dipToPxRounded(16);
                                params.setMarginStart(DisplayUtils.dipToPxRounded(16)); // 左边距16dp
                                params.setMarginEnd(DisplayUtils.dipToPxRounded(16)); // 右边距16dp
                            }

                            // Locked rights send the user to jumpTo instead of opening the right
                            // itself.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListener != null) {
                                        if (isLockedRight(VipRightAdapter.this, info)) {
                                            clickListener.jumpTo();
                                        } else {
                                            clickListener.click(info);
                                        }
                                    }
                                }
                            });

                            // The first right stays fully opaque even when locked; later locked
                            // rights fade to 0.2 alpha so the lock panel reads over them.
                            if (isLockedRight(VipRightAdapter.this, info) && i != 0) {
                                view.setAlpha(0.2f);
                            } else {
                                view.setAlpha(1f);
                            }
                            // 适配v-rtl

                            if (view.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                                View enterIcon = view.findViewById(R.id.vip_rights_enter_icon);
                                if (enterIcon != null) {
                                    enterIcon.setScaleX(-1f);
                                }
                            }

                            rightsContent.addView(view);
                            // Each locked right adds 40dp to the height used to place the lock
                            // panel.
                            if (isLockedRight(VipRightAdapter.this, info)) {
                                // 计算盖锁部分的高度
                                lockedViewHeight += DisplayUtils.dipToPx(40.0f);
                            }
                        }
                    }

                    // The lock panel is anchored to the bottom of rightsContent with a margin of
                    // half the locked height plus 27dp; for example 3 locked rights give 120dp, so
                    // the margin is 60dp + 27dp = 87dp, centring it roughly over the locked block.
                    if (lockedViewHeight > 0) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        // The constraints are cloned from the current root so only the lock
                        // panel's vertical anchors change; clearing TOP and BOTTOM first drops any
                        // anchoring left from an earlier bind.
                        constraintSet.clone(mRootView);
                        constraintSet.clear(lock.getId(), ConstraintSet.TOP);
                        constraintSet.clear(lock.getId(), ConstraintSet.BOTTOM);
                        constraintSet.connect(lock.getId(), ConstraintSet.BOTTOM, rightsContent.getId(), ConstraintSet.BOTTOM, lockedViewHeight / 2 + DisplayUtils.dipToPxRounded(27));
                        constraintSet.applyTo(mRootView);
                        lock.setVisibility(View.VISIBLE);
                        lock.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListener.jumpTo();
                            }
                        });
                    } else {
                        lock.setVisibility(View.GONE);
                    }
                }
                // Backgrounds are applied even when rights is null, so the title and container
                // still match the VIP tier.
                if (TextUtils.equals(BaseVipFragment.TAG_GOLD, rightsType)) {
                    rightsContent.setBackgroundResource(R.drawable.bg_gold_vip_rights_content);
                    rightsTitle.setBackgroundResource(R.drawable.bg_gold_vip_rights_title);
                } else {
                    rightsContent.setBackgroundResource(R.drawable.bg_vip_rights_content);
                    rightsTitle.setBackgroundResource(R.drawable.bg_vip_rights_title);
                }
            }
        }
    }

    /**
     * Holder for type-2 rows: a fixed coin card layout whose views are found once here and filled
     * in on each bind.
     */
    public class CoinRightViewHolder extends RecyclerView.ViewHolder {
        private LMTextView rightsTitle;

        private ConstraintLayout rightsContent;

        private LinearLayout vipCoinContent;

        private EmojiTextView vipCoinDescGold;

        private LMCommonImageView coinIcon;

        private EmojiTextView vipCoinTitle;

        private EmojiTextView vipCoinDesc;

        public CoinRightViewHolder(@NonNull View itemView) {
            super(itemView);
            rightsTitle = itemView.findViewById(R.id.vip_right_title);
            rightsContent = itemView.findViewById(R.id.vip_right_content);
            vipCoinContent = itemView.findViewById(R.id.vip_coin_content);
            vipCoinDescGold = itemView.findViewById(R.id.vip_coin_desc);
            coinIcon = itemView.findViewById(R.id.vip_rights_icon);
            vipCoinTitle = itemView.findViewById(R.id.vip_rights_desc_title);
            vipCoinDesc = itemView.findViewById(R.id.vip_rights_desc_content);
        }

        /**
         * Content is filled only when the group holds exactly one right and it is a
         * VipCoinRightsInfo; in any other case just the title is set and the other views keep what
         * they showed from their last bind.
         */
        public void configInfo(VipRightGroup group) {
            if (group != null) {
                rightsTitle.setText(group.name);
                ArrayList<VipBaseInfo> rights = group.rights;
                if (rights != null && rights.size() == 1) {
                    VipBaseInfo baseInfo = rights.get(0);
                    if (baseInfo instanceof VipCoinRightsInfo) {
                        VipCoinRightsInfo rightsInfo = (VipCoinRightsInfo) baseInfo;
                        coinIcon.loadImage(-1, rightsInfo.coinIcon);
                        setCoinSpanText(VipRightAdapter.this, vipCoinTitle,
                                ResourceManager.getInstance().formatString(R.string.receive_normal_total_coin, coinPlaceholder, rightsInfo.coinCountText), 16);
                        vipCoinDesc.setText(ResourceManager.getInstance().formatString(R.string.receive_normal_total_coin_desc, rightsInfo.coinPriceText));
                        setCoinSpanText(VipRightAdapter.this, vipCoinDescGold,
                                ResourceManager.getInstance().formatString(R.string.receive_gold_total_coin, coinPlaceholder, rightsInfo.coinIconText), 12);
                        // Gold VIP hides the extra coin section and removes its listener; other
                        // tiers show it and route taps to jumpTo.
                        if (TextUtils.equals(BaseVipFragment.TAG_GOLD, rightsType)) {
                            rightsContent.setBackgroundResource(R.drawable.bg_gold_vip_rights_content);
                            rightsTitle.setBackgroundResource(R.drawable.bg_gold_vip_rights_title);
                            vipCoinContent.setVisibility(View.GONE);
                            vipCoinContent.setOnClickListener(null);
                        } else {
                            rightsContent.setBackgroundResource(R.drawable.bg_vip_rights_content);
                            rightsTitle.setBackgroundResource(R.drawable.bg_vip_rights_title);
                            vipCoinContent.setVisibility(View.VISIBLE);
                            vipCoinContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    clickListener.jumpTo();
                                }
                            });
                        }

                        // A tap anywhere on the card reports the coin right through click,
                        // whatever the tier.
                        rightsContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (clickListener != null) {
                                    clickListener.click(rightsInfo);
                                }
                            }
                        });
                    }
                }
            }
        }
    }



    /**
     * Sets content on the view and, when the coin drawable decodes and the text contains
     * coinPlaceholder, covers the first placeholder occurrence with that image; if decoding fails
     * the plain text stays shown, and empty content clears the view.
     */
    public static void setCoinSpanText(VipRightAdapter adapter, EmojiTextView view, String content, int sizeDpi) {
        if (TextUtils.isEmpty(content)) {
            view.setAppText("");
        } else {
            view.setAppText(content);
            int maxSize = DisplayUtils.dipToPxRounded(sizeDpi);
            // First decode with inJustDecodeBounds=true to check dimensions
            Bitmap decodeResource;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, BitmapFactory only fills outHeight and outWidth; the
            // sizes read below come from this first call.
            options.inJustDecodeBounds = true;
            decodeResource = BitmapUtils.decodeResource(R.drawable.coin, options, true);
            options.inJustDecodeBounds = false;
            // Calculate inSampleSize
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;
            // Sample size is the smaller of the rounded height and width ratios to maxSize; for
            // example a 96x96 source with maxSize 51px gives round(1.88) = 2, so the image is
            // decoded at half size, while a source no larger than maxSize stays at 1.
            if (height > maxSize || width > maxSize) {
                final float reqSize = maxSize;
                inSampleSize = Math.min(Math.round(height / reqSize), Math.round(width / reqSize));
            }
            options.inSampleSize = inSampleSize;
            // Decode bitmap with inSampleSize set
            decodeResource = BitmapUtils.decodeResource(R.drawable.coin, options, true);
            if (decodeResource != null) {
                // Built from the view's current text after setAppText, so the span is placed on
                // what the view actually shows.
                SpannableStringBuilder spannableString = new SpannableStringBuilder(view.getText());
                if (!TextUtils.isEmpty(coinPlaceholder) && !TextUtils.isEmpty(view.getText())) {
                    // if the text contains the placeholder, replace it with the coin image
                    SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
                    int indexOfVariable = builder.toString().indexOf(coinPlaceholder);
                    int sizeVariable = coinPlaceholder.length();
                    int indexOfVariableEnd = indexOfVariable + sizeVariable;
                    if (indexOfVariable >= 0 && !decodeResource.isRecycled()) {
                        CachedImageSpan cachedImageSpan = new CachedImageSpan(AppGlobals.application, decodeResource, 0);
                        // The image span replaces exactly the placeholder's characters; if the
                        // placeholder is missing or the bitmap is recycled, the text is set back
                        // without a span.
                        builder.setSpan(cachedImageSpan, indexOfVariable, indexOfVariableEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString = builder;
                    }
                }
                view.setAppText(spannableString);
            }
        }
    }

    /**
     * Callback for the owner of the list: click receives the chosen right, jumpTo is fired for
     * locked rights, the lock panel and the coin extra section.
     */
    public interface IVipRightClickListener {
        void click(VipRightsInfo info);

        void jumpTo();
    }
}
