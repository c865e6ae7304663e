/*
 * Lazily created singleton that puts one card of type 1072 into a tab's card list. configMap is
 * the same map object as HomePageDataMgr's homeConfigs, so entries added here appear there.
 * putFondRecommendData creates the tab's DataConfigImpl when missing, then replaces the data of an
 * existing 1072 card or inserts a new one right after the leading run of 1070 and 1071 cards.
 */
package com.app.homepage;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.presenter.bo.DataConfigImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomePageDataManager {
    public static HomePageDataManager instance;
    /** The pages' data by key: HomePageDataMgr's homeConfigs. */
    public final HashMap<String, Object> configMap;

    public HomePageDataManager() {
        configMap = HomePageDataMgr.getInstance().homeConfigs;
    }

    public static HomePageDataManager getInstance() {
        if(instance == null){
            synchronized (HomePageDataManager.class){
                if(instance == null){
                    instance = new HomePageDataManager();
                }
            }
        }
        return instance;
    }

    public final void putFondRecommendData(final Object data , String tab){
        HashMap<String, Object> hashMap = configMap;
        BaseDataConfig bd = (BaseDataConfig) hashMap.get(tab);
        if (bd == null) {
            bd = new DataConfigImpl(tab);
            hashMap.put(tab,bd);
        }
        List<CardDataBO> c = bd.getData();
        //如果已经存在自己
        int i = HomePageDataMgr.getInstance().indexOfCardType(1072, tab);
        if (i == -1) {
            // 不存在
            if (c.size() > 0) {
                // Only the leading run counts: types [1071, 1070, 5, 1071] give fLen 2, so the new
                // card goes to index 2, ahead of the 5.
                int fLen = 0; //离自己最近的顶部卡片的数量，
                for (CardDataBO object : c) {
                    if (object.mType == 1071 || object.mType == 1070) {
                        fLen ++;
                    }else {
                        break;
                    }
                }
                CardDataBO self = new CardDataBO();
                self.mType = 1072;
                self.object = data;
                c.add(fLen, self);
            }else {
                CardDataBO self = new CardDataBO();
                self.mType = 1072;
                self.object = data;
                c.add(self);
            }

        }else {
            // An existing card keeps its position; only its data is replaced.
            CardDataBO t = c.get(i);
            t.object = data;
        }
    }
}
