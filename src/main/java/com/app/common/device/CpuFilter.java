/*
 * Accepts a file only when its whole name matches a regular expression that is decoded again on
 * every call, for use with listFiles-style directory filtering.
 */
package com.app.common.device;

import com.app.live.StringDecryptor;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

import com.app.livesdk.StringDecoder;

class CpuFilter implements FileFilter
{
    public CpuFilter()
    {
    }

    @Override
    public boolean accept(File file)
    {
        // Pattern.matches must match the entire name, not just part of it.
        if (Pattern.matches(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), file.getName()))
        {
            return true;
        }
        return false;
    }


}
