/*
 * Parses a JSON payload into one or more letter sessions and hands them to the letter callback
 * held by LetterCallbackHolder. run reads an array of user entries and a JSON-encoded string, then
 * takes a nested object and one field from that string. It builds a paired ImSessionRequest and
 * UserInfo for each entry that has an id. A single pair is sent as one PureMsg with type 262 and
 * the current time; otherwise the two lists go out together. Any parse error is printed and
 * nothing is sent.
 */
package com.app.notification;

import android.text.TextUtils;

import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class MessagePushRunnable
        implements Runnable
{
    final ActivityAct activity;
    /**
     * The raw payload is parsed only when run executes, so a malformed string shows up there and
     * not in the constructor.
     */
    final String jsonString;

    public MessagePushRunnable(ActivityAct activityact, String jsonString)
    {
        activity = activityact;
        this.jsonString = jsonString;

    }

    @Override
    public void run()
    {
        try
        {
            // new JSONObject throws on invalid text; the catch at the end prints the error and no
            // message is delivered.
            JSONObject jsonobject = new JSONObject(jsonString);
            JSONArray jsonarray = jsonobject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                    StringDecryptor.decrypt("","")));

            // An absent or empty array stops the run here, before the string field is read, so
            // nothing at all is sent.
            if(jsonarray == null || jsonarray.length() <= 0)
            {
                return;
            }

            else
            {
                // This string is parsed again below and is also passed unchanged into every
                // ImSessionRequest, so it has to be valid JSON text.
                String s = jsonobject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                     StringDecryptor.decrypt("","")));
                // optString gives an empty string for a missing key, which ends the run with
                // nothing sent.
                if(TextUtils.isEmpty(s))
                {
                    return;
                }

                else
                {
                    // If the nested object is absent, optJSONObject returns null and the next line
                    // throws; the outer catch prints the error.
                    jsonobject = (new JSONObject(s)).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                                        StringDecryptor.decrypt("","")));
                    // s1 is shared by all entries: it goes into each request and into each
                    // UserInfo.city.
                    String s1 = jsonobject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                          StringDecryptor.decrypt("","")));

                    // The two lists are filled in step, so index n of one always pairs with index
                    // n of the other.
                    Object obj = new ArrayList();
                    ArrayList arraylist = new ArrayList();
                    int i = 0;
                    do
                    {
                        // Each pass either records one entry and breaks out of this block to reach
                        // i++, or, once i reaches the array length, sends the lists and returns;
                        // apart from an exception, the loop has no other exit.
                        label0:
                        {
                            if(i < jsonarray.length())
                            {
                                JSONObject jsonobject2 = jsonarray.optJSONObject(i);
                                // An entry that is not an object is skipped without stopping the
                                // loop.
                                if(jsonobject2 == null)
                                {
                                    break label0;
                                }
                                String s2 = jsonobject2.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                              StringDecryptor.decrypt("","")));
                                String s3 = jsonobject2.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                                  StringDecryptor.decrypt("","")));
                                String s4 = jsonobject2.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                                                   StringDecryptor.decrypt("","")));
                                // Entries without an id are skipped too; for example, three
                                // entries where only the second lacks an id give two pairs and a
                                // batched message.
                                if(TextUtils.isEmpty(s2))
                                {
                                    break label0;
                                }
                                // The request goes from the current account to the entry's id,
                                // with s1, 39 and the outer string s; its server and update times
                                // are both set to now.
                                ImSessionRequest imsessionrequest = new ImSessionRequest(AccountManager2.instance.getUserId(), s2, s1, 39, s, null);
                                imsessionrequest.serverTime = System.currentTimeMillis();
                                imsessionrequest.updateTime = System.currentTimeMillis();
                                // statusCode 0 and badgeLevel 39 are the same for every pushed
                                // user, and registerTime is the moment of parsing.
                                UserInfo userinfo = new UserInfo();
                                userinfo.nickname = s3;
                                userinfo.statusCode = 0;
                                userinfo.avatarUrl  = s4;
                                userinfo.userId = s2;
                                userinfo.city = s1;
                                userinfo.badgeLevel = 39;
                                userinfo.registerTime = System.currentTimeMillis();
                                ((List) (obj)).add(imsessionrequest);
                                arraylist.add(userinfo);
                                break label0;
                            }

                            // A single entry is delivered as one message, several as a batch
                            if(arraylist.size() == 1 && ((List) (obj)).size() == 1)
                            {
                                // The request list was declared as a plain Object, so it is cast
                                // back to List before the lone request is taken out.
                                LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg((ImSessionRequest)((List) (obj)).get(0), (UserInfo)arraylist.get(0), 262, System.currentTimeMillis()));
                            } else
                            {
                                // When every entry was skipped, both lists are empty and still
                                // reach this branch, so an empty batch is delivered.
                                LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(((ArrayList) (obj)), arraylist));
                            }
                            return;

                        }
                        i++;
                    } while (true);
                }
            }
        }

        catch (Exception e)
        {
            // Sending happens only after the loop, so an error anywhere above means nothing
            // partial is delivered.
            e.printStackTrace();
        }
    }
}
