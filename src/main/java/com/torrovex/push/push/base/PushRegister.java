/*
 * Holds the shared state and the change check for registering a device with a push service and
 * reporting to the push server, while subclasses supply the platform registration and the
 * persistence. The update methods record what is being reported into protected fields: type, ids,
 * tokens, the push action, and times in seconds since the epoch. Subclass overrides call these
 * update methods first and then post. Four download observers are built with each instance, and
 * each is given that instance. getParamChangeCode compares current device values with the topic
 * strings that GCMPushRegister.applyRegisterState stores.
 */
package com.torrovex.push.push.base;

import android.content.Context;
import android.os.Build;

import com.app.CountryCodes;
import com.torrovex.push.http.Download;
import com.torrovex.push.push.CMPushLog;
import com.torrovex.push.push.DeviceParams;
import com.torrovex.push.push.PushConfigManager;

/**
 * 注册对象
 *
 */
public abstract class PushRegister {
    /**
     * Filled in by subclasses; GCMPushRegister sets it only when a context is set.
     */
    public String regId = null;

    protected long ssoReportTime;

    public Context context = null;

    protected String openId;
    protected String ssoToken;

    protected ReportType reportType;

    /**
     * Seconds since the epoch of the last updateRegReport call, also set by
     * GCMPushRegister.applyRegisterState; it stays 0 until one of them runs.
     */
    public long regReportTime = 0;

    protected String reportId;

    protected String pushId;

    protected int action;

    /**
     * Field initializers run before the constructor body, so each observer receives this instance
     * before reportType is given its default.
     */
    public Download.DownloadObserver regObserver = new RegReportObserver(this);

    protected Download.DownloadObserver defaultObserver = new DefaultReportObserver(this);

    public Download.DownloadObserver ssoObserver = new SsoReportObserver(this);

    public Download.DownloadObserver actionObserver = new ActionReportObserver(this);
    /**
     * 构造
     */
    public PushRegister(){
        // A new register starts with TYPE_Reg until an update method replaces it.
        reportType = ReportType.getDefault();
    }

    /**
     * 获取注册ID
     */
    public abstract String getRegId();

    /**
     * getParamChangeCode and the subclass methods all read context, so set it before calling them.
     */
    public void setContext(Context context){
        this.context = context;
    }

    /**
     * 开始注册
     */
    public abstract void register();

    /**
     * 是否已注册
     */
    public abstract boolean isRegistered();

    /**
     * 获取参数改变的Code
     */
    public int getParamChangeCode() {
    	// Compares each stored topic with the current device value, ignoring case, in a fixed
    	// order: channel, app version, language, country, locale, MCC, MNC, manufacturer. The
    	// first mismatch returns its code, 20004 through 20011. A null current value skips that
    	// check, while a topic that was never stored reads as "" and so differs from any non-empty
    	// value. Example: the channel matches, the stored version is "" and the app reports "57",
    	// so 20005 is returned. If every check passes, or there is no config manager, the result
    	// is -1.
    	PushConfigManager configManager = PushConfigManager.getInstance(context);
        if (configManager != null) {
    		String topic = configManager.getString("channel_push_topic", "");
    		String channel = DeviceParams.getChannel(context);
    		if (channel != null && !topic.equalsIgnoreCase(channel)) {
            	CMPushLog.getInstance();
            	CMPushLog.push();
    			return 20004;
    		}
    		topic = configManager.getString("apk_version_cm_push_topic", "");
    		String version = DeviceParams.getAppVersionCode(context);
    		if (version != null && !topic.equalsIgnoreCase(version)) {
	        	CMPushLog.getInstance();
	        	CMPushLog.push();
    			return 20005;
    		}
    		topic = configManager.getString("language_push_topic", "");
    		String language = DeviceParams.getCmLanguage(context);
    		if (language != null && !topic.equalsIgnoreCase(language)) {
            	CMPushLog.getInstance();
            	CMPushLog.push();
    			return 20006;
    		}
    		topic = configManager.getString("country_push_topic", "");
    		String country = CountryCodes.getCountryCode();
    		if (country != null && !topic.equalsIgnoreCase(country)) {
            	CMPushLog.getInstance();
            	CMPushLog.push();
    			return 20007;
    		}
    		topic = configManager.getString("country_language_push_topic", "");
    		String countrylang = DeviceParams.getLocaleString(context);
    		if (countrylang != null && !topic.equalsIgnoreCase(countrylang)) {
        		CMPushLog.getInstance();
        		CMPushLog.push();
    			return 20008;
    		}
    		topic = configManager.getString("mcc_push_topic", "");
    		String mcc = DeviceParams.getMcc(context);
    		if (mcc != null && !topic.equalsIgnoreCase(mcc)) {
            	CMPushLog.getInstance();
            	CMPushLog.push();
    			return 20009;
    		}
    		topic = configManager.getString("mnc_push_topic", "");
    		String mnc = DeviceParams.getMnc(context);
    		if (mnc != null && !topic.equalsIgnoreCase(mnc)) {
            	CMPushLog.getInstance();
            	CMPushLog.push();
    			return 20010;
    		}
    		topic = configManager.getString("manufacture_push_topic", "");
    		String manuf = Build.MANUFACTURER;
    		if (manuf != null && !topic.equalsIgnoreCase(manuf)) {
            	CMPushLog.getInstance();
            	CMPushLog.push();
    			return 20011;
    		}
    	}
        return -1;
    }

    /**
     * A null type keeps the previous reportType. regId is kept as reportId and code is not used
     * here. Always returns true; subclasses add the upload.
     */
    public boolean updateRegReport(ReportType type, String regId, int code) {
        if (type != null) {
            reportType = type;
        }
        reportId = regId;
        regReportTime = System.currentTimeMillis() / 1000;

        return true;
    }

    /**
     * Only records the two values and always returns true.
     */
    public boolean updatePushAction(String pushId, int action) {
        this.pushId = pushId;
        this.action = action;

        return true;
    }

    /**
     * Unlike updateRegReport, a null type is stored as it is; the time is in seconds.
     */
    public boolean updateSsoReport(ReportType type, String openid, String sso_token) {
        reportType = type;
        openId = openid;
        ssoToken = sso_token;
        ssoReportTime = System.currentTimeMillis() / 1000;

        return true;
    }

    /**
     * GCMPushRegister implements these four through GCMRegistrar and PushConfigManager.
     */
    public abstract void applyRegisterState(ReportType type);

    public abstract void setRegistrationState(ReportType type);

    public abstract void saveSsoToken(ReportType type, String openid, String sso_token);

    public abstract void saveOpenId(String openid);

    /**
     * 向CM服务器汇报的类型
     */
    public enum ReportType {
        /**
         * 注册
         */
        TYPE_Reg(1),
        /**
         * 反注册
         */
        TYPE_UNREG(2);

        private int code = 0;

        ReportType(int code) {
            this.code = code;
        }

        /**
         * 获取枚举结果的默认值
         */
        public static ReportType getDefault() {
            return TYPE_Reg;
        }
    }
}
