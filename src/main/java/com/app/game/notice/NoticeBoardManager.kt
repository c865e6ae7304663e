/*
 * Declares the callbacks a notice board uses to ask its host to open an activity page or a gift
 * board.
 */
package com.app.game.notice

import java.util.HashMap
import org.json.JSONObject

open class NoticeBoardManager {
    interface OnOperationListener {
        fun onGetActivityInfo(url: String?, actId: String?, fullScreen: Boolean)
        fun onShowGiftBoard(url: String?, actId: String?, fullScreen: Boolean, list_id: String?, hashMap: HashMap<Int, JSONObject?>?)
    }
}
