/*
 * Converts instant-messaging packets between the app's IMMsg form and io.rong
 * Message/MessageContent objects, using a registry that maps message-type strings to content
 * classes. registerMsgType fills msgTypeRegistry under registryLock, and toRCMessage reads it to
 * pick the class whose byte[] constructor decodes msgContent. toIMMsg goes the other way: it tags
 * the message with getContentTag and rewrites nested JSON for voice, image and video content.
 * handleReceivedMsg drives inbound audio: it either sends a file named in the JSON as a multipart
 * request, or writes extend4 bytes to a cache file through prepareAudioMsg and converts, or
 * converts directly. bytesToJson and stringToJson back every JSON step, and the cache directory
 * found on first use is kept in the static cacheDir for later calls.
 */
package com.live.imutil;

import android.net.Uri;
import android.text.TextUtils;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.VideoMessage;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.im.imcore.IMCore;
import com.im.imhttp.IMHttpClient;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;
import com.im.imlogic.IMMsg;
import com.im.imlogic.IMBaseHelper;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * IM消息格式/转换工具类
 */
public final class MsgConverter {

    /**
     * Maps a message-type string to a content class plus a CRC32 of the type name, for toRCMessage
     * to look up later. Registering the same type again replaces the earlier entry, since the map
     * is a HashMap keyed by the type string.
     */
    public static void registerMsgType(Class cls, String msgType) {
        // A null class or empty type returns without touching the registry.
        if(cls == null || TextUtils.isEmpty(msgType)) {
            return;
        }
        // CRC32 of the encoded type name, stored with the class
        int mt = 0;
        // The do/while(false) lets each failed check break straight to the store step with mt
        // still 0, so a type whose bytes cannot be produced is still registered, just with a zero
        // checksum.
        do {
            if(msgType == null || msgType.isEmpty()) {
                break;
            }
            byte[] data = null;
            try {
                // The charset name comes from StringDecoder.decode; if it is not supported, the
                // exception is logged and data stays null, which leaves mt at 0.
                data = msgType.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if(data == null || data.length <= 0) {
                break;
            }
            CRC32 crc = new CRC32();
            crc.update(data);
            // getValue returns an unsigned 32-bit value in a long, and the cast keeps only the low
            // 32 bits. Checksums of 0x80000000 and above therefore become negative ints; for
            // example, 0xFFFFFFFF turns into -1.
            mt = (int)crc.getValue();
        }while(false);
        // Writes happen under registryLock, the same lock toRCMessage takes for reads, because
        // HashMap itself is not synchronized.
        synchronized (registryLock) {
            msgTypeRegistry.put(msgType, RCMsgBridger$MsgInfo.create(cls, mt));
        }
    }

    /**
     * 处理语音消息。<br />
     * 注意：1、该函数不会修改IMMsg的cmdType。
     *      2、tempCacheName为空时，将extend4中的音频数据写入默认缓存目录。
     * @param data IMMsg
     * @param tempCacheName 可以为空
     * @param audioDuration 语音时长，可以为空。
     * @return true，成功。false，失败。
     */
    public static boolean prepareAudioMsg(final IMMsg data, final String tempCacheName, final String audioDuration) {
        // Null messages and non-audio content fail before anything is touched, so data keeps its
        // tempLocalPath and msgContent.
        if(data == null) {
            return false;
        }
        if(!data.isAudioContent()) {
            return false;
        }
        do {
            // A caller-supplied path wins. It is stored as is, without checking that the file
            // exists, and the extend4 bytes are neither needed nor written.
            if(tempCacheName != null && !tempCacheName.isEmpty()) {
                data.tempLocalPath = tempCacheName;
                break;
            }
            // Without a supplied path, the audio bytes must be present in extend4; an empty or
            // null array fails at once.
            byte []d = data.extend4;
            if(d == null || d.length <= 0) {
                return false;
            }
            final String senderID = data.fromID;
            final String receiverID = data.toID;
            final long ctime = data.ctime;
            String fileName = null;
            // Any break out of this block leaves fileName null. That null becomes tempLocalPath
            // and makes the method return false.
            do {
                if(!(d.length > 0)) {
                    break;
                }
                String cacheDir = null;
                do {
                    // The cache directory is only resolved while AppGlobals.application is set.
                    if(AppGlobals.application == null) {
                        break;
                    }
                    // Once cacheDir is non-empty, it is reused as is; its existence is not checked
                    // again on later calls.
                    if(!TextUtils.isEmpty(MsgConverter.cacheDir)) {
                        cacheDir = MsgConverter.cacheDir;
                        break;
                    }
                    File cDir = com.zalrolin.web2app.utils.FileUtils.getCacheDir2("");
                    String dp = null;
                    if(cDir != null) {
                        dp = cDir.getPath();
                    }
                    if(dp == null || dp.isEmpty()) {
                        break;
                    }
                    // The decoded suffix is appended to the base cache path, and the directory is
                    // created when missing. If mkdirs fails, cacheDir is left unset so the next
                    // call tries again.
                    dp += StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    cDir = new File(dp);
                    if(!cDir.exists() && !cDir.mkdirs()) {
                        break;
                    }
                    // The chained assignment stores the directory both locally and in the shared
                    // static field, so later audio messages skip the lookup.
                    cacheDir = MsgConverter.cacheDir = dp;
                }while(false);
                if(TextUtils.isEmpty(cacheDir)) {
                    break;
                }
                // The creation time feeds the file name; a zero or negative ctime falls back to
                // the current clock so the name still carries a timestamp.
                long t = ctime;
                if(t <= 0) {
                    t = System.currentTimeMillis();
                }
                // The name joins sender ID, receiver ID and the timestamp with decoded separators,
                // and is then appended to cacheDir through another decoded piece. The same sender,
                // receiver and time therefore map to the same file, which gets overwritten.
                StringBuilder nb = android.support.v4.media.a_2.u(senderID);
                KeyedValueHelpers.appendDecodedWithValue("", "", StringDecryptor.decrypt("", ""), nb, receiverID);
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), nb);
                nb.append(t);
                String name = KeyedValueHelpers.appendDecodedAndBuild("", "", StringDecryptor.decrypt("", ""), nb);
                StringBuilder nsb = android.support.v4.media.a_2.u(cacheDir);
                String filePath = RendaBexUtils.appendDecodedWithValueAndBuild("", "", StringDecryptor.decrypt("", ""), nsb, name);
                File file = new File(filePath);
                // A directory sitting at the target path is removed first. If it is not empty, the
                // delete fails, the stream cannot open on it, and the method ends with no path.
                if(file.isDirectory()) {
                    file.delete();
                }
                // createNewFile returning false here means a file appeared between the checks.
                // That case, and any thrown error, abandon the write.
                if(!file.exists()) {
                    try {
                        boolean created = file.createNewFile();
                        if(!created) {
                            break;
                        }
                    }catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }catch(Exception e) {
                        e.printStackTrace();
                        break;
                    }catch(Throwable e) {
                        e.printStackTrace();
                        break;
                    }
                }
                FileOutputStream os = null;
                try {
                    // append is false, so an existing file of the same name is truncated before
                    // the bytes are written.
                    os = new FileOutputStream(file, false);
                }catch (FileNotFoundException e) {
                    e.printStackTrace();
                }catch(Exception e) {
                    e.printStackTrace();
                }catch(Throwable e) {
                    e.printStackTrace();
                }
                if(os == null) {
                    break;
                }
                // writed becomes true only after the whole array is written. The stream is closed
                // whatever happened, and a failed close does not undo a successful write.
                boolean writed = false;
                try {
                    os.write(d);
                    writed = true;
                }catch (IOException e) {
                    e.printStackTrace();
                }catch(Exception e) {
                    e.printStackTrace();
                }catch(Throwable e) {
                    e.printStackTrace();
                }
                try {
                    os.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }catch(Exception e) {
                    e.printStackTrace();
                }catch(Throwable e) {
                    e.printStackTrace();
                }
                if(writed) {
                    fileName = filePath;
                }
            }while(false);
            // tempLocalPath is set even if the JSON steps below fail, so a false return can still
            // leave the cache path on data.
            data.tempLocalPath = fileName;
        }while(false);
        // Whichever branch ran above must have left a non-empty path; otherwise msgContent is not
        // rewritten.
        if(TextUtils.isEmpty(data.tempLocalPath)) {
            return false;
        }
        // msgContent must parse as a JSON object. A string taken from it through
        // AnchorSubJsonUtils.getJsonString must parse as an object, and so must a string inside
        // that. If any level fails, content becomes null and the method returns false.
        JSONObject content = bytesToJson(data.msgContent);
        do {
            if (content == null) {
                break;
            }
            String content_str = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), content);
            if (TextUtils.isEmpty(content_str)) {
                content = null;
                break;
            }
            JSONObject voiceMsg = stringToJson(content_str);
            if (voiceMsg == null) {
                content = null;
                break;
            }
            content_str = voiceMsg.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject extendMsg = stringToJson(content_str);
            if (extendMsg == null) {
                content = null;
                break;
            }
            try {
                // The duration is written only when given, so any value already under that key
                // stays otherwise; the local path is always written.
                if (!TextUtils.isEmpty(audioDuration)) {
                    extendMsg.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), audioDuration);
                }
                extendMsg.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), data.tempLocalPath);
                // The edited inner objects are put into their parents as JSONObject values, so
                // they serialize as nested objects.
                voiceMsg.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extendMsg);
                content.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), voiceMsg);
            } catch (JSONException e) {
                e.printStackTrace();
                content = null;
                break;
            }catch(Exception e) {
                e.printStackTrace();
                content = null;
                break;
            }catch(Throwable e) {
                e.printStackTrace();
                content = null;
                break;
            }
        }while(false);
        if(content == null) {
            return false;
        }
        // The rebuilt JSON is encoded back into msgContent with the decoded charset. Only a
        // successful encode returns true; any failure leaves the old msgContent in place.
        String newMsgContent = content.toString();
        if(TextUtils.isEmpty(newMsgContent)) {
            return false;
        }
        do{
            try {
                data.msgContent = newMsgContent.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return true;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }catch(Exception e) {
                e.printStackTrace();
            }catch(Throwable e) {
                e.printStackTrace();
            }
        }while(false);
        return false;
    }

    /**
     * Routes one received IMMsg toward the repair listener and returns a status code: -1 invalid
     * message, -2 no listener, -10 cache write failed, -11 no file path in the JSON, -12 no
     * request ID, -13 request not dispatched, -20 no matching content class, and 0 for success. A
     * 0 from the upload branch only means the request was dispatched; the listener is handed to
     * RCMsgBridger$1 rather than called here.
     */
    public static int handleReceivedMsg(final IMMsg data, final int getMyInfoCallback, final RCMsgBridger$RCMsgBridgerRepairListener listener) {
        if(data == null || data.invalid()) {
            return -1;
        }
        if(listener == null) {
            return -2;
        }
        String tag = "";
        do {
            // A missing or undecodable extend1 throws inside the try and is ignored, leaving tag
            // as the empty string.
            byte[] b = data.extend1;
            try{tag = new String(b, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));}catch(Exception e){}
        }while(false);
        do {
            // Audio messages whose tag equals the decoded marker, and all non-audio messages, skip
            // the file handling and go straight to toRCMessage.
            if (!data.isAudioContent() || TextUtils.equals(tag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                break;
            }
            byte[] d = data.extend4;
            // With no inline audio bytes, the file path has to be found in the JSON and the file
            // is sent as a multipart request instead of being cached.
            if (d == null || d.length <= 0) {
                String path = null;
                do {
                    if (!data.isAudioContent()) {
                        break;
                    }
                    // The path sits three JSON levels deep: a string read from msgContent through
                    // AnchorSubJsonUtils, a string inside that, and a value inside the innermost
                    // object. A failure at any level leaves path null.
                    JSONObject msgObj = bytesToJson(data.msgContent);
                    if (msgObj == null) {
                        break;
                    }
                    String jsonBody = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), msgObj);
                    if (TextUtils.isEmpty(jsonBody)) {
                        break;
                    }
                    JSONObject json = stringToJson(jsonBody);
                    if (json == null) {
                        break;
                    }
                    jsonBody = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONObject extendJson = stringToJson(jsonBody);
                    if (extendJson == null) {
                        break;
                    }
                    try {
                        path = extendJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }catch (Throwable e) {
                        e.printStackTrace();
                    }
                } while(false);
                if(path == null || path.isEmpty()) {
                    return -11;
                }
                String reqId = null;
                do {
                    // The cache name is requested with 2 for private messages and 6 for all
                    // others. The returned name becomes the response buffer's request ID.
                    if(data.isPrivateMessage()) {
                        IMBridgeHelper.getInstance();
                        reqId = IMBaseHelper.getInstance().getCacheMediaFileName(true, 2, data.fromID, data.toID, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }else {
                        IMBridgeHelper.getInstance();
                        reqId = IMBaseHelper.getInstance().getCacheMediaFileName(true, 6, data.fromID, data.toID, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }while(false);
                if(reqId == null || reqId.isEmpty()) {
                    return -12;
                }
                // The upload listener captures the callback ID, the repair listener, the message
                // and the path, and is the callback passed to IMHttpClient.send.
                RCMsgBridger$1 imMulHttpUploadListener = new RCMsgBridger$1(getMyInfoCallback, listener, data, path);
                do {
                    if(path.isEmpty() || reqId.isEmpty() || path.isEmpty()) {
                        break;
                    }
                    MultipartRequest req = new MultipartRequest(null);
                    // open must return 0; any other value is treated as failure and falls through
                    // to -13.
                    if(req.open(1, path) != 0) {
                        break;
                    }
                    // 180000 ms is a three-minute read timeout.
                    req.readTimeout = 180000;
                    ResponseBuffer rspBuf = new ResponseBuffer();
                    rspBuf.requestId = reqId;
                    IMHttpClient httpDispatcher = IMHttpClient.getInstance();
                    // Success returns without converting the message; neither toRCMessage nor the
                    // repair listener is called on this path.
                    if(httpDispatcher.send(imMulHttpUploadListener, req, rspBuf) == 0) {
                        return 0;
                    }
                }while(false);
                return -13;
            }
            // With extend4 bytes present, they are written to the cache and the JSON gets the
            // local path before conversion. The null arguments make prepareAudioMsg pick its own
            // cache file.
            if(!prepareAudioMsg(data, null, null)) {
                return -10;
            }
        }while(false);
        // Reached for non-audio messages, tagged audio, and audio whose bytes were cached.
        // Conversion can still fail with -20 when msgType has no registered class.
        Message msg = toRCMessage(data);
        if(msg == null) {
            return -20;
        }
        // The callback always carries code 0 from this method; the failure codes are only
        // returned, never sent to the listener.
        listener.onRCMsgBridgerReapirCallback(0, msg);
        return 0;
    }

    /**
     * Returns the type tag for a content object. BaseContent subclasses report it themselves;
     * other classes are read from their MessageTag annotation. Null content, a missing annotation
     * or any reflection error all give the empty string, never null.
     */
    public static String getContentTag(MessageContent content) {
        if(content == null) {
            return "";
        }
        String mt = null;
        if(content instanceof BaseContent) {
            mt = ((BaseContent)content).getMessageTag();
        }else {
            Class cls = content.getClass();
            Object lock = IMMessageRegistry.lock;
            try{
                // Throwable is caught so that an annotation lookup failure becomes an empty tag
                // rather than an error.
                if(cls.isAnnotationPresent(MessageTag.class)) {
                    final MessageTag annotation = (MessageTag)cls.getAnnotation(MessageTag.class);
                    if(annotation != null) {
                        mt = annotation.value();
                    }
                }
            }catch (Throwable throwable){}
            if(TextUtils.isEmpty(mt)) {
                mt = "";
            }
        }
        if(!TextUtils.isEmpty(mt)) {
            return mt;
        }
        return "";
    }

    /**
     * Builds an incoming io.rong Message from an IMMsg; data must not be null, as its fields are
     * read at once. Returns null when msgContent is empty, the type is unregistered, the class
     * lacks a public byte[] constructor or throws from it, or the message matches none of the four
     * conversation kinds.
     */
    public static Message toRCMessage(IMMsg data) {
        byte []d = data.msgContent;
        if(d == null || d.length <= 0) {
            return null;
        }
        // The type string chooses the content class; an empty or unregistered type leaves tmpCls
        // null and the method returns null.
        String msgType = data.getMsgType();
        MessageContent msgContent = null;
        Class tmpCls = null;
        Object lock = registryLock;
        do {
            if(TextUtils.isEmpty(msgType)) {
                break;
            }
            // Only the class is read under the lock; construction runs after the lock is released,
            // so registerMsgType is not held up by decoding.
            synchronized (lock) {
                final RCMsgBridger$MsgInfo msgInfo = msgTypeRegistry.get(msgType);
                if(msgInfo != null) {
                    tmpCls = msgInfo.getCls();
                }
            }
        }while(false);
        if(tmpCls != null) {
            do {
                try {
                    // getConstructor finds only public constructors. The class decodes itself from
                    // the raw msgContent bytes, and any failure, including a failed cast to
                    // MessageContent, is logged and yields null.
                    final Constructor func = tmpCls.getConstructor(byte[].class);
                    if(func != null) {
                        msgContent = (MessageContent)func.newInstance(d);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }while(false);
        }
        if(msgContent == null) {
            return null;
        }
        Message msg = null;
        do {
            // Checks run in the order chatroom, private, group, system. The first match decides
            // the conversation type, and every kind uses toID as the target ID.
            if(data.isChatroomMessage()) {
                msg = Message.obtain(data.toID, Conversation.ConversationType.CHATROOM, msgContent);
                break;
            }
            if(data.isPrivateMessage()) {
                msg = Message.obtain(data.toID, Conversation.ConversationType.PRIVATE, msgContent);
                do {
                    // isAssignableFrom here is true when the content's class is VoiceMessage or
                    // one of its supertypes; only then is the local audio file attached as a URI.
                    if(!msgContent.getClass().isAssignableFrom(VoiceMessage.class)) {
                        break;
                    }
                    try {
                        // On the handleReceivedMsg path, tempLocalPath comes from prepareAudioMsg.
                        // If it is null, the File constructor throws, and the catch writes a log
                        // line with the command, subtype, type and path instead of failing the
                        // conversion.
                        final Uri uri = Uri.fromFile(new File(data.tempLocalPath));
                        VoiceMessage vo = (VoiceMessage)msgContent;
                        vo.setUri(uri);
                    }catch (Exception e) {
                        StringBuilder msgBuilder = KeyedValueHelpers.printStackAndNewBuilder(e);
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                        msgBuilder.append(data.cmdType);
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                        msgBuilder.append(data.subType);
                        KeyedValueHelpers.appendDecodedWithValue("", "", StringDecryptor.decrypt("", ""), msgBuilder, msgType);
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                        IMCore.writeLogContent(true, msgBuilder.append(data.tempLocalPath).toString());
                    }
                }while(false);
                break;
            }
            if(data.isGroupMessage()) {
                msg = Message.obtain(data.toID, Conversation.ConversationType.GROUP, msgContent);
                do {
                    if(!msgContent.getClass().isAssignableFrom(VoiceMessage.class)) {
                        break;
                    }
                    try {
                        final Uri uri = Uri.fromFile(new File(data.tempLocalPath));
                        VoiceMessage vo = (VoiceMessage)msgContent;
                        vo.setUri(uri);
                    }catch (Exception e) {
                        StringBuilder msgBuilder = KeyedValueHelpers.printStackAndNewBuilder(e);
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                        msgBuilder.append(data.cmdType);
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                        msgBuilder.append(data.subType);
                        KeyedValueHelpers.appendDecodedWithValue("", "", StringDecryptor.decrypt("", ""), msgBuilder, msgType);
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                        IMCore.writeLogContent(true, msgBuilder.append(data.tempLocalPath).toString());
                    }
                }while(false);
                break;
            }
            // System messages, like chatroom ones, get no voice URI.
            if(data.isSystemMessage()) {
                msg = Message.obtain(data.toID, Conversation.ConversationType.SYSTEM, msgContent);
                break;
            }
            // Any other kind yields null, so msg is never null below.
            return null;
        }while(false);
        // The IMMsg type string becomes the object name, so the same string used to find the class
        // is reported on the message.
        msg.setObjectName(msgType);
        msg.setSenderUserId(data.fromID);
        msg.setCMIMServerMsgID(data.smsgid);
        msg.setCMIMServerSequence(data.sequence);
        // One clock reading serves as both the received time and the fallback sent time. A message
        // without a server time (stime 0 or less) therefore gets equal sent and received times.
        long checkTime = System.currentTimeMillis();
        if(data.stime > 0) {
            msg.setSentTime(data.stime);
        }else {
            msg.setSentTime(checkTime);
        }
        msg.setReceivedTime(checkTime);
        msg.setMessageDirection(Message.MessageDirection.RECEIVE);
        return msg;
    }


    /**
     * Builds an outgoing IMMsg from an io.rong Message. voiceUrl, when given, is written into the
     * JSON of voice content and is required for image content; voiceDuration is optional. Returns
     * null on an unsupported conversation type, a missing sender or target, an empty type tag, an
     * empty encoding, or any failure in the per-type rewrite.
     */
    public static IMMsg toIMMsg(Message msg, String voiceUrl, String voiceDuration) {
        MessageContent msgContent = msg.getContent();
        if(msgContent == null) {
            return null;
        }
        IMMsg imMsg = new IMMsg();
        Conversation.ConversationType convType = msg.getConversationType();
        do {
            // Chatroom maps to 20, private to 10 and group to 11; SYSTEM and any other type return
            // null.
            if(convType == Conversation.ConversationType.CHATROOM) {
                imMsg.cmdType = 20;
                break;
            }
            if(convType == Conversation.ConversationType.PRIVATE) {
                imMsg.cmdType = 10;
                break;
            }
            if(convType == Conversation.ConversationType.GROUP) {
                imMsg.cmdType = 11;
                break;
            }
            return null;
        }while(false);
        imMsg.fromID = msg.getSenderUserId();
        if(imMsg.fromID == null || imMsg.fromID.isEmpty()) {
            return null;
        }
        imMsg.toID = msg.getTargetId();
        if(imMsg.toID == null || imMsg.toID.isEmpty()) {
            return null;
        }
        MessageContent msgContentTmp = msgContent;
        // A VideoMessage wraps another content, and the type tag comes from the wrapped content.
        if(msgContentTmp.getClass().isAssignableFrom(VideoMessage.class)) {
            final VideoMessage vmData = (VideoMessage)msgContentTmp;
            msgContentTmp = vmData.getMsg();
        }
        final String img = MsgConverter.getContentTag(msgContentTmp);
        imMsg.setMsgType(img);
        if(imMsg.getMsgType() == null || imMsg.getMsgType().isEmpty()) {
            return null;
        }
        // Encoding uses the outer content, so for a VideoMessage these are the wrapper's bytes
        // until the video branch replaces them.
        byte []data = msgContent.encode();
        imMsg.msgContent = data;
        if(imMsg.msgContent == null || imMsg.msgContent.length <= 0) {
            return null;
        }
        String newMsgContent = null;
        String msgType = imMsg.getMsgType();
        if(msgType == null || msgType.isEmpty()) {
            return null;
        }
        // The branches test the outer content's class in the order voice, image, video, and the
        // first match sets subType to 2, 1 or 3. Any other class keeps the plain encoding and
        // whatever subType IMMsg starts with.
        Class cls = msg.getContent().getClass();
        do {
            if(cls.isAssignableFrom(VoiceMessage.class)) {
                final byte[] content = imMsg.msgContent;
                if(content == null || content.length <= 0) {
                    return null;
                }
                JSONObject msgObj = bytesToJson(content);
                if(msgObj == null) {
                    return null;
                }
                // Unlike the image branch, the first level is read with optString directly; a
                // missing key gives an empty string, and stringToJson then returns null.
                String jsonBody = msgObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject json = stringToJson(jsonBody);
                if(json == null) {
                    return null;
                }
                jsonBody = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject extendJson = stringToJson(jsonBody);
                if(extendJson == null) {
                    return null;
                }
                try{
                    // The value is captured before extendJson is edited; when no voiceUrl is
                    // given, it is read as a file URI below.
                    jsonBody = extendJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    extendJson.remove(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    do {
                        if (voiceUrl == null || voiceUrl.isEmpty()) {
                            break;
                        }
                        // voiceUrl + "" yields the same string. The duration is only added
                        // alongside a URL, so without a URL any duration argument is ignored in
                        // this branch.
                        extendJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), voiceUrl + "");
                        if (voiceDuration != null && voiceDuration.length() > 0) {
                            extendJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), voiceDuration);
                        }
                    } while(false);
                    // Here extendJson goes back into its parent as a string, while json goes into
                    // msgObj as a nested object.
                    json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extendJson.toString());
                    msgObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), json);
                    newMsgContent = msgObj.toString();
                }catch(JSONException e) {
                    e.printStackTrace();
                    return null;
                }catch(Exception e) {
                    e.printStackTrace();
                    return null;
                }catch(Throwable e) {
                    e.printStackTrace();
                    return null;
                }
                if(newMsgContent == null || newMsgContent.length() <= 0) {
                    return null;
                }
                try {
                    data = newMsgContent.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    imMsg.msgContent = data;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return null;
                }catch(Exception e) {
                    e.printStackTrace();
                    return null;
                }catch(Throwable e) {
                    e.printStackTrace();
                    return null;
                }
                if(voiceUrl == null || voiceUrl.isEmpty()) {
                    // Without a remote URL, carry the local voice file (up to 1 MiB) in extend4
                    byte[] voiceData = null;
                    do {
                        if(jsonBody == null || jsonBody.length() <= 0) {
                            break;
                        }
                        URI uri;
                        try {
                            // The captured value must parse as a URI whose path names an existing
                            // regular file; a plain absolute path such as /data/x.amr parses with
                            // that same path.
                            uri = new URI(jsonBody);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                            uri = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            uri = null;
                        } catch (Throwable e) {
                            e.printStackTrace();
                            uri = null;
                        }
                        if(uri == null) {
                            break;
                        }
                        File file = new File(uri.getPath());
                        if(!file.exists() || !file.isFile()) {
                            break;
                        }
                        long length = file.length();
                        // Empty files are rejected too, and the upper bound keeps the int cast
                        // below exact.
                        if(length <= 0 || length > 1048576L) {
                            break;
                        }
                        FileInputStream is;
                        try {
                            is = new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        } catch (Throwable e) {
                            e.printStackTrace();
                            break;
                        }
                        int size = (int) length;
                        byte[] buf = new byte[size];
                        int offset = 0;
                        // read may return fewer bytes than asked, so the loop continues from
                        // offset. For a 3000-byte file read as 2048 and then 952 bytes, offset
                        // reaches 3000 and the buffer is kept. If the stream ends or fails early,
                        // offset stays short and no data is attached.
                        while(offset < length) {
                            try {
                                int read = is.read(buf, offset, size - offset);
                                if(read < 0) {
                                    break;
                                }
                                offset += read;
                            } catch (IOException e) {
                                e.printStackTrace();
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            } catch (Throwable e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if(offset >= length) {
                            voiceData = buf;
                        }
                    } while(false);
                    imMsg.extend4 = voiceData;
                    // Without a URL, the voice message is rejected unless the whole file was
                    // loaded into extend4.
                    if(voiceData == null || voiceData.length <= 0) {
                        return null;
                    }
                }
                imMsg.subType = 2;
                break;
            }
            // Image content requires voiceUrl, which is stored at the top level of the JSON. The
            // nested object, after a key removal and the optional duration, is written back as a
            // string.
            if(cls.isAssignableFrom(ImageMessage.class)) {
                final byte[] content = imMsg.msgContent;
                if(content == null || content.length <= 0) {
                    return null;
                }
                if(voiceUrl == null || voiceUrl.isEmpty()) {
                    return null;
                }
                JSONObject msgObj = bytesToJson(imMsg.msgContent);
                if(msgObj == null) {
                    return null;
                }
                // Here the first level is read through AnchorSubJsonUtils.getJsonString and parsed
                // with JSONObject directly, with parse errors logged and turned into null.
                String jsonBody = AnchorSubJsonUtils.getJsonString("","", StringDecryptor.decrypt("", ""), msgObj);
                if(jsonBody == null || jsonBody.isEmpty()) {
                    return null;
                }
                JSONObject json = null;
                try{
                    json = new JSONObject(jsonBody);
                }catch(JSONException e) {
                    e.printStackTrace();
                    json = null;
                }catch(Exception e) {
                    e.printStackTrace();
                    json = null;
                }catch(Throwable e) {
                    e.printStackTrace();
                    json = null;
                }
                // The do/while(false) lets a JSON error break out with newMsgContent null, which
                // the check after the loop turns into a null return.
                do {
                    if(json == null) {
                        return null;
                    }
                    jsonBody = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    final JSONObject extendJson = stringToJson(jsonBody);
                    if(extendJson == null) {
                        return null;
                    }
                    try{
                        extendJson.remove(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (voiceDuration != null && voiceDuration.length() > 0) {
                            extendJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), voiceDuration);
                        }
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extendJson.toString());
                        msgObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), voiceUrl);
                        msgObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), json.toString());
                        newMsgContent = msgObj.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        newMsgContent = null;
                        break;
                    }catch(Exception e) {
                        e.printStackTrace();
                        newMsgContent = null;
                        break;
                    }catch(Throwable e) {
                        e.printStackTrace();
                        newMsgContent = null;
                        break;
                    }
                }while(false);
                if(newMsgContent == null || newMsgContent.length() <= 0) {
                    return null;
                }
                try {
                    data = newMsgContent.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    imMsg.msgContent = data;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return null;
                }catch(Exception e) {
                    e.printStackTrace();
                    return null;
                }catch(Throwable e) {
                    e.printStackTrace();
                    return null;
                }
                imMsg.subType = 1;
                break;
            }
            // subType is set to 3 before any checks, but every failure below returns null, so the
            // value only survives on success.
            if(cls.isAssignableFrom(VideoMessage.class)) {
                imMsg.subType = 3;
                Message rcVideoMessage = msg;
                MessageContent videoMessageContent = rcVideoMessage.getContent();
                if(videoMessageContent == null) {
                    break;
                }
                VideoMessage vmData = (VideoMessage)videoMessageContent;
                // The wrapped message's encoding replaces the wrapper's, so the IMMsg carries the
                // inner content's bytes under the inner content's tag.
                byte[] contentBytes = vmData.getMsg().encode();
                imMsg.msgContent = contentBytes;
                if(contentBytes == null) {
                    return null;
                }
                JSONObject jsonObject = MsgConverter.bytesToJson(contentBytes);
                if(jsonObject == null) {
                    return null;
                }
                JSONObject extendJson = MsgConverter.stringToJson(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                if(extendJson == null) {
                    return null;
                }
                // Two keys are removed from the nested object, which is then written back as a
                // string under a decoded key.
                extendJson.remove(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                extendJson.remove(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                try {
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extendJson.toString());
                    newMsgContent = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                } catch(Exception e) {
                    e.printStackTrace();
                    return null;
                }catch(Throwable e) {
                    e.printStackTrace();
                    return null;
                }
                // Only a successful encode breaks out of the loop; an empty string or an encoding
                // failure falls through to return null.
                if(newMsgContent != null && !newMsgContent.isEmpty()) {
                    try {
                        data = newMsgContent.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        imMsg.msgContent = data;
                        break;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }catch(Throwable e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }while(false);
        byte[] c = imMsg.msgContent;
        if(c == null) {
            return null;
        }
        return imMsg;
    }

    /**
     * Decodes bytes with the charset named by StringDecoder.decode and parses them as a JSON
     * object. Null or empty input, a failed decode or a failed parse all return null.
     */
    public static JSONObject bytesToJson(byte[] data) {
        if(data == null || data.length <= 0) {
            return null;
        }
        String jsonStr = null;
        do {
            try {
                jsonStr = new String(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }catch(Exception e) {
                e.printStackTrace();
            }catch(Throwable e) {
                e.printStackTrace();
            }
        }while(false);
        if(TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        JSONObject json = stringToJson(jsonStr);
        return json;
    }

    /**
     * Parses a string as a JSONObject, catching every Throwable so callers only ever see null on
     * failure. Null or empty input returns null without parsing, and valid JSON that is not an
     * object, such as an array, also yields null.
     */
    public static JSONObject stringToJson(String str) {
        if(TextUtils.isEmpty(str)) {
            return null;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }catch(Exception e) {
            e.printStackTrace();
            json = null;
        }catch(Throwable e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Guards msgTypeRegistry: registerMsgType writes and toRCMessage reads while holding it. Other
     * code touching the public map needs the same lock to keep that pairing.
     */
    public static final Object registryLock = new Object();
    /**
     * Keyed by the message-type string; each value pairs the content class with the CRC32 computed
     * in registerMsgType.
     */
    public static final HashMap<String, RCMsgBridger$MsgInfo> msgTypeRegistry = new HashMap<>();

    /**
     * Set by prepareAudioMsg on the first successful lookup and reused afterwards. Because it is
     * public and not final, a non-empty value placed here before that call is used as the cache
     * directory without being created or checked.
     */
    public static String cacheDir;
}
