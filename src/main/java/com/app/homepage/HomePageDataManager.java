package com.app.homepage;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.presenter.bo.DataConfigImpl;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomePageDataManager {
    public static HomePageDataManager instance;
    public final HashMap<String, BaseDataConfig<ArrayList<CardDataBO>>> configMap;

    public HomePageDataManager() {
        configMap = HomePageDataMgr.getInstance().configMap;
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
        HashMap<String, BaseDataConfig<ArrayList<CardDataBO>>> hashMap = configMap;
        BaseDataConfig<ArrayList<CardDataBO>> bd = hashMap.get(tab);
        if (bd == null) {
            bd = new DataConfigImpl<ArrayList<CardDataBO>>(tab);
            hashMap.put(tab,bd);
        }
        ArrayList<CardDataBO> c = bd.getData();
        //如果已经存在自己
        int i = HomePageDataMgr.getInstance().indexOfCardType(1072, tab);
        if (i == -1) {
            // 不存在
            if (c.size() > 0) {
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
            CardDataBO t = c.get(i);
            t.object = data;
        }
    }
}
