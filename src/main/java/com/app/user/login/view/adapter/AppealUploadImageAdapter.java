/*
 * RecyclerView adapter for the appeal image picker, where each entry in items is either an
 * Integer, shown as the "add" placeholder tile, or a String parsed as an image URI. Binding stores
 * the entry as the image view's tag and registers the adapter itself as the one click listener for
 * every row, so onClick can tell rows apart only by that tag. A tap on a placeholder calls
 * listener.add(), and a tap on an image calls listener.selectImage with its URI string. The public
 * fields are set from outside, and inflater and items must be set before the list is shown.
 */
package com.app.user.login.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AppealUploadImageAdapter extends RecyclerView.Adapter<AppealUploadImageAdapter.ViewHolder> implements View.OnClickListener {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList items;
    public ItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LMCommonImageView mImage;
        LowMemImageView mAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = (LMCommonImageView) itemView.findViewById(R.id.item_edit_poster_img);
            mAdd = (LowMemImageView) itemView.findViewById(R.id.item_edit_add_img);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Object o = items.get(i);
        // Only the entry's type matters here; the Integer's value is never read. An entry of any
        // other type keeps whatever the recycled view last showed, but still gets its tag and
        // listener.
        if (o instanceof Integer) {
            holder.mAdd.setVisibility(View.VISIBLE);
            holder.mImage.setImageResource(R.drawable.bg_edit_poster_item);
        } else if (o instanceof String) {
            holder.mAdd.setVisibility(View.GONE);
            holder.mImage.setImageURI(Uri.parse((String) o));
        }
        // The tag is the only link between a tapped view and its entry, because one shared
        // listener serves all rows.
        holder.mImage.setTag(o);
        holder.mImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // listener must be non-null by the time a row is tapped. Tags of any other type dispatch
        // nothing, but the click is still tracked.
        if (v.getTag() instanceof Integer) {
            listener.add();
        } else if (v.getTag() instanceof String) {
            listener.selectImage((String) v.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is attached only when the RecyclerView adds it.
        View view = inflater.inflate(R.layout.item_appeal_upload_image, null);
        return new ViewHolder(view);
    }

    /**
     * Callbacks for the two kinds of tap: add() for the placeholder, and selectImage(path) with
     * the tapped entry's URI string.
     */
    public interface ItemClickListener {
        void add();

        void selectImage(String path);
    }

}
