/*
 * Shows a list of FondTagBo tags as chips through HostTagChipRenderer and lets the user toggle
 * them, with at most 10 selected. setData stores the list, counts the already-selected tags into
 * selectCount and renders; onItemClick flips one tag and re-renders the whole list. The context
 * field is cast to FondBaseActivity for every render.
 */
package com.app.homepage;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.homepage.activity.FondBaseActivity;
import com.app.homepage.bo.FondTagBo;
import com.app.user.hostTag.FlowHostTagOneLayout;
import com.app.user.hostTag.HostTagChipRenderer;
import com.app.user.hostTag.HostTagView$HostTagAllListCallBack;

import java.util.List;

public class FondTagView extends FrameLayout implements
        HostTagView$HostTagAllListCallBack {


    public FlowHostTagOneLayout flowLayout;

    public Context context;

    public int selectCount;

    public List<FondTagBo> tagList;
    public HostTagChipRenderer tagHelper;

    @Override
    public final void onItemClick(View v, int diff) {
        // Out-of-range positions are ignored, so a stale index can't throw.
        if (diff < 0 || diff >= tagList.size()) {
            return;
        }
        FondTagBo bo = tagList.get(diff);
        // A tag counts as selected when access_select_status(0, 1) returns 1.
        boolean selected = bo.access_select_status(0, 1) == 1;
        if (selected) {
            selectCount --;
        }else{
            selectCount ++;
            // At most 10 tags can be selected
            if(selectCount > 10){
                ToastUtils.showToastResId(context,com.app.live.uicommon.R.string.fond_select_limit,Toast.LENGTH_SHORT);
                // Undo the increment and leave the tag unselected: with 10 selected, an 11th tap
                // only shows the toast.
                selectCount --;
                return;
            }
        }
        bo.access_select_status(selected ? 0 : 1, 2);
        tagHelper.renderTags(tagList, flowLayout, (FondBaseActivity)context);
    }

    public FondTagView(Context context) {
        super(context);
    }

    public void setData(List<FondTagBo> datas) {
        if (datas == null) {
            return;
        }
        tagList = datas;
        int selectedCount = 0;
        // Null entries are skipped when counting.
        for (FondTagBo t : datas) {
            if (t != null && t.access_select_status(0, 1) == 1) {
                selectedCount ++;
            }
        }
        selectCount = selectedCount;
        tagHelper.renderTags(datas, flowLayout, (FondBaseActivity) context);
    }
}
