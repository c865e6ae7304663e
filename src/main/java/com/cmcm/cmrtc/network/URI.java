package com.cmcm.cmrtc.network;

/**
 * Redirect targets of HttpManager: a Location header is parsed, and a relative one is taken
 * against the URL that was asked for.
 */
final class URI {
  private URI() {
  }

  static java.net.URI parse(String text) {
    return java.net.URI.create(text);
  }

  /** An absolute location stands as it is; a relative one is resolved against the base URL. */
  static String resolve(String location, java.net.URI parsed, String base) {
    if (parsed.isAbsolute()) {
      return location;
    }
    return java.net.URI.create(base).resolve(parsed).toString();
  }
}
