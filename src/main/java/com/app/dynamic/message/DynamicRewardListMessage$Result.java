/*
 * One page of the reward-list reply: its rows, the cursor for the next request and a flag for
 * further pages. The list starts empty, but setList stores whatever it is given, null included, so
 * getList can then return null.
 */
package com.app.dynamic.message;

import com.app.dynamic.model.DynamicRewardListBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicRewardListMessage$Result {

        private String lastId;
        /**
         * Read through isHsaMore and written through setHsaMore, both keeping this spelling.
         */
        private boolean hsaMore;
        private List<DynamicRewardListBean> mList = new ArrayList<>();

        public String getLastId() {
            return lastId;
        }

        public List<DynamicRewardListBean> getList() {
            return mList;
        }

        public boolean isHsaMore() {
            return hsaMore;
        }

        public void setHsaMore(boolean hsaMore) {
            this.hsaMore = hsaMore;
        }

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }

        public void setList(List<DynamicRewardListBean> list) {
            mList = list;
        }
    }
