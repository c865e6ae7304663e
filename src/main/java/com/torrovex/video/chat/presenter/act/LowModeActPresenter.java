/*
 * Drives the low-mode activities button and its dialog. attach inflates the button from a ViewStub
 * and routes taps through AlbumBottomPresenter kind 1 to showDialog. setActivities and actConfig
 * supply the data, and showDialog opens a LowModeActDialog only when the config, the fragment and
 * the activities are all present. It passes the dialog a string read from a nested config object.
 * release clears and nulls the shared state.
 */
package com.torrovex.video.chat.presenter.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.applovin.exoplayer2.a.n;

import java.util.HashMap;

import app.live.ui.LiveRoomCallback;

import org.json.JSONObject;

public class LowModeActPresenter implements ILowModeActPresenter {
    public LiveRoomCallback                   chatFragment;
    /**
     * Replaced as a whole by setActivities; showDialog uses it only as an emptiness check and does
     * not pass it to the dialog.
     */
    public HashMap<Integer, JSONObject> activities  = new HashMap<>();
    public JSONObject                   actConfig;
    public OnLowActClickListener        clickListener;

    public interface OnLowActClickListener {
        void onLowModeActClick(int kind, String actId, HashMap<Integer, JSONObject> hashMap);
    }

    /**
     * A ViewStub removes itself from the hierarchy once inflated, so a second call finds no stub
     * and returns false, while still updating chatFragment.
     */
    public final boolean attach(View view, LiveRoomCallback liveRoomCallback) {
        chatFragment = liveRoomCallback;
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.low_mode_act);
        if (viewStub == null) {
            return false;
        }
        View inflate = viewStub.inflate();
        if (inflate == null) {
            return false;
        }
        inflate.findViewById(R.id.iv_low_mode_act)
            .setOnClickListener(new AlbumBottomPresenter(this, 1));
        return true;
    }

    public final void release() {
        actConfig = null;
        activities.clear();
        activities = null;
        clickListener = null;
    }

    /**
     * Clears before copying, so the map reflects only the latest call; later changes to the
     * caller's map do not affect it.
     */
    public final void setActivities(HashMap<Integer, JSONObject> hashMap) {
        activities.clear();
        activities.putAll(hashMap);
    }

    public final void showDialog() {
        LowModeActDialog lowModeActDialog;
        // Any one of the three being missing makes the tap a silent no-op.
        if (actConfig == null || chatFragment == null || activities.isEmpty()) {
            return;
        }
        LowModeActDialog actPresenterRef = new LowModeActDialog();
        Bundle bundle = new Bundle();
        JSONObject optKeyedJsonObject = KeyedValueHelpers.optKeyedJsonObject("", "",
                StringDecryptor.decrypt("", ""), actConfig);
        // Without the nested config object nothing is shown; the bundle and dialog built above are
        // simply dropped.
        if (optKeyedJsonObject != null) {
            bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                KeyedValueHelpers.optKeyedString("", "",
                    StringDecryptor.decrypt("", ""), optKeyedJsonObject));
            lowModeActDialog = actPresenterRef;
            lowModeActDialog.putSavedArguments(bundle);
            // The listener is attached before showDialog so the adapter created in the dialog's
            // onRestore receives it.
            lowModeActDialog.clickListener = new n(21, this, actPresenterRef);
            lowModeActDialog.showDialog(chatFragment.getChildFragmentManager(), LowModeActDialog.TAG);
        }
    }
}
