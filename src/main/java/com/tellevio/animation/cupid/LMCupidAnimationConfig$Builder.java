/*
 * Builder for CupidConfig: it takes the cupid listener through setOuterInterface and copies it
 * into the config after the config is built from the base builder settings.
 */
package com.tellevio.animation.cupid;

import com.app.animation.resource.LMResourceConfig$ResourceBuilder;

public class LMCupidAnimationConfig$Builder
        extends LMResourceConfig$ResourceBuilder<LMCupidAnimationConfig$Builder> {
    private CupidListener outerInterface;

    public LMCupidAnimationConfig$Builder setOuterInterface(
            CupidListener outerInterface) {
        this.outerInterface = outerInterface;
        return this;
    }

    @Override
    public CupidConfig build() {
        CupidConfig resourceConfig = new CupidConfig(this);
        resourceConfig.listener = outerInterface;
        return resourceConfig;
    }
}
