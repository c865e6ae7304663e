/*
 * Turns a server payment response JSON into a ServerPayResult. The code is stored for every
 * response, and only code 200 also reads an order id and a token from a nested object.
 */
package pay.result;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.pay.server.bean.PayBaseBean$PayResultDataIsNull;

import org.json.JSONObject;

public final class ServerPayResult extends BasePayResult {

    public String orderId;
    public String token;

    public ServerPayResult(int i) {
        super(i);
    }

    public static ServerPayResult parse(JSONObject json) throws PayBaseBean$PayResultDataIsNull {
        int code = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        ServerPayResult serverPayResult = new ServerPayResult(code);
        // Any other code returns with orderId and token still null, so callers must check code
        // before reading them.
        if (code == 200) {
            JSONObject payResult = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json);
            if (payResult != null) {
                // The first string read goes to orderId and the second to token; swapping these
                // two lines would swap the fields.
                String optString = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), payResult);
                String optString2 = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), payResult);
                serverPayResult.orderId = optString;
                serverPayResult.token = optString2;
                return serverPayResult;
            }
            // Code 200 without the nested object is treated as an error, not as a result with null
            // fields.
            throw new PayBaseBean$PayResultDataIsNull();
        }
        return serverPayResult;
    }
}
