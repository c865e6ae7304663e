package app.json2;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.a1_2;
import com.alibaba.fastjson.serializer.z0_2;
import com.alibaba.fastjson.util.e_2;

import util.text.h_2;

import java.nio.charset.Charset;

/**
 * Fastjson库的公共配置信息
 */
public final class FastJsonConfig {
    public final Charset charset = e_2.b;
    public final z0_2 serializeConfig = z0_2.i_3;
    public final h_2 parserConfig = h_2.t;
    public final SerializerFeature[] serializerFeatures = {SerializerFeature.BrowserSecure};
    public final a1_2[] serializeFilters = new a1_2[0];
    public final Feature[] parserFeatures = new Feature[0];
}
