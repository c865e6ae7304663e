/*
 * Full-screen, non-cancelable dialog that explains an account ban from a UserForbidBO. It fills in
 * avatar, name, id, reason, a horizontal image row and a fixed four-cell tips grid, and offers
 * appeal and ok/close actions. onCreate binds and fills the views and picks button visibility and
 * labels from source, drainageType and the beta channel. It also flags second offenses and swaps
 * the global Sensors distinct id to the banned uid, saving the old one. onShow sends an exposure
 * trace. onClick handles the buttons, sends a click trace, and restores the saved distinct id once
 * through sensorsIdChanged.
 */
package com.app.user.login.view.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.StringConcat;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.GotoUtil;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.UserForbidBO;
import com.app.user.login.view.activity.UserAppealActivity;
import com.app.user.login.view.adapter.ForbidImgAdapter;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.ImageUrlHelper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

import java.util.ArrayList;

public final class ForbidUserDialog extends ManagedDialog implements View.OnClickListener, DialogInterface.OnShowListener {
    /**
     * Image URLs for the four tip cells, paired by index with forbidTips; onCreate indexes
     * forbidTips with forbidTitles' bound, so both arrays must keep the same length.
     */
    public static final String[] forbidTitles;
    public static final String[] forbidTips;
    public final Activity activity;
    public final UserForbidBO userForbidInfo;
    public final int source;
    public BaseImageView closeImage;
    public LMCommonImageView avatarImage;
    public Button appealButton;
    public Button okButton;
    public LMTextView nameText;
    public LMTextView idText;
    public LMTextView descText;
    public RecyclerView imageList;
    public RecyclerView tipsList;
    public LMTextView drainageText;
    public final int spacing = DisplayUtils.dipToPxRounded(12.0f);
    /**
     * Set in onCreate for level 2 with type 9, or level 1 with type 1; passed to the appeal screen
     * as its force-appeal extra.
     */
    public boolean isSecondOffense = false;
    /**
     * True from the id swap in onCreate until the first button handler restores sensorsDistinctId;
     * clearing it keeps that restore to one time.
     */
    public boolean sensorsIdChanged = false;
    public String sensorsDistinctId;

    static {
        // Runs once when the class loads, so the four URLs are resolved through ImageUrlHelper at
        // that moment and never refreshed.
        forbidTitles = new String[]{ImageUrlHelper.getImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), ImageUrlHelper.getImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), ImageUrlHelper.getImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), ImageUrlHelper.getImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))};
        // Tip strings are read from ResourceManager at class load and kept; later resource changes
        // do not reach this array.
        forbidTips = new String[]{ResourceManager.getInstance().getString(R.string.forbid_tips_1), ResourceManager.getInstance().getString(R.string.forbid_tips_2), ResourceManager.getInstance().getString(R.string.forbid_tips_3), ResourceManager.getInstance().getString(R.string.forbid_tips_4)};
    }
    
    /**
     * Refilled on each onCreate after a clear, so building the dialog again does not duplicate tip
     * cells.
     */
    public final ArrayList tipsInfos = new ArrayList();

    
    /**
     * src drives several branches: 2 and 3 show the current account instead of the ban info and
     * finish the activity on ok/close, and 3 also hides appeal.
     */
    public ForbidUserDialog(Activity act, UserForbidBO info, int src) {
        super(act, R.style.userNewForbidDiaStyle);
        this.activity = act;
        this.userForbidInfo = info;
        this.source = src;
    }

    
    /**
     * Returns false without ban info; otherwise the result of BeamDataUtils.isMatch on the uid. It
     * decides whether ok is labelled open_new_interaction and whether ok/close opens the chat-call
     * list.
     */
    public final boolean isUserIdValid() {
        UserForbidBO userForbidBO = this.userForbidInfo;
        if (userForbidBO == null) {
            return false;
        }
        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        String str = userForbidBO.uid;
        return BeamDataUtils.isMatch("", "", StringDecryptor.decrypt("", ""), str);
    }

    
    /**
     * Routes the three wired views by id. The appeal and ok/close branches end with the Sensors
     * click tracking below; the drainage path tracks on its own before returning, so each click is
     * tracked once.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        final Activity activity = this.activity;
        final UserForbidBO userForbidBO = this.userForbidInfo;
        final int i = this.source;
        if (id == R.id.forbid_appeal) {
            // A finishing activity cannot start screens, so nothing is launched then, but the
            // dialog still dismisses and restores the id below.
            if (activity != null && !activity.isFinishing()) {
                // Type 100, the one onCreate labels self_unblock, opens a full-screen activity
                // page instead of the appeal form.
                if (userForbidBO == null || userForbidBO.type != 100) {
                    Boolean secondOffense = this.isSecondOffense;
                    Intent intent = new Intent(activity, UserAppealActivity.class);
                    intent.putExtra(UserAppealActivity.EXTRA_APPEAL_TYPE, i);
                    intent.putExtra(UserAppealActivity.EXTRA_FORBID_INFO, userForbidBO);
                    intent.putExtra(UserAppealActivity.EXTRA_FORCE_APPEAL, secondOffense);
                    // The appeal result returns to the activity's onActivityResult under request
                    // code 100.
                    activity.startActivityForResult(intent, 100);
                    DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                    dualTracerImpl.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userForbidBO.uid);
                    // Source maps to the traced value as 2 to 2, 1 to 3, anything else to 1; for
                    // example, source 3 sends 1.
                    dualTracerImpl.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i == 2 ? 2 : i == 1 ? 3 : 1);
                    com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, 2);
                    dualTracerImpl.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userForbidBO.type);
                    dualTracerImpl.send();
                    // Must follow startActivityForResult to apply to that transition: the appeal
                    // screen enters with act_appeal_show and no exit animation.
                    activity.overridePendingTransition(R.anim.act_appeal_show, 0);
                } else {
                    StringBuilder builder = new StringBuilder();
                    ActivityAct.startWithFullScreen(activity, androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder), true);
                }
            }
            // Runs for both appeal paths and also when the activity was finishing.
            dismiss();
            if (this.sensorsIdChanged) {
                this.sensorsIdChanged = false;
                AppGlobals.commonInfo.setSensorsDataAPIDistinctId(this.sensorsDistinctId);
            }
        } else if (id == R.id.appeal_close_img || id == R.id.ok_button) {
            // In drainage mode (type 1, beta channel, non-empty link), ok opens the link and
            // returns at once, so the dialog stays shown and the distinct id is not restored on
            // this path.
            if (id == R.id.ok_button && userForbidBO != null && userForbidBO.drainageType == 1 && AppConfig.isBetaChannel() && !TextUtils.isEmpty(userForbidBO.drainageLink)) {
                ActionReporter.reportCode(16004);
                String str = userForbidBO.drainageLink;
                // The link gets one of two prefixes, chosen by AnchorSubJsonUtils.containsLookup
                // on it, before GotoUtil.tryOpenScheme opens it.
                GotoUtil.tryOpenScheme(activity, AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), str) ? BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), str) : BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), str));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            dismiss();
            // Sources 2 and 3 also close the host activity once the dialog is gone.
            if ((i == 3 || i == 2) && activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            boolean z = false;
            // z becomes true only when a current account exists and has video calls enabled;
            // jump2ChatCallList receives it.
            if (isUserIdValid()) {
                AccountManager2 accountManager2 = AccountManager2.instance;
                if (accountManager2.getCurrentAccount() != null && accountManager2.getCurrentAccount().isVideoCallEnabled()) {
                    z = true;
                }
                StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                String first;
                String second;
                String third;
                if (z) {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                } else {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                }
                StringDecoder.decode(first, StringDecryptor.decrypt(second, third));
                AppGlobals.commonInfo.jump2ChatCallList(activity, z);
            }
            if (this.sensorsIdChanged) {
                this.sensorsIdChanged = false;
                AppGlobals.commonInfo.setSensorsDataAPIDistinctId(this.sensorsDistinctId);
            }
        }
        // Reached by appeal, close and non-drainage ok clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    
    /**
     * Fills the views only when ban info exists. The distinct-id swap at the end must happen
     * before any click, because onClick restores the value saved there.
     */
    @Override // com.app.security.util.ManagedDialog, android.app.Dialog
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_new_forbids);
        // The back key cannot close it; only the close image or a button dismisses it.
        setCancelable(false);
        final Window window = getWindow();
        // The window is centred with zero offsets and stretched to match the parent in both
        // directions.
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            attributes.x = 0;
            attributes.y = 0;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        // Registering this dialog as its own show listener makes onShow send the exposure trace
        // each time it appears.
        setOnShowListener(this);
        this.closeImage = (BaseImageView) findViewById(R.id.appeal_close_img);
        final LMTextView tv = (LMTextView) findViewById(R.id.forbid_title);
        this.avatarImage = (LMCommonImageView) findViewById(R.id.roundImageView);
        this.nameText = (LMTextView) this.findViewById(R.id.forbid_name);
        this.idText = (LMTextView) this.findViewById(R.id.forbid_id);
        this.descText = (LMTextView) this.findViewById(R.id.forbid_desc);
        this.imageList = (RecyclerView) this.findViewById(R.id.forbid_img_list);
        final LMTextView tv2 = (LMTextView) this.findViewById(R.id.forbid_subtitle);
        this.tipsList = (RecyclerView) this.findViewById(R.id.forbid_tips_list);
        this.appealButton = (Button) findViewById(R.id.forbid_appeal);
        this.okButton = (Button) this.findViewById(R.id.ok_button);
        this.drainageText = (LMTextView) this.findViewById(R.id.drainage_tv);
        final Activity activity = this.activity;
        final LinearLayoutManager layout = new LinearLayoutManager(activity);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.imageList.setLayoutManager(layout);
        // Four spans let the four tips sit in one row.
        this.tipsList.setLayoutManager(new GridLayoutManager(activity, 4));
        this.appealButton.setOnClickListener(this);
        this.closeImage.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.imageList.addItemDecoration(new ForbidUserDialog$1(this));
        final RecyclerView list = this.tipsList;
        final int dipToPxRounded = DisplayUtils.dipToPxRounded(7);
        final EquallyItemOffsetDecoration2 decoration = new EquallyItemOffsetDecoration2(2, dipToPxRounded);
        list.addItemDecoration(decoration);
        final UserForbidBO userForbidInfo = this.userForbidInfo;
        // Without ban info the views stay as inflated and the id swap below is skipped as well.
        if (userForbidInfo != null) {
            tipsInfos.clear();
            for (int i = 0; i < ForbidUserDialog.forbidTitles.length; ++i) {
                tipsInfos.add(new ForbidUserDialog$TipsInfo(ForbidUserDialog.forbidTitles[i], ForbidUserDialog.forbidTips[i]));
            }
            this.tipsList.setAdapter(new ForbidUserDialog$TipsAdapter(this, activity, this.tipsInfos));
            // A null image list is replaced by an empty one stored back on the info object, so the
            // adapter never gets null.
            if (userForbidInfo.images == null) {
                userForbidInfo.images = new ArrayList();
            }
            ForbidImgAdapter imgAdapter = new ForbidImgAdapter();
            imgAdapter.context = activity;
            imgAdapter.items = userForbidInfo.images;
            this.imageList.setAdapter(imgAdapter);
            // Drainage mode (type 1 on the beta channel) shows the drainage text and relabels ok
            // as download. Otherwise the text is INVISIBLE, keeping its space, and ok is
            // relabelled only when isUserIdValid holds.
            if (userForbidInfo.drainageType == 1 && AppConfig.isBetaChannel()) {
                this.drainageText.setVisibility(View.VISIBLE);
                this.okButton.setText(ResourceManager.getInstance().getString(R.string.drainage_download));
            }
            else {
                this.drainageText.setVisibility(View.INVISIBLE);
                if (this.isUserIdValid()) {
                    this.okButton.setText(ResourceManager.getInstance().getString(R.string.open_new_interaction));
                }
            }
            // Source 3 hides appeal and shows ok only in drainage mode; for example, source 3
            // without drainage leaves just the close image to leave the dialog.
            if (source == 3) {
                appealButton.setVisibility(View.GONE);
                if (userForbidInfo.drainageType == 1 && AppConfig.isBetaChannel()) {
                    this.okButton.setVisibility(View.VISIBLE);
                } else {
                    this.okButton.setVisibility(View.GONE);
                }
            }
            else {
                this.appealButton.setVisibility(View.VISIBLE);
                this.okButton.setVisibility(View.VISIBLE);
            }
            this.descText.setAppText(userForbidInfo.reason);
            // Sources 2 and 3 show the current account's nickname, a prefixed honor title and its
            // avatar. Other sources show the ban info's name, a prefixed displayId and its avatar.
            if (source != 2 && source != 3) {
                this.nameText.setAppText(userForbidInfo.name);
                StringBuilder builder = new StringBuilder();
                StringConcat.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
                this.idText.setAppText(builder.append(userForbidInfo.displayId).toString());
                final LowMemImageView avatarImage = this.avatarImage;
                final String j = userForbidInfo.avatar;
                avatarImage.loadImage(R.drawable.default_icon, j);
            }
            else {
                this.nameText.setAppText(AccountManager2.instance.getCurrentAccount().nickname);
                this.idText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + AccountManager2.instance.getCurrentAccount().honorTitle);
                final LowMemImageView avatarImage2 = this.avatarImage;
                final String g = AccountManager2.instance.getCurrentAccount().avatarUrl;
                avatarImage2.loadImage(R.drawable.default_icon, g);
            }
            // Example: level 2 with type 9 counts as a second offense, while level 2 with type 1
            // does not.
            if ((userForbidInfo.level == 2 && userForbidInfo.type == 9) || (userForbidInfo.level == 1 && userForbidInfo.type == 1)) {
                this.isSecondOffense = true;
            }
            // Matches onClick, which sends type 100 to the full-screen page rather than the appeal
            // form.
            if (this.userForbidInfo != null && this.userForbidInfo.type == 100) {
                this.appealButton.setText(R.string.self_unblock);
            }
        }
        // Saves the global distinct id and sets it to the banned uid; onClick puts
        // sensorsDistinctId back.
        if (userForbidInfo != null) {
            this.sensorsIdChanged = true;
            this.sensorsDistinctId = AppGlobals.commonInfo.getSensorsDataAPIDistinctId();
            AppGlobals.commonInfo.setSensorsDataAPIDistinctId(userForbidInfo.uid);
        }
        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
    
    /**
     * Sends the uid, the source mapped as in onClick, and the ban type each time the dialog is
     * shown; the helper call here passes 1 where the click trace passes 2.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        dualTracerImpl.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userForbidInfo.uid);
        dualTracerImpl.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.source == 2 ? 2 : this.source == 1 ? 3 : 1);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, 1);
        dualTracerImpl.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userForbidInfo.type);
        dualTracerImpl.send();
    }
}
