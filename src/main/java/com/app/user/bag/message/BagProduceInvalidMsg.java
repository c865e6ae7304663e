/*
 * Chat message holding one string, arrayStr, moved between a JSON byte payload and a Parcel. The
 * byte constructor decodes the payload with a decoded charset name and reads arrayStr under a
 * decoded key, empty when the key is absent; encode writes arrayStr back under a decoded key and
 * charset. The Parcel constructor and writeToParcel carry only arrayStr through ParcelUtils. Both
 * probability methods return 0.
 */
package com.app.user.bag.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:productinvalid",flag= MessageTag.ISCOUNTED)
public class BagProduceInvalidMsg extends BaseContent {

    private String arrayStr ;


    public BagProduceInvalidMsg() {
        super();
    }

    // Applies the key bytes cyclically with XOR and reads the result as UTF-8.
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public BagProduceInvalidMsg(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, xorDecode(new byte[]{82, -59, 65, -68, 63}, new byte[]{7, -111}));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            // A JSON parse failure leaves arrayStr null, not empty.
            JSONObject jsonObject = new JSONObject(jsonStr);
            arrayStr = jsonObject.optString(xorDecode(new byte[]{69, 69, 86, 86, 93, 100, 80, 69}, new byte[]{36, 55}), "");
        } catch (JSONException e) {
            xorDecode(new byte[]{21, 14, 16, 19, 26, 37, 60, 56, 47, 41, 54, 50, 49}, new byte[]{95, 93});

            e.getMessage();
        }
    }

    public BagProduceInvalidMsg(Parcel in) {
        // Must read the same fields, in the same order, that writeToParcel writes.
        arrayStr = ParcelUtils.readFromParcel(in);


    }

    public static final Parcelable.Creator<BagProduceInvalidMsg> CREATOR = new Parcelable.Creator<BagProduceInvalidMsg>() {

        @Override
        public BagProduceInvalidMsg createFromParcel(Parcel source) {
            return new BagProduceInvalidMsg(source);
        }

        @Override
        public BagProduceInvalidMsg[] newArray(int size) {
            return new BagProduceInvalidMsg[size];
        }
    };

    @Override
    public double probabilityOfShow(int num) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int num) {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            // A null arrayStr leaves the key out of the object instead of storing a null.
            jsonObject.put(xorDecode(new byte[]{-108, 15, -121, 28, -116, 46, -127, 15}, new byte[]{-11, 125}), arrayStr);

        } catch (JSONException e) {
            xorDecode(new byte[]{118, 5, 115, 24, 121, 46, 95, 51, 76, 34, 85, 57, 82}, new byte[]{60, 86});

            e.getMessage();
        }

        try {
            return jsonObject.toString().getBytes(xorDecode(new byte[]{-91, -31, -74, -104, -56}, new byte[]{-16, -75}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the charset name is not supported.
        return null;
    }


    public String getArrayStr() {
        return arrayStr;
    }


    public void setArrayStr(String arrayStr) {
        this.arrayStr = arrayStr;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, arrayStr);


    }


}
