/*
 * Listener for the active tag list. A delete click moves the tag into the disabled list. A plain
 * click records the tag as the chosen one and closes the dialog. Both log an analytics event that
 * carries the tag's index.
 */
package com.app.user.lable.dialog;

import androidx.annotation.NonNull;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.beam.data.BeamDataUtils;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

class LabelTagEditDialog$3 implements LabelTagEditAdapter$OnClickListener {
    final LabelTagEditDialog owner;

    public LabelTagEditDialog$3(LabelTagEditDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onDeleteClick(UpLiveDetailsDataTag info) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        BeamDataUtils.invokeResolvedCallback("", "", StringDecryptor.decrypt("", ""), tracer, 1103);
        tracer.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.index);
        tracer.send();
        // Marks that the lists changed, so the finish callback can report it.
        owner.modified = true;
        owner.activatedTags.remove(info);
        // The tag is appended to the end of the disabled list, which is not re-sorted.
        owner.disabledTags.add(info);
        // The adapters hold their own copies, so both must be refilled and redrawn after the move.
        // The disabled section is then shown if it had been hidden while empty.
        owner.activatedAdapter.setItems(owner.activatedTags);
        owner.disabledAdapter.setItems(owner.disabledTags);
        owner.activatedAdapter.notifyDataSetChanged();
        owner.disabledAdapter.notifyDataSetChanged();
        owner.updateDisabledVisibility();
    }

    @Override
    public void onTabClick(@NonNull UpLiveDetailsDataTag info) {
        // Stored before dismissing, so the finish callback can pass it on as selectedTag.
        owner.selectedTag = info;
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        BeamDataUtils.invokeResolvedCallback("", "", StringDecryptor.decrypt("", ""), tracer, 110202);
        tracer.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.index);
        tracer.send();
        owner.dismiss();
    }
}
