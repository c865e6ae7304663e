package com.app.apollo.ext;

/**
 * 노옵 마커
 */
public final class NoOpMarker {
}
