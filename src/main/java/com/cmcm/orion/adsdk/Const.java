/*
 * Holds shared constants for the ad SDK: a reassignable base URL, a fixed list of five error
 * codes, and the Event enum whose constants OrionSdk.reportEvent hands to a ReportProxy. Comments
 * inside the enum group its constants into ads-sdk, splash and brand-show blocks, followed by
 * download, config, load and feed counter events.
 */
package com.cmcm.orion.adsdk;

public final class Const {

    /**
     * Not final, so any code can reassign it at runtime and every reader sees the value last
     * stored.
     */
    public static String baseUrl = "http://ad.example/";

    /**
     * The array reference is final but its elements are not, so a write to an element changes it
     * for every reader.
     */
    public static final int[] errorCodes = {70009, 70005, 70006, 70007, 70010};

    /**
     * Constants travel as values through ReportProxy.report; inserting or reordering one shifts
     * the ordinal() and compareTo results of every later constant, so append new events at the end
     * if any consumer relies on order.
     */
    public enum Event {
        DEFAULT,
        /*start ads sdk*/
        NO_LOAD,
        LOAD,
        LOADED,
        LOADFAIL,
        DATA_ERROR,
        GET_VIEW,
        SHOW,
        SHOW_FAIL,
        SHOW_SUCCESS,
        /*ads sdk parsing result report event*/
        PARSE_START,
        /*ads sdk parse response success*/
        PARSE_SUCCESS,
        /*ads sdk parse response error*/
        PARSE_FAIL,
        REPORT_SHOW,
        REPORT_CLICK,
        /*end ads sdk*/
        /*start splash*/
        DATA_LOADED,
        STATIC_IMAGE_LOADED,
        GIF_IMAGE_LOADED,
        DATA_STATIC_IMAGE_LOADED,
        DATA_GIF_IMAGE_LOADED,
        IMPRESSION,
        END_IMPRESSION,
        CLICKVIEW,
        CLICKSKIP,
        TIPS_IMPRESSION,
        TIPS_CLICK,
        MEDIA_PLAYBACK_ERROR, // splash
        /*end splash*/
        /*start brandshow*/
        BS_LOAD,
        BS_LOAD_SUCCESS,
        BS_LOAD_FAIL,
        BS_PRELOAD,
        BS_PRELOAD_SUCCESS,
        BS_PRELOAD_FAIL,
        BS_IMAGE_DOWNLOAD_SUCCESS, // bs预加载图片下载完成
        BS_IMAGE_DOWNLOAD_FAIL, // 预加载图片下载失败
        BS_VIDEO_DOWNLOAD_SUCCESS, // bs预加载视频下载完成
        BS_VIDEO_DOWNLOAD_FAIL, // 预加载视频下载失败
        BS_IMPRESSION,
        BS_LEARN_MORE,
        BS_SKIP,
        BS_FINISHED,
        BS_PLAYBACK_ERROR,
        /*end brandshow*/

        /*默认icon展示超时*/
        BOX_DEFAULT_IAMG_IMPRESSION_FOR_DATA_TIME_OUT,
        BOX_DEFAULT_IAMG_IMPRESSION_FOR_IMAGE_TIME_OUT,

        DOWNLOAD_START,
        DOWNLOAD_SUCCESS,
        DOWNLOAD_FAIL,

        GET_Ad,
        AD_EXPIRED,
        CREATE_VIEW_SUCCESS,
        CREATE_VIEW_FAIL,
        CREATE_VIEW_DETAIL_INFO,

        CONFIG_START,
        CONFIG_SUCCESS,
        CONFIG_FAIL,
        GET_CONFIG_NULL,


        LOAD_START,
        LOAD_PICKS_AD_START,
        LOAD_PICKS_AD_SUCCESS,
        LOAD_PICKS_AD_FAIL,

        LOAD_TOTAL,
        CALLBACK_SUCCESS,
        CALLBACK_FAILED,
        CLICKED,
        GET_AD_SUCCESS,
        GET_AD_FAIL,

        //feed 图片下载
        FEED_IMAGE_LOAD,
        FEED_IMAGE_LOADED,
        FEED_IMAGE_LOADFAIL,

        FEED_BIT_SAVE,
        FEED_BIT_SAVE_SUCCESS,
        FEED_BIT_SAVE_FAIL,


        LOAD_PICKS_NET_SUCCESS,
        LOAD_PICKS_NET_FAIL,
        LOAD_PICKS_CACHE_SUCCESS,
        LOAD_PICKS_CACHE_FAIL,


        GET_FEED_AD,
        GET_FEED_AD_SUCCESS,
        GET_FEED_AD_FAIL,

        FEED_AD_REQUEST_NUM,
        FEED_AD_DUPLICATE_NUM,
        FEED_AD_REQUEST_FAIL_NUM,
        FEED_AD_REQUEST_SUCCESS_NUM,
        FEED_AD_FAIL,
        FEED_AD_TITLE_CACHE_DELETE_NUM,
        FEED_AD_REQUEST_MAX_TIME_NUM,

        GET_FEED_AD_FAIL_FROM_CACHE,
        GET_FEED_AD_FAIL_FROM_JUHE_CACHE,
        GET_FEED_AD_FAIL_FROM_DUPLE_CACHE,

        GET_FEED_AD_SUCCESS_FROM_CACHE,
        GET_FEED_AD_SUCCESS_FROM_JUHE_CACHE,
        GET_FEED_AD_SUCCESS_FROM_DUPLE_CACHE,

        FEED_AD_REQUEST_2,
        FEED_AD_REQUEST_4,
        FEED_AD_REQUEST_8,
        FEED_AD_REQUEST_16,


        FEED_AD_PRELOAD_NUM,
        FEED_AD_ONCE_GETAD_LOAD_NUM,
        FEED_AD_ONCE_LOAD_NUM,
        FEED_AD_ONCE_GETAD_LOAD_FAIL_NUM,
        FEED_AD_ONCE_GETAD_LOAD_SUCCESS_NUM,
        FEED_AD_ONCE_LOAD_FAIL_NUM,
        FEED_AD_ONCE_LOAD_SUCCESS_NUM,


        DELETE_AD_FROM_CACHE,
        DELETE_AD_FROM_DUPL_AD_CACHE,
        DELETE_EXPIRED_AD,

        DOWNLOAD_REMOVE;
    }

}
