/*
 * Runs the voice-change panel of the video editor: a horizontal list of preset voices from the
 * editor's VoicePresenter and a semitone seek bar, both writing the chosen shift into the
 * SoundEffectManager's pan. Lifecycle order matters: onCreate takes the edit session, onCreateView
 * reads its pan into the bar, and onViewCreated fetches the presenter, builds the adapter and
 * records the starting pan. Each change goes through onChangeVoiceStart, which shows loading, asks
 * the presenter to apply the voice and updates bar and session; onChangeVoiceSuc hides loading
 * again. onConfirmEdit writes the recorded starting pan back.
 */
package com.app.live.activity.fragment;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.VoicePresenter;
import com.app.shortvideo.presenter.VoicePresenter$OnChangeVoiceListener;
import com.app.shortvideo.presenter.bo.VoiceBO;
import com.app.shortvideo.view.adapter.VoiceAdapter;
import com.app.shortvideo.view.ui.ChangeVoiceSeekBar;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.AppGlobals;

import java.util.Iterator;

public class VoiceChangeFra extends EditBaseFra implements View.OnClickListener, VoicePresenter$OnChangeVoiceListener {
    public View rootView;
    public FrameLayout topLayout;
    public RecyclerView voiceList;
    /**
     * Taken from getEditSession in onCreate; its pan holds the current semitone shift.
     */
    public SoundEffectManager editSession;
    /**
     * The pan as it stood when the view was created, written back by onConfirmEdit.
     */
    public float savedPan;
    public ChangeVoiceSeekBar voiceSeekBar;
    public VoiceAdapter voiceAdapter;
    public VoicePresenter voicePresenter;

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Taps on the board are swallowed; tapping outside it closes the panel
        if (id != R$id.layout_board && id == R$id.layout_top) {
            onFinish2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.editSession = getEditSession();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R$layout.fragment_voice_change, viewGroup, false);
        ((LinearLayout) this.rootView.findViewById(R$id.layout_board)).setOnClickListener(this);
        this.topLayout = (FrameLayout) this.rootView.findViewById(R$id.layout_top);
        this.topLayout.setOnClickListener(this);
        this.voiceSeekBar = (ChangeVoiceSeekBar) this.rootView.findViewById(R$id.bar_change_voice);
        // Needs onCreate to have run, since editSession supplies the bar's starting position.
        this.voiceSeekBar.setSemiTones(this.editSession.pan);
        this.voiceSeekBar.setOnVoiceSeekBarListener(new ChangeVoiceSeekBar.OnVoiceSeekBarListener() {
            @Override
            public void onSeekBarChanged(SeekBar seekBar) {
                // The bar's value goes through the same path as a preset choice, so loading,
                // processing and the session's pan stay in step.
                VoiceChangeFra.this.onChangeVoiceStart(VoiceChangeFra.this.voiceSeekBar.getSemiTones());
                // Dragging the bar leaves no preset voice selected
                VoiceAdapter adapter = VoiceChangeFra.this.voiceAdapter;
                VoiceBO selected = adapter.selectedVoice;
                if (selected != null) {
                    selected.isSelected = false;
                    adapter.selectedVoice = null;
                    // notifyDataSetChanged redraws the whole list so the cleared highlight
                    // disappears.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        this.voiceList = (RecyclerView) this.rootView.findViewById(R$id.list_change_voice);
        LinearLayoutManager llm = new LinearLayoutManager(this.activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.voiceList.setLayoutManager(llm);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VoicePresenter voicePresenter = null;
        // The presenter is read from the host only when it is a VideoEditActivity; initView uses
        // its voices list right after.
        if (this.activity != null && (this.activity instanceof VideoEditActivity)) {
            voicePresenter = ((VideoEditActivity) this.activity).voicePresenter;
        }
        this.voicePresenter = voicePresenter;
        initView(this.editSession);
        // Recorded after initView, so it is the pan the panel opened with, before any change made
        // here.
        this.savedPan = this.editSession.pan;
        // Stream 3 is AudioManager.STREAM_MUSIC; when its volume is zero a hint to raise the
        // volume is shown, since previews would be silent.
        if (isActivityAlive() && ((AudioManager) this.activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).getStreamVolume(3) == 0) {
            ToastUtils.showToastResId(this.activity, R$string.increase_volume, 0);
        }
    }

    @Override
    public final void onConfirmEdit() {
        // Puts back the pan captured in onViewCreated, replacing the shift set through
        // onChangeVoiceStart.
        this.editSession.pan = this.savedPan;
    }

    private void initView(SoundEffectManager editSession) {
        this.voiceAdapter = new VoiceAdapter();
        this.voiceAdapter.context = this.activity;
        this.voiceAdapter.items = this.voicePresenter.voices;
        this.voiceAdapter.listener = this;
        VoiceAdapter voiceAdapter = this.voiceAdapter;
        // Fit all voices across the screen with 10dp gaps between and around them
        int dipToPxRounded = (DisplayUtils.getScreenWidth() - DisplayUtils.dipToPxRounded(10.0f) * (this.voicePresenter.voices.size() + 1)) / this.voicePresenter.voices.size();
        voiceAdapter.itemWidth = dipToPxRounded;
        voiceAdapter.itemHeight = (dipToPxRounded * 5) / 4;
        // With no shift applied, every preset whose semiTones is 0 is marked selected.
        if (editSession.pan == 0.0f) {
            Iterator it = this.voicePresenter.voices.iterator();
            while (it.hasNext()) {
                VoiceBO voiceBO = (VoiceBO) it.next();
                if (voiceBO.semiTones == 0.0f) {
                    voiceBO.isSelected = true;
                }
            }
        }
        this.voiceList.setAdapter(this.voiceAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onChangeVoiceStart(float semiTones) {
        // Loading is posted to mainHandler rather than shown directly, so it runs on that
        // handler's looper whatever thread calls this method.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                VoiceChangeFra.this.showLoading();
            }
        });
        // This fragment is passed as the OnChangeVoiceListener, whose onChangeVoiceSuc hides the
        // loading shown above.
        this.voicePresenter.changeVoice(this.mainHandler, semiTones, this);
        this.voiceSeekBar.setSemiTones(semiTones);
        // The bar and the session's pan are set to the requested shift; onConfirmEdit later
        // overwrites this pan with savedPan.
        this.editSession.pan = semiTones;
    }

    @Override
    public final void onChangeVoiceSuc() {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Posted through mainHandler in the same way as showLoading, so loading is hidden
                // on the handler's looper.
                VoiceChangeFra.this.hideLoading();
            }
        });
    }
}
