/*
 * Parses a text file line by line into hardware facts, built once behind a synchronized lazy
 * singleton. The constructor opens the file and tries a fixed series of regular expressions on
 * each line in priority order, and only the first pattern that finds a match acts on that line.
 * Matches feed the firstWord, matchedLineCount, flags and hardware fields, through parseFirstWord
 * and parseFlags where needed. If no line sets hardware, it falls back to Build.HARDWARE. Read,
 * parse and close failures are printed and swallowed, so construction always completes.
 */
package com.obleno.recordlib.service.model.processor;

import android.os.Build;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HardwareInfo {
    /**
     * Filled lazily by getInstance; the file is read only on the first call.
     */
    public static HardwareInfo instance = null;

    /**
     * Counts lines matched by countPattern that no earlier pattern in the loop had already
     * claimed.
     */
    public int matchedLineCount;
    public int reservedValue;
    public int reservedExtra;
    /**
     * Bitmask built by parseFlags; bits are OR-ed across every matching line and never cleared.
     */
    public int flags;
    /**
     * Starts empty and later holds the last hardware match or Build.HARDWARE.
     */
    public String hardware;
    public String firstWord;

    // 在构造函数里逐行读取文件并用正则解析
    public HardwareInfo() {
        matchedLineCount = 0;
        flags = 0;
        hardware = "";
        firstWord = "";

        // The path comes from the same decryptor calls used for every pattern and parseFlags
        // substring.
        File sourceFile = new File(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        String line;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            inputStreamReader = new InputStreamReader(fileInputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            Pattern firstWordPattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            Pattern firstWordAltPattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            Pattern countPattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            Pattern skippedPattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            Pattern flagsPattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            Pattern numberPattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            Pattern comparePattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            Pattern hardwarePattern = Pattern.compile(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            // Each branch ends in continue, so the pattern order decides which field a line feeds
            // when several patterns could match it.
            while ((line = bufferedReader.readLine()) != null) {
                Matcher firstWordMatcher = firstWordPattern.matcher(line);
                // Two alternative patterns feed firstWord; the primary one is tried first.
                if (firstWordMatcher.find()) {
                    parseFirstWord(firstWordMatcher.group(1));
                    continue;
                }

                firstWordMatcher = firstWordAltPattern.matcher(line);
                if (firstWordMatcher.find()) {
                    parseFirstWord(firstWordMatcher.group(1));
                    continue;
                }

                if (countPattern.matcher(line).find()) {
                    matchedLineCount++;
                    continue;
                }

                Matcher skippedMatcher = skippedPattern.matcher(line);
                if (skippedMatcher.find()) {
                    skippedMatcher.group(1);
                    continue;
                }

                Matcher flagsMatcher = flagsPattern.matcher(line);
                // A later flags line adds bits to those already set; it does not replace them.
                if (flagsMatcher.find()) {
                    parseFlags(flagsMatcher.group(1));
                    continue;
                }

                Matcher numberMatcher = numberPattern.matcher(line);
                if (numberMatcher.find()) {
                    String number = numberMatcher.group(1);
                    try {
                        int value = Integer.valueOf(number);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    continue;
                }

                Matcher compareMatcher = comparePattern.matcher(line);
                if (compareMatcher.find()) {
                    String text = compareMatcher.group(1);
                    try {
                        text.equalsIgnoreCase(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    continue;
                }

                Matcher hardwareMatcher = hardwarePattern.matcher(line);
                // This branch has no continue and nothing follows it, so a later matching line
                // overwrites an earlier one and the last match wins.
                if (hardwareMatcher.find()) {
                    hardware = hardwareMatcher.group(1);
                }
            }
            // Reached only if the whole file was read without an exception.
            if (hardware.isEmpty()) {
                hardware = Build.HARDWARE;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Each close has its own try, so a failing close does not stop the remaining streams
            // from closing.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    // 通过这个单例来获取单例
    public static synchronized HardwareInfo getInstance() {
        if (instance == null) {
            instance = new HardwareInfo();
        }

        return instance;
    }

    // 取第一个空格之前的部分
    public final void parseFirstWord(String text) {
        if (text != null) {
            int spaceIndex = text.indexOf(" ");
            if (spaceIndex > 0) {
                firstWord = text.substring(0, spaceIndex);
            } else {
                firstWord = text;
            }
        }

        text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    /**
     * 根据字符串内容设置标志位
     *
     * @param text 待检查的字符串
     */
    public final void parseFlags(String text) {
        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 1;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 2;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 4;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 8;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 0x10;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 0x20;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 0x40;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 0x80;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 0x100;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 0x200;
        }

        if (text.contains(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            flags |= 0x400;
        }
    }
}
