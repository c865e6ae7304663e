/*
 * Turns the server reply to a chest grab into a ChestManager$SnatchResult and posts it through the
 * activity's handler to BonusResultRunnable, which shows the bonus dialog. onResult does nothing
 * once the activity is finishing or destroyed. Otherwise it always posts a result: it starts from
 * a failed one with grabType 0 and fills it in only when the status is 1 and the JSON body has
 * code 200. The constructor's chest id is copied into a successful result, and the item bean is
 * read later by the runnable.
 */
package com.app.notification;

import com.torrovex.video.chat.ChestManager$ChestItemBean;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.ChestManager;

import org.json.JSONObject;

class BonusResultCallback
        implements ResultCallback
{
    /**
     * Handed unchanged to the dialog's showChestResult by BonusResultRunnable; this class only
     * stores it.
     */
    final ChestManager$ChestItemBean itemBean;
    final ActivityAct activity;
    final String bonusId;


    public BonusResultCallback(ActivityAct activityact, String s, ChestManager$ChestItemBean chestitembean)
    {
        activity = activityact;
        bonusId = s;
        itemBean = chestitembean;
    }


    @Override
    public void onResult(int i, Object obj)
    {
        // With this guard no dialog is built for a closed screen; every other case, including
        // errors, posts a result.
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            // These defaults describe a failed grab; the branches below overwrite them only for a
            // parsed success or for the 3000001 status.
            ChestManager$SnatchResult snatchresult = new ChestManager$SnatchResult();
            snatchresult.isSuccess = false;
            snatchresult.grabType = 0;
            // Status 1 means obj should be a JSONObject; any other type makes the cast throw,
            // which the catch below prints, and the failed defaults stay.
            if(i == 1)
            {
                try
                {
                    obj= (JSONObject) obj;
                    // A body code other than 200 leaves the result failed even though the status
                    // was 1; a missing code key makes getInt throw JSONException and ends in the
                    // catch.
                    if(((JSONObject) (obj)).getInt(ObfuscatedStrings.CODE_KEY) == 200)
                    {
                        // get throws if the data key is absent, and the cast throws if the value
                        // is not an object; isSuccess is set only after both succeed.
                        obj = ((JSONObject) (obj)).get(ObfuscatedStrings.DATA_KEY);
                        obj = (JSONObject)obj;
                        snatchresult.isSuccess = true;
                        // The opt reads fall back to 0 or an empty string for absent keys, so a
                        // sparse data object still gives a success with zeroed gold fields.
                        snatchresult.grabType = ((JSONObject) (obj)).
                                optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                            StringDecryptor.decrypt("","")));
                        snatchresult.grabGold =  ((JSONObject) (obj)).
                                optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                StringDecryptor.decrypt("","")));
                        snatchresult.remainGold = ((JSONObject) (obj)).
                                optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                            StringDecryptor.decrypt("","")));
                        JSONObject jsonobject = ((JSONObject) (obj)).
                                optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                              StringDecryptor.decrypt("","")));
                        // The nested user object is optional; without it, uid, face, nickname and
                        // innerLink keep the SnatchResult defaults.
                        if(jsonobject != null)
                        {
                            snatchresult.uid = jsonobject.
                                    optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                StringDecryptor.decrypt("","")));
                            snatchresult.face = jsonobject.
                                    optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                 StringDecryptor.decrypt("","")));
                            snatchresult.nickname = jsonobject.
                                    optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                 StringDecryptor.decrypt("","")));
                            snatchresult.innerLink = jsonobject.
                                    optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                 StringDecryptor.decrypt("","")));
                        }
                        snatchresult.outLink = ((JSONObject) (obj)).
                                optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                             StringDecryptor.decrypt("","")));
                        // Results from this path are never marked top, and they carry the chest id
                        // passed in so the box page can be opened for it.
                        snatchresult.isTop = 0;
                        snatchresult.chestId = bonusId;
                    }
                }
                catch(Exception exception)
                {
                    // A failure is only printed; the result, with whatever fields were set before
                    // it, is still posted below.
                    exception.printStackTrace();
                }
            } else
            if(i == 3000001)
            {
                // This status becomes grabType 3, which BonusResultRunnable shows through
                // showChestResult, like every type other than 2.
                snatchresult.grabType = 3;
            }
            // Posting with zero delay hands the result to the handler's thread instead of updating
            // the dialog inside this callback.
            activity.handler.postDelayed(new BonusResultRunnable(this, snatchresult), 0L);
        }
    }

}
