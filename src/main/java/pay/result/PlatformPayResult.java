/*
 * Turns a payment-platform response JSON into a PlatformPayResult. parse reads a status code from
 * the top-level object and stores it in the base class. Only for codes 200 and 50 does it go on to
 * read a nested object for the receipt, coin and bonus values. If that nested object is missing
 * for those codes, it throws PayResultDataIsNull instead of returning a half-filled result. Any
 * other code yields a result with only the code set.
 */
package pay.result;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.pay.server.bean.PayBaseBean$PayResultDataIsNull;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;

import org.json.JSONObject;

public final class PlatformPayResult extends BasePayResult {

    public String receiptData;
    public int coins;
    public int bonus;

    public PlatformPayResult(int i) {
        super(i);
    }

    /**
     * For codes other than 200 and 50 the fields keep their defaults; for example, code 404 gives
     * receiptData null, coins 0 and bonus 0.
     */
    public static PlatformPayResult parse(LMPaymentPlatformType platformType, JSONObject json) throws PayBaseBean$PayResultDataIsNull {
        int code = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);

        PlatformPayResult platformPayResult = new PlatformPayResult(code);
        // Only these two codes lead to reading a nested data object; every other code skips to the
        // final return with no further reads.
        if (code == 200 || code == 50) {
            JSONObject payResultstat = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json);

            if (payResultstat != null) {
                // Whatever the platform type or code, every branch runs the same sequence: the b.t
                // call on the nested object, then one string read into receiptData and two int
                // reads into coins and bonus.
                if (platformType == LMPaymentPlatformType.HUAWEI) {
                    if (code == 50) {
                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), payResultstat);
                        platformPayResult.receiptData = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), payResultstat);
                        platformPayResult.coins = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), payResultstat);
                        platformPayResult.bonus = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), payResultstat);
                    } else {
                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), payResultstat);
                        platformPayResult.receiptData = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), payResultstat);
                        platformPayResult.coins = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), payResultstat);
                        platformPayResult.bonus = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), payResultstat);
                    }
                } else {
                    com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), payResultstat);
                    platformPayResult.receiptData = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), payResultstat);
                    platformPayResult.coins = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), payResultstat);
                    platformPayResult.bonus = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), payResultstat);
                }
                return platformPayResult;
            }
            // Reached only when code is 200 or 50 but the nested object is absent, so callers must
            // handle this exception as well as checking code.
            throw new PayBaseBean$PayResultDataIsNull();
        }
        return platformPayResult;
    }
}
