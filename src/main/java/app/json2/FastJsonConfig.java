/*
 * Groups fastjson settings as fixed fields: a UTF-8 charset, the library's global serialize and
 * parser configs, the BrowserSecure serializer feature, and no filters or parser features.
 */
package app.json2;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.IOUtils;

import java.nio.charset.Charset;

/**
 * Fastjson库的公共配置信息
 */
public final class FastJsonConfig {
    public final Charset charset = IOUtils.UTF8;
    /**
     * These are the library-wide shared instances, so changes made through them reach every other
     * user of fastjson.
     */
    public final SerializeConfig serializeConfig = SerializeConfig.globalInstance;
    public final ParserConfig parserConfig = ParserConfig.global;
    public final SerializerFeature[] serializerFeatures = {SerializerFeature.BrowserSecure};
    public final SerializeFilter[] serializeFilters = new SerializeFilter[0];
    public final Feature[] parserFeatures = new Feature[0];
}
