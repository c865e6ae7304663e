package com.app.kotlin.message

interface DataCallback<T : Any> {
    fun onFail(code: Int) {}

    // Code 1 means success; any other code is reported as a failure.
    fun onResult(code: Int, result: T?) {
        if (code == 1) {
            onSuccess(result!!)
        } else {
            onFail(code)
        }
    }

    fun onSuccess(result: T) {}
}
