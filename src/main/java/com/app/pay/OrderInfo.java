/*
 * Holds one order or product record built from a JSON object. fromJson reads four required string
 * fields and several optional ones under decoded keys, then turns each object of an optional array
 * into an OrderItem through parseItem. If any required field cannot be read, the whole parse
 * returns null. toString writes the fields in a fixed order into one string closed by a brace.
 * PayController$3 gets an instance from ProductDataManager and reads createTime as an integer
 * amount.
 */
package com.app.pay;

import com.app.KeyedValueHelpers;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import app.request4.RequestParamEncoder;

import java.util.ArrayList;

import gear.ExtraInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfo
{
	/**
	 * The constructor gives this a decoded default, but fromJson overwrites it with optString,
	 * which yields an empty string when the key is missing, so a parsed record never keeps the
	 * default.
	 */
	public String tag;
	/**
	 * Holds OrderItem entries. It stays null, not empty, when the JSON array is missing or has no
	 * elements, so readers must check for null.
	 */
	public ArrayList items;
	public boolean enabled;
	public String orderId;
	public String skuId;
	public String createTime;
	public String remark;
	public String platform;
	public String receipt;
	/**
	 * Null when the key is missing or its value is not a JSON object.
	 */
	public JSONObject extraJson;
	/** The subscription list's extra key/value pairs (ConfigurableHttpMsg fills them, the subscription purchase reads the first). */
	public ArrayList<ExtraInfo> extraList;

	public OrderInfo()
	{
		tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));		
	}

	/**
	 * getString throws JSONException for a missing required key. That exception is caught here,
	 * printed, and turned into a null result, so callers must handle null. Optional keys never
	 * cause it.
	 */
	public static OrderInfo fromJson(JSONObject obj)
	{
		JSONArray subarr;
		OrderInfo ret = new OrderInfo();
		try
		{
			ret.orderId = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			ret.skuId = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			ret.createTime = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			ret.remark = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			ret.platform = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));	
			ret.tag = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			ret.receipt = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));						
			ret.extraJson = obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));					
			subarr = obj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			ArrayList items = new ArrayList();
			if((subarr != null) && (subarr.length() > 0))
			{			
				int i = 0;				
				while(i < subarr.length())
				{					
					// optJSONObject returns null for an element that is not an object, and
					// parseItem then returns null, so that element is skipped. For example, an
					// array of three elements with one number among them gives two items.
					OrderItem t = parseItem(subarr.optJSONObject(i));
					if(t != null)
					{
						items.add(t);					
					}																
					++i;
				}
				ret.items = items;
			}
			return ret;
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns null for null input and a new OrderItem otherwise; fromJson relies on this to drop
	 * unusable elements.
	 */
	public static OrderItem parseItem(JSONObject obj)
	{
		if(obj == null)
			return null;
		OrderItem ret = new OrderItem();
		RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), obj);
		com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), obj);
		com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), obj);
		com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), obj);
		RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), obj);
		RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), obj);	
		return ret;
	}
	
	@Override
	public final String toString()
	{
		// orderId through receipt each go through appendStringCharAndResolve with a single-quote
		// character. extraJson, enabled, tag and items are appended as their plain string forms,
		// and a closing brace ends the string.
		StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, orderId, '\'', "", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, skuId, '\'', "", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, createTime, '\'', "", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, remark, '\'', "", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, platform, '\'', "", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, receipt, '\'', "", ""), sb);
		sb.append(extraJson);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(enabled);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(tag);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(items);
		sb.append('}');
		return sb.toString();
	}
}
