/*
 * Receiver for a list of top fans together with the row view and the three avatar views to fill.
 */
package com.app.contribution;

import android.view.View;

import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.request.result.IconListResult;

import java.util.List;

public interface TopFansUtils$CallBack {
   void setTopFans(List<IconListResult.Data> fans, View view, LMCommonImageView firstAvatar, LMCommonImageView secondAvatar, LMCommonImageView thirdAvatar);
}
