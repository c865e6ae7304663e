/*
 * Routes a click on a feature tag to a list or live screen chosen by the tag's code, then reports
 * a code for most of those choices. The caller must set the public context and tag fields before
 * clicks arrive: tag picks the destination and context starts the activity. lastClickTime holds
 * back rapid repeat clicks. Every path through onClick, including the early returns, ends with the
 * click tracking call.
 */
package com.app.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.app.homepage.view.card.activity.GenderVideoListActivity;
import com.app.homepage.view.card.activity.TalentVideoListActivity;
import com.app.live.activity.PlaygroundActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.record.game.GameVideoListActivity;
import com.app.user.WorldLiveActivity;
import com.app.user.global.view.GlobalListNewActivity;
import com.app.util.ActionReporter;
import com.app.util.base.DeviceUtils;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.model4.TitleInfo;

public class FeatureTagItemView extends LinearLayout implements View.OnClickListener {

    public Context context;
    public FrescoImageWarpper imageView;
    public LMTextView textView;
    public TitleInfo tag;
    /**
     * Time of the last accepted click in milliseconds. AppHelper.isRapidClick compares against it,
     * and it is updated only after a click passes the null and rapid-click checks.
     */
    public long lastClickTime;

    public FeatureTagItemView(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View v) {
        // With no view or no tag there is nothing to route, but the click is still tracked before
        // returning.
        if (v == null || tag == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if(AppHelper.isRapidClick(lastClickTime) ){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Stamped before the switch, so a tag code that falls to the default branch still counts
        // toward the rapid-click window.
        lastClickTime = System.currentTimeMillis();

        switch (tag.code) {
            case 3: {
                Intent intent = new Intent(context, GameVideoListActivity.class);
                intent.putExtra(GameVideoListActivity.KEY_VIDEO_TYPE, 5);
                intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 1);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
                // an Activity context keeps the new screen in its own task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                ActionReporter.reportCode(12);
                break;
            }

            case 4: {
                Intent intent = new Intent();
                intent.setClass(context, TalentVideoListActivity.class);
                intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 1);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                ActionReporter.reportCode(13);
                break;
            }

            // Codes 5 and 6 open the same activity and differ only in the type passed to
            // launchWithType (25 or 26) and the code reported.
            case 5:
                GenderVideoListActivity.launchWithType(context, 25);
                ActionReporter.reportCode(15);
                break;

            case 6:
                GenderVideoListActivity.launchWithType(context, 26);
                ActionReporter.reportCode(14);
                break;

            case 2: {
                long currentTimeMillis = System.currentTimeMillis();
                // createIntent builds the intent, and the click time goes in under
                // EXTRA_TIMESTAMP.
                Intent intent = BaseActivity.createIntent(context, GlobalListNewActivity.class, (byte) 0);
                intent.putExtra(GlobalListNewActivity.EXTRA_TIMESTAMP, currentTimeMillis);
                intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 1);
                context.startActivity(intent);
                ActionReporter.reportCode(143);
                break;
            }

            // Code 12 starts its screen with no extras and reports no code.
            case 12:
                if (context != null) {
                    context.startActivity(new Intent(context, WorldLiveActivity.class));
                }
                break;

            case 7:
                if (context != null) {
                    Intent intent = BaseActivity.createIntent(context, PlaygroundActivity.class, (byte) 2);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 1);
                    context.startActivity(intent);
                }
                // Reported even when context is null and nothing was started.
                ActionReporter.reportCode(147);
                break;

            // Unknown codes do nothing beyond the tracking call below.
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
