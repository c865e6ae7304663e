/*
 * Listener for hot ranking banner items coming into view. For each shown item that holds a video,
 * it sends an action report with the host's user id and two values read from the video.
 */
package com.app.homepage.view.card;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.util.ActionReporter;
import com.app.widget.banner.OnItemShowListener;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

/** Reports each video of the hot ranking banner that is shown, as the big slide banner does. */
class HotRankItemShowListener implements OnItemShowListener {
    final BaseCard card;
    final BannerData bannerData;

    HotRankItemShowListener(BaseCard card, BannerData bannerData) {
        this.card = card;
        this.bannerData = bannerData;
    }

    @Override
    public void ItemShowListener(int position, int dataIndex) {
        // Missing data or a dataIndex past the end ends the call without a report; dataIndex, not
        // position, indexes the data list.
        if (bannerData == null || bannerData.data == null || bannerData.data.size() <= dataIndex) {
            return;
        }
        BannerItemData item = bannerData.data.get(dataIndex);
        // Items whose object is not a video are skipped without a report.
        if (item != null && item.object instanceof VideoDataInfo) {
            VideoDataInfo video = (VideoDataInfo) item.object;
            ActionReporter.reportWithCodeFlag(true, video.getUserId(), video.getC(), video.getD(), FondStringCipher.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
        }
    }
}
