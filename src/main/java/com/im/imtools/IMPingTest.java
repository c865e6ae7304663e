/*
 * Runs an external ping command with a target, a packet count and a per-reply timeout, captures
 * its standard output, and turns that output into counters and per-reply records. The public
 * ping(String, int, int) validates the arguments, fills a CMPingContext and calls the private
 * ping. The private ping builds the argument list, executes the process, and stores the text in
 * content, the elapsed time in dur and the exit status in rcode and ecode. When ecode is 0, the
 * context's refresh parses content in three passes that share one line index: header, then reply
 * lines, then summary lines. show formats the parsed fields into one log entry.
 */
package com.im.imtools;

import com.im.imcore.IMCore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import ea.DecoderHolder;

import l.ImageLoader;

import logging.LogMessageBuilder;

import com.app.livesdk.StringDecoder;

//ping工具
public class IMPingTest{

    /**
     * One reply line: size comes from its first token, and seq, ttl and time come from the value
     * part of tokens 4 to 6.
     */
    public static class CMPingItemData{

        public int size = 0;
        public int ttl  = 0;
        public int seq  = 0;
        public int time = 0;
    }

    /**
     * Holds both the request (target, count, timeout) and everything the run and the parse
     * produce. One instance serves a single run.
     */
    public static class CMPingContext{

        public String target = null;
        /**
         * Defaults are 10 packets and 3000 ms; the public ping overwrites both.
         */
        public int count     = IMPingTest.PING_COUNT;
        public int timeout   = IMPingTest.PING_TIMEOUT;
        public long dur      = 0;

        public StringBuilder content = null;
        /**
         * Stays -1 until the process exits, then becomes 0 for exit status 0 and 1 otherwise.
         */
        public int rcode             = -1;
        public String emsg           = null;

        public String cname;
        public String ip;
        public int packets;
        public int received;
        public int delay_min;
        public int delay_avg;
        public int delay_max;
        public int delay_mdev;
        public double loss;

        /**
         * Set to 0 on success, 1 for an invalid context, 100 or 101 when the process or its output
         * stream is missing, 200 for a non-zero exit, and 1000 to 1002 for caught exceptions.
         */
        public int ecode;
        public List<CMPingItemData> items = new ArrayList<CMPingItemData>();

        /**
         * Timeout must lie in 1..9999 and count must be positive. The public ping accepts larger
         * timeouts, so 15000, for example, passes there but is rejected here, and the run ends
         * with ecode 1.
         */
        public boolean invalid(){

            if (this.target == null || this.target.isEmpty()){
                return true;
            }
            if (this.count <= 0){
                return true;
            }
            if (this.timeout <= 0 || this.timeout >= 10000){
                return true;
            }
            return false;
        }

        /**
         * Starts at the index after the header, skips blank lines, then reads reply lines until a
         * blank line, a line containing the end marker, or the end of input. The returned index
         * points at that stopping line, which is where parseFooterContent begins. If input runs
         * out, the index equals content.length and the footer pass then returns -2.
         */
        public int parseBodyContent(String[] content, int parseIndex){

            if (content == null || content.length <= 0){
                return -1;
            }
            if (parseIndex >= content.length){
                return -2;
            }

            for (;parseIndex < content.length;){

                if (content[parseIndex].isEmpty() == false){
                    break;
                }
                ++parseIndex;
            }

            for (;parseIndex < content.length;++parseIndex){

                String cts = content[parseIndex];

                if (cts.isEmpty() == true){
                    break;
                }

                if (cts.contains(DecoderHolder.decoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) == true){
                    break;
                }

                String[] lines = cts.split(" ");
                // Reply lines need at least seven space-separated tokens and must match the
                // expected words in tokens 1 and 2. Other lines are skipped without error.
                if (lines.length < 7){
                    continue;
                }
                if (false == DecoderHolder.decoder.decode(
                        new byte[]{},
                        new byte[]{}).equalsIgnoreCase(lines[1]) ||
                        false == DecoderHolder.decoder.decode(
                                new byte[]{},
                                new byte[]{}).equalsIgnoreCase(lines[2])
                ){
                    continue;
                }

                CMPingItemData itd = null;
                // Each of seq, ttl and time is the second piece of its token after splitting on
                // the decoded separator. A token without the separator, or a non-numeric value,
                // throws; the line is printed and dropped, and parsing continues.
                try{

                    CMPingItemData parsed = new IMPingTest.CMPingItemData();
                    parsed.size = Integer.parseInt(lines[0]);
                    parsed.seq  = Integer.parseInt(lines[4].split(DecoderHolder.decoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ))[1]);
                    parsed.ttl  = Integer.parseInt(lines[5].split(DecoderHolder.decoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ))[1]);
                    parsed.time = Integer.parseInt(lines[6].split(DecoderHolder.decoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ))[1]);
                    itd = parsed;

                }catch (ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }catch (Throwable e){
                    e.printStackTrace();
                }

                if (itd != null){
                    this.items.add(itd);
                }
            }
            return parseIndex;
        }

        /**
         * Skips leading blank lines, then scans every remaining line, so on success it returns
         * content.length. The summary line sets packets, received and loss, and the timing line
         * sets the four delay fields. A number that fails to parse aborts with -10 or -11 for the
         * summary and -20 or -21 for the timing values.
         */
        public int parseFooterContent(String[] content, int parseIndex){

            if (content == null || content.length <= 0){
                return -1;
            }
            if (parseIndex >= content.length){
                return -2;
            }

            for (;parseIndex < content.length;){

                if (content[parseIndex].isEmpty() == false){
                    break;
                }
                ++parseIndex;
            }

            for (;parseIndex < content.length;++parseIndex){

                String cts = content[parseIndex];
                if (cts.isEmpty() == true){
                    continue;
                }

                String[] lines = cts.split(" ");
                if (lines[0].contentEquals(DecoderHolder.decoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) == true){
                    continue;
                }

                // Summary line: token 1 must match one word and token 2 either of two words.
                // packets comes from token 0, received from token 3, and loss from token 5 with
                // its last character removed.
                if (
                        true == lines[1].equalsIgnoreCase(DecoderHolder.decoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )) &&
                        (
                                true == lines[2].equalsIgnoreCase(DecoderHolder.decoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )) ||
                                true == lines[2].equalsIgnoreCase(DecoderHolder.decoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ))
                        )
                ){

                    try{

                        this.packets  = Integer.parseInt(lines[0]);
                        this.received = Integer.parseInt(lines[3]);
                        // Dropping the final character lets a value with a trailing unit parse as
                        // a double; for a token of length 4, only its first three characters are
                        // parsed.
                        this.loss     = Double.parseDouble(
                                lines[5].substring(0,lines[5].length() - 1)
                        );
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        return -10;
                    }
                    catch (Throwable e){
                        e.printStackTrace();
                        return -11;
                    }
                }
                else
                if (lines[0].equalsIgnoreCase(DecoderHolder.decoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) == true){

                    // Timing line: token 1 holds the names and token 3 the values, each split on a
                    // separator, so the i-th name labels the i-th value.
                    String[] keys = lines[1].split(DecoderHolder.decoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    String[] vals = lines[3].split(DecoderHolder.decoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));

                    // A count mismatch would pair names with the wrong values, so the whole line
                    // is skipped.
                    if (keys.length != vals.length){
                        continue;
                    }

                    for (int i = 0;i < keys.length;++i){

                        double v = 0;
                        try{
                            v = Double.parseDouble(vals[i]);
                        }
                        catch (Exception e){
                            e.printStackTrace();
                            return -20;
                        }
                        catch (Throwable e){
                            e.printStackTrace();
                            return -21;
                        }

                        // Values are truncated toward zero, so 12.7 becomes 12.
                        int s = (int)v;

                        // Names that match none of the compared words are ignored. The last
                        // comparison accepts two alternative names for delay_mdev.
                        if (DecoderHolder.decoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ).equalsIgnoreCase(keys[i]) == true)
                        {
                            this.delay_min = s;
                        }
                        else
                        if (DecoderHolder.decoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ).equalsIgnoreCase(keys[i]) == true)
                        {
                            this.delay_avg = s;
                        }
                        else
                        if (DecoderHolder.decoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ).equalsIgnoreCase(keys[i]) == true)
                        {
                            this.delay_max = s;
                        }
                        else
                        if (DecoderHolder.decoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ).equalsIgnoreCase(keys[i]) == true ||
                            DecoderHolder.decoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ).equalsIgnoreCase(keys[i]) == true)
                        {
                            this.delay_mdev = s;
                        }
                    }
                }
            }
            return parseIndex;
        }

        /**
         * Returns the index just after the first non-blank line containing the header marker, 0 if
         * no such line exists, -2 if that line has fewer than three tokens, or -10 or -11 if the
         * address cannot be cut out.
         */
        public int parseHeaderContent(String[] content){

            if (content == null || content.length <= 0){
                return -1;
            }

            for (int parseIndex = 0;parseIndex < content.length;parseIndex++){

                String cts = content[parseIndex];

                if (cts.isEmpty() == true){
                    continue;
                }

                byte[] mBytesV = {};
                byte[] mBytesK = {18,16};
                //xor the bytes with the repeating key
                for (int i = 0, k = 0;i < mBytesV.length;i++, k++){
                    if (k >= mBytesK.length){
                        k = 0;
                    }
                    mBytesV[i] ^= mBytesK[k];
                }

                if (cts.contains(new String(mBytesV, StandardCharsets.UTF_8)) == true){

                    String[] lines = cts.split(" ");
                    if (lines.length < 3){
                        return -2;
                    }

                    // Token 1 is stored as cname. Token 2 loses its first character and last two
                    // characters to give ip, so a ten-character token yields its characters 1
                    // through 7.
                    this.cname = lines[1];
                    String ti  = lines[2];
                    try{
                        this.ip = ti.substring(1,ti.length() - 1 - 1);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        return -10;
                    }
                    catch (Throwable e){
                        e.printStackTrace();
                        return -11;
                    }

                    return parseIndex + 1;
                }
            }
            return 0;
        }

        /**
         * Runs the three passes in order, each starting where the previous one stopped, and maps
         * the first failing pass to -20, -30 or -40; a non-positive index from any pass counts as
         * failure. Returns 0 when all three succeed, -1 without a target, and -2 for empty
         * content.
         */
        public int refresh(String content){

            if (this.target == null || this.target.isEmpty() == true){
                return -1;
            }

            if (content == null || content.isEmpty() == true){
                return -2;
            }

            String[] lines = content.split("\n");
            if (lines.length <= 0){
                return -10;
            }

            int parseIndex = this.parseHeaderContent(lines);
            if (parseIndex <= 0){
                return -20;
            }

            parseIndex = this.parseBodyContent(lines,parseIndex);
            if (parseIndex <= 0){
                return -30;
            }

            parseIndex = this.parseFooterContent(lines,parseIndex);
            if (parseIndex <= 0){
                return -40;
            }

            return 0;
        }

        /**
         * Each step hands the builder so far and logText to ImageLoader.appendDecoded, then keeps
         * appending to the builder it returns, adding one labeled field at a time: target, cname,
         * ip, the packet counts, loss, the four delays and finally dur. The finished text goes to
         * IMCore.writeLogContent with true as its first argument.
         */
        public void show(){

            StringBuilder logText = new StringBuilder();
            StringDecoder decoder = DecoderHolder.decoder;

            StringBuilder targetLine = LogMessageBuilder.builderOf(decoder.decode(
                    new byte[]{},
                    new byte[]{}
            )).append(target);
            StringBuilder cnameLine = ImageLoader.appendDecoded(decoder, new byte[]{-116}, new byte[]{-91,-87}, targetLine, logText)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(cname);
            StringBuilder ipLine = ImageLoader.appendDecoded(decoder, new byte[]{-47}, new byte[]{}, cnameLine, logText)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(ip);
            StringBuilder packetsLine = ImageLoader.appendDecoded(decoder, new byte[]{49}, new byte[]{}, ipLine, logText)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(packets);
            StringBuilder receivedLine = ImageLoader.appendDecoded(decoder, new byte[]{64}, new byte[]{}, packetsLine, logText)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(received);
            StringBuilder lossLine = ImageLoader.appendDecoded(decoder, new byte[]{49}, new byte[]{24,79}, receivedLine, logText)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(loss);
            StringBuilder delayLine = ImageLoader.appendDecoded(decoder, new byte[]{-38}, new byte[]{-13,104}, lossLine, logText)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(delay_min)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(delay_avg)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(delay_max)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(delay_mdev);

            IMCore.writeLogContent(true,logText.append(
                    ImageLoader.appendDecoded(decoder, new byte[]{12}, new byte[]{}, delayLine, logText)
                            .append(decoder.decode(new byte[]{}, new byte[]{}))
                            .append(dur)
                            .append(decoder.decode(new byte[]{}, new byte[]{}))
                            .toString())

            .toString());
        }
    }

    /**
     * PING_COUNT also bounds the public ping's count at PING_COUNT*100, that is 1000.
     */
    static final int PING_COUNT   = 10;
    static final int PING_TIMEOUT = 3000;

    /**
     * Checks whether the decoded path names an existing regular file, and returns one of two
     * decoded command strings depending on the result.
     */
    static private String getPingToolPath(){

        String ping = DecoderHolder.decoder.decode(
                new byte[]{},
                new byte[]{}
        );
        File pingFile = new File(ping);
        if (pingFile.isFile() == true && pingFile.exists() == true){
            return DecoderHolder.decoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        return DecoderHolder.decoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    //ping工具
    static private int ping(CMPingContext pctx){

        // Returns 1 without running anything when the context fails invalid().
        if (pctx == null || pctx.invalid() == true){
            return 1;
        }

        // The command prefix is the tool path, then an option string built by XOR followed by
        // count, then another followed by timeout. The prefix is split on whitespace into separate
        // arguments.
        StringBuilder cmdBuilder = new StringBuilder()

                .append(IMPingTest.getPingToolPath());

        byte[] countArg = {};
        byte[] countKey = {-78,83};
        //xor the bytes with the repeating key
        for (int i = 0, k = 0;i < countArg.length;i++, k++){
            if (k >= countKey.length){
                k = 0;
            }
            countArg[i] ^= countKey[k];
        }

        cmdBuilder
                .append(new String(countArg, StandardCharsets.UTF_8))
                .append(pctx.count);

        byte[] timeoutArg = {};
        byte[] timeoutKey = {-89,7};
        for (int i = 0, k = 0;i < timeoutArg.length;i++, k++){
            if (k >= timeoutKey.length){
                k = 0;
            }
            timeoutArg[i] ^= timeoutKey[k];
        }

        String cmdPrefix = cmdBuilder
                .append(new String(timeoutArg, StandardCharsets.UTF_8))
                .append(pctx.timeout)

        .toString();

        List<String> cmdArgs = new ArrayList<String>();
        StringTokenizer cmdTokens = new StringTokenizer(cmdPrefix);
        while (cmdTokens.hasMoreTokens()){
            cmdArgs.add(cmdTokens.nextToken());
        }
        // The target is added as one argument after tokenizing, so it is never split on spaces and
        // reaches exec as given.
        cmdArgs.add(pctx.target);
        String[] cmd = cmdArgs.toArray(new String[0]);

        Process pron = null;
        InputStream mInput = null;
        try{

            // dur covers the time from process start to the end of reading output; it does not
            // include waitFor.
            long tb = System.currentTimeMillis();
            Runtime t = Runtime.getRuntime();

            pron = t.exec(cmd);
            if (pron == null){
                return 100;
            }

            mInput = pron.getInputStream();
            if (mInput == null){
                pron.destroy();
                return 101;
            }

            InputStreamReader reader = new InputStreamReader(mInput);

            BufferedReader buffReader = new BufferedReader(reader);

            pctx.content = new StringBuilder();
            String s = null;
            // Reads standard output until the process closes it.
            while ((s = buffReader.readLine()) != null){

                pctx.content.append(s);
                pctx.content.append("");
            }

            try{
                mInput.close();
            }
            catch (IOException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            catch (Throwable e){
                e.printStackTrace();
            }
            pctx.dur = System.currentTimeMillis() - tb;

            // waitFor blocks until the process exits. A non-zero status sets rcode to 1 and ecode
            // to 200, while status 0 leaves ecode at its default of 0.
            int restCode = pron.waitFor();
            if (restCode == 0){
                pctx.rcode = 0;
            }else{
                pctx.rcode = 1;
                pctx.ecode = 200;
            }

            pron.destroy();
        }
        catch (IOException e){
            e.printStackTrace();
            pctx.emsg  = e.toString();
            pctx.ecode = 1000;
        }
        catch (Exception e){
            e.printStackTrace();
            pctx.emsg  = e.toString();
            pctx.ecode = 1001;
        }
        catch (Throwable e){
            e.printStackTrace();
            pctx.emsg  = e.toString();
            pctx.ecode = 1002;
        }
        return pctx.ecode;
    }

    /**
     * Returns null for an empty target, a target starting with '-', a count outside 1..1000 or a
     * non-positive timeout; otherwise it returns the context. refresh only parses when the run
     * returned 0, so on failure content may be null and only ecode, emsg and rcode describe the
     * outcome.
     */
    static public CMPingContext ping(String target, int count, int timeout){

        if (target == null || target.isEmpty() == true){
            return null;
        }

        if (target.startsWith("-") == true){
            return null;
        }

        if (count <= 0 || count > PING_COUNT*100){
            return null;
        }

        if (timeout <= 0){
            return null;
        }

        CMPingContext pctx = new CMPingContext();
        pctx.target  = target;
        pctx.count   = count;
        pctx.timeout = timeout;

        // The private ping's return value is stored as ecode here, because its early exits with 1,
        // 100 or 101 do not set the field themselves.
        pctx.ecode = IMPingTest.ping(pctx);
        if (pctx.ecode != 0){
            return pctx;
        }

        // refresh's status code is not kept; callers judge the parse by the fields it filled.
        pctx.refresh(pctx.content.toString());
        return pctx;
    }
}
