/*
 * Runs a settings screen with three push switches (normal letters, no-disturb, official letters)
 * and a no-disturb time window. onCreate loads each value from CrashPrefs and copies the three
 * switch states into switchStates. It then asks the account push status over HttpClient and binds
 * click listeners. Each listener flips a field, stores it, redraws its image through
 * setSwitchImage and, for two of the switches, sends requests through applyPushStatus. The window
 * is picked in a dialog of four wheels fed by NumberAdapter. onDestroy compares the stored
 * switches with the copied states and reports any change through ReportSender.
 */
package com.app.notification;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import app.AppGlobals;
import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.StringExtension;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.Decoder;
import com.app.live.uicommon.R;
import com.app.user.ReportSender;
import com.app.user.account.AccountManager2;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.TosAdapterView;
import com.app.view.TosGallery;
import com.app.view.WheelTextView;
import com.app.view.WheelView_new;
import com.app.view.DensityUtils;
import com.component.view.textview.LMTextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class NotificationManagerAct extends BaseActivity {
    /**
     * Assigned 0 once in the static initializer below.
     */
    public static final int initialValue;
    public BaseImageView normalLetterSwitch;
    public BaseImageView noDisturbSwitch;
    public View timeBlockLayout;
    public LMTextView timeIntervalView;
    public View followContent;
    /**
     * Live state of the normal-letter switch. Click listeners flip it and store it in CrashPrefs,
     * while onAllPushForbid clears it in memory only.
     */
    public boolean normalLetterOn;
    public boolean noDisturbOn;
    public BaseImageView officialLetterSwitch;
    public boolean officialLetterOn;
    /**
     * Hours and minutes of the no-disturb window, loaded with defaults 22:00 to 08:00. They can
     * hold -1 when the stored values were cleared by turning no-disturb off.
     */
    public int startHour;
    public int endHour;
    public int startMinute;
    public int endMinute;
    /**
     * Shown when push is forbidden and hidden when it is allowed; every use checks them for null
     * first.
     */
    public LMTextView headerView;
    public LMTextView footerView;

    // Switch states when the page was loaded; onDestroy compares them with the stored states to report changes.
    public final boolean switchStates[] = new boolean[3];

    /**
     * Reassigned each time the time dialog opens and read by that dialog's confirm button, so they
     * always refer to the most recently opened dialog.
     */
    public WheelView_new hourStartWheel = null;
    public WheelView_new minuteStartWheel = null;
    public WheelView_new hourEndWheel = null;
    public WheelView_new minuteEndWheel = null;

    static {
        initialValue = 0;
        Decoder.decode(KeyedValueHelpers.concatDecoded("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public NotificationManagerAct() {
        new AtomicBoolean(false);
    }

    /**
     * Feeds a wheel from an array of labels, one WheelTextView row per entry. When mStatus equals
     * a decoded constant, row 0 is drawn in the selected style when it is built.
     */
    public class NumberAdapter extends BaseAdapter {
        /**
         * Row height: 40dp turned into pixels for the current screen density.
         */
        int mHeight = DensityUtils.dipToPx(40);
        String mData[] = null;
        String mStatus;

        public NumberAdapter(String[] data, String status) {
            this.mData = data;
            mStatus = status;
        }

        @Override
        public int getCount() {
            // A null label array yields an empty wheel instead of a NullPointerException.
            if (mData != null)
                return mData.length;
            else
                return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View contactView, ViewGroup parent) {
            WheelTextView tvWheel = null;
            View convertView = contactView;
            // A new row is built only when there is no view to reuse. Size 14 and the parsed color
            // form the unselected style that onItemSelected restores on neighbouring rows.
            if (null == convertView) {
                tvWheel = new WheelTextView(NotificationManagerAct.this);
                tvWheel.setLayoutParams(new TosGallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
                tvWheel.setTextSize(14);
                tvWheel.setTextColor(Color.parseColor(Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                tvWheel.setGravity(Gravity.CENTER);
                convertView = tvWheel;
            }
            // Row 0 gets the selected style (size 22, theme color) so a freshly built first row
            // matches what the wheel shows as selected.
            if (StringExtension.equalsString("", "", StringDecryptor.decrypt("", ""), mStatus) && position == 0) {
                tvWheel.setTextSize(22);
                tvWheel.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme_ff));
            }
            if (StringExtension.equalsString("", "", StringDecryptor.decrypt("", ""), mStatus)) {
                if (position == 0) {
                    tvWheel.setTextSize(22);
                    tvWheel.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme_ff));
                }
            }
            (tvWheel == null ? (WheelTextView) convertView : tvWheel).setText(mData[position]);

            return convertView;
        }

        /**
         * Returns a newly built View for the position rather than the label string. Each call
         * builds a fresh row because getView is passed a null convertView.
         */
        @Override
        public View getItem(int position) {
            return getView(position, null, null);
        }
    }

    /**
     * Sets up one hour wheel and one minute wheel of a pair. startAdapter holds hourLabels and
     * endAdapter holds minuteLabels, so both the start pair and the end pair share the same two
     * adapters. Both adapters must exist before this is called; the dialog listener creates them
     * just before. The selected rows are styled at the end so the first display matches what
     * onItemSelected produces after a scroll.
     */
    public final void setupWheels(WheelView_new hourWheel, WheelView_new minuteWheel, int hourIndex, int minuteIndex) {
        // Cycling lets the wheel wrap, for example from 23 back to 0, instead of stopping at the
        // ends.
        hourWheel.setScrollCycle(true);
        minuteWheel.setScrollCycle(true);
        hourWheel.setAdapter(startAdapter);
        minuteWheel.setAdapter(endAdapter);
        // The index must be in range for the adapter: 0 to 23 for hours and 0 to 59 for minutes.
        // The caller clamps stored -1 values before passing them.
        hourWheel.setSelectedIndex(hourIndex);
        minuteWheel.setSelectedIndex(minuteIndex);
        hourWheel.setOnItemSelectedListener(itemSelectedListener);
        minuteWheel.setOnItemSelectedListener(itemSelectedListener);
        // Rows other than the selected one are drawn at half opacity.
        hourWheel.setUnselectedAlpha(0.5f);
        minuteWheel.setUnselectedAlpha(0.5f);
        ((WheelTextView) hourWheel.getSelectedView()).setTextSize(22);
        ((WheelTextView) hourWheel.getSelectedView()).setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme_ff));
        ((WheelTextView) minuteWheel.getSelectedView()).setTextSize(22);
        ((WheelTextView) minuteWheel.getSelectedView()).setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme_ff));
    }

    /**
     * Rebuilt every time the time dialog opens. startAdapter serves hour wheels and endAdapter
     * serves minute wheels.
     */
    public NumberAdapter startAdapter;
    public NumberAdapter endAdapter;
    /**
     * 24 entries, so a wheel position is read straight back as an hour from 0 to 23 on confirm.
     */
    public final String hourLabels[] = {
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    /**
     * 60 entries, so a wheel position is read straight back as a minute from 0 to 59.
     */
    public final String minuteLabels[] = {
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    /**
     * Keeps the selected row large and in the theme color and puts its two neighbours back to the
     * unselected style. Both wheel pairs share this listener.
     */
    public final TosAdapterView.OnItemSelectedListener itemSelectedListener = new TosAdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            WheelTextView vWheelTextView = (WheelTextView) view;
            vWheelTextView.setTextSize(22);
            vWheelTextView.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme_ff));
            String value = (String) vWheelTextView.getText();
            // The selected view's tag must hold its child index as text; Integer.parseInt throws
            // NumberFormatException on a non-number, and a null tag fails at toString.
            int tag = Integer.parseInt(view.getTag().toString());
            // Bounds checks keep the neighbour index inside 0 to childCount-1. With 5 children and
            // tag 4 there is no right neighbour, so only child 3 is reset.
            if (tag < parent.getChildCount() - 1) {
                ((WheelTextView) parent.getChildAt(tag + 1)).setTextSize(14);
                ((WheelTextView) parent.getChildAt(tag + 1)).setTextColor(Color.parseColor(Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            }
            if (tag > 0) {
                ((WheelTextView) parent.getChildAt(tag - 1)).setTextSize(14);
                ((WheelTextView) parent.getChildAt(tag - 1)).setTextColor(Color.parseColor(Decoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            }
        }

        // With nothing selected, the first visible child is given the selected style.
        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {
            ((WheelTextView) parent.getChildAt(0)).setTextSize(22);
            ((WheelTextView) parent.getChildAt(0)).setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme_ff));
        }
    };
    /**
     * Created in onCreate. The push-status reply calls it to redraw the three switches.
     */
    public AllPushCallBack allPushCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notification_manager);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, NotificationManagerAct.this);
        // getNFlag and getFlag hold the normal-letter and no-disturb switches. The official switch
        // defaults to on when never stored.
        normalLetterOn = CrashPrefs.getInstance(this).getNFlag();
        noDisturbOn = CrashPrefs.getInstance(this).getFlag();
        startHour = CrashPrefs.getInstance(this).getInt(22, CrashPrefs.text15);
        startMinute = CrashPrefs.getInstance(this).getInt(0, CrashPrefs.text16);
        endHour = CrashPrefs.getInstance(this).getInt(8, CrashPrefs.text17);
        endMinute = CrashPrefs.getInstance(this).getInt(0, CrashPrefs.text18);
        officialLetterOn = CrashPrefs.getInstance(this).getBoolean(CrashPrefs.text06, true);
        // This copy must be taken before any click or reply changes the fields, because onDestroy
        // measures changes against it.
        switchStates[0] = normalLetterOn;
        switchStates[1] = noDisturbOn;
        switchStates[2] = officialLetterOn;
        // Allow redraws the switches from the current fields and hides the header and footer.
        // Forbid sets all three fields to false without writing CrashPrefs, so onDestroy does not
        // count that as a change. Both touch views that onCreate assigns further down, so they
        // rely on onCreate having finished before the reply's UI runnable runs.
        allPushCallback = new AllPushCallBack() {
            @Override
            public void onAllPushAllow() {
                setSwitchImage(normalLetterSwitch, normalLetterOn);
                setSwitchImage(noDisturbSwitch, noDisturbOn);
                setSwitchImage(officialLetterSwitch, officialLetterOn);
                timeBlockLayout.setVisibility(noDisturbOn ? View.VISIBLE : View.GONE);
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
                if (footerView != null) {
                    footerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAllPushForbid() {
                normalLetterOn = false;
                noDisturbOn = false;
                officialLetterOn = false;
                setSwitchImage(normalLetterSwitch, normalLetterOn);
                setSwitchImage(noDisturbSwitch, noDisturbOn);
                setSwitchImage(officialLetterSwitch, officialLetterOn);
                timeBlockLayout.setVisibility(noDisturbOn ? View.VISIBLE : View.GONE);
                if (headerView != null) {
                    headerView.setVisibility(View.VISIBLE);
                }
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                }
            }
        };
        // the account's push switch (PushStatus.pushStatus, OPEN or CLOSE) tells the screen whether push is allowed at all;
        // $1 first takes the letter and official switches (messageStatus, noticeStatus) from the same answer
        NotifiManagerUtils$GetAllPushStatusMsg getAllPushStatusMsg = new NotifiManagerUtils$GetAllPushStatusMsg(AccountManager2.instance.getUserId(), (resultCode, result) -> {
            new NotificationManagerAct$1(this).onResult(resultCode, result);
            // Any other result code or result type leaves the switches as loaded.
            if (resultCode == 1 && result instanceof PushStatus) {
                // Any value other than CLOSE counts as allowed.
                final boolean allowed = ((PushStatus) result).pushStatus != NotifiManagerUtils$GetAllPushStatusMsg.CLOSE;
                // The reply may arrive off the main thread, so view changes are posted to the UI
                // thread.
                runOnUiThread(() -> {
                    if (allowed) {
                        allPushCallback.onAllPushAllow();
                    } else {
                        allPushCallback.onAllPushForbid();
                    }
                });
            }
        });
        HttpClient.getInstance().send(getAllPushStatusMsg);

        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The switch image is drawn from the loaded state before the listener is attached.
        normalLetterSwitch = (BaseImageView) findViewById(R.id.normal_letter_switch);
        setSwitchImage(normalLetterSwitch, normalLetterOn);
        normalLetterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One tap sends five requests (types 5, 1, 2, 3 and 4), each with its own failure
                // callback. A lost connection can therefore show up to five toasts.
                normalLetterOn = !normalLetterOn;
                // Written through the application context, which is the same store onDestroy reads
                // back.
                CrashPrefs.getInstance(AppGlobals.application).setNFlag(normalLetterOn);
                setSwitchImage(normalLetterSwitch, normalLetterOn);
                applyPushStatus(NotificationManagerAct.this, 5, normalLetterOn);
                applyPushStatus(NotificationManagerAct.this, 1, normalLetterOn);
                applyPushStatus(NotificationManagerAct.this, 2, normalLetterOn);
                applyPushStatus(NotificationManagerAct.this, 3, normalLetterOn);
                applyPushStatus(NotificationManagerAct.this, 4, normalLetterOn);
            }
        });

        noDisturbSwitch = (BaseImageView) findViewById(R.id.no_disturb_switch);
        setSwitchImage(noDisturbSwitch, noDisturbOn);
        noDisturbSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning no-disturb on stores the current window. Turning it off writes -1 to all
                // four keys but keeps the fields, so turning it back on restores the previous
                // window.
                noDisturbOn = !noDisturbOn;
                CrashPrefs.getInstance(NotificationManagerAct.this).setFlag(noDisturbOn);
                setSwitchImage(noDisturbSwitch, noDisturbOn);
                timeBlockLayout.setVisibility(noDisturbOn ? View.VISIBLE : View.GONE);
                if (noDisturbOn) {
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text15, startHour);
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text16, startMinute);
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text17, endHour);
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text18, endMinute);
                } else {
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text15, -1);
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text16, -1);
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text17, -1);
                    CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text18, -1);
                }
                // Sends the inverse flag. With no-disturb on, enable is false and applyPushStatus
                // sends SetUserMessageOn for type 6. With it off, it sends SetUserMessageOff
                // carrying startHour and endHour.
                applyPushStatus(NotificationManagerAct.this, 6, !noDisturbOn);
            }
        });

        timeBlockLayout = findViewById(R.id.time_block_layout);
        timeBlockLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog and new adapters are built on every tap, so wheel positions always
                // start from the current fields.
                final Dialog timeDlg = new Dialog(NotificationManagerAct.this);
                timeDlg.setContentView(R.layout.dlg_mess_notif_settime);

                hourStartWheel = (WheelView_new) timeDlg.findViewById(R.id.hourpicker);
                minuteStartWheel = (WheelView_new) timeDlg.findViewById(R.id.minutepickers);
                hourEndWheel = (WheelView_new) timeDlg.findViewById(R.id.hourpickere);
                minuteEndWheel = (WheelView_new) timeDlg.findViewById(R.id.minutepickere);
                startAdapter = new NumberAdapter(hourLabels, CountryCodes.getCountryCode());
                endAdapter = new NumberAdapter(minuteLabels, CountryCodes.getCountryCode());

                // stored times are -1 while no-disturb is off
                setupWheels(hourStartWheel, minuteStartWheel, (startHour + 24) % 24, Math.max(startMinute, 0));
                // For example, endHour -1 maps to (-1+24)%24 = 23 and endMinute -1 to max(-1,0) =
                // 0, while 8 stays 8.
                setupWheels(hourEndWheel, minuteEndWheel, (endHour + 24) % 24, Math.max(endMinute, 0));

                timeDlg.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        timeDlg.dismiss();
                    }
                });
                // Wheel positions are used directly as hour and minute values because the label
                // arrays have 24 and 60 entries. The values are stored before the interval text is
                // rebuilt and the type 6 request is sent.
                timeDlg.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startHour = hourStartWheel.getSelectedItemPosition();
                        endHour = hourEndWheel.getSelectedItemPosition();
                        startMinute = minuteStartWheel.getSelectedItemPosition();
                        endMinute = minuteEndWheel.getSelectedItemPosition();
                        timeDlg.dismiss();
                        CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text15, startHour);
                        CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text16, startMinute);
                        CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text17, endHour);
                        CrashPrefs.getInstance(NotificationManagerAct.this).putIntAndRecord(CrashPrefs.text18, endMinute);
                        // The text is the start time, then a decoded separator, then the end time,
                        // for example "22:00" and "08:00" around the separator.
                        StringBuilder builder = new StringBuilder();
                        builder.append(formatTime(startHour, startMinute));
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                        timeIntervalView.setAppText(builder.append(formatTime(endHour, endMinute)).toString());
                        applyPushStatus(NotificationManagerAct.this, 6, !noDisturbOn);
                    }
                });
                timeDlg.show();
            }
        });
        timeIntervalView = (LMTextView) findViewById(R.id.time_interval);
        // Builds the interval text on load the same way the confirm button does, from the loaded
        // fields.
        StringBuilder builder = new StringBuilder();
        builder.append(formatTime(startHour, startMinute));
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        timeIntervalView.setAppText(builder.append(formatTime(endHour, endMinute)).toString());
        // The layout is shown only while no-disturb is on, so the time dialog can be opened only
        // in that state.
        if (timeBlockLayout != null) {
            timeBlockLayout.setVisibility(noDisturbOn ? View.VISIBLE : View.GONE);
        }
        followContent = findViewById(R.id.follow_content);
        updateFollowVisibility();

        officialLetterSwitch = (BaseImageView) findViewById(R.id.official_letter_switch);
        setSwitchImage(officialLetterSwitch, officialLetterOn);
        // Official-letter taps only store and redraw the switch; no request is sent from this
        // listener.
        officialLetterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                officialLetterOn = !officialLetterOn;
                CrashPrefs.getInstance(NotificationManagerAct.this).putBooleanAndRecord(CrashPrefs.text06, officialLetterOn);
                setSwitchImage(officialLetterSwitch, officialLetterOn);
            }
        });

        // Runs once per install state of the text28 flag. The flag is set right after sending, not
        // on success, so a failed request is not retried on later openings.
        if (!CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.text28, false)) {
            HttpClient.send(new NotifiManagerUtils$SetUserMessageOn(AccountManager2.instance.getUserId(), 6, "", new ResultCallback() {

                @Override
                public void onResult(final int code, Object result) {
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // result 1: the server took the request, so the official-letter push is on
                            if (!isFinishing() && code == 1) {
                                officialLetterOn = true;
                                // The copied state is updated too, so onDestroy does not report
                                // this automatic change as a user change.
                                switchStates[2] = officialLetterOn;
                                CrashPrefs.getInstance(NotificationManagerAct.this).putBooleanAndRecord(CrashPrefs.text06, officialLetterOn);
                                setSwitchImage(officialLetterSwitch, officialLetterOn);
                            }
                        }
                    });
                }
            }));
            CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.text28, true);
        }

        // Reports that the page was opened. 999 is the same "unchanged" value that onDestroy uses
        // for its fields.
        ReportSender.reportEightValues(2, 1, 999, 999, 999, 999, 999, 999);
    }

    /**
     * Shared by the click listeners, the push-status callback and the one-time official-letter
     * reply.
     */
    public static void setSwitchImage(BaseImageView imageView, boolean on) {
        if (on) {
            imageView.setImageResource(R.drawable.check_on);
        } else {
            imageView.setImageResource(R.drawable.check_off);
        }
    }

    public final void updateFollowVisibility() {
        if (followContent != null) {
            followContent.setVisibility(normalLetterOn ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Zero-pads each part below 10. For example, (8, 5) gives "08:05" and (22, 0) gives "22:00".
     */
    public static String formatTime(int hour, int minite) {
        StringBuilder timeStr = new StringBuilder();
        timeStr.setLength(0);
        if (hour < 10)
            timeStr.append('0');
        timeStr.append(hour);
        timeStr.append(':');
        if (minite < 10)
            timeStr.append('0');
        timeStr.append(minite);
        return timeStr.toString();
    }

    /**
     * A false enable sends SetUserMessageOn with no time values. A true enable sends
     * SetUserMessageOff carrying act's startHour and endHour as they are at send time; minutes are
     * not sent.
     */
    public static void applyPushStatus(final NotificationManagerAct act, int pushType, boolean enable) {
        if (!enable) {
            HttpClient.send(new NotifiManagerUtils$SetUserMessageOn(AccountManager2.instance.getUserId(), pushType, null, pushFailToast(act)));
        } else {
            HttpClient.send(new NotifiManagerUtils$SetUserMessageOff(AccountManager2.instance.getUserId(), pushType, null, act.startHour, act.endHour, pushFailToast(act)));
        }
    }

    /** Tells the user, on the main thread, when the server did not take a push-switch change (result other than 1). */
    public static ResultCallback pushFailToast(final NotificationManagerAct act) {
        return new ResultCallback() {
            @Override
            public void onResult(final int code, Object result) {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check skips the toast once the activity is finishing, and result 1
                        // counts as success.
                        if (!act.isFinishing() && code != 1) {
                            Toast.makeText(act, act.getString(R.string.network_error_please_check_your_network_settings_and_try_again), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
    }

    /**
     * Each switch is coded 1 when it ended on, 2 when it ended off, or 999 when it matches the
     * copied state. For example, normal letters going from on to off gives 2. A report is sent
     * only if at least one code differs from 999.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The values are read from CrashPrefs rather than the fields, so in-memory changes that
        // were never stored are not reported.
        boolean newNormalLetterOn = CrashPrefs.getInstance(AppGlobals.application).getNFlag();
        int normalLetterChanged = (switchStates[0] != newNormalLetterOn) ?
                (newNormalLetterOn ? 1 : 2) : 999;

        boolean newNoDisturbOn = CrashPrefs.getInstance(AppGlobals.application).getFlag();
        int nodisturbChanged = (switchStates[1] != newNoDisturbOn) ?
                (newNoDisturbOn ? 1 : 2) : 999;

        // This local hides the field of the same name and holds the stored value, with the same
        // default of true as onCreate.
        boolean officialLetterOn = CrashPrefs.getInstance(this).getBoolean(CrashPrefs.text06, true);
        int officialLetterChanged = (switchStates[2] != officialLetterOn) ?
                (officialLetterOn ? 1 : 2) : 999;
        if (normalLetterChanged != 999 || nodisturbChanged != 999 || officialLetterChanged != 999)
            ReportSender.reportEightValues(2, 2, normalLetterChanged, nodisturbChanged, -1, 999, officialLetterChanged, 999);

    }

    /**
     * Two outcomes of the account push-status query. The one built in onCreate redraws the
     * switches for each outcome.
     */
    public interface AllPushCallBack {
        void onAllPushAllow();

        void onAllPushForbid();
    }

}
