/*
 * Loads a gift animation description from a file. The whole file is read into memory, turned into
 * text with a charset name from StringDecryptor, parsed as a JSON object and checked field by
 * field. Width, height, frame count and frame rate must each be positive. Then each entry of a
 * frames array needs a non-empty name and a non-empty array of matrix objects, which is packed
 * into a buffer from BravaTorPlayerRuntime. Each accepted entry adds one element to the three
 * parallel lists. loadFromFile returns 0 on success or a negative code for the first failed check,
 * and it never clears the lists, so a second call appends to the first.
 */
package gift.config;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.dalbebex.dalbebex.runtime.BravaTorPlayerRuntime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GiftConfigParser {
    /**
     * Names of accepted frame entries. Index i here, in frameCounts and in matrixBuffers describes
     * the same entry, because all three are appended together.
     */
    public final ArrayList names = new ArrayList();
    public final ArrayList frameCounts = new ArrayList();
    public final ArrayList matrixBuffers = new ArrayList();
    /**
     * These four ints are assigned as soon as each key is read, even when the value then fails its
     * positive check, so after a failure they can hold 0 or a negative number.
     */
    public int width = 0;
    public int height = 0;
    public int frameCount = 0;
    public int frameRate = 0;

    /**
     * Returns 0 only when the file was read completely and every JSON check passed; otherwise it
     * returns a negative code such as -3 for a directory or -20 for a short read.
     */
    public final int loadFromFile(String path) {
        int result;
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        File file = new File(path);
        if (!file.exists()) {
            return -2;
        }
        if (!file.isFile()) {
            return -3;
        }
        // A zero length is rejected here, so the buffer below always has at least one byte.
        long len = file.length();
        if (len <= 0) {
            return -4;
        }
        FileInputStream in = null;
        // Open failures are only printed; the still-null stream is what turns them into -10.
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (in == null) {
            return -10;
        }
        byte[] buff = new byte[(int) len];
        int readed = 0;
        try {
            // A single read call is made. If it returns fewer bytes than the file holds, or throws
            // and leaves readed at 0, the length check below returns -20.
            readed = in.read(buff);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            // The stream is closed in every case before the length is compared.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (len != readed) {
            return -20;
        }
        String data = null;
        // codes after the read step are offset by 1000, errors in the JSON content by another 100
        if (buff.length > 0) {
            try {
                // An unsupported charset name leaves data null and yields -1010.
                data = new String(buff, StringDecryptor.decode("", ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data == null || data.length() <= 0) {
                return -1010;
            }
            JSONObject json = null;
            try {
                // Text that is not a JSON object leaves json null, giving -1011.
                json = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (json == null) {
                return -1011;
            }
            // -2 survives only for an object with no keys; after the -1100 offset the caller sees
            // -1102.
            result = -2;
            if (json.length() > 0) {
                // optInt falls back to 0 for a missing or non-numeric value, so an absent width
                // gives -10, reported as -1110. The checks run in order and stop at the first
                // failure.
                int w = json.optInt(StringDecryptor.decode("", ""), 0);
                this.width = w;
                if (w <= 0) {
                    result = -10;
                } else {
                    // Height, frame count and frame rate follow the same pattern with codes -11,
                    // -12 and -13.
                    int h = json.optInt(StringDecryptor.decode("", ""), 0);
                    this.height = h;
                    if (h <= 0) {
                        result = -11;
                    } else {
                        int fc = json.optInt(StringDecryptor.decode("", ""), 0);
                        this.frameCount = fc;
                        if (fc <= 0) {
                            result = -12;
                        } else {
                            int fr = json.optInt(StringDecryptor.decode("", ""), 0);
                            this.frameRate = fr;
                            if (fr <= 0) {
                                result = -13;
                            } else {
                                // A missing or empty frames array gives -14, reported as -1114.
                                JSONArray frames = json.optJSONArray(StringDecryptor.decode("", ""));
                                int i = 0;
                                // Every path in this labeled loop ends with break frameCheck, so
                                // its body runs once and sets result exactly once.
                                frameCheck:
                                for (;;) {
                                    if (frames != null && frames.length() > 0) {
                                        for (;;) {
                                            // Reaching the end of the array means every entry
                                            // passed.
                                            if (i >= frames.length()) {
                                                result = 0;
                                                break frameCheck;
                                            }
                                            JSONObject frame = frames.optJSONObject(i);
                                            // A null or key-less entry gives -20.
                                            if (frame == null || frame.length() <= 0) {
                                                result = -20;
                                                break frameCheck;
                                            }
                                            // optString returns an empty string for an absent key,
                                            // so a missing name gives -21.
                                            String name = frame.optString(StringDecryptor.decode("", ""));
                                            if (TextUtils.isEmpty(name)) {
                                                result = -21;
                                                break frameCheck;
                                            }
                                            // A missing or empty matrices array falls to the else
                                            // branch, which gives -22.
                                            JSONArray matrices = frame.optJSONArray(StringDecryptor.decode("", ""));
                                            if (matrices != null && matrices.length() > 0) {
                                                byte[] matrixBuf = null;
                                                if (!TextUtils.isEmpty(name) && matrices.length() > 0) {
                                                    int mi = 0;
                                                    // One buffer slot is allocated per matrix; a null
                                                    // allocation skips the fill loop and ends in -23.
                                                    matrixBuf = BravaTorPlayerRuntime.allocMatrixBuffer(matrices.length());
                                                    if (matrixBuf != null) {
                                                        for (;;) {
                                                            if (mi >= matrices.length()) {
                                                                break;
                                                            }
                                                            // Each failure inside this loop sets matrixBuf to
                                                            // null and breaks, and the check after the loop
                                                            // turns that into -23. The failures are an element
                                                            // that is not an object, an object with one to six
                                                            // keys, or a nonzero return from fillMatrixData.
                                                            JSONObject mat = matrices.optJSONObject(mi);
                                                            int filled;
                                                            if (mat != null) {
                                                                if (mat.length() > 0) {
                                                                    // An object with seven or more keys supplies seven
                                                                    // floats, read by decoded key names; optDouble
                                                                    // yields NaN for any key that is absent.
                                                                    if (mat.length() >= 7) {
                                                                        filled = BravaTorPlayerRuntime.fillMatrixData(
                                                                                matrixBuf, mi,
                                                                                (float) mat.optDouble(StringDecryptor.decode("", "")),
                                                                                (float) mat.optDouble(StringDecryptor.decode("", "")),
                                                                                (float) mat.optDouble(StringDecryptor.decode("", "")),
                                                                                (float) mat.optDouble(StringDecryptor.decode("", "")),
                                                                                (float) mat.optDouble(StringDecryptor.decode("", "")),
                                                                                (float) mat.optDouble(StringDecryptor.decode("", "")),
                                                                                (float) mat.optDouble(StringDecryptor.decode("", ""))
                                                                        );
                                                                    } else {
                                                                        matrixBuf = null;
                                                                        break;
                                                                    }
                                                                } else {
                                                                    // An empty object fills slot mi with seven zeros.
                                                                    filled = BravaTorPlayerRuntime.fillMatrixData(
                                                                            matrixBuf, mi, 0, 0, 0, 0, 0, 0, 0);
                                                                }
                                                                if (filled != 0) {
                                                                    matrixBuf = null;
                                                                    break;
                                                                }
                                                                mi++;
                                                            } else {
                                                                matrixBuf = null;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                // For example, a frame whose third matrix object has
                                                // only five keys lands here, giving -1123 overall.
                                                if (matrixBuf == null || matrixBuf.length <= 0) {
                                                    result = -23;
                                                    break frameCheck;
                                                }
                                                // Entries are appended only after their whole matrix
                                                // array is filled, so the lists stay the same
                                                // length. Entries accepted before a later failure
                                                // remain in the lists.
                                                this.names.add(name);
                                                // The per-entry count is the number of matrix
                                                // objects, boxed to Integer.
                                                this.frameCounts.add(matrices.length());
                                                this.matrixBuffers.add(matrixBuf);
                                                i++;
                                            } else {
                                                result = -22;
                                                break frameCheck;
                                            }
                                        }
                                    } else {
                                        result = -14;
                                        break frameCheck;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Content codes are shifted by -1100; for example, -13 for a bad frame rate becomes
            // -1113.
            if (result != 0) {
                return result - 1100;
            }
            return 0;
        }
        return -1001;
    }
}
