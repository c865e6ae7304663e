package com.cmcm.user.shop;

import com.cm.kinfoc.BaseTracerImpl;

/**
 * Each method builds and reports exactly one tracer record for the store detail, broadcast or
 * product table.
 */
public class ShopInfoC {

    /**
     * These are action values for kewl_store_detail. closeShop maps the user close to USER_EXIT
     * and both abnormal statuses to ABNORMAL_EXIT.
     */
    public interface DetailTrace {
        int ABNORMAL_EXIT = 1;
        int USER_EXIT = 2;
        int ENTER = 4;
        int EXIT = 0;
    }

    /**
     * time1 is sent as staytime in milliseconds, and loadingtime is always 0.
     */
    public static void traceDetail(int source, long time1, long time2, int action, String broadcasterId, String liveid2) {
        new BaseTracerImpl("kewl_store_detail")
                .putInt("source", source)
                .putLong("staytime", time1)
                .putLong("staytime2", time2)
                .putLong("loadingtime", 0L)//加载时间
                .putInt("action", action)//动作
                .putString("broadcasterid", broadcasterId)//主播id
                .putString("liveid2", liveid2)
                .report();
    }


    public interface ProductTrace {
    }

    /**
     * @param source        来源
     * @param trueFalse
     * @param action        动作
     * @param clicktime     点击时间
     * @param userCount
     * @param broadcasterId
     * @param liveid2
     */
    public static void traceBroadcast(int source, int trueFalse, int action, int clicktime, int userCount, String broadcasterId, String liveid2) {
        // showtime and storetime are always sent as 0.
        new BaseTracerImpl("kewl_store_broadcast")
                .putInt("source", source)//来源
                .putInt("truefalse", trueFalse)
                .putInt("action", action)//动作
                .putInt("showtime", 0)
                .putInt("clicktime", clicktime)//点击时间
                .putInt("storetime", 0)
                .putInt("usercount", userCount)
                .putString("broadcasterid", broadcasterId)//主播id
                .putString("liveid2", liveid2)
                .report();
    }

    /**
     * 关于商品
     *
     * @param source        来源
     * @param action        动作
     * @param cardtype      卡片类型
     * @param type          商品类型
     * @param tag           商品标签
     * @param proid         商品ID
     * @param broadcasterId 主播ID
     * @param liveid2
     */
    public static void traceProduct(int source, int action, int cardtype, int type, int tag, String proid, int position, String broadcasterId, String liveid2) {
        // position goes into its own column next to the product fields.
        new BaseTracerImpl("kewl_store_product")
                .putInt("source", source)//来源
                .putInt("action", action)//动作
                .putInt("cardtype", cardtype)//卡片类型
                .putInt("producttype", type)//产品类型
                .putInt("tag", tag)//标签
                .putString("productid", proid)//商品id
                .putInt("position", position)//位置
                .putString("broadcasterid", broadcasterId)//主播id
                .putString("liveid2", liveid2)
                .report();
    }
}
