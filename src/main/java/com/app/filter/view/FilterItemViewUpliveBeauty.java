package com.app.filter.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/**
 * A tile variant that inflates its own layout and layers a second name-color rule on top of the
 * base status drawing. It looks up the base view ids, so upliveImage and upliveName point at the
 * same views as stickerImage and filterName.
 */
public class FilterItemViewUpliveBeauty extends FilterItemView
{

    /**
     * Assigned in findViews during the superclass constructor and left without an initializer, so
     * that value is kept.
     */
    public LMCommonImageView upliveImage;
    public LMTextView upliveName;
    
    public FilterItemViewUpliveBeauty(Context context)
    {
        super(context);
    }

    @Override
    public final void inflateLayout(Context context)
    {
        LayoutInflater.from(context).inflate(R$layout.filter_item_view_uplive_beauty, this);
    }

    @Override
    public final void findViews()
    {
        super.findViews();
        upliveImage = (LMCommonImageView) findViewById(R$id.sticker_img);
        upliveName = (LMTextView) findViewById(R$id.filter_name);
    }

    @Override
    public final void setImage(String path)
    {
        upliveImage.displayImage(0, path);
    }

    @Override
    public final void updateStatusView()
    {
        super.updateStatusView();
        if (upliveName != null && data != null)
        {
            try {
                // Selected items get the decoded color and others get white, overriding the color
                // the base switch just set.
                if (data.selected)
                    upliveName.setTextColor(Color.parseColor(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                else
                    upliveName.setTextColor(Color.WHITE);
            }
            // an unparsable color leaves the text color unchanged
            catch (Exception e){}
        }
    }

    @Override
    public void setupFilterImage(FilterItemData data)
    {
        super.setupFilterImage(data);
        if (upliveName != null && data != null)
        {
            upliveName.setText(data.label);
        }
    }
}
