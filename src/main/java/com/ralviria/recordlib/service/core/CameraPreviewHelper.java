/*
 * Chooses a camera preview size from the list the camera reports as supported. The
 * width-and-height entry point first looks for an exact match, then hands an area budget to the
 * buffer-size overload. An area above 10000 goes straight to the 4:3 area search in
 * getOptimalPreviewSize; anything smaller, including the -1 sent when a dimension is zero, grades
 * the device by its hardware name and then by Build.MODEL against the string tables. getOptimal
 * turns that grade into a size: an exact match on the grade's dimensions, else the area search
 * capped by the grade's area or by 1000000. The static isCludeCPU and isCludeMODEL flags are
 * cleared by each buffer-size call and set by whichever table decided the grade.
 */
package com.ralviria.recordlib.service.core;

import preferences.PreferenceHelper;

import android.hardware.Camera;
import android.os.Build;

import com.obleno.recordlib.service.model.processor.CpuInfo;
import com.ralviria.recordlib.service.util.KewlLiveLogger;

import java.util.List;

/**
 * 根据不同的机型，选定最优的Camera Preview Size
 * <p/>
 * 返回  RealOptimalPreviewSize.width, RealOptimalPreviewSize.height
 * <p/>
 * <p/>
 * 第一：参数sugWidth!=0 && sugHeight!=0
 * 只看支持列表中是否有完全匹配的，如果匹配，直接返回，否则走getRealOptimalPreviewSize(Camera.Parameters parameter, int sugBufferSize)
 * <p/>
 * 第二：参数sugBufferSize>10000
 * OptimalPreviewSize = getOptimalPreviewSize(List<Camera.Size> sizes, int sugBufferSize)
 * return OptimalPreviewSize.width, OptimalPreviewSize.height
 * <p/>
 * 第三：参数sugBufferSize<=10000
 * 根据CPU和机型的兼容情况，判断使用哪一套，确定分辨率，再去调用 return getOptimal(PreviewQuality cameraPreviewQuality, List<Camera.Size> sizes)
 * <p/>
 * 确定HIGH\MEDIUM\LOW时，先用CPU确定，再用model确定。如果CPU、model都匹配不到，使用NULL
 * <p/>
 * 确定HIGH\MEDIUM\LOW后，与分辨率列表对比：
 * 1、寻找是否存在完全匹配的，如果存在，返回
 * 2、找不到时，在面积范围内选择最接近4:3的，比例相同时选面积大的
 */

public class CameraPreviewHelper {

    /**
     * The preview size grade a device gets from the lists of known models (none found yet, low,
     * medium, high), with the preview size of each grade.
     */
    public enum CameraPreviewQuality {
        /**
         * The LOW, MEDIUM and HIGH pairs are all 16:9 (640/360 = 960/540 = 1280/720 ≈ 1.78), and
         * NULL carries 0 by 0.
         */
        NULL(0, 0),
        LOW(640, 360),
        MEDIUM(960, 540),
        HIGH(1280, 720);

        public final int w;
        public final int h;

        CameraPreviewQuality(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    /**
     * Log tag passed to every KewlLiveLogger call below; it is a non-final static, so reassigning
     * it changes the tag for all later log lines.
     */
    public static String TAG = "CameraPreviewHelper_publish";


    /**
     * Hardware names graded HIGH, each matched whole and case-insensitively against CpuInfo's
     * hardware string. This table is checked before the medium and low tables, so a name also
     * present there still ends as HIGH. A repeated entry changes nothing, since a match only sets
     * the same grade again.
     */
    public static String[] mHighQ_CPU_List = {
            "APQ8084 ES1.1",
            "DELUXE",
            "FJDEV",
            "mocha",
            "hi6210sft",
            "Hisilicon Kirin 920",
            "Hisilicon Kirin 925",
            "Hisilicon Kirin 930",
            "Hisilicon Kirin 935",
            "Hisilicon Kirin 950",
            "Hisilicon Kirin 955",
            "Kirin925",
            "m7",
            "MSM8917",
            "MSM8920",
            "MSM8937",
            "MSM8940",
            "MSM8952",
            "MSM8953",
            "MSM8974AC ES1.1",
            "MSM8992",
            "MSM8996",
            "MSM8998 2.1 (0)",
            "MSM8998 2.1 (4)",
            "MT6735M",
            "MT6755BM",
            "MT6755M",
            "MT6771V/C",
            "MT6797T",
            "MT6797X",
            "mt6799",
            "MTK Helio P10",
            "QCT APQ8064 MTP",
            "Qualcomm APQ8084",
            "Qualcomm MSM 8939 HUAWEI ALE",
            "Qualcomm MSM 8939 HUAWEI H710VL",
            "Qualcomm MSM 8939 HUAWEI H715BL",
            "Qualcomm MSM 8939 HUAWEI KII-L05",
            "Qualcomm MSM 8939 HUAWEI KIW-L22",
            "Qualcomm MSM 8939 HUAWEI KIW-L24",
            "Qualcomm MSM 8939 HUAWEI RIO-L01",
            "Qualcomm MSM 8974 (Flattened Device Tree)",
            "Qualcomm MSM 8974 HAMMERHEAD (Flattened Device Tree)",
            "Qualcomm MSM8940",
            "Qualcomm MSM8974",
            "Qualcomm MSM8974",
            "Qualcomm MSM8974PRO-AA",
            "Qualcomm MSM8974PRO-AC",
            "Qualcomm Technologies, Inc APQ8076",
            "Qualcomm Technologies, Inc MSM8216",
            "Qualcomm Technologies, Inc MSM8239",
            "Qualcomm Technologies, Inc MSM8929",
            "Qualcomm Technologies, Inc MSM8937",
            "Qualcomm Technologies, Inc MSM8940",
            "Qualcomm Technologies, Inc MSM8952",
            "Qualcomm Technologies, Inc MSM8953",
            "Qualcomm Technologies, Inc MSM8953MSM8953",
            "Qualcomm Technologies, Inc MSM8976",
            "Qualcomm Technologies, Inc MSM8996",
            "Qualcomm Technologies, Inc MSM8996pro",
            "Qualcomm Technologies, Inc MSM8998",
            "Qualcomm Technologies, Inc SDM450",
            "Qualcomm Technologies, Inc SDM845",
            "Samsung EXYNOS5433",
            "SAMSUNG Exynos7420",
            "SAMSUNG Exynos7580",
            "SAMSUNG JF",
            "SMDK4x12",
            "UNIVERSAL3470",
            "UNIVERSAL5260",
            "UNIVERSAL5410",
            "universal5422",
            "hi6250",
            "MSM8626 CS",
            "MSM8939",
            "MSM8994",
            "MT6755V/CM",
            "MT6755V/W",
            "MT6757WD",
            "MT6771V/W",
            "MT6797",
            "Qualcomm MSM 8939 HUAWEI KIW-L21",
            "Qualcomm MSM 8939 HUAWEI TEXAS-A1",
            "Qualcomm MSM8974PRO-AB",
            "Qualcomm Technologies, Inc 450",
            "Qualcomm Technologies, Inc 626",
            "Qualcomm Technologies, Inc MSM8920",
            "Qualcomm Technologies, Inc MSM8976SG",
            "Qualcomm Technologies, Inc MSM8992",
            "Qualcomm Technologies, Inc. MSM8952 QRD SKUM",
            "Qualcomm Technologies, Inc. MSM8994v2.1 MTP",
            "quark",
            "Samsung EXYNOS5430",
            "Samsung JADE LTE CHN board based on MT6757V/CD",
            "Samsung JADE LTE CHN rev03 board based on MT6757",
            "Samsung JADE LTE SEA rev03Y/Z/W board based on MT6757",
            "UNKNOWN",
            "unknownH"

    };


    /**
     * Hardware names graded LOW; although declared before the medium table, it is consulted last
     * of the three CPU tables, only while neither the high nor the medium table matched.
     */
    public static String[] mLowQ_CPU_List = {
            "Amazon/Lab126 URSA Board (Flattened Device Tree)",
            "java",
            "MSM8212 CS",
            "MSM8226 CS",
            "MSM8916",
            "MSM8916 ES1.0",
            "MT6572",
            "MT6580",
            "MT6580M",
            "MT6589",
            "MT6591",
            "MT6732",
            "MT6735P",
            "MT6737T",
            "MT6739CW",
            "MT6750T",
            "MT6763V/CT",
            "MT8127",
            "MT8135",
            "MT8163",
            "k3v2oem1",
            "MT8173",
            "MT8321",
            "MT8382",
            "MT8735A",
            "MT8735M",
            "MT8735P",
            "MT8752",
            "MTK Helio P25",
            "Odin",
            "PANTECH APQ8064 EF51L",
            "PANTECH APQ8064 EF52L",
            "PANTECH APQ8064 EF52S",
            "PXA1928",
            "QCT APQ8064 MAKO",
            "Qualcomm",
            "Qualcomm APQ8026",
            "Qualcomm MSM 8226 (Flattened Device Tree)",
            "Qualcomm MSM 8610 (Flattened Device Tree)",
            "Qualcomm MSM 8939 HUAWEI ATH-UL01",
            "Qualcomm MSM8926",
            "Qualcomm Technologies, Inc APQ8016",
            "Qualcomm Technologies, Inc MSM8209",
            "Qualcomm Technologies, Inc MSM8609",
            "Qualcomm Technologies, Inc MSM8909",
            "Qualcomm Technologies, Inc MSM8916",
            "Qualcomm Technologies, Inc MSM8939",
            "Qualcomm Technologies, Inc MSM8952MSM8952",
            "Qualcomm Technologies, Inc MSM8956",
            "Qualcomm Technologies, Inc MSM8994",
            "Qualcomm Technologies, Inc Octa Core 1.4GHz",
            "Qualcomm Technologies, Inc SDM636",
            "Rockchip RK3126",
            "Samsung GrandPrimePlus LTE CIS rev04 board based on MT6737T",
            "Samsung GrandPrimePlus LTE LTN DTV rev04 board based on MT6737T",
            "Samsung J7 Max LTE SWA rev02a board based on MT6757",
            "sc7731g",
            "sc8830",
            "Sony Mobile fusion3",
            "sun50iw1",
            "sun8i",
            "UNIVERSAL3475",
            "Mediatek MT6582",
            "MSM8926",
            "MT6580WP",
            "MT6750V/C",
            "MT6757CH",
            "MT6757V",
            "MT6757W",
            "MT6757WH",
            "MT8321M",
            "PXA1908",
            "Qualcomm MSM8212",
            "Qualcomm MSM8226",
            "Qualcomm MSM8928",
            "Qualcomm Technologies, Inc MSM8916MSM8916",
            "Qualcomm Technologies, Inc SDM630",
            "Qualcomm Technologies, Inc SDM660",
            "Qualcomm Technologies, Inc SDM660 AIE",
            "sc7731",
            "sc7731c",
            "sc9830",
            "sc9832",
            "sc9832a"


    };


    /**
     * Hardware names graded MEDIUM, consulted second and only when no entry of the high table
     * matched.
     */
    public static String[] mMediumQ_CPU_List = {
            "hi6620oem",
            "Kirin920",
            "M86",
            "MT6582",
            "MT6592",
            "MT6735",
            "MT6737",
            "MT6737M",
            "MT6738",
            "MT6739WW",
            "MT6750",
            "MT6750V/W",
            "MT6753",
            "MT6755V/WM",
            "MT6755V/WT",
            "MT6762",
            "MT6762V/CB",
            "MT6763V/V",
            "MT6765",
            "MT6795M",
            "MT6795MM",
            "MT8176",
            "MT8392",
            "MT8735",
            "MT8783",
            "MTK6757",
            "Qualcomm MSM 8939 HUAWEI KIW-CL00",
            "Qualcomm MSM 8939 HUAWEI RIO-L02",
            "Qualcomm MSM 8939 HUAWEI RIO-L03",
            "Qualcomm MSM8228",
            "Qualcomm MSM8628",
            "Qualcomm Technologies, Inc MSM8909MSM8909",
            "Qualcomm Technologies, Inc MSM8917",
            "Qualcomm Technologies, Inc MSM8917MSM8917",
            "RK30board",
            "Samsung EXYNOS5420",
            "sc9850",
            "sc9850k",
            "SDM450",
            "SDM630 1.0 (0)",
            "SDM630 1.0 (2)",
            "SDM630 1.0 (6)",
            "SDM636 1.0 (1)",
            "MT6592T",
            "MT6595",
            "MT6737H",
            "MT6739WA",
            "MT6750V/DN",
            "MT6750V/WT",
            "MT6752",
            "MT6752M",
            "MT6753T",
            "MT6755",
            "MT6755V/B",
            "MT6755V/BM",
            "MT6755V/C",
            "MT6757",
            "MT6757CD",
            "MT6795",
            "MT6795T",
            "MT6797M",
            "MT8735B",
            "placeholder",
            "Samsung GrandPrimePlus LTE LTN OPEN rev04 board based on MT6737T"
    };

    /**
     * Model names graded HIGH, compared case-insensitively with Build.MODEL; the model tables are
     * read only when the CPU tables gave no grade, and this one is read first.
     */
    public static String[] mBetterQ_MODEL_List = {
            "2PS64",
            "ATU-L11",
            "ATU-L21",
            "ATU-L22",
            "ATU-L31",
            "AUM-AL20",
            "AUM-L29",
            "AUM-L41",
            "HTC 10",
            "HTC 2PS6200",
            "HTC U Ultra",
            "HTC_M10h",
            "HTC_U-1u",
            "HTC6545LVW",
            "HTV32",
            "LDN-L01",
            "LDN-L21",
            "LDN-LX2",
            "LG-F500L",
            "LG-F700L",
            "LG-F700S",
            "LG-H810",
            "LG-H811",
            "LG-H812",
            "LG-H815",
            "LG-H818",
            "LG-H820",
            "LG-H830",
            "LG-H831",
            "LG-H850",
            "LG-H900",
            "LG-H901",
            "LG-H960",
            "LGLS991",
            "LGLS992",
            "LGUS991",
            "LGUS992",
            "LND-AL30",
            "LND-L29",
            "Pixel",
            "Pixel XL",
            "Robin",
            "SC-04J",
            "SM-A520F",
            "SM-A520K",
            "SM-A520L",
            "SM-A520S",
            "SM-A520W",
            "SM-A530F",
            "SM-A530W",
            "SM-A600F",
            "SM-A600FN",
            "SM-A600G",
            "SM-A720F",
            "SM-A730F",
            "SM-G930F",
            "SM-G930K",
            "SM-G930S",
            "SM-G930W8",
            "SM-G935F",
            "SM-G935K",
            "SM-G935L",
            "SM-G935S",
            "SM-G935W8",
            "SM-G950F",
            "SM-G950N",
            "SM-G955F",
            "SM-G955N",
            "SM-G960F",
            "SM-G965F",
            "SM-G965N",
            "SM-J737P",
            "SM-J737V",
            "SM-N935F",
            "SM-N950F",
            "SM-N950N",
            "VS986",
            "VS987",
            "VS990"
    };



    /**
     * Model names graded LOW, checked last among the model tables and only when neither the high
     * nor the medium model table matched.
     */
    public static String[] mLowQ_MODEL_List =
            {"501SO",
                    "ASUS_Z00UD",
                    "E6553",
                    "E6603",
                    "E6683",
                    "E6883",
                    "MI 5C",
                    "SO-01H",
                    "SO-02H",
                    "SO-03H",
                    "SOV31",
                    "SOV32",
                    "Z2131",
                    "ZUK Z2121",
                    "ZUK Z2132",
                    "HUAWEI P6-T00"
            };


    /**
     * Model names graded MEDIUM, checked after the HIGH model table and before the LOW one.
     */
    public static String[] mMediumQ_MODEL_List = {
            "ZATEC-Z-7",
            "0PJA2",
            "502SO",
            "506SH",
            "608HW",
            "ALP-AL00",
            "ALP-L09",
            "ALP-L29",
            "ANE-AL00",
            "ANE-LX1",
            "ANE-LX2",
            "ANE-LX2J",
            "ANE-LX3",
            "BAC-AL00",
            "BAC-L03",
            "BAC-L21",
            "BAC-L23",
            "BAC-TL00",
            "BBA100-1",
            "BBA100-2",
            "BKL-AL00",
            "BKL-AL20",
            "BKL-L09",
            "BLA-A09",
            "BLA-L09",
            "BLA-L29",
            "BLL-L21",
            "BLL-L22",
            "BLL-L23",
            "BLN-AL10",
            "BLN-AL40",
            "BLN-L21",
            "BLN-L22",
            "BLN-L24",
            "BND-AL10",
            "BND-L21",
            "BND-L24",
            "BND-L34",
            "BTV-DL09",
            "CLT-L04",
            "CLT-L09",
            "CLT-L29",
            "COL-AL10",
            "COL-L29",
            "DUK-AL20",
            "DUK-L09",
            "EML-L09",
            "EML-L29",
            "EVA-AL10",
            "EVA-L09",
            "EVA-L19",
            "F-02H",
            "F-04G",
            "F8132",
            "FIG-LA1",
            "FIG-LX1",
            "FIG-LX3",
            "FLA-LX1",
            "FLA-LX2",
            "FRD-AL00",
            "FRD-AL10",
            "FRD-L02",
            "FRD-L04",
            "FRD-L09",
            "FRD-L14",
            "FRD-L19",
            "GM 8",
            "GM 8 d",
            "HTC One M9",
            "HTC6535LVW",
            "HTV31",
            "HUAWEI NMO-L22",
            "HUAWEI NMO-L31",
            "HUAWEI NXT-AL10",
            "HUAWEI NXT-L09",
            "HUAWEI NXT-L29",
            "HUAWEI NXT-TL00",
            "HUAWEI VNS-L21",
            "HUAWEI VNS-L22",
            "HUAWEI VNS-L23",
            "HUAWEI VNS-L31",
            "HUAWEI VNS-L53",
            "HWV31",
            "KNT-AL10",
            "LLD-AL10",
            "LLD-L21",
            "LLD-L31",
            "LON-L29",
            "MHA-L09",
            "MHA-L29",
            "NEM-L21",
            "NEM-L22",
            "NEM-L51",
            "PIC-LX9",
            "PIC-TL00",
            "PRA-AL00",
            "PRA-AL00X",
            "PRA-LA1",
            "PRA-LX1",
            "PRA-LX2",
            "PRA-LX3",
            "PRA-TL10",
            "Redmi 3",
            "RNE-L01",
            "RNE-L02",
            "RNE-L03",
            "RNE-L21",
            "RNE-L22",
            "RNE-L23",
            "SAMSUNG-SM-J326AZ",
            "SAMSUNG-SM-J327A",
            "SAMSUNG-SM-J327AZ",
            "SAMSUNG-SM-J727A",
            "SAMSUNG-SM-J727AZ",
            "SHV34",
            "SM-A320F",
            "SM-A320FL",
            "SM-A320Y",
            "SM-G390F",
            "SM-G390W",
            "SM-G390Y",
            "SM-G570F",
            "SM-G570M",
            "SM-G570Y",
            "SM-G600F",
            "SM-G610F",
            "SM-G610L",
            "SM-G610M",
            "SM-G610Y",
            "SM-G611F",
            "SM-G611FF",
            "SM-G611MT",
            "SM-G930L",
            "SM-G960N",
            "SM-J327F",
            "SM-J327T",
            "SM-J327T1",
            "SM-J327U",
            "SM-J327W",
            "SM-J330F",
            "SM-J330FN",
            "SM-J330G",
            "SM-J337A",
            "SM-J337P",
            "SM-J337V",
            "SM-J400F",
            "SM-J400M",
            "SM-J530F",
            "SM-J530FM",
            "SM-J530G",
            "SM-J530GM",
            "SM-J530K",
            "SM-J530S",
            "SM-J530Y",
            "SM-J530YM",
            "SM-J600F",
            "SM-J600FN",
            "SM-J600G",
            "SM-J701F",
            "SM-J701M",
            "SM-J701MT",
            "SM-J710F",
            "SM-J710FQ",
            "SM-J710GN",
            "SM-J710K",
            "SM-J710MN",
            "SM-J720F",
            "SM-J727S",
            "SM-J727T",
            "SM-J727T1",
            "SM-J727U",
            "SM-J730F",
            "SM-J730FM",
            "SM-J730G",
            "SM-J730GM",
            "SM-J730K",
            "SM-N930F",
            "SM-P585M",
            "SM-P585Y",
            "SM-S337TL",
            "SM-S737TL",
            "SM-T580",
            "SM-T585",
            "SO-04H",
            "SOV33",
            "STF-AL10",
            "STF-L09",
            "SW001SH",
            "VIE-AL10",
            "VIE-L09",
            "VIE-L29",
            "VKY-AL00",
            "VKY-L09",
            "VKY-L29",
            "VTR-AL00",
            "VTR-L09",
            "VTR-L29",
            "WAS-L03T",
            "WAS-LX1",
            "WAS-LX1A",
            "WAS-LX2",
            "WAS-LX2J",
            "WAS-LX3",
            "WAS-TL10"
    };


    /**
     * Grades the selection code actually uses: HIGH is 16:9, while MEDIUM and LOW are 4:3. Their
     * areas (921600, 691200, 307200) become the upper bound of the area search when no supported
     * size matches exactly. NULL means no table matched, and getOptimal never uses its 0 by 0 as a
     * size.
     */
    public enum PreviewQuality {
        HIGH(1280, 720), MEDIUM(960, 720), LOW(640, 480), NULL(0, 0);
        /**
         * 宽
         */
        public int width = 0;
        /**
         * 高
         */
        public int height = 0;

        PreviewQuality(int w, int h) {
            this.width = w;
            this.height = h;
        }

        /**
         * Gives the width and height separated by three spaces, which is how the grade appears in
         * the log line of getRealOptimalPreviewSize.
         */
        @Override
        public String toString() {
            return width + "   " + height;
        }
    }

    /**
     * Scans every size whose area lies between 300000 and sugBufferSize inclusive and keeps the
     * one whose width/height ratio is nearest 4:3, taking the larger area on a tie. If no size
     * falls in range, the first element comes back unchanged, so the list must be non-empty; any
     * sugBufferSize below 300000 always yields that first element. Example with cap 921600 and
     * sizes 640x480, 960x720, 1280x720: both 4:3 sizes score 0 and 960x720 wins on area, while
     * 1280x720 scores 4444.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int sugBufferSize) {

        KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimalPreviewSize:  maxSize:  " + sugBufferSize);

        // 4:3 is the target for every area search whatever grade led here, so a 16:9 size is
        // picked there only when no in-range size is closer to 4:3.
        float targetRatio = 4.0f / 3;


        // Lower area bound of the window: 640x480 (307200) passes, while 640x360 (230400) is never
        // a candidate.
        int minBufferSize = 300000;
        int maxBufferSize = sugBufferSize;

        int sizeBufferSize = 0;

        // Seed result; it survives only if no size lands in the area window.
        Camera.Size sPreviewSize = sizes.get(0);

        if (sPreviewSize != null) {
            KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimalPreviewSize:  getSize 0 :  " + sPreviewSize.width + "   " + sPreviewSize.height);

        }

        //找到最适合的比例 4:3
        int minSizeDifference = 100000000;      //最适合当前比例？再选大的
        int sizeDifference = 0;

        for (Camera.Size size : sizes) {

            int width = size.width;
            int height = size.height;


            //只在面积范围内选择
            if (width * height >= minBufferSize && width * height <= maxBufferSize) {

                // The float cast matters: integer division would give 1 for 640/480 and make every
                // ratio comparison meaningless.
                float previewRatio = (float) width / height;

                // Ratio error scaled by 10000 and truncated to int, so 1280x720 gives (1.7778 -
                // 1.3333) * 10000 = 4444 and exact 4:3 sizes give 0; errors under 0.0001 count as
                // equal and fall through to the area tie-break.
                sizeDifference = (int) Math.abs((previewRatio - targetRatio) * 10000);


                // A strictly smaller error replaces the candidate; because minSizeDifference
                // starts at 100000000, the first in-range size normally displaces the seed. Its
                // area is recorded so the tie branch can compare against it.
                if (sizeDifference < minSizeDifference) {
                    minSizeDifference = sizeDifference;
                    sPreviewSize = size;
                    sizeBufferSize = width * height;
                } else if (sizeDifference == minSizeDifference && sizeBufferSize < width * height) {
                    // Equal error keeps whichever size has the larger area, so with 640x480 held,
                    // 960x720 replaces it.
                    sizeBufferSize = width * height;
                    sPreviewSize = size;
                }

            }

        }

        if (sPreviewSize != null) {
            KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimalPreviewSize:  outputsize:  " + sPreviewSize.width + "   " + sPreviewSize.height);

        }

        return sPreviewSize;
    }


    /**
     * Looks for a supported size equal to sugWidth by sugHeight. Failing that, it passes their
     * product to the buffer-size overload; when either dimension is zero it passes -1, which
     * forces the device-grade lookup. Example: an unsupported 1280x720 becomes a budget of 921600
     * and so the 4:3 area search, while 100x100 becomes 10000, which is not above the threshold
     * and also falls to the grade lookup.
     */
    public static Camera.Size getRealOptimalPreviewSize(Camera.Parameters parameter, int sugWidth, int sugHeight) {

        Camera.Size retSize;

        KewlLiveLogger.log(TAG, "getRealOptimalPreviewSize:  start:   sugWidth: " + sugWidth + "  sugHeight:  "
                + sugHeight);

        if (sugWidth != 0 && sugHeight != 0) {
            retSize = null;

            List<Camera.Size> sizes = parameter
                    .getSupportedPreviewSizes();

            // Linear scan that skips null entries and stops at the first size matching both width
            // and height.
            for (int i = 0; i < sizes.size(); i++) {
                if (sizes.get(i) == null) {
                    continue;
                }
                if (sugWidth == sizes.get(i).width
                        && sugHeight == sizes.get(i).height) {
                    retSize = sizes.get(i);
                    break;
                }
            }

            // A found size is only logged here and then returned at the end of the method.
            if (retSize != null) {
                KewlLiveLogger
                        .log(TAG, "getRealOptimalPreviewSize:  return size:   sizeWidth: " + retSize.width + "  sizeHeight:  "
                                + retSize.height);
            } else {
                // With no exact match, the product decides the path in the overload below, so
                // small suggested sizes reach the grade lookup rather than the area search.
                return getRealOptimalPreviewSize(parameter, sugWidth * sugHeight);
            }
        } else {

            // A zero dimension carries no usable area, and -1 is at or below the 10000 threshold.
            return getRealOptimalPreviewSize(parameter, -1);
        }

        return retSize;
    }

    /**
     * Outcome flags of the most recent buffer-size call: true when a CPU table, respectively a
     * model table, set the grade. Both are cleared at the start of every such call, including
     * calls that take the area path. At most one ends true, since the model tables are read only
     * when the CPU tables found nothing; being static, they are shared by all callers.
     */
    public static boolean isCludeCPU;
    public static boolean isCludeMODEL;

    /**
     * Returns the area-search result for a budget above 10000. Otherwise it grades the device, CPU
     * tables first and then model tables, with HIGH before MEDIUM before LOW within each, and lets
     * getOptimal map the grade onto the supported sizes.
     */
    public static Camera.Size getRealOptimalPreviewSize(Camera.Parameters parameter, int sugBufferSize) {
        // Cleared before the early return, so flags from an earlier graded call never carry over
        // to this one.
        isCludeCPU = false;
        isCludeMODEL = false;


        List<Camera.Size> sizes = parameter.getSupportedPreviewSizes();
        // Budgets of 10000 or less, including the -1 from the other overload, are treated as
        // carrying no size hint.
        if (sugBufferSize > 10000) {
            return getOptimalPreviewSize(sizes, sugBufferSize);
        }


        CpuInfo cpuinfo = CpuInfo.getInstance();

        PreviewQuality cameraPreviewQuality = PreviewQuality.NULL;

        String cpuName = cpuinfo.getHardware();


        // The CPU tables are skipped when PreferenceHelper reports the hardware name empty,
        // leaving the grade NULL for the model lookup.
        if (!PreferenceHelper.isEmpty(cpuName)) {
            KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getRealOptimalPreviewSize:  使用CPUG过滤  cpuName:   " + cpuName);

            // The loop does not stop at a match; the outcome is the same, because a match here
            // only ever sets HIGH.
            for (int i = 0; i < mHighQ_CPU_List.length; i++) {
                if (mHighQ_CPU_List[i].equalsIgnoreCase(cpuName)) {
                    cameraPreviewQuality = PreviewQuality.HIGH;
                    isCludeCPU = true;
                }

            }
            // The lower CPU tables run only while the grade is still NULL, which gives HIGH
            // precedence over MEDIUM and MEDIUM over LOW.
            if (cameraPreviewQuality == PreviewQuality.NULL) {
                for (int i = 0; i < mMediumQ_CPU_List.length; i++) {
                    if (mMediumQ_CPU_List[i].equalsIgnoreCase(cpuName)) {
                        cameraPreviewQuality = PreviewQuality.MEDIUM;
                        isCludeCPU = true;
                    }

                }
            }

            if (cameraPreviewQuality == PreviewQuality.NULL) {
                for (int i = 0; i < mLowQ_CPU_List.length; i++) {
                    if (mLowQ_CPU_List[i].equalsIgnoreCase(cpuName)) {
                        cameraPreviewQuality = PreviewQuality.LOW;
                        isCludeCPU = true;
                    }

                }
            }


        }

        if (cameraPreviewQuality == PreviewQuality.NULL) {   //无CPU结果，靠model来
            // Build.MODEL is compared whole, ignoring case; a model listed in two tables takes the
            // first grade found, HIGH before MEDIUM before LOW, and a null model matches nothing.
            String model = Build.MODEL;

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


        KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getRealOptimalPreviewSize: cameraPreviewQuality:   " + cameraPreviewQuality);

        // The grade may still be NULL here; getOptimal handles that case with a fixed cap.
        return getOptimal(cameraPreviewQuality, sizes);
    }

    /**
     * Returns the supported size exactly equal to the grade's dimensions when there is one;
     * otherwise it runs the area search capped at the grade's area, or at 1000000 for NULL.
     * Example: MEDIUM with 960x720 unsupported but 800x600 and 640x480 present gives a cap of
     * 691200; both sizes score 0 on ratio, and 800x600 wins on area. For HIGH, an exact 1280x720
     * is returned even though the area search favours 4:3.
     */
    public static Camera.Size getOptimal(PreviewQuality cameraPreviewQuality, List<Camera.Size> sizes) {
        Camera.Size size = null;

        if (cameraPreviewQuality != PreviewQuality.NULL) {
            // Null entries are skipped, and the first exact match ends the scan.
            for (int i = 0; i < sizes.size(); i++) {

                if (sizes.get(i) == null) {
                    continue;
                }

                if (cameraPreviewQuality.width == sizes.get(i).width
                        && cameraPreviewQuality.height == sizes.get(i).height) {
                    size = sizes.get(i);
                    KewlLiveLogger.log(TAG, "CameraPreviewSize 支持列表 " + "getOptimal: for:  " + size.width + "   " + size.height);


                    break;

                }
            }
            if (size == null) {
                size = getOptimalPreviewSize(sizes, cameraPreviewQuality.width * cameraPreviewQuality.height);
            }
        } else {   //CPU和机型都没有匹配到


            // For the NULL grade, 1024x768 (786432) is inside the cap while 1280x960 (1228800) is
            // not, so a list holding both 4:3 sizes gives 1024x768.
            size = getOptimalPreviewSize(sizes, 1000000);
        }

        // Falls back to the 1000000 cap whenever the steps above left size null.
        if (size == null) {
            size = getOptimalPreviewSize(sizes, 1000000);
        }

        KewlLiveLogger.log(TAG, "CameraPreviewSize" + "getOptimal:  real  size:  " + size.width + "  " + size.height);

        return size;
    }
}
