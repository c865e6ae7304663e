package com.app.common.apisex;

public interface SignatureListener {
}
