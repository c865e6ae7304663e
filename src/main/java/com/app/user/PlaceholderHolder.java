package com.app.user;

/**
 * Empty class with no fields or methods.
 */
public class PlaceholderHolder {
}
