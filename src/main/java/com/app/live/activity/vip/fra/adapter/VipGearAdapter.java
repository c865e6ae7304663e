/*
 * Shows VipGearItem choices in a RecyclerView and keeps one of them marked in each item's selected
 * field. setGears replaces the list, picks the first selection from the account's VIP info, then
 * from the first item with cycleType 1, then from the first item. It reports that selection to
 * IGearChoiceListener and rebinds. Tapping a row reports that row, clears every other flag and
 * rebinds. onBindViewHolder reads the flags to choose backgrounds, and every row is forced to
 * itemWidth.
 */
package com.app.live.activity.vip.fra.adapter;

import static com.app.live.activity.vip.fra.BaseVipFragment.TAG_GOLD;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.user.account.MeVipInfo;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class VipGearAdapter extends RecyclerView.Adapter {
    /**
     * Raw list that holds VipGearItem objects; every read casts, so any other element type would
     * throw ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Pixel width written into the layout params of every row when its holder is created.
     */
    public final int itemWidth;
    /**
     * May be null; each call site checks it first.
     */
    public final IGearChoiceListener listener;

    //普通vip或者黄金PLUS vip的标签
    public final String vipType;

    public VipGearAdapter(IGearChoiceListener choiceListener, String vipType, int itemWidth) {
        this.listener = choiceListener;
        this.vipType = vipType;
        this.itemWidth = itemWidth;
    }

    /**
     * 设置gear
     */
    public void setGears(ArrayList gears) {
        // Clearing first means a null argument leaves the adapter empty; the items are copied into
        // this list, so later changes to the gears list itself do not reach the adapter.
        items.clear();
        if (gears != null) {
            items.addAll(gears);
        }
        //配置传进来的items的选中
        int vipIndex = -1;
        MeVipInfo vipInfo = AccountManager2.instance.getVipInfo();
        boolean isPLusVip = TextUtils.equals(vipType, TAG_GOLD);
        // Matching against the account runs only for a current VIP whose priority is not 1;
        // otherwise every flag is cleared and the fallback rules below decide.
        boolean shouldChoiceSelected = vipInfo != null && vipInfo.isVip() && vipInfo.priority != 1;
        if (shouldChoiceSelected) {
            //当前是vip的类型，可以走匹配流程
            for (int i = 0; i < items.size(); i++) {
                VipGearItem po = (VipGearItem) items.get(i);
                po.selected = false;
                // Only the first match is taken, but the loop keeps going so later items still
                // have their flags cleared.
                if (vipIndex == -1) {
                    int gearId = po.gearId;
                    // A match compares the account's sortOrder with the item's gearId and, when
                    // vipType equals TAG_GOLD, also needs isGoldVip; otherwise it needs isPlusVip.
                    if (isPLusVip && vipInfo.isGoldVip() && vipInfo.sortOrder == gearId) {
                        vipIndex = i;
                        po.selected = true;
                    } else if (!isPLusVip && vipInfo.isPlusVip() && vipInfo.sortOrder == gearId) {
                        vipIndex = i;
                        po.selected = true;
                    }
                }

            }
        } else {
            for (Object po : items) {
                ((VipGearItem) po).selected = false;
            }
        }

        // Fallback: the first item with cycleType 1, the same flag that shows the popular badge.
        // For cycleType values [0, 1, 1] with no account match, index 1 is chosen.
        if (vipIndex == -1) {
            for (int i = 0; i < items.size(); i++) {
                VipGearItem po = (VipGearItem) items.get(i);
                if (po.cycleType == 1) {
                    po.selected = true;
                    vipIndex = i;
                    break;
                }
            }
        }
        // With no cycleType 1 item the first item is chosen; an empty list leaves vipIndex at -1,
        // so no callback is made.
        if (vipIndex == -1 && !items.isEmpty()) {
            vipIndex = 0;
            ((VipGearItem) items.get(0)).selected = true;
        }
        // The listener learns the initial choice without any tap, before the rows are redrawn.
        if (listener != null && vipIndex != -1) {
            listener.choicedGear((VipGearItem) items.get(vipIndex));
        }

        // A full rebind is used because the flags of several rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view layout params, which the
        // holder constructor needs in order to set the width.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_gear, parent, false);
        GearViewHolder gearViewHolder = new GearViewHolder(inflate);
        return gearViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GearViewHolder viewHolder = (GearViewHolder) holder;
        viewHolder.configInfo((VipGearItem) items.get(position));
    }

    public class GearViewHolder extends RecyclerView.ViewHolder {
        private LMTextView totalPrice;
        private LMTextView duration;
        private LMTextView oneWeek;
        private LMTextView vipPopular;

        public GearViewHolder(@NonNull View itemView) {
            super(itemView);
            totalPrice = itemView.findViewById(R.id.vip_bear_money_total);
            duration = itemView.findViewById(R.id.vip_bear_duration);
            oneWeek = itemView.findViewById(R.id.vip_bear_cost_one_week);
            vipPopular = itemView.findViewById(R.id.vip_popular_flag);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            itemView.setLayoutParams(layoutParams);
        }

        public void configInfo(VipGearItem vipGearInfo) {
            if (vipGearInfo == null) {
                return;
            }
            totalPrice.setText(vipGearInfo.title);
            String durationstr = "";
            // gearId 1, 2 and 3 map to the one-week, one-month and three-month labels; any other
            // id leaves the duration text empty.
            if (vipGearInfo.gearId == 2) {
                durationstr = ResourceManager.getInstance().getString(R.string.vip_duration_one_month);
            } else if (vipGearInfo.gearId == 3) {
                durationstr = ResourceManager.getInstance().getString(R.string.vip_duration_three_month);
            } else if (vipGearInfo.gearId == 1) {
                durationstr = ResourceManager.getInstance().getString(R.string.vip_duration_one_week);
            }
            duration.setText(durationstr);
            // The subtitle is formatted into the per-week price string.
            oneWeek.setText(ResourceManager.getInstance().formatString(R.string.me_plus_avg_wk, vipGearInfo.subtitle));
            // A new listener is set on every bind and captures the item being bound, so a recycled
            // row reports its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    // The listener is told before the selection flags change.
                    if (listener != null) listener.choicedGear(vipGearInfo);

                    for (int i = 0; i < items.size(); i++) {
                        VipGearItem vipGearItem = (VipGearItem) items.get(i);
                        vipGearItem.selected = false;
                    }
                    vipGearInfo.selected = true;
                    // Rebinding every row redraws the previously selected row with its unselected
                    // background.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The popular badge shows only for items with cycleType 1.
            if (vipGearInfo.cycleType == 1) {
                vipPopular.setVisibility(View.VISIBLE);
            } else {
                vipPopular.setVisibility(View.GONE);
            }

            if (TextUtils.equals(TAG_GOLD, vipType)) {
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), vipPopular);
            } else {
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), vipPopular);
            }
            // The background pair depends on two things: whether this item is selected, and
            // whether vipType equals TAG_GOLD.
            if (!vipGearInfo.selected) {
                if (TextUtils.equals(TAG_GOLD, vipType)) {
                    itemView.setBackgroundResource(R.drawable.bg_vip_normal_gear_gold_default);
                    totalPrice.setBackgroundResource(R.drawable.bg_vip_gear_top_gold_default);
                } else {
                    totalPrice.setBackgroundResource(R.drawable.bg_vip_gear_top_default);
                    itemView.setBackgroundResource(R.drawable.bg_vip_normal_gear_default);
                }
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), totalPrice);
            } else {
                if (TextUtils.equals(TAG_GOLD, vipType)) {
                    itemView.setBackgroundResource(R.drawable.bg_vip_gear_gold_select);
                    totalPrice.setBackgroundResource(R.drawable.bg_vip_gear_top_gold);
                    LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), totalPrice);
                } else {
                    itemView.setBackgroundResource(R.drawable.bg_vip_gear_normal_select);
                    totalPrice.setBackgroundResource(R.drawable.bg_vip_gear_top_normal);
                    LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), totalPrice);
                }
            }
        }
    }


    public interface IGearChoiceListener {
        public void choicedGear(VipGearItem vipGearItem);
    }
}
