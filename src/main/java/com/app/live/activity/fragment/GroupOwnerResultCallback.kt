/*
 * Stores the owner user ID of the first group in a successful result list into the host's
 * categoryName, or sets it to null when the list is empty.
 */
package com.app.live.activity.fragment

import com.app.common.common.ResultCallback
import com.app.letter.view.BO.GroupDetailBo

internal class GroupOwnerResultCallback(private val host: UpLivePrepareFragment) : ResultCallback {
    override fun onResult(result: Int, obj: Any?) {
        if (result == 1 && obj is List<*>) {
            val list = obj as? List<*>
            if (list != null && list.isNotEmpty()) {
                // This cast is unchecked, so the first element must be a GroupDetailBo or a
                // ClassCastException is thrown.
                val groupDetailBo = list[0] as GroupDetailBo
                host.categoryName = groupDetailBo.owner.userId
            } else {
                host.categoryName = null
            }
        }
    }
}
