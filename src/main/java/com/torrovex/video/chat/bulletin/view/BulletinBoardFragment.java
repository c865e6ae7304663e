/*
 * Shows a list of items as a bottom-anchored dialog, split into pages of six (three rows by two
 * columns). Each page is a two-column grid RecyclerView inside a ViewPager, and a row of dots
 * marks the current page when there is more than one. onCreateView turns mDatas into [start, end)
 * ranges, builds one HomeAdapter per range over the same shared list, and hands the page views to
 * BulletinPagerAdapter. mDatas must be set before the view is created; if it is null, no pages are
 * built. Cell clicks and dialog dismissal go to the callback, and refreshItem maps a flat item
 * index to a page and a cell.
 */
package com.torrovex.video.chat.bulletin.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.activity.fragment.BaseDialogFra;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.view.CustomViewPager;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.bulletin.BulletinInfo;
import com.torrovex.video.chat.bulletin.BulletinUtils;
import com.torrovex.video.chat.bulletin.BulletinView;
import com.torrovex.video.chat.bulletin.ShopInfo2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BulletinBoardFragment extends BaseDialogFra {
    /**
     * One int[2] per page, filled in onCreateView, holding the page's start index (inclusive) and
     * end index (exclusive) into mDatas.
     */
    public ArrayList pageRanges;
    public CustomViewPager viewPager;
    public LinearLayout dotsLayout;
    /**
     * Index of the dot currently enabled. It only moves while the dots are visible.
     */
    public int currentPage = 0;
    public BulletinPagerAdapter pagerAdapter;
    /**
     * Together with rows this gives six items per page. Paging, range building and refreshItem all
     * divide by rows * columns.
     */
    public final int columns = 2;
    public final int rows = 3;
    public int pageCount;
    public static final int DEFAULT_INDEX = 0;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Pages are the prebuilt views themselves, so the view doubles as the page key.
     * instantiateItem adds the view at the position and returns it, isViewFromObject compares
     * identity, and destroyItem removes the same view.
     */
    public static class BulletinPagerAdapter extends PagerAdapter {

        private ArrayList<RecyclerView> mRecyRecyclerViews;

        public BulletinPagerAdapter(FragmentManager fm, ArrayList<RecyclerView> recyclerViews) {
            this.mRecyRecyclerViews = recyclerViews;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return  mRecyRecyclerViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mRecyRecyclerViews.get(position));
            return mRecyRecyclerViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mRecyRecyclerViews.get(position));
        }
    }

    /**
     * Binds one page's slice of the shared mDatas list. mIndex holds that page's {start, end} and
     * must be set through setmDatas before the adapter is attached.
     */
    public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

        private int mRows;
        private int mLines;
        private List<Object> mDatas;
        private int[] mIndex;

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(AppGlobals.application.getApplicationContext()).inflate(
                    R.layout.bulletin_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            int t = DEFAULT_INDEX;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int start = mIndex[0];
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int end = mIndex[1];
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // position is relative to the page, so the page start is added. For example, on page 1
            // (range {6,12}) position 2 reads item 8.
            final Object obj = mDatas.get(mIndex[0]+position);
            // Bulletin entries show the URL image as background and the speaker icon, with start
            // padding of 33dp and end padding of 8dp. The text is only reset when it differs from
            // what the recycled holder already shows.
            if(obj instanceof BulletinInfo.BulletinRes) {
                BulletinInfo.BulletinRes bRes = (BulletinInfo.BulletinRes)obj;
                holder.tv.setBackgroundResource(0);
                holder.bg.setVisibility(View.VISIBLE);

                holder.bg.loadUrl(bRes.url);
                holder.mItemRootView.setClickable(true);
                if(!TextUtils.equals(bRes.hintContent,holder.tv.getText())){
                    holder.tv.setAppText(bRes.hintContent);
                }

                holder.speaker.setVisibility(View.VISIBLE);
                holder.shopIcon.setVisibility(View.GONE);
                holder.tv.setGravity(Gravity.CENTER_VERTICAL);
                holder.tv.setPaddingRelative(DisplayUtils.dipToPxRounded( 33f), 0, DisplayUtils.dipToPxRounded( 8f), 0);

            }else if ( obj instanceof ShopInfo2){
                final ShopInfo2 shopRes = (ShopInfo2)obj;

                holder.speaker.setVisibility(View.GONE);
                holder.shopIcon.setVisibility(View.VISIBLE);

                holder.shopIcon.loadImage(R.drawable.shop_icon,shopRes.shopImage);

                holder.tv.setAppText(shopRes.shopTitle);
                holder.tv.setGravity(Gravity.CENTER);
                holder.tv.setPaddingRelative(0, 0, 0,0);

                holder.bg.setVisibility(View.INVISIBLE);
                holder.tv.setBackgroundResource(R.drawable.bulletin_shop_round_bg);
            }else if ( obj instanceof BulletinUtils){
                holder.speaker.setVisibility(View.GONE);
                holder.shopIcon.setVisibility(View.GONE);

                holder.tv.setBackgroundResource(R.drawable.bulletin_unable_round_bg);
                AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), holder.tv);
                holder.tv.setGravity(Gravity.CENTER);
                holder.tv.setPaddingRelative(0, 0, 0, 0);
                holder.bg.setVisibility(View.INVISIBLE);
            }

            // Setting an OnClickListener right after makes the view clickable again, so every
            // bound cell ends up clickable.
            holder.mItemRootView.setClickable(false);
            holder.mItemRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The clicked item is attached as the view's tag so the callback can read
                    // which entry was chosen.
                    v.setTag(mDatas.get(mIndex[0] + position));

                    if (callback != null) {
                        callback.onItemClick(v);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The cell count is the page's range width. For example, {12,14} gives 2 cells.
            return mIndex[1]-mIndex[0];
        }


        public void setmDatas(List<Object> mDatas,int rows,int lines,int[] index) {
            this.mDatas = mDatas;
            this.mRows = rows;
            this.mLines = lines;
            this.mIndex = index;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            LMTextView tv;
            View mItemRootView;
            FrescoImageWarpper bg;
            LowMemImageView speaker, shopIcon;

            public MyViewHolder(View view) {
                super(view);
                mItemRootView = view;
                tv = (LMTextView)view.findViewById(R.id.tv);
                bg = (FrescoImageWarpper)view.findViewById(R.id.bgImg);
                speaker = (LowMemImageView) view.findViewById(R.id.iv_speaker);
                shopIcon = (LowMemImageView) view.findViewById(R.id.iv_shop);
            }
        }

        /**
         * Measures the text with the view's own paint. Empty or null text returns an empty Rect of
         * width 0.
         */
        private Rect getTextRect(String text,TextView view){
            Rect rect = new Rect();
            if (!TextUtils.isEmpty(text)) {
                TextPaint mPaint = view.getPaint();
                mPaint.getTextBounds(text, 0, text.length(), rect);
            }
            return rect;
        }

        /**
         * Maps the measured pixel width to a font size, one step per 100px band. A width of 250
         * gives 14; a width of 0, or 600 and over, falls through to 10.
         */
        private int calFontSizeByLen(TextView tv) {
            Rect rect = getTextRect(tv.getText().toString(), tv);
            int size = BulletinView.DEFAULT_VALUE;

            int width = rect.width();

            if (width > 0 && width < 100) {
                size = 16;
            } else if (width >= 100 && width < 200) {
                size = 15;
            } else if (width >= 200 && width < 300) {
                size = 14;
            } else if (width >= 300 && width < 400) {
                size = 13;
            } else if (width >= 400 && width < 500) {
                size = 12;
            } else if (width >= 500 && width < 600) {
                size = 11;
            } else {
                size = 10;
            }

            return size;
        }

    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Makes the ViewPager re-query its adapter after a configuration change such as rotation.
        if(pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a no-title dialog at full width and content height, pinned to the bottom with a
        // transparent background. Touching outside the dialog cancels it.
        ManagedDialog dialog = new ManagedDialog(getActivity(), R.style.fullscreenDialog);
        dialog.setBottomEntryDialog(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            View decorView = window.getDecorView();
            // Clears the decor view's padding so the MATCH_PARENT width reaches the screen edges.
            decorView.setPaddingRelative(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.bonus_dialog_anim);
        }

        return dialog;
    }

    public BulletinBoardFragment() {

    }

    /**
     * id is a flat index into mDatas. For example, id 7 gives page 1, cell 1. Negative ids and
     * pages beyond the built adapters are ignored, and only that one cell is rebound.
     */
    public void refreshItem(int id) {
        if(id < 0)
            return;

        int page = id / (rows * columns);
        int pos = id % (rows * columns);
        if (page < adapters.size()) {
            ((HomeAdapter) adapters.get(page)).notifyItemChanged(pos);
        }
    }

    /**
     * One HomeAdapter per page, in page order, added in onCreateView and indexed by page in
     * refreshItem.
     */
    public final ArrayList adapters = new ArrayList();
    /**
     * Shared by every page adapter, each of which reads only its own range. Must be assigned
     * before onCreateView.
     */
    public List mDatas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        contentView = inflater.inflate(R.layout.fra_bulletin_board, null);

        pageRanges = new ArrayList();

        int pageRemain = 0;

        if (mDatas != null) {
            // For example, 14 items give 2 full pages with a remainder of 2, so pageCount becomes
            // 3.
            pageCount = mDatas.size() / (rows * columns);
            pageRemain = mDatas.size() % (rows * columns);
        }
        if (pageRemain > 0)
           pageCount++;

        if (pageCount != 0) {
            // 通过循环来获得设定的，每页所占的初始段位和终止段位（ 从0开始 ）
            for (int i = 0; i < pageCount; i++) {
                // Continuing the 14-item example, the pages are {0,6} and {6,12}, and the last
                // page is {12,14}. With 12 items and no remainder, the last page is {12-6, 12} =
                // {6,12}.
                if (i != (pageCount - 1)) {
                    int[] ind = new int[2];
                    ind[0] = i * rows * columns; // 起始段位
                    ind[1] = (i + 1) * rows * columns;
                    pageRanges.add(ind);
                } else {
                    int[] ind = new int[2];
                    if (pageRemain != 0) {
                        ind[0] = mDatas.size() - pageRemain; // 起始段位
                        ind[1] = mDatas.size();
                    } else {
                        ind[0] = mDatas.size() - rows * columns; // 起始段位
                        ind[1] = mDatas.size();
                    }
                    pageRanges.add(ind);
                }
            }
        }

        ArrayList pageViews = new ArrayList();
        viewPager = (CustomViewPager) contentView.findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) contentView.findViewById(R.id.dots);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves the enabled state from the previous dot to the newly selected one. The dot
                // selector draws the enabled dot as selected.
                if (dotsLayout.getVisibility() == View.VISIBLE) {
                    dotsLayout.getChildAt(currentPage).setEnabled(false);
                    dotsLayout.getChildAt(position).setEnabled(true);
                    currentPage = position;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Keeps every page alive off screen. With zero or one page this asks for -1 or 0, which
        // ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(pageCount-1);
        // Dots appear only for two or more pages. Each is 6dp square with a 10dp end margin and
        // starts disabled.
        if (pageRanges != null && pageRanges.size() > 1) {
            dotsLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < pageRanges.size(); i++) {
                // 创建小点，并添加到linearlayout里面
                View doc = new View(AppGlobals.application.getApplicationContext());
                doc.setBackgroundResource(R.drawable.dot_bg_selector);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DisplayUtils.dipToPxRounded( 6),
                        DisplayUtils.dipToPxRounded( 6));
                params.setMarginEnd(DisplayUtils.dipToPxRounded( 10));
                doc.setEnabled(false);
                doc.setLayoutParams(params);
                dotsLayout.addView(doc);
            }
            if (pageRanges.size() > 0) {
                // Highlights the dot for currentPage, which is 0 when the view is first built.
                dotsLayout.getChildAt(currentPage).setEnabled(true);
            }

        }

        // Change animations are switched off so that notifyItemChanged from refreshItem redraws a
        // cell in place without a fade.
        for (int i = 0; i < pageRanges.size(); i++) {
            View v = View.inflate(getActivity(), R.layout.fra_bulletin_list, null);
            RecyclerView rv = (RecyclerView) v.findViewById(R.id.bulletin_list);
            RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
            itemAnimator.setChangeDuration(0);
            if (itemAnimator instanceof SimpleItemAnimator){
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            HomeAdapter adapter = new HomeAdapter();
            // Every adapter gets the same list reference with its own page range.
            adapter.setmDatas(mDatas, rows, columns, (int[]) pageRanges.get(i));
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columns);

            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);

            adapters.add(adapter);
            pageViews.add(v);
        }
        // The pager adapter is only attached while the activity is alive; otherwise the pager
        // stays empty.
        if(getActivity() != null && !getActivity().isFinishing()) {
            pagerAdapter = new BulletinPagerAdapter(getActivity().getSupportFragmentManager(), pageViews);
            viewPager.setAdapter(pagerAdapter);
        }
        return contentView;
    }


    public BulletinCallback callback;

    /**
     * Reports the dismissal after the base class has handled it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDialogDismiss();
        }
    }

    /**
     * onItemClick receives the clicked cell view with its data item as the tag. onDialogDismiss
     * fires whenever the dialog is dismissed.
     */
    public interface BulletinCallback {
        void onItemClick(View itemview);
        void onDialogDismiss();
    }
}
