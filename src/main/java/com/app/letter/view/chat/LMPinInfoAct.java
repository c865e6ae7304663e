/*
 * Shows one pinned message, with its owner's avatar and name, its text, and the target user it was
 * pinned by. onCreate reads the launch extras first, then takes the pin from one of two static
 * sources. When the extras say it came from a legion, the pin is
 * LegionManager.currentLegion.pinInfo; otherwise it is LegionManager.pinInfo. The activity closes
 * at once if the chosen source is null. Whether a cancel-pin action is offered depends on the
 * legion role or on the pin index, and bindPinInfo then fills the views.
 */
package com.app.letter.view.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.PinInfoModel;
import com.app.live.activity.classload.BaseActivity;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LMPinInfoAct extends BaseActivity implements View.OnClickListener {
    public FrescoImageWarpper userHead;
    public LMTextView userName;
    public LMTextView pinNotificationUserName;
    public LMTextView pinMsg;
    public LMTextView cancelPin;
    public boolean fromLegion;
    public String pinId;
    /**
     * -1 is the value used when the intent carries no index, and it keeps the cancel action hidden
     * in the non-legion branch.
     */
    public int pinIndex = -1;
    /**
     * Static, so the pin last shown by any instance stays reachable after this activity closes;
     * onCreate overwrites it through this.pinInfo.
     */
    public static PinInfoModel pinInfo;

    /**
     * Intent extra keys read in onCreate; callers must put the flag, index and id under these same
     * keys.
     */
    public static final String EXTRA_FROM_LEGION = strings.StringCombiner.combine(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String EXTRA_PIN_INDEX = strings.StringCombiner.combine(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String EXTRA_PIN_ID = strings.StringCombiner.combine(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.act_pin_layout);
        Intent intent = getIntent();
        // With no intent, the fields keep their defaults: not from a legion, index -1 and no id.
        if (intent != null) {
            fromLegion = intent.getBooleanExtra(EXTRA_FROM_LEGION, false);
            pinIndex = intent.getIntExtra(EXTRA_PIN_INDEX, -1);
            pinId = intent.getStringExtra(EXTRA_PIN_ID);
        }
        findViewById(R.id.img_left).setOnClickListener(this);
        userHead = (FrescoImageWarpper) findViewById(R.id.user_head);
        userName = (LMTextView) findViewById(R.id.user_name);
        pinNotificationUserName = findViewById(R.id.pin_notification_user_name);
        pinMsg = (LMTextView) findViewById(R.id.pin_msg);
        cancelPin = (LMTextView) findViewById(R.id.cancle_pin);
        // Both branches finish without binding when their pin source is null, so bindPinInfo only
        // runs with a non-null pin here.
        if (fromLegion) {
            LegionBasicInfo basicInfo = LegionManager.currentLegion;
            if (basicInfo == null) {
                finish();
                return;
            }

            PinInfoModel pinInfo = basicInfo.pinInfo;
            if (pinInfo == null) {
                finish();
                return;
            }
            this.pinInfo = pinInfo;
            // Only roles 4 and 1 make the cancel action visible and clickable; for any other role
            // it keeps whatever visibility the layout gives it.
            if (basicInfo != null && basicInfo.role == 4
                    || (basicInfo != null && basicInfo.role == 1)) {
                cancelPin.setVisibility(View.VISIBLE);
                cancelPin.setOnClickListener(new PinInfoClickListener(this,
                        basicInfo, pinInfo));
            }
            bindPinInfo(pinInfo);
        } else {
            PinInfoModel pinInfo = LegionManager.pinInfo;
            if (pinInfo == null) {
                finish();
                return;
            }
            this.pinInfo = pinInfo;
            // True exactly when 0 <= pinIndex < 2: an index of 0 or 1 shows the cancel action,
            // while 2 or the missing-extra value -1 does not.
            if (pinIndex >= 2 ? false : pinIndex >= 0) {
                cancelPin.setVisibility(View.VISIBLE);
                cancelPin.setOnClickListener(new LetterChatClickListener( 0,  this, pinInfo));
            }
            bindPinInfo(pinInfo);
        }
    }

    /**
     * Safe to call with null, which does nothing; owner and target are each optional, and a
     * missing one leaves its views as the layout set them.
     */
    public final void bindPinInfo(PinInfoModel pinInfo) {
        if (pinInfo == null) {
            return;
        }
        pinMsg.setText(pinInfo.name);
        if (pinInfo.owner != null) {
            userName.setText(pinInfo.owner.getName());
            userHead.loadImageWithPlaceholder(pinInfo.owner.getFace(), R.drawable.default_icon, null);
        }
        if (pinInfo.target != null) {
            // The formatted line combines the target's name and short id in the order the string
            // resource expects them.
            pinNotificationUserName.setText(ResourceManager.getInstance().formatString(R.string.letter_message_top_by_user, pinInfo.target.getName(), pinInfo.target.getShortId()));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the back image is handled here; the cancel action has its own listener set in
        // onCreate.
        if (view.getId() == R.id.img_left) {
            finish();
        }
        // Analytics tracking runs for every click, after the finish decision.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
