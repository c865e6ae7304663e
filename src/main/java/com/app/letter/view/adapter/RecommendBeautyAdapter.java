/*
 * Binds recommended anchors into RecyclerView cards. Each card shows a name, a rounded face image
 * and an optional live badge. When the flavor enables anchor levels, it also shows a badge bitmap
 * with the level number painted on it. context, inflater, items and cornerRadius are plain public
 * fields that must be filled before the list is shown: onCreateViewHolder needs inflater, and
 * binding needs context.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.homepage.view.card.BaseCard;
import com.app.letter.view.BO.RecommendAnchorsBean;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.DraweeView;
import flavor.CommonFlavorHolder;

import java.util.List;

public class RecommendBeautyAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List items;
    public int cornerRadius;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R$layout.chat_recommend_item, null);
        return new RecommendHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null items list reads as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendHolder holder1 = (RecommendHolder) holder;
        final RecommendAnchorsBean item = (RecommendAnchorsBean) this.items.get(position);
        if (item != null) {
            // The name label shows the field named level, while the badge below is driven by
            // status.
            holder1.mTextName.setText(item.level);
            if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                AppCompatImageView levelView = holder1.mImageLevel;
                int level = item.status;
                boolean levelFlag = LevelUtils.initialized;
                AppGlobals.application.getResources();
                // Badge tiers by status: below 10 is bronze, below 20 silver, below 30 gold and
                // below 40 platinum; anything higher is diamond. Status 25 picks gold.
                int iconRes = level < 10 ? R$drawable.anchor_level_bronze_new_icon
                        : level < 20 ? R$drawable.anchor_level_silver_new_icon
                        : level < 30 ? R$drawable.anchor_level_gold_new_icon
                        : level < 40 ? R$drawable.anchor_level_platinum_new_icon : R$drawable.anchor_level_diamond_new_icon;
                Bitmap levelBitmap = null;
                Bitmap iconBitmap = BitmapUtils.decodeResource(iconRes, null, true);
                // When the icon cannot be decoded, or has a side of zero, levelBitmap stays null
                // and the level view is cleared.
                if (iconBitmap == null) {
                    levelBitmap = iconBitmap;
                } else {
                    int height = iconBitmap.getHeight();
                    int width = iconBitmap.getWidth();
                    if (height > 0 && width > 0) {
                        // draws the level number on top of the badge icon
                        int offsetX = width / 12;
                        String levelText = String.valueOf(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + level);
                        // A new ARGB bitmap of the icon's size is painted with the icon first and
                        // the text over it, so the decoded icon itself is not drawn on.
                        levelBitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(levelBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        paint.setColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", ""))));
                        canvas.drawBitmap(iconBitmap, 0.0F, 0.0F, paint);
                        int halfHeight = height / 2;
                        // Text size is height/2 + height/6, so a 60px icon gets 40px text.
                        paint.setTextSize(height / 6 + halfHeight);
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        // ascent is negative, so this baseline places the middle of the glyphs at
                        // the middle of the icon.
                        float baseline = (height - (fontMetrics.ascent + fontMetrics.descent)) / 2.0F;
                        // longer numbers start further left, three digits also get a smaller font
                        if (1 != levelText.length()) {
                            // The length counts the decoded prefix as well as the digits. Lengths
                            // other than 1, 2 or 3 keep the one-character offset and the larger
                            // size.
                            if (2 == levelText.length()) {
                                offsetX = 0;
                            } else if (3 == levelText.length()) {
                                offsetX = 0 - width / 16;
                                int thirdHeight = height / 3;
                                paint.setTextSize(height / 5 + thirdHeight);
                            }
                        }
                        // For a 48px-wide icon, textX is 12 + 4 = 16 for one character, 12 for two
                        // and 12 - 3 = 9 for three.
                        int textX = width / 4 + offsetX;
                        paint.setStrokeWidth(DisplayUtils.dipToPxRounded(3.0F));
                        paint.setTypeface(Typeface.DEFAULT_BOLD);
                        canvas.drawText(levelText, textX, baseline, paint);
                    }
                }
                levelView.setImageBitmap(levelBitmap);
                holder1.mImageLevel.setVisibility(View.VISIBLE);
            } else {
                holder1.mImageLevel.setVisibility(View.GONE);
            }
            // The face image loads the field named nickName as its URL. It then gets a new
            // hierarchy on each bind, with all four corners rounded to cornerRadius.
            holder1.mFaceImg.loadUrl(item.nickName);
            DraweeView faceView = holder1.mFaceImg;
            RoundingParams params = new RoundingParams();
            float radius = this.cornerRadius;
            params.setCornersRadii(radius, radius, radius, radius);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(this.context.getResources()).build();
            hierarchy.setRoundingParams(params);
            faceView.setHierarchy(hierarchy);
            // The live badge shows only when extra equals the decoded marker string.
            holder1.mFrameLayoutLive.setVisibility(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(item.extra) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Caches the card's views and sets the card height from BaseCard.coverWidth when the holder is
     * created.
     */
    public static class RecommendHolder extends RecyclerView.ViewHolder {
        public FrescoImageWarpper mFaceImg;
        public TextView mTextName;
        public BaseImageView mImageLevel;
        public LinearLayout mFrameLayoutLive;

        public RecommendHolder(View view) {
            super(view);
            mTextName = (TextView) view.findViewById(R$id.tv_user_name);
            mFaceImg = (FrescoImageWarpper) view.findViewById(R$id.img_big_face);
            mImageLevel = (BaseImageView) view.findViewById(R$id.layout_level);
            mFrameLayoutLive = (LinearLayout) view.findViewById(R$id.img_living);
            BaseCard.setViewHeight(BaseCard.coverWidth, view);
        }
    }
}
