/*
 * These are plain data holders with mutable properties and defaults, so a Result can be filled
 * field by field. Some strings default to "" and others to null, so readers must handle both empty
 * and missing values.
 */
package com.app.game.constellation

class SelvavikEventInfoMessage {

    /**
     * Result holds only fields and has no behaviour, and the outer class declares nothing else.
     */
    class Result {
        /**
         * 主持人推荐默认文字
         */
        var recommend_default_text: String = ""
        var activity_id: String? = null
        /**
         * 活动背景地址
         */
        var background_img: String? = null
        var value: Int = 0
        /**
         * 主持人头像
         */
        var recommend_host_img: String? = null
        /**
         * 主持人名字
         */
        var recommend_host_name: String? = null
        /**
         * 主持人推荐唯一id
         */
        var recommend_host_uid: String = ""
        /**
         * 是否有主持人推荐
         */
        var recommend_exist: Int? = 0
        var list_id: String = ""
        var ranking: String? = null
        var act_name: String = ""
        var sort: Int = 0
        /**
         * 阶段
         */
        var stage: Int = 0
        /**
         * 展示时间
         */
        var showTime: Int = 0
        /**
         * 标题icon
         */
        var title_icon: String = ""
        var h5_url: String? = null
    }
}
