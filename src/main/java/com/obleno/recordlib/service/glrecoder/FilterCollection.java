package com.obleno.recordlib.service.glrecoder;

import com.obleno.recordlib.service.glrecoder.filter.BlendFilter;
import com.obleno.recordlib.service.glrecoder.filter.FilterChain;
import com.obleno.recordlib.service.glrecoder.filter.ImageFilter;
import com.obleno.recordlib.service.glrecoder.filter.LutFilter;
import com.obleno.recordlib.service.glrecoder.filter.ScalarFilter;
import com.obleno.recordlib.service.glrecoder.filter.SkinSmoothFilter;
import com.obleno.recordlib.service.glrecoder.filter.ToneFilter;
import com.obleno.recordlib.service.glrecoder.util.ToneCurveResources;

/**
 * Aggregates a collection of image filter stages applied to camera frames.
 */
public final class FilterCollection {

    /**
     * Static, so these four values are shared by every FilterCollection. Each starts at 0.5.
     */
    public static float beautyParamU = 0.5f, beautyParamV = 0.5f, beautyParamW = 0.5f, beautyParamT = 0.5f;

    public final FilterChain         baseFilter = new FilterChain();
    /**
     * Filter configured with stage 2 data.
     */
    public final ImageFilter   filterStage2;
    /**
     * Filter configured with stage 3 data.
     */
    public final ImageFilter   filterStage3;
    /**
     * Filter configured with stage 4 data.
     */
    public final ImageFilter   filterStage4;
    /**
     * Filter configured with stage 6 data.
     */
    public final ImageFilter   filterStage6;
    /**
     * Filter configured with stage 7 data.
     */
    public final ImageFilter   filterStage7;
    /**
     * Filter configured with stage 8 data.
     */
    public final ImageFilter   filterStage8;
    /**
     * Filter configured with stage 10 data.
     */
    public final ImageFilter   filterStage10;
    /**
     * Unlike the other stages, this one is created without a tone curve.
     */
    public final ToneFilter     filterStage11;
    /**
     * Filter configured with stage 12 data.
     */
    public final ImageFilter   filterStage12;
    /**
     * Filter configured with stage 13 data.
     */
    public final ImageFilter   filterStage13;
    /**
     * Filter configured with stage 14 data.
     */
    public final ImageFilter   filterStage14;
    /**
     * Filter configured with stage 15 data.
     */
    public final ImageFilter   filterStage15;
    /**
     * Filter configured with stage 16 data.
     */
    public final ImageFilter   filterStage16;
    /**
     * Filter configured with stage 18 data.
     */
    public final ImageFilter   filterStage18;
    /**
     * Scalar filter created with an initial value of 0.
     */
    public final ScalarFilter intensityFilter;
    public final SkinSmoothFilter     colorFilter;
    public final BlendFilter      blendFilter;
    /**
     * Creates all filter stages and loads their stage data.
     */
    public FilterCollection() {
        // Each image stage loads the tone curve stream numbered like the stage. There are no
        // stages 1, 5, 9 or 17. Every new group opens 13 streams.
        filterStage2 = new ImageFilter();
        this.filterStage2.loadToneCurve(ToneCurveResources.openToneCurveStream(2));

        filterStage3 = new ImageFilter();
        this.filterStage3.loadToneCurve(ToneCurveResources.openToneCurveStream(3));

        filterStage4 = new ImageFilter();
        this.filterStage4.loadToneCurve(ToneCurveResources.openToneCurveStream(4));

        filterStage6 = new ImageFilter();
        this.filterStage6.loadToneCurve(ToneCurveResources.openToneCurveStream(6));

        filterStage7 = new ImageFilter();
        this.filterStage7.loadToneCurve(ToneCurveResources.openToneCurveStream(7));

        filterStage8 = new ImageFilter();
        this.filterStage8.loadToneCurve(ToneCurveResources.openToneCurveStream(8));

        filterStage10 = new ImageFilter();
        this.filterStage10.loadToneCurve(ToneCurveResources.openToneCurveStream(10));

        filterStage11 = new ToneFilter();

        filterStage12 = new ImageFilter();
        this.filterStage12.loadToneCurve(ToneCurveResources.openToneCurveStream(12));

        filterStage13 = new ImageFilter();
        this.filterStage13.loadToneCurve(ToneCurveResources.openToneCurveStream(13));

        filterStage14 = new ImageFilter();
        this.filterStage14.loadToneCurve(ToneCurveResources.openToneCurveStream(14));

        filterStage15 = new ImageFilter();
        this.filterStage15.loadToneCurve(ToneCurveResources.openToneCurveStream(15));

        filterStage16 = new ImageFilter();
        this.filterStage16.loadToneCurve(ToneCurveResources.openToneCurveStream(16));

        filterStage18 = new ImageFilter();
        this.filterStage18.loadToneCurve(ToneCurveResources.openToneCurveStream(18));

        // Intensity starts at 0.
        intensityFilter = new ScalarFilter(0.0f);
        colorFilter = new SkinSmoothFilter();
        blendFilter = new BlendFilter();
    }


    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public LutFilter primaryFilter;
}
