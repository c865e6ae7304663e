/*
 * Supplies tag chips to a FlowTagLayout from a list of its own, which setItems refills from the
 * caller's list. Each chip shows the tag's image, its name, a styled background and a corner icon:
 * add for the inactive list, delete for the active one. The fixed activated flag sets the role of
 * the adapter. The mutable editing flag is changed by the dialog between redraws and decides
 * whether delete icons show. Clicks reach the listener through a click handler created for each
 * chip.
 */
package com.app.user.lable.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.user.lable.LabelTagStyler;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.R$font;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;

public final class LabelTagEditAdapter extends BaseAdapter {
    /**
     * May be null; clicks are then ignored.
     */
    public LabelTagEditAdapter$OnClickListener listener;
    public boolean editing;
    public final ArrayList items = new ArrayList<>();
    public final boolean activated;

    public LabelTagEditAdapter(boolean activated) {
        this.activated = activated;
    }

    /**
     * Copies the references rather than keeping the caller's list, so later changes to that list
     * appear only after another setItems and notifyDataSetChanged. Null or empty input leaves the
     * adapter empty.
     */
    public final void setItems(ArrayList data) {
        this.items.clear();
        if (data != null && !data.isEmpty()) {
            this.items.addAll(data);
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Taken from the tag's hashCode, so it depends on how UpLiveDetailsDataTag defines
        // hashing.
        return ((UpLiveDetailsDataTag) this.items.get(position)).hashCode();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View convertView;
        int editIconRes;
        final UpLiveDetailsDataTag info = (UpLiveDetailsDataTag) this.items.get(position);
        View convertView2 = LayoutInflater.from(parent.getContext()).inflate(R$layout.layout_label_edit_item, parent, false);
        View container = convertView2.findViewById(R$id.tab_wrapper);
        View background = convertView2.findViewById(R$id.background);
        LowMemImageView icon = (LowMemImageView) convertView2.findViewById(R$id.iv_left);
        String logTag = LabelTagStyler.logTag;
        // A non-empty summary is passed to loadImage as the image source; otherwise amount is used
        // as a drawable resource id.
        if (info == null || icon == null) {
            convertView = convertView2;
        } else if (!TextUtils.isEmpty(info.summary)) {
            convertView = convertView2;
            icon.loadImage(-1, info.summary);
        } else {
            convertView = convertView2;
            icon.setImageResource(info.amount);
        }
        LMTextView title = (LMTextView) convertView.findViewById(R$id.nearby_tab_title);
        title.setText(info.name);
        // Activated tags are shown in bold
        int style = this.activated ? 1 : 0;
        LabelTagStyler.applyTagStyle(background, info, style != 0);
        title.setTypeface(ResourcesCompat.getFont(title.getContext(), R$font.proximanova_regular), style);
        LMCommonImageView editImg = (LMCommonImageView) convertView.findViewById(R$id.edit);
        // In the active list with editing on, a tag whose visible is false keeps its icon hidden;
        // for example, a tag with visible false shows no delete icon. The inactive list always
        // shows its add icon.
        editImg.setVisibility((this.activated && (!this.editing || !info.visible)) ? View.GONE : View.VISIBLE);
        if (this.activated) {
            editIconRes = R$drawable.label_tag_edit_delete;
        } else {
            editIconRes = R$drawable.label_tag_edit_add;
        }
        editImg.setImageResource(editIconRes);
        // A new handler is made on each bind and captures this tag, so a click always acts on the
        // tag that is shown.
        container.setOnClickListener(new LabelTagEditAdapter$1(this, info));
        return convertView;
    }
}
