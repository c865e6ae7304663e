/*
 * Shows the shared UnityPlayer as this fragment's view and ties the player to the fragment
 * lifecycle. onCreateView takes the player from UnityPlayerManager on first creation. A player
 * kept from an earlier view is first removed from its old parent and then returned again.
 * onDestroyView clears the field and asks the manager to remove the player. onStart resumes the
 * manager's player and onResume passes the hosting activity to the manager, while several
 * callbacks also report to FragmentTrackHelper.
 */
package com.lorbenix.lmunity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unity3d.player.UnityPlayer;

import app.unity.ObfuscatedStringDecoder;
import app.unity.UnityPlayerManager;

public class LMUnityFragment extends Fragment {

    /**
     * This is the player used as the fragment's root view. It is null before the first
     * onCreateView and again after onDestroyView.
     */
    public UnityPlayer unityPlayer;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a kept player must leave its old parent before it is
        // returned; adding it again while it is still attached would throw IllegalStateException.
        if (unityPlayer != null) {
            ViewGroup parent = (ViewGroup) unityPlayer.getParent();
            if (parent != null) parent.removeView(unityPlayer);
        } else {
            // 打开时
            unityPlayer = UnityPlayerManager.getInstance().player;
        }
        // When the kept player is not the manager's current one, it is registered with the manager
        // again through attachPlayer with the flag true.
        if (!unityPlayer.equals(UnityPlayerManager.getInstance().player)) {
            UnityPlayerManager.getInstance().attachPlayer(unityPlayer, true);
        }
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The player itself becomes the fragment's view, so the view and the field always refer to
        // the same object.
        return unityPlayer;
    }


    @Override
    public final void onDestroy() {
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // The reference is dropped so that the next onCreateView takes the player from the manager
        // again rather than reusing this one.
        unityPlayer = null;

        UnityPlayerManager.getInstance().removePlayer(false);

        super.onDestroyView();
    }

    @Override
    public final void onDetach() {

        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        super.onDetach();
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    public final void onPause() {
        UnityPlayerManager.getInstance();

        super.onPause();
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // getActivity() is the hosting activity at this point, because the fragment is attached
        // while it resumes.
        UnityPlayerManager.getInstance().onActivityResumed(getActivity());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        UnityPlayerManager manager = UnityPlayerManager.getInstance();
        getActivity();
        // This reads the manager's current player, not the unityPlayer field, and nothing is
        // resumed when no player is attached.
        UnityPlayer player = manager.player;
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }


}
