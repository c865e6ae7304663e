/*
 * Supplies this build's concrete classes and objects to the shared flavor layer. Each override
 * either returns a fixed class or builds a new instance on every call, so callers get a fresh
 * dialog, helper or fragment each time. The string and byte values come from StringDecryptor or
 * from literals.
 */
package com.app.live;

import android.app.Activity;
import android.content.Context;

import com.app.flavor.CalvaTraAppFlavor$FlavorDelegate;
import com.app.live.Data.MyPageClassifyHelper;
import com.app.live.Fragment.MyAttributeFragmentNew;
import com.app.user.AnchorAct;
import com.app.user.anchorcard.view.AnchorDialog;
import com.app.user.dialog.BaseDialogHolder;
import com.app.user.personal.fragment.MyAttributeBaseFragment;
import chat.model.BaseChatSession;

import java.util.ArrayList;
import java.util.List;

public class AppFlavorDelegateImpl implements CalvaTraAppFlavor$FlavorDelegate {
    @Override
    public Class<?> getAnchorActivityClass() {
        return AnchorAct.class;
    }

    @Override
    public BaseDialogHolder getAnchorDialog(Activity activity) {
        // A new dialog bound to the given activity is built on each call, and nothing is cached
        // between calls.
        return new AnchorDialog(activity);
    }

    @Override
    public BaseChatSession getClassifyHelper(Context ctx, int tabId) {
        // The helper is returned through its BaseChatSession supertype, and tabId is passed
        // straight to its constructor.
        return new MyPageClassifyHelper(ctx, tabId);
    }

    @Override
    public MyAttributeBaseFragment getMyAttributeFragment() {
        return new MyAttributeFragmentNew();
    }

    @Override
    public String getAppsFlyerHelperKey() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public List getPackageRealSignMD5Crypted() {
        // The raw List always holds exactly one element, a byte array, so callers iterating it see
        // a single entry.
        List list = new ArrayList();
        byte[] uus = new byte[]{};
        list.add(uus);
        return list;
    }
}
