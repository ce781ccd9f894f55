/*
 * Keeps the running Application in a static field set during onCreate, so getInstance returns null
 * before that, and passes it to Utils.init.
 */
package com.branenor.jieshou.app;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class AppApplication extends Application {

    private static AppApplication sInstance;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        //SPUtils、ToastUtils 等工具类需要的 Context
        Utils.init(this);
    }
}
