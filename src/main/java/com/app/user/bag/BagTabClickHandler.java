/*
 * Serves two unrelated callbacks, depending on the owner it was given. As a status-bar listener it
 * pads a NewBagActivity's root view by the bar height; as a tab-click listener it switches a
 * BagPropsFragment's tabs and pager. The owner is cast on every call, so each instance may only be
 * registered for the callback that matches its owner.
 */
package com.app.user.bag;

import android.os.Bundle;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.bag.dialog.BagTabEditDialog;
import com.app.util.immersive.ImmersionStatusUtils;

import java.util.ArrayList;

import app.version.VersionInfo;

public final class BagTabClickHandler implements BagInnerTabAdapter.OnChildTabClickListener,
       ImmersionStatusUtils.OnStatusBarHeightChange {
    public final Object owner;

    public BagTabClickHandler(Object object) {
        this.owner = object;
    }

    @Override
    public void onChange(int statusBarHeight) {
        ((NewBagActivity) this.owner).rootView.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void onChildClick(int n, boolean bl) {
        BagPropsFragment bagPropsFragment = (BagPropsFragment) this.owner;
        if (bl) {
            ArrayList useItems = bagPropsFragment.useItems;
            ArrayList otherItems = bagPropsFragment.otherItems;
            BagTabEditDialog editTabDialog = new BagTabEditDialog();
            Bundle bundle = new Bundle();
            ArrayList activatedTabs = new ArrayList<>(useItems);
            bundle.putSerializable(BagTabEditDialog.ACTIVATED_TABS_KEY, activatedTabs);
            ArrayList disabledTabs = new ArrayList<>(otherItems);
            bundle.putSerializable(BagTabEditDialog.DISABLED_TABS_KEY, disabledTabs);
            editTabDialog.setDialogArguments(bundle);
            editTabDialog.listener = new BagPropsFragment$1(bagPropsFragment);
            editTabDialog.showDialog(bagPropsFragment.getChildFragmentManager(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (n != bagPropsFragment.currentPosition) {
            ArrayList allItems = bagPropsFragment.allItems;
            // The enabled flag moves only when both n and the old position lie within allItems,
            // but currentPosition and the pager change either way.
            if (allItems.size() > n) {
                int size = allItems.size();
                int current = bagPropsFragment.currentPosition;
                if (size > current) {
                    ((VersionInfo) allItems.get(current)).enabled = false;
                    ((VersionInfo) allItems.get(n)).enabled = true;
                    bagPropsFragment.tabAdapter.notifyDataSetChanged();
                }
            }
            bagPropsFragment.currentPosition = n;
            bagPropsFragment.viewPager.setCurrentItem(n, false);
        }
    }
}
