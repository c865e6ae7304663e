/*
 * Receives payment status events, moves them onto the main thread, and turns them into
 * PayUICallback calls and GPBillingReporter reports. onPaymentStatusListner branches on the status
 * code. Success marks the host's PayManager as paid, failures pass their codes to the UI, 544000
 * starts a cancel followed by abortConsume, and 666666666 routes the event's data to reporteData.
 * reporteData unpacks a ReportParameter, stores its repair-mode flags, sku and pending order id in
 * fields, then picks endStep, stopConsume, a reporter call or abortConsume by the report type.
 * Those later steps read the stored fields, and setGPBillingReporter must be called before any
 * report path that uses mReporter.
 */
package com.app.pay.listener;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zentetec.google.parameter.ReportParameter;

import ea.DecoderHolder;

import paystatus.PayStatusCallback;

import config.AppConfig2;

import com.torrovex.money.GPBillingReporter;
import billing.ConsumeResult;
import billing.PayHost;
import billing.PayCancelTask;
import billing.HostPayListener;

import consume.ConsumeInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

import com.torrovex.money.util.IabResult;

import threads.MainThreadPoster;

import api.ApiCaller;

import com.app.livesdk.StringDecoder;

import status.PayStatusInfo;

import env.AppEnv;

import toast.ToastUtil;

import logging.LogUtil;

import manager.PayManager;

import ui.PayUICallback;

public class PayStatusListner implements PayStatusCallback {
    /**
     * Set only through setGPBillingReporter; endStep and report types 2 to 4 dereference it
     * without a null check, while addIabResultInfo tolerates null.
     */
    private GPBillingReporter mReporter;
    private final PayManager payManger;
    /**
     * Sku of the most recent non-null report; stopConsume and abortConsume hand it to
     * onConsumeResult.
     */
    public String skuId;
    public static final int PAY_STOP_CODE_NO_REPAIR = 40001;
    /**
     * In repair mode, abortConsume sends no consume result and clears this flag, while stopConsume
     * reports consume mode 1.
     */
    private boolean mIsRepairConsumeMode;
    /**
     * In silence mode, neither abortConsume nor stopConsume calls onConsumeResult, and endStep
     * reports only when mSilenceRepairConsumeCount is positive.
     */
    private boolean mIsSilenceRepairConsumeMode;
    private int mSilenceRepairConsumeCount;
    private PayUICallback innerPayUICallback;
    /**
     * Reused as the target of each ApiCaller.convert call, so every report replaces the previous
     * values; its mode flags are cleared alongside the fields in abortConsume.
     */
    private ReportParameter reportParameter;
    private final PayListener listner;
    /**
     * Copied onto each IabResult by addIabResultInfo.
     */
    private String pendingorder_id;
    /**
     * Main-looper handler; onDestroy nulls it, and every post checks for null first, so nothing is
     * queued after destruction.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public interface PayListener {
    }

    /**
     * When listner is non-null it is later cast to HostPayListener, so it must be that type; a
     * null listner simply skips the host updates and the 544000 cancel path.
     */
    public PayStatusListner(@NonNull PayManager payManger, @NonNull PayUICallback innerPayUICallback, PayListener listner) {
        this.payManger = payManger;
        this.innerPayUICallback = innerPayUICallback;
        this.listner = listner;
        reportParameter = new ReportParameter();
    }

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.innerPayUICallback != null) {
            this.innerPayUICallback = null;
        }
    }

    @Override
    public void onPaymentStatusListner(final int what, final PayStatusInfo info) {
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Special status code carrying report data instead of a payment result
                if (what == 666666666) {
                    // Report events return here, so the loading indicator stays as it is for them.
                    PayStatusListner.this.reporteData(info.skuId, info.data);
                    return;
                }
                if (PayStatusListner.this.innerPayUICallback != null) {
                    // Hides the loading indicator before any payment-result branch runs.
                    PayStatusListner.this.innerPayUICallback.showLoading(false, "");
                }
                int i2 = what;
                // Code 101 means success: the host's manager is flagged paid, the host leaves the
                // paying state, and the UI gets onPayResult(true, 0, 0, null).
                if (i2 == 101) {
                    PayListener payListener = PayStatusListner.this.listner;
                    if (payListener != null) {
                        HostPayListener hostPayListener = (HostPayListener) payListener;
                        PayHost host = hostPayListener.host;
                        PayManager payManager = host.payManager;
                        if (payManager != null) {
                            payManager.paid = true;
                        }
                        host.setPaying(false);
                        PayHost host2 = hostPayListener.host;
                        Objects.requireNonNull(host2);
                        // Unless AppConfig2.keepPosition is set, the host's current x and y
                        // overwrite the manager's stored posX and posY.
                        if (!AppConfig2.keepPosition) {
                            PayManager payManager2 = host2.payManager;
                            payManager2.posX = host2.x;
                            payManager2.posY = host2.y;
                        }
                    }
                    PayUICallback payUICallback2 = PayStatusListner.this.innerPayUICallback;
                    if (payUICallback2 != null) {
                        payUICallback2.onPayResult(true, 0, 0, null);
                        return;
                    }
                    return;
                }
                // Any code other than 101 and 544000 is a failure. For example, what = 200
                // produces onPayResult(false, info.code, 130000, info.message), the same call as
                // code 130000.
                if (i2 == 130000) {
                    PayUICallback payUICallback3 = PayStatusListner.this.innerPayUICallback;
                    if (payUICallback3 != null) {
                        payUICallback3.onPayResult(false, info.code, 130000, info.message);
                    }
                } else if (i2 != 544000) {
                    PayUICallback payUICallback = PayStatusListner.this.innerPayUICallback;
                    if (payUICallback != null) {
                        payUICallback.onPayResult(false, info.code, 130000, info.message);
                    }
                } else if (PayStatusListner.this.listner != null) {
                    PayListener payListener2 = PayStatusListner.this.listner;
                    HostPayListener hostPayListener = (HostPayListener) payListener2;
                    Objects.requireNonNull(hostPayListener);
                    MainThreadPoster.post(new PayCancelTask(hostPayListener));
                    // If the handler has been cleared, the abortConsume call below is skipped as
                    // well.
                    if (PayStatusListner.this.handler == null) {
                        return;
                    }
                    PayStatusListner.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PayStatusListner.this.innerPayUICallback != null) {
                                PayStatusListner.this.innerPayUICallback.showLoading(false, "");
                            }
                        }
                    });
                    PayStatusListner.this.abortConsume(1, 544000L, 0L, 0L, 0L, "", "");
                }
            }
        });
    }

    /**
     * With null data, nothing is stored; the UI only receives a failure result with code -1 and
     * 130000.
     */
    public void reporteData(String skuId, Object o) {
        if (o == null) {
            Handler handler = this.handler;
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (PayStatusListner.this.innerPayUICallback != null) {
                        PayUICallback payUICallback = PayStatusListner.this.innerPayUICallback;
                        // The message is built by XOR-ing bs with the repeating key bs1 and
                        // reading the bytes as UTF-8.
                        byte[] bs = {};
                        byte[] bs1 = {-72, 48};
                        int length = bs.length;
                        int length1 = bs1.length;
                        int i = 0;
                        int i1 = 0;
                        while (i < length) {
                            if (i1 >= length1) {
                                i1 = 0;
                            }
                            bs[i] ^= bs1[i1];
                            i++;
                            i1++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        payUICallback.onPayResult(false, -1, 130000, new String(bs, charset));
                    }
                }
            });
            return;
        }
        // From here every field that the consume and end steps read is overwritten by this report.
        this.skuId = skuId;
        reportParameter = (ReportParameter) ApiCaller.convert(o, reportParameter);
        int type = reportParameter.getType();
        int etype = reportParameter.getEtype();
        long ecode1 = reportParameter.getEcode1();
        long ecode2 = reportParameter.getEcode2();
        long ecode3 = reportParameter.getEcode3();
        long ecode4 = reportParameter.getEcode4();
        int reprotState = reportParameter.getReprotState();
        String rmsg = reportParameter.getRmsg();
        String emsg = reportParameter.getEmsg();
        mIsRepairConsumeMode = reportParameter.getIsRepairConsumeMode();
        mIsSilenceRepairConsumeMode = reportParameter.getIsSilenceRepairConsumeMode();
        mSilenceRepairConsumeCount = reportParameter.getSilenceRepairConsumeCount();
        pendingorder_id = reportParameter.getPendingorderId();
        Object paymentResult = reportParameter.getPaymentResult();
        // Report types: -1 only ends the step, 1 finishes a consume, 2 starts a report, 3 reports
        // a state, 4 opens a new session, and any other value, 0 included, aborts. A null rmsg
        // becomes an empty string except on type 1.
        if (type == -1) {
            endStep(reportParameter.getSucc(), ecode1, ecode2, ecode3, ecode4, emsg, rmsg == null ? "" : rmsg);
        } else if (type == 1) {
            // stopConsume gets a null IabResult here, so addIabResultInfo returns it unchanged and
            // onConsumeResult receives null.
            stopConsume(reportParameter.getSucc(), null, paymentResult, etype, ecode1, ecode2, ecode3, ecode4, emsg, rmsg);
        } else if (type == 2) {
            this.mReporter.reportStart(skuId, null, null, null);
        } else if (type == 3) {
            this.mReporter.reportState(reprotState);
        } else if (type == 4) {
            GPBillingReporter reporter = this.mReporter;
            Objects.requireNonNull(reporter);
            // A fresh random session id replaces the previous one; it is logged after a prefix
            // built from a byte table.
            reporter.sessionId = UUID.randomUUID().toString();
            StringBuilder builder = new StringBuilder();
            byte[] bs = {};
            byte[] bs1 = {-101, -1};
            int i = 0;
            int i1 = 0;
            while (i < 21) {
                if (i1 >= 2) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogUtil.info(builder.append(new String(bs, charset)).append(reporter.sessionId).toString());
        } else {
            abortConsume(etype, ecode1, ecode2, ecode3, ecode4, emsg, rmsg == null ? "" : rmsg);
        }
    }

    public void setGPBillingReporter(GPBillingReporter reporter) {
        this.mReporter = reporter;
    }

    /**
     * On each path where the handler is still set, this shows or logs the message, hides loading,
     * possibly sends a failed consume result, and ends the step. A null handler at any post
     * returns at once and skips endStep.
     */
    private void abortConsume(final int resultType, final long errorCode, long errSubCode1, long errSubCode2, long extraErrCode, String msgDetails, String externalOrderId) {
        final long classifyResult = errSubCode1;
        final long vendorName = errSubCode2;
        final long vendorErrCode = extraErrCode;
        final String str = msgDetails;
        final String str2 = externalOrderId;
        // A toast appears only when toasts are enabled and the message is non-empty. With toasts
        // disabled, the message and order id are logged instead, and an enabled toast with an
        // empty message does neither.
        if (AppConfig2.showToast && str != null && str.length() > 0) {
            Handler handler = this.handler;
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(AppEnv.getContext(), str, 0);
                }
            });
        } else if (!AppConfig2.showToast) {
            LogUtil.warn(str + "" + str2);
        }
        byte[] bs = {};
        byte[] bs1 = {19, -61};
        int length = bs.length;
        int length1 = bs1.length;
        int i2 = 0;
        int i3 = 0;
        while (i2 < length) {
            if (i3 >= length1) {
                i3 = 0;
            }
            bs[i2] ^= bs1[i3];
            i2++;
            i3++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // errorCode is narrowed to int for IabResult, so 544000 stays 544000 but values outside
        // the int range wrap.
        final IabResult iabResult = addIabResultInfo(this.pendingorder_id, new IabResult((int) errorCode, new String(bs, charset)));
        Handler handler2 = this.handler;
        if (handler2 == null) {
            return;
        }
        handler2.post(new Runnable() {
            @Override
            public void run() {
                if (PayStatusListner.this.innerPayUICallback != null) {
                    PayStatusListner.this.innerPayUICallback.showLoading(false, "");
                }
            }
        });
        // A repair-mode abort is consumed once: both the field and the stored parameter are
        // cleared, and no consume result is sent. In silence mode no result is sent and the flags
        // stay as they are.
        if (this.mIsRepairConsumeMode) {
            this.mIsRepairConsumeMode = false;
            this.reportParameter.setIsRepairConsumeMode(false);
        } else if (!this.mIsSilenceRepairConsumeMode) {
            // A normal abort reports consume mode 0 and carries the two sub-codes so the UI can
            // classify the failure.
            final ConsumeResult consumeResult = new ConsumeResult();
            consumeResult.mode = 0;
            consumeResult.subCode1 = classifyResult;
            consumeResult.subCode2 = vendorName;
            Handler handler3 = this.handler;
            if (handler3 == null) {
                return;
            }
            handler3.post(new Runnable() {
                @Override
                public void run() {
                    if (PayStatusListner.this.innerPayUICallback != null) {
                        PayStatusListner.this.innerPayUICallback.onConsumeResult(false, iabResult, resultType, PayStatusListner.this.skuId, consumeResult);
                    }
                }
            });
            this.mIsSilenceRepairConsumeMode = false;
            this.reportParameter.setIsSilenceRepairConsumeMode(false);
        }
        // The step always ends as a failure, with a null order id passed as an empty string.
        endStep(false, errorCode, classifyResult, vendorName, vendorErrCode, str, str2 == null ? "" : str2);
    }

    private void stopConsume(final boolean isSuccess, final IabResult iabResult, Object consumeResultRaw, final int resultType, final long errorCode, final long vendorCode, long vendorName, long vendorErrCode, String msgDetails, String externalOrderId) {
        // The sku is captured now, so a later report that changes skuId cannot alter the callback
        // queued below.
        final String sku = this.skuId;
        addIabResultInfo(this.pendingorder_id, iabResult);
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (PayStatusListner.this.innerPayUICallback != null) {
                    PayStatusListner.this.innerPayUICallback.showLoading(false, "");
                }
            }
        });
        if (!this.mIsSilenceRepairConsumeMode) {
            final ConsumeResult consumeResult = new ConsumeResult();
            // Mode 1 marks a repair consume and mode 0 a normal one; purchase details are copied
            // only when the raw result is a ConsumeInfo.
            if (this.mIsRepairConsumeMode) {
                consumeResult.mode = 1;
            } else {
                consumeResult.mode = 0;
            }
            if (consumeResultRaw != null && (consumeResultRaw instanceof ConsumeInfo)) {
                ConsumeInfo result = (ConsumeInfo) consumeResultRaw;
                consumeResult.orderId = result.orderId;
                consumeResult.purchaseToken = result.purchaseToken;
                consumeResult.purchaseTime = result.purchaseTime;
                consumeResult.purchaseState = result.purchaseState;
            }
            Handler handler2 = this.handler;
            if (handler2 == null) {
                return;
            }
            handler2.post(new Runnable() {
                @Override
                public void run() {
                    if (PayStatusListner.this.innerPayUICallback != null) {
                        PayStatusListner.this.innerPayUICallback.onConsumeResult(isSuccess, iabResult, resultType, sku, consumeResult);
                    }
                }
            });
        }
        // Only the field is cleared, not reportParameter's flag; the next report overwrites both
        // anyway.
        this.mIsRepairConsumeMode = false;
        endStep(isSuccess, errorCode, vendorCode, vendorName, vendorErrCode, msgDetails, externalOrderId);
    }

    /**
     * Returns its argument unchanged when it is null or no reporter is set. Otherwise it mutates
     * the same object, adding the pending order id and an extraInfo string that joins the
     * reporter's flowId, sessionId, stepName and stepDetail with pieces from
     * DecoderHolder.DECODER.
     */
    private IabResult addIabResultInfo(String pendingOrderId, IabResult iabResult) {
        if (iabResult == null || this.mReporter == null) {
            return iabResult;
        }
        iabResult.pendingOrderId = pendingOrderId;
        if (this.mReporter != null) {
            byte[] bs = {};
            StringDecoder decoder = DecoderHolder.DECODER;
            iabResult.extraInfo = decoder.decode(bs, new byte[]{}) + this.mReporter.flowId
                    + decoder.decode(new byte[]{}, new byte[]{})
                    + this.mReporter.sessionId + decoder.decode(new byte[]{}, new byte[]{}) + this.mReporter.stepName + decoder.decode(new byte[]{}, new byte[]{}) + this.mReporter.stepDetail;
        }
        return iabResult;
    }

    /**
     * In silence mode the end is reported only while mSilenceRepairConsumeCount is positive, so a
     * count of 0 sends nothing and a count of 3 sends reportEnd. Outside silence mode it is always
     * reported.
     */
    private void endStep(boolean isSuccess, long errorCode, long vendorCode, long externalOrderId, long extraErrCode, String msgDetails, String keepData) {
        if (this.mIsSilenceRepairConsumeMode) {
            if (this.mSilenceRepairConsumeCount > 0) {
                this.mReporter.reportEnd(isSuccess, errorCode, vendorCode, externalOrderId, extraErrCode, msgDetails, keepData);
                return;
            }
            return;
        }
        this.mReporter.reportEnd(isSuccess, errorCode, vendorCode, externalOrderId, extraErrCode, msgDetails, keepData);
    }
}
