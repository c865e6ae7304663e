/*
 * Shows the basic settings of an AI mode: three text messages (room announcement, newcomer
 * welcome, gift thank-you), each with an on/off switch and a live character counter. onCreateView
 * inflates the layout and wires each item's edit field, title, switch and counter. It then fills
 * the switches and text from config, if config was set beforehand. Clicking a switch flips the
 * matching boolean and redraws its icon, and the booleans and edit fields hold the current state.
 * The other lifecycle overrides only forward to the Sensors Data fragment tracker.
 */
package com.torrovex.video.chat.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.view.BaseImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.model.AIConfigMessage$BasicConfig;
import com.torrovex.video.chat.model.AIConfigMessage$GiftThankMessage;
import com.torrovex.video.chat.model.AIConfigMessage$NewcomerWelcome;
import com.torrovex.video.chat.model.AIConfigMessage$Result;
import com.torrovex.video.chat.model.AIConfigMessage$RoomAnnouncement;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AIModeBasicFragment extends Fragment implements View.OnClickListener {
    public LMEditText roomAnnouncementEdit;
    public LMEditText newcomerWelcomeEdit;
    public LMEditText giftThankEdit;
    public LMTextView roomAnnouncementTitle;
    public BaseImageView roomAnnouncementSwitch;
    public LMTextView newcomerWelcomeTitle;
    public BaseImageView newcomerWelcomeSwitch;
    public LMTextView giftThankTitle;
    public BaseImageView giftThankSwitch;
    /**
     * Current switch states, seeded from config and flipped by onClick; each stays false when
     * config lacks its entry.
     */
    public boolean roomAnnouncementOn;
    public boolean newcomerWelcomeOn;
    public boolean giftThankOn;
    /**
     * Must be set before onCreateView runs, since it is read only there and a later change is not
     * shown.
     */
    public AIConfigMessage$Result config;

    /**
     * Each tracking override calls super first and then reports to the tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the container only supplies layout params.
        View inflate = layoutInflater.inflate(R$layout.fragment_ai_mode_basic, viewGroup, false);
        // The three items reuse one row layout, so et_content, tv_title and switch_enable are
        // looked up inside each item view rather than the root to get that row's own widgets.
        View findViewById = inflate.findViewById(R$id.item_room_announcement);
        this.roomAnnouncementEdit = (LMEditText) findViewById.findViewById(R$id.et_content);
        this.roomAnnouncementTitle = (LMTextView) findViewById.findViewById(R$id.tv_title);
        this.roomAnnouncementSwitch = (BaseImageView) findViewById.findViewById(R$id.switch_enable);
        // The fragment handles all three switch clicks itself and tells them apart by view
        // identity in onClick.
        this.roomAnnouncementSwitch.setOnClickListener(this);
        this.roomAnnouncementTitle.setText(ResourceManager.getInstance().getString(R$string.room_announcement));
        // The filter caps typed or pasted input at 300 characters, and text set from config below
        // is cut to this length too.
        this.roomAnnouncementEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        this.roomAnnouncementEdit.setHint(ResourceManager.getInstance().getString(R$string.room_announcement_default));
        View findViewById2 = inflate.findViewById(R$id.item_newcomer_welcome);
        this.newcomerWelcomeEdit = (LMEditText) findViewById2.findViewById(R$id.et_content);
        this.newcomerWelcomeTitle = (LMTextView) findViewById2.findViewById(R$id.tv_title);
        this.newcomerWelcomeSwitch = (BaseImageView) findViewById2.findViewById(R$id.switch_enable);
        this.newcomerWelcomeSwitch.setOnClickListener(this);
        this.newcomerWelcomeTitle.setText(ResourceManager.getInstance().getString(R$string.newcomer_welcome));
        this.newcomerWelcomeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        this.newcomerWelcomeEdit.setHint(ResourceManager.getInstance().getString(R$string.newcomer_welcome_default));
        View findViewById3 = inflate.findViewById(R$id.item_gift_thank_you);
        this.giftThankEdit = (LMEditText) findViewById3.findViewById(R$id.et_content);
        this.giftThankTitle = (LMTextView) findViewById3.findViewById(R$id.tv_title);
        this.giftThankSwitch = (BaseImageView) findViewById3.findViewById(R$id.switch_enable);
        this.giftThankSwitch.setOnClickListener(this);
        this.giftThankTitle.setText(ResourceManager.getInstance().getString(R$string.gift_thank_you_message));
        // The thank-you message has the lower cap of 200.
        this.giftThankEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        this.giftThankEdit.setHint(ResourceManager.getInstance().getString(R$string.gift_thank_you_message_default));
        // Character counters for each input
        TextView roomAnnouncementCount = (TextView) inflate.findViewById(R$id.item_room_announcement).findViewById(R$id.tv_count);
        if (this.roomAnnouncementEdit != null && roomAnnouncementCount != null) {
            // The maximum passed here must match the LengthFilter above (300), or the counter
            // would show a different limit than the field enforces.
            this.roomAnnouncementEdit.addTextChangedListener(new AIModeBasicFragment$1(this, roomAnnouncementCount, 300));
        }
        TextView newcomerWelcomeCount = (TextView) inflate.findViewById(R$id.item_newcomer_welcome).findViewById(R$id.tv_count);
        if (this.newcomerWelcomeEdit != null && newcomerWelcomeCount != null) {
            this.newcomerWelcomeEdit.addTextChangedListener(new AIModeBasicFragment$1(this, newcomerWelcomeCount, 300));
        }
        TextView giftThankCount = (TextView) inflate.findViewById(R$id.item_gift_thank_you).findViewById(R$id.tv_count);
        if (this.giftThankEdit != null && giftThankCount != null) {
            // 200, matching the thank-you filter.
            this.giftThankEdit.addTextChangedListener(new AIModeBasicFragment$1(this, giftThankCount, 200));
        }
        // Config is applied after the watchers exist, so each setText fires afterTextChanged and a
        // counter starts at the loaded length, e.g. a 45-character announcement shows 45 against
        // 300. With config null, updateSwitch is never called and the fields show only their
        // hints.
        if (this.config != null) {
            AIConfigMessage$BasicConfig basicConfig = this.config.basic;
            if (basicConfig != null) {
                AIConfigMessage$RoomAnnouncement roomAnnouncement = basicConfig.roomAnnouncement;
                // Shared fallback for a null value, so an entry present with no text leaves the
                // field empty and its hint visible.
                String str = "";
                if (roomAnnouncement != null) {
                    this.roomAnnouncementOn = roomAnnouncement.switch_on;
                    updateSwitch(this.roomAnnouncementSwitch, this.roomAnnouncementOn);
                    LMEditText lMEditText = this.roomAnnouncementEdit;
                    if (lMEditText != null) {
                        // Reads through config.basic again; this is the same object as the local
                        // roomAnnouncement.
                        String str2 = this.config.basic.roomAnnouncement.value;
                        lMEditText.setText(str2 == null ? str : str2);
                    }
                }
                AIConfigMessage$NewcomerWelcome newcomerWelcome = this.config.basic.newcomerWelcome;
                if (newcomerWelcome != null) {
                    this.newcomerWelcomeOn = newcomerWelcome.switch_on;
                    updateSwitch(this.newcomerWelcomeSwitch, this.newcomerWelcomeOn);
                    LMEditText lMEditText2 = this.newcomerWelcomeEdit;
                    if (lMEditText2 != null) {
                        String str3 = this.config.basic.newcomerWelcome.value;
                        lMEditText2.setText(str3 == null ? str : str3);
                    }
                }
                AIConfigMessage$GiftThankMessage giftThankMessage = this.config.basic.giftThankMessage;
                if (giftThankMessage != null) {
                    this.giftThankOn = giftThankMessage.switch_on;
                    updateSwitch(this.giftThankSwitch, this.giftThankOn);
                    LMEditText lMEditText3 = this.giftThankEdit;
                    if (lMEditText3 != null) {
                        String str4 = this.config.basic.giftThankMessage.value;
                        // str is reassigned here instead of using a ternary; it is not read again
                        // afterwards.
                        if (str4 != null) {
                            str = str4;
                        }
                        lMEditText3.setText(str);
                    }
                }
            }
        }
        return inflate;
    }

    /**
     * A null view is ignored; true selects check_on and false selects check_off.
     */
    public final void updateSwitch(BaseImageView baseImageView, boolean z) {
        if (baseImageView != null) {
            if (z) {
                baseImageView.setImageResource(R$drawable.check_on);
            } else {
                baseImageView.setImageResource(R$drawable.check_off);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Switches are matched by reference, so a click on any other view is only tracked.
        if (view == this.roomAnnouncementSwitch) {
            this.roomAnnouncementOn = !this.roomAnnouncementOn;
            updateSwitch(this.roomAnnouncementSwitch, this.roomAnnouncementOn);
        } else if (view == this.newcomerWelcomeSwitch) {
            this.newcomerWelcomeOn = !this.newcomerWelcomeOn;
            updateSwitch(this.newcomerWelcomeSwitch, this.newcomerWelcomeOn);
        } else if (view == this.giftThankSwitch) {
            this.giftThankOn = !this.giftThankOn;
            updateSwitch(this.giftThankSwitch, this.giftThankOn);
        }
        // Tracking runs after the state change, for every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
