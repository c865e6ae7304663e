/*
 * Supplies the rows for a list of report reasons. getView inflates a row or reuses a recycled one,
 * sets the reason's text by looking up its resource id through ResourceManager, and hides the
 * row's tag view. Each row keeps its holder in the view's tag, so a reused row skips the view
 * lookups. The list given to the constructor is kept by reference as the backing data.
 */
package com.app.user.dialog.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public final class ReasonTagAdapter extends BaseAdapter {
    public Context context;
    public List<ReportModel$ReportReason> reasons = new ArrayList<ReportModel$ReportReason>();
    /**
     * Holder of the row bound by the latest getView call; each call overwrites it, so it only
     * means something during that call.
     */
    public ReportReasonAdapter$MyViewHolder viewHolder;

    public ReasonTagAdapter(Context context, ArrayList<ReportModel$ReportReason> mData) {
        // When mData is null the adapter keeps its own empty list, so getCount returns 0 instead
        // of failing.
        if (mData != null) {
            this.reasons = mData;
            this.context = context;
        }
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_report_reason_tag, null);
            viewHolder = new ReportReasonAdapter$MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            if (convertView.getTag() instanceof ReportReasonAdapter$MyViewHolder) {
                viewHolder = (ReportReasonAdapter$MyViewHolder) convertView.getTag();
            }
        }

        ReportModel$ReportReason layoutReport = reasons.get(position);
        if (layoutReport != null) {
            // If the text lookup or binding throws, the error is only logged and the row keeps the
            // text it showed before.
            try {
                String artistName = ResourceManager.getInstance().getString(layoutReport.getResId());
                ReportReasonAdapter$MyViewHolder.getContentTv(viewHolder).setAppText(artistName);
            } catch (Exception e) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e.toString());
            }
        }

        // Every row hides its tag view, so only the reason text shows.
        ReportReasonAdapter$MyViewHolder.getTagView(viewHolder).setVisibility(ViewGroup.GONE);

        return convertView;
    }

}
