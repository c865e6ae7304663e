/*
 * Maps an integer id to a label from StringDecryptor.decode. Ids 1 through 26 each have their own
 * decode call, and nothing is cached here, so every call decodes again. Callers get a label only
 * through getLabel, because the class holds no state or fields.
 */
package util.text;

import com.app.live.StringDecryptor;

public final class StringResources {
    public static String getLabel(int id) {
        switch (id) {
            case 1: return StringDecryptor.decode("", "");
            case 2: return StringDecryptor.decode("", "");
            case 3: return StringDecryptor.decode("", "");
            case 4: return StringDecryptor.decode("", "");
            case 5: return StringDecryptor.decode("", "");
            case 6: return StringDecryptor.decode("", "");
            case 7: return StringDecryptor.decode("", "");
            case 8: return StringDecryptor.decode("", "");
            case 9: return StringDecryptor.decode("", "");
            case 10: return StringDecryptor.decode("", "");
            case 11: return StringDecryptor.decode("", "");
            case 12: return StringDecryptor.decode("", "");
            case 13: return StringDecryptor.decode("", "");
            case 14: return StringDecryptor.decode("", "");
            case 15: return StringDecryptor.decode("", "");
            case 16: return StringDecryptor.decode("", "");
            case 17: return StringDecryptor.decode("", "");
            case 18: return StringDecryptor.decode("", "");
            case 19: return StringDecryptor.decode("", "");
            case 20: return StringDecryptor.decode("", "");
            case 21: return StringDecryptor.decode("", "");
            case 22: return StringDecryptor.decode("", "");
            case 23: return StringDecryptor.decode("", "");
            case 24: return StringDecryptor.decode("", "");
            case 25: return StringDecryptor.decode("", "");
            case 26: return StringDecryptor.decode("", "");
            // The default case covers every id outside 1 to 26, for example 0, 27 or -5, so no id
            // ever makes the method fail.
            default: return StringDecryptor.decode("", "");
        }
    }
}
