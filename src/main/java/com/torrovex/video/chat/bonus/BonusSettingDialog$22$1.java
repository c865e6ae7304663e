/*
 * Applies one page of bonus records from the query result to the record list. On success,
 * non-empty pages are appended, with page 1 replacing earlier records. Then the adapter's load
 * state, the loading flag and the empty-state view are updated.
 */
package com.torrovex.video.chat.bonus;

import android.view.View;

import java.util.ArrayList;

class BonusSettingDialog$22$1 implements Runnable {
    final /* synthetic */ BonusSettingDialog$22 this$1;
    final /* synthetic */ Object val$obj;
    final /* synthetic */ int val$result;

    public BonusSettingDialog$22$1(BonusSettingDialog$22 bonusSettingDialog$22, int i, Object obj) {
        this.this$1 = bonusSettingDialog$22;
        this.val$result = i;
        this.val$obj = obj;
    }

    @Override
    public void run() {
        if (this.val$result == 1 && this.val$obj != null && this.val$obj instanceof BonusRecordsMessage$Result) {
            BonusRecordsMessage$Result recordsResult = (BonusRecordsMessage$Result)this.val$obj;
            ArrayList<BonusRecordsMessage$BonusRecord> recordList = recordsResult.record_list;
            // An empty or missing list adds nothing and leaves pageNum as it is. With pageNum 1
            // and 10 records, the old list is cleared, 10 are added and pageNum becomes 2.
            if (recordList != null && recordList.size() > 0) {
                // The first page replaces any records shown before
                if (this.this$1.this$0.pageNum == 1 && this.this$1.this$0.recordAdapter.records != null) {
                    this.this$1.this$0.recordAdapter.records.clear();
                }

                this.this$1.this$0.recordAdapter.add(recordList);
                this.this$1.this$0.pageNum++;
            }

            this.this$1.this$0.recordAdapter.loadState = 1;
            this.this$1.this$0.recordAdapter.notifyDataSetChanged();
            this.this$1.this$0.recordLoading = false;
        } else {
            // A result code other than 1, or a payload of another type, sets load state 2 instead
            // of 1; recordLoading is cleared on both paths.
            this.this$1.this$0.recordAdapter.loadState = 2;
            this.this$1.this$0.recordAdapter.notifyDataSetChanged();
            this.this$1.this$0.recordLoading = false;
        }

        // INVISIBLE keeps the list's space while the empty view is shown.
        if (this.this$1.this$0.recordAdapter.getItemCount() == 0) {
            this.this$1.this$0.nestedId.setVisibility(View.VISIBLE);
            this.this$1.this$0.recordList.setVisibility(View.INVISIBLE);
        } else {
            this.this$1.this$0.nestedId.setVisibility(View.GONE);
            this.this$1.this$0.recordList.setVisibility(View.VISIBLE);
        }

    }
}
