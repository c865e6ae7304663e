/*
 * Reports how an activity was entered and picks an event code from how many activities are open
 * and which intent flags or package it carries. Nothing happens unless num is 0. With one activity
 * open, the two flags give 7 or 5. A launch activity gives 3 if its intent has no package and 9 if
 * it carries the app's own package, and any other activity gives 102. With more open, the codes
 * are 8, 6 or 102. The flag cases also schedule a delayed stat with the same code.
 */
package com.app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.kinfoc.base.StatReporter;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;

import app.intent.extras.IntentExtras;

class LMActivityManagerUtil$6 implements Runnable {
    final ActivityCallTracker tracker;
    final int num;
    final Activity activity;
    
    public LMActivityManagerUtil$6(ActivityCallTracker tracker, int n, Activity activity) {
        this.tracker = tracker;
        this.num = n;
        this.activity = activity;
    }

    @Override
    public void run() {
        final int state = this.tracker.manager.getActivityCount(); // 1: the first open activity (a fresh start)
        if (this.num == 0) {
            if (state == 1) {
                // Flag one is tested before flag two, so an intent carrying both reports 7 here,
                // or 8 when more activities are open.
                if (IntentExtras.isFlagOneSet(this.activity.getIntent())) {
                    new ActionReporter().reportLiveEvent(2, 7, 0);
                    StatReporter.scheduleDelayed((byte)7);
                }
                else if (IntentExtras.isFlagTwoSet(this.activity.getIntent())) {
                    new ActionReporter().reportLiveEvent(2, 5, 0);
                    StatReporter.scheduleDelayed((byte)5);
                }
                else {
                    final Activity activity = this.activity;
                    if (activity instanceof LMLaunchActivity) {
                        final Intent intent = activity.getIntent();
                        if (intent != null) {
                            final String package1 = intent.getPackage();
                            // A null package reports 3. A package other than the app's own reports
                            // nothing.
                            if (package1 == null) {
                                new ActionReporter().reportLiveEvent(2, 3, 0);
                            }
                            else {
                                final String tag = FeedbackUtils.TAG;
                                if (TextUtils.equals(AppHelper.getPackageName(), package1)) {
                                    new ActionReporter().reportLiveEvent(2, 9, 0);
                                }
                            }
                        }
                    }
                    else {
                        new ActionReporter().reportLiveEvent(2, 102, 0);
                    }
                }
            }
            else if (IntentExtras.isFlagOneSet(this.activity.getIntent())) {
                new ActionReporter().reportLiveEvent(2, 8, 0);
                StatReporter.scheduleDelayed((byte)8);
            }
            else if (IntentExtras.isFlagTwoSet(this.activity.getIntent())) {
                new ActionReporter().reportLiveEvent(2, 6, 0);
                StatReporter.scheduleDelayed((byte)6);
            }
            else {
                final Activity activity2 = this.activity;
                if (activity2 instanceof LMLaunchActivity) {
                    final Intent intent2 = activity2.getIntent();
                    if (intent2 != null) {
                        final String package2 = intent2.getPackage();
                        final String tag = FeedbackUtils.TAG;
                        // Unlike the single-activity branch, there is no separate null-package
                        // case here. Only a package equal to the app's own reports, and it uses
                        // code 102.
                        if (TextUtils.equals(AppHelper.getPackageName(), package2)) {
                            new ActionReporter().reportLiveEvent(2, 102, 0);
                        }
                    }
                }
                else {
                    new ActionReporter().reportLiveEvent(2, 102, 0);
                }
            }
        }
    }
}
