/*
 * Loads a country list result on the handler's thread into the home-page store under a decoded
 * type key, and replies with the callback's message code. The payload here is an already parsed
 * GlobalCountry3Message$Result rather than JSON. A non-empty list replaces the stored country
 * data, sets the data and more-data flags, and advances the page index. An empty list with
 * next_page 0 only clears the stored data. Observers of the type are notified on every successful
 * result.
 */
package com.app.user;

import android.os.Message;

import com.app.user.global.presenter.bo.GlobalCountry3BO;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.homepage.presenter.HomePageDataMgr;

import java.util.List;
import com.app.user.global.model.GlobalCountry3Message$Result;

class FollowManagerCallback8Task implements Runnable {
    final Object objParam;
    final int result;
    final FollowManagerCallback8 callback;

    public FollowManagerCallback8Task(FollowManagerCallback8 followManagerCallback8, Object obj, int i) {
        callback = followManagerCallback8;
        objParam = obj;
        result = i;
    }

    public void run() {
        VideoListDownloadWrapper$MsgResultInfo info;
        if (callback.handler != null) {
            String type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean bFromHead = callback.bFromHead;
            if (result != 1) {
                info = new VideoListDownloadWrapper$MsgResultInfo();
                info.fromHead = bFromHead;
                info.object = null;
            } else {
                info = new VideoListDownloadWrapper$MsgResultInfo();
                info.object = objParam;
                info.result = result;
                info.fromHead = bFromHead;
                // Read before any update, so currentPageIndex is the index of the page just
                // received. For example, if it was 2 and data arrived, the store moves to 3 while
                // info still says 2.
                info.currentPageIndex = HomePageDataMgr.getInstance().getPageIndex(type);
                if (objParam != null) {
                    try {
                        if (bFromHead) {
                            // prepareRefresh runs only for head loads and before the cast, so it
                            // happens even if the payload turns out not to be a country result.
                            HomePageDataMgr.getInstance().prepareRefresh(type);
                        }
                        GlobalCountry3Message$Result countryResult = (GlobalCountry3Message$Result) objParam;
                        List datas = countryResult.datas;
                        if (datas != null && !datas.isEmpty()) {
                            // Existing country data is dropped only once a non-empty page has
                            // arrived, so an empty page with more pages left keeps the stored
                            // data.
                            HomePageDataMgr.getInstance().clearCountryData(type);
                            for (int index = 0; index < datas.size(); index++) {
                                GlobalCountry3BO bo = (GlobalCountry3BO) datas.get(index);
                                if (bo != null) {
                                    HomePageDataMgr.getInstance().addCountryData(type, bo);
                                }
                            }
                            info.mHasData = true;
                            info.mHasMoreData = countryResult.next_page == 1;
                            int nextPageIndex = HomePageDataMgr.getInstance().getPageIndex(type) + 1;
                            HomePageDataMgr.getInstance().setPageIndex(nextPageIndex, type);
                        } else if (countryResult.next_page == 0) {
                            HomePageDataMgr.getInstance().clearCountryData(type);
                        }
                    } catch (Exception e) {
                        // A failure leaves result at 1 but removes the object, while a missing
                        // payload instead sets result 2.
                        e.printStackTrace();
                        info.object = null;
                    }
                } else {
                    info.result = 2;
                }
                VideoListRepository.notifyDataChanged(type);
            }
            Message msg = callback.handler.obtainMessage();
            msg.what = callback.what;
            msg.obj = info;
            callback.handler.sendMessage(msg);
        }
    }
}
