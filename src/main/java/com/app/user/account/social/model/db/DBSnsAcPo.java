package com.app.user.account.social.model.db;

/**
 * A social account bound to the user, as the local database keeps it: the network's name, the
 * user's id, the id, name and link on that network, its access token, whether it is bound and
 * whether it is shown on the profile. SnsAccountMapper turns it into the SnsAccountBO the screens use.
 */
public class DBSnsAcPo {
    private String snsName;
    private String uid;
    private String snsUid;
    private String userName;
    private String snsLink;
    private String snsAccessToken;
    private String bindStatus;
    private String isPublic;

    public DBSnsAcPo() {
    }

    public DBSnsAcPo(String snsName, String uid, String snsUid, String userName, String snsLink,
                     String snsAccessToken, String bindStatus, String isPublic) {
        this.snsName = snsName;
        this.uid = uid;
        this.snsUid = snsUid;
        this.userName = userName;
        this.snsLink = snsLink;
        this.snsAccessToken = snsAccessToken;
        this.bindStatus = bindStatus;
        this.isPublic = isPublic;
    }

    public String getSnsName() {
        return snsName;
    }

    public void setSnsName(String snsName) {
        this.snsName = snsName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSnsUid() {
        return snsUid;
    }

    public void setSnsUid(String snsUid) {
        this.snsUid = snsUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSnsLink() {
        return snsLink;
    }

    public void setSnsLink(String snsLink) {
        this.snsLink = snsLink;
    }

    public String getSnsAccessToken() {
        return snsAccessToken;
    }

    public void setSnsAccessToken(String snsAccessToken) {
        this.snsAccessToken = snsAccessToken;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }
}
