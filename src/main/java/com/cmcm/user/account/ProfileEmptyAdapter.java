/*
 * Fills a RecyclerView with a single item that shows the Instagram link state and a connect
 * button. updateState stores three flags and rebinds; onBindViewHolder chooses the text and the
 * button's visibility from those flags. A tap goes through BindClickListener to a presenter that
 * is given this adapter, and any result sent to this adapter's callback is passed to
 * onBindListener as a code.
 */
package com.cmcm.user.account;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcm.live.R;

public class ProfileEmptyAdapter extends RecyclerView.Adapter implements AsyncActionCallback {
    private boolean rebindNeeded;
    private boolean bindEmpty;
    private boolean queryFailed;
    Context context;

    public ProfileEmptyAdapter(Context ctx){
        this.context =ctx;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public OnBindListener onBindListener;

    /**
     * Final, so the onResult default from AsyncActionCallback also ends here; if no listener is
     * set, the result is dropped.
     */
    @Override
    public final void onActionResult(int result, Object o) {
        if (onBindListener!=null){
            onBindListener.onBindClick(result);
        }
    }

    final class BindViewHolder extends RecyclerView.ViewHolder{
        TextView connectIns;
        TextView bindText;
        public BindViewHolder(View itemView) {
            super(itemView);
            connectIns = (TextView) itemView.findViewById(R.id.connect_ins);
            bindText = (TextView) itemView.findViewById(R.id.bind_txt);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindViewHolder h = (BindViewHolder)holder;
        // queryFailed outranks the other flags, and bindEmpty beats rebindNeeded:
        // updateState(true, true, false) shows sns_empty_ins with the button hidden, and
        // updateState(true, false, false) shows sns_re_bind_ins with the button visible.
        if(queryFailed) {
            h.bindText.setText(R.string.sns_ins_query_failed);
            h.connectIns.setVisibility(View.GONE);
        } else {
            h.bindText.setText(bindEmpty ? R.string.sns_empty_ins :
                    (rebindNeeded ? R.string.sns_re_bind_ins : R.string.sns_share_ins));
            h.connectIns.setVisibility(bindEmpty ? View.GONE : View.VISIBLE);
            h.connectIns.setOnClickListener(new BindClickListener(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_profile_empty, parent, false);
        return new BindViewHolder(view);
    }

    public interface OnBindListener{
        void onBindClick(int result);
    }

    public final void updateState(boolean rebindNeeded, boolean bindEmpty, boolean queryFailed){
        this.rebindNeeded = rebindNeeded;
        this.bindEmpty = bindEmpty;
        this.queryFailed = queryFailed;
        notifyDataSetChanged();
    }
}
