/*
 * Background step that requests the user's profile with the saved token. The URL is built from
 * decoded text, the third-party id saved in the preferences store and the dialog's savedToken. It
 * reads and parses the JSON reply, then posts its status with arg1 2 to AuthHandler. Given how
 * AuthHandler treats these statuses, this step can report a failure but never completes the login
 * itself.
 */
package com.app.live.login.instagram;

import com.app.live.StringCodec;
import com.app.live.login.StringDecryptor;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.json.JSONTokener;

class UserInfoTask implements Runnable
{
    final InstagramAuthDialog authDialog;

    public UserInfoTask(InstagramAuthDialog authDialog) {
        this.authDialog = authDialog;
    }

    @Override
    public void run()
    {
        String str;
        String clientId = InstagramAuthDialog.clientId;
        StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
        // 1 reports a failure, 0 is ignored by the handler
        int status = 1;

        try
        {
            // decodeString returns the default null when no id is stored, and string concatenation
            // then puts the text null into the URL.
            URL url = new URL(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + authDialog.store.spManager.mmkv.decodeString(InstagramPrefs.KEY_THIRD_SID, null) + StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + authDialog.savedToken);
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            url.toString();
            HttpURLConnection httpurlconnection = (HttpURLConnection)url.openConnection();
            httpurlconnection.setRequestMethod(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            httpurlconnection.setDoInput(true);
            // No output is enabled, so no body is sent. connect opens the request, and
            // getInputStream throws on an error reply.
            httpurlconnection.connect();
            str = InstagramAuthDialog.readStream(authDialog, httpurlconnection.getInputStream());
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            JSONTokener jsontokener = new JSONTokener(str);
            JSONObject jsonobject = (JSONObject)jsontokener.nextValue();
            // Reading the two nested strings makes a reply that lacks either object or key throw,
            // which leaves status at 1.
            jsonobject.getJSONObject(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))
                .getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            jsonobject.getJSONObject(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))
                .getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            // Reached only when every step above succeeded.
            status = 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        authDialog.handler.sendMessage(authDialog.handler.obtainMessage(status, 2, 0));
    }
}
