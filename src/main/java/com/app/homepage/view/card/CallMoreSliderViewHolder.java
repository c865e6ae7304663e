/*
 * Binds a list of recommended video-call entries to an avatar carousel inside a home-page card and
 * wires up its clicks. bind() first clears any auto-scroll work queued on the main-thread handler,
 * then hands the list to the carousel and turns carousel auto-scroll on only when there are more
 * than three entries. It also sets avatar and button listeners that both post the list on the
 * default EventBus and report the card with a decrypted key. The views are looked up once in the
 * constructor and reused on every bind.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.view.widget.AvatarBannerView;
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.view.RoundConstraintLayout;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CallMoreSliderViewHolder  extends RecyclerView.ViewHolder {
    /**
     * Kept so the click listeners can pass this card to CallMoreSliderCard.report.
     */
    final CallMoreSliderCard card;
    private final AvatarBannerView avatarCarousel;
    private final LMTextView callMoreBtn;
    private final RoundConstraintLayout rootView;
    private View iconVideoCall;
    private  View tvVideoCall;

    public CallMoreSliderViewHolder(CallMoreSliderCard card, @NonNull View itemView) {
        super(itemView);
        this.card = card;
        avatarCarousel = itemView.findViewById(R.id.avatarCarousel);
        callMoreBtn = itemView.findViewById(R.id.btn_call_more);
        rootView = itemView.findViewById(R.id.meetMoreRootVie);
        iconVideoCall = itemView.findViewById(R.id.ic_videocall);
        tvVideoCall = itemView.findViewById(R.id.tv_videocall);

    }

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; stopAutoScroll
     * drops everything queued on it.
     */
    private Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;

    // 当前显示的真实索引位置
    private int currentIndex = 0;


    // 自动滚动相关
    private boolean isAutoScroll = true;


    /**
     * 绑定数据
     */
    public void bind(List<FeatureRecommendVideoCall> list, Context context) {

        // A recycled holder may still have callbacks queued from an earlier bind, so they are
        // cleared before new data is applied.
        stopAutoScroll();

       // 检查是否有数据
        if (list == null || list.size() == 0) {
            // A null or empty list reaches the carousel as an empty list rather than null, and
            // this branch sets no click listeners.
            avatarCarousel.setData(new ArrayList<>());
        } else {
            avatarCarousel.setData(list);
            avatarCarousel.setOnAvatarClickListener((call, position) -> {
                // The whole list is posted, not only the tapped entry, before the report.
                EventBus.getDefault().post(list);
                String key = FondStringCipher.decrypt(
                        StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                FondStringCipher.decrypt(
                        StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                CallMoreSliderCard.report(card, key);
            });




            // Three or fewer entries stay still; four or more scroll, e.g. a list of 4 enables
            // auto-scroll.
            if (list != null && list.size() <= 3) {
                avatarCarousel.setAutoScrollEnabled(false);
            }else{
                avatarCarousel.setAutoScrollEnabled(true);
            }

            callMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    EventBus.getDefault().post(list);
                    String key = FondStringCipher.decrypt(
                            StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("",""));
                    FondStringCipher.decrypt(
                            StringDecryptor.decrypt("",""),
                            StringDecryptor.decrypt("",""));
                    CallMoreSliderCard.report(card, key);
                    // The click is also handed to the Sensors Data auto-track helper after the
                    // report.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


    }



    /**
     * 设置指示器
     */
    private void setupIndicator(int totalRealCount) {

    }

    private void updateIndicator(int position) {

    }

    /**
     * 获取真实的索引位置
     * @param position RecyclerView包装后的位置索引
     * @param totalCount RecyclerView项目总数
     * @return 真实的索引位置
     */
    private int getRealPosition(int position, int totalCount) {
        // With zero or one item there is no wrap-around copy to skip, so index 0 is returned.
        if (totalCount <= 1) return 0;

        // 第一个项是最后一个真实项的复制
        if (position == 0) {
            // Example: 3 real items wrapped to 5, position 0 maps to 5 - 3 = 2, the last real
            // index.
            return totalCount  -3;
        }
        // 最后一个项是第一个真实项的复制 -> 返回索引 0
        else if (position == totalCount - 1) {
            // With 5 items, position 4 maps back to 0.
            return 0;
        }
        // 其他位置直接减1即可得到真实索引
        else {
            // Example: position 3 of 5 becomes real index 2.
            return position - 1;
        }
    }

    /**
     * 启动自动滚动
     */
    private void startAutoScroll(int count) {

    }

    private void stopAutoScroll() {
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    private void resumeAutoScroll(long delayMillis) {

    }

    /**
     * 暂停自动滚动
     */
    private void pauseAutoScroll(long delayMillis) {

    }
}
