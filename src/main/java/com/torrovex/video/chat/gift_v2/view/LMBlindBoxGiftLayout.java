/*
 * Shows a blind-box gift: a banner image, a tinted background and a horizontal row of pool items
 * that loops by moving its first item to the end every 2 seconds. setData resolves the GiftInfo,
 * skips a repeat of the same giftId, hands info.tagList to the adapter and starts the loop.
 * scrollRunnable runs on a main-looper handler, does each rotation and schedules itself again. The
 * window becoming visible posts a new tick, and detaching clears the handler. Taps on the layout,
 * the arrow or any row item all reach OnGiftBlindBoxLayoutListener.onClickMore.
 */
package com.torrovex.video.chat.gift_v2.view;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringHelper;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.AppContext;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.GiftNameHolder;

public class LMBlindBoxGiftLayout extends ConstraintLayout implements View.OnClickListener {

    /**
     * giftPool is the same list object as info.tagList and the adapter's list, so the rotation in
     * scrollRunnable reorders all three at once.
     */
    public List giftPool;
    public final BlindBoxAdapter adapter;
    public OnGiftBlindBoxLayoutListener listener;
    /**
     * The main looper makes every tick run on the UI thread, where it may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LMCommonImageView bannerImage;
    public final RecyclerView recyclerView;
    public final LMCommonImageView arrowImage;
    public final LinearLayoutManager layoutManager;
    public GiftInfo giftInfo;

    public LMBlindBoxGiftLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_blindbox_tips, this);

        bannerImage = findViewById(R.id.lm_bind_image_banner);
        recyclerView = findViewById(R.id.rv_near_intersted_user);
        arrowImage = findViewById(R.id.gift_blindbox_arrow);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // The 100 ms remove animation finishes well within the 2 s tick; scrollRunnable skips a
        // rotation while the animator is still running.
        itemAnimator.setRemoveDuration(100);
        recyclerView.setItemAnimator(itemAnimator);
        adapter = new BlindBoxAdapter();
        recyclerView.setAdapter(adapter);
        arrowImage.setOnClickListener(this);

        // A tap anywhere on the layout does the same as a tap on the arrow, which goes through
        // onClick below.
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.gift_blindbox_arrow) {
            if (listener != null) {
                listener.onClickMore();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recyclerView != null && recyclerView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            // The row starts 140dp in from the start edge in landscape and 80dp otherwise.
            layoutParams.setMarginStart(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                    DisplayUtils.dipToPxRounded(140.0F) : DisplayUtils.dipToPxRounded(80.0F));
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback, so the scroll loop stops once the view
        // leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // With an unset or empty pool there is nothing to scroll, and the method returns at once.
        if (giftPool == null || giftPool.size() == 0) {
            return;
        }
        switch (visibility) {
            case View.GONE:
            case View.INVISIBLE:
                handler.removeCallbacksAndMessages(scrollRunnable);
                break;
            case View.VISIBLE:
                handler.removeCallbacksAndMessages(scrollRunnable);
                // Posting on visible restarts the loop. A duplicate tick collapses to one, because
                // each run clears the handler before it schedules the next.
                handler.post(scrollRunnable);
                break;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public void setData(GiftDisplayObservable$IGiftDisplay giftInfo) {
        // When AppHelper.isRapidClick() reports true, the call returns and leaves the views and
        // the loop untouched.
        if (AppHelper.isRapidClick()){
            return;
        }
        GiftInfo info;
        // Anything other than a GiftInfo is cast to GiftDisplayItem and its giftInfo is used; any
        // other type throws ClassCastException.
        if (giftInfo instanceof GiftInfo) {
            info = (GiftInfo) giftInfo;
        } else {
            info = ((GiftDisplayItem) giftInfo).giftInfo;
        }
        if (info!=null){
            // This early return also skips the loop restart below, so a loop that is already
            // running just continues.
            if (this.giftInfo!=null&& this.giftInfo.giftId.equals(info.giftId)){//已经显示的礼物信息跟新的一样，就不刷新数据
                return;
            }
            this.giftInfo = info;
            bannerImage.displayImage(-1,info.descImage1);
            giftPool = info.tagList;
            adapter.setData(giftPool);

            // descImage3 is treated as colour text. If it already starts with the decoded prefix
            // it is parsed as is; otherwise StringHelper writes text into the builder ahead of it.
            // An empty value leaves the background unchanged.
            if (!TextUtils.isEmpty(info.descImage3)){
                if (BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""),info.descImage3)){
                    setBackgroundColor(MediaUtils.parseColor(R.color.transparent,info.descImage3));
                }else {
                    StringBuilder stringBuilder = new StringBuilder();
                    StringHelper.appendSecondaryValue("", "",StringDecryptor.decrypt("",""),stringBuilder);
                    stringBuilder.append(info.descImage3);
                    setBackgroundColor(MediaUtils.parseColor(R.color.transparent,stringBuilder.toString()));
                }
            }
        }
        handler.removeCallbacksAndMessages(scrollRunnable);
        // When info was null, the giftPool from the previous call decides the row's visibility
        // here.
        if (giftPool != null && giftPool.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            handler.post(scrollRunnable);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void setOnGiftBlindBoxLayoutListener(OnGiftBlindBoxLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * The loop acts only when the last fully visible position is before the last item, that is,
     * when the row overflows. If every item fits, it neither rotates nor reschedules, and the loop
     * stops until something posts it again.
     */
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (recyclerView != null) {
                LinearLayoutManager currentLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                if (currentLayoutManager != null && currentAdapter != null) {
                    int maxPos = currentLayoutManager.findLastCompletelyVisibleItemPosition();
                    int count = currentAdapter.getItemCount();
                    if (maxPos < count - 1) {
                        if (adapter != null && recyclerView != null) {
                            if (giftPool != null) {
                                RecyclerView.ItemAnimator ia = recyclerView.getItemAnimator();
                                if (ia != null) {
                                    if (!ia.isRunning()) {
                                        // A rotation needs at least two items, because moving a
                                        // single item to the end would change nothing.
                                        if (giftPool != null && giftPool.size() > 1) {
                                            if (layoutManager != null && layoutManager.getChildCount() > 0) {
                                                View view = layoutManager.getChildAt(0);
                                                if (view != null) {
                                                    // clearAnimation cancels any unfinished run before
                                                    // scale_in_new plays on the leftmost child.
                                                    view.clearAnimation();
                                                    Animation animation = AnimationUtils.loadAnimation(AppContext.context, R.anim.scale_in_new);
                                                    view.startAnimation(animation);
                                                }
                                            }
                                            // 把第一个移到末尾，实现循环滚动
                                            GiftNameHolder removeObj = (GiftNameHolder) giftPool.remove(0);
                                            // For example, [A,B,C,D] becomes [B,C,D,A].
                                            // notifyItemRemoved(0) animates A out of the front,
                                            // and notifyItemRangeChanged then rebinds positions 0
                                            // to 2 with their new items.
                                            giftPool.add(removeObj);
                                            adapter.notifyItemRemoved(0);
                                            adapter.notifyItemRangeChanged(0, giftPool.size() - 1);
                                        }
                                    }
                                }
                            }
                        }
                        // The next tick is scheduled even when the rotation was skipped for a
                        // running animator, so the loop keeps going. Clearing the handler first
                        // leaves exactly one pending tick.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(this, 2000);
                    }
                }
            }
        }
    };

    /**
     * setData keeps a reference to the list it is given rather than a copy, which is how the
     * in-place rotation reaches the adapter.
     */
    public class BlindBoxAdapter extends RecyclerView.Adapter<BlindBoxAdapter.ViewHoder> {
        List<GiftNameHolder> blindBoxGiftPoolBeanList;

        public BlindBoxAdapter() {
        }

        @NonNull
        @Override
        public ViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_blindbox_item, parent, false);
            return new ViewHoder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHoder holder, int position) {
            GiftNameHolder item = blindBoxGiftPoolBeanList.get(position);
            holder.itemView.setVisibility(View.VISIBLE);
            // item.name is passed as the image source for the head image.
            holder.ri_head.displayImage(0, item.name);

            // A new listener is set on each bind, and every item does the same as the arrow.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickMore();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A list that was never set counts as zero items.
            return blindBoxGiftPoolBeanList == null ? 0 : blindBoxGiftPoolBeanList.size();
        }

        public void setData(List<GiftNameHolder> blindBoxGiftPoolBeanList) {
            this.blindBoxGiftPoolBeanList = blindBoxGiftPoolBeanList;
            // notifyDataSetChanged rebinds every row because the whole list reference may have
            // changed.
            notifyDataSetChanged();
        }

        public class ViewHoder extends RecyclerView.ViewHolder {

            private final LMCommonImageView ri_head;

            public ViewHoder(@NonNull View itemView) {
                super(itemView);
                ri_head = itemView.findViewById(R.id.ri_head);
            }
        }
    }

    public interface OnGiftBlindBoxLayoutListener {
        void onClickMore();
    }
}
