package me.goldze.mvvmhabit.http;

/**
 * Stand-in for MVVMHabit's BaseResponse: the envelope of every answer, {"code":0,"msg":"...","info":...};
 * a code of 0 is success, otherwise msg says why.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }
}
