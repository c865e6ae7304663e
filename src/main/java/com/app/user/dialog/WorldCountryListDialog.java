/*
 * Bottom-anchored dialog fragment that shows countries through a WorldCountryListVM presenter
 * created by the no-argument constructor. onAttach stores the activity, and onCreateDialog builds
 * a ManagedDialog on it with a transparent, padding-free, full-width window 382dp tall.
 * onCreateView inflates the country layout. onViewCreated hands the tab strip, pager and
 * empty-state views to the presenter and asks it to show the countries. The fragment lifecycle
 * runs onAttach before onCreateDialog, which the dialog needs for its activity.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.security.util.ManagedDialog;
import com.app.user.WorldCountryListVM;
import com.app.view.RTLDialogFragment;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;

public class WorldCountryListDialog extends RTLDialogFragment {

    /**
     * Set in onAttach and used as the context of the ManagedDialog.
     */
    public Activity activity;
    public FragmentManager fragmentManager;
    public ManagedDialog dialog;
    public WorldCountryListVM presenter;

    /**
     * Tag for this class's debug logs.
     */
    public static final String logTag = StringDecryptor.decrypt("", "");

    public WorldCountryListDialog() {
        presenter = new WorldCountryListVM();
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", "")
                ,StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new ManagedDialog(activity, R.style.AdminManageDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // The no-title feature has to be requested before the dialog gets any content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.live_choice_dialog_anim);

            View mView = window.getDecorView();
            // Clearing the decor padding lets the content reach both screen edges at full width.
            mView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Fixed height of 382dp converted to rounded pixels, for example 1146 px at a density
            // of 3.
            lp.height = DisplayUtils.dipToPxRounded(382f);
            window.setAttributes(lp);
        }

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the DialogFragment places the view in its dialog
        // itself.
        return inflater.inflate(com.app.livesdk.R.layout.dialog_world_select_country, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a presenter the layout is shown but never populated.
        if (this.presenter != null && view != null) {
            presenter.tabLayout = (SmartTabLayout) view.findViewById(com.app.livesdk.R.id.audience_tabs_layout);
            presenter.viewPager = (ViewPager) view.findViewById(com.app.livesdk.R.id.viewpager);
            presenter.imageView = (ServerFrescoImage) view.findViewById(com.app.livesdk.R.id.nodata_logo);
            presenter.messageView = (TextView) view.findViewById(com.app.livesdk.R.id.no_result);
            presenter.contentView = view.findViewById(com.app.livesdk.R.id.tab_divider);
            // The views must be assigned before this call, which also gets this fragment's child
            // fragment manager.
            presenter.showCountries(getChildFragmentManager());
        }
    }

    public WorldCountryListDialog(int i) {
    }

}
