/*
 * Decides whether to remind the user to link a phone or email account, and shows a dialog that
 * either closes or opens the connect screen. The static check reads the presenter's local account
 * list and the current account's login type, so it can run before any dialog exists. The dialog
 * builds its layout in onCreate and sends clicks on both clickable views to onClick. Both click
 * paths set LevelUtils.initialized to false before dismissing.
 */
package com.app.user.account.social.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.account.social.view.activity.SnsConnectActivity;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.social.sns.SnsConstants;

public final class ConnectReminderDialog extends ManagedDialog implements View.OnClickListener {
    public ConnectReminderDialog(Context context) {
        super(context, R.style.christmasRewardDialog);
    }

    // No reminder when the login account is already linked, or when both phone and email are linked.
    public static boolean shouldShowReminder() {
        final List<SnsAccountBO> localAccounts = SnsBindPresenter.getInstance().getLocalAccounts();
        final AccountManager2 instance = AccountManager2.instance;
        // These 0/1 ints are flags: login type 108 is later paired with the phone entry and 104
        // with the email entry. Example: login type 108 with phone linked returns false at the
        // first early return, whatever the email state.
        final int isPhoneLogin = (instance.getCurrentAccount().loginType.value == 108) ? 1 : 0;
        final int isEmailLogin = (instance.getCurrentAccount().loginType.value == 104) ? 1 : 0;
        boolean phoneLinked = false;
        boolean emailLinked = false;
        // Each local account is checked. A duplicate entry only sets a flag again, and an entry
        // whose bindStatus is not KEY_LINK leaves its flag false. An empty list leaves both flags
        // false, so the method returns true.
        for (int i = 0; i < localAccounts.size(); ++i) {
            final SnsAccountBO snsAccountBO = localAccounts.get(i);
            if (snsAccountBO.snsName.equals(SocialConst$SnsName.Phone.name) && snsAccountBO.bindStatus.equals(SnsConstants.KEY_LINK)) {
                phoneLinked = true;
            }
            if (snsAccountBO.snsName.equals(SocialConst$SnsName.Email.name) && snsAccountBO.bindStatus.equals(SnsConstants.KEY_LINK)) {
                emailLinked = true;
            }
        }
        if (isPhoneLogin != 0 && phoneLinked) {
            return false;
        }
        if (isEmailLogin != 0 && emailLinked) {
            return false;
        }
        // Example: login type 104, phone linked and email not linked. Neither early return fires,
        // and the result is true because email is still unlinked. With both linked, the result is
        // false.
        return !phoneLinked || !emailLinked;
    }

    @Override
    public final void onClick(final View view) {
        final int id = view.getId();
        // The close image and the button both reset the flag and dismiss. Only the button also
        // starts SnsConnectActivity, using the dialog's context.
        if (id == R.id.close_img) {
            LevelUtils.initialized = false;
            this.dismiss();
        }
        else if (id == com.facebook.R.id.button) {
            SnsConnectActivity.startDefault(this.getContext());
            LevelUtils.initialized = false;
            this.dismiss();
        }
        // Runs for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_connect_reminder);
        final BaseImageView baseImageView = (BaseImageView)this.findViewById(R.id.close_img);
        final LMTextView lmTextView = (LMTextView)this.findViewById(R.id.dis_text);
        final LMTextView lmTextView2 = (LMTextView)this.findViewById(com.facebook.R.id.button);
        // The content resource is parsed as HTML, so markup in the string is shown as styled text.
        lmTextView.setText(Html.fromHtml(ResourceManager.getInstance().getString(R.string.connect_remind_dialog_content)));
        // A touch outside does not dismiss, so the close image and the button are the on-screen
        // ways out.
        this.setCanceledOnTouchOutside(false);
        baseImageView.setOnClickListener(this);
        lmTextView2.setOnClickListener(this);
    }
}
