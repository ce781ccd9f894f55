/*
 * exceptionTransformer, for use with compose, swaps any upstream error for a plain Exception whose
 * message comes from message(e) and whose cause is the original; items pass through unchanged.
 */
package com.branenor.jieshou.data.source.http;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.HttpException;

/**
 * 把请求的异常转成可以提示给用户的信息
 */
public class RxAdapter {

    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(new Exception(message(e), e)));
    }

    private static String message(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器错误 " + ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return "网络连接失败";
        }
        // Other errors keep their own message, which may be null.
        return e.getMessage();
    }
}
