package app.gift;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class DetailInfo {

    public int version = 1;
    public String title = StringDecoder.decode(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")
    );
    public String desc = "";
    public String code = "";
    public String extra = "";
    public long timestamp;
    public int level;
    public int rank;
    public String label;
    public long duration;
    public int flags;
    public int weight;
    public int total;
    public int priority;
    public int status;
    public String remark = "";
    public String text;
    public String caption;
    public int score;
    public int limit;
    public int count;

    public int offset;
    public String url;

    public DetailInfo() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue(
                "", "",
                StringDecryptor.decrypt("",""),
                sb
        );
        sb.append(this.count); KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.version); KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.title, '\'', "", ""),sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.desc, '\'', "", ""),sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.code, '\'', "", ""),sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.extra, '\'', "", ""),sb);
        sb.append(this.timestamp); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.level); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.rank); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.label, '\'', "", ""),sb);
        sb.append(this.duration); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.flags); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.weight); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.total); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.priority); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.status); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.remark); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.text); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.caption); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.score); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        return androidx.core.content.e_2.n(sb, this.limit, '}');
    }
}
