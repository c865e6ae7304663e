/*
 * Base view for an obs ranking panel. It keeps data for the top three slots, a copy of the full
 * list and two click listeners. setFollowVisible and setObsRankConfigInfo are empty here so
 * subclasses can override them. ObsSceneRankLandView fills the three slot fields and calls the
 * listeners from its click handling.
 */
package com.torrovex.video.chat.presenter.obsrank.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.e_2;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ObsRankBaseView extends ConstraintLayout {
    public ObsRankInfoData firstData;
    public onHeadClickListener headClickListener;
    public final ArrayList<ObsRankInfoData> dataList = new ArrayList<>();
    public OnUserFollowClickListener followClickListener;
    public ObsRankInfoData secondData;
    public ObsRankInfoData thirdData;

    public interface onHeadClickListener {
        void onClick(ObsRankInfoData obsRankInfoData);
    }

    public interface OnUserFollowClickListener {
        void onClick(String userId);
    }

    public ObsRankBaseView(Context context) {
        super(context);
    }

    public ObsRankBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setFollowVisible(String userId, boolean followed) {
    }

    /**
     * Shortens a count for display. From 1,000,000 up, the value is divided by a million and
     * formatted with rounding set to DOWN, so extra fraction digits are truncated rather than
     * rounded.
     */
    public static String formatCount(int i) {
        if (i >= 1000000) {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            return decimalFormat.format(i / 100000.0d / 10.0d);
        } else if (i >= 1000) {
            // The thousands branch rounds up to one decimal before the format pattern is applied.
            // For 1201: 1201 / 100 = 12.01, ceil gives 13, and / 10 gives 1.3.
            return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Double.valueOf(Math.ceil(i / 100.0d) / 10.0d)});
        } else {
            return e_2.g(i, "");
        }
    }

    public void setFollowClickListener(OnUserFollowClickListener onUserFollowClickListener) {
        this.followClickListener = onUserFollowClickListener;
    }

    public void setHeadClickListener(onHeadClickListener headclicklistener) {
        this.headClickListener = headclicklistener;
    }

    /**
     * A null or empty list is ignored and the previous contents stay. Otherwise dataList is
     * replaced, not appended to.
     */
    public void setObsRankInfoData(List<ObsRankInfoData> list) {
        if (list != null && list.size() > 0) {
            this.dataList.clear();
            this.dataList.addAll(list);
        }
    }

    public void setObsRankConfigInfo(ObsRankConfigInfo obsRankConfigInfo) {
    }
}
