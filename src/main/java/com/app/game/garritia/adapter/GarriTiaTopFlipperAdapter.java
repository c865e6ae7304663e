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
import com.app.live.utils.ImageLoader;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.databinding.GarriTiaFipperViewBinding;

import java.util.ArrayList;
import java.util.List;

public final class GarriTiaTopFlipperAdapter extends BaseAdapter {
    public List topInfos;

    public GarriTiaTopFlipperAdapter() {
        topInfos = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return topInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return topInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GarriTiaFipperViewBinding binding = null;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lucky_turnplate_fipper_view, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (GarriTiaFipperViewBinding) view.getTag();
        }

        boolean isPos = topInfos.size() > position;
        if (!isPos) {
            return view;
        }

        GarriTiaTopInfo topInfo = (GarriTiaTopInfo) topInfos.get(position);
        Context context = view.getContext();

        if (topInfo != null) {
            String prefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String format = ResourceManager.getInstance().formatString(R.string.lucky_turnplate_top_list_text_tip, topInfo.nickname, topInfo.rewardDesc);
            int prefixIndex = format.indexOf(prefix);
            int nickIndex = format.indexOf(topInfo.nickname);

            SpannableStringBuilder style = new SpannableStringBuilder(format);

            if (nickIndex > 0) {
                //设置用户名字为高亮显示
                style.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_FFFFE37B)), nickIndex, nickIndex + topInfo.nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            GarriTiaFipperViewBinding finalBinding = binding;
            AppHelper.loadImageSafe(topInfo.rewardIcon, new ImageLoader.LoadListener() {
                @Override
                public void onLoadSuccess(ImageLoader.ImageContainer mResource) {
                    //设置物品Icon
                    finalBinding.icon.setImageBitmap(mResource.getBitmap());

                    if ( prefixIndex > 0) {
                        //设置后缀高亮显示
                        style.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_FFFFE37B)), prefixIndex, prefixIndex + prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                    //设置主体文字
                    finalBinding.tipText.setText(style);

                    //开启动画
                    finalBinding.imageFlipperLayout.startFlipping();
                }

                @Override
                public void onLoadFailed() {
                    //没有图标
                    if (prefixIndex > 0) {
                        style.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_FFFFE37B)), prefixIndex, prefixIndex + prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    //设置主体文字
                    finalBinding.tipText.setText(style);


                    //开启动画
                    finalBinding.imageFlipperLayout.startFlipping();
                }
            });


        }


        return view;
    }

    public GarriTiaTopFlipperAdapter(int i) {}
}
