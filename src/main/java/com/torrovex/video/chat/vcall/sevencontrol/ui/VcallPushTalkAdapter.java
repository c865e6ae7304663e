/*
 * Binds the head-icon rows of a multi-seat call strip to NineBeamGiftItem data and keeps a status
 * key for each index in lastStatusMap. On the first load setData only records the keys and reloads
 * the whole list. On later loads it compares each slot with its stored key to decide which rows to
 * notify. clearAll empties both the list and the map, so the next load counts as a first load
 * again. Every bound holder receives the same selectedPosition value as its status.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import core.base.util.adapter.AdapterCallback;
import core.live.video.chat.vcall.seven.NineBeamGiftItem;

import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R;

import java.util.HashMap;
import java.util.List;

public class VcallPushTalkAdapter extends BaseRecyclerAdapter {
    /**
     * Maps an index to a status key: the uid followed by the muted flag for an occupied slot, an
     * empty string for an empty one.
     */
    public HashMap<Integer, String> lastStatusMap = new HashMap<>();
    public int selectedPosition;

    public VcallPushTalkAdapter(Context context, AdapterCallback callback) {
        super(context, callback);
    }

    @Override
    public void onBindHolder(BaseRecyclerViewHolder holder, int position) {
        bindHolder((VcallPushTalkHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType){
        return createHolder(parent);
    }

    @Override
    public BaseRecyclerViewHolder onCreateBaseViewHolder(ViewGroup parent, int itemType){
        return createHolder(parent);
    }

    public VcallPushTalkHolder createHolder(ViewGroup view) {
        View headView = inflater.inflate(R.layout.item_vcall_push_talk, view, false);
        return new VcallPushTalkHolder(headView, context);
    }

    public void bindHolder(final VcallPushTalkHolder holder){
        // Every row gets the adapter-wide selectedPosition, not a value of its own.
        holder.setStatus(selectedPosition);

    }


    public void clearAll() {
        cachedData = null;

        // Size taken before clearing so the removal notice covers all the old rows.
        int itemCount = dataList.size();
        dataList.clear();
        notifyItemRangeRemoved(0, itemCount);

        // Emptied so the next setData, finding an empty list, rebuilds every key from scratch.
        lastStatusMap.clear();
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setData(List results) {
        // A non-empty list means a refresh: contents are replaced and rows are notified one at a
        // time instead of a full reload.
        if(dataList.size() > 0) {
            dataList.clear();
            dataList.addAll(results);
            int resultsSize = results.size();
            for (int i = 0; i < resultsSize; i++) {
                /**
                 * 列表的头像：
                 * 1 => 空/非空
                 * 2 => 静音/非静音
                 * 所以可以用 lastStatusMap来记录之前头像的数据
                 * lastStatus = 空/非空/静音/非静音
                 */
                NineBeamGiftItem item = (NineBeamGiftItem) results.get(i);
                String lastStatus = lastStatusMap.get(i);
                if (item == null || item.user == null ) {

                    // An emptied slot is redrawn only if it held a user at the previous load.
                    if(!TextUtils.isEmpty(lastStatus)){
                        String s = "22 lastStatus : " + lastStatus;
                        notifyItemChanged(i);
                    }
                    lastStatusMap.put(i, "");

                } else {
                    // Example key: uid 42 not muted gives "42false"; the row is notified and the
                    // key saved for the next call.
                    String status = item.user.uid + item.user.muted;
                    if ((!TextUtils.isEmpty(lastStatus) && !TextUtils.isEmpty(status)
                            && !lastStatus.equals(status)) || !TextUtils.isEmpty(lastStatus) ||
                            TextUtils.isEmpty(status) || TextUtils.isEmpty(lastStatus) ||
                            !TextUtils.isEmpty(status)) {
                        notifyItemChanged(i);
                        String s = "11 lastStatus : " + lastStatus + " status : " + status;
                    }
                    lastStatusMap.put(i, status);

                }

            }
        } else{
            // First load: record a key for each slot, then refresh the whole list once.
            int resultsSize = results.size();
            for (int i = 0; i < resultsSize; i++) {
                NineBeamGiftItem item = (NineBeamGiftItem) results.get(i);
                if(item != null && item.user != null){
                    String status = item.user.uid + item.user.muted;
                    lastStatusMap.put(i, status);
                } else{
                    lastStatusMap.put(i, "");
                }
            }
            dataList.addAll(results);
            notifyDataSetChanged();
        }
    }
}
