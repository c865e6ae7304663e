/*
 * Carries a chat configuration of two user ids, mtarget_uid and mhost_uid, and one int,
 * mall_blocked_from_host. It is built from a Parcel, from JSON bytes or from the three values.
 * encode writes the three values plus the BaseContent common data to JSON bytes.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatConfigMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private   String mtarget_uid;
    private  String mhost_uid;
    private int mall_blocked_from_host;

    public ChatConfigMsgContent(Parcel in) {
      // The defaults are assigned first and then overwritten by positional reads: two strings, an
      // int, then the common data.
      mtarget_uid = "";
        mhost_uid = "";
        mall_blocked_from_host = 0;
        mtarget_uid = ParcelUtils.readFromParcel(in);
        mhost_uid = ParcelUtils.readFromParcel(in);
       mall_blocked_from_host = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
       
    }
    
    public ChatConfigMsgContent(String target_uid, String host_uid, int blocked) {
     mtarget_uid = target_uid;
        mhost_uid = host_uid;
       mall_blocked_from_host = blocked;
       
    }

    /**
     * The fields start as "" and 0 so that a failed parse still leaves defined values. Both uids
     * are read with getString, so a missing uid key throws and skips the rest of the block,
     * including the flag and the common data. The flag itself falls back to 0 through optInt.
     */
    public ChatConfigMsgContent(byte[] data) {
    mtarget_uid = "";
    mhost_uid = "";
    mall_blocked_from_host = 0;
    	String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
          mtarget_uid = jsonObj.getString(StringDecryptor.decrypt("", ""));
            mhost_uid = jsonObj.getString(StringDecryptor.decrypt("", ""));
            mall_blocked_from_host = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
             StringDecryptor.decrypt("", "");
             e.getMessage();
        }

    }
    
    @Override
    public byte[] encode() {
        JSONObject jsonobj = new JSONObject();
        try {
        jsonobj.put(StringDecryptor.decrypt("", "")
                , mtarget_uid);
        jsonobj.put(StringDecryptor.decrypt("", "")
                , mhost_uid);
        jsonobj.put(StringDecryptor.decrypt("", ""),
                mall_blocked_from_host);
        writeCommonDataToJson(jsonobj);
        } catch (JSONException e) {
             StringDecryptor.decrypt("", "");
             e.getMessage();
        }
        try {
            return jsonobj.toString().getBytes( StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
        }

    
    public String getTargetUid() {
        return mtarget_uid;
    }
    
    public String getHostUid() {
        return mhost_uid;
    }
    public int getall_blocked_from_host() {
        return mall_blocked_from_host;
    } 

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int currentState) {
        return 1.0f;
    }

    @Override
    public double probabilityOfShow(int currentState) {
        return 1.0f;
    }
}
