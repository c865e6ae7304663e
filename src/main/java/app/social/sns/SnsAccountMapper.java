/*
 * Converts SNS account records both ways between the database entity and the view business object.
 * Each direction copies the same eight fields, so a round trip keeps those fields, and null input
 * in either direction returns null.
 */
package app.social.sns;

import com.app.user.account.social.model.db.DBSnsAcPo;
import com.app.user.account.social.view.BO.SnsAccountBO;

/**
 * Mapping between {@link SnsAccountBO} and {@link DBSnsAcPo}.
 */
public final class SnsAccountMapper {

    public static SnsAccountBO toSnsAccount(DBSnsAcPo dbSnsAcPo) {
        if (dbSnsAcPo == null) {
            return null;
        }
        // Fields are copied one by one; accessToken pairs with the entity's snsAccessToken, and
        // every other field keeps its name.
        SnsAccountBO out = new SnsAccountBO();
        {
            out.snsName = dbSnsAcPo.getSnsName();
            out.uid = dbSnsAcPo.getUid();
            out.snsUid = dbSnsAcPo.getSnsUid();
            out.userName = dbSnsAcPo.getUserName();
            out.snsLink = dbSnsAcPo.getSnsLink();
            out.accessToken = dbSnsAcPo.getSnsAccessToken();
            out.bindStatus = dbSnsAcPo.getBindStatus();
            out.isPublic = dbSnsAcPo.getIsPublic();
        }
        return out;
    }

    public static DBSnsAcPo toDbAccount(SnsAccountBO snsAccount) {
        if (snsAccount == null) {
            return null;
        }
        // A field added to either type must also be added here and in toSnsAccount, or it is lost
        // on conversion.
        DBSnsAcPo out = new DBSnsAcPo();
        {
            out.setSnsName(snsAccount.snsName);
            out.setUid(snsAccount.uid);
            out.setSnsUid(snsAccount.snsUid);
            out.setUserName(snsAccount.userName);
            out.setSnsLink(snsAccount.snsLink);
            out.setSnsAccessToken(snsAccount.accessToken);
            out.setBindStatus(snsAccount.bindStatus);
            out.setIsPublic(snsAccount.isPublic);
        }
        return out;
    }
}
