package com.torrovex.video.chat.pet;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The pet's backpack: two pages side by side, the suits (left) and the backgrounds (right), with a tab
 * for each over them. A tab slides the pages to its side; the page shows the decoration the pet wears,
 * and the backpack's own picture lies behind them.
 */
public class PetBackpackView extends FrameLayout implements View.OnClickListener {

    public enum Direction {
        LEFT,
        RIGHT
    }

    /** Told when the pages have slid to a side. */
    public interface OnSlideEndListener {
        void onSlideEnd(Direction direction);
    }

    public final View backgroundView;
    public final LinearLayout container;
    public final TextView leftTabText;
    public final TextView rightTabText;
    public final SimpleDraweeView leftDecorateView;
    public final SimpleDraweeView rightDecorateView;
    public Direction direction = Direction.LEFT;
    public String currentBkPackUrl;
    public OnSlideEndListener slideEndListener;

    public PetBackpackView(Context context) {
        this(context, null);
    }

    public PetBackpackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundView = new View(context);
        backgroundView.setBackgroundResource(R.drawable.pet_bg);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        leftDecorateView = new SimpleDraweeView(context);
        rightDecorateView = new SimpleDraweeView(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        leftTabText = tab(context, tabs, R.string.pet_suit);
        rightTabText = tab(context, tabs, R.string.pet_background);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private TextView tab(Context context, LinearLayout tabs, int textId) {
        TextView tab = new TextView(context);
        tab.setText(ResourceManager.getInstance().getString(textId));
        tab.setTextColor(Color.WHITE);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(this);
        tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tab;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        // the two pages are each as wide as the backpack
        if (changed && width > 0 && container.getChildCount() == 0) {
            container.addView(leftDecorateView, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
            container.addView(rightDecorateView, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
        }
    }

    /** Opens the backpack on a side with the decoration the pet wears there, once the view has its size. */
    public void show(Direction side, String decorateUrl) {
        container.getViewTreeObserver().addOnGlobalLayoutListener(new PetBackpackView$1(this, side, decorateUrl));
    }

    /** Puts the pages on a side at once. */
    public void setDirection(Direction side) {
        direction = side;
        container.setTranslationX(side == Direction.LEFT ? 0 : -getWidth());
        container.post(new PetCallbackRunnable(0, this, side));
    }

    /** Slides the pages to a side. */
    public void slideTo(Direction side) {
        if (side == direction) {
            return;
        }
        direction = side;
        ObjectAnimator animator = ObjectAnimator.ofFloat(container, View.TRANSLATION_X,
                side == Direction.LEFT ? 0 : -getWidth());
        animator.setDuration(300L);
        animator.addListener(side == Direction.LEFT ? new PetBackpackView$2(this, side) : new PetBackpackView$3(this, side));
        animator.start();
    }

    public void performSlideEndCallback(Direction side) {
        if (slideEndListener != null) {
            slideEndListener.onSlideEnd(side);
        }
    }

    /** The decorations the pages show; an empty url leaves a page as it is. */
    public void setDecorateUrls(String leftUrl, String rightUrl) {
        if (!TextUtils.isEmpty(leftUrl)) {
            leftDecorateView.setImageURI(Uri.parse(leftUrl));
        }
        if (!TextUtils.isEmpty(rightUrl)) {
            rightDecorateView.setImageURI(Uri.parse(rightUrl));
        }
    }

    /** The backpack's picture; the default one stays if it does not load. */
    public void setBackpackUrl(String url) {
        if (TextUtils.isEmpty(url) || url.equals(currentBkPackUrl)) {
            return;
        }
        ImageLoadUtils.loadImage(url, getWidth(), getHeight(), new PetBackpackView$4(this, url));
    }

    @Override
    public void onClick(View v) {
        if (v == leftTabText) {
            slideTo(Direction.LEFT);
        } else if (v == rightTabText) {
            slideTo(Direction.RIGHT);
        }
    }
}
