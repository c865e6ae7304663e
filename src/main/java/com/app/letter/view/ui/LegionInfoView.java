/*
 * A badge view that inflates the legion badge layout and shows a legion's level and name. It hides
 * itself when the name is empty. Otherwise setLegionInfo picks the text background and text colour
 * from the level's tens digit, writes the level suffix and the name, loads the level image, and
 * makes the badge visible again.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.live.uicommon.R;
import com.app.util.LegionLevelUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class LegionInfoView extends FrameLayout {
    public LMCommonImageView legionImage;
    public LMTextView legionText;

    public LegionInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_legion_badge,this);
        this.legionImage = (LMCommonImageView) findViewById(R.id.img_legion);
        this.legionText = (LMTextView) findViewById(R.id.txt_legion);
    }

    public final void setLegionInfo(int level,String legionName){
        // The suffix is computed before the name check, even when the badge ends up hidden.
        String suffix = LegionLevelUtil.getLevelSuffix(level);
        if (TextUtils.isEmpty(legionName)) {
            // An empty or null name hides the whole badge, and the image and text keep whatever
            // they showed before.
            setVisibility(GONE);
        }else {
            // Integer division groups levels by tens. For example, level 37 gives group 3 and the
            // gold background, and level 75 gives group 7, which falls under the last branch.
            // Levels below 10 give group 0 and keep the bronze default.
            int levelGroup = level/10;
            int bgId = R.drawable.legion_bronze_role_bg;
            //青铜
            if (levelGroup==1){
                bgId = R.drawable.legion_bronze_role_bg;
            }else if (levelGroup==2){
                //白银
                bgId = R.drawable.legion_silver_role_bg;
            }else
            if (levelGroup==3){
                //黄金
                bgId = R.drawable.legion_gold_role_bg;
            }else
            if (levelGroup==4){
                //白金
                bgId = R.drawable.legion_wgold_role_bg;
            }else
            if (levelGroup==5){
                //钻石
                bgId = R.drawable.legion_diamons_role_bg;
            }else if (levelGroup>=6){
                //王者
                bgId = R.drawable.legion_king_role_bg;
            }
            //设置等级的背景和颜色
            this.legionText.setBackgroundResource(bgId);
            // The text colour follows the same grouping as the background, and the last
            // alternative covers groups below 1.
            legionText.setTextColor(Color.parseColor(levelGroup==1
                    ?com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))
                    :levelGroup==2
                    ?com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))
                    :levelGroup==3
                    ?com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))
                    :levelGroup==4
                    ?com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))
                    :levelGroup==5
                    ?com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))
                    :levelGroup>=6
                    ?com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))
                    :com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))
            );
            // The text is the level suffix, a space, then the legion name.
            legionText.setAppText(suffix + " " + legionName);
            String legionImageUrl = LegionLevelUtil.getLevelText(level);
            // The level image URL comes from getLevelText and is loaded together with
            // default_icon.
            this.legionImage.loadImage(R.drawable.default_icon, legionImageUrl);
            // Visibility is restored here because an earlier call with an empty name may have
            // hidden the badge.
            setVisibility(VISIBLE);
        }
    }
}
