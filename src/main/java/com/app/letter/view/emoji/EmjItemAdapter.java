/*
 * Shows each Emj in items as text in a row inflated from emj_adapter_item. Binding stores the Emj
 * as the row view's tag. A click reads that tag back, hands it to listener, and then saves a
 * record keyed by the emoji's position in items. The saved value is JSON that holds roomEmjInfo's
 * vid when roomEmjInfo is set. The fields are public and are set after construction: context must
 * be set before rows are created, because it is used for inflation. When listener is null, a click
 * only reaches tracking.
 */
package com.app.letter.view.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatcommon.R$id;
import com.app.chatcommon.R$layout;
import com.app.letter.view.emoji.listener.OnEmojiClickListener;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.crypto2.StringFogCrypto;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EmjItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Emj> items;
    public OnEmojiClickListener listener;
    public Context context;
    public RoomEmojiInterface roomEmjInfo;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Context context = this.context;
        View itemView = LayoutInflater.from(context).inflate(R$layout.emj_adapter_item, parent, false);
        RecyclerView.ViewHolder emjViewHolder = new EmjViewHolder(itemView, context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                OnEmojiClickListener l = listener;
                if (l != null) {
                    // The tag is the Emj stored by onBindViewHolder, so the listener gets the
                    // emoji currently shown in the row.
                    l.onEmjClick(null, (Emj)v.getTag());
                    // Emj does not override equals, so indexOf matches the exact instance: tapping
                    // the third emoji gives 2, and an instance not in items gives -1. The value
                    // falls back to 0 when items or the tag is null.
                    int index = (items != null && v.getTag() != null) ? items.indexOf(v.getTag()) : 0;
                    reportRoomEmjInfo(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return emjViewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        List<Emj> items = this.items;
        if (items == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }
        Emj emj = items.get(position);
        if (holder instanceof EmjViewHolder) {
            EmjViewHolder emjHolder = (EmjViewHolder) holder;
            emjHolder.bindData(holder, emj);
            // The tag is set on every bind, so a recycled row always reports the emoji it now
            // shows, not the one it showed before.
            holder.itemView.setTag(emj);
        }
    }

    public static class EmjViewHolder extends RecyclerView.ViewHolder {

        protected Context mContext;
        private final TextView mTvEmj;
        public EmjViewHolder(@NonNull View view, Context context) {
            super(view);
            mContext = context;
            mTvEmj = (TextView) view.findViewById(R$id.tv_emj);
        }

        public void bindData(@NonNull RecyclerView.ViewHolder itemHolder, Emj item) {
            mTvEmj.setText(item.getUnicode());
        }
    }

    private void reportRoomEmjInfo(int index) {
        // The key is a fogged string with the click position appended, so each position gets its
        // own entry; the value comes from getEmjFromString.
        PreferenceSaver.save(StringFogCrypto.fog(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + index,
                StringFogCrypto.fog(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getEmjFromString());
    }

    @NonNull
    private String getEmjFromString() {
        JSONObject json = new JSONObject();
        String emjFrom = "";
        try {
            if (roomEmjInfo != null) {
                json.put(StringFogCrypto.fog(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomEmjInfo.getVid());
            }
            // Without roomEmjInfo this is an empty JSON object; if put throws, the method returns
            // the empty string it started with.
            emjFrom = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emjFrom;
    }
}
