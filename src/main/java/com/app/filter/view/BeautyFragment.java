/*
 * Shows four seek bars that edit one shared BeautyParams object and pass each change to a
 * registered callback. onCreateView inflates the layout and wires one listener to all four bars.
 * It then seeds their progress from the params, creating defaults when none were supplied. After
 * that it logs a debug line and offsets four marker views by start margins computed from the four
 * int value fields. The listener maps each bar to one level setter and then calls
 * BeautyFraInterface.onBeautyChange. When a drag ends, the listener posts a DailyTaskEvent on the
 * default EventBus and records the touch with the analytics helper.
 */
package com.app.filter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.dailytask.DailyTaskEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import de.greenrobot.event.EventBus;

import java.util.Objects;

public class BeautyFragment extends BaseFra
{

    /**
     * Used as the log tag for the debug line built in onCreateView.
     */
    public static final String BEAUTY_CACHE_KEY = StringDecoder
            .decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
    /**
     * Set in onCreate by casting the host activity, so a host that is not a BaseActivity throws
     * ClassCastException there.
     */
    public BaseActivity activity2;

    /**
     * Optional; when it is null, seek bar changes still update beautyParams, but nothing is
     * notified.
     */
    public BeautyFraInterface listener = null;
    public SeekBar buffingSeekBar = null, eyeSeekBar = null, faceSeekBar = null, whiteSeekBar = null;
    /**
     * These feed only the marker offsets and the debug line in onCreateView; the seek bar listener
     * below never writes them.
     */
    public int buffingValue, eyeValue, faceValue, whiteValue;
    public View buffingDefView = null, eyeDefView = null, faceDefView = null, whiteDefView = null;
    /**
     * May be assigned before the view is created to preset the bars; the listener mutates this
     * same object in place and hands it to the callback.
     */
    public BeautyParams beautyParams;

    public BeautyFragment()
    {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity2 = (BaseActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R$layout.beauty_dialog_fragment, container, false);
        buffingSeekBar = (SeekBar) rootView.findViewById(R$id.seebar_beauty_buffing);
        eyeSeekBar = (SeekBar) rootView.findViewById(R$id.seebar_beauty_eye);
        faceSeekBar = (SeekBar) rootView.findViewById(R$id.seebar_beauty_face);
        whiteSeekBar = (SeekBar) rootView.findViewById(R$id.seebar_beauty_white);

        buffingDefView = rootView.findViewById(R$id.buffing_def_view);
        eyeDefView = rootView.findViewById(R$id.eye_def_view);
        faceDefView = rootView.findViewById(R$id.face_def_view);
        whiteDefView = rootView.findViewById(R$id.white_def_view);

        // One shared listener serves all four bars and tells them apart by reference comparison.
        buffingSeekBar.setOnSeekBarChangeListener(seekBarListener);
        eyeSeekBar.setOnSeekBarChangeListener(seekBarListener);
        faceSeekBar.setOnSeekBarChangeListener(seekBarListener);
        whiteSeekBar.setOnSeekBarChangeListener(seekBarListener);

        //用于第一次进来时的默认值
        if (beautyParams == null)
        {
            beautyParams = new BeautyParams();
        }
        // This must come after the null check, because setProgress can fire onProgressChanged,
        // which writes into beautyParams and may notify the callback.
        buffingSeekBar.setProgress(beautyParams.level4);
        eyeSeekBar.setProgress(beautyParams.level2);
        faceSeekBar.setProgress(beautyParams.level1);
        whiteSeekBar.setProgress(beautyParams.level3);
        // Maps a 0..100 value to a marker offset of 31..145 as 31 + v/100*114, so 50 gives 31 + 57
        // = 88. The float division keeps fractions, so 33 gives 68.62.
        float fbuffingValue =
                31.0f + buffingValue / 100.0f * 114;
        float fwhiteValue = 31.0f + whiteValue / 100.0f * 114;
        float feyeValue = 31.0f + eyeValue / 100.0f * 114;
        float ffaceValue = 31.0f + faceValue / 100.0f * 114;

        // Builds one debug line that interleaves each computed offset with its raw value, in the
        // order buffing, white, eye, face.
        StringBuilder str = new StringBuilder("");
        str.append(StringDecoder
                .decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .append(fbuffingValue);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), str);
        str.append(buffingValue).append(StringDecoder
                .decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(fwhiteValue);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), str);
        str.append(whiteValue);
        str.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(feyeValue);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), str);
        str.append(eyeValue);
        str.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))
                .append(ffaceValue);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), str);
        str.append(faceValue);
        String debugInf = str.toString();
        com.ralviria.recordlib.service.util.RecordLog.logTagged(BEAUTY_CACHE_KEY, debugInf);
        // Each cast requires the marker's parent to be a FrameLayout, otherwise it throws
        // ClassCastException. The offset goes through DisplayUtils.dipToPxRounded and is applied
        // as a start margin, so it mirrors in right-to-left layouts.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) buffingDefView.getLayoutParams();
        layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(fbuffingValue));
        buffingDefView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) whiteDefView.getLayoutParams();
        layoutParams4.setMarginStart(DisplayUtils.dipToPxRounded(fwhiteValue));
        whiteDefView.setLayoutParams(layoutParams4);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) faceDefView.getLayoutParams();
        layoutParams2.setMarginStart(DisplayUtils.dipToPxRounded(ffaceValue));
        faceDefView.setLayoutParams(layoutParams2);
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) eyeDefView.getLayoutParams();
        layoutParams3.setMarginStart(DisplayUtils.dipToPxRounded(feyeValue));
        eyeDefView.setLayoutParams(layoutParams3);
        return rootView;
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onCreateView
     * attaches it.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            //根据不同的seekBar设置参数
            if (seekBar == buffingSeekBar)
            {
                // The buffing bar writes level4, eye writes level2, face writes level1 and white
                // writes level3, the same mapping used to seed the bars in onCreateView.
                beautyParams.setLevel4(progress);
                StringDecoder.decode(KeyedValueHelpers.joinDecrypted("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
            }
            if (seekBar == eyeSeekBar)
            {
                beautyParams.setLevel2(progress);
                StringDecoder.decode(KeyedValueHelpers.joinDecrypted("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
            }
            if (seekBar == faceSeekBar)
            {
                beautyParams.setLevel1(progress);
                StringDecoder.decode(KeyedValueHelpers.joinDecrypted("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
            }
            if (seekBar == whiteSeekBar)
            {
                beautyParams.setLevel3(progress);
                StringDecoder.decode(KeyedValueHelpers.joinDecrypted("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
            }
            // Runs on every progress change, including programmatic ones where fromUser is false,
            // such as the seeding in onCreateView.
            if (listener != null) listener.onBeautyChange(beautyParams);
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
        }

        // Fires once per finished drag, so the event and the analytics record are sent once per
        // gesture, not once per progress step.
        @Override
        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            StringDecoder.decode(KeyedValueHelpers.joinDecrypted("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(beautyParams);
            // Posted to the default EventBus for any registered subscriber.
            EventBus.getDefault().post(new DailyTaskEvent(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    StringDecoder
                            .decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))));
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }

    };

    /**
     * Implemented by the host to receive the params after each bar change; the object passed is
     * the fragment's own field, not a copy.
     */
    public interface BeautyFraInterface
    {
        public void onBeautyChange(BeautyParams beautyParams);
    }
}
