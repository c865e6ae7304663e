package base.app.util.common;

/** Hears the end of an asynchronous job: a result code and, when there is one, what it gave. */
public interface AsyncResultCallback {

    void onResult(int code, Object data);
}
