package com.torrovex.video.chat.privatepaylive.process;

import java.util.ArrayList;
import java.util.List;

public final class ProcessResult {
    public List<Boolean> flags;
    public final List<ProcessData> items;

    // Only the items are stored; flags stays unset
    public ProcessResult(ArrayList<Boolean> flagList, ArrayList<ProcessData> items) {
        this.items = items;
    }
}
