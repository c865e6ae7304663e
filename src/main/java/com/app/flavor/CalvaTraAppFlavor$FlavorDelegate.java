/*
 * Declares the hooks an implementing class must supply so shared code can get UI pieces (a dialog
 * holder, an activity class and a fragment), a chat session chosen by conversation type, a key
 * string and a list of byte arrays. It holds no state and needs no particular call order.
 */
package com.app.flavor;

import android.app.Activity;
import android.content.Context;

import chat.model.BaseChatSession;
import com.app.user.dialog.BaseDialogHolder;
import com.app.user.personal.fragment.MyAttributeBaseFragment;

import java.util.List;

/**
 * app变化的差异点
 */
public interface CalvaTraAppFlavor$FlavorDelegate {

    public BaseDialogHolder getAnchorDialog(Activity activity);

    public Class getAnchorActivityClass();

    public BaseChatSession getClassifyHelper(Context context, int conversationType);

    public String getAppsFlyerHelperKey();

    //包名对应的签名
    List<byte[]> getPackageRealSignMD5Crypted();

    MyAttributeBaseFragment getMyAttributeFragment();

}
