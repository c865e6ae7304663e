/*
 * Central payment engine, held as the shared instance LMPayment$Holder.PAYMENT. The constructor
 * prepares the lifecycle maps and registers the built-in step chains, keyed by sku type and
 * request type. init then copies a PaymentConfig into that instance once, filling the registry
 * with platform client classes, order service classes, extra tasks and extra steps. requestPayment
 * runs on the main thread: it turns a request into a PaymentRequestQueue, attaches the callback
 * and queues it on the ActivityPaymentData for that Activity. createStep instantiates registered
 * extra steps on demand.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import app.math.IntPacker;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.exception.PaymentExtraStepNewInstanceException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentLifecycleDestroyException;
import com.lorbenix.lmpaymentcomponent.exception.runtime.PaymentRequestRuntimeException;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;
import com.lorbenix.lmpaymentcomponent.impl.StepCheckService;
import com.lorbenix.lmpaymentcomponent.impl.StepConsumeInAppPurchase;
import com.lorbenix.lmpaymentcomponent.impl.StepConsumeSubsPurchase;
import com.lorbenix.lmpaymentcomponent.impl.StepPurchaseInApp;
import com.lorbenix.lmpaymentcomponent.impl.StepPurchaseSubs;
import com.lorbenix.lmpaymentcomponent.impl.StepQueryInAppPurchase;
import com.lorbenix.lmpaymentcomponent.impl.StepQueryInAppPurchaseSku;
import com.lorbenix.lmpaymentcomponent.impl.StepQueryInAppSku;
import com.lorbenix.lmpaymentcomponent.impl.StepQuerySubsPurchase;
import com.lorbenix.lmpaymentcomponent.impl.StepQuerySubsPurchaseSku;
import com.lorbenix.lmpaymentcomponent.impl.StepQuerySubsSku;
import com.lorbenix.lmpaymentcomponent.impl.StepServerConsumeInAppOrder;
import com.lorbenix.lmpaymentcomponent.impl.StepServerConsumeSubsOrder;
import com.lorbenix.lmpaymentcomponent.impl.StepServerCreateInAppOrder;
import com.lorbenix.lmpaymentcomponent.impl.StepServerCreateSubsOrder;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

/**
 * 核心的扣费实现类
 */
public final class PaymentCore {
    // 调用
    public final LMPayment$CallFactory callFactory = new LMPayment$CallFactory();
    // 主线程
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 注册中心，包含平台数据和流程数据
    public final PaymentRegistry registry = new PaymentRegistry();

    // Activity 生命周期
    public final ActivityLifecycleRegistry lifecycleHolder = new ActivityLifecycleRegistry();

    // 日志相关
    public final PaymentComponents logHolder = new PaymentComponents();

    // 默认的服务别名
    public String appKey;
    /**
     * Filled from config.additionalServerAlias in init. Nothing shown here reads it.
     */
    public String appSecret;
    // 是否 debug
    public boolean debugMode;
    // 初始化标志
    public boolean initialized;
    // 默认的扣费平台
    public LMPaymentPlatformType platformType;

    /**
     * Every map on the lifecycle holder is created here, before requestPayment can read
     * activityDataMap.
     */
    public PaymentCore(){
        lifecycleHolder.lifecycles = new HashMap<>();
        lifecycleHolder.fragmentTags = new HashMap<>();
        lifecycleHolder.activityDataMap = new HashMap<>();
        lifecycleHolder.activityKeys = new HashMap<>();
        lifecycleHolder.stateMap = new HashMap<>();
        //添加一个日志的代理
        logHolder.logPrinterProxy = new LMPaymentExt$PaymentLogPrinterProxy();
        //注册任务
        registerTask(0, 0, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQueryInAppSku.class));
        // Each registerTask call passes the sku type first and the request type second. For
        // request types 0 to 3, sku type 0 gets the classes named InApp and sku type 1 the classes
        // named Subs. Every chain except the empty one for type 101 begins with StepCheckService.
        registerTask(1, 0, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQuerySubsSku.class));
        registerTask(0, 1, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQueryInAppPurchase.class)
                .offerStep(StepQueryInAppPurchaseSku.class));
        registerTask(1, 1, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQuerySubsPurchase.class)
                .offerStep(StepQuerySubsPurchaseSku.class));
        // Request type 2 runs the server-consume and consume pair twice: once after the purchase
        // query and again after the purchase step. So StepServerConsumeInAppOrder and
        // StepConsumeInAppPurchase each appear twice in this one queue.
        registerTask(0, 2, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQueryInAppPurchase.class)
                .offerStep(StepServerConsumeInAppOrder.class)
                .offerStep(StepConsumeInAppPurchase.class)
                .offerStep(StepQueryInAppSku.class)
                .offerStep(StepServerCreateInAppOrder.class)
                .offerStep(StepPurchaseInApp.class)
                .offerStep(StepServerConsumeInAppOrder.class)
                .offerStep(StepConsumeInAppPurchase.class));
        registerTask(1, 2, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQuerySubsPurchase.class)
                .offerStep(StepServerConsumeSubsOrder.class)
                .offerStep(StepConsumeSubsPurchase.class)
                .offerStep(StepQuerySubsSku.class)
                .offerStep(StepServerCreateSubsOrder.class)
                .offerStep(StepPurchaseSubs.class)
                .offerStep(StepServerConsumeSubsOrder.class)
                .offerStep(StepConsumeSubsPurchase.class));
        // Type 3 is the type 1 chain followed by the same server-consume and consume pair.
        registerTask(0, 3, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQueryInAppPurchase.class)
                .offerStep(StepQueryInAppPurchaseSku.class)
                .offerStep(StepServerConsumeInAppOrder.class)
                .offerStep(StepConsumeInAppPurchase.class));
        registerTask(1, 3, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQuerySubsPurchase.class)
                .offerStep(StepQuerySubsPurchaseSku.class)
                .offerStep(StepServerConsumeSubsOrder.class)
                .offerStep(StepConsumeSubsPurchase.class));
        // Types 100 and 101 are registered for sku type 0 only, and 101 gets a chain with no
        // steps. requestPayment refuses both request types.
        registerTask(0, 100, new LMPaymentTask$TaskClass()
                .offerStep(StepCheckService.class)
                .offerStep(StepQueryInAppPurchaseSku.class)
                .offerStep(StepServerConsumeInAppOrder.class)
                .offerStep(StepConsumeInAppPurchase.class));
        registerTask(0, 101, new LMPaymentTask$TaskClass());
    }

    /**
     * Only the first call takes effect. A second call logs an IllegalStateException and returns
     * without reading the new config. Each null map in the config simply skips its section, and
     * each registry map put is done under registry.lock, one entry at a time.
     */
    public static void init(Application application, PaymentConfig config){
        PaymentCore payment = LMPayment$Holder.PAYMENT;
        if (payment.initialized) {
            PaymentLogger.logException(new IllegalStateException(StringDecryptor.decrypt("", "")));
            return;
        }
        payment.initialized = true;
        payment.debugMode = config.debug;
        payment.platformType = config.defaultPlatformType;
        payment.appKey = config.defaultServerAlias;
        payment.appSecret = config.additionalServerAlias;
        //获取上报组件与日志的输出组件
        PaymentComponents logHolder = payment.logHolder;
        logHolder.reporter = config.reporter;
        logHolder.logPrinterProxy.setPrinter(config.logPrinter);
        //注册扣费平台
        boolean enableHuawei = false;
        Map<LMPaymentPlatformType, Class<? extends PaymentPlatform>> platformClientMap = config.platformClientMap;
        if (platformClientMap != null){
            for (Map.Entry<LMPaymentPlatformType, Class<? extends PaymentPlatform>> platformEntry : platformClientMap.entrySet()){
                synchronized (payment.registry.lock) {
                    payment.registry.serverClients.put(platformEntry.getKey(), platformEntry.getValue());
                }
                if (LMPaymentPlatformType.HUAWEI == platformEntry.getKey()){
                    enableHuawei = true;
                }
            }
        }

        // These factories go into platformFactories, which is kept apart from the client classes
        // stored in serverClients above.
        Map<LMPaymentPlatformType, PlatformClientFactory> platformFixMap = config.platformPurchaseFixMap;
        if (platformFixMap != null){
            for (Map.Entry<LMPaymentPlatformType, PlatformClientFactory> platformEntry : platformFixMap.entrySet()){
                synchronized (payment.registry.lock) {
                    payment.registry.platformFactories.put(platformEntry.getKey(), platformEntry.getValue());
                }
            }
        }
        //上面注册扣费平台
        Map<String, Class<? extends OrderService>> tokenCache = config.serverClassMap;
        // These alias-to-class entries are what LMPaymentRegistry$ServerFactoryImpl instantiates.
        // A builder's default alias is appKey, set above from defaultServerAlias.
        if (tokenCache != null){
            for (Map.Entry<String, Class<? extends OrderService>> serverEntry : tokenCache.entrySet()){
                synchronized (payment.registry.lock) {
                    payment.registry.tokenCache.put(serverEntry.getKey(), serverEntry.getValue());
                }
            }
        }
        Map<Long, LMPaymentTask$TaskClass> mTaskClassMap = config.taskClassMap;
        if (mTaskClassMap != null){
            for (Map.Entry<Long, LMPaymentTask$TaskClass> taskEntry : mTaskClassMap.entrySet()){
                // Config task keys go through putTaskClass just like the packed ids from
                // registerTask. So a config key equal to a packed (sku type, request type) id
                // targets the same key as a built-in chain.
                payment.registry.putTaskClass(taskEntry.getKey(), taskEntry.getValue());
            }
        }
        Map<Long, Class<? extends PaymentExtraStep>> extraStepClassMap = config.taskExtraStepClassMap;
        if (extraStepClassMap != null){
            for (Map.Entry<Long, Class<? extends PaymentExtraStep>> stepEntry : extraStepClassMap.entrySet()){
                synchronized (payment.registry.lock) {
                    // createStep looks these classes up with the same Long key.
                    payment.registry.paymentCache.put(stepEntry.getKey(), stepEntry.getValue());
                }
            }
        }

        // Without that platform type in the config, no PaymentLifecycleCallbacks are added to the
        // application.
        if (enableHuawei){
            //此处添加了Activity生命周期监听
            application.registerActivityLifecycleCallbacks(new PaymentLifecycleCallbacks(payment));
        }
    }


/**
 * 发起支付请求，非主线程调用时会投递到主线程执行。
 */
    public static void requestPayment(final Activity activity, final PaymentRequest request, final PaymentResultCallback callback){
                // This method never invokes the callback itself. On the rejected request type,
                // Activity gone, and existing callback paths, the callback is not stored anywhere,
                // so only the log records the outcome.
                PaymentCore payment = LMPayment$Holder.PAYMENT;

                // Off the main thread, the same call is posted unchanged and this invocation
                // returns at once. The request is therefore not yet queued when the caller regains
                // control.
                if(Looper.getMainLooper() != Looper.myLooper()) {
                    //将任务投递到主线程
                    payment.mainHandler.post(() -> requestPayment(activity, request, callback));
                } else {
                    //在主线程
                    PaymentContext paymentContext = new PaymentContext(activity);
                    //参数检查
                    switch (request.requestType){
                        // Request types 100 and 101 are only logged as a
                        // PaymentRequestRuntimeException, and nothing is queued.
                        case 100:
                        case 101:
                            PaymentLogger.logException(
                                    PaymentRequestRuntimeException.newInstance(request, StringDecryptor.decrypt("", "")));
                            break;
                        default: {
                            // newCall gets the fresh context and the request, and its result is
                            // used as a PaymentRequestQueue whose context is checked next.
                            PaymentRequestQueue paymentRequestQueue = (PaymentRequestQueue) payment.callFactory.newCall(paymentContext, request);
                            PaymentContext queueContext = paymentRequestQueue.context;
                            Reference activityRef = queueContext.activityRef;
                            Activity targetActivity = null;
                            //Activity 已不存在或已销毁时不再执行
                            if ((activityRef != null ? (Activity) activityRef.get() : null) == null ? true : queueContext.destroyed) {
                                String message = androidx.work.impl.workers.a_2.j("", "",
                                        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                        .append(paymentRequestQueue.hashCode()));
                                // The text passed to the log has the queue's hashCode appended,
                                // which ties the warning to one request.
                                PaymentLogger.printLog(PaymentLogLevel.WARN, message);
                            } else if (paymentRequestQueue.resultCallback != null) {
                                // A queue that already has a callback is logged as an
                                // IllegalStateException and is not started again.
                                String message = androidx.work.impl.workers.a_2.j("", "",
                                        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                        .append(paymentRequestQueue.hashCode()));
                                PaymentLogger.logException(new IllegalStateException(message));
                            } else {
                                paymentRequestQueue.resultCallback = callback;
                                Reference targetRef = paymentRequestQueue.context.activityRef;
                                if (targetRef != null) {
                                    targetActivity = (Activity) targetRef.get();
                                }
                                ActivityLifecycleRegistry lifecycleHolder = LMPayment$Holder.PAYMENT.lifecycleHolder;
                                ActivityPaymentData activityData;
                                //每个 Activity 对应一份扣费数据，随生命周期销毁
                                synchronized (lifecycleHolder) {
                                    // The String returned here is the activityDataMap key.
                                    // Requests that produce the same key share one
                                    // ActivityPaymentData and therefore one job queue.
                                    String activityKey = com.sobot.chat.widget.kpswitch.util.b.h(targetActivity);
                                    activityData = (ActivityPaymentData) lifecycleHolder.activityDataMap.get(activityKey);
                                    if (activityData == null) {
                                        activityData = new ActivityPaymentData();
                                        activityData.activity = targetActivity;
                                        Lifecycle lifecycle = LMPayment$Holder.PAYMENT.lifecycleHolder.getLifecycle(targetActivity);
                                        Lifecycle.State currentState = lifecycle.getCurrentState();
                                        Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
                                        // If the Activity is already DESTROYED, the new data is
                                        // destroyed at once, so the enqueue below throws and only
                                        // a warning is logged. Otherwise
                                        // LMPaymentActivityDataObserver is attached to the
                                        // lifecycle.
                                        if (currentState == destroyedState) {
                                            activityData.onDestroy();
                                        } else {
                                            lifecycle.addObserver(new LMPaymentActivityDataObserver(activityData, lifecycle));
                                        }
                                        Lifecycle holderLifecycle = lifecycleHolder.getLifecycle(targetActivity);
                                        // The data is cached only while the lifecycle exists, is
                                        // not DESTROYED, and the data was not destroyed above; an
                                        // LMPaymentLifecycleObserver then receives the map and
                                        // key. Uncached data is still used for this request, so a
                                        // later request from the same Activity builds new data.
                                        if (holderLifecycle != null && holderLifecycle.getCurrentState() != destroyedState && !activityData.destroyed) {
                                            lifecycleHolder.activityDataMap.put(activityKey, activityData);
                                            holderLifecycle.addObserver(new LMPaymentLifecycleObserver(lifecycleHolder.activityDataMap, activityKey));
                                        }
                                    }
                                }
                                // Links the queue to its per-Activity data before it is queued.
                                paymentRequestQueue.session = activityData;
                                try {
                                    // Throws only when this data's destroyed flag is set, for
                                    // example after the DESTROYED branch above. The queue then
                                    // keeps the callback but is not placed on this data's runner.
                                    activityData.enqueue(paymentRequestQueue);
                                } catch (PaymentLifecycleDestroyException e) {
                                    String message = androidx.work.impl.workers.a_2.j("", "",
                                            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                            .append(paymentRequestQueue.hashCode()));
                                    PaymentLogger.printLog(PaymentLogLevel.WARN, message);
                                }
                            }
                            break;
                        }
                    }
                }
    }


    //它在registerTask注册任务
    public final void registerTask(int skuType, int requestType, LMPaymentTask$TaskClass taskClass) {
        // The sku type and request type are packed into one long key. For example, (0, 2) and (1,
        // 2) become two distinct entries, and a later registration with the same pair uses the
        // same key.
        long taskId = IntPacker.packLong(skuType, requestType);
        registry.putTaskClass(taskId, taskClass);
    }
    //根据注册的类创建额外的step，未注册时返回 null
    public final PaymentExtraStep createStep(long stepId) throws PaymentExtraStepNewInstanceException {
        PaymentExtraStep step;
        // The class lookup and the reflective construction both run while holding registry.lock,
        // so a slow step constructor delays every other block that locks it.
        synchronized (registry.lock) {
            Class stepClass = (Class) registry.paymentCache.get(stepId);
            step = null;
            if (stepClass != null) {
                try {
                    // Needs a public no-argument constructor. Any failure, including a failed
                    // cast, is rethrown as PaymentExtraStepNewInstanceException without the cause.
                    step = (PaymentExtraStep) stepClass.getConstructor().newInstance();
                } catch (Exception e) {
                    throw new PaymentExtraStepNewInstanceException();
                }
            }
        }
        return step;
    }
}
