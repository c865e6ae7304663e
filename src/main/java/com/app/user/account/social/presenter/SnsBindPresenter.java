/*
 * Keeps the local table of social-network accounts in step with the server, and hands account
 * lists to callers through ResultCallback codes. The codes are 1 with a list or object on success,
 * 2 on failure, and 3 right after a request is handed to HttpClient.send. initSnsAccounts clears
 * and reseeds the table, then fetches from the server. Fetch responses go through
 * parseAccountList, which writes supported entries into the table and returns every stored row.
 * Report and edit requests answer with getLocalAccounts, a filtered view of the same table, so the
 * table and the totalCount field are the shared state.
 */
package com.app.user.account.social.presenter;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.model.db.DBSnsAcManager;
import com.app.user.account.social.model.db.DBSnsAcPo;
import com.app.user.account.social.model.network.SnsBindModel$SnsEditMsg;
import com.app.user.account.social.model.network.SnsBindModel$SnsGetMsg;
import com.app.user.account.social.model.network.SnsBindModel$SnsReportMsg;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;

import app.db.DatabaseProvider;
import app.social.sns.SnsAccountMapper;
import app.social.sns.SnsConstants;
import app.social.sns.SnsNameResolver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SnsBindPresenter {
    /**
     * Written only by parseAccountList when the response carries the optional extra object;
     * otherwise it keeps its previous value, 0 until first set.
     */
    public int totalCount;

    /**
     * Returns the instance held by SnsBindPresenter$InstanceHolder instead of building a new one.
     */
    public static SnsBindPresenter getInstance() {
        return SnsBindPresenter$InstanceHolder.get();
    }

    /**
     * Wipes the local account table, reseeds it when it is empty, then refreshes it from the
     * server; the refresh result is ignored here, so callers only see the data through later reads
     * of the table.
     */
    public final void initSnsAccounts() {
        DBSnsAcManager snsAcManager = DatabaseProvider.getSnsHelper();
        ArrayList accounts = snsAcManager.getAccounts();
        if (accounts != null) {
            for (int i = 0; i < accounts.size(); i++) {
                DBSnsAcPo po = (DBSnsAcPo) accounts.get(i);
                // Each delete and insert locks the manager and is skipped while it is not ready; a
                // skipped delete leaves rows behind, so the seeding step below then finds a
                // non-empty table and seeds nothing.
                synchronized (snsAcManager) {
                    if (snsAcManager.isReady()) {
                        snsAcManager.dao.delete(po);
                    }
                }
            }
        }
        ArrayList remainingAccounts = snsAcManager.getAccounts();
        if (remainingAccounts == null || remainingAccounts.size() == 0) {
            // Seed one empty entry per supported network for the current user
            String userId = AccountManager2.instance.getCurrentAccount().userId;
            // Indexes 0 to 5 give the six names from SnsConstants.getSnsNameByIndex; every other
            // field starts empty until parseAccountList writes server data over the row.
            for (int i = 0; i < 6; i++) {
                DBSnsAcPo po = new DBSnsAcPo(SnsConstants.getSnsNameByIndex(i), userId, "", "", "", "", "", "");
                synchronized (snsAcManager) {
                    if (snsAcManager.isReady()) {
                        snsAcManager.dao.insertOrReplace(po);
                    }
                }
            }
        }
        final AccountInfo loginedAccount = AccountManager2.instance.getCurrentAccount().clone();
        fetchSnsAccountsValidated(loginedAccount, new ResultCallback() {
            // Every code, including 1 and 2, just returns, so the list built by parseAccountList
            // is dropped.
            @Override
            public final void onResult(int code, Object obj) {
                switch (code) {
                    case 1:
                    case 2:
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Returns an empty list when the table has no rows; otherwise it returns one SnsAccountBO per
     * row that passes the network filter, with pageUrl, headImage and remark blanked and the other
     * fields copied from the row.
     */
    public static ArrayList getLocalAccounts() {
        ArrayList<DBSnsAcPo> accounts = DatabaseProvider.getSnsHelper().getAccounts();
        ArrayList localAccounts = new ArrayList();
        if (accounts != null) {
            for (int i = 0; i < accounts.size(); i++) {
                // Instagram is never listed; Facebook is hidden on restricted builds
                if (!TextUtils.equals(accounts.get(i).getSnsName(), SocialConst$SnsName.Instagram.name)
                        && (!AppHelper.isRestrictedProduct() && !AppHelper.isProductType19()
                        || !TextUtils.equals(accounts.get(i).getSnsName(), SocialConst$SnsName.Facebook.name))) {
                    // Example of the filter: a Facebook row survives only when both AppHelper
                    // checks are false, while a Phone row survives on every build.
                    String snsName = accounts.get(i).getSnsName();
                    String uid = accounts.get(i).getUid();
                    String snsUid = accounts.get(i).getSnsUid();
                    String userName = accounts.get(i).getUserName();
                    String snsLink = accounts.get(i).getSnsLink();
                    String snsAccessToken = accounts.get(i).getSnsAccessToken();
                    String bindStatus = accounts.get(i).getBindStatus();
                    String isPublic = accounts.get(i).getIsPublic();
                    SnsAccountBO snsAccountBO = new SnsAccountBO(0);
                    snsAccountBO.pageUrl = "";
                    snsAccountBO.headImage = "";
                    snsAccountBO.snsName = snsName;
                    snsAccountBO.uid = uid;
                    snsAccountBO.snsUid = snsUid;
                    snsAccountBO.userName = userName;
                    snsAccountBO.snsLink = snsLink;
                    snsAccountBO.accessToken = snsAccessToken;
                    snsAccountBO.bindStatus = bindStatus;
                    snsAccountBO.isPublic = isPublic;
                    snsAccountBO.remark = "";
                    localAccounts.add(snsAccountBO);
                }
            }
        }
        return localAccounts;
    }

    /**
     * Requests the account list for accountInfo. A 1 from the request passes the raw response
     * string to parseAccountList, which then calls resultCallback with 1 or 2; a 2 from the
     * request is passed on with no data, and other codes are ignored.
     */
    public final void fetchSnsAccounts(AccountInfo accountInfo, final ResultCallback resultCallback) {
        SnsBindModel$SnsGetMsg snsBindModel$SnsGetMsg = new SnsBindModel$SnsGetMsg(true, accountInfo, new ResultCallback() {
            @Override
            public final void onResult(int code, Object obj) {
                switch (code) {
                    case 1:
                        SnsBindPresenter.parseAccountList(SnsBindPresenter.this, (String) obj, resultCallback);
                        return;
                    case 2:
                        resultCallback.onResult(2, null);
                        return;
                    default:
                        return;
                }
            }
        });
        HttpClient httpClient = HttpClient.getInstance();
        HttpClient.send(snsBindModel$SnsGetMsg);
        // Code 3 is reported right after HttpClient.send returns, whatever the outcome of the
        // request.
        resultCallback.onResult(3, null);
    }

    /**
     * Same request and code handling as fetchSnsAccounts, with an extra StringDecryptor.decrypt
     * call when accountInfo is null.
     */
    public final void fetchSnsAccountsValidated(AccountInfo accountInfo, final ResultCallback resultCallback) {
        if (accountInfo == null) {
            StringDecryptor.decrypt("", "");
        }
        SnsBindModel$SnsGetMsg snsBindModel$SnsGetMsg = new SnsBindModel$SnsGetMsg(true, accountInfo, new ResultCallback() {
            @Override
            public final void onResult(int code, Object obj) {
                switch (code) {
                    case 1:
                        SnsBindPresenter.parseAccountList(SnsBindPresenter.this, (String) obj, resultCallback);
                        return;
                    case 2:
                        resultCallback.onResult(2, null);
                        return;
                    default:
                        return;
                }
            }
        });
        HttpClient httpClient = HttpClient.getInstance();
        HttpClient.send(snsBindModel$SnsGetMsg);
        resultCallback.onResult(3, null);
    }

    /**
     * Sends snsAccountBO for accountInfo. On 1 the returned account is mapped to a row and written
     * with updateAccount, and the caller gets getLocalAccounts, which therefore includes the
     * change; on 2 the request's object is passed through unchanged.
     */
    public final void reportSnsAccount(AccountInfo accountInfo, SnsAccountBO snsAccountBO, final ResultCallback resultCallback) {
        if (accountInfo == null || snsAccountBO == null || resultCallback == null) {
            StringDecryptor.decrypt("", "");
        }
        SnsBindModel$SnsReportMsg snsBindModel$SnsReportMsg = new SnsBindModel$SnsReportMsg(true, accountInfo, snsAccountBO, new ResultCallback() {
            @Override
            public final void onResult(int code, Object obj) {
                switch (code) {
                    case 1:
                        // The success payload must be a SnsAccountBO, or this cast throws
                        // ClassCastException.
                        SnsAccountBO reportedAccount = (SnsAccountBO) obj;
                        DatabaseProvider.getSnsHelper().updateAccount(SnsAccountMapper.toDbAccount(reportedAccount));
                        resultCallback.onResult(1, SnsBindPresenter.getLocalAccounts());
                        return;
                    case 2:
                        resultCallback.onResult(2, obj);
                        return;
                    default:
                        return;
                }
            }
        });
        HttpClient httpClient = HttpClient.getInstance();
        HttpClient.send(snsBindModel$SnsReportMsg);
        resultCallback.onResult(3, null);
    }

    /** Unlinks the account: its bind status goes to the unbound one (the settings list's unconnect button). */
    public final void unbindSns(SnsAccountBO account, ResultCallback resultCallback) {
        // SnsConstants.KEY_STATUS is the same value that parseAccountList puts into bindStatus of
        // an unmatched phone entry.
        editSnsAccount(account.bindId, SnsConstants.KEY_STATUS, account, resultCallback);
    }

    /**
     * Sends both strings and the account as an edit request. On 1 the caller gets
     * getLocalAccounts, read from the table as it stands, because nothing here writes the edit to
     * the table; on 2 the request's object is passed on.
     */
    public final void editSnsAccount(String str, String str2, SnsAccountBO snsAccountBO, final ResultCallback resultCallback) {
        if (snsAccountBO == null || resultCallback == null) {
            StringDecryptor.decrypt("", "");
        }
        SnsBindModel$SnsEditMsg snsBindModel$SnsEditMsg = new SnsBindModel$SnsEditMsg(true, str, str2, snsAccountBO, new ResultCallback() {
            @Override
            public final void onResult(int code, Object obj) {
                switch (code) {
                    case 1:
                        resultCallback.onResult(1, SnsBindPresenter.getLocalAccounts());
                        return;
                    case 2:
                        resultCallback.onResult(2, obj);
                        return;
                    default:
                        return;
                }
            }
        });
        HttpClient httpClient = HttpClient.getInstance();
        HttpClient.send(snsBindModel$SnsEditMsg);
        resultCallback.onResult(3, null);
    }

    /**
     * Static, so the presenter is passed in only to receive totalCount. Malformed JSON, a missing
     * required object or array, or an array item that is not an object throws JSONException before
     * any table write, and that becomes code 2; every other path ends in code 1.
     */
    public static void parseAccountList(SnsBindPresenter snsBindPresenter, String response, ResultCallback resultCallback) {
        try {
            ArrayList resultList = new ArrayList();
            ArrayList parsedList = new ArrayList();
            JSONObject root = new JSONObject(response);
            JSONArray accountArray = root.getJSONObject(StringDecryptor.decrypt("", ""))
                    .getJSONArray(StringDecryptor.decrypt("", ""));
            for (int i = 0; i < accountArray.length(); i++) {
                JSONObject item = accountArray.getJSONObject(i);
                // optString gives an empty string for a missing field and optInt gives 0, so an
                // item that lacks every field still becomes an account, with status "0".
                String uid = item.optString(StringDecryptor.decrypt("", ""));
                String snsUid = item.optString(StringDecryptor.decrypt("", ""));
                String userName = item.optString(StringDecryptor.decrypt("", ""));
                String snsLink = item.optString(StringDecryptor.decrypt("", ""));
                String rawSnsName = item.optString(StringDecryptor.decrypt("", ""));
                String bindStatus = item.optString(StringDecryptor.decrypt("", ""));
                String accessToken = item.optString(StringDecryptor.decrypt("", ""));
                String isPublic = item.optString(StringDecryptor.decrypt("", ""));
                int status = item.optInt(StringDecryptor.decrypt("", ""));
                SnsAccountBO snsAccountBO = new SnsAccountBO();
                snsAccountBO.uid = uid;
                snsAccountBO.snsUid = snsUid;
                snsAccountBO.userName = userName;
                snsAccountBO.snsLink = snsLink;
                snsAccountBO.snsName = SnsNameResolver.parseSnsName(rawSnsName);
                snsAccountBO.bindStatus = bindStatus;
                snsAccountBO.accessToken = accessToken;
                snsAccountBO.isPublic = isPublic;
                snsAccountBO.status = String.valueOf(status);
                parsedList.add(snsAccountBO);
            }
            // The extra object is optional; when it is absent, totalCount keeps its old value.
            JSONObject extra = root.optJSONObject(StringDecryptor.decrypt("", ""));
            if (extra != null) {
                snsBindPresenter.totalCount = extra.optInt(StringDecryptor.decrypt("", ""));
            }
            int index = 0;
            SnsAccountBO otherPhone = null;
            SnsAccountBO boundPhone = null;
            // Scans every parsed entry. Among Phone entries, the last one with status "1" becomes
            // boundPhone and the last one with any other status becomes otherPhone, so earlier
            // entries of the same kind are not tracked.
            while (true) {
                if (index < parsedList.size()) {
                    SnsAccountBO candidate = (SnsAccountBO) parsedList.get(index);
                    if (TextUtils.equals(SocialConst$SnsName.Phone.name, candidate.snsName)) {
                        if (TextUtils.equals(candidate.status, "1")) {
                            boundPhone = candidate;
                        } else {
                            otherPhone = candidate;
                        }
                    }
                    index++;
                } else {
                    break;
                }
            }
            // Keep only the bound phone entry; otherwise reset the status of the remaining one
            if (boundPhone != null) {
                // Example: a Phone entry with status 1 and one with status 0 leave only the first
                // in the list; a lone Phone entry with status 0 stays, with its bindStatus set to
                // KEY_STATUS.
                if (otherPhone != null) {
                    parsedList.remove(otherPhone);
                }
            } else if (otherPhone != null) {
                otherPhone.bindStatus = SnsConstants.KEY_STATUS;
            }
            // Only entries named by the six getSnsNameByIndex values are written back; entries for
            // any other network are parsed but not stored.
            ArrayList supportedNames = new ArrayList();
            for (int i = 0; i < 6; i++) {
                supportedNames.add(SnsConstants.getSnsNameByIndex(i));
            }
            for (int i = 0; i < parsedList.size(); i++) {
                SnsAccountBO account = (SnsAccountBO) parsedList.get(i);
                if (supportedNames.contains(account.snsName)) {
                    DatabaseProvider.getSnsHelper().updateAccount(SnsAccountMapper.toDbAccount(account));
                }
            }
            // The result is re-read from the table, so it holds every stored row. That includes
            // rows absent from the response and Instagram or Facebook rows that getLocalAccounts
            // would filter out.
            ArrayList<DBSnsAcPo> accounts = DatabaseProvider.getSnsHelper().getAccounts();
            if (accounts != null) {
                for (int i = 0; i < accounts.size(); i++) {
                    resultList.add(SnsAccountMapper.toSnsAccount(accounts.get(i)));
                }
            }
            resultCallback.onResult(1, resultList);
        } catch (JSONException e) {
            e.printStackTrace();
            resultCallback.onResult(2, null);
        }
    }
}
