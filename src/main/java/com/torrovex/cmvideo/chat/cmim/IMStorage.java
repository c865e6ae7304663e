package com.torrovex.cmvideo.chat.cmim;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.BloodEyeApplication;
import com.cmcm.cmim.logic.IMClient;

public class IMStorage implements IMClient.IStorage {
    private static final Object lock = new Object();
    /**
     * Opens the "IMStorage" preferences file in private mode on construction.
     */
    private SharedPreferences prefs = BloodEyeApplication.getContext().getSharedPreferences("IMStorage", Context.MODE_PRIVATE);
}
