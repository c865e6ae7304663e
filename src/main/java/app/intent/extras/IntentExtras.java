/*
 * Checks whether an Intent carries a particular value in one string extra. The key and the
 * expected values are decoded once, when the class loads. Each check compares the extra under
 * extraKey with one expected value and returns false for a null intent or a missing extra.
 */
package app.intent.extras;

import android.content.Intent;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class IntentExtras {
    public static final String extraKey;
    public static final String extraValueOne;
    public static final String extraValueTwo;
    public static final String extraValueThree;

    static  {
        extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        extraValueOne = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        extraValueTwo = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        extraValueThree = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public IntentExtras() {
        super();
    }

    public static boolean isFlagOneSet(Intent intent) {
        boolean set = false;
        // The comparison starts from the constant, so a missing extra, which getStringExtra
        // returns as null, gives false instead of throwing.
        if (intent != null && (IntentExtras.extraValueThree.equals(intent.getStringExtra(IntentExtras.extraKey)))) {
            set = true;
        }
        return set;
    }

    public static boolean isFlagTwoSet(Intent intent) {
        boolean set = false;
        if (intent != null && (IntentExtras.extraValueTwo.equals(intent.getStringExtra(IntentExtras.extraKey)))) {
            set = true;
        }
        return set;
    }
}
