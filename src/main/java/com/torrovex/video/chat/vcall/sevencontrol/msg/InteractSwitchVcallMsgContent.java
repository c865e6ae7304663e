/*
 * Carries a message with seven fields: the string ids vid and roomid, the int codes vtype,
 * solutionid and subtype, and a music URL and title. The encode method and the byte[] constructor
 * map these to and from JSON, with key names built at run time by DecoderHolder.decoder. The
 * writeToParcel method and the Parcel constructor copy them through an Android Parcel. Unlike
 * InteractSevenEndUserMsgContent, this class puts its own fields first and the shared base fields
 * last in both forms. A new field must be added at the same position in the writer and the reader.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import text.ResponseMessageBuilder;

@MessageTag(
        flag = 3,
        value = "app:interactswitchcontent"
)
public class InteractSwitchVcallMsgContent extends BaseContent {
    /**
     * Fields start as null or 0 until a constructor or a setter fills them. Encoding sends
     * whatever they hold at that moment.
     */
    private String vid;
    private String roomid;
    private int vtype;
    private int solutionid;
    private int subtype;
    private String music_url;
    private String music_title;

    /**
     * Android finds this static field by name to rebuild instances, and it sends each one to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<InteractSwitchVcallMsgContent> CREATOR = new Parcelable.Creator<InteractSwitchVcallMsgContent>() {
        @Override
        public InteractSwitchVcallMsgContent createFromParcel(Parcel source) {
            return new InteractSwitchVcallMsgContent(source);
        }

        @Override
        public InteractSwitchVcallMsgContent[] newArray(int size) {
            return new InteractSwitchVcallMsgContent[size];
        }
    };

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 past the key's end, so a two-byte key covers data of any length
        // by repeating. The data array is changed in place.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    public InteractSwitchVcallMsgContent(byte[] data){
        String jsonStr = null;
        try{
            // An unsupported charset is swallowed here, which leaves jsonStr null for the parse
            // step.
            jsonStr=new String(data, xorDecode(new byte[]{},new byte[]{24, -99}));
        } catch(UnsupportedEncodingException e){
        }

        try{
            // If jsonStr does not parse, control jumps to the catch before any field is set. All
            // fields then keep their defaults and the base data is never read.
            JSONObject jsonObject=new JSONObject(jsonStr);
            // The optString and optInt lookups do not throw on a missing key. Every absent string
            // field comes back as "" and every absent int field as 0.
            vid=jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{40, -45}), "");
            roomid=jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}), "");
            vtype=jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            solutionid=jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{-46, -101, -51, -127, -43, -99, -50, -102, -56, -112},new byte[]{}));
            subtype=jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            music_url=jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            music_title=jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            // Base data is read after the class's own fields, which mirrors encode, where
            // writeCommonDataToJson runs last.
            readCommonDataFromJson(jsonObject);
        } catch(JSONException e){
            xorDecode(new byte[]{}, new byte[]{-17, 82});
            e.getMessage();
        }
    }

    @Override
    public byte[] encode(){
        JSONObject jsonObject=new JSONObject();

        String toString=null;
        try{
            // Key order inside the JSON carries no meaning; only the key names must match what the
            // byte[] constructor looks up. Android's JSONObject drops a key whose value is null,
            // so a null string field is omitted and the reader gets "" for it.
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{75, 49}),vid);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}),roomid);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}),vtype);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}),solutionid);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}),subtype);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}),music_url);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}),music_title);
            writeCommonDataToJson(jsonObject);
        } catch(JSONException e){
            xorDecode(new byte[]{}, new byte[]{31, 18});
            e.getMessage();
        }

        try{
            toString=jsonObject.toString();
            // If the charset name is not supported, getBytes throws and encode returns null
            // instead of bytes.
            return toString.getBytes(xorDecode(new byte[]{},new byte[]{-70, 61}));
        } catch(UnsupportedEncodingException e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public double probabilityOfSend(int state){
        return 1;
    }

    @Override
    public double probabilityOfShow(int state){
        return 1;
    }


    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        return ResponseMessageBuilder.build(builder.append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(vid).append('\'')
                .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(roomid).append('\'')
                .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(vtype)
                .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(solutionid)
                .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(subtype)
                .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(music_url)
                .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})),
                music_title, '}');
    }


    /**
     * Plain accessors follow. A setter changes only this object, and the change takes effect on
     * the next encode or writeToParcel call.
     */
    public String getVid(){
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public int getSolutionid() {
        return solutionid;
    }

    public void setSolutionid(int solutionid) {
        this.solutionid = solutionid;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public String getMusic_title() {
        return music_title;
    }

    public void setMusic_title(String music_title) {
        this.music_title = music_title;
    }

    public InteractSwitchVcallMsgContent(Parcel in){
        // Reads the two ids, the three ints and the two music strings in this exact order. The
        // base data is read last, matching writeToParcel line for line.
        vid = ParcelUtils.readFromParcel(in);
        roomid = ParcelUtils.readFromParcel(in);
        vtype = ParcelUtils.readIntFromParcel(in);
        solutionid = ParcelUtils.readIntFromParcel(in);
        subtype = ParcelUtils.readIntFromParcel(in);
        music_url = ParcelUtils.readFromParcel(in);
        music_title = ParcelUtils.readFromParcel(in);
        readCommonDataFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Each int is boxed to an Integer for writing and read back with readIntFromParcel.
        // Reordering these writes without the reads would shift every later value.
        ParcelUtils.writeToParcel(dest, vid);
        ParcelUtils.writeToParcel(dest, roomid);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(vtype));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(solutionid));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(subtype));
        ParcelUtils.writeToParcel(dest,music_url);
        ParcelUtils.writeToParcel(dest, music_title);
        // Base data goes last here, the reverse of InteractSevenEndUserMsgContent.
        writeCommonDataToParcel(dest);
    }
}
