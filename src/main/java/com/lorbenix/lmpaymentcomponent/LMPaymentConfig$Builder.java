/*
 * Collects payment settings through chained setters and hands itself to PaymentConfig in build.
 * Task classes and extra steps are keyed by a long packed from (type, operateType), platform
 * clients and purchase fixes by LMPaymentPlatformType, and order services by string alias. Each
 * map is created on its first add and stays null if that add method is never called. Adding a key
 * again replaces the earlier entry.
 */
package com.lorbenix.lmpaymentcomponent;

import app.math.IntPacker;
import app.payment.PaymentLogger;
import app.payment.PaymentTracker;

import java.util.HashMap;
import java.util.Map;

public class LMPaymentConfig$Builder
{
    /**
     * Set only by the constructor; no setter changes it.
     */
    boolean isDebug;

    PaymentLogger mLogPrinter;

    PaymentTracker mReporter;

    Map<LMPaymentPlatformType, Class<? extends PaymentPlatform>> mPlatformClientMap;

    Map<LMPaymentPlatformType, PlatformClientFactory> mPlatformPurchaseFixMap;

    /**
     * Keyed by IntPacker.packLong(type, operateType); the extra-step map uses the same packing, so
     * a task and its extra step for one pair share a key.
     */
    Map<Long, LMPaymentTask$TaskClass> mTaskClassMap;

    Map<Long, Class<? extends PaymentExtraStep>> mTaskExtraStepClassMap;

    Map<String, Class<? extends OrderService>> mServerClassMap;

    /**
     * Stored as given; nothing here checks that the alias was also added with addPaymentServer.
     */
    String mDefaultServerAlias;

    String mAdditionalServerAlias;

    LMPaymentPlatformType mDefaultPlatformType;

    public LMPaymentConfig$Builder(boolean debug)
    {
        super();
        this.isDebug = debug;
    }

    /**
     * 设置log打印器
     *
     * @param logPrinter 外部传入的log打印器
     * @return 构建器
     */
    public LMPaymentConfig$Builder setLogPrinter(PaymentLogger logPrinter)
    {
        mLogPrinter = logPrinter;
        return this;
    }

    /**
     * 设置上报数据器
     *
     * @param reporter 外部传入的上报器
     * @return 构建器
     */
    public LMPaymentConfig$Builder setReporter(PaymentTracker reporter)
    {
        mReporter = reporter;
        return this;
    }

    /**
     * 设置两个类型组合对应的任务实现类
     *
     * @param type        类型
     * @param operateType 操作类型
     * @param handle      任务实现
     * @return 构建器
     */
    public LMPaymentConfig$Builder addPaymentTask(
            int type,
            int operateType,
            LMPaymentTask$TaskClass handle)
    {
        // Lazy creation means a builder with no tasks hands build a null map, not an empty one.
        if (mTaskClassMap == null)
        {
            mTaskClassMap = new HashMap<>();
        }
        long key = IntPacker.packLong(type, operateType);
        mTaskClassMap.put(key, handle);
        return this;
    }

    /**
     * 设置两个类型组合对应的任务额外操作实现类
     *
     * @param type        类型
     * @param operateType 操作类型
     * @param extraStep   额外操作实现类
     * @return 构建器
     */
    public LMPaymentConfig$Builder addPaymentTaskExtraStep(
            int type,
            int operateType,
            Class<? extends PaymentExtraStep> extraStep)
    {
        if (mTaskExtraStepClassMap == null)
        {
            mTaskExtraStepClassMap = new HashMap<>();
        }
        long key = IntPacker.packLong(type, operateType);
        mTaskExtraStepClassMap.put(key, extraStep);
        return this;
    }

    /**
     * 设置支付平台类型对应的购买修正
     *
     * @param type           支付平台类型
     * @param platformClient 购买修正实现
     * @return 构建器
     */
    public LMPaymentConfig$Builder addPaymentPlatformPurchaseFix(
            LMPaymentPlatformType type,
            PlatformClientFactory platformClient)
    {
        if (mPlatformPurchaseFixMap == null)
        {
            mPlatformPurchaseFixMap = new HashMap<>();
        }
        // HashMap accepts a null platform type as a key.
        mPlatformPurchaseFixMap.put(type, platformClient);
        return this;
    }

    /**
     * 设置支付平台类型对应的客户端实现
     *
     * @param type           支付平台类型
     * @param platformClient 客户端实现类
     * @return 构建器
     */
    public LMPaymentConfig$Builder addPaymentPlatformClient(
            LMPaymentPlatformType type,
            Class<? extends PaymentPlatform> platformClient)
    {
        if (mPlatformClientMap == null)
        {
            mPlatformClientMap = new HashMap<>();
        }
        mPlatformClientMap.put(type, platformClient);
        return this;
    }

    /**
     * 设置别名对应的服务端实现
     *
     * @param alias         别名
     * @param paymentServer 服务端实现类
     * @return 构建器
     */
    public LMPaymentConfig$Builder addPaymentServer(
            String alias,
            Class<? extends OrderService> paymentServer)
    {
        if (mServerClassMap == null)
        {
            mServerClassMap = new HashMap<>();
        }
        // Same alias twice keeps only the last class.
        mServerClassMap.put(alias, paymentServer);
        return this;
    }

    /**
     * 设置默认服务器别名
     *
     * @param alias  默认服务器别名
     * @return 构建器
     */
    public LMPaymentConfig$Builder setDefaultServerAlias(String alias)
    {
        mDefaultServerAlias = alias;
        return this;
    }

    /**
     * 设置备用服务器别名
     *
     * @param alias  备用服务器别名
     * @return 构建器
     */
    public LMPaymentConfig$Builder setAdditionalServerAlias(String alias)
    {
        mAdditionalServerAlias = alias;
        return this;
    }

    /**
     * 设置默认支付平台类型
     *
     * @param defaultPlatformType  默认支付平台类型
     * @return 构建器
     */
    public LMPaymentConfig$Builder setDefaultPlatformType(LMPaymentPlatformType defaultPlatformType)
    {
        // As with the other setters, a later call overwrites the value and null is stored as is.
        this.mDefaultPlatformType = defaultPlatformType;
        return this;
    }

    /**
     * Each call creates a new PaymentConfig from this builder.
     */
    public PaymentConfig build()
    {
        return new PaymentConfig(this);
    }


}
