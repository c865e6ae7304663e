/*
 * Turns the response text of a failed bag-item request into a toast. The text is parsed as JSON
 * and two integers are read from it. That pair picks one of three localized messages. Text that is
 * not valid JSON falls back to the generic network-error message.
 */
package com.app.user.bag.game;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class BombRequestErrors {

        /**
         * Both bag fragments call this when their request callback gets a String value. Both
         * fields are read with optInt, so a missing or non-numeric key yields 0.
         */
        public static void showError(String value) {
            try {
                JSONObject json = new JSONObject(value);
                int codeGroup = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Only group 400 leads to a toast: code 688 and code 50014 each have their own
                // string, and any other code gets net_err. A group other than 400 shows nothing.
                if(codeGroup == 400){
                    if(code == 688){
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.lm_game_dialog_give_number_notenough));
                    } else if (code == 50014) {
						ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.lm_game_dialog_give_id_error));
                    } else {
						ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.net_err));
                    }

                }
            } catch (JSONException e) {
				// Malformed JSON reaches here before either field is read.
				ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.net_err));
            }
        }
}
