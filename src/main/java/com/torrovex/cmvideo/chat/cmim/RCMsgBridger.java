/*
 * Converts chat messages between the Rong IM model (Message and MessageContent) and CMIMMsg in
 * both directions, keeping a static type-id-to-class registry for the return trip. buildCmimMsg
 * encodes an outgoing Rong message and rewrites its nested JSON (root, then "extra", then
 * "extra1", each level held as JSON text) to carry remote URLs and drop local file paths.
 * sendWithRepair goes the other way: for voice it first obtains a local audio file, from voiceData
 * or by downloading the "audioUrl", then builds a received Rong Message. That message is built
 * through a constructor looked up in the registry. A type must therefore be passed to
 * registerMessageType before messages of that type can be rebuilt, otherwise the build step yields
 * null.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.live.imutil.IMMessageRegistry;
import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.cm.common.runtime.ApplicationDelegate;
import com.cmcm.cmhttp.CMHttpClient;
import com.cmcm.cmhttp.CMHttpHelper;
import com.cmcm.cmhttp.CMHttpRequest;
import com.cmcm.cmhttp.CMHttpResponse;
import com.im.imcore.IMCore;
import com.cmcm.cmim.CMIMMsg;
import com.app.letter.message.rong.GroupTxtMsgContent;
import com.app.letter.message.rong.LetterTxtMsgContent;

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

/**
 * Every member is static, so the bridge keeps its state (registry and voice cache directory) per
 * process rather than per instance.
 */
public class RCMsgBridger
{
    /**
     * Callback for sendWithRepair: code 0 comes with the rebuilt message, and negative codes come
     * with a null message.
     */
    public static interface RCMsgBridgerRepairListener
    {
        public void onResult(int code, Message message);
    }
    
    /**
     * One entry per registered type id, created anew on every registration rather than updated in
     * place.
     */
    static class RegistryEntry
    {
        /**
         * CRC32 of the message type id
         */
        int typeHash;
        
        /**
         * message class
         */
        Class<? extends MessageContent> contentClass;
    }
    
    /**
     * typeId -> RegistryEntry
     */
    private static HashMap<String, RegistryEntry> registry = new HashMap<String, RegistryEntry>();
    private static final Object registryLock = new Object();
    
    /**
     * Returns null for null or empty text and on any parse error after printing the stack trace;
     * every caller treats null as a failure and stops.
     */
    private static JSONObject parseJson(String jstext)
    {
        if (TextUtils.isEmpty(jstext))
        {
            return null;
        }
        JSONObject jsRoot = null;
        try
        {
            jsRoot = new JSONObject(jstext);
        } 
        catch (JSONException jserr)
        {
        	jserr.printStackTrace();
        }
        catch (Exception err)
        {
        	err.printStackTrace();
        }
        catch (Throwable terr)
        {
        	terr.printStackTrace();
        } 
        return jsRoot;
    }
    
    /**
     * Decodes the bytes as UTF-8 and delegates to the String overload; a null or zero-length array
     * gives null without decoding.
     */
    private static JSONObject parseJson(byte[] data)
    {
        if (data == null || data.length <= 0)
        {
            return null;
        }
        
        String text = null;
        try
        {
            text = new String(data, "UTF-8");
        }
        catch (UnsupportedEncodingException enc)
        {
        	enc.printStackTrace();
        }
        catch (Exception err)
        {
        	err.printStackTrace();
        } 
        catch (Throwable err)
        {
        	err.printStackTrace();
        }
        if (TextUtils.isEmpty(text))
        {
            return null;
        }
        
        return parseJson(text);
    }
    
    /**
     * Voice directory remembered after the first successful setup (a path ending in "/cmimvoice");
     * later calls reuse it without checking that it still exists.
     */
    private static String cachePath;
    /**
     * Writes voice bytes to a .amr file and returns its full path, or null if no directory could
     * be found or created or any file step fails.
     */
    private static String saveVoiceFile(String sender, String receiver, long msgtime, byte[] data)
    {
        if (data == null || data.length <= 0)
        {
            return null;
        }
        
        String tempPath = null;
        Application context = ApplicationDelegate.getApplication();
        // With no Application available tempPath stays null and the method returns null, even when
        // cachePath was set earlier.
        if (context != null)
        {
            if (!TextUtils.isEmpty(cachePath))
            {
                tempPath = cachePath;
            }
            else
            {
                // External storage is tried when it is mounted or is not removable; otherwise the
                // code goes straight to the internal cache.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())
                {
                    File extCacheDir = context.getExternalCacheDir();
                    tempPath = extCacheDir != null ? extCacheDir.getPath() : null;
                    // A reported external cache directory that does not exist on disk is treated
                    // as unavailable, so the next fallback runs.
                    if (tempPath != null && !new File(tempPath).exists())
                    {
                        tempPath = null;
                    }
                }
                else
                {
                    tempPath = null;
                }
                if (tempPath == null || tempPath.isEmpty())
                {
                    // Second choice is the app's internal cache directory, again used only if it
                    // exists.
                    tempPath = context.getCacheDir().getPath();
                    if (!new File(tempPath).exists())
                    {
                        tempPath = null;
                    }
                }
                if (tempPath == null || tempPath.isEmpty())
                {
                    // Last fallback is a fixed folder, created if needed; failure to create it
                    // leaves tempPath null and the method returns null.
                    tempPath = "/sdcard/cmim";
                    File folder = new File(tempPath);
                    if (!folder.exists() && !folder.mkdirs())
                    {
                        tempPath = null;
                    }
                }
                
                if (tempPath != null && !tempPath.isEmpty())
                {
                    // The subfolder is appended to whichever base won, e.g. base "/data/x/cache"
                    // becomes "/data/x/cache/cmimvoice", and only a successfully present folder is
                    // memoised.
                    tempPath += "/cmimvoice";
                    File folder = new File(tempPath);
                    if (!folder.exists() && !folder.mkdirs())
                    {
                        tempPath = null;
                    }
                    else
                    {
                        cachePath = tempPath;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(tempPath))
        {
            return null;
        }
        
        // Example: sender "u1", receiver "u2", msgtime 1500 gives "u1_u2_1500.amr"; msgtime 0 or
        // below uses the current clock instead, so same-named files are overwritten only when all
        // three parts match.
        String fname = sender + "_" + receiver + "_" + (msgtime > 0 ? msgtime : System.currentTimeMillis()) + ".amr";
        String fpath = tempPath + "/" + fname;
        File target = new File(fpath);
        // File.delete removes a directory only when it is empty; if a non-empty directory stays,
        // the stream open below fails and null is returned.
        if (target.isDirectory())
        {
            target.delete();
        }
        // An existing regular file is kept and reused; the non-append stream below truncates it
        // before writing.
        if (!target.exists())
        {
            boolean cret = false;
            try
            {
                cret = target.createNewFile();
            }
            catch (IOException ioe)
            {
            	ioe.printStackTrace();
            	
                return null;
            }
            catch (Exception e)
            {
            	e.printStackTrace();
            	
                return null;
            }
            catch (Throwable t)
            {
            	t.printStackTrace();
            	
                return null;
            }
            
            if (!cret)
            {
                return null;
            }
        }
        
        FileOutputStream fo = null;
        try
        {
            fo = new FileOutputStream(target, false);
        }
        catch (FileNotFoundException fe)
        {
        	fe.printStackTrace();
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
        }
        if (fo == null)
        {
            return null;
        }
        
        boolean cres = false;
        try
        {
            fo.write(data);
            cres = true;
        }
        catch (IOException ioe)
        {
        	ioe.printStackTrace();
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
        }
        
        // Close runs whether or not the write succeeded, so the descriptor is released before the
        // result is decided.
        try
        {
            fo.close();
            fo = null;
        }
        catch (IOException ioe)
        {
        	ioe.printStackTrace();
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
        }
        
        if (!cres)
        {
            return null;
        }
        return fpath;
    }
    
    private static byte[] readFileBytes(String filepath)
    {
        if (filepath == null || filepath.length() <= 0)
        {
            return null;
        }
        
        URI uri = null;
        
        try
        {
            // Characters not allowed in a URI, such as a space, raise URISyntaxException and the
            // method returns null.
            uri= new URI(filepath);
        }
        catch (URISyntaxException e)
        {
        	e.printStackTrace();
        }
        catch (Exception ee)
        {
        	ee.printStackTrace();
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
        } 
        if (uri == null)
        {
            return null;
        }
        
        File f = new File(uri.getPath());
        if (!f.exists() || !f.isFile())
        {
            return null;
        }
        
        long len = f.length();
        if (len <= 0)
        {
            return null;
        }
        // Files over 1 MiB are refused: 1,048,576 bytes is read, 1,048,577 bytes returns null.
        if (len > 1024 * 1024)
        {
            return null;
        }
        
        FileInputStream fs = null;
        try
        {
            fs = new FileInputStream(f);
        }
        catch (FileNotFoundException fe)
        {
        	fe.printStackTrace();
        	
            return null;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        	
            return null;
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
        	
            return null;
        }
        
        byte[] content = null;
        long pos = 0;
        // read may return fewer bytes than asked, so the loop keeps the offset; a 5000-byte file
        // might arrive as 4096 then 904 bytes.
        while (pos < len)
        {
            if (content == null)
            {
                content = new byte[(int)len];
            }
            
            int cret = -1;
            try
            {
                cret = fs.read(content, (int)pos, content.length - (int)pos);
                if (cret < 0)
                {
                    break;
                }
                pos += cret;
            }
            catch (IOException ioe)
            {
            	ioe.printStackTrace();
            	
                break;
            }
            catch (Exception e)
            {
            	e.printStackTrace();
            	
                break;
            } 
            catch (Throwable t)
            {
            	t.printStackTrace();
            	
                break;
            }
        }
        
        try
        {
            fs.close();
            fs = null;
        }
        catch (IOException ioe)
        {
        	ioe.printStackTrace();
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
        } 
        // A stream that ended early or failed leaves pos short of len, and null is returned
        // instead of a partly filled buffer.
        if (pos < len)
        {
            return null;
        }
        return content;
    }
    
    /**
     * Returns the path of the image's local URI, or null when the content is not accepted as an
     * image or has no local URI.
     */
    public static String getImageLocalPath(MessageContent content)
    {
        if (content == null)
        {
            return null;
        }
        // The test passes when ImageMessage can be assigned to the content's runtime class, i.e.
        // the runtime class is ImageMessage itself or one of its supertypes.
        if (!content.getClass().isAssignableFrom(ImageMessage.class))
        {
            return null;
        }
        
        ImageMessage imgct = (ImageMessage)content;
        Uri uri = imgct.getLocalUri();
        if (uri == null)
        {
            return null;
        }
        return uri.getPath();
    }
    
    /**
     * Rewrites encoded image JSON for sending: sets "imageUri" on the root and edits "extra1"
     * inside "extra"; returns false, leaving msg.data unchanged, on any missing level or error.
     */
    private static boolean applyImageUri(CMIMMsg msg, String url, String urlExpired)
    {
        if (msg.data == null || msg.data.length <= 0 || url == null || url.isEmpty())
        {
            return false;
        }
        JSONObject jsRcMsg = parseJson(msg.data);
        if (jsRcMsg == null)
        {
            return false;
        }
        
        // optString yields "" when "extra" is absent, which stops the method here.
        String jstextExtra = jsRcMsg.optString("extra");
        if (jstextExtra == null || jstextExtra.isEmpty())
        {
            return false;
        }
        JSONObject jsRcExtra = null;
        try
        {
            jsRcExtra = new JSONObject(jstextExtra);
        } catch (JSONException e)
        {
        	e.printStackTrace();
        } 
        catch (Exception e)
        {
        	e.printStackTrace();
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
        } 
        if (jsRcExtra == null)
        {
            return false;
        }
        
        String jstextExtra1 = jsRcExtra.optString("extra1");
        JSONObject jsRcExtra1 = parseJson(jstextExtra1);
        if (jsRcExtra1 == null)
        {
            return false;
        }
        try
        {
            // The local "RemoteUri" entry is dropped and "urlExpired" is added only when
            // non-empty; both nested levels are stored back as JSON text.
            jsRcExtra1.remove("RemoteUri");
            if (urlExpired != null && urlExpired.length() > 0)
            {
                jsRcExtra1.put("urlExpired", urlExpired);
            }
            jsRcExtra.put("extra1", jsRcExtra1.toString());
            jsRcMsg.put("imageUri", url);
            jsRcMsg.put("extra", jsRcExtra.toString());
        } 
        catch (JSONException e)
        {
        	e.printStackTrace();
            return false;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            return false;
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
            return false;
        } 
        String buftext = jsRcMsg.toString();
        if (buftext == null || buftext.length() <= 0)
        {
            return false;
        }
        byte[] bufData = null;
        try
        {
            bufData = buftext.getBytes("UTF-8");
        } 
        catch (UnsupportedEncodingException enc)
        {
        	enc.printStackTrace();
            return false;
        } 
        catch (Exception err)
        {
        	err.printStackTrace();
            return false;
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
            return false;
        } 
        // msg.data is replaced only here, after every step succeeded, so an earlier false return
        // keeps the original encoding.
        msg.data = bufData;
        return true;
        
    }
    
    /**
     * Removes the two local path keys from "extra1", which is read directly from the root object
     * here, not from under "extra".
     */
    private static boolean stripLocalPaths(CMIMMsg msg)
    {
        if (msg.data == null)
        {
            return false;
        }
        JSONObject json = parseJson(msg.data);
        if (json == null)
        {
            return false;
        }
        
        String jstext = json.optString("extra1");
        JSONObject extra = parseJson(jstext);
        if (extra == null)
        {
            return false;
        }
        // Missing keys are no-ops, so a message without local paths still succeeds and is just
        // re-serialised.
        extra.remove("vid_loc_path");
        extra.remove("cover_loc_path");
        
        try
        {
            json.put("extra1", extra.toString());
            jstext = json.toString();
        } catch (JSONException e)
        {
        	e.printStackTrace();
            return false;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            return false;
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
            return false;
        } 

        if (jstext == null || jstext.isEmpty())
        {
            return false;
        }
        try
        {
            msg.data = jstext.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException enc)
        {
        	enc.printStackTrace();
            return false;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            return false;
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
            return false;
        }
        
        return true;
    }
    
    /**
     * Voice counterpart of getImageLocalPath, returning the path of the VoiceMessage URI with the
     * same class test and null cases.
     */
    public static String getVoiceLocalPath(MessageContent content)
    {
        if (content == null)
        {
            return null;
        }
        if (!content.getClass().isAssignableFrom(VoiceMessage.class))
        {
            return null;
        }
        
        VoiceMessage voicect = (VoiceMessage)content;
        Uri uri = voicect.getUri();
        if (uri == null)
        {
            return null;
        }
        return uri.getPath();
    }
    
    /**
     * Rewrites encoded voice JSON: moves the local "path" out of "extra1" and, when a URL is
     * given, adds "audioUrl" and an optional "urlExpired".
     */
    private static boolean applyVoiceUrl(CMIMMsg msg, String url, String urlExpired)
    {
        if (msg.data == null || msg.data.length <= 0)
        {
            return false;
        }
        JSONObject jsRcMsg = parseJson(msg.data);
        if (jsRcMsg == null)
        {
            return false;
        }
        JSONObject jsRcExtra =  parseJson(jsRcMsg.optString("extra"));
        if (jsRcExtra == null)
        {
            return false;
        }
        JSONObject jsRcExtra1 =  parseJson(jsRcExtra.optString("extra1"));
        if (jsRcExtra1 == null)
        {
            return false;
        }

        String pathVoice = null;
        try
        {
            // optString returns "" when "path" is absent; without a URL that empty path later
            // makes readFileBytes return null and the method return false.
            pathVoice = jsRcExtra1.optString("path");
            jsRcExtra1.remove("path");
            if (url != null && !url.isEmpty())
            {
                jsRcExtra1.put("audioUrl", url);
                if (urlExpired != null && urlExpired.length() > 0)
                {
                    jsRcExtra1.put("urlExpired", urlExpired);
                }
            }
            jsRcExtra.put("extra1", jsRcExtra1.toString());
            // "extra" is stored as an object here rather than text; optString on it still yields
            // its JSON text, so later parseJson calls on "extra" keep working.
            jsRcMsg.put("extra", jsRcExtra);
        } catch (JSONException e)
        {
        	e.printStackTrace();
            return false;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            return false;
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
            return false;
        } 
        
        String buftext = jsRcMsg.toString();
        if (buftext == null || buftext.length() <= 0)
        {
            return false;
        }
        try
        {
            msg.data = buftext.getBytes("UTF-8");
        } 
        catch (UnsupportedEncodingException enc)
        {
        	enc.printStackTrace();
        	
            return false;
        } 
        catch (Exception err)
        {
        	err.printStackTrace();
        	
            return false;
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
        	
            return false;
        } 
        
        // Without a URL the audio is carried inline instead: the file at the old path must exist,
        // be non-empty and at most 1 MiB, or the method fails after msg.data was already
        // rewritten.
        if (url == null || url.isEmpty())
        {
            msg.voiceData = readFileBytes(pathVoice);
            if (msg.voiceData == null || msg.voiceData.length <= 0)
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Follows data, then "extra", then "extra1", then "audioUrl" for voice messages only; returns
     * null if any level is missing or unparsable.
     */
    private static String getAudioUrl(CMIMMsg msg)
    {
        String url = null;
        if (msg == null)
        {
            return null;
        }
        if (!msg.isVoice())
        {
            return null;
        }
        JSONObject jsRcMsg = parseJson(msg.data);
        if (jsRcMsg == null)
        {
            return null;
        }
        String jstextExtra = jsRcMsg.optString("extra");
        if (TextUtils.isEmpty(jstextExtra))
        {
            return null;
        }
        JSONObject jsExtra = parseJson(jstextExtra);
        if (jsExtra == null)
        {
            return null;
        }
        String jstextExtra1 = jsExtra.optString("extra1");
        jsExtra = parseJson(jstextExtra1);
        if (jsExtra == null)
        {
            return null;
        }
        
        try
        {
            // A missing key gives "" rather than null, which sendWithRepair treats the same as
            // null and reports as -11.
            url = jsExtra.optString("audioUrl");
        }
        catch (Exception err)
        {
        	err.printStackTrace();
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
        } 
        
        return url;
    }
    
    /**
     * Sets msg.voicePath, either to the given path or to a file newly written from voiceData, then
     * records that local path as "audioUrl" in the JSON.
     */
    private static boolean applyLocalAudio(CMIMMsg msg, String path)
    {
        if (msg == null)
        {
            return false;
        }
        if (!msg.isVoice())
        {
            return false;
        }
        if (path != null && !path.isEmpty())
        {
            msg.voicePath = path;
        }
        else
        {
            // With no path and no voice bytes there is nothing to point at, so the message is
            // rejected.
            if (msg.voiceData == null || msg.voiceData.length <= 0)
            {
                return false;
            }
            msg.voicePath = saveVoiceFile(msg.senderId, msg.targetId, msg.msgTime, msg.voiceData);
        }
        
        if (TextUtils.isEmpty(msg.voicePath))
        {
            return false;
        }
        JSONObject jsRcMsg = parseJson(msg.data);
        if (jsRcMsg == null)
        {
            return false;
        }
        String jstextExtra = jsRcMsg.optString("extra");
        if (TextUtils.isEmpty(jstextExtra))
        {
            return false;
        }
        JSONObject jsExtra = parseJson(jstextExtra);
        if (jsExtra == null)
        {
            return false;
        }
        String jstextExtra1 = jsExtra.optString("extra1");
        JSONObject jsExtra1 = parseJson(jstextExtra1);
        if (jsExtra1 == null)
        {
            return false;
        }
        try
        {
            // The local path overwrites any remote "audioUrl", so getAudioUrl on this message
            // afterwards returns the local file path.
            jsExtra1.put("audioUrl", msg.voicePath);
            jsExtra.put("extra1", jsExtra1);
            jsRcMsg.put("extra", jsExtra);
        } 
        catch (JSONException e)
        {
        	e.printStackTrace();
            return false;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            return false;
        } 
        catch (Throwable t)
        {
        	t.printStackTrace();
            return false;
        } 
        
        jstextExtra = jsRcMsg.toString();
        if (TextUtils.isEmpty(jstextExtra))
        {
            return false;
        }
        try
        {
            msg.data = jstextExtra.getBytes("UTF-8");
        } 
        catch (UnsupportedEncodingException enc)
        {
        	enc.printStackTrace();
        	
            return false;
        } 
        catch (Exception err)
        {
        	err.printStackTrace();
        	
            return false;
        }
        catch (Throwable t)
        {
        	t.printStackTrace();
        	
            return false;
        } 
        
        return true;
    }
    
    /**
     * Never returns null: a null content or an untagged class both give "", which callers check as
     * empty.
     */
    public static String getMessageTypeId(MessageContent content)
    {
        String typeId = null;
        if (content != null)
        {
            typeId = getTypeId(content.getClass());
        }
        return TextUtils.isEmpty(typeId) ? "" : typeId;
    }
    
    /**
     * Looks the tag up in IMMessageRegistry and maps null or empty to "".
     */
    private static String getTypeId(Class<? extends MessageContent> clazz)
    {
        String content = IMMessageRegistry.getMessageTag(clazz);
        return TextUtils.isEmpty(content) ? "" : content;
    }

    /**
     * Builds a CMIMMsg from an outgoing Rong message, with url and urlExpired used only for voice
     * and image content; returns null on any missing field or failed rewrite.
     */
    public static CMIMMsg buildCmimMsg(Message rcmsg, String url, String urlExpired)
    {
        if (rcmsg == null)
        {
            return null;
        }
        MessageContent msgcontent = rcmsg.getContent();
        if (msgcontent == null)
        {
            return null;
        }
        
        CMIMMsg msg = new CMIMMsg();
        
        // Chat type codes set here are 10, 11 and 20; any other conversation type is not bridged
        // and gives null.
        switch (rcmsg.getConversationType())
        {
        case PRIVATE:
        {
            msg.chatType = 10;
        }
        break;
        case GROUP:
        {
            msg.chatType = 11;
        }
        break;
        case CHATROOM:
        {
            msg.chatType = 20;
        }
        break;
        default:
        {
            return null;
        }
        }
        
        msg.senderId = rcmsg.getSenderUserId();
        if (msg.senderId == null || msg.senderId.isEmpty())
        {
            return null;
        }
        msg.targetId = rcmsg.getTargetId();
        if (msg.targetId == null || msg.targetId.isEmpty())
        {
            return null;
        }
        
        // The type id comes from the content class's registry tag, so untagged content classes are
        // rejected.
        msg.setTypeId(getMessageTypeId(msgcontent));
        if (msg.getTypeId() == null || msg.getTypeId().isEmpty())
        {
            return null;
        }
        
        msg.data = msgcontent.encode();
        if (msg.data == null || msg.data.length <= 0)
        {
            return null;
        }
        
        String typeid = msg.getTypeId();
        if (typeid == null || typeid.isEmpty())
        {
            return null;
        }
        // Only one branch runs; content matching none of them keeps its encoded data unchanged and
        // its contentType as CMIMMsg sets it by default.
        Class<? extends MessageContent> contentType = rcmsg.getContent().getClass();
        if (contentType.isAssignableFrom(VoiceMessage.class))
        {
            if(!applyVoiceUrl(msg, url, urlExpired))
            {
                return null;
            }
            msg.contentType = 2;
        }
        else if (contentType.isAssignableFrom(ImageMessage.class))
        {
            if(!applyImageUri(msg, url, urlExpired))
            {
                return null;
            }
            msg.contentType = 1;
        }else if (contentType.isAssignableFrom(LetterTxtMsgContent.class)) {
			LetterTxtMsgContent lc = (LetterTxtMsgContent) rcmsg.getContent();
			if (lc.letterMsg != null) {
				if ((14 == lc.letterMsg.msgType)
						|| (1048590 == lc.letterMsg.msgType)) {
					msg.contentType = 3;
					if (!stripLocalPaths(msg))
			        {
			            return null;
			        }
				}
			}
		} else if (contentType.isAssignableFrom(GroupTxtMsgContent.class))
        {
            // Group text is marked 0 first, then switched to 3 with paths stripped for the listed
            // msgType values.
            msg.contentType = 0;
        	GroupTxtMsgContent lc = (GroupTxtMsgContent) rcmsg.getContent();
			if (lc.groupMsg != null) {
				if ((1048585 == lc.groupMsg.msgType)
						|| (1048587 == lc.groupMsg.msgType)
						|| (1048588 == lc.groupMsg.msgType)
						|| (1048589 == lc.groupMsg.msgType)
						|| (1048590 == lc.groupMsg.msgType)
						|| (1048593 == lc.groupMsg.msgType)
						|| (1048597 == lc.groupMsg.msgType)) {
					msg.contentType = 3;
					if (!stripLocalPaths(msg)) {
						return null;
					}
				}
			}
        }
        if (msg.data == null)
        {
            return null;
        }
        return msg;
    }
    
    /**
     * Returns the class registered for the id, or null for an empty or unregistered id; the map
     * read happens under the same lock as registration.
     */
    private static Class<? extends MessageContent> findRegisteredType(String typeid)
    {
        Class<? extends MessageContent> clazz = null;
        if (!TextUtils.isEmpty(typeid))
        {
            synchronized (registryLock)
            {
                RegistryEntry entry = registry.get(typeid);
                if (entry != null)
                {
                    clazz = entry.contentClass;
                }
            }
        }
        return clazz;
    }
    
    /**
     * Rebuilds a received Rong Message from a CMIMMsg by decoding msg.data with the registered
     * class's constructor and mapping the CMIMMsg chat kind to a conversation type.
     */
    private static Message buildMessage(CMIMMsg msg)
    {
        if (msg.data == null || msg.data.length <= 0)
        {
            return null;
        }
        String typeid = msg.getTypeId();
        Class<? extends MessageContent> clazz = findRegisteredType(typeid);
        
        MessageContent content = null;
        if (clazz != null)
        {
            try
            {
                // getConstructor finds only a public (byte[]) constructor; a missing one or a
                // constructor that throws is caught and leads to a null result.
                Constructor<? extends MessageContent> contentConstructor = clazz.getConstructor(byte[].class);
                if (contentConstructor != null)
                {
                    content = contentConstructor.newInstance(msg.data);
                }
            } 
            catch (Exception err)
            {
            	err.printStackTrace();
            	
            }
        }
        if (content == null)
        {
            return null;
        }
        
        Message rcmsg = null;
        String conversationId = null;
        if (msg.isChatroom())
        {
            conversationId = msg.targetId;
            rcmsg = Message.obtain(conversationId, Conversation.ConversationType.CHATROOM, content);
        }
        else if (msg.isPrivate())
        {
            conversationId = msg.targetId;
            rcmsg = Message.obtain(conversationId, Conversation.ConversationType.PRIVATE, content);
            // For voice the local file from voicePath is attached; a null voicePath makes new File
            // throw, which is logged while the message is still returned without a local URI.
            if (content.getClass().isAssignableFrom(VoiceMessage.class))
            {
                try
                {
                    VoiceMessage vm = (VoiceMessage) content;
                    vm.setUri(Uri.fromFile(new File(msg.voicePath)));
                }
                catch (Exception e)
                {
                	e.printStackTrace();
                    IMCore.writeLogContent(true, "CMIM_PRIVATE_VOICE_MESSAGE(" + msg.chatType + "," + msg.contentType + ":" + typeid + ") SET_LOCAL_PATH FAILED " + msg.voicePath);
                }
            }
        }
        else if (msg.isGroup())
        {
            conversationId = msg.targetId;
            rcmsg = Message.obtain(conversationId, Conversation.ConversationType.GROUP, content);
            if (content.getClass().isAssignableFrom(VoiceMessage.class))
            {
                try
                {
                    VoiceMessage vm = (VoiceMessage) content;
                    vm.setUri(Uri.fromFile(new File(msg.voicePath)));
                }
                catch (Exception e)
                {
                	e.printStackTrace();
                    IMCore.writeLogContent(true, "CMIM_GROUP_VOICE_MESSAGE(" + msg.chatType + "," + msg.contentType + ":" + typeid + ") SET_LOCAL_PATH FAILED " + msg.voicePath);
                }
            }
        }
        else if (msg.isSystem())
        {
            conversationId = msg.targetId;
            rcmsg = Message.obtain(conversationId, Conversation.ConversationType.SYSTEM, content);
        }
        else
        {
            return null;
        }

        // The type id doubles as the object name, so it must be the same tag the content class is
        // registered under.
        rcmsg.setObjectName(typeid);
        rcmsg.setSenderUserId(msg.senderId);
        // One clock reading serves both times: sentTime 0 gives equal sent and received times,
        // while a positive sentTime is kept and only receive time is now.
        long time = System.currentTimeMillis();
        if (msg.sentTime > 0)
        {
            rcmsg.setSentTime(msg.sentTime);
        }
        else
        {
            rcmsg.setSentTime(time);
        }
        rcmsg.setReceivedTime(time);
        
        rcmsg.setMessageDirection(Message.MessageDirection.RECEIVE);
        return rcmsg;
    }
    
    /**
     * Return codes: -1 null or invalid message, -2 no listener, -11 no audio URL, -12 no download
     * path, -13 download not started, -10 local audio failed, -20 build failed, 0 started or done.
     */
    public static int sendWithRepair(final CMIMMsg msg, final int repeat, final RCMsgBridgerRepairListener listener)
    {
        if (msg == null || msg.isInvalid())
        {
            return -1;
        }
        if (listener == null)
        {
            return -2;
        }
        
        // Voice needs a local file before building; existing bytes are saved to disk, otherwise
        // the audio is fetched asynchronously.
        if (msg.isVoice())
        {
            boolean hasBuffer = false;
            if (msg.voiceData != null && msg.voiceData.length > 0)
            {
                hasBuffer = true;
            }
            if (!hasBuffer)
            {
                // no local voice data: download it from the audio url, then retry on failure
                String url = getAudioUrl(msg);
                if (url == null || url.isEmpty())
                {
                    return -11;
                }
                // This local holds the download destination from the config query and is separate
                // from the static cachePath used by saveVoiceFile.
                String cachePath = null;
                if (msg.isPrivate())
                {
                    cachePath = CMIMCalvatraClient.getInstance().queryConfigString(2, "amr");
                }
                else
                {
                    cachePath = CMIMCalvatraClient.getInstance().queryConfigString(5, "amr");
                }
                
                if (cachePath == null || cachePath.isEmpty())
                {
                    return -12;
                }
                // Each failed download attempt calls sendWithRepair again with repeat - 1. With
                // repeat = 2 there can be up to 3 attempts. The listener gets -1000 (transport
                // failure) or -1001 (bad response) only once repeat reaches 0. A retry that cannot
                // start passes its negative return code to the listener.
                if(!CMHttpHelper.download(url, cachePath, new CMHttpClient.CMHttpEventListener()
                {
                    @Override
                    public void onFailure(CMHttpRequest req, CMHttpResponse reps)
                    {
                        if (repeat <= 0)
                        {
                            listener.onResult(-1000, null);
                        }
                        else
                        {
                            int retryCode = sendWithRepair(msg, repeat - 1, listener);
                            if (retryCode < 0)
                            {
                                listener.onResult(retryCode, null);
                            }
                        }
                    }

                    @Override
                    public void onResponse(CMHttpRequest req, CMHttpResponse reps)
                    {
                        // A missing response, a non-200 status or no saved file path is handled
                        // like a transport failure, including the retry rule.
                        if (reps == null || reps.statusCode != 200 || reps.filePath == null)
                        {
                            if (repeat <= 0)
                            {
                                listener.onResult(-1001, null);
                            }
                            else
                            {
                                int retryCode = sendWithRepair(msg, repeat - 1, listener);
                                if (retryCode < 0)
                                {
                                    listener.onResult(retryCode, null);
                                }
                            }
                            return;
                        }
                        
                        // A downloaded file that cannot be recorded is reported as -1001 at once,
                        // without using the remaining retries.
                        if(!applyLocalAudio(msg, reps.filePath))
                        {
                            listener.onResult(-1001, null);
                            return;
                        }
                        
                        Message rcmsg = buildMessage(msg);
                        if (rcmsg == null)
                        {
                            listener.onResult(-1000, null);
                            return;
                        }
                        listener.onResult(0, rcmsg);
                    }
                }))
                {
                    return -13;
                }
                
                // 0 here only means the download was started; the real result reaches the listener
                // later from the HTTP callbacks.
                return 0;
            }
            
            // Buffered voice bytes are written to a .amr file and that path becomes "audioUrl"
            // before the message is built.
            if (!applyLocalAudio(msg, null))
            {
                return -10;
            }
        }
        // Non-voice messages, and voice with a local file, are built and delivered synchronously,
        // so the listener runs before this method returns 0.
        Message rcmsg = buildMessage(msg);
        if (rcmsg == null)
        {
            return -20;
        }
        listener.onResult(0, rcmsg);
        return 0;
    }
    
    /**
     * Returns the CRC32 of the UTF-8 bytes as an int; the unsigned value is narrowed, so
     * 0xFFFFFFFF becomes -1, and null or empty ids give 0.
     */
    private static int computeCrc32(String typeid)
    {
        if (typeid == null || typeid.isEmpty())
        {
            return 0;
        }
        byte[] bufid = null;
        try
        {
            bufid = typeid.getBytes("utf-8");
        } 
        catch (UnsupportedEncodingException enc)
        {
        	enc.printStackTrace();
        }
        
        if (bufid != null && bufid.length > 0)
        {
            CRC32 crc32 = new CRC32();
            crc32.update(bufid);
            return (int)crc32.getValue();
        }
        return 0;
    }

    /**
     * Adds a content class under its registry tag so buildMessage can decode that type; null
     * classes and untagged classes are ignored.
     */
    public static void registerMessageType(Class<? extends MessageContent> contentClass)
    {
        if (contentClass == null)
        {
            return;
        }
        String typeid = getTypeId(contentClass);
        if (TextUtils.isEmpty(typeid))
        {
            return;
        }
        int typeHash = computeCrc32(typeid);
        synchronized (registryLock)
        {
            RegistryEntry entry = new RegistryEntry();
            entry.contentClass = contentClass;
            entry.typeHash = typeHash;
            // put replaces any earlier entry for the same id, so the last class registered for a
            // tag wins.
            registry.put(typeid, entry);
        }
    }
}
