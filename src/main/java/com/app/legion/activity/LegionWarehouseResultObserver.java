/*
 * Handles three LiveData streams of the warehouse screen, chosen by kind. Kind 0 finishes the
 * activity, kind 1 rebuilds the decoration list from a list response, and any other kind applies a
 * wear or take-off response to that list. The list branch fills activity.items, which the third
 * branch searches by title, so a chosen response only finds its item after a list response has
 * been applied. Both response branches act only on a ParseState with index 1 whose payload is the
 * expected message type. The viewModel's loading and showEmpty flags drive the empty state.
 */
package com.app.legion.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

import com.app.common.util.ToastUtils;
import com.app.legion.LegionManager;
import com.app.legion.message.LegionWarehouseChosenMessage$DataResult;
import com.app.legion.message.LegionWarehouseListMessage$Result;
import com.app.legionmodel.LegionDecorateModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.app.view.flash.FlashUpdateManager$Holder;

import java.util.ArrayList;

public final class LegionWarehouseResultObserver implements Observer
{
    public final int kind;
    public final LegionWarehouseActivity activity;
    
    public LegionWarehouseResultObserver(LegionWarehouseActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object o)
    {
        switch(kind)
        {
            case 0:
                activity.finish();
            break;
            case 1:
            {
                ParseState state = (ParseState) o;
                if(state.index == 1 && state.payload instanceof LegionWarehouseListMessage$Result)
                {
                    ArrayList<LegionDecorateModel> decorateList = ((LegionWarehouseListMessage$Result) state.payload).getDecorateList();
                    ArrayList list = activity.items;
                    // The list is cleared before filtering, so each response fully replaces the
                    // previous contents rather than appending to them.
                    list.clear();
                    if(decorateList != null && decorateList.size() > 0)
                    {
                        for(LegionDecorateModel model : decorateList)
                        {
                            // Entries missing either iconUrl or imageUrl are dropped; for example,
                            // three entries with one blank imageUrl leave two.
                            if(!TextUtils.isEmpty(model.iconUrl) && !TextUtils.isEmpty(model.imageUrl))
                                list.add(model);
                        }
                    }
                    // If nothing survives the filter, loading stops, the empty view is shown and
                    // the adapter is not reassigned.
                    if(list.isEmpty())
                    {
                        activity.viewModel.loading.set(false);
                        activity.viewModel.showEmpty.set(true);
                        return;
                    }
                    activity.adapter.items = list;
                    // All decorations arrive in one response, so load-more is turned off.
                    activity.binding.warehouseRecycleView.setHasMoreData(false);
                    activity.viewModel.loading.set(false);
                    return;
                }
                // A response with another index or payload type is treated like an empty list.
                activity.viewModel.loading.set(false);
                activity.viewModel.showEmpty.set(true);
            }
            break;
            default:
            {
                ParseState state = (ParseState) o;
                if(state.index == 1 && state.payload instanceof LegionWarehouseChosenMessage$DataResult)
                {
                    LegionWarehouseChosenMessage$DataResult result = (LegionWarehouseChosenMessage$DataResult) state.payload;
                    String id = result.getId();
                    ArrayList<LegionDecorateModel> list = activity.items;
                    LegionDecorateModel model = null;
                    // Takes the first item whose title equals the response id.
                    for(LegionDecorateModel item : list)
                    {
                        if(item.title.equals(id))
                        {
                            model = item;
                            break;
                        }
                    }
                    // height acts as the wear state, with 2 meaning worn. The toggle turns a worn
                    // item (2) into 1 and any other value into 2.
                    boolean wearing = model.height != 2;
                    model.height = wearing ? 2 : 1;
                    if(wearing)
                    {
                        // only one decoration of the same type is worn at a time
                        for(LegionDecorateModel other : list)
                        {
                            // The type is compared through the width field, and the toggled item
                            // is skipped by title.
                            if(!model.title.equals(other.title) && model.width == other.width)
                                other.height = 1;
                        }
                    }
                    // wearPending is cleared once a response for the chosen item has been applied.
                    activity.wearPending = false;
                    RefreshLoadMoreRecyclerView recyclerView = activity.binding.warehouseRecycleView;
                    int size = list.size();
                    String payload = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Every row is refreshed with a payload, not just the toggled one, because
                    // wearing one item can reset others of the same width.
                    recyclerView.adapter.notifyItemRangeChanged(0, size, payload);
                    if(model.width == 1)
                        FlashUpdateManager$Holder.getInstance().update(1);
                    // The toast follows the response's chosen value, not the local toggle: 2 shows
                    // the wearing message, and anything else shows the taken-off message.
                    if(result.getChosen() == 2)
                        ToastUtils.showToast(activity, R.string.legion_warehouse_page_wearing_success, 0);
                    else
                        ToastUtils.showToast(activity, R.string.legion_warehouse_page_taken_off, 0);
                    // Only when sourceType is 206 is the shared LegionManager.decorateChanged
                    // LiveData set to TRUE, which notifies its observers.
                    if(activity.sourceType == 206)
                        LegionManager.decorateChanged.setValue(Boolean.TRUE);
                    return;
                }
                // When the response is not a chosen result, a start value of 20003 shows the
                // expired-item toast and other values show nothing.
                if(state.start == 20003)
                    ToastUtils.showToast(activity, R.string.legion_warehouse_page_item_expired, 0);
            }
            break;
        }
    }
}
