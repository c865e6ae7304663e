/*
 * Central push-report entry point: a lazily created singleton pairs a GCMPushRegister, which does
 * the sending, with a PushApi service object. Every report method is synchronized on the instance,
 * so reports run one at a time, and each checks DependsData.enabled, hands the register the
 * caller's context if it has none, then calls one register method a fixed number of times. They
 * return true on success and when nothing was attempted, false only after every attempt failed or
 * threw.
 */
package com.torrovex.push.push;

import android.content.Context;
import android.text.TextUtils;

import com.torrovex.push.push.base.PushRegister;
import com.torrovex.push.push.gcm.GCMPushRegister;
import com.torrovex.push.push.pushapi.IPushService;
import com.torrovex.push.push.pushapi.PushApi;

/**
 * 注册推送处理类
 */

public class PushUtil {

	public static PushUtil instance = null;

	public PushRegister register = null;

    private IPushService pushService = null;

	/**
	 * RegisterTask passes this field to reportWithRetry, so if it is still null when that task
	 * runs, the report is skipped.
	 */
	public Context context = null;

	public static synchronized PushUtil getInstance() {
		if (instance == null) {
			instance = new PushUtil();
            // The register is set before getPushService runs, and the service is built here, so
            // later getPushService calls just return it.
            instance.register = new GCMPushRegister();
			instance.getPushService();
		}
		return instance;
	}

	public final IPushService getPushService() {
		// Checks again inside the instance lock so two racing callers do not both build a PushApi.
		if (pushService == null) {
			synchronized (this) {
				if (pushService == null) {
					pushService = new PushApi();
				}
			}
		}
		return pushService;
	}

	/**
	 * 上报GCM注册信息，可被反复调用
	 */
	public final synchronized boolean registerDevice(Context context,
			PushRegister.ReportType ReportType, String regId, int paramCode) {
		// Returns true without reporting when context or report type is null, regId is empty, or
		// reporting is disabled; false means one enabled attempt failed or threw.
		boolean success = true;
		if (context != null
                && ReportType != null
                && !TextUtils.isEmpty(regId)) {
            DependsData dependsData = DependsData.getInstance();
            if (dependsData != null
                    && dependsData.enabled){
                CMPushLog push_log = CMPushLog.getInstance();

                StringBuilder builder = new StringBuilder();
                builder.append("registering device (regId = ");
                builder.append(regId);
                builder.append(")");
                push_log.ensurePushService();
                try {
                    // Only the first context given is kept by the register; contexts from later
                    // callers are not applied.
                    if (register.context == null) {
                        register.setContext(context);
                    }

                    boolean reported = register.updateRegReport(ReportType, regId, paramCode);

                    push_log = CMPushLog.getInstance();
                    push_log.ensurePushService();

                    if (reported) {
                        return success;
                    }
                } catch (Exception e) {
                }
                success = false;
            }
		}
		return success;
	}

	/**
	 * sampling report
	 *
	 * @param context
	 * @param REP_PIA
	 * @param reportValue
	 * @param sampling
	 */
	public final synchronized boolean reportWithSampling(Context context,
			String REP_PIA, int reportValue, int sampling) {
		// sampling acts as a percentage: the single attempt runs when sampling is at least a
		// random value from 0 to 99, so 30 passes 31 of 100 draws, 99 or more always passes and a
		// negative value never does; a skipped report returns true.
		boolean success = true;
		if (!TextUtils.isEmpty(REP_PIA) && context != null) {
            DependsData dependsData = DependsData.getInstance();
            if (dependsData != null
                    && dependsData.enabled
                    && sampling >= (int)(Math.random()*100)) {
                CMPushLog push_log = CMPushLog.getInstance();
                push_log.ensurePushService();
                for (int i = 1; i <= 1; i++) {
                    push_log = CMPushLog.getInstance();

                    StringBuilder builder = new StringBuilder();
                    builder.append("Attempt #");
                    builder.append(i);
                    builder.append(" to report");
                    push_log.ensurePushService();
                    try {
                        if (register.context == null) {
                            register.setContext(context);
                        }
                        boolean reported = register.updatePushAction(REP_PIA, reportValue);

                        push_log = CMPushLog.getInstance();
                        push_log.ensurePushService();

                        if (reported) {
                            return success;
                        }
                    } catch (Exception e) {
                    }
                }
                success = false;
			}
		}
		return success;
	}

	/**
	 * 上报信息，失败时最多尝试两次
	 */
	/**
	 * The registration report (the register's id and why it is sent, getParamChangeCode), with the
	 * same two tries as the token report below; true when it went out or reporting is off.
	 */
	public final synchronized boolean reportWithRetry(Context context,
			PushRegister.ReportType reportType, String regId, int code) {
		// regId is not checked here, unlike registerDevice, and a null context also returns true
		// with nothing sent.
		if (context == null || DependsData.getInstance() == null || !DependsData.getInstance().enabled) {
			return true;
		}
		// A false result or an exception moves on to the next attempt; true is returned on the
		// first success.
		for (int i = 1; i <= 2; i++) {
			try {
				if (register.context == null) {
					register.setContext(context);
				}
				if (register.updateRegReport(reportType, regId, code)) {
					return true;
				}
			} catch (Exception e) {
			}
		}
		return false;
	}

	public final synchronized boolean reportWithRetry(Context context,
			PushRegister.ReportType reportType, String reportVal, String regIdTag) {
        // Same pattern with updateSsoReport: up to two attempts, true when skipped for a null
        // context or disabled reporting, false after both attempts fail.
        boolean success = true;
        if (context != null) {
            DependsData dependsData = DependsData.getInstance();
            if (dependsData != null
                    && dependsData.enabled) {
                int retryNum = 2;
                for (int i = 1; i <= retryNum; i++) {
                    CMPushLog push_log = CMPushLog.getInstance();

                    StringBuilder builder = new StringBuilder();
                    builder.append("Attempt #");
                    builder.append(i);
                    builder.append(" to report");
                    push_log.ensurePushService();

                    try {
                        if (register.context == null) {
                            register.setContext(context);
                        }
                        boolean reported = register.updateSsoReport(
                                reportType,
                                reportVal,
                                regIdTag);

                        push_log = CMPushLog.getInstance();
                        push_log.ensurePushService();

                        if (reported) {
                            return success;
                        }
                    } catch (Exception e) {
                    }
                }
                success = false;
			}
		}
		return success;
	}
}
