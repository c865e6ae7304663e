/*
 * Shrinks a batch of images and returns them to a page's JavaScript callback. For each position,
 * run decodes the bytes, walks candidate bounding boxes from JsonParseUtil's size table and
 * re-encodes as JPEG until the bytes fit that image's limit, then stores a metadata map and the
 * bytes under the image name in the two maps of one local JsonParseUtil. The first image that
 * fails ends the batch with code -301. When every image fits, the metadata and Base64 bytes are
 * merged into one JSON object, wrapped in a call to callbackMethodName and loaded through
 * JsInterface$35; a merge failure reports -302.
 */
package com.app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Base64;

import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.KeyedValueHelpers;
import com.vk.sdk.api.model.b;
import androidx.work.impl.workers.a_2;
import app.request4.RequestParamEncoder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class JsInterface$45 implements Runnable {
    final JsInterface outer;
    /**
     * The arrays and the data list are read in step by position; imageNames sets the count, so the
     * others must be at least as long.
     */
    final String[] imageNames;
    /**
     * Per-image limit compared against the compressed length, so it counts bytes of the final
     * JPEG.
     */
    final int[] imageSizes;
    /**
     * Width and height limits are clamped into 32..4096 before the size table is searched.
     */
    final int[] imageWidths;
    final int[] imageHeights;
    /**
     * Must be positive for compression to run and is compared against the
     * JsonParseUtil.defaultSizes entries; it never becomes the JPEG quality, which is fixed at
     * 100.
     */
    final int[] imageQualities;
    /**
     * Holds one byte[] of encoded image data per position; a null or empty entry fails that image
     * with -101.
     */
    final List imageDataTable;
    /**
     * Page function that receives either the JSON result or, through postJsResult1, the error
     * payload.
     */
    final String callbackMethodName;

    public JsInterface$45(JsInterface jsInterface, String[] names, int[] sizes, int[] widths, int[] heights, int[] qualities, List dataTable, String callbackName) {
        outer = jsInterface;
        imageNames = names;
        imageSizes = sizes;
        imageWidths = widths;
        imageHeights = heights;
        imageQualities = qualities;
        imageDataTable = dataTable;
        callbackMethodName = callbackName;
    }

    @Override
    public void run() {
        // One holder per run: its cache and index maps collect this batch's results only, keyed by
        // image name.
        JsonParseUtil jsonParseUtil = new JsonParseUtil();
        for (int i = 0; i < imageNames.length; i++) {
            String name = imageNames[i];
            int maxSize = imageSizes[i];
            int maxWidth = imageWidths[i];
            int maxHeight = imageHeights[i];
            int quality = imageQualities[i];
            byte[] data = (byte[]) imageDataTable.get(i);
            
            // 0 means no failure yet; each check below sets its own code: -101 empty bytes, -102
            // undecodable, -1 to -6 empty name, recycled bitmap or non-positive limit, -10 resize
            // failure, -11 encode failure, -50 nothing fit.
            int result = 0;
            if (data == null || data.length <= 0) {
                result = -101;
            } else {
                Bitmap src = null;
                // Decode exceptions are caught and leave src null, which maps to -102.
                try {
                    src = BitmapUtils.decodeBytes(data);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e2) {
                    e2.getStackTrace();
                }
                
                if (src == null) {
                    result = -102;
                } else {
                    HashMap cache = jsonParseUtil.cache;
                    HashMap index = jsonParseUtil.index;
                    
                    if (TextUtils.isEmpty(name)) result = -1;
                    else if (src.isRecycled()) result = -3;
                    else if (maxSize <= 0) result = -4;
                    else if (maxWidth <= 0) result = -5;
                    else if (maxHeight <= 0) result = -6;
                    else {
                        // Clamps each limit into 32..4096, e.g. maxWidth 5000 becomes 4096 and
                        // maxHeight 10 becomes 32.
                        int targetWidth = maxWidth;
                        if (targetWidth < 32) targetWidth = 32;
                        else if (targetWidth > 4096) targetWidth = 4096;
                        int targetHeight = maxHeight;
                        if (targetHeight < 32) targetHeight = 32;
                        else if (targetHeight > 4096) targetHeight = 4096;
                        
                        // Longer side of the source, used only to choose where the size table
                        // search starts.
                        int sourceMax = (src.getWidth() > src.getHeight()) ? src.getWidth() : src.getHeight();
                        int startSizeIndex = 0;
                        // startSizeIndex ends as the last index j of the leading run of table
                        // entries larger than sourceMax; if the first entry is not larger it stays
                        // 0. Indexes up to 8 are read from the table.
                        for (int j = 0; j < 9 && sourceMax < JsonParseUtil.emptySizes[j]; j++) {
                            startSizeIndex = j;
                        }
                        
                        // Search the size table for a scaled JPEG no larger than maxSize.
                        boolean success = false;
                        sizeSearch:
                        for (int j = startSizeIndex; j < 9; j++) {
                            int sizeW = JsonParseUtil.emptySizes[j];
                            // A candidate width above the clamped target is skipped and later
                            // entries are still tried.
                            if (sizeW > targetWidth) continue;
                            
                            // Each width is paired with its own entry and up to the next two as
                            // the height bound, never past index 8.
                            for (int k = j; k < j + 3 && k < 9; k++) {
                                int sizeH = JsonParseUtil.emptySizes[k];
                                if (sizeH > targetHeight) continue;
                                
                                for (int m = 0; m < 2; m++) {
                                    float qualityRatio = JsonParseUtil.defaultSizes[m];
                                    // Ratios above the caller's quality are skipped; the chosen
                                    // ratio is only recorded in the metadata.
                                    if (qualityRatio > quality) continue;
                                    
                                    Matrix matrix = new Matrix();
                                    float scale = 1.0f;
                                    // For landscape or square sources sizeW bounds the width and
                                    // sizeH the height; portrait swaps them. The smaller factor
                                    // wins and neither exceeds 1, so images are never enlarged.
                                    // Example: 2000x1000 with sizeW 1280 and sizeH 720 gives 0.64
                                    // and 0.72, so 0.64 and about 1280x640; a 1000x2000 source
                                    // gets the same factor and 640x1280.
                                    if (src.getWidth() >= src.getHeight()) {
                                        if (src.getWidth() > sizeW) scale = (float) sizeW / src.getWidth();
                                        float scaleH = 1.0f;
                                        if (src.getHeight() > sizeH) scaleH = (float) sizeH / src.getHeight();
                                        if (scale >= scaleH) scale = scaleH;
                                    } else {
                                        if (src.getWidth() > sizeH) scale = (float) sizeH / src.getWidth();
                                        float scaleH = 1.0f;
                                        if (src.getHeight() > sizeW) scaleH = (float) sizeW / src.getHeight();
                                        if (scale >= scaleH) scale = scaleH;
                                    }
                                    
                                    matrix.postScale(scale, scale);
                                    Bitmap resized = null;
                                    try {
                                        // The full source rectangle is passed with the matrix, so
                                        // the output size comes from the scale alone; exceptions
                                        // leave resized null.
                                        resized = BitmapUtils.resizeBitmap(src, src.getWidth(), src.getHeight(), matrix, true);
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    } catch (Throwable e4) {
                                        e4.getStackTrace();
                                    }
                                    
                                    // A failed resize ends the search for this image; the labeled
                                    // break skips every remaining candidate and result stays -10.
                                    if (resized == null) {
                                        result = -10;
                                        break sizeSearch;
                                    } else {
                                        // Size is read before the bitmap is recycled below and
                                        // goes into the metadata.
                                        int width = resized.getWidth();
                                        int height = resized.getHeight();
                                        byte[] compressed = null;
                                        
                                        // A recycled bitmap or non-positive quality leaves
                                        // compressed null, which becomes -11.
                                        if (!resized.isRecycled() && quality > 0) {
                                            ByteArrayOutputStream baos = null;
                                            try {
                                                baos = new ByteArrayOutputStream();
                                            } catch (Exception e5) {
                                                e5.printStackTrace();
                                            } catch (Throwable e6) {
                                                e6.getStackTrace();
                                            }
                                            
                                            if (baos != null) {
                                                boolean success2 = false;
                                                try {
                                                    // Always JPEG at quality 100; only the scale changes
                                                    // between attempts, so a smaller file needs a
                                                    // smaller candidate box.
                                                    success2 = resized.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                                } catch (Exception e7) {
                                                    e7.printStackTrace();
                                                } catch (Throwable e8) {
                                                    e8.getStackTrace();
                                                }
                                                
                                                // Bytes are taken only when compress reports
                                                // success; otherwise the stream is just closed.
                                                if (success2) {
                                                    try {
                                                        compressed = baos.toByteArray();
                                                        baos.close();
                                                    } catch (IOException e9) {
                                                        e9.printStackTrace();
                                                    } catch (Exception e10) {
                                                        e10.printStackTrace();
                                                    } catch (Throwable e11) {
                                                        e11.getStackTrace();
                                                    }
                                                } else {
                                                    try {
                                                        baos.close();
                                                    } catch (IOException e12) {
                                                        e12.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                        
                                        // Every candidate bitmap is recycled after its attempt,
                                        // whether it fits or not.
                                        resized.recycle();
                                        // Three outcomes: no bytes stops the search with -11, too
                                        // many bytes moves to the next candidate, and a fit is
                                        // stored.
                                        if (compressed == null) {
                                            result = -11;
                                            break sizeSearch;
                                        } else if (compressed.length > maxSize) {
                                            // continue to next iteration
                                        } else {
                                            // Metadata map gets the name, byte length, width,
                                            // height and ratio under decoded keys.
                                            HashMap map = new HashMap();
                                            b.s("", "", StringDecryptor.decrypt("", ""), map, name);
                                            String keyStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                            a_2.z(new StringBuilder(), compressed.length, "", map, keyStr);
                                            BeanHelper.putIntEntry(width, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
                                            BeanHelper.putIntEntry(height, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
                                            String valStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                            map.put(valStr, "" + qualityRatio);
                                            // Both maps are keyed by name, so a repeated name
                                            // replaces the earlier image's entry and bytes.
                                            index.put(name, map);
                                            cache.put(name, compressed);
                                            result = 0;
                                            success = true;
                                            // This break leaves only the ratio loop; the success
                                            // checks below unwind the height and width loops in
                                            // turn.
                                            break;
                                        }
                                    }
                                    if (success) break;
                                }
                                if (success) break;
                            }
                            if (success) break;
                        }
                        
                        // Reaching here with result still 0 means every candidate was skipped or
                        // too large, e.g. a maxSize below the smallest encoding.
                        if (!success && result == 0) result = -50;
                    }
                }
            }
            
            // The first failure stops the whole batch; images already processed are dropped with
            // the local maps. The payload carries the failing index and its code, sent with -301.
            if (result != 0) {
                StringBuilder builder = new StringBuilder();
                BeanHelper.appendInt(i, "", "", StringDecryptor.decrypt("", ""), builder);
                BeanHelper.appendInt(result, "", "", StringDecryptor.decrypt("", ""), builder);
                outer.postJsResult1(-301, callbackMethodName, RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), builder));
                return;
            }
        }
        
        // Merge phase: array becomes null on any mismatch, which ends in the -302 report.
        JsonArray array = null;
        HashMap cache = jsonParseUtil.cache;
        HashMap index = jsonParseUtil.index;
        
        // An empty batch leaves both maps empty, so no array is built and -302 is reported.
        if (cache != null && cache.size() > 0 && index != null && index.size() > 0) {
            array = new JsonArray();
            // One JsonObject per index entry, with each map value added as a string property.
            Iterator it = index.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Map map = (Map) index.get(key);
                JsonObject obj = new JsonObject();
                Iterator it2 = map.keySet().iterator();
                while (it2.hasNext()) {
                    String k2 = (String) it2.next();
                    obj.addProperty(k2, (String) map.get(k2));
                }
                array.add(obj);
            }
            
            // For each stored image, scan the objects for the one whose name property equals the
            // key and attach its Base64 bytes.
            Iterator it3 = cache.keySet().iterator();
            while (it3.hasNext()) {
                String key = (String) it3.next();
                byte[] bytes = (byte[]) cache.get(key);
                int k = 0;
                while (k < array.size()) {
                    JsonElement elem = array.get(k);
                    // An element that is not an object or has an empty name aborts the merge.
                    if (!elem.isJsonObject()) {
                        array = null;
                        break;
                    }
                    JsonObject obj = elem.getAsJsonObject();
                    if (obj == null) {
                        array = null;
                        break;
                    }
                    JsonElement nameElem = obj.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String nameStr = nameElem.getAsString();
                    if (TextUtils.isEmpty(nameStr)) {
                        array = null;
                        break;
                    }
                    if (key.contentEquals(nameStr)) {
                        // Flag 0 is Base64.DEFAULT, which wraps lines in the output.
                        String base64 = Base64.encodeToString(bytes, 0);
                        if (TextUtils.isEmpty(base64)) {
                            array = null;
                            break;
                        }
                        obj.addProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), base64);
                        // Clearing bytes marks the image as matched for the check below.
                        bytes = null;
                        break;
                    }
                    k++;
                }
                // An image with no matching object, or an inner abort, voids the array and stops
                // the merge.
                if (bytes != null) {
                    array = null;
                    break;
                }
            }
        }
        
        if (array != null && array.size() > 0) {
            // Root object holds the array under one decoded key plus three more properties.
            JsonObject root = new JsonObject();
            root.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), array);
            root.addProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            root.addProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            root.addProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String json = root.toString();
            // The JavaScript text is built from a decoded prefix, the callback name and the JSON,
            // then finished by RequestParamEncoder.
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(callbackMethodName);
            a_2.D("", "", StringDecryptor.decrypt("", ""), sb, json);
            String finalJson = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), sb);
            // Loading happens in JsInterface$35, posted through MainThreadHandler, so this run
            // never touches the WebView itself.
            MainThreadHandler.post(new JsInterface$35(outer, finalJson));
            return;
        }
        
        // Reached when the maps are empty or any merge step failed.
        outer.postJsResult1(-302, callbackMethodName, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
