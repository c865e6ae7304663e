/*
 * Jersey reader and writer provider whose static block only references the StreamingOutput and
 * Response classes. Its constructor looks up a charset by a decrypted name and builds a
 * FastJsonConfig, keeping neither.
 */
package app.provider;

import com.app.live.StringDecryptor;

import app.json2.FastJsonConfig;

import java.nio.charset.Charset;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;

public final class ResponseBodyProvider
  implements MessageBodyReader, MessageBodyWriter
{
  // References the entity types handled by this provider.
  static
  {
    Class<StreamingOutput> streamingOutputType = StreamingOutput.class;
    Class<Response> responseType = Response.class;
  }
  
  public ResponseBodyProvider()
  {
    // Charset.forName throws when the decrypted name is illegal or unsupported, so construction of
    // the provider fails in that case.
    Charset.forName(StringDecryptor.decrypt("", ""));
    new FastJsonConfig();
  }
}
