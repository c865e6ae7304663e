/*
 * Static helpers that prepare profile and image data and dispatch it to the server. Each upload
 * method wraps its input in a dedicated message object and hands it to the shared HttpClient
 * instance. Results arrive through the supplied callback or forwarder rather than as return
 * values. Bitmaps become JPEG bytes through bitmapToJpegBytes before being packed into a message.
 * buildTextBlock and buildPayloadWithBytes assemble newline-separated text headers, and the latter
 * appends raw bytes after them.
 */
package com.app.user.account;

import android.graphics.Bitmap;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.ResultForwarder;
import com.app.livesdk.StringDecoder;
import com.torrovex.money.util.Base64Encoder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class AttribEditHelper {
    public static final int DEFAULT_VALUE = 0;
    private static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Compresses at the maximum JPEG quality of 100. A null bitmap yields an empty array instead
     * of an exception, so callers may pass an absent image.
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * The block opens with a newline, then a line holding a decoded label and s1. Next comes a
     * line built from s2 by a_2.v and closed with a decoded suffix, and last is s3 with a trailing
     * newline.
     */
    public static String buildTextBlock(String s1, String s2, String s3) {
        StringBuilder josnTemplate = new StringBuilder("\n").append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(s1).append("\n");
        StringBuilder sb = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, s2);
        josnTemplate.append(sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
        return josnTemplate.append(s3).append("\n").toString();
    }

    /**
     * Same shape as buildTextBlock, but s4 joins s2 on the second line and s3 gets a third line
     * that ends in a blank line. The text is turned into bytes with the platform default charset.
     */
    public static byte[] buildPayloadWithBytes(String s1, String s2, byte[] bytes, String s3, String s4) {
        StringBuilder josnTemplate = new StringBuilder("\n").append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(s1).append("\n");
        StringBuilder sb = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, s2);
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, s4);
        josnTemplate.append(sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
        StringBuilder sb1 = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb1, s3);
        byte[] txtByte = josnTemplate.append(sb1.append("\n\n").toString()).toString().getBytes();

        // The buffer is sized exactly to text plus data, so array() returns the whole payload with
        // the raw bytes directly after the header. A null bytes argument throws at this line.
        ByteBuffer buffer = ByteBuffer.allocate(txtByte.length + bytes.length);
        buffer.put(txtByte);
        buffer.put(bytes);
        return buffer.array();
    }

    /**
     * Only the face bitmap is converted to JPEG bytes here; the photo bitmap is passed to the
     * message as is.
     */
    public static void uploadFace(String editPrevId, AccountInfo accountInfo, Bitmap faceBitmaps, Bitmap photoBitmaps, ResultCallback callback) {
        AttribEditHelper$UploadFaceMessage message = new AttribEditHelper$UploadFaceMessage(false, editPrevId, accountInfo, faceBitmaps, photoBitmaps, bitmapToJpegBytes(faceBitmaps), callback);
        HttpClient.getInstance().send(message);
    }

    public static void sendTextAttrib(final AccountInfo accountInfo, String prevEdit, final ResultCallback callback) {

        // The callback is attached through setCallback instead of the constructor, as the other
        // messages do.
        AttribEditHelper$TextAttribMessage attribMessage = new AttribEditHelper$TextAttribMessage(accountInfo, prevEdit);
        attribMessage.setCallback(callback);
        HttpClient.getInstance().send(attribMessage);
    }

    /**
     * The three single-bitmap uploads differ only in message class. Each passes true, the original
     * bitmap and its JPEG bytes.
     */
    public static void uploadThirdAvatar(Bitmap bitmap, ResultCallback callback) {
        AttribEditHelper$UploadThirdAvatarMessage thirdAvatarMessage = new AttribEditHelper$UploadThirdAvatarMessage(true, bitmap, bitmapToJpegBytes(bitmap), callback);
        HttpClient.getInstance().send(thirdAvatarMessage);
    }

    public static void uploadPoster(Bitmap bitmap, ResultCallback callback) {
        AttribEditHelper$UploadPosterMessage uploadPosterMessage = new AttribEditHelper$UploadPosterMessage(true, bitmap, bitmapToJpegBytes(bitmap), callback);
        HttpClient.getInstance().send(uploadPosterMessage);
    }

    public static void uploadGroupAvatar(Bitmap bitmap, ResultCallback callback) {
        AttribEditHelper$UploadGroupAvatarMessage groupAvatarMessage = new AttribEditHelper$UploadGroupAvatarMessage(true, bitmap, bitmapToJpegBytes(bitmap), callback);
        HttpClient.getInstance().send(groupAvatarMessage);
    }

    /**
     * Joins a decoded prefix with the current time in milliseconds, Base64-encodes that text and
     * prepends a second decoded key. Two calls in the same millisecond therefore return the same
     * token.
     */
    public static String createTimestampToken() {
        String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String r = str + System.currentTimeMillis();
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return key.concat(Base64Encoder.encode(r.getBytes()));
    }

    /**
     * Sends ready-made bytes with a fixed 1 and a true flag. uploadCoverBitmap instead converts a
     * bitmap and passes the caller's title with a false flag.
     */
    public static void uploadCover(byte[] bytes, ResultCallback callback) {
        AttribEditHelper$UploadCoverMessage coverMessage = new AttribEditHelper$UploadCoverMessage(true, bytes, 1, true, callback);
        HttpClient.getInstance().send(coverMessage);
    }

    public static void uploadCoverBitmap(Bitmap bitmap, int title, ResultCallback callback) {
        AttribEditHelper$UploadCoverMessage coverMessage = new AttribEditHelper$UploadCoverMessage(true, bitmapToJpegBytes(bitmap), title, false, callback);
        HttpClient.getInstance().send(coverMessage);
    }

    public static void sendAvatarToCover(int type, ResultForwarder forwarder) {
        // The result comes back through a ResultForwarder rather than a ResultCallback.
        AttribEditHelper$AvatarToCoverMessage coverMessage = new AttribEditHelper$AvatarToCoverMessage(true, type, forwarder);
        HttpClient.getInstance().send(coverMessage);
    }

    public static void useGameScreenCover(ResultCallback callback) {
        // Uses the same dispatch path with a fixed integer argument of 2.
        AttribEditHelper$UseGameScreenCoverMessage msg = new AttribEditHelper$UseGameScreenCoverMessage(true, 2, callback);
        HttpClient.getInstance().send(msg);
    }
}
