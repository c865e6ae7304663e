/*
 * Connects a payment component's order callbacks to the app's HTTP backend. consumeOrder sends a
 * finished purchase to the server for confirmation, and createOrder asks the server to open an
 * order. Each method picks a request type by platform type (HUAWEI, SAMSUNG or anything else),
 * fills its fields, turns off its status check, attaches a ResultCallback and hands it to the
 * shared HttpClient, so results arrive later through the caller's listener. Every callback reduces
 * the reply to a success flag plus a holder object. When retCode is not 1 or the payload has an
 * unexpected type, the holder gets a null id and code 500.
 */
package com.app.pay.server;

import android.content.Context;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.torrovex.money.WalletData;
import com.torrovex.money.cache.ProductDataManager;
import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import app.callback.DetailResultListener;
import app.callback.ParamHolder;
import app.callback.ResultInfo;
import app.callback.ResultListener;
import app.pay.query.PaymentQueryRequest;
import app.request.HuaweiOrderRequest;
import app.request.MultiParamRequest;
import app.pay.request.PayQueryRequest;
import pay.result.PlatformPayResult;
import pay.result.ServerPayResult;

import java.util.Map;

/**
 * Holds no fields, so all per-call state lives in the request objects and in the anonymous
 * callbacks, which capture the final parameters.
 */
public class PayCommonServer implements OrderService {
    @Override
    public void consumeOrder(
            final PurchaseInfo purchaseData,
            final LMPaymentPlatformType platformType,
            final int payMethodType,
            Map<String, String> otherParams,
            final ResultListener callback) {
        // Three-way dispatch on platformType. Anything that is neither HUAWEI nor SAMSUNG goes to
        // the last branch, which sends a PayQueryRequest. The reply handling is identical in all
        // three branches; only the request differs.
        if(platformType == LMPaymentPlatformType.HUAWEI) {
            String orderId = purchaseData.orderId;
            String token = purchaseData.token;
            // The HUAWEI query sends the purchase's orderId as the body and its token as the token
            // field.
            HuaweiOrderRequest msg = new HuaweiOrderRequest();
            msg.body = orderId;
            msg.token = token;
            msg.setNeedCheckStatus(false);
            msg.setCallback(new ResultCallback() {
                @Override
                public void onResult(int retCode, Object object) {
                    boolean isSuccess = false;
                    ParamHolder paramHolder;
                    // Server data is read only when retCode is 1 and the payload is a
                    // PlatformPayResult. Any other reply gives a holder with a null id and code
                    // 500.
                    if (retCode == 1 && object instanceof PlatformPayResult) {
                        PlatformPayResult result = (PlatformPayResult) object;
                        // Both 200 and 50 count as success. Any other code, for example 400, still
                        // produces a holder carrying that 400, but isSuccess stays false.
                        if (result.code == 200 || result.code == 50) {
                            isSuccess = true;
                        }

                        //返回的Order字符串表示orderId
                        String newOrderId;
                        // A non-empty receiptData wins. If receiptData is null or empty,
                        // purchaseData.accountId is used instead: with receiptData "" and
                        // accountId "a1", the holder's id is "a1".
                        if (!TextUtils.isEmpty(result.receiptData)) {
                            newOrderId = result.receiptData;
                        } else  {
                            newOrderId = purchaseData.accountId;
                        }

                        paramHolder = new ParamHolder(newOrderId, result.code);

                        // The reply's bonus and coins values are each stored in the holder, paired
                        // with a string built at runtime by StringDecoder.
                        String value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        paramHolder.put(result.bonus, value);
                        value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        paramHolder.put(result.coins, value);
                    } else {
                        paramHolder = new ParamHolder(null, 500);
                    }

                    // Reports to the caller once per reply, covering both the success path and the
                    // 500 fallback.
                    callback.onResult(isSuccess, paramHolder);
                }
            });
            // Only hands the request off; the outcome reaches the caller solely through the
            // callback above.
            HttpClient.getInstance().execute(msg);
        } else if(platformType == LMPaymentPlatformType.SAMSUNG) {
            // The SAMSUNG query identifies the purchase by purchaseData.productId, sent as the
            // request's orderId, rather than by purchaseData.orderId.
            String token = purchaseData.productId;
            PaymentQueryRequest msg = new PaymentQueryRequest();
            msg.orderId = token;
            msg.setNeedCheckStatus(false);
            msg.setCallback(new ResultCallback() {
                @Override
                public void onResult(int retCode, Object object) {
                    boolean isSuccess = false;
                    ParamHolder paramHolder;
                    if (retCode == 1 && object instanceof PlatformPayResult) {
                        PlatformPayResult result = (PlatformPayResult) object;
                        if (result.code == 200 || result.code == 50) {
                            isSuccess = true;
                        }

                        //返回的Order字符串表示orderId
                        String newOrderId;
                        if (!TextUtils.isEmpty(result.receiptData)) {
                            newOrderId = result.receiptData;
                        } else  {
                            newOrderId = purchaseData.accountId;
                        }

                        paramHolder = new ParamHolder(newOrderId, result.code);

                        String value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        paramHolder.put(result.bonus, value);
                        value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        paramHolder.put(result.coins, value);
                    } else {
                        paramHolder = new ParamHolder(null, 500);
                    }

                    callback.onResult(isSuccess, paramHolder);
                }
            });
            HttpClient.getInstance().execute(msg);
        } else {
            String accountId = purchaseData.accountId;
            String orderId = purchaseData.orderId;
            String purchaseToken = purchaseData.token;
            // For the remaining platforms, the enum's numeric value is sent as payType next to a
            // fixed platform value of 3. The purchase token travels in the secret field and the
            // order id in the body.
            int payType = platformType.getValue();
            PayQueryRequest msg = new PayQueryRequest();
            msg.platform = 3;
            msg.body = orderId;
            msg.secret = purchaseToken;
            msg.payType = payType;
            msg.setNeedCheckStatus(false);
            msg.setCallback(new ResultCallback() {
                @Override
                public void onResult(int retCode, Object object) {
                    boolean isSuccess = false;
                    ParamHolder paramHolder;
                    if (retCode == 1 && object instanceof PlatformPayResult) {
                        PlatformPayResult result = (PlatformPayResult) object;
                        if (result.code == 200 || result.code == 50) {
                            isSuccess = true;
                        }

                        //返回的Order字符串表示orderId
                        String newOrderId;
                        if (!TextUtils.isEmpty(result.receiptData)) {
                            newOrderId = result.receiptData;
                        } else  {
                            newOrderId = purchaseData.accountId;
                        }

                        paramHolder = new ParamHolder(newOrderId, result.code);

                        String value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        paramHolder.put(result.bonus, value);
                        value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        paramHolder.put(result.coins, value);
                    } else {
                        paramHolder = new ParamHolder(null, 500);
                    }

                    callback.onResult(isSuccess, paramHolder);
                }
            });
            HttpClient.getInstance().execute(msg);
        }
    }

    @Override
    public void createOrder(
            final CreateOrderData orderData,
            final LMPaymentPlatformType platformType,
            final int payMethodType,
            Map<String, String> otherParams,
            final DetailResultListener callback) {
        // payKey is built at runtime. The HUAWEI branch sends it as receiptData, while the other
        // two branches send it as productId.
        String payKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // These four values are looked up from otherParams through BeamDataUtils. The HUAWEI
        // branch uses only couponCode; the other branches use all four.
        String payChannel = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String payAmount = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String developerPayLoad = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String couponCode = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        if(platformType == LMPaymentPlatformType.HUAWEI){
            String productId;
            // Cached product data for this platform supplies the productId when it is available.
            WalletData walletData = ProductDataManager.getInstance().getProductsByPlatform(platformType);
            StringBuilder builder = new StringBuilder();
            Context context = AppGlobals.application.getApplicationContext();
            int deviceId;
            try {
                // The Android id is parsed as hexadecimal and then narrowed to int, which keeps
                // only the low 32 bits: "1ffffffff" parses to 8589934591 and becomes -1. Text that
                // is not hex, or that does not fit in a long, is caught and gives 0.
                long androidId = Long.parseLong(AppHelper.getAndroidId(context), 16);
                deviceId = (int) androidId;
            } catch (Exception e) {
                deviceId = 0;
            }
            // The request's orderId in this branch comes from the device-derived number, not from
            // orderData.
            String orderId = builder.append("").append(deviceId).toString();
            // productId falls back to a runtime-built string when there is no cached wallet data
            // or its message is null.
            if (walletData != null) {
                productId = walletData.message;
                if (productId == null) {
                    productId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            } else {
                productId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            String cnCurrency = orderData.currency;
            int platformValue = platformType.getValue();
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(int retCode, Object object) {
                    boolean isSuccess = false;
                    ResultInfo resultInfo;
                    if (retCode == 1 && object instanceof ServerPayResult) {
                        ServerPayResult result = (ServerPayResult) object;
                        // Only 200 counts as success when creating an order; unlike consumeOrder,
                        // 50 is not accepted here.
                        if (result.code == 200) {
                            isSuccess = true;
                        }
                        // The result carries the server's order id and code, the current user id
                        // read when the reply arrives, and the server-issued token.
                        resultInfo = new ResultInfo(result.orderId, result.code, AccountManager2.instance.getUserId(), result.token);
                    } else {
                        resultInfo = new ResultInfo(null, 500, AccountManager2.instance.getUserId(), null);
                    }
                    callback.onResult(isSuccess, resultInfo);
                }
            };
            // Each branch passes a different constructor argument: 0 here, 1 for SAMSUNG and 2 for
            // the rest. In this branch orderData.orderId is placed in the price field.
            MultiParamRequest request = new MultiParamRequest(0);
            request.price = orderData.orderId;
            request.receiptData = payKey;
            request.orderId = orderId;
            request.productId = productId;
            request.currency = cnCurrency;
            request.extra = couponCode;
            request.type = platformValue;
            request.setNeedCheckStatus(false);
            request.setCallback(resultCallback);
            HttpClient.getInstance().execute(request);

        } else if(platformType == LMPaymentPlatformType.SAMSUNG) {
            // The SAMSUNG and default branches map fields the same way and differ only in the
            // MultiParamRequest constructor argument. orderData.orderId becomes orderId,
            // payChannel becomes currency, payAmount becomes price, developerPayLoad becomes extra
            // and couponCode becomes receiptData.
            String productId = orderData.orderId;
            String cnCurrency = payChannel;
            String price = payAmount;
            String extra = developerPayLoad;
            String receiptData = couponCode;
            int platformValue = platformType.getValue();
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(int retCode, Object object) {
                    boolean isSuccess = false;
                    ResultInfo resultInfo;
                    if (retCode == 1 && object instanceof ServerPayResult) {
                        ServerPayResult result = (ServerPayResult) object;
                        if (result.code == 200) {
                            isSuccess = true;
                        }
                        resultInfo = new ResultInfo(result.orderId, result.code, AccountManager2.instance.getUserId(), result.token);
                    } else {
                        resultInfo = new ResultInfo(null, 500, AccountManager2.instance.getUserId(), null);
                    }
                    callback.onResult(isSuccess, resultInfo);
                }
            };
            // Argument 1 marks the SAMSUNG variant of the request.
            MultiParamRequest request = new MultiParamRequest(1);
            request.orderId = productId;
            request.productId = payKey;
            request.currency = cnCurrency;
            request.price = price;
            request.receiptData = receiptData;
            request.extra = extra;
            request.type = platformValue;
            request.setNeedCheckStatus(false);
            request.setCallback(resultCallback);
            HttpClient.getInstance().execute(request);
        } else {
            String productId = orderData.orderId;
            String cnCurrency = payChannel;
            String price = payAmount;
            String extra = developerPayLoad;
            String receiptData = couponCode;
            int platformValue = platformType.getValue();
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(int retCode, Object object) {
                    boolean isSuccess = false;
                    ResultInfo resultInfo;
                    if (retCode == 1 && object instanceof ServerPayResult) {
                        ServerPayResult result = (ServerPayResult) object;
                        if (result.code == 200) {
                            isSuccess = true;
                        }
                        resultInfo = new ResultInfo(result.orderId, result.code, AccountManager2.instance.getUserId(), result.token);
                    } else {
                        resultInfo = new ResultInfo(null, 500, AccountManager2.instance.getUserId(), null);
                    }
                    callback.onResult(isSuccess, resultInfo);
                }
            };
            // Argument 2 is used for every platform that is neither HUAWEI nor SAMSUNG.
            MultiParamRequest request = new MultiParamRequest(2);
            request.orderId = productId;
            request.productId = payKey;
            request.currency = cnCurrency;
            request.price = price;
            request.receiptData = receiptData;
            request.extra = extra;
            request.type = platformValue;
            request.setNeedCheckStatus(false);
            request.setCallback(resultCallback);
            HttpClient.getInstance().execute(request);
        }
    }
}
