/*
 * Applies pet request results to the pet dialog, with one instance per LiveData stream; the
 * constructor's type picks the request: 0 for receiving a pet, 1 for the acquired-pet query, 2 for
 * feeding, 3 for decorating and any other value for renaming. Each branch casts the emitted value
 * to ParseState, checks the payload's result type and then drives the PetDialogFragment reached
 * through the presenter's petBridge. On success every branch updates the fragment's pet info, and
 * all but feeding first call showStatusAndContinue with the pet's icons. Feed, decorate and rename
 * failures show the server error code, while failures of the first two requests are ignored.
 */
package com.torrovex.video.chat.presenter.pet;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.torrovex.video.chat.pet.PetDialogFragment;
import com.torrovex.video.chat.pet.PetMarker;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;
import com.torrovex.video.chat.request.param.AcquiredPetMessage$Result;
import com.torrovex.video.chat.request.param.DecoratePetMessage$PetErrorInfo;
import com.torrovex.video.chat.request.param.DecoratePetMessage$Result;
import com.torrovex.video.chat.request.param.FeedPetMessage$PetErrorInfo;
import com.torrovex.video.chat.request.param.FeedPetMessage$Result;
import com.torrovex.video.chat.request.param.ModifyPetNameMessage$PetErrorInfo;
import com.torrovex.video.chat.request.param.ModifyPetNameMessage$Result;
import com.torrovex.video.chat.request.param.ReceivePetMessage$Result;
import com.torrovex.video.chat.request.result.PetDetailResult;
import com.torrovex.video.chat.request.result.PetFullInfoResult;
import com.torrovex.video.chat.request.result.PetFullResult;
import com.torrovex.video.chat.request.result.PetInfoResult;
import com.torrovex.video.chat.request.result.PetPageResult;
import com.torrovex.video.chat.request.result.PetTipDownloadWrapper;

import java.util.ArrayList;

/** Observes pet request results for the pet dialog; {@code type} selects which request is handled. */
public final class PetDialogObserver implements Observer {
    /**
     * Selects the switch branch in onChanged and never changes after construction.
     */
    public final int type;

    /**
     * Supplies petBridge, which is read again on every update, and a null bridge makes each branch
     * do nothing.
     */
    public final PetDialogFragmentPresenter presenter;

    public PetDialogObserver(PetDialogFragmentPresenter obj, int index) {
        this.type = index;
        this.presenter = obj;
    }

    @Override
    public final void onChanged(Object input) {
        // index 1 marks a successful response
        switch (this.type) {
            case 0:
                PetDialogFragmentPresenter presenter = this.presenter;
                // The cast assumes the observed LiveData emits ParseState, and any other value
                // throws ClassCastException.
                ParseState messageResultParseState = (ParseState) input;
                if (messageResultParseState.index == 1) {
                    Object payload = messageResultParseState.payload;
                    if (payload instanceof ReceivePetMessage$Result) {
                        PetDetailResult petData = ((ReceivePetMessage$Result) payload).acquiredPetInfo;
                        if (petData != null) {
                            PetMarker marker = presenter.petBridge;
                            if (marker != null) {
                                PetViewModel.PetInfo petInfo = petData.petInfo;
                                // A missing petInfo becomes empty strings for icon and platform
                                // rather than failing, so the overlay pet is still shown.
                                String iconSmall = petInfo == null ? "" : petInfo.getIcon_small();
                                String platform = petInfo == null ? "" : petInfo.getPlatform();
                                // petBridge is cast to PetDialogFragment, so any other PetMarker
                                // implementation would throw ClassCastException here.
                                PetDialogFragment fragment = (PetDialogFragment) marker;
                                PetPresenter petPresenter = fragment.petPresenter;
                                if (petPresenter != null) {
                                    // The presenter's floating pet is shown as well, with the
                                    // anchor tip when the viewer is the owner and the user tip
                                    // otherwise.
                                    petPresenter.showPet(iconSmall, platform,
                                            petPresenter.isOwner ? PetTipDownloadWrapper.getAnchorTip() : PetTipDownloadWrapper.getUserTip());
                                }
                                PetDialogFragment.PetStatus petStatus = PetDialogFragment.PetStatus.ADOPT_PET;
                                // A fixed 1 goes where the other branches pass a coin count.
                                int i = 1;
                                // ADOPT_PET is used both for this status call and for the info
                                // update that follows.
                                fragment.showStatusAndContinue(i, petInfo==null?"":petInfo.getIcon(),
                                        petInfo==null?"":petInfo.getEgg_icon(),
                                        petInfo==null?"":petInfo.getIcon_hatch(),petStatus);
                                fragment.updatePetInfo(petInfo, petStatus);
                            }
                        }
                    }
                }
                return;
            case 1:
                PetDialogFragmentPresenter presenter2 = this.presenter;
                ParseState messageResultParseState2 = (ParseState) input;
                if (messageResultParseState2.index == 1) {
                    Object payload2 = messageResultParseState2.payload;
                    if (payload2 instanceof AcquiredPetMessage$Result) {
                        PetFullInfoResult petFullInfoResult = ((AcquiredPetMessage$Result) payload2).acquiredPetInfo;
                        if (petFullInfoResult != null) {
                            PetMarker marker2 = presenter2.petBridge;
                            if (marker2 != null) {
                                PetViewModel.PetInfo petInfo2 = petFullInfoResult.petInfo;
                                // The query result's coinCount becomes the first argument of
                                // showStatusAndContinue.
                                int petCoin = petFullInfoResult.coinCount;
                                PetDialogFragment.PetStatus petStatus2 = PetDialogFragment.PetStatus.QUERY_PET_INFO;
                                PetDialogFragment fragment2 = (PetDialogFragment) marker2;
                                fragment2.showStatusAndContinue(petCoin, petInfo2==null?"":petInfo2.getIcon(),
                                        petInfo2==null?"":petInfo2.getEgg_icon(),
                                        petInfo2==null?"":petInfo2.getIcon_hatch(),petStatus2);

                                ArrayList tipList = petFullInfoResult.tipList;
                                // A null or empty tip list leaves the fragment's existing tipTexts
                                // untouched; otherwise the array is replaced with one slot per
                                // tip, in list order.
                                if (tipList != null && tipList.size() > 0) {
                                    fragment2.tipTexts = new String[tipList.size()];
                                    for (int i2 = 0; i2 < tipList.size(); i2++) {
                                        CharSequence tip = (CharSequence) tipList.get(i2);
                                        // A tip equal to the decrypted comparison text is replaced
                                        // with the localized pet_honey_all string, and every other
                                        // tip is copied as is; with three tips where only the
                                        // second matches, slot 1 gets the resource text and slots
                                        // 0 and 2 keep their tips.
                                        if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), tip)) {
                                            fragment2.tipTexts[i2] = String.valueOf(ResourceManager.getInstance().getString(R$string.pet_honey_all));
                                        } else {
                                            // This cast assumes every tip is a String, not just
                                            // any CharSequence.
                                            fragment2.tipTexts[i2] = (String) tipList.get(i2);
                                        }
                                    }
                                }
                                fragment2.updatePetInfo(petInfo2, PetDialogFragment.PetStatus.QUERY_PET_INFO);
                            }
                        }
                    }
                }
                return;
            case 2:
                PetDialogFragmentPresenter presenter3 = this.presenter;
                ParseState messageResultParseState3 = (ParseState) input;
                // The bridge is read before the success check because both the success path and
                // the error path use it.
                PetMarker marker3 = presenter3.petBridge;
                if (messageResultParseState3.index == 1) {
                    Object payload3 = messageResultParseState3.payload;
                    if (payload3 instanceof FeedPetMessage$Result) {
                        PetPageResult petPageResult = ((FeedPetMessage$Result) payload3).feedPetInfo;
                        if (petPageResult != null && marker3 != null) {
                            PetDialogFragment fragment3 = (PetDialogFragment) marker3;
                            // Feeding only updates pet info with FEED_PET and, unlike the other
                            // successes, makes no status call.
                            fragment3.updatePetInfo(petPageResult.petInfo, PetDialogFragment.PetStatus.FEED_PET);
                            // The report type is 2 when the viewer owns the pet and 1 otherwise,
                            // and the 1 passed next becomes the reporter's final value.
                            int reportType = fragment3.isOwner ? 2 : 1;
                            PetStatsReporter.reportPetAction(reportType, 1, fragment3.reportId, fragment3.reportExtra);
                            PetDialogFragment.PetDialogListener dialogListener = fragment3.petDialogListener;
                            if (dialogListener != null) {
                                // The task system hears about the feed only after the stats
                                // report, and only when a dialog listener is set.
                                dialogListener.feedReportForTaskSystem();
                            }
                        }
                    }
                } else {
                    // Any non-success index lands here, and only a FeedPetMessage$Result carrying
                    // error info leads to an error display.
                    Object payload3 = messageResultParseState3.payload;
                    if (payload3 instanceof FeedPetMessage$Result) {
                        FeedPetMessage$PetErrorInfo errorInfo = ((FeedPetMessage$Result) payload3).petErrorInfo;
                        if (errorInfo != null && marker3 != null) {
                            ((PetDialogFragment) marker3).showErrorCode(errorInfo.code);
                        }
                    }
                }
                return;
            case 3:
                PetDialogFragmentPresenter presenter4 = this.presenter;
                ParseState messageResultParseState4 = (ParseState) input;
                PetMarker marker4 = presenter4.petBridge;
                if (messageResultParseState4.index == 1) {
                    Object payload4 = messageResultParseState4.payload;
                    if (payload4 instanceof DecoratePetMessage$Result) {
                        PetInfoResult petInfoResult = ((DecoratePetMessage$Result) payload4).decoratePetInfo;
                        if (petInfoResult != null && marker4 != null) {
                            PetViewModel.PetInfo petInfo3 = petInfoResult.petInfo;
                            // The decorate result's coinCount goes to the status call, and
                            // UPDATE_PET_DECORATE is used for both fragment calls.
                            int petCoin2 = petInfoResult.coinCount;
                            PetDialogFragment.PetStatus petStatus3 = PetDialogFragment.PetStatus.UPDATE_PET_DECORATE;
                            PetDialogFragment fragment4 = (PetDialogFragment) marker4;
                            fragment4.showStatusAndContinue(petCoin2, petInfo3==null?"":petInfo3.getIcon(),
                                    petInfo3==null?"":petInfo3.getEgg_icon(),
                                    petInfo3==null?"":petInfo3.getIcon_hatch(),petStatus3);
                            fragment4.updatePetInfo(petInfoResult.petInfo, petStatus3);
                        }
                    }
                } else {
                    // Decorate failures show the error code the same way feed failures do.
                    Object payload4 = messageResultParseState4.payload;
                    if (payload4 instanceof DecoratePetMessage$Result) {
                        DecoratePetMessage$PetErrorInfo errorInfo2 = ((DecoratePetMessage$Result) payload4).petErrorInfo;
                        if (errorInfo2 != null && marker4 != null) {
                            ((PetDialogFragment) marker4).showErrorCode(errorInfo2.code);
                        }
                    }
                }
                return;
            default:
                PetDialogFragmentPresenter presenter5 = this.presenter;
                ParseState messageResultParseState5 = (ParseState) input;
                PetMarker marker5 = presenter5.petBridge;
                // Every type other than 0 to 3 ends up here and treats the value as a rename
                // result.
                if (messageResultParseState5.index == 1) {
                    Object payload5 = messageResultParseState5.payload;
                    if (payload5 instanceof ModifyPetNameMessage$Result) {
                        ModifyPetNameMessage$Result result6 = (ModifyPetNameMessage$Result) payload5;
                        if (marker5 != null) {
                            PetFullResult petFullResult = result6.updatePetNameInfo;
                            PetViewModel.PetInfo petInfo4 = petFullResult.petInfo;
                            // The rename result carries its coin figure in honeyNum rather than
                            // coinCount.
                            int petCoin3 = petFullResult.honeyNum;

                            // The status call uses QUERY_PET_INFO, while the info update below
                            // uses MODIFY_PET_NAME.
                            PetDialogFragment.PetStatus petStatus4 = PetDialogFragment.PetStatus.QUERY_PET_INFO;
                            PetDialogFragment fragment5 = (PetDialogFragment) marker5;
                            fragment5.showStatusAndContinue(
                                    petCoin3,
                                    petInfo4 == null ? "" : petInfo4.getIcon(),
                                    petInfo4 == null ? "" : petInfo4.getEgg_icon(),
                                    petInfo4 == null ? "" : petInfo4.getIcon_hatch(),
                                    petStatus4);
                            fragment5.updatePetInfo(petInfo4, PetDialogFragment.PetStatus.MODIFY_PET_NAME);
                        }
                    }
                } else {
                    // Rename failures show the server error code only when both the error info and
                    // the bridge are present.
                    Object payload5 = messageResultParseState5.payload;
                    if (payload5 instanceof ModifyPetNameMessage$Result) {
                        ModifyPetNameMessage$PetErrorInfo errorInfo3 = ((ModifyPetNameMessage$Result) payload5).petErrorInfo;
                        if (errorInfo3 != null && marker5 != null) {
                            ((PetDialogFragment) marker5).showErrorCode(errorInfo3.code);
                        }
                    }
                }
        }
    }
}
