package com.torrovex.money;

import android.content.Intent;

import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;

import java.util.UUID;

/**
 * Reports the steps of one Google Play billing flow (set-up, purchase start, state, end) as rows of
 * one report table, tied together by the flow's id and session id.
 */
public class GPBillingReporter {
    /** The report table of the billing flow. */
    public static final String TABLE = "kewl_gp_billing_flow";

    static final int STEP_INIT = 1;
    static final int STEP_START = 2;
    static final int STEP_STATE = 3;
    static final int STEP_END = 4;

    public final int sourceType;
    public final int entryType;
    public final long launchBeginTime;
    /** True for a flow that repairs an earlier purchase without the user. */
    public final boolean repairMode;
    public short pageType;
    public final String flowId = UUID.randomUUID().toString();
    public String sessionId = UUID.randomUUID().toString();
    /** The last reported step and its detail. */
    public String stepName;
    public String stepDetail;
    private String skuId;
    private long startTime;

    /** What the recharge page knows of how it was opened and of its product query. */
    public static class GPBillingUIDataContext {
        public int source;
        public int sourceType;
        public int entryType;
        public long launchBeginTime;
        public long initFinishTime;
        public long queryStartTime;
        public long queryEndTime;
        public int queryResult;

        /** Takes the values the page's intent carries; missing ones stay as they are. */
        public void readFromIntent(Intent intent) {
            if (intent == null) {
                return;
            }
            source = intent.getIntExtra("source", source);
            sourceType = intent.getIntExtra("sourceType", sourceType);
            entryType = intent.getIntExtra("entryType", entryType);
            launchBeginTime = intent.getLongExtra("launchBeginTime", launchBeginTime);
        }
    }

    public GPBillingReporter(int sourceType, int entryType, long launchBeginTime, boolean repairMode) {
        this.sourceType = sourceType;
        this.entryType = entryType;
        this.launchBeginTime = launchBeginTime;
        this.repairMode = repairMode;
    }

    public void setPageType(short pageType) {
        this.pageType = pageType;
    }

    /** The store set-up ended; the page's context adds its launch and query times. */
    public void reportInit(boolean succ, GPBillingUIDataContext context, long errCode, long errId, long subErrId,
            String errMsg, String infoLink) {
        stepName = "init";
        stepDetail = errMsg;
        BaseTracer row = newRow(STEP_INIT)
                .setInt("succ", succ ? 1 : 0)
                .setLong("ecode1", errCode)
                .setLong("ecode2", errId)
                .setLong("ecode3", subErrId)
                .setString("emsg", errMsg != null ? errMsg : "")
                .setString("link", infoLink != null ? infoLink : "");
        if (context != null) {
            row.setInt("source", context.source)
                    .setLong("init_cost", context.launchBeginTime > 0 ? context.initFinishTime - context.launchBeginTime : 0)
                    .setLong("query_cost", context.queryEndTime - context.queryStartTime)
                    .setInt("query_result", context.queryResult);
        }
        row.report();
    }

    /** A purchase of skuId starts; the details say how (pay type, gold, order) or are null. */
    public void reportStart(String skuId, String detail1, String detail2, String detail3) {
        this.skuId = skuId;
        this.startTime = System.currentTimeMillis();
        stepName = "start";
        stepDetail = skuId;
        newRow(STEP_START)
                .setString("detail1", detail1 != null ? detail1 : "")
                .setString("detail2", detail2 != null ? detail2 : "")
                .setString("detail3", detail3 != null ? detail3 : "")
                .report();
    }

    public void reportState(int state) {
        stepName = "state";
        stepDetail = String.valueOf(state);
        newRow(STEP_STATE).setInt("state", state).report();
    }

    /** The purchase ended: paid or not, the error codes and messages and what the flow keeps. */
    public void reportEnd(boolean succ, long errorCode, long vendorCode, long externalOrderId, long extraErrCode,
            String msgDetails, String keepData) {
        stepName = "end";
        stepDetail = msgDetails;
        newRow(STEP_END)
                .setInt("succ", succ ? 1 : 0)
                .setLong("ecode1", errorCode)
                .setLong("ecode2", vendorCode)
                .setLong("ecode3", externalOrderId)
                .setLong("ecode4", extraErrCode)
                .setString("emsg", msgDetails != null ? msgDetails : "")
                .setString("keep", keepData != null ? keepData : "")
                .setLong("cost", startTime > 0 ? System.currentTimeMillis() - startTime : 0)
                .report();
    }

    private BaseTracer newRow(int step) {
        return new BaseTracerImpl(TABLE)
                .setInt("step", step)
                .setString("flow_id", flowId)
                .setString("session_id", sessionId)
                .setString("sku", skuId != null ? skuId : "")
                .setInt("source_type", sourceType)
                .setInt("entry_type", entryType)
                .setShort("page_type", pageType)
                .setInt("repair", repairMode ? 1 : 0)
                .setLong("launch_begin", launchBeginTime);
    }
}
