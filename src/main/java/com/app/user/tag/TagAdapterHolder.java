package com.app.user.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;

/**
 * The tags of a FlowTagLayout on the prepare page (the topic tags and the audio-live tags): each item is a topic,
 * shown under its name, or a plain text. The page fills the list and tells the adapter.
 */
public class TagAdapterHolder extends BaseAdapter {
    public final Context context;
    /** The kind of tags the layout shows, as the page gives it. */
    public final int type;
    public final ArrayList<Object> items = new ArrayList<>();

    public TagAdapterHolder(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /** The list of tags (the same list as items). */
    public ArrayList<Object> getTagList() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_uplive_prepare_item_tag, parent, false);
        }
        Object item = items.get(position);
        String text = item instanceof VideoTopicInfo ? ((VideoTopicInfo) item).topicName : String.valueOf(item);
        View textView = view.findViewById(R.id.uplive_tag_text);
        if (textView instanceof LMTextView) {
            ((LMTextView) textView).setAppText(text);
        }
        View hotTag = view.findViewById(R.id.uplive_hot_tag);
        if (hotTag != null) {
            hotTag.setVisibility(View.GONE);
        }
        return view;
    }
}
