/*
 * Runnable whose type decides how target and payload are cast. Type 0 hands them to
 * MyAttributeFragmentNew$2.handleUpdate. Any other type stores a decorate map in the fragment's
 * adapter and refreshes the head row.
 */
package com.app.live.Fragment;

import java.util.Map;

import data.UpdateData;

/**
 * 按 type 执行的刷新任务。
 */
public final class MyAttributeUpdateTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public MyAttributeUpdateTask(int type, Object target, Object obj2) {
        this.type = type;
        this.target = target;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MyAttributeFragmentNew$2.handleUpdate((MyAttributeFragmentNew$2)this.target, (UpdateData)this.payload);
                break;
            default:
                // Assumes a non-null adapter; MyAttributeFragmentTask checks this before posting
                // type 1.
                MyAttributeAdapter atributeAdapter = ((MyAttributeFragmentNew)this.target).attributeAdapter;
                atributeAdapter.headDecorates = (Map)this.payload;
                int index = atributeAdapter.findHeadPosition();
                if (index >= 0) {
                    // The PAYLOAD_NAME payload makes RecyclerView rebind this row with that
                    // payload. A negative index skips the refresh.
                    atributeAdapter.notifyItemChanged(index, MyAttributeAdapter.PAYLOAD_NAME);
                }
                break;
        }

    }
}
