/*
 * Static helpers for payment results and platform choice. They read an int from a ParamHolder,
 * turn a PaymentResult into a numeric code or a text description based on its type, and pick the
 * store platform from channel flags. PayController uses getPlatformType to decide whether the Play
 * services check applies.
 */
package com.app.pay;

import app.callback.ParamHolder;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import flavor.ChannelConfigs;

public final class PayUtils
{
	public static int getMapInt(ParamHolder paramHolder, String paramString)
	{
		int ret = 0;
		if (paramHolder == null) {
			return ret;
		}
		try {
			// A missing key unboxes null, and a non-Integer value fails the cast. Both exceptions
			// are swallowed, so the caller gets 0, which looks the same as a stored 0.
			ret = ((Integer) paramHolder.params.get(paramString)).intValue();
			return ret;
		}
		catch (Exception localException) {}
		return ret;
	}

	// The result type selects the code range: 1xxxxxxxx order, 2xxxxxxxx item, 3xxxxxxxx error.
	public static int getPayCode(PaymentResult paramPaymentResult)
	{
		// Null and unknown types both give -1, and type 0 gives 0. Example: type 2 with valueTwo
		// 15 gives 200000015. A value of 100000000 or more spills into the next range.
		if (paramPaymentResult == null) {
			return -1;
		}
		switch (paramPaymentResult.type) {
		case 0:
			return 0;
		case 1:
			return 100000000 + paramPaymentResult
					.valueOne;
		case 2:
			return 200000000 + paramPaymentResult
					.valueTwo;
		case 3:
			return 300000000 + paramPaymentResult
					.errorExtra;
		}

		return -1;
	}

	public static String getPayDescription(PaymentResult paramPaymentResult)
	{
		if (paramPaymentResult == null)
			return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		// Each type appends a prefix text. Types 1 to 3 then append the same field that getPayCode
		// adds. Type 0 and unknown types get the prefix only.
		StringBuffer localStringBuffer = new StringBuffer();
		switch (paramPaymentResult.type) {
		case 0:
			AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), localStringBuffer);
			break;
		case 1:
			AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), localStringBuffer);

			localStringBuffer.append(paramPaymentResult.valueOne);
			break;
		case 2:
			AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), localStringBuffer);

			localStringBuffer.append(paramPaymentResult.valueTwo);
			break;
		case 3:
			AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), localStringBuffer);

			localStringBuffer.append(paramPaymentResult.errorExtra);
			break;
		default:
			AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), localStringBuffer);
		}

		return localStringBuffer.toString();
	}

	public static LMPaymentPlatformType getPlatformType() {
		// Huawei is checked before Samsung, so a channel flagged as both gets HUAWEI. Anything
		// else falls back to GOOGLE.
		if (ChannelConfigs.getHuaweiChannel()) {
			return LMPaymentPlatformType.HUAWEI;
		}

		if (ChannelConfigs.isSamsung()) {
			return LMPaymentPlatformType.SAMSUNG;
		}

		return LMPaymentPlatformType.GOOGLE;
	}
}
