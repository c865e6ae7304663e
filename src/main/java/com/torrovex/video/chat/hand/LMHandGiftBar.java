/*
 * Builds a control strip in code: three red text labels along the top, three image buttons in a
 * row at the lower right, and a horizontally scrolling row to the left of the buttons. buildLayout
 * creates every child and gives it a generated id before any constraint is set, because the
 * constraints point at sibling views by id. Callers fill giftContainer with their own views and
 * attach click handlers through the three listener setters. All child views are public fields and
 * are non-null once a constructor returns.
 */
package com.torrovex.video.chat.hand;

import strings.ByteDecoderHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.view.BaseImageView;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import loader.ImageLoader;

import base.app.util.context.AppContextHolder;

import com.app.livesdk.StringDecoder;

// 绘制的控制按钮区
public class LMHandGiftBar extends ConstraintLayout {
    /**
     * Horizontal row placed inside giftScroll as its only child. Views added here scroll when the
     * row is wider than the space between the left margin and the revoke button.
     */
    public LinearLayout giftContainer;
    public HorizontalScrollView giftScroll;
    public BaseImageView closeButton;
    public BaseImageView deleteButton;
    public BaseImageView revokeButton;

    public TextView titleView;
    public TextView priceView;
    public TextView countView;

    /**
     * Both constructors build the children at once, so the listener setters below can be called
     * right after construction.
     */
    public LMHandGiftBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        buildLayout(context);
    }

    public LMHandGiftBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        buildLayout(context);
    }

    /**
     * Each setter hands the listener to its button's setOnClickListener, so a later call replaces
     * the earlier listener on that button.
     */
    public void setOnCloseListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setOnDeleteListener(OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }

    public void setOnRevokeListener(OnClickListener listener) {
        revokeButton.setOnClickListener(listener);
    }

    /**
     * The single-argument setTextSize reads sp as scaled pixels. color is an ARGB int, so
     * 0xFFFF6767 is fully opaque.
     */
    public final TextView createTextView(Context context, int sp, int color) {
        TextView tv = new LMTextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }

    public final void buildLayout(Context context) {
        titleView = createTextView(context, 12, 0xFFFF6767);
        // Each of the three labels gets its starting text from the shared decoder. Callers can
        // overwrite it through the public fields.
        StringDecoder stringDecoder = ByteDecoderHolder.decoder;
        titleView.setText(stringDecoder.decode(new byte[]{}, new byte[]{}));
        titleView.setId(View.generateViewId());

        priceView = createTextView(context, 12, 0xFFFF6767);
        priceView.setText(stringDecoder.decode(new byte[]{}, new byte[]{}));
        priceView.setId(View.generateViewId());

        countView = createTextView(context, 12, 0xFFFF6767);
        countView.setText(stringDecoder.decode(new byte[]{}, new byte[]{}));
        countView.setId(View.generateViewId());

        closeButton = new BaseImageView(context);
        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeButton.setId(View.generateViewId());

        deleteButton = new BaseImageView(context);
        deleteButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        deleteButton.setId(View.generateViewId());

        revokeButton = new BaseImageView(context);
        revokeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        revokeButton.setId(View.generateViewId());

        giftScroll = new HorizontalScrollView(context);
        giftScroll.setHorizontalScrollBarEnabled(false);
        giftScroll.setVerticalScrollBarEnabled(false);
        giftScroll.setId(View.generateViewId());

        giftContainer = new LinearLayout(context);
        giftContainer.setOrientation(LinearLayout.HORIZONTAL);
        giftContainer.setId(View.generateViewId());

        // bottomSpace is converted with the app's display metrics, and the other sizes go through
        // ImageLoader.applyDimension. The int cast truncates, so 13dp at density 2.0 gives 26px,
        // and at density 1.5 gives 19.5, which becomes 19px.
        int bottomSpace = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7, AppContextHolder.getInstance().getDisplayMetrics());
        int childMarginRight = (int) ImageLoader.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8);
        int scrollTopMargin = (int) ImageLoader.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9);
        int scrollRightMargin = (int) ImageLoader.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10);
        int scrollLeftMargin = (int) ImageLoader.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12);
        int btnMarginTop = (int) ImageLoader.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13);

        ConstraintLayout.LayoutParams titleParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topToTop = LayoutParams.PARENT_ID;
        titleParams.leftToLeft = LayoutParams.PARENT_ID;
        // These margins of 10 are raw pixels, unlike the dp-based spacing computed above.
        titleParams.topMargin = 10;
        titleParams.leftMargin = 10;
        addView(titleView, titleParams);

        ConstraintLayout.LayoutParams priceParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        priceParams.topToTop = LayoutParams.PARENT_ID;
        priceParams.rightToRight = LayoutParams.PARENT_ID;
        // The top is tied to the parent and the bottom to the title's bottom, so the price is
        // placed within that span and stays on the title's line.
        priceParams.bottomToBottom = titleView.getId();
        priceParams.topMargin = 10;
        priceParams.rightMargin = 10;
        addView(priceView, priceParams);

        ConstraintLayout.LayoutParams countParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        countParams.topToTop = LayoutParams.PARENT_ID;
        // The count sits directly left of the price and shares its bottom edge. The top line reads
        // title on the left, then count and price on the right.
        countParams.rightToLeft = priceView.getId();
        countParams.bottomToBottom = priceView.getId();
        countParams.topMargin = 10;
        countParams.rightMargin = 10;
        addView(countView, countParams);


        ConstraintLayout.LayoutParams closeParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The close button is anchored to the right edge below the price. Delete and revoke then
        // chain leftwards from it, each with an 8dp gap.
        closeParams.rightToRight = LayoutParams.PARENT_ID;
        closeParams.topToBottom = priceView.getId();
        closeParams.topMargin = btnMarginTop;
        closeParams.rightMargin = childMarginRight;
        closeParams.bottomMargin = btnMarginTop;

        addView(closeButton, closeParams);

        ConstraintLayout.LayoutParams deleteParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        deleteParams.rightToLeft = closeButton.getId();
        // Top and bottom are both tied to the close button with equal margins, so delete is
        // centred vertically on close. Revoke repeats this against delete.
        deleteParams.topToTop = closeButton.getId();
        deleteParams.bottomToBottom = closeButton.getId();
        deleteParams.topMargin = btnMarginTop;
        deleteParams.rightMargin = childMarginRight;
        deleteParams.bottomMargin = btnMarginTop;
        addView(deleteButton, deleteParams);

        ConstraintLayout.LayoutParams revokeParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        revokeParams.rightToLeft = deleteButton.getId();
        revokeParams.topToTop = deleteButton.getId();
        revokeParams.bottomToBottom = deleteButton.getId();
        revokeParams.topMargin = btnMarginTop;
        revokeParams.rightMargin = childMarginRight;
        revokeParams.bottomMargin = btnMarginTop;
        addView(revokeButton, revokeParams);

        // A width of 0 means match constraints. The scroll view stretches from 12dp off the
        // parent's left edge to 10dp before the revoke button.
        ConstraintLayout.LayoutParams scrollParams =
                new ConstraintLayout.LayoutParams(
                        0,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The scroll row starts 9dp below the title, and its 7dp bottom margin keeps it off the
        // strip's lower edge.
        scrollParams.topToBottom = titleView.getId();
        scrollParams.leftToLeft = LayoutParams.PARENT_ID;
        scrollParams.rightToLeft = revokeButton.getId();
        scrollParams.topMargin = scrollTopMargin;
        scrollParams.leftMargin = scrollLeftMargin;
        scrollParams.rightMargin = scrollRightMargin;
        scrollParams.bottomMargin = bottomSpace;
        addView(giftScroll, scrollParams);

        // The container uses WRAP_CONTENT width so it can grow wider than the scroll view, which
        // is what makes scrolling possible.
        ViewGroup.LayoutParams crouselParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        giftScroll.addView(giftContainer, crouselParams);

    }
}
