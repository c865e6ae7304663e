/*
 * Reads a frame-animation description stored as JSON in a file inside a given directory and turns
 * it into a FrameAnimationConfig$AnimationConfig with frame lists, sprite and nickname settings,
 * size, timing and placement. loadConfig does the whole read and parse in one pass. On any failure
 * it returns null, after reporting the problem through writeErrorLog. Every JSON key name and log
 * text is produced at run time by CipherHelper.decrypt over StringDecryptor.decrypt results.
 */
package com.tellevio.animation.frame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import app.secure.CipherHelper;
import com.app.live.StringDecryptor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FrameAnimationConfigParser {
    /**
     * Returns a filled config, or null when the file is missing, cannot be read in full, is not
     * valid JSON, or lacks a required integer key; callers must handle null.
     */
    public static final FrameAnimationConfig$AnimationConfig loadConfig(final String path) {
        try {
            // path is the parent directory and the child file name is decrypted here, so each
            // animation folder must hold its description under that same name.
            final File file = new File(path, CipherHelper.decrypt(StringDecryptor.decrypt(
                    "", ""), StringDecryptor.decrypt("", "")));
            final FileInputStream stream = new FileInputStream(file);
            // For a file stream, available() gives the bytes left, which here is the whole file
            // size. An empty file gives n = 0: the read returns 0, the check passes, and parsing
            // the empty text fails with JSONException.
            final int n = stream.available();
            final byte[] buffer = new byte[n];
            // One read call must fill the buffer; a short read is not retried and goes straight to
            // the error log below.
            if (stream.read(buffer) == n) {
                final JSONObject jsonObject = new JSONObject(new String(buffer));
                final FrameAnimationConfig$AnimationConfig config = new FrameAnimationConfig$AnimationConfig();
                // The four frame lists use optJSONArray, so an absent key passes null to
                // fromJSONArray instead of failing the parse.
                config.hostAvatarAnimationFrames = FrameAnimationConfig$FrameConfig.fromJSONArray(jsonObject.optJSONArray(
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                );
                config.senderAvatarAnimationFrames = FrameAnimationConfig$FrameConfig.fromJSONArray(jsonObject.optJSONArray(
                        CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt(
                                "", ""))));
                // isNull is true both for an absent key and for a JSON null, so the optional block
                // is skipped in either case and the field keeps its default.
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")))) {
                    config.hostAvatarConfig = new FrameAnimationConfig$SpriteConfig(jsonObject.optJSONObject(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt(
                                    "", ""))));
                }
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")))) {
                    config.senderAvatarConfig = new FrameAnimationConfig$SpriteConfig(jsonObject.optJSONObject(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                                    ""))));
                }
                config.hostNickName = FrameAnimationConfig$FrameConfig.fromJSONArray(jsonObject.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt(
                        "",""), StringDecryptor.decrypt("", ""))));
                config.senderNickName = FrameAnimationConfig$FrameConfig.fromJSONArray(jsonObject.optJSONArray(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt(
                                "", ""))));
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")))) {
                    config.hostNickNameConfig = new FrameAnimationConfig$NicknameConfig(jsonObject.optJSONObject(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                                    ""))));
                }
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")))) {
                    config.senderNickNameConfig = new FrameAnimationConfig$NicknameConfig(jsonObject.optJSONObject(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                                    ""))));
                }
                // height, width and frame use getInt, so if any one is missing or not a number, a
                // JSONException ends the parse and null is returned.
                config.height = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.width = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                config.frame = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    config.type = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    final JSONArray jsonArray2 = jsonObject.getJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")));
                    // Entries are copied in order into a plain int array; one non-integer entry
                    // throws JSONException and fails the whole parse.
                    final int[] frameIndices = new int[jsonArray2.length()];
                    for (int i = 0; i < jsonArray2.length(); ++i) {
                        frameIndices[i] = jsonArray2.getInt(i);
                    }
                    config.frameIndices = frameIndices;
                }
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    final JSONArray jsonArray3 = jsonObject.getJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Each entry names a sub-animation whose sprite object and frame array sit
                    // under that name plus a fixed suffix. Both lookups use get, so a listed name
                    // without both keys fails the whole parse, and a repeated name replaces the
                    // earlier map entry.
                    final HashMap<String, FrameAnimationConfig$SubAnimationConfig> subAnimations = new HashMap<String, FrameAnimationConfig$SubAnimationConfig>(jsonArray3.length());
                    for (int j = 0; j < jsonArray3.length(); ++j) {
                        final String string = jsonArray3.getString(j);
                        final FrameAnimationConfig$SubAnimationConfig animationConfig = new FrameAnimationConfig$SubAnimationConfig();
                        animationConfig.spriteConfig = new FrameAnimationConfig$SpriteConfig(jsonObject.getJSONObject(string + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt(
                                "", ""))));
                        animationConfig.frameConfigs = FrameAnimationConfig$FrameConfig.fromJSONArray(jsonObject.getJSONArray(string + CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
                        subAnimations.put(string, animationConfig);
                    }
                    config.subAnimations = subAnimations;
                }
                boolean fullScreen = false;
                // Only the integer 1 turns fullScreen on; an absent key defaults to 0, and any
                // other value, such as 2, leaves it false.
                if (jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")), 0) == 1) {
                    fullScreen = true;
                }
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")))) {
                    // Placement values are whole percentages scaled to fractions, e.g. 25 becomes
                    // 0.25f; multiplying by 1.0f first keeps the division in floating point, so 25
                    // does not truncate to 0.
                    config.leftPercent = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", ""))) * 1.0f / 100.0f;
                }
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")))) {
                    config.topPercent = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),  StringDecryptor.decrypt("", ""))) * 1.0f / 100.0f;
                }
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")))) {
                    config.widthPercent = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",""))) * 1.0f / 100.0f;
                }
                config.fullScreen = fullScreen;
                // Defaults when a key is absent: fps 12, loopCount 1, position 12, and soundIndex
                // -1 below.
                config.fps = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")), 12);
                config.loopCount = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("","")), 1);
                config.position = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 12);
                if (!jsonObject.isNull(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")))) {
                    config.senderInfoStyle = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                config.soundIndex = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                return config;
            }
            stream.close();
            // The file could not be read in full: log the expected size
            writeErrorLog(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + n);
        } catch (JSONException ex) {
            // Each failure prints its stack trace and logs the exception text under its own
            // decrypted tag, then falls through to return null.
            ex.printStackTrace();
            writeErrorLog(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ex.toString());
        } catch (FileNotFoundException ex2) {
            // FileNotFoundException is a subclass of IOException, so its catch must come first or
            // Java rejects it as unreachable.
            ex2.printStackTrace();
            writeErrorLog(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ex2.toString());
        } catch (IOException ex3) {
            ex3.printStackTrace();
            writeErrorLog(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),  StringDecryptor.decrypt("", "")), ex3.toString());
        }
        return null;
    }

    /**
     * Sends one line to RecordLog. The tag is a decrypted prefix joined to str, and the text is a
     * decrypted prefix plus message. Any exception from decryption or logging is swallowed, so
     * reporting an error cannot break loadConfig's null return.
     */
    public static void writeErrorLog(final String str, final String message) {
        try {
            com.ralviria.recordlib.service.util.RecordLog.logTagged(CipherHelper.decrypt(StringDecryptor.decrypt(
                    "", ""), StringDecryptor.decrypt("", "")).concat(str), CipherHelper.decrypt(
                    StringDecryptor.decrypt("",""), StringDecryptor.decrypt("", "")
            ) + message);
        } catch (Exception ex) {
        }
    }
}
