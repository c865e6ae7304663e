/*
 * Provides the shared module's settings for this build: fixed product, payment and sticker codes,
 * feature switches that are always on, and decrypted identifiers. It also has hooks that install
 * app-wide objects. setLinkVPrivateInterface puts a LinkVPrivateInterfaceImpl into LiveSdkManager,
 * and setCommonInfoImpl publishes one CalvatraCommonInfoImpl through AppContext. Code that reads
 * those fields depends on the hooks having run first. downloadFaceModelSync and isFaceModelExist
 * both use the pair DownloadUtil.cachedId and DownloadUtil.faceModelType, so the existence check
 * only matches the download while the two use the same id and type.
 */
package com.app.live;

import android.view.View;

import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.flavor.CalvaTraCommonFlavor;
import com.app.livesdk.LiveSdkManager;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import app.AppContext;

public class CommonFlavorDelegateImpl implements CalvaTraCommonFlavor.FlavorDelegate {
    @Override
    public void downloadFaceModelSync() {
        // unzip(true) together with delZip(true) asks for the archive to be extracted and then
        // removed, with priority 3 passed to the builder. Keep the id and type in step with
        // isFaceModelExist.
        DownloadInfo info = new DownloadInfo$Builder(DownloadUtil.cachedId)
                .type(DownloadUtil.faceModelType)
                .priority(3)
                .unzip(true)
                .delZip(true)
                .bqme(false)
                .build();
        DownloadUtil.getInstance().sendStartMessage(info);
    }

    @Override
    public boolean isFaceModelExist() {
        // Looks up the same id and type that downloadFaceModelSync queues, so it reports whether
        // that download has completed.
        boolean isExist = DownloadUtil.getInstance().isDownloaded(DownloadUtil.cachedId, DownloadUtil.faceModelType);
        return isExist;
    }

    @Override
    public int getGPType() {
        return 21;
    }

    @Override
    public int getGPPayType() {
        return 1;
    }

    @Override
    public void setLinkVPrivateInterface() {
        // Each call installs a new instance and replaces any client set by an earlier call.
        LiveSdkManager.getInstance().linkvClient = new LinkVPrivateInterfaceImpl();
    }

    @Override
    public void setCommonInfoImpl() {
        CalvatraCommonInfoImpl commonInfo;
        // Locking on the class makes the null check and the creation one step, so concurrent
        // callers end up sharing a single instance instead of each creating their own.
        synchronized (CalvatraCommonInfoImpl.class) {
            if (CalvatraCommonInfoImpl.instance == null) {
                CalvatraCommonInfoImpl.instance = new CalvatraCommonInfoImpl();
            }
            commonInfo = CalvatraCommonInfoImpl.instance;
        }
        // Publishes the shared instance globally. Later calls reassign the same object, because
        // the lock above never replaces an existing instance.
        AppContext.commonInfo = commonInfo;
    }

    @Override
    public int getProductType() {
        return 8;
    }

    @Override
    public String getClientId() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public String getSkinAppId() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public boolean isAnchorLevelOpen() {
        return true;
    }

    @Override
    public boolean isUserLevelOpen() {
        return true;
    }

    @Override
    public boolean needUnzipStickerRes() {
        return true;
    }

    @Override
    public String getSecretInSign() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public int getSensorsTracerPkg() {
        return 0;
    }

    @Override
    public boolean isRecyclerBannerView(View view) {
        // instanceof yields false for a null view, so null needs no separate check.
        return view instanceof RecyclerViewBanner;
    }

    @Override
    public String getAlias() {
        return "";
    }

    @Override
    public int getStickerType() {
        return 5000;
    }

    @Override
    public String getInfocProdid() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public String getCrashKey() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public String getDataPid() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public String getFeedbackEmail() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public String getOfficialRechargeUrl() {
        return "";
    }

    /**
     * No switches are set for this build, so the call has no effect.
     */
    @Override
    public void setSwitch() {
    }

    @Override
    public String getPkStickerPrex() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public String getGiftStickerType() {
        return StringDecryptor.decrypt("", "");
    }
}
