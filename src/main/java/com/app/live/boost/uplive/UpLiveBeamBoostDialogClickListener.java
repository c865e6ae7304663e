/*
 * Dispatches clicks in the boost dialog by type. Type 0 switches to the boost page, 1 switches to
 * the intro page and opens the intro web page, and 3 and 4 select the normal or advanced mode
 * view. Type 2 and any other value close the current page. Every branch passes the click to the
 * analytics tracker. Each page switch passes the current page along with the target page.
 */
package com.app.live.boost.uplive;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.boost.view.CommonWebViewDialog;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UpLiveBeamBoostDialogClickListener implements View.OnClickListener {
   public final UpLiveBeamBoostDialog dialog;
   public final int type;

   public UpLiveBeamBoostDialogClickListener(UpLiveBeamBoostDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      UpLiveBeamBoostDialog boostDialog = this.dialog;
      switch (this.type) {
         case 0:
            boostDialog.switchPage(boostDialog.currentPage, UpLiveBeamBoostDialog.Page.BoostPage);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         // The web dialog is shown only when a manager exists and its activity is a
         // FragmentActivity, because showDialog needs the support FragmentManager. The page switch
         // happens either way.
         case 1: {
            boostDialog.switchPage(boostDialog.currentPage, UpLiveBeamBoostDialog.Page.Intro);
            UpLiveBeamBoostManager manager = boostDialog.manager;
            if (manager != null) {
               Activity activity = manager.activity;
               if (activity instanceof FragmentActivity) {
                  // Builds a bottom-anchored transparent sheet with no top bar that loads the
                  // manager's intro URL. Its height is 450 dp converted to pixels by DisplayUtils,
                  // and the manager is passed to the web dialog as well.
                  CommonWebViewDialog.H5Param.H5ParamBuilder builder = new CommonWebViewDialog.H5Param.H5ParamBuilder();
                  builder.tag = ConstantStrings.BOOST_INTRO_DIALOG_ID;
                  builder.url = UpLiveBeamBoostManager.INTRO_URL;
                  builder.showTopBar = false;
                  builder.transparentBackground = true;
                  builder.height = DisplayUtils.dipToPxRounded(450.0F);
                  builder.gravity = CommonWebViewDialog.H5Param.Gravity.BOTTOM;
                  CommonWebViewDialog.newInstance(new CommonWebViewDialog.H5Param(builder), manager)
                        .showDialog(((FragmentActivity) activity).getSupportFragmentManager(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               }
            }

            // Report 51 goes out whenever a manager exists, whether or not the web dialog could be
            // shown.
            UpLiveBeamBoostManager reportManager = boostDialog.manager;
            if (reportManager != null) {
               reportManager.reportShown(51);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         }
         case 2:
            boostDialog.closePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         case 3:
            // The flag follows the view: false with the normal view, true with the advanced view.
            boostDialog.selectMode(boostDialog.normalModeView, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         case 4:
            boostDialog.selectMode(boostDialog.advancedModeView, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         default:
            boostDialog.closePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }
}
