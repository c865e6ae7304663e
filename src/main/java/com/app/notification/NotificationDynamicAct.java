/*
 * Settings screen with a single switch for dynamic notices. onCreate lays out the page, hides the
 * title's right view and title text, labels the left title, and makes the left area close the
 * screen. It sets the switch's selected state from a stored boolean whose key begins with the
 * current user id. A tap goes through NotificationDynamicAct$2, which sends the request.
 * NotificationDynamicAct$3 and $3$1 then hide loading and, only on success, flip the icon and
 * store the new value.
 */
package com.app.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountManager2;
import com.app.util.immersive.ImmersionStatusUtils;
import app.AppGlobals;

public class NotificationDynamicAct
extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Public so the nested listeners can read and flip its selected state. It is assigned in
     * onCreate and is null before that.
     */
    public ImageView boostSwitchView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R$layout.act_dynamic_notice_switch);
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        this.findViewById(R$id.title_right).setVisibility(View.GONE);
        int n = R$id.title_text;
        this.findViewById(n).setVisibility(View.GONE);
        this.findViewById(n).setVisibility(View.GONE);
        ((TextView) this.findViewById(R$id.title_left)).setText(ResourceManager.getInstance().getString(R$string.dynamic_notice_setting));
        this.findViewById(R$id.left_area).setOnClickListener(new NotificationDynamicAct$1(this));
        ImageView view = this.boostSwitchView = (ImageView) this.findViewById(R$id.boost_switch_iv);
        CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
        // Preference key is built from the current user id
        StringBuilder builder = AnchorSubJsonUtils.startKey(crashPrefs, AccountManager2.instance.getUserId());
        // The builder is extended with a decoded suffix, and finishKey below completes the key
        // that is read.
        AnchorSubJsonUtils.appendKey("", "", StringDecryptor.decrypt("", ""), builder);
        // With nothing stored, the default false leaves the switch unselected.
        view.setSelected(crashPrefs.getBoolean(BeamDataUtils.finishKey("", "", StringDecryptor.decrypt("", ""), builder), false));
        this.boostSwitchView.setOnClickListener(new NotificationDynamicAct$2(this));
    }
}
