package com.app.apollo.ext;

import com.app.apollo.ext.message.TaskReportMessage$Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskResultHandlerTest {

    /** The complete-report handlers (1 and 2) take a successful report answer without failing on it. */
    @Test
    public void completeHandlersTakeAReportAnswer() {
        new TaskResultHandler(1).onResult(1, new TaskReportMessage$Result());
        new TaskResultHandler(2).onResult(1, new TaskReportMessage$Result());
    }
}
