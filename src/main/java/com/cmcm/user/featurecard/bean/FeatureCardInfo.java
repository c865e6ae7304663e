package com.cmcm.user.featurecard.bean;

public class FeatureCardInfo {

    public int status;//状态
    public int type;//类型
    public String name;// 名称
    public String desc;// 描述
    public String iconUrl;// 图标
    public String link;//链接
    /** The card's id ("cid"), its rank, the time it has left, its explanation and its reserved time, as the card list's answer gives them (FeatureCardListMessage). */
    public String cardId;
    public int rank;
    public String leftTime;
    public String explain;
    public String reserveTime;


    /**
     * Only the type values 5, 7, 9, 11 and 13 count as special. Any other value, including the
     * default 0, does not.
     */
    public final boolean isSpecialCard(){
        return type == 5 ||
                type == 7 ||
                type == 9 ||
                type == 11 ||
                type == 13;
    }



    public static class CardStatus{
    }

}
