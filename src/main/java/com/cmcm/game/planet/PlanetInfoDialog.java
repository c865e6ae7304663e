/*
 * A dialog that shows the anchor's planet level progress and two links that open full-screen web
 * pages. onCreate binds the views and registers the dialog itself as show and click listener. Each
 * time the dialog is shown, onShow reads level, currentProgress, maxProgress and hideButtons to
 * choose what is visible, so these fields must be set before show. onClick fills the link
 * templates with the country code, plus the star id for the second link, then launches the page
 * and dismisses the dialog.
 */
package com.cmcm.game.planet;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.CountryCodes;
import com.cmcm.live.R;
import com.app.notification.ActivityAct;
import com.app.security.util.ManagedDialog;

public class PlanetInfoDialog extends ManagedDialog implements DialogInterface.OnShowListener, View.OnClickListener {

    private int level;
    private String seeUrl;
    private String seeOtherUrl;
    private String starId;
    private TextView seeButton;
    private TextView seeOtherText;
    private boolean hideButtons;
    private int currentProgress;
    private int maxProgress;
    private TextView levelText;
    private ProgressBar progressBar;
    private ViewGroup progressLayout;
    private TextView progressNumText;

    protected PlanetInfoDialog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_planet_info);

        // Registered after setContentView, so onShow always finds the views already bound.
        setOnShowListener(this);

        ImageView closeBtn = (ImageView) findViewById(R.id.info_close);
        progressLayout = (ViewGroup) findViewById(R.id.info_pg_layout);
        levelText = (TextView) findViewById(R.id.info_level);
        progressNumText = (TextView) findViewById(R.id.info_progress_num);
        progressBar = (ProgressBar) findViewById(R.id.info_progress);
        seeButton = (TextView) findViewById(R.id.info_btn_see);
        seeOtherText = (TextView) findViewById(R.id.info_see_other);

        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // turned back on afterwards.
        seeOtherText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        seeOtherText.getPaint().setAntiAlias(true);

        closeBtn.setOnClickListener(this);
        seeButton.setOnClickListener(this);
        seeOtherText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.info_close:
                dismiss();
                break;
            case R.id.info_btn_see:
                // seeUrl is a format string filled with the country code. A placeholder without an
                // argument makes String.format throw, while extra arguments are ignored.
                ActivityAct.startWithFullScreen(getContext(), String.format(seeUrl, CountryCodes.getCountryCode()), false);
                dismiss();
                break;
            case R.id.info_see_other:
                // The arguments fill the template in order: country code first, then starId.
                ActivityAct.startWithFullScreen(getContext(), String.format(seeOtherUrl, CountryCodes.getCountryCode(), starId), false);
                dismiss();
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (progressLayout != null) {
            // -1 marks a missing value, and a max of 0 also hides the bar. For example, level 2
            // with 300 of 800 sets the bar to 300/800 and shows "LV2" and "300/800".
            if (level == -1 || currentProgress == -1 || maxProgress == -1 || maxProgress == 0) {
                progressLayout.setVisibility(View.GONE);
            } else {
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setMax(maxProgress);
                progressBar.setProgress(currentProgress);
                levelText.setText("LV" + level);
                progressNumText.setText(currentProgress + "/" + maxProgress);
            }
        }

        if (seeButton != null && seeOtherText != null) {
            // hideButtons hides or shows both links together, never just one.
            if (hideButtons) {
                seeButton.setVisibility(View.GONE);
                seeOtherText.setVisibility(View.GONE);
            } else {
                seeButton.setVisibility(View.VISIBLE);
                seeOtherText.setVisibility(View.VISIBLE);
            }
        }
    }
}
