package com.app.user.h5;

/**
 * Plain holder for one URL string.
 */
public class HomeH5Message$Result {
    public String url;
}
