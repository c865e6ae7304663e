/*
 * Binds a list of tag strings to list rows, with styling and click behaviour chosen by the mode
 * given at construction. Modes 1 and 3 show a cancel icon whose click asks for confirmation in a
 * dialog, handing the adapter and the tag to the cancel and delete listeners. Any other mode hides
 * the icon and makes the tag text clickable; a tap reports the tag to the listener and then drops
 * it from the list. The tags list is the shared, mutable data source, so callers change it and
 * then call notifyDataSetChanged.
 */
package com.app.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import base.app.main.adapter.CancelClickListener;
import base.app.main.adapter.DeleteTagClickListener;

import com.app.live.uicommon.R;
import com.app.security.util.MyAlertDialog$Builder;

import java.util.ArrayList;
import java.util.List;

public class EditInterestsAdapter extends BaseAdapter {
    public Context context;
    public OnTagClickListener listener;
    public List<String> tags = new ArrayList();
    /**
     * 1 and 3 are the editable modes; mode 3 alone also switches to the guess-word row layout.
     */
    public int mode = 1;

    public interface OnTagClickListener {
        void onTagClicked(String str);
    }

    public static class TagHolder {
        public View background;
        public ImageView cancelButton;
        public TextView tagText;
    }

    public EditInterestsAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return this.tags.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        String tag = this.tags.get(pos);
        // A recycled row is reused only when it already carries a TagHolder; anything else is
        // inflated afresh for the current mode.
        if (convertView == null || !(convertView.getTag() instanceof TagHolder)) {
            TagHolder holder = new TagHolder();
            if (this.mode == 3) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_edit_guess_word_layout, null);
            } else {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_edit_interest_layout, null);
            }
            holder.tagText = (TextView) convertView.findViewById(R.id.tag_txt);
            holder.cancelButton = (ImageView) convertView.findViewById(R.id.tag_cancel);
            holder.background = convertView.findViewById(R.id.tag_back);
            convertView.setTag(holder);
        }
        TagHolder tagHolder = (TagHolder) convertView.getTag();
        tagHolder.background.setBackgroundResource((this.mode == 1 || this.mode == 3) ? R.drawable.bg_edit_interest : R.drawable.bg_edit_interest_recommend);
        tagHolder.tagText.setTextColor((this.mode == 1 || this.mode == 3) ? this.context.getResources().getColor(R.color.white_ff) : this.context.getResources().getColor(R.color.admin_text_color_pressed));
        tagHolder.tagText.setText(tag);
        tagHolder.cancelButton.setVisibility((this.mode == 1 || this.mode == 3) ? View.VISIBLE : View.GONE);
        if (this.mode == 1 || this.mode == 3) {
            // The tag is stored on the view rather than captured, so a recycled row's listener
            // reads the tag it was last bound to.
            tagHolder.cancelButton.setTag(tag);
            tagHolder.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditInterestsAdapter adapter = EditInterestsAdapter.this;
                    String clickedTag = (String) v.getTag();
                    MyAlertDialog$Builder builder = new MyAlertDialog$Builder(adapter.context);
                    builder.setMessage(R.string.sure_to_delete_tag);
                    builder.setNegativeButton(R.string.cancel, new CancelClickListener(adapter));
                    builder.setPositiveButton(R.string.ok, new DeleteTagClickListener(adapter, clickedTag));
                    builder.showIsOutsideCancelable(true);
                }
            });
        } else {
            tagHolder.tagText.setTag(tag);
            tagHolder.tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In non-editable modes the listener must be set before a tag is tapped; it is
                    // told first, and only then is the tag removed.
                    EditInterestsAdapter.this.listener.onTagClicked((String) v.getTag());
                    EditInterestsAdapter adapter = EditInterestsAdapter.this;
                    String clickedTag = (String) v.getTag();
                    // If the tag is already gone nothing changes; otherwise remove(Object) drops
                    // only the first equal string, so a duplicated tag needs one tap per copy.
                    if (adapter.tags.contains(clickedTag)) {
                        adapter.tags.remove(clickedTag);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        return convertView;
    }
}
