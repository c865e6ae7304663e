/*
 * Lets the user turn a notification quiet period on or off and pick its start and end times.
 * onCreate reads four stored ints (start hour and minute, end hour and minute) from CrashPrefs,
 * shows them as one interval text, and wires a switch whose state is saved with setNFlag. Tapping
 * the time row opens a bottom dialog with four wheels fed by NumberAdapter over 24 hour labels and
 * 60 minute labels; configureWheels selects the stored ints as wheel positions and attaches the
 * shared resize listener. Dismissing the dialog reads the positions back as the new times,
 * refreshes the text and writes all four ints to CrashPrefs.
 */
package com.app.notification;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.app.KeyedValueHelpers;
import com.app.common.sp.MmkvPreferences;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.DensityUtils;
import com.app.view.TosAdapterView;
import com.app.view.TosGallery;
import com.app.view.WheelTextView;
import com.app.view.WheelView_new;
import com.component.view.textview.LMTextView;

/**
 * Screen state lives in public fields shared between onCreate and the anonymous listeners it
 * registers, so a listener always sees the latest values written by another.
 */
public class NotificationTimeBlockAct extends BaseActivity
{
    /**
     * Mirrors the switch: it decides whether intervalText is shown and is saved through setNFlag
     * when toggled.
     */
    public boolean enabled;
    
    /**
     * Doubles as a wheel position: value n selects hourValues[n], so it stays within 0..23 when
     * set from the wheel.
     */
    public int startHour;
    
    /**
     * Wheel position into minuteValues, so 0..59 when set from the wheel.
     */
    public int startMinute;
    
    /**
     * Same role as startHour, for the end of the interval.
     */
    public int endHour;
    
    /**
     * Same role as startMinute, for the end of the interval.
     */
    public int endMinute;
    
    /**
     * Row whose click builds and shows the picker dialog.
     */
    public View timeLayout;
    
    /**
     * Assigned near the end of onCreate, after the switch listener that uses it is registered;
     * that listener only runs on a later user toggle, by which time this is set.
     */
    public LMTextView intervalText;
    
    /**
     * All four wheel fields are reassigned on every dialog open, and the dismiss listener reads
     * them, so they always refer to the most recently opened dialog.
     */
    public WheelView_new startHourWheel = null;
    
    public WheelView_new startMinuteWheel = null;
    
    public WheelView_new endHourWheel = null;
    
    public WheelView_new endMinuteWheel = null;
    
    /**
     * Holds the on/off state of the block.
     */
    public SwitchCompat blockSwitch;
    
    /**
     * Built over hourValues, and configureWheels binds its first wheel to this adapter, so it
     * feeds both hour wheels despite its name.
     */
    public NumberAdapter startAdapter;
    
    /**
     * Built over minuteValues and bound to the second wheel of each pair, so it feeds both minute
     * wheels.
     */
    public NumberAdapter endAdapter;
    
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * 24 labels; position n stands for hour n because stored hours are used directly as positions.
     */
    public final String[] hourValues = new String[] {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) };
    
    /**
     * 60 labels; position n stands for minute n, for the same reason as hourValues.
     */
    public final String[] minuteValues = new String[] {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) };
    
    // Enlarges and highlights the selected item and shrinks its direct neighbours
    public final TosAdapterView.OnItemSelectedListener itemSelectedListener = new TosAdapterView.OnItemSelectedListener()
    {
        // Falls back to emphasising the first child at the selected size of 26, so the wheel never
        // shows without a highlighted item.
        @Override
        public void onNothingSelected( TosAdapterView<?> parent)
        {
            ((WheelTextView) parent.getChildAt(0)).setTextSize((float) 26.0);
            ((WheelTextView) parent.getChildAt(0)).setTextColor(Color
                    .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
        }
        
        // Shared by all four wheels; it only restyles child views and stores nothing, since the
        // chosen values are read from wheel positions on dismiss.
        @Override
        public void onItemSelected( TosAdapterView<?> parent, View view, int position, long id)
        {
            // The view is cast without a check, so every adapter bound to a wheel using this
            // listener must return WheelTextView items, as NumberAdapter does.
            final WheelTextView wheelTextView = (WheelTextView) view;
            // 26 is the selected size; 18 is the size for neighbours and for freshly built items
            // in getView.
            wheelTextView.setTextSize((float) 26.0);
            wheelTextView.setTextColor(Color
                    .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
            final String win = (String) wheelTextView.getText();
            // The tag must hold a decimal int or parseInt throws; the value is then used as a
            // child index within parent, not as an adapter position.
            int idx = Integer.parseInt(view.getTag().toString());
            
            // Bounds guards: with 5 children, idx 4 skips the next neighbour and idx 0 skips the
            // previous one, so getChildAt never gets an index outside 0..4.
            if (idx < parent.getChildCount() - 1)
            {
                ((WheelTextView) parent.getChildAt(idx + 1)).setTextSize((float) 18.0);
                ((WheelTextView) parent.getChildAt(idx + 1))
                        .setTextColor(Color
                                .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
            }
            // Only the immediate neighbours are shrunk; items two or more away keep whatever size
            // they had.
            if (idx > 0)
            {
                ((WheelTextView) parent.getChildAt(idx - 1)).setTextSize((float) 18.0);
                ((WheelTextView) parent.getChildAt(idx - 1))
                        .setTextColor(Color
                                .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
            }
        }
    };
    
    // Binds the adapters to a pair of wheels and selects the given positions
    public final void configureWheels( WheelView_new startWheel, WheelView_new endWheel,
            int needStartIdx, int needEndIdx)
    {
        startWheel.setScrollCycle(true);
        endWheel.setScrollCycle(true);
        // Adapters are read from fields, so startAdapter and endAdapter must be created before
        // this call, as the dialog click handler does.
        startWheel.setAdapter(startAdapter);
        endWheel.setAdapter(endAdapter);
        // The stored int is the position: a start hour of 22 selects hourValues[22].
        startWheel.setSelectedIndex(needStartIdx);
        endWheel.setSelectedIndex(needEndIdx);
        // Registered after the initial selection, so that selection does not go through the
        // listener; the explicit highlighting below covers it instead.
        startWheel.setOnItemSelectedListener(itemSelectedListener);
        endWheel.setOnItemSelectedListener(itemSelectedListener);
        // Rows other than the selected one are drawn at half opacity.
        startWheel.setUnselectedAlpha(0.5f);
        endWheel.setUnselectedAlpha(0.5f);
        // Highlight the initially selected items
        ((WheelTextView) startWheel.getSelectedView()).setTextSize((float) 26.0);
        ((WheelTextView) startWheel.getSelectedView())
                .setTextColor(Color
                        .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
        ((WheelTextView) endWheel.getSelectedView()).setTextSize((float) 26.0);
        ((WheelTextView) endWheel.getSelectedView())
                .setTextColor(Color
                        .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
    }
    
    /**
     * Supplies centred WheelTextView rows of fixed height for a string array, built on demand for
     * the wheel.
     */
    public class NumberAdapter extends BaseAdapter
    {
        /**
         * Compared in getView to decide whether position 0 is emphasised; both adapters created
         * here pass null.
         */
        String mStatus = null;
        
        /**
         * The 50 is replaced in the constructor by 50 dp converted to pixels.
         */
        int mHeight = 50;
        
        // Values shown by the wheel
        String[] mData = null;
        
        /**
         * Keeps the given array itself rather than a copy, so later changes to it show up in the
         * wheel.
         */
        public NumberAdapter( String[] data, String status)
        {
            this.mHeight = DensityUtils.dipToPx(50);
            mData = data;
            mStatus = status;
        }
        
        @Override
        public int getCount()
        {
            // A null array yields an empty wheel instead of an exception.
            return mData != null ? mData.length : 0;
        }
        
        @Override
        public long getItemId( int position)
        {
            // Positions serve as ids, which matches how selected positions are read back as times.
            return position;
        }
        
        @Override
        public View getItem( int pos)
        {
            // Calls getView with no convertView, so every call builds a new row rather than
            // reusing one.
            return getView(pos, null, null);
        }
        
        /**
         * A new row is built only when convertView is null; otherwise the passed view keeps its
         * styling and only its text is replaced.
         */
        @Override
        public View getView( final int pos, final View convertView, final ViewGroup parent)
        {
            
            WheelTextView ret = null;
            View nc = convertView;
            if (null == nc)
            {
                ret = new WheelTextView(NotificationTimeBlockAct.this);
                // Width fills the wheel and height is the dp-derived mHeight, so all rows are
                // equal in height.
                ret.setLayoutParams(new TosGallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        mHeight));
                // New rows start at the unselected size of 18; the selection listener raises the
                // chosen one to 26.
                ret.setTextSize((float) 18.0);
                ret.setTextColor(Color
                        .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
                ret.setGravity(Gravity.CENTER);
                nc = ret;
            }
            
            // Emphasises position 0 at 26 only when mStatus matches the decrypted value given to
            // BeanHelper.equalsString.
            if (BeanHelper.equalsString("", "",
                    StringDecryptor.decrypt("", ""), mStatus) && pos == 0)
            {
                ret.setTextSize((float) 26.0);
                ret.setTextColor(Color
                        .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
            }
            // The same test and styling as the block above.
            if (BeanHelper.equalsString("", "",
                    StringDecryptor.decrypt("", ""), mStatus) && pos == 0)
            {
                ret.setTextSize((float) 26.0);
                ret.setTextColor(Color
                        .parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
            }
            (ret == null ? (WheelTextView) nc : ret).setText(mData[pos]);
            // Returns the same object that was passed in as convertView or newly built.
            return nc;
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The base activity must run first, before the layout and views below are touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notification_timeblock);
        // The preferences id is a fixed prefix followed by the current user's id, so each account
        // gets its own id passed to MmkvPreferences.withId.
        StringBuilder prefsId = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), prefsId);
        MmkvPreferences.withId(prefsId.append(AccountManager2.instance.getUserId()).toString());
        
        CrashPrefs.getInstance(this)
                .getNFlag();
        CrashPrefs.getInstance(this)
                .getFlag();
        
        // getInt takes 22, 0, 8 and 0 first and the key second, the same order putInt uses for
        // value and key; each result is later used as a wheel position.
        startHour =
                CrashPrefs.getInstance(this).getInt(
                        22, CrashPrefs.KEY_START_HOUR);
        startMinute =
                CrashPrefs.getInstance(this).getInt(
                        0, CrashPrefs.KEY_START_MINUTE);
        endHour =
                CrashPrefs.getInstance(this).getInt(
                        8, CrashPrefs.KEY_END_HOUR);
        endMinute =
                CrashPrefs.getInstance(this).getInt(
                        0, CrashPrefs.KEY_END_MINUTE);
        
        // Left header area closes the screen without any other action.
        findViewById(R.id.left_area)
                .setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        finish();
                    }
                });
        
        blockSwitch = (SwitchCompat) findViewById(R.id.timeblock_switch);
        // Set before the change listener is attached, so this initial sync neither calls setNFlag
        // nor touches intervalText, which is still null at this point.
        blockSwitch.setChecked(enabled);
        blockSwitch
                .setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener()
                {
                    
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
                    {
                        // Kept in the field so later code sees the current switch state.
                        enabled = isChecked;
                        // The interval text is shown only while blocking is on.
                        intervalText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        
                        // Saved on every toggle; no confirmation step is involved.
                        CrashPrefs.getInstance(NotificationTimeBlockAct.this)
                                .setNFlag(isChecked);
                    }
                });
        
        timeLayout = findViewById(R.id.time_block_layout);
        timeLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A fresh dialog with fresh wheels is built on each tap, so no state survives
                // between openings except the four time fields.
                final Dialog dialog =
                        new Dialog(NotificationTimeBlockAct.this);
                dialog.setContentView(R.layout.number_notification_layout);
                
                startHourWheel = (WheelView_new) dialog.findViewById(R.id.start_hour_wheel);
                startMinuteWheel = (WheelView_new) dialog.findViewById(R.id.start_minute_wheel);
                endHourWheel = (WheelView_new) dialog.findViewById(R.id.end_hour_wheel);
                endMinuteWheel = (WheelView_new) dialog.findViewById(R.id.end_minute_wheel);
                
                // Adapters are recreated per dialog; configureWheels reads these fields, so they
                // must be assigned before the two calls below.
                startAdapter = new NumberAdapter(hourValues, null);
                endAdapter = new NumberAdapter(minuteValues, null);
                
                // Each call takes an hour wheel first and a minute wheel second, which is how the
                // hour adapter reaches both hour wheels.
                configureWheels(startHourWheel, startMinuteWheel, startHour, startMinute);
                configureWheels(endHourWheel, endMinuteWheel, endHour, endMinute);
                
                // Anchors the dialog at the bottom of the screen.
                dialog.getWindow()
                        .setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialog.getWindow()
                        .getAttributes();
                // Stretches the dialog window to the full screen width in pixels.
                lp.width = getResources().getDisplayMetrics().widthPixels;
                dialog.getWindow()
                        .setAttributes(lp);
                // Runs however the dialog is closed, so closing it always saves the wheel
                // positions as the new times.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        // Positions become times directly: a start hour wheel at position 7 and
                        // minute wheel at 30 give startHour 7, startMinute 30.
                        startHour = startHourWheel.getSelectedItemPosition();
                        startMinute = startMinuteWheel.getSelectedItemPosition();
                        endHour = endHourWheel.getSelectedItemPosition();
                        endMinute = endMinuteWheel.getSelectedItemPosition();
                        // Builds the text as start time, then the fixed separator from
                        // KeyedValueHelpers.appendTo, then end time, exactly as onCreate does.
                        StringBuilder interval = new StringBuilder();
                        interval.append(NotificationManagerAct.formatTime(startHour, startMinute));
                        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), interval);
                        intervalText.setAppText(interval
                                .append(NotificationManagerAct.formatTime(endHour, endMinute))
                                .toString());
                        
                        // All four values are written on every dismiss, even if no wheel moved.
                        CrashPrefs.getInstance(NotificationTimeBlockAct.this)
                                .putInt(
                                        startHour, CrashPrefs.KEY_START_HOUR);
                        CrashPrefs.getInstance(NotificationTimeBlockAct.this)
                                .putInt(
                                        startMinute, CrashPrefs.KEY_START_MINUTE);
                        CrashPrefs.getInstance(NotificationTimeBlockAct.this)
                                .putInt(
                                        endHour, CrashPrefs.KEY_END_HOUR);
                        CrashPrefs.getInstance(NotificationTimeBlockAct.this)
                                .putInt(
                                        endMinute, CrashPrefs.KEY_END_MINUTE);
                    }
                });
                // Wheels were configured before show, so the stored times are selected when the
                // dialog first appears.
                dialog.show();
            }
            
        });
        
        // Assigned only here, after both click handlers are registered, so any code that reads it
        // must not run before this line.
        intervalText = (LMTextView) findViewById(R.id.time_interval);
        // Same start, separator, end layout that the dismiss listener rebuilds.
        StringBuilder interval = new StringBuilder();
        interval.append(NotificationManagerAct.formatTime(startHour, startMinute));
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), interval);
        intervalText.setAppText(interval
                .append(NotificationManagerAct.formatTime(endHour, endMinute))
                .toString());
        // Visibility follows enabled here, and from then on the switch listener keeps it in sync.
        intervalText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
    
}
