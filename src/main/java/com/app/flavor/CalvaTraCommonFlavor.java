/*
 * Declares only the nested FlavorDelegate interface; the outer final class has no members of its
 * own. The interface groups value getters, boolean checks and void setup calls behind one type, so
 * callers depend on this contract and not on a concrete implementation.
 */
package com.app.flavor;

import android.view.View;

public final class CalvaTraCommonFlavor {

    /**
     * Methods declared in an interface are implicitly public and abstract, so every implementation
     * must supply all of them.
     */
    public interface FlavorDelegate {

        public int getProductType();

        public String getAlias();

        public int getSensorsTracerPkg();

        //gp support
        public int getGPPayType();

        public String getOfficialRechargeUrl();

        public int getGPType();

        public String getCrashKey();

        public String getDataPid();

        public String getClientId();
        //flavor Sticker

        public String getSkinAppId();

        public int getStickerType();

        public String getGiftStickerType();

        public boolean needUnzipStickerRes();

        public String getPkStickerPrex();

        public void downloadFaceModelSync();

        public boolean isFaceModelExist();

        //secret
        public String getSecretInSign();

        public boolean isUserLevelOpen();

        public boolean isAnchorLevelOpen();


        /**
         * The void set methods return nothing, so any effect they have lies in state that the
         * implementation changes.
         */
        public void setCommonInfoImpl();

        public void setSwitch();

        public void setLinkVPrivateInterface();

        public String getInfocProdid();

        public boolean isRecyclerBannerView(View view);

        public String getFeedbackEmail();
    }
}
