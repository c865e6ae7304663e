/*
 * Reads a threshold from the record's JSON description and finds the first argument whose data
 * type is -1000. It reports the event when that argument's map holds an Integer at or above the
 * threshold under KEY_THRESHOLD_VALUE, using that Integer as the value. Any exception is printed
 * and swallowed. callBack then always receives false, whether or not a report was made.
 */
package com.app.apollo.ext.processor.condition;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;
import com.app.apollo.ext.ApiReportManager;
import com.app.apollo.ext.ApolloConstants;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.processor.ConditionProcessor;
import com.app.apollo.processor.Processor$CallBack;
import com.app.live.StringDecryptor;

import java.util.Map;

import org.json.JSONObject;

import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

public class OnceValueReportConditionProcessor extends ConditionProcessor<ItemRecord, StatefulConditionNode> {

	public OnceValueReportConditionProcessor(String name) {
		super(name);
	}

    /**
     * Built once when the class loads, from StringDecoder over decrypted input.
     */
    public static final String KEY_THRESHOLD_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
	public void execute(EventItem eventItem, ItemRecord itemRecord, StatefulConditionNode statefulConditionNode, Processor$CallBack callBack,
						   ArgsData... args) {
        try {
			JSONObject obj = new JSONObject(itemRecord.description);
			int threshold = obj.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			Map<String, Object> dataMap = null;
			// A null args array leaves dataMap null; a null element throws inside the loop, and
			// the catch below absorbs it, so nothing is reported.
			if (args != null) {
				for (ArgsData itemArgs : args) {
					if (itemArgs.getDataType() == -1000) {
						dataMap = itemArgs.getData();
						break; // 只取第一个
					}
				}
			}

			if (dataMap != null ) {
				Object datas = dataMap.get(KEY_THRESHOLD_VALUE);
				// With threshold 10, an Integer 12 is reported as 12, while 9 or a Long 12 is
				// skipped.
				if (datas instanceof Integer && (int) datas >= threshold) {
					ApiReportManager.reportFromJson(eventItem, itemRecord, statefulConditionNode, (Integer) datas, ApolloConstants.getDataMap(args));
				}
			}
        } catch (Exception e) {
			e.printStackTrace();
        }
		// Outside the try, so it runs after both parse failures and skipped reports.
		if (callBack != null) {
			callBack.call(false);
		}
	}

	@Override
	public void shutdown(EventItem eventItem, ItemRecord itemRecord, StatefulConditionNode statefulConditionNode, ArgsData... args) {
	}
}
