/*
 * Listener for the disabled tag list. A click logs an analytics event with the tag's index and
 * marks the dialog modified. It then moves the tag into the active list, which is re-sorted by
 * priority.
 */
package com.app.user.lable.dialog;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.beam.data.BeamDataUtils;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.Collections;

class LabelTagEditDialog$4 implements LabelTagEditAdapter$OnClickListener {
    final LabelTagEditDialog owner;

    public LabelTagEditDialog$4(LabelTagEditDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onAddClick(UpLiveDetailsDataTag info) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        BeamDataUtils.invokeResolvedCallback("", "", StringDecryptor.decrypt("", ""), tracer, 1104);
        tracer.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.index);
        tracer.send();
        owner.modified = true;
        owner.disabledTags.remove(info);
        owner.activatedTags.add(info);
        // Keeps the active list in priority order however tags were added; for example, adding a
        // priority-2 tag to tags with priorities 1 and 3 places it between them.
        Collections.sort(owner.activatedTags, new LabelTagEditDialog$4$1(this));
        owner.activatedAdapter.setItems(owner.activatedTags);
        owner.disabledAdapter.setItems(owner.disabledTags);
        owner.activatedAdapter.notifyDataSetChanged();
        owner.disabledAdapter.notifyDataSetChanged();
        // Hides the disabled section once its last tag has been added.
        owner.updateDisabledVisibility();
    }
}
