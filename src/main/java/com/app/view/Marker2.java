package com.app.view;

// Marker interface without members.
public interface Marker2 {
}
