/*
 * Hosts the video-edit panel where one playback effect is picked for the clip: normal (type 1),
 * the type 2 mode chosen by the reverse button, slow motion (type 8) or repeat (type 16). Button
 * taps set effectType, tell the Mp4InputProcessor to play a range or the whole track, and call
 * updateModeUi to swap the hint text, check marks and the draggable thumb bar. Two seek bars share
 * state: dragging the thumb bar picks where a motion or repeat range starts, while the
 * sound-effect seek bar scrubs playback and is moved by onProgress during play. The effect read at
 * view creation is kept so onConfirmEdit can replay it, and onFinish2 hands the processor state to
 * the SoundEffectManager.
 */
package com.app.live.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.view.MoreThumbSeekBar;
import com.app.shortvideo.view.ui.SoundEffectBar;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.obleno.recordlib.service.model.base.OverlayParams;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;
import com.obleno.recordlib.service.model.processor.RecordPauseController;
import com.obleno.recordlib.service.util.MediaFileInfo;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Effect codes are plain ints compared throughout: 1 normal, 2 reverse-button mode, 8 motion, 16
 * repeat; any other value leaves updateModeUi doing nothing.
 */
public class SpecialEffectsFra extends EditBaseFra implements OnClickListener {
    public static final int                   DEFAULT_INDEX   = 0;

    /**
     * Snapshot of the processor's effect type taken in onCreateView; together with rangeStart and
     * rangeEnd it is what onConfirmEdit plays back, independent of later button taps.
     */
    public                  int               originalType    = 0;
    public                  MoreThumbSeekBar  thumbSeekBar;
    public                  View              thumb;
    public                  LMTextView        hintText;
    public                  SoundEffectBar    soundEffectBar;
    public                  ViewGroup         layoutBottom;
    public                  View              rootView25;
    public                  BaseImageView     playImage;

    public LMCommonImageView btReverse;
    public LMCommonImageView btNormal;
    public LMCommonImageView btMotion;
    public LMCommonImageView btRepeat;

    public LowMemImageView checkReverse;
    public LowMemImageView checkNormal;
    public LowMemImageView checkMotion;
    public LowMemImageView checkRepeat;
    public                  AlphaAnimation    animation;
    /**
     * Sound-bar progress at the last handled change; onProgressChanged ignores moves of 30 or
     * fewer steps from this value.
     */
    public                  int               lastProgress;
    /**
     * True while a finger is on the sound-effect seek bar; blocks onProgress from moving the bar
     * and allows scrub seeks.
     */
    public                  boolean           tracking;
    public                  long              durationMs;
    /**
     * Fraction from 0 to 1 reported by the thumb bar; onProgressAfter multiplies it by durationMs
     * to get the range start.
     */
    public                  float             progress;
    // motion
    public final            long              minMotionDistanceMs = 1000L;
    // repeat
    public final            long              repeatDistanceMs    = 500L;
    /**
     * Current effect code; changed only by the four effect buttons and written back into the
     * processor state when scrubbing stops.
     */
    public                  int               effectType;
    /**
     * Boxed Long values read from the processor state in onCreateView; they stay 0 if no processor
     * exists then.
     */
    public                  Long              rangeStart      = 0L;
    public                  Long              rangeEnd        = 0L;
    /**
     * Default motion and repeat ranges, filled in onCreateView once the duration is known and used
     * when the motion or repeat button is first tapped.
     */
    public                  long              motionT1        = 0;
    public                  long              motionT2        = 0;
    public                  long              repeatT2        = 0;
    public                  long              repeatT1        = 0;
    public                  View              effectReBg;
    /**
     * Set by any effect button change or thumb drag; onEditStart uses it to decide whether to ask
     * before leaving.
     */
    public                  boolean           effectChanged;
    public SoundEffectManager effectHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The edit session is taken at create time so onCreateView can list existing effects from
        // it; onCreateView depends on this having run.
        editing = true;
        effectHelper = getEditSession();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every click target below, including the root and bottom board, routes to onClick, so
        // taps on empty panel areas are consumed there.
        rootView25 = inflater.inflate(R.layout.fra_effects_edit, null);
        rootView25.setOnClickListener(this);
        layoutBottom = (ViewGroup) rootView25.findViewById(R.id.layout_board);
        layoutBottom.setOnClickListener(this);
        BaseImageView backBtn = (BaseImageView) rootView25.findViewById(R.id.img_back);
        backBtn.setOnClickListener(this);
        BaseImageView finishBtn = (BaseImageView) rootView25.findViewById(R.id.img_finish);
        finishBtn.setOnClickListener(this);

        btReverse = (LMCommonImageView) rootView25.findViewById(R.id.bt_reverse);
        btNormal  = (LMCommonImageView) rootView25.findViewById(R.id.bt_normal);
        btMotion  = (LMCommonImageView) rootView25.findViewById(R.id.bt_motion);
        btRepeat  = (LMCommonImageView) rootView25.findViewById(R.id.bt_repeat);
        btReverse.setOnClickListener(this);
        btNormal.setOnClickListener(this);
        btMotion.setOnClickListener(this);
        btRepeat.setOnClickListener(this);
        hintText = (LMTextView) rootView25.findViewById(R.id.effect_hint);

        checkReverse = (LowMemImageView) rootView25.findViewById(R.id.check_reverse);
        checkNormal = (LowMemImageView) rootView25.findViewById(R.id.check_normal);
        checkMotion = (LowMemImageView) rootView25.findViewById(R.id.check_motion);
        checkRepeat = (LowMemImageView) rootView25.findViewById(R.id.check_repeat);
        // effect
        thumbSeekBar = (MoreThumbSeekBar) rootView25.findViewById(R.id.bar_button_effect);

        int resRepeat = R.drawable.live_specialeffects_repeat_img;
        // The thumb bar is cleared so the single view added below is child 0, which updateModeUi
        // later re-skins with the motion or repeat drawable.
        thumbSeekBar.removeAllViews();
        View view = new View(thumbSeekBar.context);
        view.setBackgroundResource(resRepeat);
        // Measuring with UNSPECIFIED specs yields the background drawable's own width, so the
        // thumb is as wide as its image and 50dp tall.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int   width      = view.getMeasuredWidth();
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(width, DisplayUtils.dipToPxRounded(50));
        thumbSeekBar.addView(view,linearParams);
        thumbSeekBar.thumbFlags.put(view, 1);

        playImage = (BaseImageView) rootView25.findViewById(R.id.img_play);
        effectReBg = rootView25.findViewById(R.id.effect_re_bg);
        soundEffectBar = (SoundEffectBar) rootView25.findViewById(R.id.bar_sound_effect);

        // Existing effects are drawn as segments on the sound-effect bar before any mode is shown.
        ArrayList<OverlayParams> params = effectHelper.getEffects();
        for (OverlayParams item : params) {
            soundEffectBar.addSegmentView(item, false);
        }
        soundEffectBar.setSeekBarType(1);
        // The overlay background copies the sound bar's size and gets 13dp side margins, set both
        // as left/right and start/end so it lines up in either layout direction.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(soundEffectBar.getLayoutParams());
        lp.setMargins(DisplayUtils.dipToPxRounded(13),0,DisplayUtils.dipToPxRounded(13),0);
        lp.setMarginStart(DisplayUtils.dipToPxRounded(13));
        lp.setMarginEnd(DisplayUtils.dipToPxRounded(13));
        effectReBg.setLayoutParams(lp);

        Mp4InputProcessor processor = getVideoProcessor();
        if (processor != null) {
            RecordPauseController state = processor.state;
            effectType = state.state ;
            originalType = effectType ;
            // For type 2 the saved range comes from deadline and limit, otherwise from bound and
            // cap; the second line tests originalType, which equals effectType at this point.
            rangeStart = 2 == effectType ? state.deadline : state.bound;
            rangeEnd = 2 == originalType ? state.limit : state.cap;

            // Runs before durationMs is read below, so when the thumb is placed for type 8 or 16
            // here, durationMs is still its default.
            updateModeUi(effectType);
            MediaFileInfo fileInfo = processor.trackInfo;
            if (null != fileInfo) {
                durationMs = fileInfo.durationMs;
                soundEffectBar.setDurationMs(durationMs);
                // effects start in the middle of the video by default
                motionT1 = durationMs / 2;
                repeatT1 = durationMs / 2;
                repeatT2 = repeatT1 + repeatDistanceMs;
                motionT2 = motionT1 + minMotionDistanceMs;
            }
        }

        thumbSeekBar.setOnSeekBarChangeListener(new MoreThumbSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressBefore(MoreThumbSeekBar seekBar, View thumb, int location) {
                // Starting a thumb drag pauses playback, shows the play icon and locks the sound
                // bar so the two bars are not dragged at once.
                Mp4InputProcessor processor = getVideoProcessor();
                if (null != processor) {
                    processor.pause();
                    setPlayVisible(true);
                    soundEffectBar.getSeekBar().setEnabled(false);
                }
            }

            @Override
            public void onProgressAfter(MoreThumbSeekBar seekBar, View thumb, int location) {
                Mp4InputProcessor processor = getVideoProcessor();
                if (null != processor && processor.trackInfo != null) {
                    float percent = progress;
                    // Range start in ms from the drag fraction; types other than 8 and 16 only
                    // re-enable the sound bar and hide the play icon.
                    long start = (long) (durationMs  * percent);
                    long end ;
                    if (8 == effectType) {
                        // keep the effect range inside the video
                        start = start > durationMs - minMotionDistanceMs ? durationMs - minMotionDistanceMs :start ;
                        StringDecoder.log(KeyedValueHelpers.concat("", "",
                                KeyedValueHelpers.concat("", "",
                                StringDecryptor.decrypt("", ""), "",
                                ""), "", ""),
                                StringDecryptor.decrypt("", ""));
                        long duration = durationMs;
                        StringDecoder.log(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        float currentProgress = progress;
                        end = start + minMotionDistanceMs;
                        processor.prepareRange(start, end,effectType, 2);
                    } else if (16 == effectType) {
                        // Example: 10000 ms clip at progress 0.95 gives start 9500, which equals
                        // the 9500 limit, so the range is 9500 to 10000.
                        start = start > durationMs - repeatDistanceMs ? durationMs - repeatDistanceMs :start ;
                        end = start + repeatDistanceMs;
                        processor.prepareRange(start, end, effectType,2);
                    }
                    soundEffectBar.getSeekBar().setEnabled(true);
                    setPlayVisible(false);
                }
            }

            @Override
            public void onProgressChanged(MoreThumbSeekBar seekBar, View thumb, int location, float progress) {
                // Only records the fraction and marks the edit as changed; the range is applied
                // once the drag ends in onProgressAfter.
                SpecialEffectsFra.this.progress = progress;
                effectChanged = true;
                soundEffectBar.getSeekBar().setEnabled(false);
            }
        });
        soundEffectBar.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // In type 2 mode the sound bar is disabled by updateModeUi and all three handlers
                // return early.
                if (2 == effectType) {
                    return;
                }
                StringDecoder.log(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                // Changes of 30 steps or less are skipped. Example: lastProgress 100 and i 131
                // passes, i 125 does not; lastProgress only moves when a change passes.
                if (Math.abs(lastProgress - i) > 30) {
                    ProgressBar progressBar = soundEffectBar.getSeekBar();
                    float progress = (float) progressBar.getProgress() / progressBar.getMax();
                    Mp4InputProcessor processor = getVideoProcessor();
                    // Seek position is the bar fraction times the track duration, or 0 without
                    // track info; it is only used while the user is dragging.
                    long seekPositionMs = processor == null || processor.trackInfo == null ? 0 : (long) (processor.trackInfo.durationMs * progress);
                    if (tracking && getVideoProcessor() != null) {
                        StringDecoder.log(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        getVideoProcessor().playFromPosition(seekPositionMs);
                    }
                    lastProgress = i;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (2 == effectType) {
                    return;
                }
                // Disables the thumb bar during a scrub, the mirror of the lock set in
                // onProgressBefore.
                thumbSeekBar.setAble(false);
                tracking = true;
                Mp4InputProcessor processor = getVideoProcessor();
                if (null != processor && processor.canAcceptData()) {
                    processor.pause();
                    setPlayVisible(true);
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (2 == effectType) {
                    // Early return still reports the touch to the analytics helper, as the normal
                    // path does at the end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    return;
                }
                thumbSeekBar.setAble(true);
                tracking = false;
                Mp4InputProcessor processor = getVideoProcessor();
                if (processor != null) {
                    RecordPauseController state = processor.state;
                    if (state != null) {
                        // Writes the current effect code back into the processor state, then
                        // pauses so playback waits for the play control.
                        state.state = effectType ;
                    }
                    processor.pause();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        return rootView25;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated( View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        soundEffectBar.setScreenShotList(effectHelper.pendingEffects);

        Mp4InputProcessor processor = getVideoProcessor();
        if (null != processor) {
            // Playback restarts from 0 with Integer.MAX_VALUE as the end, and the sound bar is
            // reset to match.
            processor.seekAndPlay(0, Integer.MAX_VALUE, true);
            soundEffectBar.getSeekBar().setProgress(0);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (null != getVideoProcessor()) {
            // Leaving the panel calls resumeAll(true) on the processor and hides the play icon.
            getVideoProcessor().resumeAll(true);
        }
        setPlayVisible(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Mp4InputProcessor processor = getVideoProcessor();
        // Pauses only when canAcceptData reports true, and shows the play icon so the paused state
        // is visible.
        if (processor != null && processor.canAcceptData()) {
            processor.pause();
            setPlayVisible(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getVideoProcessor() != null) {
            getVideoProcessor().pause();
        }
        // The play icon is shown even with no processor present.
        setPlayVisible(true);
    }

    @Override
    public final void onProgress(long cT, long dT) {
        Mp4InputProcessor processor = getVideoProcessor();
        // Skipped while the user is scrubbing so the bar is not pulled from under the finger; dT
        // is used as a divisor and is expected above zero.
        if (null != processor && null != soundEffectBar && !tracking && processor.canAcceptData()) {
            ProgressBar seekBar = soundEffectBar.getSeekBar();
            // Maps playback time to bar steps. Example: cT 3000, dT 10000, max 1000 gives 300;
            // when the state flag is set the bar shows 1000 - 300 = 700 instead.
            long progress = cT * seekBar.getMax() / dT;
            boolean isReverse = processor.state.isFlagSet();
            if (isReverse) {
                seekBar.setProgress(soundEffectBar.getSeekBar().getMax() - (int) progress);
            } else {
                seekBar.setProgress((int) progress);
            }
        }
    }

    /**
     * needPlay true means playback is paused: the play icon is shown, and the edit activity gets
     * wasPaused and pauseState 2 so it shares the same view of the player.
     */
    public final void setPlayVisible(boolean needPlay) {
        Activity activity2 = this.activity;
        if (activity2 != null && activity2 instanceof VideoEditActivity) {
            ((VideoEditActivity) activity2).wasPaused = needPlay;
            ((VideoEditActivity) activity2).pauseState = 2;
        }
        if (needPlay) {
            playImage.setVisibility(View.VISIBLE);
        } else {
            playImage.setVisibility(View.GONE);
        }
    }

    /**
     * Updates hint text, sound-bar enablement, the overlay, the thumb bar and which one check mark
     * is visible for the given effect code.
     */
    public final void updateModeUi(int mode) {
        switch (mode) {
            case 2: {
                // toast
                hintText.setAppText(R.string.short_video_effects_normal_toast);

                // Type 2 disables scrubbing and shows the overlay instead of the thumb bar; the
                // sound-bar listeners also ignore input in this mode.
                soundEffectBar.getSeekBar().setEnabled(false);

                effectReBg.setVisibility(View.VISIBLE);
                thumbSeekBar.setVisibility(View.GONE);

                // bottom bar
                checkMotion.setVisibility(View.GONE);
                checkNormal.setVisibility(View.GONE);
                checkRepeat.setVisibility(View.GONE);
                checkReverse.setVisibility(View.VISIBLE);
            }
            break;
            case 8: {
                hintText.setAppText(R.string.short_video_effects_motion_toast);
                soundEffectBar.getSeekBar().setEnabled(true);
                effectReBg.setVisibility(View.GONE);

                int slowmotionRes = R.drawable.live_specialeffects_slowmotion_img;
                // Reuses child 0 added in onCreateView and only swaps its drawable, so the thumb
                // view is never recreated.
                thumbSeekBar.getChildAt(0).setBackgroundResource(slowmotionRes);
                thumbSeekBar.setVisibility(View.VISIBLE);

                // bottom bar
                checkMotion.setVisibility(View.VISIBLE);
                checkNormal.setVisibility(View.GONE);
                checkRepeat.setVisibility(View.GONE);
                checkReverse.setVisibility(View.GONE);

                if (getVideoProcessor() != null && getVideoProcessor().state != null) {
                    // place the thumb at the effect start
                    thumb = thumbSeekBar.getThumb();
                    // Thumb x is the bar width (screen width minus 20dp) scaled by state.bound
                    // over durationMs. Example: 1020 px width, bound 5000, duration 10000 gives x
                    // 510; the float cast avoids integer division.
                    float x = (float) (DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(20)) / durationMs * getVideoProcessor().state.bound;
                    thumb.setX(x);
                }
            }
            break;
            case 16: {
                //toast
                hintText.setAppText(R.string.short_video_effects_repeat_toast);
                soundEffectBar.getSeekBar().setEnabled(true);
                effectReBg.setVisibility(View.GONE);

                int repeatRes = R.drawable.live_specialeffects_repeat_img;
                thumbSeekBar.getChildAt(0).setBackgroundResource(repeatRes);
                thumbSeekBar.setVisibility(View.VISIBLE);

                // bottom bar
                checkMotion.setVisibility(View.GONE);
                checkNormal.setVisibility(View.GONE);
                checkRepeat.setVisibility(View.VISIBLE);
                checkReverse.setVisibility(View.GONE);

                if (getVideoProcessor() != null && getVideoProcessor().state != null) {
                    // place the thumb at the effect start
                    thumb = thumbSeekBar.getThumb();
                    float x = (float) (DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(20)) / durationMs * getVideoProcessor().state.bound;
                    thumb.setX(x);
                }
            }
            break;
            default:
                break;
            // Normal mode hides both the thumb bar and the overlay and leaves the sound bar free
            // to scrub.
            case 1: {
                // toast
                hintText.setAppText(R.string.short_video_effects_normal_toast);
                soundEffectBar.getSeekBar().setEnabled(true);

                effectReBg.setVisibility(View.GONE);
                thumbSeekBar.setVisibility(View.GONE);

                // bottom bar
                checkMotion.setVisibility(View.GONE);
                checkNormal.setVisibility(View.VISIBLE);
                checkRepeat.setVisibility(View.GONE);
                checkReverse.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public final void onFinish2() {
        super.onFinish2();
        // Copies the processor's pause state into the session so the chosen effect outlives this
        // panel; skipped if any of the three is null.
        if (effectHelper!=null && getVideoProcessor() != null && getVideoProcessor().state != null) {
            effectHelper.pauseController = getVideoProcessor().state;
        }
    }

    @Override
    public final void onEditStart() {
        // With unsaved changes a confirm dialog is shown instead of finishing; without changes the
        // panel finishes at once.
        if (effectChanged) {
            showConfirmDialog(R.string.give_up_video_effect, R.string.yes, R.string.no);
        } else {
            onFinish2();
        }
    }

    @Override
    public final void onConfirmEdit() {
        if (getVideoProcessor() != null) {
            // Replays the effect saved at creation: type 2 uses startRange, 8 and 16 use
            // prepareRange with the saved range, and any other code plays the whole track.
            if (originalType == 2) {
                getVideoProcessor().startRange(rangeStart, rangeEnd);
            } else if (originalType != 16 && originalType != 8) {
                getVideoProcessor().seekAndPlay(0, Integer.MAX_VALUE, false);
                getVideoProcessor().resumeAll(false);
            } else {
                getVideoProcessor().prepareRange(rangeStart, rangeEnd,originalType, 2);
            }
        }
    }

    /**
     * Cancels any running fade first so calls do not stack. A hint call fades 1 to 0.1 in 200 ms,
     * then its end starts a non-hint fade 0.1 to 1, which ends the cycle.
     */
    public final void animateHint(boolean hint, float from, float to) {
        if (animation != null) {
            animation.cancel();
        }
        hintText.clearAnimation();
        animation = new AlphaAnimation(from, to);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (hint) {
                    animateHint(false, 0.1f, 1);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hintText.startAnimation(animation);
    }

    @Override
    public final void onClick(View v) {
        // Taps on the bottom board are swallowed so they do not reach the container toggle.
        if (v.getId() == R.id.layout_board) {
            // do nothing
        } else if (v.getId() == R.id.layout_container) {
            Activity activity2 = this.activity;
            if (activity2 != null && activity2 instanceof VideoEditActivity) {
                // togglePlay's result is passed as needPlay, so the play icon follows what the
                // activity reports after toggling.
                boolean playing = ((VideoEditActivity) activity2).togglePlay();
                setPlayVisible(playing);
            } else {
                setPlayVisible(false);
            }
        } else if (v.getId() == R.id.img_back) {
            onEditStart();
        } else if (v.getId() == R.id.img_finish) {
            onFinish2();
        } else if (v.getId() == R.id.bt_reverse) {
            // Each effect button acts only when its code differs from the current one, so repeat
            // taps neither restart playback nor mark the edit as changed.
            if (2 != effectType) {
                effectType = 2;
                effectChanged = true;
                if (getVideoProcessor() != null) {
                    // Type 2 plays the whole clip through startRange with Integer.MAX_VALUE as the
                    // end.
                    getVideoProcessor().startRange(0, Integer.MAX_VALUE);
                    setPlayVisible(false);
                }
                int type = effectType;
                animateHint(true, 1, 0.1f);
                updateModeUi(type);
            }
        } else if (v.getId() == R.id.bt_normal) {
            if (1 != effectType) {
                effectType = 1;
                effectChanged = true;
                if (getVideoProcessor() != null) {
                    getVideoProcessor().resumeAll(false);
                    getVideoProcessor().seekAndPlay(0, 2147483, false);
                    setPlayVisible(false);
                }
                int type = effectType;
                animateHint(true, 1, 0.1f);
                updateModeUi(type);
            }
        } else if (v.getId() == R.id.bt_motion) {

            if (8 != effectType) {
                effectType = 8;
                effectChanged = true;
                if (getVideoProcessor() != null) {
                    // Motion and repeat use the default ranges from onCreateView, not the last
                    // dragged position.
                    getVideoProcessor().prepareRange(motionT1, motionT2,effectType, 2);
                    setPlayVisible(false);
                }
                int type = effectType;
                animateHint(true, 1, 0.1f);
                updateModeUi(type);
            }
        } else if (v.getId() == R.id.bt_repeat) {
            if (16 != effectType) {
                effectChanged = true;
                effectType = 16;
                if (getVideoProcessor() != null) {
                    getVideoProcessor().prepareRange(repeatT1, repeatT2,effectType, 2);
                    setPlayVisible(false);
                }
                int type = effectType;
                animateHint(true, 1, 0.1f);
                updateModeUi(type);
            }
        }
        // Every click, including ignored ones, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
