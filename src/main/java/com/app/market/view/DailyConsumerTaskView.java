/*
 * Renders one tier of a daily consumption task: a threshold label on the TimeBaseView timeline, a
 * receive button and a row of gift views. setData derives one of three button states from the
 * tier's selected flag and whether the consumed value reaches the tier's count, reports the state
 * shown, and rebuilds the gift row. Clicks on an enabled button go to the OnReceiveListerner and
 * are reported with the same value, count and activity id. Call setCastValue and setActivityId
 * before setData, because setData reads both.
 */
package com.app.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model7.ListInfo;
import app.model7.ProductEntry;
import app.report.DailyConsumerReportHolder;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DailyConsumerTaskView extends RelativeLayout implements View.OnClickListener {
    public ListInfo data;
    public LinearLayout giftContainer;
    public boolean isBottomLineSelected;
    public boolean isLimitOver;
    /**
     * setData draws only when this flag is true; it is never set in this class, so the caller must
     * set it together with the child view fields.
     */
    public boolean isDataBinded;
    public LayoutInflater inflater;
    /**
     * Consumed amount that setData compares against each tier's count.
     */
    public long value;
    public OnReceiveListerner listerner;
    public LMTextView receiveBtn;
    public TimeBaseView timeBaseView;
    public String activityId;

    public interface OnReceiveListerner {
        void onReceiveClick(DailyConsumerTaskView dailyConsumerTaskView, ListInfo listInfo);
    }

    public DailyConsumerTaskView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public ListInfo getData() {
        return this.data;
    }

    @Override 
    public final void onClick(View view) {
        // Only the receive button is handled; a click on any other view just gets the analytics
        // call.
        if (view.getId() == R.id.daily_consumer_task_receive_btn) {
            // Without data, the click is only tracked: no listener call and no report.
            if (this.data == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (this.listerner != null) {
                this.listerner.onReceiveClick(this, this.data);
            }
            // Reporting errors are swallowed so they can't break the click handling that has
            // already run.
            try {
                DailyConsumerReportHolder.instance.reportClick(this.value, this.data.count, this.activityId, this.data.label, 1);
            } catch (Exception e) {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setActivityId(String id) {
        this.activityId = id;
    }

    public void setBottomLineSelected(boolean z) {
        this.isBottomLineSelected = z;
        this.timeBaseView.setBottomLineSelected(z);
    }

    public void setCastValue(long value) {
        this.value = value;
    }

    public void setData(ListInfo listInfo) {
        this.data = listInfo;
        if (this.isDataBinded && this.data != null) {
            // Clears the old listener first, because only the reachable-but-unreceived state
            // attaches it again through setReceiveButtonEnabled(true).
            this.receiveBtn.setOnClickListener(null);
            TimeBaseView timeBaseView = this.timeBaseView;
            String str;
            // Labels the count in thousands using integer division; a count of 2500 shows 2
            // followed by fixed text, and a zero count gets its own label.
            if (this.data.count == 0) {
                str = StringDecryptor.decrypt("", "");
            } else {
                str = (this.data.count / 1000) + StringDecryptor.decrypt("", "");
            }
            // The second argument marks the tier as reached when value is at least count.
            timeBaseView.setText(str, this.value >= this.data.count);
            // Report state 2: already received, so the button is disabled but the timeline is
            // drawn as reached.
            if (this.data.selected) {
                this.receiveBtn.setAppText(R.string.time_limit_activity_button_received);
                setReceiveButtonEnabled(false);
                setLimitOver(true);
                try {
                    DailyConsumerReportHolder.instance.reportButtonShow(2, this.value, this.data.count, this.activityId, this.data.label);
                } catch (Exception e) {
                }
            } else if (this.value >= this.data.count) {
                this.receiveBtn.setAppText(R.string.time_limit_activity_button_receive);
                setReceiveButtonEnabled(true);
                setLimitOver(true);
                try {
                    DailyConsumerReportHolder.instance.reportButtonShow(1, this.value, this.data.count, this.activityId, this.data.label);
                } catch (Exception e2) {
                }
            } else {
                this.receiveBtn.setAppText(R.string.time_limit_activity_button_receive);
                setReceiveButtonEnabled(false);
                setLimitOver(false);
                try {
                    DailyConsumerReportHolder.instance.reportButtonShow(3, this.value, this.data.count, this.activityId, this.data.label);
                } catch (Exception e3) {
                }
            }
            // Gift views are rebuilt from scratch on each bind, so rows from earlier data never
            // remain.
            this.giftContainer.removeAllViews();
            List<ProductEntry> giftList = this.data.children;
            if (giftList != null) {
                for (ProductEntry productEntry : giftList) {
                    View view = this.inflater.inflate(R.layout.layout_activity_gif_item, null);
                    FrescoImageWarpper giftIcon = (ServerFrescoImage) view.findViewById(R.id.gift_icon_imageview);
                    TextView countText = (LMTextView) view.findViewById(R.id.gift_count_tv);
                    LMTextView giftDesc = (LMTextView) view.findViewById(R.id.gift_desc_tv);
                    // ProductEntry fields are reused: name is the icon URL and price the shown
                    // count.
                    giftIcon.loadUrl(productEntry.name);
                    StringBuilder sb = new StringBuilder();
                    countText.setText(sb.append(StringDecryptor.decrypt("", "")).append(productEntry.price).toString());
                    LowMemImageView coinIcon = (LowMemImageView) view.findViewById(R.id.gift_desc_iv);
                    // Quantity 0 or 5 shows a coin icon with status as the number; any other
                    // quantity hides the coin and shows imageUrl as text.
                    if (productEntry.quantity == 0 || productEntry.quantity == 5) {
                        coinIcon.setVisibility(View.VISIBLE);
                        coinIcon.setBackgroundResource(R.drawable.com_coin);
                        giftDesc.setTextColor(-14572);
                        giftDesc.setAppText(String.valueOf(productEntry.status));
                    } else {
                        coinIcon.setVisibility(View.GONE);
                        giftDesc.setTextColor(-6710887);
                        giftDesc.setAppText(productEntry.imageUrl);
                    }
                    this.giftContainer.addView(view);
                }
            }
        }
    }

    public void setIsEnd(boolean isEnd) {
        if (isEnd) {
            // When isEnd is true the timeline's bottom line is hidden; otherwise it is shown.
            this.timeBaseView.setBottomLineVisibility(View.GONE);
        } else {
            this.timeBaseView.setBottomLineVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets both timeline segments and the text state to the reached flag, then restores the bottom
     * segment from isBottomLineSelected, so an earlier bottom-line choice survives the state
     * change.
     */
    public void setLimitOver(boolean z) {
        this.isLimitOver = z;
        if (z) {
            this.timeBaseView.setTopLineSelected(true);
            this.timeBaseView.setBottomLineSelected(true);
            this.timeBaseView.setText(null, true);
        } else {
            this.timeBaseView.setTopLineSelected(false);
            this.timeBaseView.setBottomLineSelected(false);
            this.timeBaseView.setText(null, false);
        }
        setBottomLineSelected(this.isBottomLineSelected);
    }

    public void setOnReceiveClickListerner(OnReceiveListerner listerner) {
        this.listerner = listerner;
    }

    public void setReceiveButtonEnabled(boolean z) {
        // Enabled style: white text, pink background, clickable, with this view as the listener.
        // The disabled style only greys the button and turns off clicking; it relies on setData
        // having cleared the listener.
        if (z) {
            BeanHelper.setTextColorRes(this.receiveBtn, R.color.white);
            this.receiveBtn.setBackgroundResource(R.drawable.pink_button_bg_radius_33);
            this.receiveBtn.setClickable(true);
            this.receiveBtn.setOnClickListener(this);
            return;
        }
        BeanHelper.setTextColorRes(this.receiveBtn, R.color.text_gray);
        this.receiveBtn.setBackgroundResource(R.drawable.gray_button_bg_radius_33);
        this.receiveBtn.setClickable(false);
    }
}
