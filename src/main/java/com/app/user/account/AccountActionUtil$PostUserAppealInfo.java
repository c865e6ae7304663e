/*
 * Submits a user appeal in one of two forms. The constructor that takes images switches the
 * message to multipart, generates a boundary and builds the whole body as bytes before build():
 * the text fields, then one file part per image, then the closing boundary. The other constructor
 * stores a type and a score and leaves the body to getPostTextParam, which encodes the fields as a
 * URL query. Both forms read the reply's nested object into an AccountActionUtil$UserAppealBo
 * holding an appeal id and a time. They return 1 on success and 2 on failure.
 */
package com.app.user.account;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.money.util.Base64Encoder;
import com.torrovex.video.chat.UrlQueryBuilder;
import app.request4.RequestParamEncoder;

public class AccountActionUtil$PostUserAppealInfo extends SessionManager$BaseSessionHttpMsg2 {
   private String mAppeal;
   private int mAppealTag;
   private String mBoundary;
   private String mEmail;
   /**
    * Defaults to an empty string, so the multipart path never passes null to URLEncoder when no
    * lookText is given.
    */
   private String mLookText = "";
   private int mScore;
   private int mType;
   private String mUid;
   private String vid;

   public AccountActionUtil$PostUserAppealInfo(ResultCallback callback, String email, String appeal, String lookText, String uid, int appealTag, String vid, List<byte[]> images) {
      super(true);
      this.mCb = callback;
      this.mEmail = email;
      this.mAppeal = appeal;
      this.vid = vid;
      if (!TextUtils.isEmpty(lookText)) {
         this.mLookText = lookText;
      }

      this.mUid = uid;
      this.mAppealTag = appealTag;
      // The boundary must be generated and stored before getRefreshParams runs, because every part
      // is framed with mBoundary. toMultipart receives the same string.
      this.mBoundary = generateMutlipartBoundary();
      this.toMultipart(this.mBoundary);
      // mType stays 0 on this path, so getPostTextParam would send the appeal tag rather than a
      // score.
      this.setReqBinaryData(this.getRefreshParams(images));
      this.build();
   }

   public AccountActionUtil$PostUserAppealInfo(ResultCallback callback, String email, String appeal, String lookText, String uid, int type, int score) {
      super(true);
      this.mCb = callback;
      this.mEmail = email;
      this.mAppeal = appeal;
      // Unlike the image constructor, this path copies lookText as given, which may be null.
      this.mLookText = lookText;
      this.mUid = uid;
      this.mType = type;
      this.mScore = score;
      this.build();
   }

   /**
    * Frames a text field as a newline, a decoded prefix, the boundary and a newline, then a
    * disposition line naming the field, then the value and a trailing newline.
    */
   private static String buildMutlipartContent(String boundary, String fieldName, String value) {
      String header = "\n" + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + boundary + "\n";
      StringBuilder builder = new StringBuilder();
      androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, fieldName);
      String disposition = builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
      return header + disposition + value + "\n";
   }

   /**
    * Frames a file part in the same way, naming both the field and the file, then adds a
    * content-type line and a blank line before the raw data. The result is one array sized exactly
    * to the header bytes plus the data.
    */
   private static byte[] buildMutlipartContent(String boundary, String fieldName, byte[] data, String contentType, String fileName) {
      String header = "\n" + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + boundary + "\n";
      StringBuilder builder = new StringBuilder();
      androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, fieldName);
      androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, fileName);
      String disposition = builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
      StringBuilder typeBuilder = new StringBuilder();
      androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), typeBuilder, contentType);
      byte[] headerBytes = (header + disposition + typeBuilder.append("\n\n").toString()).getBytes();
      ByteBuffer buffer = ByteBuffer.allocate(headerBytes.length + data.length);
      buffer.put(headerBytes);
      buffer.put(data);
      return buffer.array();
   }

   /**
    * The boundary is a decoded prefix followed by the Base64 of another decoded string plus the
    * current time in milliseconds. Two messages built in the same millisecond therefore get the
    * same boundary.
    */
   private static String generateMutlipartBoundary() {
      return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(Base64Encoder.encode((StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis()).getBytes()));
   }

   // Builds the multipart body: the text fields, one part per image, then the closing boundary.
   private byte[] getRefreshParams(List<byte[]> images) {
      // Each text value is URL-encoded before framing. URLEncoder.encode throws on null, so uid,
      // email, appeal and vid must be non-null here.
      byte[] uidPart = buildMutlipartContent(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.mUid)).getBytes();
      byte[] emailPart = buildMutlipartContent(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.mEmail)).getBytes();
      byte[] lookTextPart = buildMutlipartContent(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.mLookText)).getBytes();
      byte[] appealPart = buildMutlipartContent(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.mAppeal)).getBytes();
      byte[] appealTagPart = buildMutlipartContent(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(String.valueOf(this.mAppealTag))).getBytes();
      byte[] vidPart = buildMutlipartContent(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.vid)).getBytes();
      ArrayList parts = new ArrayList();
      int partsLength = 0;

      byte[] part;
      // Field and file names are built from the image index, so image 0 and image 1 get distinct
      // names. Images keep their list order in the body.
      for(int index = 0; index < images.size(); ++index) {
         String boundary = this.mBoundary;
         StringBuilder nameBuilder = new StringBuilder();
         String fieldName = AnchorSubJsonUtils.appendIntWithKey(index, "", "", StringDecryptor.decrypt("", ""), nameBuilder);
         part = images.get(index);
         String contentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         StringBuilder fileNameBuilder = new StringBuilder();
         androidx.work.impl.workers.a_2.q(index, "", "", StringDecryptor.decrypt("", ""), fileNameBuilder);
         String fileName = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), fileNameBuilder);
         part = buildMutlipartContent(boundary, fieldName, part, contentType, fileName);
         parts.add(part);
         // The running total of part lengths lets the single buffer below be allocated at its
         // final size without resizing.
         partsLength += part.length;
      }

      StringBuilder closingBuilder = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), closingBuilder);
      String closing = android.support.v4.media.a_2.q(closingBuilder, this.mBoundary, "\n");
      int emailLength = emailPart.length;
      int lookTextLength = lookTextPart.length;
      int appealLength = appealPart.length;
      int appealTagLength = appealTagPart.length;
      int vidLength = vidPart.length;
      // The buffer is sized to the sum of every piece, so array() returns exactly the body with no
      // unused trailing bytes. The puts that follow must keep the same pieces in the same order.
      ByteBuffer buffer = ByteBuffer.allocate(uidPart.length + emailLength + lookTextLength + appealLength + appealTagLength + vidLength + partsLength + closing.length());
      buffer.put(uidPart);
      buffer.put(emailPart);
      buffer.put(lookTextPart);
      buffer.put(appealPart);
      buffer.put(appealTagPart);
      buffer.put(vidPart);

      for(int index = 0; index < parts.size(); ++index) {
         part = (byte[])parts.get(index);
         buffer.put(part);
      }

      // The closing boundary goes last. Without it, the image parts would have no terminating
      // delimiter.
      buffer.put(closing.getBytes());
      return buffer.array();
   }

   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   public Map<String, String> getGetTextParam() {
      return null;
   }

   public String getPostTextParam() {
      HashMap map = new HashMap();
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mUid);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mEmail);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mLookText);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mAppeal);
      // A non-zero mType, set only by the score constructor, sends the score under a key built by
      // RequestParamEncoder. Otherwise the appeal tag is sent.
      if (this.mType != 0) {
         String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         map.put(StringDecoder.decode(RequestParamEncoder.encodeIntParam(this.mType, map, key, "", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.mScore));
      } else {
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.mAppealTag));
      }

      return UrlQueryBuilder.buildQuery(map);
   }

   public int onRawResultContent(String content) {
      try {
         // An empty reply fails before parsing. A null reply throws on isEmpty and is caught
         // below, also giving 2.
         if (content.isEmpty()) {
            return 2;
         }

         // optJSONObject returns null when the nested object is missing. The next optString call
         // then throws, and the broad catch turns that into 2.
         JSONObject object = new JSONObject(content).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         AccountActionUtil$UserAppealBo bo = new AccountActionUtil$UserAppealBo();
         bo.setmAppealId(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
         bo.setmLatTime(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
         this.setResultObject(bo);
         return 1;
      } catch (Exception e) {
         e.printStackTrace();
         return 2;
      }
   }
}
