/*
 * Static helpers for chat text and event reporting. ensurePrefix prepends decoded text unless a
 * decoded prefix check already matches. joinItems joins the topic names of a TopicData list with a
 * separator. The two report methods fill one DualTracerImpl from their arguments and flush it
 * once. The strings these helpers use come from StringDecryptor and StringDecoder at run time.
 */
package app.textutil;

import android.text.TextUtils;

import app.model.item.TopicData;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

import java.util.List;

public final class ChatTextUtils {
    public static final int NONE;

    static {
        NONE = 0;
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public static String ensurePrefix(String str) {
        // TextUtils.isEmpty covers both null and "", so either one returns an empty string rather
        // than a prefixed one.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // A string that already passes this check is returned as it is; otherwise the decoded text
        // is put in front of it.
        if (BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""), str)) {
            return str;
        }
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(str);
    }

    public static String joinItems(List cat) {
        // A null list gives an empty string, and so does an empty list because the loop never
        // runs; every element must be a TopicData or the cast throws.
        if (cat == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cat.size(); i++) {
            stringBuilder.append(((TopicData) cat.get(i)).topicName);
            // The separator goes only between neighbours: topics A, B, C produce A, separator, B,
            // separator, C, with none at the end.
            if (i != cat.size() - 1) {
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            }
        }
        return stringBuilder.toString();
    }

    public static void reportEvent(int firstValue, int secondValue, int fifthValue, String thirdValue, String fourthValue, String keyedValue, int sixthValue) {
        // The values are passed in name order, first through sixth, not in parameter order:
        // fifthValue is the third parameter but is passed fifth.
        DualTracerImpl createTracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createTracer, firstValue);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createTracer, secondValue);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), createTracer, thirdValue);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), createTracer, fourthValue);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createTracer, fifthValue);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createTracer, sixthValue);
        createTracer.addString(StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, createTracer, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), keyedValue);
        // flush is called only after every value, including keyedValue, has been handed over.
        createTracer.flush();
    }

    /**
     * Same pattern as reportEvent, but keyedValue goes through a helper call and flag is added
     * last as a byte, so callers must narrow wider values to the range -128 to 127 themselves.
     */
    public static void reportEventWithFlag(int firstValue, String secondValue, String thirdValue, int fourthValue, int fifthValue, String keyedValue, byte flag) {
        DualTracerImpl createTracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createTracer, firstValue);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), createTracer, secondValue);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), createTracer, thirdValue);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createTracer, fourthValue);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createTracer, fifthValue);
        com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, createTracer, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), createTracer, keyedValue);
        createTracer.addByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), flag);
        createTracer.flush();
    }
}
