/*
 * Abstract click listener for a banner; it holds the TAG that its helper classes read. TAG is
 * computed at class load from cipher calls, and the static block then runs a further chain of
 * them.
 */
package com.app.user.view;

import android.view.View;

import com.app.beam.data.BeamDataUtils;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

public abstract class SeyHiBannersAnamition  implements View.OnClickListener {

    /**
     * Static fields and static blocks run in text order, so TAG is set before the block below
     * runs.
     */
    public static final String TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "",
                BeamDataUtils.resolveAndPairAlt("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }
}
