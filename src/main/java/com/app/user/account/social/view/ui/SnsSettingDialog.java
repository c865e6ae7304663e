/*
 * A bottom sheet for one linked social account that sets itself up and shows itself entirely
 * inside the constructor. Which rows are visible depends on the current login type, the account's
 * sns name and its isPublic value. All three rows share one click listener, and only the cancel
 * row acts on it, by dismissing. The context, account, presenter and callback are kept in public
 * fields.
 */
package com.app.user.account.social.view.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.common.ResultCallback;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import app.social.sns.SnsConstants;
import app.social.sns.SnsNameResolver;

public final class SnsSettingDialog extends ManagedDialog {
    public Context context;
    public SnsAccountBO account;
    public ViewGroup disconnectLayout;
    public ResultCallback listener;
    public BindPresenter presenter;
    public ViewGroup privateLayout;
    public LMTextView privateText;
    public ViewGroup selectCancelLayout;

    public SnsSettingDialog(final Context context, final SnsAccountBO account, final BindPresenter presenter, final ResultCallback listener) {
        super(context, R.style.PhoneEmailDialog);
        this.context = null;
        this.account = null;
        this.presenter = null;
        this.listener = null;
        this.disconnectLayout = null;
        this.privateLayout = null;
        this.privateText = null;
        // If context, account or presenter is null, the constructor returns early. All fields stay
        // null, no layout is set and nothing is shown. listener alone may be null without stopping
        // setup.
        if (context == null || account == null || presenter == null) {
            return;
        }
        this.context = context;
        this.account = account;
        this.presenter = presenter;
        this.listener = listener;
        // Android requires requestWindowFeature before setContentView; called later, it throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_sns_setting);
        this.setCanceledOnTouchOutside(true);
        final Window window = this.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the sheet span the
        // screen width at the bottom and sizes it to its visible rows.
        window.setGravity(Gravity.BOTTOM);
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Shared by the disconnect, private and cancel rows; a click on disconnect or private
        // matches no branch here.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (view.getId() == R.id.layout_select_cancel) {
                    SnsSettingDialog.this.dismiss();
                }
            }
        };
        (this.disconnectLayout = ((ViewGroup)this.findViewById(R.id.layout_disconnect))).setOnClickListener(onClickListener);
        final AccountManager2 instance = AccountManager2.instance;
        // The numeric login type is turned into a string and mapped to an sns name. The disconnect
        // row is made visible when the login type is 108, or when this account's name differs from
        // the mapped login name. Otherwise the row keeps the visibility set in the layout.
        if (instance.getCurrentAccount().loginType.value == 108 || !account.snsName.equals(SnsNameResolver.parseSnsName(new StringBuilder().append(instance.getCurrentAccount().loginType.value).toString()))) {
            this.disconnectLayout.setVisibility(View.VISIBLE);
        }
        (this.privateLayout = (ViewGroup)this.findViewById(R.id.layout_private)).setOnClickListener(onClickListener);
        this.privateText = (LMTextView)this.findViewById(R.id.txt_private);
        // Phone and email accounts never get the privacy row made visible here.
        if (!account.snsName.equals(SocialConst$SnsName.Phone.name) && !account.snsName.equals(SocialConst$SnsName.Email.name)) {
            this.privateLayout.setVisibility(View.VISIBLE);
            // An isPublic value equal to KEY_UID selects the only-you-can-see text; any other
            // value selects the set-as-public text.
            if (account.isPublic.equals(SnsConstants.KEY_UID)) {
                this.privateText.setAppText(R.string.set_as_only_you_can_see);
            }
            else {
                this.privateText.setAppText(R.string.set_as_public);
            }
        }
        (this.selectCancelLayout = (ViewGroup)this.findViewById(R.id.layout_select_cancel)).setOnClickListener(onClickListener);
        // Shows only when the context is an Activity that is not finishing and the dialog is not
        // already up. Showing a dialog over a finishing activity can fail with a bad window token.
        // For a non-Activity context, the dialog is built but not shown.
        if (context instanceof Activity && !((Activity)context).isFinishing() && !this.isShowing()) {
            this.show();
        }
    }
}
