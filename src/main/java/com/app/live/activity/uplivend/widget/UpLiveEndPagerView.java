/*
 * Shows the live-end pages in a horizontally snapping RecyclerView that behaves as a loop. Jumps
 * land near adapter position 250, and each position maps back to a page index modulo itemCount for
 * the dot indicator. setNewLiveEndData sizes the page set from the room info, jumps to the start
 * page, hands data and a rating label to the adapter, and turns swiping on. Radar text clicks jump
 * to the matching page and report a stat. When the radar animation ends, a one-second
 * DelayedRunnable resets the view to page 0 and then notifies the outer listener.
 */
package com.app.live.activity.uplivend.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.live.StringDecryptor;
import com.app.live.activity.uplivend.NewUpLiveEndAdpater;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.LanguageUtil;
import com.app.widget.banner.IndicatorView;

import lib.app.live.ui.uplivend.data.UpLiveEndInfo;
import app.live.stat.LiveStatReporter;

public class UpLiveEndPagerView extends FrameLayout implements RadarView.OnRadarTextClickListener, ViewPager.OnPageChangeListener, RadarView.OnRadarAnimationEnd {
    public final RecyclerView recyclerView;
    public final NewUpLiveEndAdpater adapter;
    public final LoopPagerSnapHelper snapHelper;
    public final IndicatorView indicatorView;
    /**
     * Both colors go through Color.parseColor in the constructor, so each must decode to a string
     * that method accepts, or construction throws.
     */
    public static final String startColorHex = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String endColorHex = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public RadarView.OnRadarAnimationEnd radarAnimationEndListener;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * While true, the layout manager below refuses horizontal scrolling. Only setNewLiveEndData
     * sets it to false.
     */
    public boolean loopEnabled = true;
    /**
     * Holds the adapter's rating label from the last setNewLiveEndData call and is empty until
     * then. onClick sends it with every stat report.
     */
    public String fraction = "";
    /**
     * Number of distinct pages, used as the modulus for every position-to-page mapping. It is 8 by
     * default, and the couple flag and extraData each add one.
     */
    public int itemCount = 8;
    /**
     * Page index shown first after a jump. When extraData is present it is 0 even if the couple
     * flag is set.
     */
    public int startOffset = 1;

    /**
     * Stores the position each fling snaps to and passes it to the listener unreduced, as a raw
     * adapter position rather than a page index.
     */
    public static class LoopPagerSnapHelper extends PagerSnapHelper {
        private ViewPager.OnPageChangeListener listener;
        private int mCurrentPosition;

        public LoopPagerSnapHelper(ViewPager.OnPageChangeListener l) {
            listener = l;
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            mCurrentPosition = position;
            if (null != listener) listener.onPageSelected(position);

            return position;
        }

        public int getCurrentPosition() {
            return mCurrentPosition;
        }

        public void setCurrentPosition(int position) {
            mCurrentPosition = position;
        }
    }

    public UpLiveEndPagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.uplive_end_pager_view, this);
        indicatorView = (IndicatorView)findViewById(R.id.new_uplive_end_dot);
        int normalColor = Color.parseColor(startColorHex);
        int selectedColor = Color.parseColor(endColorHex);
        indicatorView.normalColor = normalColor;
        indicatorView.normalPaint.setColor(normalColor);
        indicatorView.selectedColor = selectedColor;
        indicatorView.selectedPaint.setColor(selectedColor);
        recyclerView = (RecyclerView)findViewById(R.id.new_uplive_end_recycler_view);
        // The third argument reverses the layout when the locale is right-to-left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, LanguageUtil.isRtlLocale()) {
            @Override
            public boolean canScrollHorizontally() {
                // Swiping stays off until live end data has been set
                return (!loopEnabled && super.canScrollHorizontally());
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Passing this view as the listener sends fling snaps into onPageSelected.
        snapHelper = new LoopPagerSnapHelper(UpLiveEndPagerView.this);
        snapHelper.attachToRecyclerView(recyclerView);
        // Built with the default count of 8. Later size changes reach the adapter through itemMode
        // in setNewLiveEndData.
        adapter = new NewUpLiveEndAdpater(itemCount, 500);
        indicatorView.setItemCount(itemCount);
        adapter.radarTextListener = UpLiveEndPagerView.this;
        adapter.radarAnimListener = UpLiveEndPagerView.this;
        recyclerView.setAdapter(adapter);
        // With 8 pages and offset 1: 250 % 8 = 2, so the jump goes to 249, which is page 249 % 8 =
        // 1.
        setDefaultItem(startOffset + 250 - 250 % itemCount);
    }

    /**
     * Called from DelayedRunnable's default branch. 250 - 250 % itemCount is always a multiple of
     * itemCount, so this lands on page 0 (248 for 8 pages) before the outer listener is told.
     */
    public static void resetAndNotifyEnd(UpLiveEndPagerView view) {
        view.setDefaultItem(250 - 250 % view.itemCount);
        if (null != view.radarAnimationEndListener) {
            view.radarAnimationEndListener.OnAnimationEnd();
        }
    }

    /**
     * Stores the raw position in the snap helper first, because setSelectItem computes its target
     * from that value. The indicator gets the reduced page index.
     */
    private void setDefaultItem(int position) {
        if (null == recyclerView) {
            return;
        }
        if (null != snapHelper) {
            snapHelper.setCurrentPosition(position);
        }
        recyclerView.scrollToPosition(position);
        onPageSelected(position % itemCount);
    }

    /**
     * Takes a page index and scrolls within the current loop cycle. Example with 8 pages: current
     * 249 (page 1) and target page 4 give 4 - 1 = 3, so it scrolls to 252, and 252 % 8 = 4.
     */
    private void setSelectItem(int position) {
        if (null == recyclerView || null == snapHelper) {
            return;
        }
        int currentPosition = snapHelper.getCurrentPosition();
        int destCurrentPosition = position - (currentPosition % itemCount);
        int scrollPosition = currentPosition + destCurrentPosition;
        recyclerView.scrollToPosition(scrollPosition);
        onPageSelected(position);
    }

    /**
     * A null roomInfo leaves everything unchanged. The indicator and the jump are updated before
     * the adapter gets the data and is refreshed.
     */
    public void setNewLiveEndData(UpLiveEndInfo roomInfo) {
        if (null != roomInfo && null != adapter) {
            loopEnabled = false;
            itemCount = 8;
            startOffset = 1;
            boolean couple = roomInfo.enabled;
            if (couple) {
                itemCount++;
                startOffset = 2;
            }
            // Checked after the couple flag, so when both are present there are 10 pages and the
            // start offset is 0.
            if (null != roomInfo.extraData) {
                itemCount++;
                startOffset = 0;
            }
            indicatorView.setItemCount(itemCount);
            // With 9 pages and offset 2: 250 % 9 = 7, giving 243 + 2 = 245, which is page 2. With
            // 10 pages and offset 0 it lands on 250, page 0.
            setDefaultItem(startOffset + 250 - 250 % itemCount);
            adapter.currentInfo = roomInfo;
            adapter.itemMode = itemCount;
            // Grade picks the adapter's rating label. Grade 6 splits on rateCount of at most 4,
            // and any grade outside 1 to 6 takes the default label.
            switch (roomInfo.grade) {
                case 1:
                    adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 2:
                    adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 3:
                    adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 4:
                    adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 5:
                    adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 6:
                    if (roomInfo.rateCount <= 4L) {
                        adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        break;
                    }
                    adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                default:
                    adapter.ratingLevel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
            }
            adapter.notifyDataSetChanged();
            // Copied only after the switch, so fraction always matches the label the adapter was
            // just given.
            fraction = adapter.ratingLevel;
        }
    }

    public String getFraction() {
        return fraction;
    }

    public void selectRecordItem() {
        if (null == adapter) {
            return;
        }
        // Uses the same lookup-then-jump path as onClick but with a fixed flag and no stat report.
        int position = adapter.findItemIndex(4098L);
        setSelectItem(position);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        pageChangeListener = l;
    }

    public void setRadarAnimationEnd(RadarView.OnRadarAnimationEnd listener) {
        radarAnimationEndListener = listener;
    }

    @Override
    public void OnAnimationEnd() {
        // After one second the runnable runs with mode 2, which falls to DelayedRunnable's default
        // branch and calls resetAndNotifyEnd.
        postDelayed(new DelayedRunnable(this, 2), 1000);
    }

    /**
     * The jump happens for any flag. Stats are reported only for flags 4100 to 4105, each mapped
     * to 3 to 8 (flag minus 4097) with a fixed first argument of 2 and the current fraction.
     */
    @Override
    public void onClick(int textflag) {
        if (null != adapter) {
            int position = adapter.findItemIndex(textflag);
            setSelectItem(position);
        }
        byte b;
        switch (textflag) {
            case 4100: {
                b = (byte) (3);
                LiveStatReporter.reportAccountInfo((byte) (2), b, fraction);
                break;
            }
            case 4101: {
                b = (byte) (4);
                LiveStatReporter.reportAccountInfo((byte) (2), b, fraction);
                break;
            }
            case 4102: {
                b = (byte) (5);
                LiveStatReporter.reportAccountInfo((byte) (2), b, fraction);
                break;
            }
            case 4103: {
                b = (byte) (6);
                LiveStatReporter.reportAccountInfo((byte) (2), b, fraction);
                break;
            }
            case 4104: {
                b = (byte) (7);
                LiveStatReporter.reportAccountInfo((byte) (2), b, fraction);
                break;
            }
            case 4105: {
                b = (byte) 8;
                LiveStatReporter.reportAccountInfo((byte) (2), b, fraction);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    /**
     * Receives page indices from setDefaultItem and setSelectItem, but raw adapter positions from
     * the snap helper. It also makes the indicator visible on first use.
     */
    @Override
    public void onPageSelected(int i) {
        if (null != indicatorView) {
            indicatorView.setPosition(i);
            indicatorView.setVisibility(View.VISIBLE);
        }
        if (null != pageChangeListener) {
            pageChangeListener.onPageSelected(i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {}

    @Override
    public void onShow(int i) {}
}
