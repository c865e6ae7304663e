/*
 * Background step that trades the OAuth code for an access token. It writes a form body built from
 * the dialog's appId, scope, clientId and the code, then parses the JSON reply for the token and a
 * nested user object. On success it calls authListener.onSuccess and saves the login info. Either
 * way it ends by posting exactly one message with arg1 1 to AuthHandler.
 */
package com.app.live.login.instagram;

import com.app.live.StringCodec;
import com.app.live.login.StringDecryptor;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.json.JSONTokener;

class TokenExchangeTask implements Runnable
{
    final InstagramAuthDialog authDialog;
    /**
     * Authorization code passed in from the web dialog's onComplete.
     */
    final String code;

    public TokenExchangeTask(InstagramAuthDialog authDialog, String code) {
        this.authDialog = authDialog;
        this.code = code;
    }

    @Override
    public void run()
    {
        String clientId = InstagramAuthDialog.clientId;
        StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
        OutputStreamWriter writer = null;
        // 2 starts the user info request, 1 reports a failure
        int status = 2;
        try
        {
            URL url = new URL(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            url.toString();
            HttpURLConnection httpurlconnection = (HttpURLConnection)url.openConnection();
            httpurlconnection.setRequestMethod(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            httpurlconnection.setDoInput(true);
            // Output must be enabled before getOutputStream is called, or the body cannot be
            // written.
            httpurlconnection.setDoOutput(true);
            writer = new OutputStreamWriter(httpurlconnection.getOutputStream());
            // The body joins decoded separators with appId, scope, clientId and code, in that
            // order.
            writer.write((new StringBuilder(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))).append(authDialog.appId).append(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))
                .append(authDialog.scope).append(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))
                .append(InstagramAuthDialog.clientId).append(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))
                .append(code).toString());
            writer.flush();
            // getInputStream sends the request and throws on an error reply, which moves control
            // to the catch block with status 1.
            String response = InstagramAuthDialog.readStream(authDialog, httpurlconnection.getInputStream());
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            JSONTokener jsontokener = new JSONTokener(response);
            JSONObject jsonobject = (JSONObject)jsontokener.nextValue();
            // The token is kept on the dialog because UserInfoTask builds its request URL from it.
            authDialog.savedToken = jsonobject.getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            String savedToken = authDialog.savedToken;
            JSONObject userJson = jsonobject.getJSONObject(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            String userId = userJson.getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            String userName = userJson.getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            String storedInfo = userJson.getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            String fullName = userJson.getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            // onSuccess runs on this background thread, not the handler's thread, and it runs
            // before the login info is saved.
            authDialog.authListener.onSuccess(authDialog.savedToken, userId, userName, fullName);
            authDialog.store.saveLoginInfo(authDialog.savedToken, userId, userName, storedInfo);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure ends here, including a missing JSON field or a reply that is not an
            // object (ClassCastException).
            status = 1;
        }
        finally
        {
            // The writer is closed whether or not the request succeeded. A failure to close is
            // only logged and does not change status.
            if (writer != null)
            {
                try
                {
                    writer.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // The message is sent after cleanup, so AuthHandler gets exactly one result from each run.
        authDialog.handler.sendMessage(authDialog.handler.obtainMessage(status, 1, 0));
    }
}
