/*
 * Feeds rows for a flipping top list through the AdapterView BaseAdapter contract, reading
 * GarriTiaTopInfo entries from a public list that callers fill. getView reuses row views by
 * caching each binding in the view tag. Each row shows a formatted string with the nickname
 * coloured. When a marker string is found in that text, a reward icon load is started, and its
 * callback gets the same SpannableStringBuilder and the marker position.
 */
package com.app.game.garritia.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.app.common.resource.ResourceManager;
import com.app.game.garritia.bean.GarriTiaTopInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.databinding.GarriTiaFipperViewBinding;

import java.util.ArrayList;
import java.util.List;

public final class GarriTiaTopFlipperAdapter extends BaseAdapter {
    /**
     * Raw, publicly writable list, read directly by getCount, getItem and getView; its elements
     * must be GarriTiaTopInfo or null.
     */
    public List items;

    public GarriTiaTopFlipperAdapter() {
        items = new ArrayList<>();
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GarriTiaFipperViewBinding binding = null;
        // A new view stores its binding as the tag; a recycled view gives that binding back, so
        // the cast holds only for views this adapter created.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lucky_turnplate_fipper_view, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (GarriTiaFipperViewBinding) view.getTag();
        }

        // A position past the list end returns the view unchanged rather than throwing.
        boolean isPos = items.size() > position;
        if (!isPos) {
            return view;
        }

        GarriTiaTopInfo topInfo = (GarriTiaTopInfo) items.get(position);
        Context context = view.getContext();

        if (topInfo != null) {
            // The marker text searched for in the formatted string; its position is passed to the
            // icon callback.
            String prefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String format = ResourceManager.getInstance().formatString(R.string.lucky_turnplate_top_list_text_tip, topInfo.nickname, topInfo.rewardDesc);
            int prefixIndex = format.indexOf(prefix);
            // indexOf returns the first match or -1, so a missing nickname leaves the text
            // uncoloured.
            int nickIndex = format.indexOf(topInfo.nickname);

            SpannableStringBuilder style = new SpannableStringBuilder(format);

            if (nickIndex > 0) {
                //设置用户名字为高亮显示
                style.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_FFFFE37B)), nickIndex, nickIndex + topInfo.nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (prefixIndex >= 0) {
                //设置物品Icon: the reward's icon replaces the gift mark once loaded
                AppHelper.loadImageSafe(topInfo.rewardIcon, new GarriTiaFlipperAdapter$1(this, context, binding, style, prefixIndex, prefix));
            }
            //设置主体文字
            binding.topListText.setText(style);
        }

        return view;
    }

    /**
     * The int argument is ignored; this constructor only delegates to the no-argument one.
     */
    public GarriTiaTopFlipperAdapter(int i) {
        this();
    }
}
