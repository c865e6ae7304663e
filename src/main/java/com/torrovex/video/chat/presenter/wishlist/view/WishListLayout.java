/*
 * A wish-list panel with an icon column and text rows, where an integer mode picks the visible
 * children, their text and whether the wish icons page by themselves. applyMode stops any
 * scrolling, updates the views for the mode, stores it and calls resetAutoScroll, which in mode 2
 * with two or more wishes posts an AutoScrollTask. Each task calls scrollToNext, which animates
 * one page and posts the next task. Each selected page refreshes the progress row and reports its
 * wish index to UICallback, and onLayout reads the row heights that onMeasure records.
 */
package com.torrovex.video.chat.presenter.wishlist.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.WishBean;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;

import java.util.ArrayList;
import java.util.List;

public class WishListLayout extends ViewGroup {
    /**
     * These tags mark the five children. onMeasure and onLayout choose size and position by tag,
     * and verifyTag rejects any visible child that carries another tag.
     */
    public static final String editTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String wishListTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String titleTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String progressTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String editContentTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The icon size, the gap after the icon column and the border gap between title and body are
     * converted from dp to pixels once, at class load.
     */
    public static final int iconSize2 = DisplayUtils.dipToPxRounded(34.0f);
    public static final int iconSpacing2 = DisplayUtils.dipToPxRounded(7.0f);
    public static final int borderWidth2 = DisplayUtils.dipToPxRounded(1.0f);
    public final LayoutInflater inflater;
    public final Handler handler;
    public final PageAutoScroller pageScroller;
    public final View editIconView;
    public final View wishListView;
    public final View titleView;
    public final View progressView;
    public final View editContentView;
    public final int iconSize;
    public final int iconSpacing;
    public final int borderWidth;
    /**
     * Row heights are recorded by onMeasure and read by onLayout, so layout uses the last measure
     * pass; a GONE row is not measured and keeps its last height.
     */
    public int titleHeight;
    public int bodyHeight;
    public UICallback callback;
    /**
     * Starts at 0, which matches none of the modes, so the constructor's applyMode(1) always
     * applies the background and visibility.
     */
    public int mode = 0;

    public WishListLayout(Context context) {
        super(context);
        this.iconSize = iconSize2;
        this.iconSpacing = iconSpacing2;
        this.borderWidth = borderWidth2;
        // The handler is bound to the constructing thread's Looper, so the view must be created on
        // a thread that has one; auto-scroll tasks run on that thread.
        this.handler = new Handler(Looper.myLooper());
        this.inflater = LayoutInflater.from(context);
        setPadding(DisplayUtils.dipToPxRounded(3.0f), DisplayUtils.dipToPxRounded(3.0f), DisplayUtils.dipToPxRounded(3.0f), DisplayUtils.dipToPxRounded(3.0f));
        // Each child is inflated without a parent. Measure and layout rely on the tag set on each
        // child, not on its index.
        this.editIconView = this.inflater.inflate(R.layout.layout_wish_list_icon_edit, null);
        this.editIconView.setTag(editTag);
        addView(this.editIconView);
        this.wishListView = this.inflater.inflate(R.layout.layout_wish_list_icon_wish_list, null);
        this.wishListView.setTag(wishListTag);
        addView(this.wishListView);
        this.titleView = this.inflater.inflate(R.layout.layout_wish_list_content_title, null);
        this.titleView.setTag(titleTag);
        addView(this.titleView);
        this.progressView = this.inflater.inflate(R.layout.layout_wish_list_content_progress, null);
        this.progressView.setTag(progressTag);
        addView(this.progressView);
        this.editContentView = this.inflater.inflate(R.layout.layout_wish_list_content_eidt, null);
        this.editContentView.setTag(editContentTag);
        addView(this.editContentView);
        ViewPager2 pager = this.wishListView.findViewById(R.id.lm_layout_wish_vp_list_icons);
        WishListAdapter adapter = new WishListAdapter(getContext());
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The pager reports virtual positions, so the remainder maps back to a list index:
                // with 3 wishes, position 7 selects index 1.
                int actualPosition = position % adapter.getWishList().size();
                List<WishBean> wishList = ((WishListAdapter) pager.getAdapter()).getWishList();
                if (actualPosition < wishList.size() && actualPosition >= 0) {
                    WishBean wishBean = wishList.get(actualPosition);
                    TextView tvName = progressView.findViewById(R.id.lm_layout_wish_tv_progress_name);
                    WishProgressView wvProgress = progressView.findViewById(R.id.lm_layout_wish_wpv_progress);
                    // When total reaches progress, the row reads achieved and the bar is full.
                    // Otherwise the text joins total and progress around a keyed piece of text,
                    // and the bar shows their ratio: total 3 and progress 10 give 0.3.
                    if (wishBean.total >= wishBean.progress) {
                        tvName.setText(R.string.wish_list_achived);
                        wvProgress.setProgress(1.0f);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(wishBean.total);
                        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder);
                        tvName.setText(builder.append(wishBean.progress).toString());
                        wvProgress.setProgress(wishBean.total / (float) wishBean.progress);
                    }
                }

                // The field is read on each selection, so a callback set after construction is
                // still reached. It receives the list index, not the pager position.
                UICallback listener = callback;
                if (listener != null) {
                    listener.onSelect(actualPosition);
                }
            }
        });
        // Swiping is off, so pages change only through setCurrentItem in applyMode and through the
        // fake drags of pageScroller.
        pager.setUserInputEnabled(false);
        // Created before applyMode runs, because applyMode cancels animations through it; the
        // layout starts in mode 1.
        this.pageScroller = new PageAutoScroller(pager);
        applyMode(1, -1, null);
    }

    /**
     * Throws IllegalStateException for a child whose tag is none of the five, so an extra child
     * added to this group fails the next measure or layout once it is visible.
     */
    public static void verifyTag(View view) {
        Object tag = view.getTag();
        if (!editTag.equals(tag) && !wishListTag.equals(tag) && !titleTag.equals(tag) && !progressTag.equals(tag) && !editContentTag.equals(tag)) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * One step of the paging cycle: it animates to the next virtual page, then schedules the
     * following step 3 s later while attached. The mode is not checked here; resetAutoScroll alone
     * decides whether the cycle starts.
     */
    public final void scrollToNext() {
        ViewPager2 pager = wishListView.findViewById(R.id.lm_layout_wish_vp_list_icons);
        int page = pager.getCurrentItem() + 1;
        if (pageScroller != null) {
            pageScroller.animateToPage(page);
        }
        if (isAttachedToWindow()) {
            handler.postDelayed(new AutoScrollTask(this, 1), 3000);
        }
    }

    /**
     * Removes every pending step and stops any running page animation, ending its fake drag so the
     * pager is not left between pages. It then restarts the cycle only in mode 2, with two or more
     * wishes, while attached.
     */
    public final void resetAutoScroll() {
        handler.removeCallbacksAndMessages(null);
        if (pageScroller != null) {
            ValueAnimator animator = pageScroller.animator;
            if (animator != null && animator.isRunning()) {
                pageScroller.animator.cancel();
                pageScroller.pager.endFakeDrag();
            }
        }
        if (this.mode != 2) {
            return;
        }
        ViewPager2 pager = wishListView.findViewById(R.id.lm_layout_wish_vp_list_icons);
        // A count above 1 means the adapter holds at least two wishes, since it then reports
        // Integer.MAX_VALUE. The first step runs 3 s later.
        if (pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1) {
            // While detached nothing is posted; onAttachedToWindow calls this method again.
            if (!isAttachedToWindow()) {
                return;
            }
            handler.postDelayed(new AutoScrollTask(this, 0), 3000);
        }
    }

    /**
     * curPosition and wishList matter only in mode 2. The mode field is written before
     * resetAutoScroll, which reads it to decide whether to start paging.
     */
    public final void applyMode(int mode, int curPosition, List<WishBean> wishList) {
        handler.removeCallbacksAndMessages(null);
        if (pageScroller != null) {
            ValueAnimator animator = pageScroller.animator;
            if (animator != null && animator.isRunning()) {
                pageScroller.animator.cancel();
                pageScroller.pager.endFakeDrag();
            }
        }
        // Background and visibility change only when the mode differs from the stored one; the
        // text below is refreshed on every call. Modes 1 and 3 show the same children and differ
        // only in their text.
        if (mode != this.mode) {
            if (mode == 1) {
                setBackgroundResource(R.drawable.wish_list_edit_bg);
            } else if (mode == 2 || mode == 3) {
                setBackgroundResource(R.drawable.wish_list_bg);
            }

            if (mode == 1) {
                this.editIconView.setVisibility(View.VISIBLE);
                this.wishListView.setVisibility(View.GONE);
                this.titleView.setVisibility(View.VISIBLE);
                this.progressView.setVisibility(View.GONE);
                this.editContentView.setVisibility(View.VISIBLE);
            } else if (mode == 2) {
                this.editIconView.setVisibility(View.GONE);
                this.wishListView.setVisibility(View.VISIBLE);
                this.titleView.setVisibility(View.VISIBLE);
                this.progressView.setVisibility(View.VISIBLE);
                this.editContentView.setVisibility(View.GONE);
            } else if (mode == 3) {
                this.editIconView.setVisibility(View.VISIBLE);
                this.wishListView.setVisibility(View.GONE);
                this.titleView.setVisibility(View.VISIBLE);
                this.progressView.setVisibility(View.GONE);
                this.editContentView.setVisibility(View.VISIBLE);
            }
        }

        if (mode == 1) {
            TextView tv = this.titleView.findViewById(R.id.lm_layout_wish_tv_title);
            tv.setText(R.string.wish_list_name);
            TextView textView = this.editContentView.findViewById(R.id.lm_layout_wish_tv_edit);
            textView.setText(R.string.wish_list_edit);
            Paint paint = textView.getPaint();
            // Replaces all paint flags with the underline flag only
            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            paint.setAntiAlias(true);
        } else if (mode == 2) {
            TextView tv = this.titleView.findViewById(R.id.lm_layout_wish_tv_title);
            tv.setText(R.string.wish_list_name);
            // A null list or an index outside it leaves the adapter's wishes and current page as
            // they were.
            if (wishList != null && curPosition >= 0 && curPosition < wishList.size()) {
                ViewPager2 pager = this.wishListView.findViewById(R.id.lm_layout_wish_vp_list_icons);
                WishListAdapter adapter = (WishListAdapter) pager.getAdapter();
                // The adapter copies the list, so later changes to the caller's list are not
                // shown.
                adapter.setWishList(wishList);
                // Jumps without animation. A list index is also a valid virtual page.
                pager.setCurrentItem(curPosition, false);
                WishBean wishBean = wishList.get(curPosition);
                TextView tvName = this.progressView.findViewById(R.id.lm_layout_wish_tv_progress_name);
                WishProgressView wvProgress = this.progressView.findViewById(R.id.lm_layout_wish_wpv_progress);
                if (wishBean.total >= wishBean.progress) {
                    tvName.setText(R.string.wish_list_achived);
                    wvProgress.setProgress(1.0f);
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(wishBean.total);
                    KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder);
                    tvName.setText(builder.append(wishBean.progress).toString());
                    wvProgress.setProgress(wishBean.total / (float) wishBean.progress);
                }
            }
        } else if (mode == 3) {
            TextView tv = this.titleView.findViewById(R.id.lm_layout_wish_tv_title);
            tv.setText(R.string.wish_all_gift);
            TextView textView = this.editContentView.findViewById(R.id.lm_layout_wish_tv_edit);
            textView.setText(R.string.wish_list_achived);
            Paint paint = textView.getPaint();
            // Clears only the underline flag and keeps the paint's other flags.
            paint.setFlags(paint.getFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            paint.setAntiAlias(true);
        }
        this.mode = mode;
        resetAutoScroll();
    }

    /**
     * Restarts the paging cycle with the stored mode when the view returns to a window.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetAutoScroll();
    }

    /**
     * Stops pending steps and the page animation without changing the mode, so reattaching resumes
     * paging.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        if (pageScroller != null) {
            ValueAnimator animator = pageScroller.animator;
            if (animator != null && animator.isRunning()) {
                pageScroller.animator.cancel();
                pageScroller.pager.endFakeDrag();
            }
        }
    }

    /**
     * Works out each visible child's left and top by tag and ignores the l, t, r, b arguments.
     * Icons sit at the start padding, and text rows are shifted past the icon column.
     */
    @Override
    public final void onLayout(boolean hasChange, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                verifyTag(child);
                Object tag = child.getTag();
                if (!editTag.equals(tag) && !wishListTag.equals(tag)) {
                    if (titleTag.equals(tag)) {
                        int left = getPaddingStart() + iconSize + iconSpacing;
                        // The title-border-body block is centered vertically: a height of 100 with
                        // body 40, title 20 and border 3 gives top 18 after integer division.
                        int top = (getMeasuredHeight() - bodyHeight - titleHeight - borderWidth) / 2;
                        int width = child.getMeasuredWidth();
                        android.support.v4.media.a_2.y(child, top, left, top, width + left);
                    } else if (progressTag.equals(tag) || editContentTag.equals(tag)) {
                        int left = getPaddingStart() + iconSize + iconSpacing;
                        // The body row follows the title and the border gap, so with the numbers
                        // above it starts at 41.
                        int top = (getMeasuredHeight() - bodyHeight - titleHeight - borderWidth) / 2 + titleHeight + borderWidth;
                        int width = child.getMeasuredWidth();
                        android.support.v4.media.a_2.y(child, top, left, top, width + left);
                    }
                } else {
                    // Icons sit at the start, vertically centered
                    int l2 = getPaddingStart();
                    int top = (getMeasuredHeight() - iconSize) / 2;
                    android.support.v4.media.a_2.y(child, top, l2, top, child.getMeasuredWidth() + l2);
                }
            }
        }
    }

    /**
     * Uses the spec sizes without checking their modes. It sets the height to the taller of the
     * icon and the title-border-body stack, plus vertical padding.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                verifyTag(child);
                Object tag = child.getTag();
                if (editTag.equals(tag) || wishListTag.equals(tag)) {
                    child.measure(MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY));
                } else if (titleTag.equals(tag)) {
                    // Text rows get exactly the width left after the padding and the icon column,
                    // and at most the available height.
                    child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingStart() - getPaddingEnd() - iconSize - iconSpacing, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
                    titleHeight = child.getMeasuredHeight();
                } else if (progressTag.equals(tag) || editContentTag.equals(tag)) {
                    child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingStart() - getPaddingEnd() - iconSize - iconSpacing, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
                    // The progress and edit rows share bodyHeight. In modes 1 to 3 only one of
                    // them is visible, so it holds that row's height.
                    bodyHeight = child.getMeasuredHeight();
                }
            }
        }
        int childrenHeight = titleHeight + bodyHeight + borderWidth;
        // Example: title 20, body 40 and border 3 give 63 px; a larger iconSize would set the
        // height instead.
        int measuredHeight = iconSize <= childrenHeight ? childrenHeight : iconSize;
        setMeasuredDimension(width, getPaddingTop() + measuredHeight + getPaddingBottom());
    }

    public void setUICallback(UICallback callback) {
        this.callback = callback;
    }

    public interface UICallback {
        void onSelect(int position);
    }

    /**
     * Feeds the icon pager from its own copy of the wishes. With more than one wish it reports a
     * looping count, so the pages repeat the list.
     */
    public static class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.Holder> {
        private LayoutInflater mInflater;
        private List<WishBean> mWishList = new ArrayList<>();

        public static class Holder extends RecyclerView.ViewHolder {
            public LMCommonImageView mIconIv;

            public Holder(@NonNull View itemView) {
                super(itemView);
                mIconIv = itemView.findViewById(R.id.lm_layout_wish_iv_icon);
            }
        }

        public WishListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // A huge count lets the pager loop through the list endlessly
            if (mWishList.size() > 1) {
                return Integer.MAX_VALUE;
            }
            return mWishList.size();
        }

        @NonNull
        @Override
        public WishListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page reuses the edit-icon layout, and Holder looks up the icon image view in
            // it.
            View view = mInflater.inflate(R.layout.layout_wish_list_icon_edit, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull WishListAdapter.Holder holder, int position) {
            // Maps the virtual position back into the list: with 4 wishes, position 9 binds index
            // 1.
            int pos = position % mWishList.size();
            WishBean wishBean = mWishList.get(pos);
            holder.mIconIv.setImageDrawable(null);
            holder.mIconIv.displayImage(0, wishBean.userAvatar);
        }

        public List<WishBean> getWishList() {
            return mWishList;
        }

        /**
         * Copies the items into the held list and rebinds every page, so virtual positions then
         * map onto the new wishes.
         */
        public void setWishList(List<WishBean> wishList) {
            mWishList.clear();
            mWishList.addAll(wishList);
            notifyDataSetChanged();
        }
    }
}
