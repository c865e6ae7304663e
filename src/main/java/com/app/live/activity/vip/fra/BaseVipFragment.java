/*
 * Base of GoldVipFragment and NormalVipFragment. It holds the activity-scoped view model that
 * subclasses set in onCreateView, and it turns right-item callbacks into LiveData posts.
 */
package com.app.live.activity.vip.fra;

public abstract class BaseVipFragment extends com.app.user.fra.BaseFra implements com.app.live.activity.vip.fra.adapter.VipRightAdapter.IVipRightClickListener {
    public static final String TAG_GOLD;
    public static final String TAG_NORMAL;
    public com.app.live.activity.vip.vm.CalvaTraVipViewModel viewModel;

    static {
        TAG_NORMAL = com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        TAG_GOLD = com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    @Override
    public void jumpTo() {
        // Until a subclass sets viewModel, both callbacks do nothing.
        if (this.viewModel != null) {
            this.viewModel.vipCoinRights.postValue(null);
        }
    }

    @Override
    public final void click(com.app.live.activity.vip.data.VipRightsInfo info) {
        if (this.viewModel != null && info != null) {
            // postValue may be called off the main thread; if the same LiveData is posted twice
            // before dispatch, observers see only the latest value.
            this.viewModel.vipToasts.postValue(info);
            this.viewModel.vipGiftRights.postValue(info);
        }
    }
}
