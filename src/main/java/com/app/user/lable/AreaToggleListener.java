/*
 * Takes the outcome of the login check that the area toggle starts, and either completes the area
 * switch on LabelMainFragment or undoes it. On error, or when the page is no longer alive and
 * added, revertAreaToggle flips the stored per-user flag back. On finish it marks tags as cached,
 * drops two HomePageDataMgr configs, redraws the area text and reloads the tabs.
 */
package com.app.user.lable;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.FondLoadListener;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;

class AreaToggleListener implements FondLoadListener {


    final LabelMainFragment owner;

    AreaToggleListener(LabelMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError() {
        owner.revertAreaToggle();
        ToastUtils.showToastResId(owner.activity, R.string.switch_toggle_country_failed, 0);
    }

    @Override
    public void onFinish() {
        if (owner.isActivityAlive() && owner.isAdded()) {
            ActionReporter.reportCode(100003);
            // Setting this lets later toggle clicks in refreshAreaTip start the login check again.
            HomePageDataMgr.getInstance().hasCachedTags = true;
            HomePageDataMgr.getInstance().removeConfig(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            HomePageDataMgr.getInstance().removeConfig(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
            boolean loadLabelInCommonList = prefs.getBooleanFalse2(AccountManager2.instance.getUserId());

            // Uses the same order as refreshAreaTip: with the per-user flag set, the join area is
            // named first, otherwise the current area. For example, current X, join Y and flag
            // false give (name(X), name(Y)).
            owner.areaText.setText(ResourceManager.getInstance().formatString(R.string.feature_toggle_area, LabelMainFragment.getAreaDisplayName(loadLabelInCommonList ? owner.featureTipInfo.joinArea : owner.featureTipInfo.currentArea),
                    LabelMainFragment.getAreaDisplayName(loadLabelInCommonList ? owner.featureTipInfo.currentArea : owner.featureTipInfo.joinArea)));
            owner.loadTabs();
        } else {
            // A result that arrives after the page is gone undoes the stored switch instead of
            // touching the views.
            owner.revertAreaToggle();
        }
    }
}
