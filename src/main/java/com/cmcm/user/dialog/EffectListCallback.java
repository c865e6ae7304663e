/*
 * Receives the result of an effect-list request for an anchor card and applies it on the main
 * thread through AnchorEffectManager's handler. The effect under key "14" selects the card's
 * background and frame, either as named bundled images or as URLs carried in the effect. The
 * effect under key "3" sets the level effect on the head view. Data that is not an
 * EffectListMessage.Result, or a result with no effects map, changes nothing.
 */
package com.cmcm.user.dialog;

import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.user.bag.message.EffectListMessage;
import com.cmcm.user.bag.model.ProductEffect;
import com.app.user.bag.view.LevelHeadView;

final class EffectListCallback implements AsyncActionCallback {
    final AnchorEffectManager manager;

    EffectListCallback(AnchorEffectManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(int i, final Object data) {
        // onResult may be called off the UI thread, so all view changes are posted to the
        // manager's main-looper handler.
        this.manager.handler.post(new Runnable() {
            @Override
            public final void run() {
                ProductEffect productEffect = null;
                ProductEffect headEffect = null;
                if (data instanceof EffectListMessage.Result) {
                    EffectListMessage.Result result = (EffectListMessage.Result) data;
                    int i;
                    int v;
                    if (result.effects != null) {
                        if (result.effects.get("14") != null) {
                            productEffect = result.effects.get("14");
                        }
                        // A missing "14" entry maps to 0, which matches no case, so the card keeps
                        // its current images.
                        if (productEffect == null) {
                            i = 0;
                        } else {
                            i = productEffect.effectType;
                        }
                        // Each named-image case loads a bundled background and frame pair with
                        // mode 3, sets the background corner radii to 0, and sets the content
                        // background to -1, which is opaque white.
                        switch (i) {
                            case 1000:
                                manager.bgImage.displayImage("bg_anchor_card_lv10.png", 3);
                                manager.frameImage.displayImage("frame_anchor_card_lv10.png", 3);
                                manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                                manager.contentBg.setBackgroundColor(-1);
                                break;
                            case 1010:
                                manager.bgImage.displayImage("bg_anchor_card_lv20.png", 3);
                                manager.frameImage.displayImage("frame_anchor_card_lv20.png", 3);
                                manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                                manager.contentBg.setBackgroundColor(-1);
                                break;
                            case 1020:
                                manager.bgImage.displayImage("bg_anchor_card_lv50.png", 3);
                                manager.frameImage.displayImage("frame_anchor_card_lv50.png", 3);
                                manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                                manager.contentBg.setBackgroundColor(-1);
                                break;
                            case 1030:
                                manager.bgImage.displayImage("bg_anchor_card_lv80.png", 3);
                                manager.frameImage.displayImage("frame_anchor_card_lv80.png", 3);
                                manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                                manager.contentBg.setBackgroundColor(-1);
                                break;
                           case 1040:
                               manager.bgImage.displayImage("bg_anchor_card_lv115.png", 3);
                               manager.frameImage.displayImage("frame_anchor_card_lv115.png", 3);
                               manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                               manager.contentBg.setBackgroundColor(-1);
                               break;
                           case 1050:
                               manager.bgImage.displayImage("bg_anchor_card_lv125.png", 3);
                               manager.frameImage.displayImage("frame_anchor_card_lv125.png", 3);
                               manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                               manager.contentBg.setBackgroundColor(-1);
                               break;
                           case 1060:
                               manager.bgImage.displayImage("bg_anchor_card_lv135.png", 3);
                               manager.frameImage.displayImage("frame_anchor_card_lv135.png", 3);
                               manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                               manager.contentBg.setBackgroundColor(-1);
                               break;
                           case 1070:
                               manager.bgImage.displayImage("bg_anchor_card_lv145.png", 3);
                               manager.frameImage.displayImage("frame_anchor_card_lv145.png", 3);
                               manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                               manager.contentBg.setBackgroundColor(-1);
                               break;
                            case 1201:
                                manager.bgImage.displayImage("bg_anchor_card_firstcharge.png", 3);
                                manager.frameImage.displayImage("frame_anchor_card_firstcharge.png", 3);
                                manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                                manager.contentBg.setBackgroundColor(-1);
                                break;
                            case 1501:
                                // A URL effect type can only come from a non-null productEffect,
                                // since a missing one gives 0. Type 1501 loads the first URL into
                                // the frame only, and the corners and background colour are left
                                // unchanged.
                                if (productEffect.urls != null && !productEffect.urls.isEmpty()) {
                                    manager.frameImage.loadUrl(productEffect.urls.get(0), 0, null);
                                }
                                break;
                            case 1502:
                                if (productEffect.urls != null && !productEffect.urls.isEmpty()) {
                                    // Type 1502 loads the first URL into the background only.
                                    manager.bgImage.loadUrl(productEffect.urls.get(0), 0, null);
                                }
                                break;

                            case 1503:
                                // Type 1503 needs at least two URLs: index 0 goes to the frame and
                                // index 1 to the background. With fewer than two, nothing is
                                // loaded.
                                if (productEffect.urls != null && productEffect.urls.size() > 1) {
                                    manager.frameImage.loadUrl(productEffect.urls.get(0), 0, null);
                                    manager.bgImage.loadUrl(productEffect.urls.get(1), 0, null);
                                }
                                break;

                                case 11001:
                                    manager.bgImage.displayImage("bg_anchor_card_host50.png", 3);
                                    manager.frameImage.displayImage("frame_anchor_card_host_50.png", 3);
                                    manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                                    manager.contentBg.setBackgroundColor(-1);
                                    break;
                            case 90002:
                                manager.bgImage.displayImage("bg_anchor_card_host_45.png", 3);
                                manager.frameImage.displayImage("frame_anchor_card_host_45.png", 3);
                                manager.bgImage.setCornerRadii(0, 0, 0, 0.0f);
                                manager.contentBg.setBackgroundColor(-1);
                                break;

                        }

                        // Key "3" holds the head effect and is read whether or not a card effect
                        // matched.
                        if (result.effects.get("3") != null) {
                            headEffect = result.effects.get("3");
                        }
                        if (headEffect == null) {
                            v = 0;
                        } else {
                            v = headEffect.effectType;
                        }
                        // A missing head effect, or type 0, leaves the head view alone. Type 4502
                        // passes param 1 when it is non-empty, and every other case passes param
                        // 0; for example, 4502 with an empty param 1 still uses param 0.
                        if (v != 0) {
                            if (v == 4502 && !TextUtils.isEmpty(headEffect.getParam(1))) {
                                manager.headView.setLevelEffect(v, headEffect.getParam(1));
                            } else {
                                manager.headView.setLevelEffect(v, headEffect.getParam(0));
                            }
                        }
                    }
                }

            }
        });
    }
}
