/*
 * Holds the timings and outcome of one web view load as public fields that callers fill in, and
 * prints them as one line of key=value pairs through toString.
 */
package com.app.common.webview;

public class CMWebViewStat {
    public long totalTime;          // 总耗时
    public String url="";              // url
    public long step1Time;
    public long step2Time;
    public long step3Time;
    public long step4Time;
    public long step5Time;
    public long step6Time;
    public long step0Time;
    public int endStep;             // 最终完成的阶段
    /**
     * Like url, errorMsg and the two redirect fields, this starts as an empty string, so toString
     * prints '' rather than 'null' for a field that was never set.
     */
    public String webType="";
    public long totalShowTime;
    /**
     * Starts as null, not DEFAULT, so toString prints result=null until a caller sets it.
     */
    public Result result;
    public long webDnsTime;
    public long webConnectTime;
    public long webRequestTime;
    public long webDomTime;
    public int ping;
    public int netChange;
    public int foreground;
    public boolean preloaded;
    public int errorCode;
    public String errorMsg = "";
    public String endRedirectUrl = ""; // 要跳转的地址
    public String redirectUrlPath = ""; // 跳转地址的路径
    public enum Result{
        DEFAULT, // 默认
        SUCCESS, // 成功
        FAILURE, // 失败
        CANCEL  // 取消
    }

    @Override
    public String toString() {
        // Keys are short snake_case labels rather than the field names, e.g. step0Time appears as
        // step0_t and totalShowTime as total_show_t, while the two redirect fields keep their
        // camelCase names; string values are wrapped in single quotes.
        return "CMWebViewStat{" +
                "url='" + url + '\'' +
                ", step0_t=" + step0Time +
                ", step1_t=" + step1Time +
                ", step2_t=" + step2Time +
                ", step3_t=" + step3Time +
                ", step4_t=" + step4Time +
                ", step5_t=" + step5Time +
                ", step6_t=" + step6Time +
                ", end_step=" + endStep +
                ", total_t=" + totalTime +
                ", total_show_t=" + totalShowTime +
                ", web_type='" + webType + '\'' +
                ", web_dns_t=" + webDnsTime +
                ", web_connect_t=" + webConnectTime +
                ", web_request_t=" + webRequestTime +
                ", web_dom_t=" + webDomTime +
                ", result=" + result +
                ", ping=" + ping +
                ", net_change=" + netChange +
                ", foreground=" + foreground +
                ", preloaded=" + preloaded +
                ", error_code=" + errorCode +
                ", error_msg='" + errorMsg + '\'' +
                ", endRedirectUrl='" + endRedirectUrl + '\'' +
                ", redirectUrlPath='" + redirectUrlPath + '\'' +
                '}';
    }
}
