/*
 * Handles the upload-parameter result for images given as ImageUriInfo entries. When the state has
 * index 1 and a list payload, it sets the number of uploads PublishMessageHandler must wait for.
 * It then queues one ImageUriUploadTask per image on BackgroundTasks, matching image i with
 * parameter i. For any other state it only logs and switches the loading indicator off.
 */
package com.app.dynamic.presenter;

import androidx.lifecycle.Observer;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ImageUriInfo;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;

import app.logging3.ParseState;

import upload.UploadParam;

import java.util.ArrayList;
import java.util.List;

class ImageUriObserver implements Observer<ParseState> {

    final DynamicPublishPresenter presenter;
    final List fileTypeList;
    final ArrayList imageUriInfos;
    public ImageUriObserver(DynamicPublishPresenter presenter, List fileTypeList, ArrayList imageUriInfos) {
        this.presenter = presenter;
        this.fileTypeList = fileTypeList;
        this.imageUriInfos = imageUriInfos;
    }

    @Override
    public void onChanged(ParseState parseState) {
        // The incoming state index is logged first, whichever branch follows.
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        BeamDataUtils.appendAndLog(builder, tag, parseState.index);
        if (parseState.index == 1 && (parseState.payload instanceof List)) {
            // The handler decrements this for every success or failure message and finishes the
            // batch at zero, so fileTypeList needs one entry per task started in the loop below.
            presenter.pendingUploads = fileTypeList.size();
            List list2 = (List)parseState.payload;
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // one upload task per selected image that has an upload parameter
            for (int i = 0; i < imageUriInfos.size(); i++) {
                ImageUriInfo info = (ImageUriInfo) imageUriInfos.get(i);
                // With fewer parameters than images, the remaining images get no upload; 4 images
                // and 3 parameters start positions 0, 1 and 2.
                if (i >= list2.size()) {
                    break;
                }
                UploadParam param = (UploadParam) list2.get(i);
                // Passing i lets the task look up its file type and lets the handler restore the
                // original order after all uploads report.
                BackgroundTasks.executeTask(new ImageUriUploadTask(presenter, fileTypeList, i, info, param));
            }
            String endTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder endBuilder = new StringBuilder();
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), endBuilder);
            ModuleLog.debug(endTag, endBuilder.append(fileTypeList.size()).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(list2.size()).toString());
        } else if (presenter.callBack != null) {
            ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            presenter.callBack.loading(false);
        }
    }
}
