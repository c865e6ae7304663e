/*
 * Main-thread handler for the template query result. While the dialog is still usable, it hides
 * the loading state and, on success, stores the returned templates and shows them in the template
 * list.
 */
package com.app.live.activity.dialog;

import java.util.ArrayList;

class GiftSettingDialog$7$1 implements Runnable {

    final GiftSettingDialog$7 owner;
    final int result;
    final Object objParam;

    public GiftSettingDialog$7$1(GiftSettingDialog$7 disc, int i, Object object) {
        super();
        this.owner = disc;
        this.result = i;
        this.objParam = object;
    }

    @Override
    public void run() {
        if (owner.owner.context != null) {
            // getDialogFrame may throw IllegalStateException; both a throw and a null frame mean
            // the dialog cannot take updates, so the handler returns early.
            boolean isCanHolder = true;
            try {
                if (owner.owner.getDialogFrame() == null) {
                    isCanHolder = false;
                }
            } catch (IllegalStateException e) {
                isCanHolder = false;
            }
            if (!isCanHolder) return;

            GiftSettingDialog.hideLoading(owner.owner);
            // Only a result of 1 that carries a QueryInteractionGiftTemplateMessage$Result is
            // used; any other result just leaves the loading state cleared.
            if (result == 1 && (objParam instanceof QueryInteractionGiftTemplateMessage$Result)) {
                QueryInteractionGiftTemplateMessage$Result res =
                        (QueryInteractionGiftTemplateMessage$Result) objParam;
                // Null templates become an empty list, so this path never leaves templates null.
                owner.owner.templates = (res.templates != null) ? res.templates : new ArrayList<>();
                // An existing adapter is refreshed; otherwise a new one is created and attached,
                // but only if the recycler and context exist. When neither case holds, the
                // templates are stored but not shown.
                if (owner.owner.templateListAdapter != null) {
                    owner.owner.templateListAdapter.notifyDataSetChanged();
                } else if (owner.owner.templateListRecycler != null && owner.owner.templateListAdapter == null && owner.owner.context != null) {
                    owner.owner.templateListAdapter = owner.owner.new TemplateListAdapter();
                    owner.owner.templateListRecycler.setAdapter(owner.owner.templateListAdapter);
                }
            }
        }
    }
}
