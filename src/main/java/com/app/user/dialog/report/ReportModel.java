/*
 * Builds the list of report reasons from two parallel arrays of string resources and ids, filtered
 * by the caller's flags, and sends a filled-in report map to the server. getReasonLists pairs each
 * resource with its id, swaps in a different reason in the recharge case, derives a report id from
 * the resource, and drops reasons by id and by repeated resource. submit passes its outcome to the
 * presenter through ReportSubmitCallback rather than returning it.
 */
package com.app.user.dialog.report;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ReportModel implements ReportContract$IReportModel {
    /**
     * Twelve reason string resources in display order. Entry i pairs with reasonIds[i], and the
     * output list keeps this order.
     */
    public final int[] reasonResIds = {R$string.chat_call_report_low_qu, R$string.report_dialog_item_1, R$string.report_dialog_item_10, R$string.report_dialog_item_11, R$string.report_dialog_item_12, R$string.report_dialog_item_13, R$string.report_dialog_item_14, R$string.report_dialog_item_4, R$string.report_dialog_item_25, R$string.report_dialog_item_9, R$string.report_limit_age, R$string.report_dialog_item_26};
    // Each reason's id, one per reasonResIds entry: the report_id that getReasonLists gives its string (19, 9, 24 are ids it checks)
    public final int[] reasonIds = {24, 2, 14, 15, 16, 17, 19, 6, 0, 13, 9, 23};

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final List<ReportModel$ReportReason> getReasonLists(boolean isRecharge, boolean isYD, boolean isBusiness) {
        int reportId;
        ArrayList<ReportModel$ReportReason> arrayList = new ArrayList<ReportModel$ReportReason>();
        // The two arrays must have the same length. If they don't, an empty list comes back
        // instead of mismatched pairs.
        if (reasonIds.length != reasonResIds.length) {
            return arrayList;
        } else {
            // Holds the resource ids already added, so no resource is listed twice. With the
            // current arrays no resource repeats, so this set drops nothing.
            HashSet<Integer> hashSet = new HashSet<Integer>();
            int[] resIds = reasonResIds;
            int index = 0;
            while (index < resIds.length) {
                ReportModel$ReportReason reportReason = new ReportModel$ReportReason();
                // In recharge mode the entry with id 19 (report_dialog_item_14) is shown as id 20
                // with report_dialog_item_5. Every other entry keeps its own pair.
                if (!isRecharge || reasonIds[index] != 19) {
                     reportReason.setId(reasonIds[index]);
                     reportReason.setResId(reasonResIds[index]);
                 } else {
                     reportReason.setId(20);
                     reportReason.setResId(R$string.report_dialog_item_5);
                 }
                 // The report id is read from the array resource, not the swapped one. So the
                 // recharge-swapped reason still gets report id 19, from report_dialog_item_14.
                 int resId = reasonResIds[index];
                 // Maps a resource to its report id, and the first matching branch wins. A
                 // resource not named here, such as report_dialog_item_25, gets 0.
                 if (resId == R$string.report_dialog_item_1) {
                     reportId = 2;
                 } else if (resId == R$string.report_dialog_item_2) {
                     reportId = 4;
                 } else if (resId == R$string.report_limit_age) {
                     reportId = 9;
                 } else if (resId == R$string.report_dialog_item_4) {
                     reportId = 6;
                 } else if (resId == R$string.report_dialog_item_5) {
                     reportId = 10;
                 } else if (resId == R$string.report_dialog_item_6) {
                     reportId = 8;
                 } else if (resId == R$string.report_dialog_item_7) {
                     reportId = 11;
                 } else if (resId == R$string.report_dialog_item_8) {
                     reportId = 12;
                 } else if (resId == R$string.report_dialog_item_9) {
                     reportId = 13;
                 } else if (resId == R$string.report_dialog_item_10) {
                     reportId = 14;
                 } else if (resId == R$string.report_dialog_item_11) {
                     reportId = 15;
                 } else if (resId == R$string.report_dialog_item_12) {
                     reportId = 16;
                 } else if (resId == R$string.report_dialog_item_13) {
                     reportId = 17;
                 } else if (resId == R$string.report_dialog_item_14) {
                     reportId = 19;
                 } else if (resId == R$string.report_dialog_item_15) {
                     reportId = 20;
                 } else if (resId == R$string.report_dialog_item_16) {
                     reportId = 21;
                 } else {
                     reportId = resId == R$string.report_dialog_item_26 ? 23 : resId == R$string.chat_call_report_low_qu ? 24 : 0;
                 }
                 reportReason.setReport_id(reportId);
                 // Id 9 (report_limit_age) is kept whatever the flags are, subject only to the
                 // duplicate check.
                 if (reasonIds[index] == 9) {
                     if (!hashSet.contains(Integer.valueOf(reasonResIds[index]))) {
                         arrayList.add(reportReason);
                         hashSet.add(Integer.valueOf(reasonResIds[index]));
                     }
                 } else if (!hashSet.contains(Integer.valueOf(reasonResIds[index]))) {
                     // With isYD, id 19 is always dropped and id 24 is kept only when isBusiness
                     // is set. Without isYD, only id 24 is dropped. Counts for the 12 entries: not
                     // YD gives 11, YD without business gives 10, YD with business gives 11. The
                     // check uses the array id, so under isYD the recharge-swapped entry is
                     // dropped too.
                     if (isYD) {
                         if (reasonIds[index] != 19 && (isBusiness || reasonIds[index] != 24)) {
                             arrayList.add(reportReason);
                             hashSet.add(Integer.valueOf(reasonResIds[index]));
                         }
                     } else if (reasonIds[index] != 24) {
                         arrayList.add(reportReason);
                         hashSet.add(Integer.valueOf(reasonResIds[index]));
                     }
                 }
                 index++;
            }
            return arrayList;
        }
    }

    @Override
    public final void submit(HashMap hashMap, ReportContract$Presenter presenter) {
        // The callback holds this model and the presenter. The request's outcome reaches the
        // presenter through it, not through a return value.
        ReportHttpMessage httpMessage = new ReportHttpMessage(new ReportSubmitCallback(this, presenter), hashMap);
        HttpClient.getInstance();
        HttpClient.sendRequest(httpMessage);
    }
}
