/*
 * Posts the joined picture names and their count as a form body and turns the reply into
 * UploadParam entries, one for each object in the reply's array, stored as the result object.
 * getGetTextParam returns null because the parameters travel in the body. onRawResultContent
 * returns 1 once the list is stored, and 2 for an empty body, a status other than 200, a missing
 * array or unparsable JSON.
 */
package imagenames;

import android.text.TextUtils;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;
import upload.UploadParam;

/**
 * Asks where the pictures of a new moment are uploaded (DynamicPublishPresenter.uploadImages): posts
 * their file names, joined, and how many there are; the answer is one UploadParam a picture, in the
 * order of the names.
 */
public final class ImageNamesHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public Object names;
    public int count;

    public ImageNamesHttpMsg(boolean isPost) {
        super(isPost);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Each field name comes from the two string helpers. String.valueOf turns a null names
        // into the text "null" and a count of 3 into "3", and UrlQueryBuilder joins the pairs.
        HashMap<String, String> map = new HashMap<>();
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(names));
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(count));
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            // optInt yields 0 when the status field is absent, so a reply without it fails this
            // test just like an error status.
            if (json.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONArray array = json.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (array == null) {
                return 2;
            }
            ArrayList<UploadParam> params = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so a three-entry array holding
                // one string yields two UploadParams.
                if (item == null) {
                    continue;
                }
                UploadParam param = new UploadParam();
                // optString gives an empty string for a missing field, so a param may carry empty
                // urls rather than null.
                param.uploadUrl = item.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                param.picUrl = item.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                params.add(param);
            }
            setResultObject(params);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
