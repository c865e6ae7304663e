package com.app.live.activity.sayhi.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the say-hi list as the server answers it: the greetings, the new users, the header counts and the rank and intro pages. */
public class SayhiRespone implements Serializable {
    private List<SayhiInfo> infolist;
    private List<NewUserInfo> regusers;
    private SayhiTypeInfo sayhiTypeInfo;
    private String rank;
    private String rankUrl;
    private String introUrl;
    private boolean nextpage;
    /** Which page the header opened: 0 the intro page, 1 the rank page. */
    private int mtype;
    public boolean isCall;

    public List<SayhiInfo> getInfolist() {
        return this.infolist;
    }

    public void setInfolist(List<SayhiInfo> infolist) {
        this.infolist = infolist;
    }

    public List<NewUserInfo> getRegusers() {
        return this.regusers;
    }

    public void setRegusers(List<NewUserInfo> regusers) {
        this.regusers = regusers;
    }

    public SayhiTypeInfo getSayhiTypeInfo() {
        return this.sayhiTypeInfo;
    }

    public void setSayhiTypeInfo(SayhiTypeInfo sayhiTypeInfo) {
        this.sayhiTypeInfo = sayhiTypeInfo;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRankUrl() {
        return this.rankUrl;
    }

    public void setRankUrl(String rankUrl) {
        this.rankUrl = rankUrl;
    }

    public String getIntroUrl() {
        return this.introUrl;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public boolean isNextpage() {
        return this.nextpage;
    }

    public void setNextpage(boolean nextpage) {
        this.nextpage = nextpage;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }
}
