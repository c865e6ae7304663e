/*
 * View holder for a recharge banner showing five gold items, plus a seek bar and a text for
 * progress. Each item is made of a frame, a text, a description and a background image. The
 * constructor looks every view up once, and applyItemState then styles one item from a type code.
 * The five groups match by number suffix, so index n in each group belongs to the same item.
 */
package com.app.widget.banner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class ThirthRechargeBannerHolder extends RecyclerView.ViewHolder {



    /**
     * Item frames, numbered 1 to 5 in the same order as the text, description and image fields
     * below.
     */
    public final FrameLayout goldItemLayout1;
    public final FrameLayout goldItemLayout2;
    public final FrameLayout goldItemLayout3;
    public final FrameLayout goldItemLayout4;
    public final FrameLayout goldItemLayout5;

    public final LMTextView goldItemText1;
    public final LMTextView goldItemText2;
    public final LMTextView goldItemText3;
    public final LMTextView goldItemText4;
    public final LMTextView goldItemText5;

    public final LMTextView goldItemDesc1;
    public final LMTextView goldItemDesc2;
    public final LMTextView goldItemDesc3;
    public final LMTextView goldItemDesc4;
    public final LMTextView goldItemDesc5;

    public final LMCommonImageView bgImage1;
    public final LMCommonImageView bgImage2;
    public final LMCommonImageView bgImage3;
    public final LMCommonImageView bgImage4;
    public final LMCommonImageView bgImage5;

    public final AppCompatSeekBar progressBar;
    public final LMTextView progressText;


    public ThirthRechargeBannerHolder(View view) {
        super(view);
        LinearLayout goldListLayout = view.findViewById(R.id.gold_list_layout);
        goldItemLayout1 = view.findViewById(R.id.gold_list_item_1);
        goldItemLayout2 = view.findViewById(R.id.gold_list_item_2);
        goldItemLayout3 = view.findViewById(R.id.gold_list_item_3);
        goldItemLayout4 = view.findViewById(R.id.gold_list_item_4);
        goldItemLayout5 = view.findViewById(R.id.gold_list_item_5);

        goldItemText1 = view.findViewById(R.id.gold_list_item_1_text);
        goldItemText2 = view.findViewById(R.id.gold_list_item_2_text);
        goldItemText3 = view.findViewById(R.id.gold_list_item_3_text);
        goldItemText4 = view.findViewById(R.id.gold_list_item_4_text);
        goldItemText5 = view.findViewById(R.id.gold_list_item_5_text);

        goldItemDesc1 = view.findViewById(R.id.gold_list_item_1_desc);
        goldItemDesc2= view.findViewById(R.id.gold_list_item_2_desc);
        goldItemDesc3= view.findViewById(R.id.gold_list_item_3_desc);
        goldItemDesc4= view.findViewById(R.id.gold_list_item_4_desc);
        goldItemDesc5= view.findViewById(R.id.gold_list_item_5_desc);

        // Background ids run from one to five, matching gold_list_item_1 to gold_list_item_5.
        bgImage1=view.findViewById(R.id.one_img_bg);
        bgImage2=view.findViewById(R.id.two_img_bg);
        bgImage3=view.findViewById(R.id.three_img_bg);
        bgImage4=view.findViewById(R.id.four_img_bg);
        bgImage5=view.findViewById(R.id.five_img_bg);

        progressBar = view.findViewById(R.id.progress_anim);
        progressText = view.findViewById(R.id.progress_text);

    }

    /**
     * Type 0 dims the frame to half opacity, type 1 shows it fully, and type 2 also swaps the
     * background image for another icon; any other value changes nothing. Types 0 and 1 never
     * reset bgImage, so a recycled view keeps whatever image type 2 set earlier unless the caller
     * restores it.
     */
    public static void applyItemState(FrameLayout goldItemLayout,LMCommonImageView bgImage,int type){
        if (type == 0) {
            goldItemLayout.setAlpha(0.5f);
        } else if (type == 1) {
            goldItemLayout.setAlpha(1.0f);
        }else if (type == 2) {
            bgImage.setImageResource(R.drawable.banner_thirth_recharge_gold_other_icon);
            goldItemLayout.setAlpha(1.0f);
        }

    }
}
