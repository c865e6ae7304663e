/*
 * Reports the event once per execute with a fixed value of 1, then calls callBack with false.
 * shutdown does nothing, since no state is kept between calls.
 */
package com.app.apollo.ext.processor.condition;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;
import com.app.apollo.ext.ApiReportManager;
import com.app.apollo.ext.ApolloConstants;
import com.app.apollo.processor.ConditionProcessor;
import com.app.apollo.processor.Processor$CallBack;

import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

public class TimesReportConditionProcessor extends ConditionProcessor<ItemRecord, StatefulConditionNode> {

    public TimesReportConditionProcessor(String name) {
		super(name);
	}

	@Override
	public void execute(EventItem eventItem, ItemRecord itemRecord, StatefulConditionNode statefulConditionNode, Processor$CallBack callBack, ArgsData... args) {
		ApiReportManager.reportFromJson(eventItem, itemRecord, statefulConditionNode, 1, ApolloConstants.getDataMap(args));
		// A null callBack is skipped, so the report still happens without one.
		if (callBack != null) {
			callBack.call(false);
		}
	}

    @Override
    public void shutdown(EventItem eventItem, ItemRecord itemRecord, StatefulConditionNode statefulConditionNode, ArgsData... args) {
    }
}
