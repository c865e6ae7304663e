/*
 * Wraps an HTTP request so that its timing and outcome can be collected and reported. The boolean
 * constructor and setListener install statListener as the listener the base class sees, and keep
 * the caller's listener in mOrgListener, which getOriginalListener hands back. The static setters
 * record DNS, TLS, connect, read and end times on a request, resetTicks sets most of them to the
 * current time, and report turns them into durations for AppGlobals.commonInfo.reportSensorstHttp
 * when sensors reporting is on.
 */
package com.app.live.utils;

import android.text.TextUtils;

import app.AppGlobals;

import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class StatHttpRequest extends HttpRequest {
    private HttpMsg.HttpMsgListener mOrgListener;
    private boolean mbNeedReport = false;
    /**
     * Gates report: while false, report returns at once and sends nothing.
     */
    private boolean mbNeedSensorsReport = false;
    protected boolean mEncrypt = false;
    private long mStartTick;

    private long mDnsStartTick;
    private long mDnsEndTick;
    private long mTLSStartTick;
    private long mTLSEndTick;
    
    private long mConnectedTick;
    private long mReadContentTick;
    private long mEndTick;
    private long mContentLength;

    /**
     * Passed to report unchanged; set only through setStep.
     */
    private int mStep;

    /**
     * Builds a string map holding the result flag, the step and the message, and sends it as one
     * event through AppGlobals.commonInfo.reportData.
     */
    public static void reportHttpEvent(StatHttpRequest request, boolean ret, int step, String msg){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),ret + "");
        BeanHelper.putIntString(step, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg);
        AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap, false, true, false);
    }

    public static void resetTicks(StatHttpRequest request){
        // Sets the start, TLS start and end, connected, read-content and end ticks to one
        // timestamp and clears the content length, so the durations in report stay 0 until the
        // setters record later times; the DNS ticks keep their values.
        request.mStartTick = (request.mTLSStartTick = (request.mTLSEndTick = (request.mConnectedTick = (request.mReadContentTick = (request.mEndTick = System.currentTimeMillis())))));
        request.mContentLength = 0;
    }
    public StatHttpRequest(String url) {
        super(url);
    }

    /**
     * Unlike the URL constructor, this one installs statListener right away, so results pass
     * through the statistics even if setListener is never called.
     */
    public StatHttpRequest(boolean needReport, boolean encrypted) {
        super("");
        mbNeedSensorsReport = needReport;
        mEncrypt = encrypted;
        super.setListener(statListener);
    }

    public void setSenorsReport(boolean need){
        mbNeedSensorsReport = need;
    }

    @Override
    public void setListener(final HttpMsg.HttpMsgListener listener) {
        // The caller's listener is stored, not installed; statListener stays the base listener,
        // and the original is reached through getOriginalListener.
        mOrgListener = listener;
        super.setListener(statListener);
    }

    public void setNeedEncrypt(boolean enc){
        mEncrypt = enc;
    }

    /**
     * Field initializers run before the constructor bodies, so statListener is already set when
     * the boolean constructor passes it to super.setListener.
     */
    private HttpMsg.HttpMsgListener statListener = new StatHttpMsg$1(this);

    public void report(boolean succ,Exception exception,String resp,int resp_code){
        if (!mbNeedSensorsReport) return;

        // The server code stays 0 when the request failed, when the response is empty, or when it
        // is not valid JSON, since parse errors are ignored.
        long serverCode = 0;
        if (succ && !TextUtils.isEmpty(resp)) {
            try {
                JSONObject js = new JSONObject(resp);
                serverCode = js.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
            }
        }
        if( mbNeedSensorsReport) {
            // Durations come from the ticks: total is end minus start, connect is connected minus
            // start, and read is end minus read-content; start 1000, connected 1040, read 1100 and
            // end 1250 give 250, 40 and 150 ms. An empty IP source or protocol is sent as an empty
            // string.
            AppGlobals.commonInfo.reportSensorstHttp(
                    getUrl(), succ, mStartTick, mEndTick, mEndTick - mReadContentTick,
                    mContentLength, mEndTick - mStartTick, mConnectedTick - mStartTick, exception,
                    getId(), getRealRetryExecuteCount(), TextUtils.isEmpty(getIpFrom()) ? "" : getIpFrom(),TextUtils.isEmpty(getProtocol()) ? "" : getProtocol(),
                    mStep, mDnsEndTick - mDnsStartTick, mTLSEndTick - mTLSStartTick, serverCode,resp_code
            );
        }
    }
    
    public static void setDnsStartTick(StatHttpRequest request,long tick) {
        request.mDnsStartTick = tick;
    }
    
    public static void setDnsEndTick(StatHttpRequest request,long tick) {
        request.mDnsEndTick = tick;
    }

    public static void setTLSStartTick(StatHttpRequest request,long tick) {
        request.mTLSStartTick = tick;
    }

    public static void setTLSEndTick(StatHttpRequest request,long tick) {
        request.mTLSEndTick = tick;
    }

    public static void setConnectedTick(StatHttpRequest request,long tick) {
        request.mConnectedTick = tick;
    }

    public static void setReadContentTick(StatHttpRequest request,long tick) {
        request.mReadContentTick = tick;
    }

    public static void setEndTick(StatHttpRequest request,long tick) {
        request.mEndTick = tick;
    }

    public static void setContentLength(StatHttpRequest request,long contentLength) {
        request.mContentLength = contentLength;
    }
    
    public static void setStep(StatHttpRequest request,int step) {
        request.mStep = step;
    }

    public static HttpMsg.HttpMsgListener getOriginalListener(StatHttpRequest req){
        return req.mOrgListener;
    }

    /** A response that could not be decrypted; the session message reports it as the request's failure. */
    public static class DecryptException extends RuntimeException {
        public DecryptException(String msg) {
            super(msg);
        }
    }
}
