/*
 * HTTP request whose base URL is the url field and which sends no GET or POST text parameters. The
 * raw response string is stored unparsed as the result object, and 1 is returned for every
 * response.
 */
package com.torrovex.cmvideo.chat.request.param;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

public class RequestChatHistoryList extends SessionManager$BaseSessionHttpMsg2 {
  private String url;

  @Override public final String getBaseUrl() {
    return this.url;
  }

  @Override public final Map<String, String> getGetTextParam() {
    return null;
  }

  @Override public final String getPostTextParam() {
    return null;
  }

  @Override public final int onRawResultContent(String response) {
    setResultObject(response);
    return 1;
  }

  protected RequestChatHistoryList() {
    super(false);
  }
}
