/*
 * Chooses a camera preview size from the sizes a device supports. A caller passes a suggested
 * width and height to getRealOptimalPreviewSize, which returns an exact match if there is one.
 * Otherwise it passes on the requested area, or, when no usable request is given, a quality tier
 * looked up from the CPU hardware name and then the device model in the static lists. That area or
 * tier drives getOptimal and getOptimalPreviewSize. The area search keeps sizes between 300000
 * pixels and a cap and prefers the one nearest 4:3, then the larger one. The tier lookup also sets
 * two static flags saying whether the CPU lists or the model lists decided the tier.
 */
package com.ralviria.recordlib.service.core;

import android.os.Build;
import android.util.Size;

import com.obleno.recordlib.service.model.processor.CpuInfo;
import com.ralviria.recordlib.service.util.KewlLiveLogger;

import preferences.PreferenceHelper;

import java.util.Arrays;
import java.util.List;

public class Camera2PreviewHelper {
    /**
     * Tag passed to every KewlLiveLogger call in this class.
     */
    public static String TAG = "CameraPreviewHelper_publish";


    /**
     * Hardware names from CpuInfo's getHardware that map to the HIGH tier. Matching ignores case,
     * and this list is searched before the medium and low CPU lists, so a name found in more than
     * one list gets the first tier that matches.
     */
    public static String mHighQ_CPU_List[] = {"APQ8084 ES1.1", "DELUXE", "FJDEV", "mocha", "hi6210sft",
            "Hisilicon Kirin 920", "Hisilicon Kirin 925", "Hisilicon Kirin 930", "Hisilicon Kirin 935",
            "Hisilicon Kirin 950", "Hisilicon Kirin 955", "Kirin925", "m7", "MSM8917", "MSM8920", "MSM8937",
            "MSM8940", "MSM8952", "MSM8953", "MSM8974AC ES1.1", "MSM8992", "MSM8996", "MSM8998 2.1 (0)",
            "MSM8998 2.1 (4)", "MT6735M", "MT6755BM", "MT6755M", "MT6771V/C", "MT6797T", "MT6797X", "mt6799",
            "MTK Helio P10", "QCT APQ8064 MTP", "Qualcomm APQ8084", "Qualcomm MSM 8939 HUAWEI ALE",
            "Qualcomm MSM 8939 HUAWEI H710VL", "Qualcomm MSM 8939 HUAWEI H715BL", "Qualcomm MSM 8939 HUAWEI KII-L05",
            "Qualcomm MSM 8939 HUAWEI KIW-L22", "Qualcomm MSM 8939 HUAWEI KIW-L24",
            "Qualcomm MSM 8939 HUAWEI RIO-L01", "Qualcomm MSM 8974 (Flattened Device Tree)",
            "Qualcomm MSM 8974 HAMMERHEAD (Flattened Device Tree)", "Qualcomm MSM8940", "Qualcomm MSM8974",
            "Qualcomm MSM8974", "Qualcomm MSM8974PRO-AA", "Qualcomm MSM8974PRO-AC",
            "Qualcomm Technologies, Inc APQ8076", "Qualcomm Technologies, Inc MSM8216",
            "Qualcomm Technologies, Inc MSM8239", "Qualcomm Technologies, Inc MSM8929",
            "Qualcomm Technologies, Inc MSM8937", "Qualcomm Technologies, Inc MSM8940",
            "Qualcomm Technologies, Inc MSM8952", "Qualcomm Technologies, Inc MSM8953",
            "Qualcomm Technologies, Inc MSM8953MSM8953", "Qualcomm Technologies, Inc MSM8976",
            "Qualcomm Technologies, Inc MSM8996", "Qualcomm Technologies, Inc MSM8996pro",
            "Qualcomm Technologies, Inc MSM8998", "Qualcomm Technologies, Inc SDM450",
            "Qualcomm Technologies, Inc SDM845", "Samsung EXYNOS5433", "SAMSUNG Exynos7420", "SAMSUNG Exynos7580",
            "SAMSUNG JF", "SMDK4x12", "UNIVERSAL3470", "UNIVERSAL5260", "UNIVERSAL5410",
            "universal5422", "hi6250", "MSM8626 CS", "MSM8939", "MSM8994", "MT6755V/CM",
            "MT6755V/W", "MT6757WD", "MT6771V/W", "MT6797", "Qualcomm MSM 8939 HUAWEI KIW-L21",
            "Qualcomm MSM 8939 HUAWEI TEXAS-A1", "Qualcomm MSM8974PRO-AB", "Qualcomm Technologies, Inc 450",
            "Qualcomm Technologies, Inc 626", "Qualcomm Technologies, Inc MSM8920", "Qualcomm Technologies, Inc MSM8976SG",
            "Qualcomm Technologies, Inc MSM8992", "Qualcomm Technologies, Inc. MSM8952 QRD SKUM",
            "Qualcomm Technologies, Inc. MSM8994v2.1 MTP", "quark", "Samsung EXYNOS5430",
            "Samsung JADE LTE CHN board based on MT6757V/CD", "Samsung JADE LTE CHN rev03 board based on MT6757",
            "Samsung JADE LTE SEA rev03Y/Z/W board based on MT6757", "UNKNOWN", "unknownH"};

    /**
     * Hardware names mapped to the LOW tier; this list is searched only after the high and medium
     * CPU lists found nothing.
     */
    public static String mLowQ_CPU_List[] = {"Amazon/Lab126 URSA Board (Flattened Device Tree)", "java", "MSM8212 CS",
            "MSM8226 CS", "MSM8916", "MSM8916 ES1.0", "MT6572", "MT6580", "MT6580M",
            "MT6589", "MT6591", "MT6732", "MT6735P", "MT6737T", "MT6739CW", "MT6750T",
            "MT6763V/CT", "MT8127", "MT8135", "MT8163", "k3v2oem1", "MT8173", "MT8321",
            "MT8382", "MT8735A", "MT8735M", "MT8735P", "MT8752", "MTK Helio P25",
            "Odin", "PANTECH APQ8064 EF51L", "PANTECH APQ8064 EF52L", "PANTECH APQ8064 EF52S",
            "PXA1928", "QCT APQ8064 MAKO", "Qualcomm", "Qualcomm APQ8026", "Qualcomm MSM 8226 (Flattened Device Tree)",
            "Qualcomm MSM 8610 (Flattened Device Tree)", "Qualcomm MSM 8939 HUAWEI ATH-UL01",
            "Qualcomm MSM8926", "Qualcomm Technologies, Inc APQ8016", "Qualcomm Technologies, Inc MSM8209",
            "Qualcomm Technologies, Inc MSM8609", "Qualcomm Technologies, Inc MSM8909",
            "Qualcomm Technologies, Inc MSM8916", "Qualcomm Technologies, Inc MSM8939",
            "Qualcomm Technologies, Inc MSM8952MSM8952", "Qualcomm Technologies, Inc MSM8956",
            "Qualcomm Technologies, Inc MSM8994", "Qualcomm Technologies, Inc Octa Core 1.4GHz",
            "Qualcomm Technologies, Inc SDM636", "Rockchip RK3126",
            "Samsung GrandPrimePlus LTE CIS rev04 board based on MT6737T",
            "Samsung GrandPrimePlus LTE LTN DTV rev04 board based on MT6737T",
            "Samsung J7 Max LTE SWA rev02a board based on MT6757", "sc7731g", "sc8830", "Sony Mobile fusion3", "sun50iw1",
            "sun8i", "UNIVERSAL3475", "Mediatek MT6582", "MSM8926", "MT6580WP", "MT6750V/C",
            "MT6757CH", "MT6757V", "MT6757W", "MT6757WH", "MT8321M", "PXA1908",
            "Qualcomm MSM8212", "Qualcomm MSM8226", "Qualcomm MSM8928", "Qualcomm Technologies, Inc MSM8916MSM8916",
            "Qualcomm Technologies, Inc SDM630", "Qualcomm Technologies, Inc SDM660", "Qualcomm Technologies, Inc SDM660 AIE",
            "sc7731", "sc7731c", "sc9830", "sc9832", "sc9832a"};

    // 中等画质
    public static String mMediumQ_CPU_List[] = {"hi6620oem", "Kirin920", "M86", "MT6582", "MT6592", "MT6735",
            "MT6737", "MT6737M", "MT6738", "MT6739WW", "MT6750", "MT6750V/W", "MT6753", "MT6755V/WM",
            "MT6755V/WT", "MT6762", "MT6762V/CB", "MT6763V/V", "MT6765", "MT6795M", "MT6795MM",
            "MT8176", "MT8392", "MT8735", "MT8783", "MTK6757", "Qualcomm MSM 8939 HUAWEI KIW-CL00",
            "Qualcomm MSM 8939 HUAWEI RIO-L02", "Qualcomm MSM 8939 HUAWEI RIO-L03", "Qualcomm MSM8228", "Qualcomm MSM8628",
            "Qualcomm Technologies, Inc MSM8909MSM8909", "Qualcomm Technologies, Inc MSM8917",
            "Qualcomm Technologies, Inc MSM8917MSM8917", "RK30board", "Samsung EXYNOS5420",
            "sc9850", "sc9850k", "SDM450", "SDM630 1.0 (0)", "SDM630 1.0 (2)", "SDM630 1.0 (6)", "SDM636 1.0 (1)"
            , "MT6592T", "MT6595", "MT6737H", "MT6739WA", "MT6750V/DN", "MT6750V/WT", "MT6752", "MT6752M",
            "MT6753T", "MT6755", "MT6755V/B", "MT6755V/BM", "MT6755V/C", "MT6757", "MT6757CD",
            "MT6795", "MT6795T", "MT6797M", "MT8735B", "placeholder", "Samsung GrandPrimePlus LTE LTN OPEN rev04 board based on MT6737T"};

    /**
     * Build.MODEL values mapped to the HIGH tier. Model lists are consulted only when the CPU
     * lists gave no tier, and this one is searched first among them.
     */
    public static String mBetterQ_MODEL_List[] = {"2PS64", "ATU-L11", "ATU-L21", "ATU-L22", "ATU-L31", "AUM-AL20", "AUM-L29", "AUM-L41",
            "HTC 10", "HTC 2PS6200", "HTC U Ultra", "HTC_M10h", "HTC_U-1u", "HTC6545LVW", "HTV32",
            "LDN-L01", "LDN-L21", "LDN-LX2", "LG-F500L", "LG-F700L",
            "LG-F700S", "LG-H810", "LG-H811", "LG-H812", "LG-H815",
            "LG-H818", "LG-H820", "LG-H830", "LG-H831", "LG-H850",
            "LG-H900", "LG-H901", "LG-H960", "LGLS991", "LGLS992",
            "LGUS991", "LGUS992", "LND-AL30", "LND-L29", "Pixel",
            "Pixel XL", "Robin", "SC-04J", "SM-A520F", "SM-A520K",
            "SM-A520L", "SM-A520S", "SM-A520W", "SM-A530F", "SM-A530W",
            "SM-A600F", "SM-A600FN", "SM-A600G", "SM-A720F", "SM-A730F",
            "SM-G930F", "SM-G930K", "SM-G930S", "SM-G930W8", "SM-G935F",
            "SM-G935K", "SM-G935L", "SM-G935S", "SM-G935W8", "SM-G950F",
            "SM-G950N", "SM-G955F", "SM-G955N", "SM-G960F", "SM-G965F",
            "SM-G965N", "SM-J737P", "SM-J737V", "SM-N935F", "SM-N950F",
            "SM-N950N", "VS986", "VS987", "VS990"};

    /**
     * Model names mapped to the LOW tier; this list is searched last among the model lists.
     */
    public static String mLowQ_MODEL_List[] = {"501SO", "ASUS_Z00UD", "E6553", "E6603", "E6683", "E6883",
            "MI 5C", "SO-01H", "SO-02H", "SO-03H", "SOV31",
            "SOV32", "Z2131", "ZUK Z2121", "ZUK Z2132", "HUAWEI P6-T00"};


    /**
     * Model names mapped to the MEDIUM tier; this list is searched only when the better-quality
     * model list had no match.
     */
    public static String mMediumQ_MODEL_List[] = {"ZATEC-Z-7", "0PJA2", "502SO", "506SH", "608HW", "ALP-AL00", "ALP-L09",
            "ALP-L29", "ANE-AL00", "ANE-LX1", "ANE-LX2", "ANE-LX2J", "ANE-LX3", "BAC-AL00", "BAC-L03", "BAC-L21",
            "BAC-L23", "BAC-TL00", "BBA100-1", "BBA100-2", "BKL-AL00", "BKL-AL20", "BKL-L09", "BLA-A09", "BLA-L09",
            "BLA-L29", "BLL-L21", "BLL-L22", "BLL-L23", "BLN-AL10", "BLN-AL40", "BLN-L21",
            "BLN-L22", "BLN-L24", "BND-AL10", "BND-L21", "BND-L24", "BND-L34", "BTV-DL09", "CLT-L04", "CLT-L09",
            "CLT-L29", "COL-AL10", "COL-L29", "DUK-AL20", "DUK-L09", "EML-L09", "EML-L29", "EVA-AL10", "EVA-L09",
            "EVA-L19", "F-02H", "F-04G", "F8132", "FIG-LA1", "FIG-LX1", "FIG-LX3", "FLA-LX1",
            "FLA-LX2", "FRD-AL00", "FRD-AL10", "FRD-L02", "FRD-L04", "FRD-L09", "FRD-L14", "FRD-L19",
            "GM 8", "GM 8 d", "HTC One M9", "HTC6535LVW",
            "HTV31", "HUAWEI NMO-L22", "HUAWEI NMO-L31", "HUAWEI NXT-AL10", "HUAWEI NXT-L09", "HUAWEI NXT-L29",
            "HUAWEI NXT-TL00", "HUAWEI VNS-L21", "HUAWEI VNS-L22", "HUAWEI VNS-L23", "HUAWEI VNS-L31", "HUAWEI VNS-L53", "HWV31", "KNT-AL10", "LLD-AL10",
            "LLD-L21", "LLD-L31", "LON-L29", "MHA-L09", "MHA-L29", "NEM-L21", "NEM-L22",
            "NEM-L51", "PIC-LX9", "PIC-TL00", "PRA-AL00", "PRA-AL00X", "PRA-LA1", "PRA-LX1", "PRA-LX2", "PRA-LX3",
            "PRA-TL10", "Redmi 3", "RNE-L01", "RNE-L02", "RNE-L03", "RNE-L21", "RNE-L22", "RNE-L23", "SAMSUNG-SM-J326AZ",
            "SAMSUNG-SM-J327A", "SAMSUNG-SM-J327AZ", "SAMSUNG-SM-J727A", "SAMSUNG-SM-J727AZ", "SHV34", "SM-A320F", "SM-A320FL", "SM-A320Y",
            "SM-G390F", "SM-G390W", "SM-G390Y", "SM-G570F", "SM-G570M",
            "SM-G570Y", "SM-G600F", "SM-G610F", "SM-G610L", "SM-G610M",
            "SM-G610Y", "SM-G611F", "SM-G611FF", "SM-G611MT", "SM-G930L",
            "SM-G960N", "SM-J327F", "SM-J327T",
            "SM-J327T1", "SM-J327U", "SM-J327W", "SM-J330F", "SM-J330FN",
            "SM-J330G", "SM-J337A", "SM-J337P", "SM-J337V", "SM-J400F",
            "SM-J400M", "SM-J530F", "SM-J530FM", "SM-J530G", "SM-J530GM",
            "SM-J530K", "SM-J530S", "SM-J530Y", "SM-J530YM", "SM-J600F",
            "SM-J600FN", "SM-J600G", "SM-J701F", "SM-J701M", "SM-J701MT",
            "SM-J710F", "SM-J710FQ", "SM-J710GN", "SM-J710K", "SM-J710MN",
            "SM-J720F", "SM-J727S", "SM-J727T", "SM-J727T1", "SM-J727U",
            "SM-J730F", "SM-J730FM", "SM-J730G", "SM-J730GM", "SM-J730K", "SM-N930F", "SM-P585M",
            "SM-P585Y", "SM-S337TL", "SM-S737TL", "SM-T580", "SM-T585", "SO-04H", "SOV33", "STF-AL10",
            "STF-L09", "SW001SH", "VIE-AL10", "VIE-L09", "VIE-L29", "VKY-AL00", "VKY-L09", "VKY-L29",
            "VTR-AL00", "VTR-L09", "VTR-L29", "WAS-L03T", "WAS-LX1", "WAS-LX1A", "WAS-LX2", "WAS-LX2J", "WAS-LX3", "WAS-TL10"};

    /**
     * True when a CPU list decided the tier. It is reset at the start of every two-argument lookup
     * and is static, so it reflects only the most recent call from any caller.
     */
    public static boolean isCludeCPU = false;
    /**
     * True when a model list decided the tier; it is reset and shared the same way as isCludeCPU.
     */
    public static boolean isCludeMODEL = false;

    /**
     * Resolves a tier to a size: first an exact match on the tier's width and height, then the
     * nearest-4:3 area search capped at the tier's area. For the NULL tier the area search is
     * capped at 1000000 pixels.
     */
    public static Size getOptimal(PreviewQuality previewQuality, List<Size> allsize) {
        Size outputsize = null;
        if (previewQuality != PreviewQuality.NULL) {
            for (int i = 0; i < allsize.size(); i++) {
                // Null entries are skipped here so the exact-match scan does not dereference them.
                if (allsize.get(i) == null) continue;
                if (previewQuality.width == allsize.get(i).getWidth() && previewQuality.height == allsize.get(i).getHeight()) {
                    outputsize = allsize.get(i);
                    String debugMsg = "getOptimal: for:  " + outputsize.getWidth() + "   " + outputsize.getHeight();
                    KewlLiveLogger.log(TAG, "CameraPreviewSize 支持列表 getOptimal: for:  " + outputsize.getWidth() + "   " + outputsize.getHeight());
                    break;
                }
            }
            // With no exact match the cap becomes the tier's area. For HIGH that is 1280*720 =
            // 921600, so 960x720 (691200) qualifies but 1280x960 (1228800) does not.
            if (outputsize == null) {
                outputsize = getOptimalPreviewSize(allsize, previewQuality.width * previewQuality.height);
            }

        } else {
            // NULL means no tier was found, so a fixed cap of 1000000 pixels is used.
            outputsize = getOptimalPreviewSize(allsize, 1000000);
        }
        // The area search returns the list's first entry when nothing is in range, and that entry
        // may be null, so the search is run again with the 1000000 cap.
        if (outputsize == null) {
            outputsize = getOptimalPreviewSize(allsize, 1000000);
        }

        String debugMsg = "getOptimal:  real  size:  " + outputsize.getWidth() + "  " + outputsize.getHeight();
        KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimal:  real  size:  " + outputsize.getWidth() + "  " + outputsize.getHeight());
        return outputsize;
    }

    /**
     * Picks the size nearest 4:3 among those with an area between 300000 and maxsize inclusive,
     * and the larger area on a tie. sizes must be non-empty because get(0) throws on an empty
     * list. When no size falls in range, including whenever maxsize is below 300000, the first
     * entry is returned unchanged.
     */
    public static Size getOptimalPreviewSize(List<Size> sizes, int maxsize) {

        KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimalPreviewSize:  maxSize:  " + maxsize);
        int outputsizeArea = 0;
        // Lower and upper area bounds; both comparisons below are inclusive.
        int[] size = {300000, maxsize};
        Size outputsize = sizes.get(0);
        if (outputsize != null)
            KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimalPreviewSize:  getSize 0 :  "
                    + outputsize.getWidth() + "   " + outputsize.getHeight());

        // Starting distance set high so that the first in-range size with any ordinary aspect
        // ratio replaces the fallback.
        int i_ratio = 100000000;

        // 在面积范围内选取最接近4:3的尺寸，比例相同时取面积较大者
        for (Size szieout : sizes) {
            if ((szieout.getWidth() * szieout.getHeight()) >= size[0] && (szieout.getWidth() * szieout.getHeight()) <= size[1]) {
                int sizenow = szieout.getWidth() * szieout.getHeight();
                // Distance from 4:3 scaled by 10000 and truncated, so differences under 1/10000
                // count as 0. For example, 640x480 gives 0 and 1280x720 gives |1.7778 - 1.3333| *
                // 10000 = 4444.
                int ratio = (int) Math.abs(((float) szieout.getWidth() / (float) szieout.getHeight() - (4.0f / 3.0f)) * 10000);
                if (ratio < i_ratio) {
                    outputsizeArea = szieout.getWidth() * szieout.getHeight();
                    outputsize = szieout;
                    i_ratio = ratio;
                } else if (ratio == i_ratio) {
                    if (outputsizeArea < sizenow) {
                        outputsizeArea = sizenow;
                        outputsize = szieout;
                    }
                }
            }
        }

        if (outputsize != null)
            KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimalPreviewSize:  outputsize:  "
                    + outputsize.getWidth() + "   " + outputsize.getHeight());

        return outputsize;
    }


    /**
     * 该方法获取真实的Previewsize
     */
    public static Size getRealOptimalPreviewSize(Size allsize[], int sugWidth, int sugHeight) {
        // Entry point: looks for a supported size equal to the suggested one, and otherwise falls
        // back to the area or tier search in the other overload.
        String startMsg = "getRealOptimalPreviewSize:  start:   sugWidth: " + sugWidth + "  sugHeight:  " + sugHeight;
        KewlLiveLogger.log(TAG, "getRealOptimalPreviewSize:  start:   sugWidth: " + sugWidth + "  sugHeight:  " + sugHeight);
        // A zero width or height sends -1 to the other overload. That is at most 10000, so the
        // size is then chosen by the CPU and model tier lookup.
        if (sugWidth != 0 && sugHeight != 0) {
            Size size = null;
            // Arrays.asList wraps the array as a fixed-size list; null entries are checked before
            // comparing sizes.
            List<Size> previewSizes = Arrays.asList(allsize);

            for (int i = 0; i < previewSizes.size(); i++) {
                if (previewSizes.get(i) != null && sugWidth == previewSizes.get(i).getWidth() && sugHeight == previewSizes.get(i).getHeight()) {
                    size = previewSizes.get(i);
                    break;
                }
            }
            if (size != null) {
                String debugMsg = "getRealOptimalPreviewSize:  return size:   sizeWidth: " + size.getWidth() + "  sizeHeight:  " + size.getHeight();
                KewlLiveLogger.log(TAG, "getRealOptimalPreviewSize:  return size:   sizeWidth: " + size.getWidth() + "  sizeHeight:  " + size.getHeight());
                return size;
            } else {
                // An unsupported suggestion is turned into its area. For example, 1920x1080 gives
                // 2073600, which is above 10000, so the area search runs with that cap.
                return getRealOptimalPreviewSize(allsize, sugWidth * sugHeight);
            }

        } else {
            return getRealOptimalPreviewSize(allsize, -1);
        }
    }

    /**
     * 该方法获取真实的Previewsize
     *
     * @param allsize     待选的支持尺寸
     * @param previewSize 期望的宽 * 高，大于10000时直接按面积选取，否则按CPU和机型列表确定画质
     */
    public static Size getRealOptimalPreviewSize(Size allsize[], int previewSize) {
        // Both flags are cleared first, so an early area-based return leaves them false.
        isCludeCPU = false;
        isCludeMODEL = false;
        List<Size> previewSizes = Arrays.asList(allsize);
        // Values above 10000 are treated as a real requested area. The -1 sentinel and small
        // values fall through to the device lists.
        if (previewSize > 10000) {
            return getOptimalPreviewSize(previewSizes, previewSize);
        }

        PreviewQuality cameraPreviewQuality = PreviewQuality.NULL;
        // The CPU hardware name is tried first; if PreferenceHelper.isEmpty reports it empty, only
        // the model lists are used.
        String cpuModel = CpuInfo.getInstance().getHardware();
        if (!PreferenceHelper.isEmpty(cpuModel)) {
            String debugMsg = "getRealOptimalPreviewSize:  使用CPUG过滤  cpuName:   " + cpuModel;
            KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getRealOptimalPreviewSize:  使用CPUG过滤  cpuName:   " + cpuModel);

            // The loop does not break on a match, but every match sets the same tier, so the
            // result is unchanged.
            for (int i = 0; i < mHighQ_CPU_List.length; i++) {
                if (mHighQ_CPU_List[i].equalsIgnoreCase(cpuModel)) {
                    cameraPreviewQuality = PreviewQuality.HIGH;
                    isCludeCPU = true;
                }
            }

            // Medium CPU names are checked only when no high CPU name matched, which keeps the
            // high-before-medium-before-low order.
            if (cameraPreviewQuality == PreviewQuality.NULL) {
                for (int i = 0; i < mMediumQ_CPU_List.length; i++) {
                    if (mMediumQ_CPU_List[i].equalsIgnoreCase(cpuModel)) {
                        cameraPreviewQuality = PreviewQuality.MEDIUM;
                        isCludeCPU = true;
                    }
                }

            }
            if (cameraPreviewQuality == PreviewQuality.NULL) {
                for (int i = 0; i < mLowQ_CPU_List.length; i++) {
                    if (mLowQ_CPU_List[i].equalsIgnoreCase(cpuModel)) {
                        cameraPreviewQuality = PreviewQuality.LOW;
                        isCludeCPU = true;
                    }
                }
            }
        }

        // Build.MODEL is consulted only when the CPU lists gave no tier, so a CPU match always
        // takes precedence over a model match.
        if (cameraPreviewQuality == PreviewQuality.NULL) {
            String model = Build.MODEL;
            String debugMsg = "getRealOptimalPreviewSize:  使用MODEL过滤  model:   " + model;
            KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getRealOptimalPreviewSize:  使用MODEL过滤  model:   " + model);

            for (int i = 0; i < mBetterQ_MODEL_List.length; i++) {
                if (mBetterQ_MODEL_List[i].equalsIgnoreCase(model)) {
                    cameraPreviewQuality = PreviewQuality.HIGH;
                    isCludeMODEL = true;
                }
            }

            if (cameraPreviewQuality == PreviewQuality.NULL) {
                for (int i = 0; i < mMediumQ_MODEL_List.length; i++) {
                    if (mMediumQ_MODEL_List[i].equalsIgnoreCase(model)) {
                        cameraPreviewQuality = PreviewQuality.MEDIUM;
                        isCludeMODEL = true;
                    }
                }

            }
            if (cameraPreviewQuality == PreviewQuality.NULL) {
                for (int i = 0; i < mLowQ_MODEL_List.length; i++) {
                    if (mLowQ_MODEL_List[i].equalsIgnoreCase(model)) {
                        cameraPreviewQuality = PreviewQuality.LOW;
                        isCludeMODEL = true;
                    }
                }
            }
        }
        String debugMsg = "getRealOptimalPreviewSize: cameraPreviewQuality:   " + cameraPreviewQuality;
        KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getRealOptimalPreviewSize: cameraPreviewQuality:   " + cameraPreviewQuality);
        // If no list matched, NULL is passed on and getOptimal searches with its 1000000-pixel
        // cap.
        return getOptimal(cameraPreviewQuality, previewSizes);
    }


    /**
     * Quality tiers, each holding the preview width and height it targets. getOptimal first looks
     * for an exact match on these dimensions and then uses their product as the area cap.
     */
    public enum PreviewQuality {
        HIGH(1280, 720),
        MEDIUM(960, 720),
        LOW(640, 480),
        /**
         * Marks that no tier was found; its zero dimensions are never used, because getOptimal
         * handles NULL with a fixed cap.
         */
        NULL(0, 0);

        public int width = 0;
        public int height = 0;

        PreviewQuality(int w, int h) {
            width = w;
            height = h;
        }

        /**
         * Prints the tier's dimensions rather than its name, for example "1280   720" for HIGH,
         * when the chosen tier is logged.
         */
        @Override
        public String toString() {
            return width + "   " + height;
        }
    }


}
