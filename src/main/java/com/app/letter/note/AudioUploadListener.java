/*
 * Reacts to a finished audio upload by sending a note request for the activity's chat. The upload
 * framework calls onIMUploadSuccessed with the uploader context. The uploaded file reference and
 * the recorded duration go into an inner JSON object. That object is nested as a string inside an
 * outer object, which also carries the current account's identity, the chat's session and peer
 * ids, and a localized notification text. The request's result goes to the activity's uiHandler as
 * message 0x1005, so that handler deals with it. Failure and progress callbacks do nothing.
 */
package com.app.letter.note;

import android.os.Handler;
import android.text.TextUtils;

import com.app.chatview.R;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.im.imlogic.uploader.IMUploadListener;
import com.im.imlogic.uploader.IMUploaderContext;

import app.note.SendNoteRequest;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringConcat;

class AudioUploadListener
    implements IMUploadListener {

  /**
   * The owning chat activity; its chatInfo, getInfoResult, chatId, hasSentPreset and uiHandler are
   * used when the upload succeeds.
   */
  final NoteLetterChatActivity activity;
  /**
   * Recorded length supplied by the caller; it is narrowed to int when the payload is built, so
   * values above Integer.MAX_VALUE would wrap.
   */
  final long                   duration;

  public AudioUploadListener(NoteLetterChatActivity noteletterchatactivity, long l) {
    super();
    activity = noteletterchatactivity;
    duration = l;
  }

  /**
   * Failures send no request and do not notify the activity, so hasSentPreset keeps its value.
   */
  public void onIMUploadFailed(IMUploaderContext imuploadercontext, int i, String s, int j, String s1) {}

  public void onIMUploadProgress(IMUploaderContext imuploadercontext) {}

  public void onIMUploadSuccessed(IMUploaderContext imuploadercontext) {
    // File reference returned by the upload service; a null or empty value ends the method before
    // any JSON is built or state is changed.
    String s = imuploadercontext.mUploadModel.data.fdl;
    int i = (int) duration;
    String EXTRA_CHAT_ID = NoteLetterChatActivity.EXTRA_CHAT_ID;
    if (TextUtils.isEmpty(s))
      return;
    // jsonobject holds the duration, the file reference and a nested object with the group name
    // and avatar; jsonobject1 holds sender and chat metadata and embeds jsonobject.
    JSONObject jsonobject = new JSONObject();
    JSONObject jsonobject1 = new JSONObject();
    // A JSONException is swallowed, so the request is still sent with whatever keys were put
    // before the failure.
    try {
      jsonobject.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), i);
      jsonobject.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), s);
      JSONObject jsonobject2 = new JSONObject();
      jsonobject2.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), activity.chatInfo.groupName);
      jsonobject2.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), activity.chatInfo.avatar);
      jsonobject.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), jsonobject2);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
          AccountManager2.instance.getCurrentAccount().userId);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
          AccountManager2.instance.getCurrentAccount().displayName);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), System.currentTimeMillis());
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), activity.chatInfo.fromUserId);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), activity.getInfoResult.myHeadUrl);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
          ResourceManager.getInstance().getString(R.string.you_have_a_new_message));
      // The inner object is stored as serialized text rather than as a nested object, so a reader
      // must parse it a second time.
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), jsonobject.toString());
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
          AccountManager2.instance.getCurrentAccount().avatarUrl);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
          AccountManager2.instance.getCurrentAccount().nickname);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), 2);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
          AccountManager2.instance.getCurrentAccount().level);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), activity.chatInfo.sessionId);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), activity.getInfoResult.myHeadUrl);
      jsonobject1.put(StringConcat.concat(StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), "");
    } catch (JSONException jsonexception) {
    }
    // Set before the request is sent, so it is true even if the send later fails.
    activity.hasSentPreset = true;
    // The same constant 2 is also written into jsonobject1 above; the request carries the file
    // reference, both JSON strings and the int duration.
    SendNoteRequest sendnoterequest = new SendNoteRequest(activity.chatId, 
        activity.chatInfo.fromUserId, 
        2, 
        s, 
        jsonobject1.toString(), 
        jsonobject.toString(), 
        i, 
        new ResultCallback() {
      // The result code is ignored; the raw result object is handed to the activity's uiHandler as
      // message 0x1005.
      public void onResult(int resultcode, Object Obj) {
        Handler handler1 = activity.uiHandler;
        handler1.sendMessage(handler1.obtainMessage(0x1005, Obj));
      }
    });
    // The returned instance is discarded; send is called statically.
    HttpClient.getInstance();
    HttpClient.send(sendnoterequest);
  }
}
