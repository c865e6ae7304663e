/*
 * Checks a type string and its value string. A missing type, or a missing value for any type other
 * than SPECIAL_VALUE, reports an error through BeanHelper and yields false.
 */
package app.chat.parse;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public final class InputValidator {
	public String title;
	public ArrayList items;
	public ArrayList links;
	public ArrayList tags;
	public int position;
	public static final String SPECIAL_VALUE = StringDecryptor.decrypt("", "");
	
	/**
	 * TextUtils.isEmpty treats null and "" alike. For example, a type equal to SPECIAL_VALUE with
	 * a null value passes, and the method returns true.
	 */
	public static boolean validate(String typeString, String valueString) {
		boolean isValid = true;
		
		if (TextUtils.isEmpty(typeString)) {
			String message = String.format(StringDecryptor.decrypt("", ""), valueString);
			BeanHelper.reportError(message);
			isValid = false;
		} else {
			// The special type needs no value
			if (!SPECIAL_VALUE.equals(typeString) && TextUtils.isEmpty(valueString)) {
				String message = String.format(StringDecryptor.decrypt("", ""), typeString);
				BeanHelper.reportError(message);
				isValid = false;
			}
		}
		
		return isValid;
	}
}
