/*
 * Square frame that shows a painted RouletteDiscView at child index 0 and one inflated gift item
 * per gift, placed on a circle around the center. setRouletteData copies the gifts, derives
 * angleStep as 360 divided by their count, rebuilds the children and requests layout. onLayout
 * then positions each item from angleStep and rotationAngle and rotates it to match its place on
 * the circle. The spinning, animator and listener fields are driven by SurvivorRouletteView, which
 * starts spins and reports the landed gift through OnLuckyTurntableListener.
 */
package com.app.game.newluckyturnplate.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouletteDiscLayout extends FrameLayout {
    public static final int RESERVED;
    public final RouletteDiscView discView;
    /**
     * Gift order here sets both the slice order on the disc and the item order around it.
     */
    public final ArrayList<GarriTiaGiftInfo> gifts = new ArrayList<>();
    /**
     * Degrees per gift, set by setRouletteData; 0 until data arrives.
     */
    public float angleStep = 0.0f;
    /**
     * Offset in degrees added to every item's angle in onLayout.
     */
    public float rotationAngle = 0.0f;
    /**
     * True while a spin animation runs; spinTo will not start another while it is set.
     */
    public boolean spinning = false;
    public ValueAnimator animator;
    public OnLuckyTurntableListener listener;

    static {
        RESERVED = 0;
    }

    /**
     * Callbacks for a finished spin: wheel receives the landed gift, and onEnd signals that the
     * sequence stopped.
     */
    public interface OnLuckyTurntableListener {
        void onEnd();

        void wheel(GarriTiaGiftInfo gift);
    }

    public RouletteDiscLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.discView = new RouletteDiscView(context);
    }

    public final void rebuildGiftViews() {
        // Clearing first keeps the disc from being added twice, since onFinishInflate also adds
        // it.
        removeAllViews();
        RouletteDiscView discView = this.discView;
        ArrayList<GarriTiaGiftInfo> gifts = this.gifts;
        discView.setData(gifts);
        // Index 0 keeps the disc under the items and makes child i+1 the item for gift i, which
        // onLayout relies on.
        addView(this.discView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Iterator<GarriTiaGiftInfo> it = gifts.iterator();
        while (it.hasNext()) {
            GarriTiaGiftInfo gift = it.next();
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_roulette_gift_layout, this, false);
            LMCommonImageView iconView = (LMCommonImageView) itemView.findViewById(R.id.iv_gift_icon);
            LMCommonImageView coinView = (LMCommonImageView) itemView.findViewById(R.id.iv_gift_coin);
            AppCompatTextView nameTv = (AppCompatTextView) itemView.findViewById(R.id.tv_gift_coin);
            LMCommonImageView badgeView = (LMCommonImageView) itemView.findViewById(R.id.iv_double_reward);
            // When text8 equals the decoded marker, the coin icon is hidden and text5 is shown, or
            // an empty string if absent; otherwise the coin is shown beside text6.
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(gift.text8)) {
                coinView.setVisibility(View.GONE);
                nameTv.setText(TextUtils.isEmpty(gift.text5) ? "" : gift.text5);
            } else {
                coinView.setVisibility(View.VISIBLE);
                nameTv.setText(gift.text6);
            }
            iconView.loadImage(-1, gift.text7);
            // The badge uses text9 first, then text10, and is hidden when both are empty.
            if (!TextUtils.isEmpty(gift.text9)) {
                badgeView.loadImage(-1, gift.text9);
                badgeView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(gift.text10)) {
                badgeView.loadImage(-1, gift.text10);
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
            addView(itemView);
        }
    }

    public int getDataSize() {
        return this.gifts.size();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RouletteDiscView discView = this.discView;
        ArrayList<GarriTiaGiftInfo> gifts = this.gifts;
        discView.setData(gifts);
        addView(this.discView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Items sit on a circle of 0.28 times the width, e.g. 112 px from the center of a 400 px
        // layout.
        float radius = (getMeasuredWidth() * 0.5f) * 0.56f;
        float centerX = getMeasuredWidth() * 0.5f;
        float centerY = getMeasuredHeight() * 0.5f;
        int childCount = getChildCount();
        ArrayList<GarriTiaGiftInfo> gifts = this.gifts;
        // A single gift starts at 90 degrees and its item is turned an extra 180, instead of
        // starting at -90.
        float startY = gifts.size() == 1 ? 90.0f : -90.0f;
        float rotationOffset = gifts.size() == 1 ? 180.0f : 0.0f;
        // angleStep is subtracted because item children start at index 1 after the disc, so gift 0
        // lands at startY: with 4 gifts and rotationAngle 0, child 1 gets itemAngle 90 and
        // position -180 + 90 = -90 degrees, with x equal to centerX.
        float startX = startY - this.angleStep;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // The disc keeps the full-frame position from super.onLayout and is not moved.
            if (!(childAt instanceof RouletteDiscView)) {
                float itemAngle = this.rotationAngle + (this.angleStep * i);
                double radians = (startX + itemAngle) * 3.141592653589793 / 180.0;
                float x = (float) (Math.cos(radians) * radius + centerX);
                float y = (float) android.support.v4.media.a_2.b(radians, radius, centerY);
                PointF pointF = new PointF(x, y);
                float halfWidth = childAt.getMeasuredWidth() * 0.5f;
                float halfHeight = childAt.getMeasuredHeight() * 1.0f * 0.5f;
                // Each item is centered on its point using its measured size.
                childAt.layout((int) (pointF.x - halfWidth), (int) (pointF.y - halfHeight), (int) (pointF.x + halfWidth), (int) (pointF.y + halfHeight));
                // In the 4-gift example child 1 gets rotation 90 - 90 - 0 = 0, so the top item
                // stays upright.
                childAt.setRotation((itemAngle - this.angleStep) - rotationOffset);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the width is at least the height, the height spec is used for both sides, otherwise
        // the width spec, so the layout is square at the smaller size.
        if (MeasureSpec.getSize(widthMeasureSpec) >= MeasureSpec.getSize(heightMeasureSpec)) {
            widthMeasureSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setOnLuckyTurntableListener(OnLuckyTurntableListener onLuckyTurntableListener) {
        this.listener = onLuckyTurntableListener;
    }

    public void setRouletteData(List<GarriTiaGiftInfo> list) {
        this.gifts.clear();
        this.gifts.addAll(list);
        // For example, 8 gifts give 45 degrees per step.
        this.angleStep = 360.0f / this.gifts.size();
        rebuildGiftViews();
        requestLayout();
    }
}
