package com.app.util;

public interface MarkerInterface {}
