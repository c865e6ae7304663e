/*
 * Parses /proc/cpuinfo once per process into a lazily created singleton, then answers queries
 * about processor count, ARM architecture level, feature bits and hardware name. The private
 * constructor reads the file line by line, passes processor names to setFamily and Features lines
 * to setFeatures, and fills the other fields directly. The getters only read the fields
 * afterwards, so later changes to the file are never seen.
 */
package tv.danmaku.ijk.media.player;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * cpu information
 */
public class CpuInfo {
    public static final int ARM = 1;
    public static final int X86 = 2;

    /**
     * Each feature has its own bit in mFeatures, so several can be set together and each is tested
     * with a mask.
     */
    private static final int SWP = 1;
    private static final int HALF = 1 << 1;
    private static final int THUMB = 1 << 2;
    private static final int FASTMULT = 1 << 3;
    private static final int VFP = 1 << 4;
    private static final int EDSP = 1 << 5;
    private static final int VFPV3 = 1 << 6;
    private static final int VFPV3D16 = 1 << 7;
    private static final int VFPV3D32 = 1 << 8;
    private static final int NEON = 1 << 9;
    private static final int JAVA = 1 << 10;

    private static final int ARM_V6 = 6;
    private static final int ARM_V7 = 7;
    private static final int ARM_V8 = 8;

    /**
     * Created on the first getInstance call; because the accessor is synchronized, two threads
     * never parse the file twice.
     */
    private static CpuInfo mInstance;
    /**
     * Stays null when no BogoMIPS line is read, so getBogoMIPS can return null.
     */
    private String mBogoMIPS;

    private String mProcessor = "";
    private int mProcessorNumber = 0;
    private int mArch = 0;
    private int mFeatures = 0;
    private String mHardware = "";
    private int mCPUFamily;
    private boolean mFakeArmV7 = false;
    private String mProcessorShort = "";


    private CpuInfo() {
        File file = new File("/proc/cpuinfo");
        FileInputStream fs = null;
        InputStreamReader ir = null;
        BufferedReader in = null;
        try {
            fs = new FileInputStream(file);
            ir = new InputStreamReader(fs);
            in = new BufferedReader(ir);
            Pattern processor = Pattern.compile("Processor\\s*:\\s*(.*)");
            Pattern processor2 = Pattern.compile("model name\\s*:\\s*(.*)");
            // The digits are optional, so any "processor :" line is counted. The pattern is
            // case-sensitive, and lines with a capital-P Processor are taken by the first pattern
            // instead and never counted.
            Pattern processorCount = Pattern.compile("processor\\s*:\\s*\\d*");
            Pattern bogoMIPS = Pattern.compile("BogoMIPS\\s*:\\s*(.*)");
            Pattern features = Pattern.compile("Features\\s*:\\s*(.*)");
            // Captures only the single digit right after the colon: "CPU architecture: 7" gives 7,
            // while "AArch64" has no leading digit and falls through to cpuArch2.
            Pattern cpuArch = Pattern.compile("CPU architecture\\s*:\\s*(\\d)");
            Pattern cpuArch2 = Pattern.compile("CPU architecture\\s*:\\s*(.*)");
            Pattern hardware = Pattern.compile("Hardware\\s*:\\s*(.*)");
            String line;
            while ((line = in.readLine()) != null) {
                // The patterns are tried in a fixed order and the first match decides what the
                // line feeds, so no line sets two fields.
                Matcher matcher = processor.matcher(line);
                if (matcher.find()) {
                    mProcessor = matcher.group(1);
                    // Later processor lines overwrite earlier ones, so the last name in the file
                    // is kept.
                    setFamily(mProcessor);
                } else {
                    matcher = processor2.matcher(line);
                    if (matcher.find()) {
                        mProcessor = matcher.group(1);
                        setFamily(mProcessor);
                    } else {
                        matcher = processorCount.matcher(line);
                        if (matcher.find()) {
                            mProcessorNumber++;
                        } else {
                            matcher = bogoMIPS.matcher(line);
                            if (matcher.find()) {
                                mBogoMIPS = matcher.group(1);
                            } else {
                                matcher = features.matcher(line);
                                if (matcher.find()) {
                                    // Feature bits are ORed in, so repeated Features lines across
                                    // cores leave the union of their flags.
                                    setFeatures(matcher.group(1));
                                } else {
                                    matcher = cpuArch.matcher(line);
                                    if (matcher.find()) {
                                        String archStr = matcher.group(1);
                                        try {
                                            mArch = Integer.valueOf(archStr);
                                        } catch (NumberFormatException ex) {
                                            ex.printStackTrace();
                                        }
                                    } else {
                                        matcher = cpuArch2.matcher(line);
                                        if (matcher.find()) {
                                            String archStr = matcher.group(1);
                                            try {
                                                if (archStr.equalsIgnoreCase("AArch64")) {
                                                    // Only the text AArch64, in any case, maps to level
                                                    // 8; any other non-digit value leaves mArch
                                                    // unchanged.
                                                    mArch = ARM_V8;
                                                }
                                            } catch (NumberFormatException ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {
                                            matcher = hardware.matcher(line);
                                            if (matcher.find()) {
                                                mHardware = matcher.group(1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Falls back to Build.HARDWARE when no Hardware line was read. If opening or reading
            // throws, this step is skipped and mHardware keeps whatever was parsed, or stays
            // empty.
            if (mHardware.isEmpty()) {
                mHardware = Build.HARDWARE;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Closes the outermost reader first, then the wrapped reader, then the stream.
                if (in != null)
                    in.close();
                if (ir != null)
                    ir.close();
                if (fs != null)
                    fs.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static synchronized CpuInfo getInstance() {
        if (mInstance == null) {
            mInstance = new CpuInfo();
        }
        return mInstance;
    }

    public int getProcessorNumber() {
        return mProcessorNumber;
    }

    public boolean isARMv6() {
        return mCPUFamily == ARM && mArch >= ARM_V6;
    }

    public boolean isARMv7() {
        return mCPUFamily == ARM && mArch >= ARM_V7;
    }

    public boolean isARMv8() {
        // Unlike isARMv6 and isARMv7, this does not require the ARM family, so any level of 8 or
        // more returns true.
        return mArch >= ARM_V8;
    }

    public boolean isSupportVFPV3() {
        return (mFeatures & VFPV3) != 0;
    }

    public boolean isSupportNEON() {
        return (mFeatures & NEON) != 0;
    }

    public int getArch() {
        return mArch;
    }

    public int getFamily() {
        return mCPUFamily;
    }

    public String getBogoMIPS() {
        return mBogoMIPS;
    }

    public String getHardware() {
        return mHardware;
    }

    public String getInfomation() {
        StringBuilder sb = new StringBuilder();
        // Joins arch, processor count, feature bits and hardware with underscores; for example, 7,
        // 4, 518 and "X" give "7_4_518_X".
        sb.append(mArch).append("_")
                .append(mProcessorNumber).append("_")
                .append(notNullString(String.valueOf(mFeatures))).append("_")
                .append(notNullString(mHardware));
        return sb.toString();
    }

    private String notNullString(String src) {
        if (src == null)
            return "";
        return src;
    }

    private void setFamily(String processor) {
        if (processor != null) {
            int end = processor.indexOf(" ");
            // Keeps the text before the first space as the short name, so "ARMv7 Processor rev 3"
            // gives "ARMv7". With no space, or a space at index 0, the whole text is kept.
            if (end > 0) {
                mProcessorShort = processor.substring(0, end);
            } else {
                mProcessorShort = processor;
            }
        }
        if (processor.contains("")) {
            mCPUFamily = ARM;
        }
    }

    private void setFeatures(String featuresLine) {
        if (featuresLine.contains("")) {
            mFeatures |= SWP;
        }

        // Matching is by substring: "half", "thumb" and "neon" add 2, 4 and 512, and a token such
        // as "thumbee" also sets THUMB because it contains "thumb".
        if (featuresLine.contains("half")) {
            mFeatures |= HALF;
        }

        if (featuresLine.contains("thumb")) {
            mFeatures |= THUMB;
        }

        if (featuresLine.contains("fastmult")) {
            mFeatures |= FASTMULT;
        }

        if (featuresLine.contains("")) {
            mFeatures |= VFP;
        }

        if (featuresLine.contains("edsp")) {
            mFeatures |= EDSP;
        }

        if (featuresLine.contains("")) {
            mFeatures |= VFPV3;
        }

        if (featuresLine.contains("")) {
            mFeatures |= VFPV3D16;
        }

        if (featuresLine.contains("")) {
            mFeatures |= VFPV3D32;
        }

        if (featuresLine.contains("neon")) {
            mFeatures |= NEON;
        }

        if (featuresLine.contains("java")) {
            mFeatures |= JAVA;
        }
    }
}
