package app.task;

import android.content.Context;

import app.listener2.ReadDataListener;
import com.app.cms_cloud_config.base.BaseParamsConfig;

public abstract class AsyncTask2 implements Runnable {
    public BaseParamsConfig config;
    public ReadDataListener callback;
    public Context context;

    public AsyncTask2(Context context, ReadDataListener readDataListener) {
        if (context != null) {
            this.callback = readDataListener;
            this.context = context;
        }
    }

    public void prepare() {
    }

    public abstract void execute();

    @Override
    public final void run() {
        prepare();
        execute();
    }
}
