/*
 * Takes the outcome of a download request and moves it onto the handler's thread. When built with
 * a repository, onResult posts a DownloadResultRunnable that carries the result code and payload.
 * When built with only a handler, every result goes to onDiscoverResult instead. That path writes
 * a successful ListBundle into a banner card held in the shared home page configuration, or clears
 * the card when the bundle has no tags, and then asks the repository to notify listeners. onCancel
 * feeds into onResult with code 5 and a null payload, so a cancel follows the same route as any
 * other result.
 */
package com.app.user;

import android.os.Handler;

import app.bean.ListBundle;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;

import org.json.JSONObject;

class DownloadResultCallback implements CancelableResultCallback {
   /**
    * When this is null, onResult takes the discover path. The one-argument constructor always
    * leaves it null.
    */
   final VideoListRepository repository;
   final Handler             handler;
   final String              code;

   public DownloadResultCallback(VideoListRepository repository, Handler handler, String code) {
      this.repository = repository;
      this.handler = handler;
      this.code = code;
   }

    /**
     * Leaves repository and code null, so every result from an instance built this way goes to
     * onDiscoverResult.
     */
    public DownloadResultCallback(Handler handler) {
        this(null, handler, null);
    }

   @Override
   public void onCancel(JSONObject object) {
      String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      // After logging, the cancel is reported as code 5 with no payload. The discover path only
      // acts on code 1, so a cancel there does nothing.
      BeamDataUtils.logI("", "", StringDecryptor.decrypt("", ""), message);
      this.onResult(5, (Object)null);
   }

   @Override
   public void onResult(int result, Object objParam) {
      if(this.repository == null) {
         // built without a repository: the discover banner result
         this.onDiscoverResult(result, objParam);
         return;
      }
      // With no handler the result is dropped and no runnable is created.
      Handler target = this.handler;
      if(target != null) {
         target.post(new DownloadResultRunnable(this, objParam, result));
      }

   }

    public void onDiscoverResult(final int result, final Object obj) {
        Handler handler = this.handler;
        if (handler != null) {
            // The card update and the change notification run inside this posted runnable, so both
            // happen on the handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only result 1 with a ListBundle payload does anything. Any other code,
                    // including 5 from onCancel, and a null payload skip even the notification
                    // below.
                    if (result == 1 && (obj instanceof ListBundle)) {
                        ListBundle bundle = (ListBundle) obj;
                        // A null or empty tag list counts as no discover content, so the card's
                        // bean is cleared rather than set to this bundle.
                        if (bundle.tags == null || bundle.tags.size() <= 0) {
                            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The config is looked up by key in the shared HomePageDataMgr
                            // instance. If it is missing, the card update is skipped but the
                            // notification still fires.
                            BaseDataConfig baseDataConfig = (BaseDataConfig) HomePageDataMgr.getInstance().homeConfigs.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (baseDataConfig != null) {
                                ArrayList data = (ArrayList) baseDataConfig.getData();
                                if (data.size() > 0) {
                                    // Only the last discover banner card is updated
                                    for (int size = data.size() - 1; size >= 0; size--) {
                                        CardDataBO cardDataBO = (CardDataBO) data.get(size);
                                        // Null entries are passed over. The first type-1061 card
                                        // found from the end ends the loop even when its object is
                                        // not a BannerItemData. With cards of that type at indices
                                        // 0 and 2, only index 2 is touched.
                                        if (cardDataBO != null && cardDataBO.mType == 1061) {
                                            Object obj = cardDataBO.object;
                                            if (obj instanceof BannerItemData) {
                                                ((BannerItemData) obj).setDiscoverBean(null);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // This branch mirrors the clearing branch, but stores the bundle
                            // itself in the last matching card.
                            BaseDataConfig baseDataConfig2 = (BaseDataConfig) HomePageDataMgr.getInstance().homeConfigs.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (baseDataConfig2 != null) {
                                ArrayList data2 = (ArrayList) baseDataConfig2.getData();
                                if (data2.size() > 0) {
                                    for (int size2 = data2.size() - 1; size2 >= 0; size2--) {
                                        CardDataBO cardDataBO2 = (CardDataBO) data2.get(size2);
                                        if (cardDataBO2 != null && cardDataBO2.mType == 1061) {
                                            Object obj2 = cardDataBO2.object;
                                            if (obj2 instanceof BannerItemData) {
                                                ((BannerItemData) obj2).setDiscoverBean(bundle);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Fires for every successful ListBundle result, whether or not a matching
                        // card was found or changed.
                        VideoListRepository.notifyDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
            });
        }
    }
}
