/*
 * Plain result holder for a list of DynamicBean tags, with has_more and last_id paging fields.
 */
package com.app.dynamic;

import com.app.follow.bean.DynamicBean;

import java.util.List;

public class GetDynamicTipsMessage$Result {
    public boolean has_more;
    public boolean is_local_search;
    public String last_id;
    public List<DynamicBean.Tags> tips;
}
