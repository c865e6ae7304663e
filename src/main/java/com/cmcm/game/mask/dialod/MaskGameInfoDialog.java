/*
 * Shows a mask game info panel with the anchor's level and life, plus links to a detail page and a
 * rank page. onCreate binds the views once and registers the click handler. onShow fills every
 * text on each show, so level, life and isLimited must be set before the dialog is shown. Both
 * links open a full-screen web page carrying the account's country code and the uid field, then
 * dismiss the dialog.
 */
package com.cmcm.game.mask.dialod;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.security.util.ManagedDialog;

public class MaskGameInfoDialog extends ManagedDialog implements DialogInterface.OnShowListener, View.OnClickListener {

    private TextView titleView;
    private ImageView iconView;
    private TextView levelView;
    private TextView lifeView;
    private TextView contentView;
    private TextView detailView;
    private TextView rankView;

    /**
     * When true, the detail and rank links are hidden, leaving the close button as the only
     * action.
     */
    private boolean isLimited;

    private int level;
    private int life;
    private String uid;

    protected MaskGameInfoDialog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_leveltemplet_info);
        setOnShowListener(this);

        ImageView infoClose = (ImageView) findViewById(R.id.info_close);
        titleView = (TextView) findViewById(R.id.info_title);
        iconView = (ImageView) findViewById(R.id.info_icon);

        levelView = (TextView) findViewById(R.id.anchor_level);
        lifeView = (TextView) findViewById(R.id.anchor_totallife);

        contentView = (TextView) findViewById(R.id.info_content);
        detailView = (TextView) findViewById(R.id.info_detail);
        rankView = (TextView) findViewById(R.id.info_rank);

        // setFlags replaces the whole flag set with underline alone, which drops anti-aliasing, so
        // the next line turns it back on.
        rankView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        rankView.getPaint().setAntiAlias(true);

        infoClose.setOnClickListener(this);
        detailView.setOnClickListener(this);
        rankView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_close:
                MaskGameInfoDialog.this.dismiss();
                break;

            case R.id.info_detail:
            {
                // uid is appended as is, so a null uid becomes the text "null" in the query.
                String url = "http://www.streaming-app.example/activity/2017/halloween/index.html?country_code=" +
                        AccountManager2.getInstance().getAccount().countryCode +
                        "&uid=" + uid;
                // The dialog is dismissed only after the page has been started.
                ActivityAct.startWithFullScreen(getContext(), url, false);
                MaskGameInfoDialog.this.dismiss();
            }
            break;

            case R.id.info_rank:
            {
                String url = "http://www.streaming-app.example/activity/2017/halloween/rank.html?country_code=" +
                        AccountManager2.getInstance().getAccount().countryCode +
                        "&uid=" + uid;
                ActivityAct.startWithFullScreen(getContext(), url, false);
                MaskGameInfoDialog.this.dismiss();
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        titleView.setText(R.string.maskgame_info_title);
        iconView.setImageResource(0);
        contentView.setText(R.string.maskgame_info);
        detailView.setText(R.string.maskgame_info_detail);
        rankView.setText(R.string.maskgame_info_rank);

        // The numbers are turned into strings before formatting, so a level of 7 is passed as "7".
        levelView.setText(BloodEyeApplication.getInstance().getString(R.string.maskgame_info_level, "" + level));
        lifeView.setText(BloodEyeApplication.getInstance().getString(R.string.maskgame_info_life, "" + life));
        levelView.setVisibility(View.VISIBLE);
        lifeView.setVisibility(View.VISIBLE);

        if (isLimited) {
            detailView.setVisibility(View.GONE);
            rankView.setVisibility(View.GONE);
        } else {
            detailView.setVisibility(View.VISIBLE);
            rankView.setVisibility(View.VISIBLE);
        }

    }
}
