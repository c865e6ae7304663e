/*
 * Picks one of two row layouts through the final mode field: mode 0 shows a thumbnail and a
 * minutes-and-seconds duration for each ViewNewSelectBean, and every other mode shows the title
 * and count of a ShortTagInfo. Callers fill the public items field, which getCount, getItem and
 * getView read directly, so it must be non-null before the adapter is attached. Both layouts
 * inflate through the application-wide AppContext.context instead of the context field, and both
 * recycle rows through the holder kept in the view tag.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.anchor.subscription.bean.StringAppendHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.ViewNewSelectBean;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.ShortTagListMessage$ShortTagInfo;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import app.AppContext;

import java.util.ArrayList;

/**
 * Mode 0 lists videos to choose from, any other mode lists short video tags.
 */
public final class TypedListAdapter extends BaseAdapter {
    public final int mode;
    public ArrayList items;
    public Context context;

    public TypedListAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        // Both branches return the same count, so mode changes only how rows are drawn.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0:
                return this.items.get(position);
            default:
                return this.items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.mode) {
            case 0:
                CutVideoAdapter$ViewHolder holder2;
                // Rows are recycled by tag with no type check; this relies on mode being final, so
                // every row comes from the same branch.
                if (convertView == null) {
                    convertView = LayoutInflater.from(AppContext.context).inflate(R.layout.choose_vid_list, null);
                    holder2 = new CutVideoAdapter$ViewHolder();
                    holder2.head = (FrescoImageWarpper) convertView.findViewById(R.id.video_head);
                    holder2.time = (LMTextView) convertView.findViewById(R.id.video_time);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (CutVideoAdapter$ViewHolder) convertView.getTag();
                }
                ViewNewSelectBean bean = (ViewNewSelectBean) this.items.get(position);
                // On API 29 a bitmap already held by the bean is shown directly, with thumbUri as
                // the fallback; every other API level loads contentUri.
                if (Build.VERSION.SDK_INT != 29) {
                    holder2.head.loadImageInternal(bean.contentUri, 0, null, true, true);
                } else if (bean.thumbnail != null) {
                    holder2.head.setImageBitmap(bean.thumbnail);
                } else {
                    holder2.head.loadImageInternal(bean.thumbUri, 0, null, true, true);
                }
                // duration is in milliseconds, and minutes actually holds the total seconds:
                // 125000 gives 125, so seconds is 5 and the minutes / 60 appended below is 2.
                long seconds = bean.duration / 1000L % 60L;
                long minutes = bean.duration / 1000L;
                LMTextView timeView = holder2.time;
                StringBuilder sb = new StringBuilder();
                sb.append(minutes / 60L);
                StringAppendHelper.append("", "", StringDecryptor.decrypt("", ""), sb);
                String str;
                // Seconds from 0 to 9 get an extra prefix written ahead of the number; 10 to 59
                // take the other branch.
                if (seconds < 10L) {
                    StringBuilder padded = new StringBuilder();
                    StringAppendHelper.append("", "", StringDecryptor.decrypt("", ""), padded);
                    padded.append(seconds);
                    str = padded.toString();
                } else {
                    str = androidx.core.content.e_2.i(seconds, "");
                }
                sb.append(str);
                timeView.setAppText(sb.toString());
                return convertView;
            default:
                ShortPushTagAdapter$ViewHolder holder;
                if (convertView == null) {
                    // This layout uses its own holder type, so rows recycled in this branch carry
                    // a ShortPushTagAdapter$ViewHolder tag.
                    convertView = LayoutInflater.from(AppContext.context).inflate(R.layout.publish_tag_list, null);
                    holder = new ShortPushTagAdapter$ViewHolder();
                    holder.tag = (LMTextView) convertView.findViewById(R.id.video_tag);
                    holder.num = (LMTextView) convertView.findViewById(R.id.video_shot_num);
                    convertView.setTag(holder);
                } else {
                    holder = (ShortPushTagAdapter$ViewHolder) convertView.getTag();
                }
                String title = ((ShortTagListMessage$ShortTagInfo) this.items.get(position)).title;
                // The loop removes the decoded prefix again and again, so a title that starts with
                // several copies of it loses every leading copy before it is shown.
                while (title.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    title = title.replaceFirst(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                }
                holder.tag.setText(title);
                holder.num.setText(((ShortTagListMessage$ShortTagInfo) this.items.get(position)).num);
                return convertView;
        }
    }
}
