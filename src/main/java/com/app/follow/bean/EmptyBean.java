package com.app.follow.bean;

import java.io.Serializable;

/** The row a moments list holds in place of moments when it has none (the empty-list placeholder). */
public class EmptyBean implements Serializable {
}
