/*
 * Bottom dialog that pages stickers fifteen at a time through a ViewPager of StickersGridFragment
 * pages, with a row of dots marking the current page. The host sets stickers, selectedSticker,
 * stickerListener and dismissListener before showing it. onCreateView sizes the window, looks up
 * the views and calls updatePages. updatePages splits the list, builds one dot and one grid
 * fragment per page, and hands the fragments to StickerPagerAdapter. While stickers is missing or
 * the activity is gone, a progress view stays visible instead, and dismissal is forwarded to
 * dismissListener.
 */
package com.app.sticker.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import com.app.common.util.DisplayUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.view.CustomViewPager;
import com.app.view.RTLDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class StickersDialogFragment extends RTLDialogFragment {
    public BaseActivity activity;
    public View rootView;
    public LinearLayout dotGroup;
    /**
     * Index of the page whose dot is enabled; the page listener disables this dot before enabling
     * the new one.
     */
    public int currentPage;
    public final ArrayList<StickersGridFragment> pageFragments = new ArrayList<>();
    public StickerPagerAdapter pagerAdapter;
    public CustomViewPager viewPager;
    public View progressView;
    public StickersGridFragment.StickerGridInterface stickerListener;
    public StickerBean selectedSticker;
    public List<StickersItem> stickers;
    public OnDismissListener dismissListener;
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // 设置选中白点
            dotGroup.getChildAt(currentPage).setEnabled(false);
            dotGroup.getChildAt(position).setEnabled(true);
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.recordShareDialog);
        activity = (BaseActivity) getActivity();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set up here, once the dialog exists: transparent background, no decor
        // padding, pinned to the bottom at full width and 206dp high.
        getDialog().setCanceledOnTouchOutside(true);
        rootView = inflater.inflate(R.layout.sticker_dialog_fragment, container, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPaddingRelative(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = FrameLayout.LayoutParams.MATCH_PARENT;
        attr.height = DisplayUtils.dipToPxRounded(206);
        window.setAttributes(attr);
        viewPager = rootView.findViewById(R.id.sticker_view_pager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        dotGroup = rootView.findViewById(R.id.sticker_dot_group);
        progressView = rootView.findViewById(R.id.progress_sticker);
        // Runs after the view lookups above, because updatePages uses progressView, dotGroup and
        // viewPager.
        updatePages();
        Animation bottom_in_anim = AnimationUtils.loadAnimation(AppGlobals.application, R.anim.chat_giftbar_show);
        rootView.startAnimation(bottom_in_anim);
        return rootView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The superclass handles the dismissal first; the listener is told only afterward.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    /**
     * Must run after onCreateView, since progressView and dotGroup are used without null checks.
     * Calling it again after stickers changes rebuilds every dot and page.
     */
    public final void updatePages() {
        if (stickers == null) {
            progressView.setVisibility(View.VISIBLE);
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            progressView.setVisibility(View.VISIBLE);
            return;
        }
        final int gridNumInPage = 15;
        // Ceiling division. 31 stickers give 31 / 15 = 2 with remainder 1, so there are 3 pages
        // covering 0-15, 15-30 and 30-31. An empty list gives 0 pages, no dots and an empty pager.
        int pageCount = stickers.size() % gridNumInPage == 0 ? stickers.size() / gridNumInPage
                : stickers.size() / gridNumInPage + 1;
        // 构建所有白点页
        dotGroup.removeAllViews();
        // Cleared in place because the pager adapter holds this same list object.
        pageFragments.clear();
        for (int i = 0; i < pageCount; i++) {
            // 设置白点视图
            View v = new View(activity);
            v.setBackgroundResource(R.drawable.dot_bg_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtils.dipToPxRounded(5), DisplayUtils.dipToPxRounded(5));
            params.setMarginEnd(DisplayUtils.dipToPxRounded(8));
            v.setEnabled(false);
            v.setLayoutParams(params);
            dotGroup.addView(v);
            int end = (i + 1) * gridNumInPage;
            // The last page is cut at the end of the list so subList never passes the size.
            if (stickers.size() <= end) {
                end = stickers.size();
            }
            List<StickersItem> items = stickers.subList(i * gridNumInPage, end);
            // subList returns a view backed by stickers; anything that is not an ArrayList is
            // copied, so each page holds its own list.
            if (!(items instanceof ArrayList)) {
                ArrayList al = new ArrayList();
                al.addAll(items);
                items = al;
            }
            StickersGridFragment fragment = new StickersGridFragment();
            // Each page gets the selection, the listener and its items before it is added to the
            // pager.
            fragment.selectedSticker = selectedSticker;
            fragment.listener = stickerListener;
            fragment.items = items;
            pageFragments.add(fragment);
        }
        // 显示白点视图
        if (pageCount <= 1) {
            if (viewPager != null) {
                viewPager.setPagingEnabled(false);
            }
            if (dotGroup != null) {
                dotGroup.setVisibility(View.GONE);
            }
        } else {
            if (viewPager != null) {
                viewPager.setPagingEnabled(true);
                viewPager.setOffscreenPageLimit(pageCount - 1);
            }
            if (dotGroup != null) {
                dotGroup.setVisibility(View.VISIBLE);
            }
        }
        // 显示viewPager默认页
        if (dotGroup.getChildAt(0) != null) {
            dotGroup.getChildAt(0).setEnabled(true);
        }
        // 设置viewPager适配器
        if (pagerAdapter == null) {
            pagerAdapter = new StickerPagerAdapter(getChildFragmentManager(), pageFragments);
            viewPager.setAdapter(pagerAdapter);
        } else {
            StickerPagerAdapter.replaceData(pagerAdapter, pageFragments);
        }
        pagerAdapter.notifyDataSetChanged();
        progressView.setVisibility(View.GONE);
    }

    public static class StickerPagerAdapter extends FragmentStatePagerAdapter {
        private List<StickersGridFragment> mFragments;

        public StickerPagerAdapter(FragmentManager fm, List<StickersGridFragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        private void setData(List<StickersGridFragment> fragments) {
            this.mFragments = fragments;
        }

        /**
         * Only swaps the list; the caller must call notifyDataSetChanged for the pager to pick it
         * up.
         */
        public static void replaceData(StickerPagerAdapter adapter, List<StickersGridFragment> fragments) {
            adapter.setData(fragments);
        }


        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the end yield null instead of throwing.
            if (position >= mFragments.size()) {
                return null;
            }
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
