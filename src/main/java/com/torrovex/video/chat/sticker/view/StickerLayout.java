/*
 * Draws one sticker as a small ViewGroup with a fixed child order. Child 0 is always the
 * background image. Type 1102 adds a text child at index 1 and, when rightIconEnabled is set, an
 * icon at index 2. onMeasure sizes each child as a fixed fraction of the sticker's own size, and
 * onLayout positions them from those sizes. The two builders fix the type and whether the icon is
 * shown. The setters update the fields and the matching child in place.
 */
package com.torrovex.video.chat.sticker.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class StickerLayout extends ViewGroup {
    public String stickerId;
    // 1101: 图片贴图, 1102: 文字贴图
    public final int stickerType;
    public String backgroundUri;
    public String content;
    /**
     * Read only at construction and in measure/layout. It matters only for type 1102, and the icon
     * child exists only when it was true in the constructor.
     */
    public final boolean rightIconEnabled;

    public String getBackgroundUri() {
        return backgroundUri;
    }

    public String getContent() {
        return content;
    }

    public String getStickerId() {
        return stickerId;
    }

    public int getStickerType() {
        return stickerType;
    }

    public StickerLayout(Context context, String stickerId, int stickerType, String backgroundUri, String content, boolean rightIconEnabled) {
        super(context);
        this.stickerId = stickerId;
        this.stickerType = stickerType;
        this.backgroundUri = backgroundUri;
        this.content = content;
        this.rightIconEnabled = rightIconEnabled;

        // background
        FrescoImageWarpper daView = new FrescoImageWarpper(context);
        daView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A null backgroundUri is passed through as is. setBackgroundUri later reloads this same
        // child.
        daView.loadImageWithPlaceholder(this.backgroundUri, -1, null);
        addView(daView);

        // if type is 1102, add content.
        if (stickerType == 1102) {
            // add text
            TextView textView = new LMTextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setMaxLines(2);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            if (this.content != null) {
                textView.setText(this.content);
            }
            addView(textView);

            // The icon is added after the text, so it lands at index 2. onMeasure and onLayout
            // find it by that index.
            if (this.rightIconEnabled) {
                // add right icon
                LowMemImageView rightIcon = new LowMemImageView(context, null);
                rightIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                rightIcon.setImageResource(R.drawable.sticker_txt_right);
                addView(rightIcon);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // background
        int childSize = getChildCount();
        if (childSize > 0) {
            // The background fills the whole sticker, because onMeasure gave it exactly the
            // parent's width and height.
            View childAt = getChildAt(0);
            childAt.layout(0, 0, childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
        }

        // content
        if (stickerType == 1102 && childSize > 1) {
            if (getChildAt(1) instanceof TextView) {
                View view = getChildAt(1);
                // The text starts at 45/160 of the sticker width. Example: a width of 320 gives
                // left 90, and with the measured text width of 184 the text spans 90 to 274.
                int left = 45 * getMeasuredWidth() / 160;
                // Centred vertically. For a height of 100 and a text height of 64, top is 18.
                int top = (getMeasuredHeight() - view.getMeasuredHeight()) / 2;
                android.support.v4.media.a_2.y(view, top, left, top, left + view.getMeasuredWidth());
            }
        }

        // right icon
        if (stickerType == 1102 && rightIconEnabled && childSize > 2) {
            View childAt;
            childAt = getChildAt(2);
            int width = getMeasuredWidth();
            // The margin scales with the width the same way (12/160). A width of 320 gives 24, so
            // an icon 40 wide starts at 320 - (40 + 24) = 256.
            int margin = 12 * getMeasuredWidth() / 160;
            int left = width - (childAt.getMeasuredWidth() + margin);
            int top = (getMeasuredHeight() - childAt.getMeasuredHeight()) / 2;
            android.support.v4.media.a_2.y(childAt, top, left, top, left + childAt.getMeasuredWidth());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childSize = getChildCount();

        // The sizes are taken from the specs regardless of mode. StickerWatchLayout measures
        // stickers with EXACTLY specs.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // background
        if (childSize > 0) {
            View childAt = getChildAt(0);
            childAt.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            );
        }

        // content
        if (stickerType == 1102 && childSize > 1) {
            if (getChildAt(1) instanceof TextView) {
                TextView view = (TextView) getChildAt(1);
                // The text box is 92/160 of the width and 32/50 of the height. Example: 320x100
                // gives a box of 184x64.
                int w = width * 92 / 160;
                int h = height * 32 / 50;
                // The font size follows the box height, so the two lines allowed by setMaxLines
                // fit. A box height of 64 gives about 22.9 px.
                view.getPaint().setTextSize(h / 2.8f);

                view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            }
        }
        // icon layout measure.
        if (stickerType == 1102 && rightIconEnabled && childSize > 2) {
            View rightIcon = getChildAt(2);
            // Unlike the other children, the icon is measured with the parent's specs, so its size
            // comes from its own layout params and image. onLayout then uses that size to
            // right-align it.
            measureChild(rightIcon, widthMeasureSpec, heightMeasureSpec);
        }
        // The sticker takes exactly the spec sizes and does not depend on its children.
        setMeasuredDimension(width, height);
    }

    // 更新贴图背景
    public void setBackgroundUri(String backgroundUri) {
        this.backgroundUri = backgroundUri;
        // 背景
        int childSize = getChildCount();
        if (childSize > 0) {
            View childAt = getChildAt(0);
            // Only the first child is reloaded, and only if it is a FrescoImageWarpper. The field
            // is updated in any case.
            if (childAt instanceof FrescoImageWarpper) {
                FrescoImageWarpper daView = (FrescoImageWarpper) childAt;
                // 设置图片
                daView.loadImageWithPlaceholder(backgroundUri, -1, null);
            }
        }
    }

    // 更新贴图内容
    public void setContent(String content) {
        // A null value is stored as an empty string, so getContent never returns null after this
        // call. The text child is updated only for type 1102.
        if (content == null) {
            content = "";
        }
        this.content = content;
        int childSize = getChildCount();
        // 内容
        if (stickerType == 1102 && childSize > 1) {
            if (getChildAt(1) instanceof TextView) {
                TextView textView = (TextView) getChildAt(1);
                textView.setText(content);
            }
        }
    }

    // 更新贴图ID
    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    // 构建器：构建图片类型的贴图
    public static class ImageBuilder {
        private Context context;
        private String stickerId;
        private String backgroundUri;

        public ImageBuilder(Context context, String stickerId, String backgroundUri) {
            this.context = context;
            this.stickerId = stickerId;
            this.backgroundUri = backgroundUri;
        }

        public StickerLayout build() {
            // Image stickers always get type 1101, no content and no right icon.
            return new StickerLayout(this.context, stickerId, 1101, backgroundUri, null, false);
        }
    }

    // 构造器：构建文字类型的贴图
    public static class TxtBuilder {
        private Context context;
        private String stickerId;
        private String backgroundUri;
        private String content;
        private boolean upLive;

        public TxtBuilder(Context context, String stickerId, String backgroundUri) {
            this.context = context;
            this.stickerId = stickerId;
            this.backgroundUri = backgroundUri;
        }

        public TxtBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * The flag becomes rightIconEnabled in build(), so it decides whether the right icon child
         * is created.
         */
        public TxtBuilder setUpLive(boolean isUpLive) {
            this.upLive = isUpLive;
            return this;
        }

        public StickerLayout build() {
            // Text stickers always get type 1102. Content may still be null, in which case the
            // text child is left empty.
            return new StickerLayout(this.context, stickerId, 1102, backgroundUri, this.content, this.upLive);
        }
    }
}
