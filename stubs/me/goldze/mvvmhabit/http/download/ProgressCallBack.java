package me.goldze.mvvmhabit.http.download;

/**
 * Stand-in for MVVMHabit's ProgressCallBack: where a download is saved (destFileDir/destFileName) and what the
 * caller is told about it; DownLoadManager calls these on the main thread: onStart, progress as the body is
 * written, then onSuccess and onCompleted, or onError.
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public void onStart() {
    }

    /** progress bytes of total written so far (total is -1 when the server doesn't say). */
    public abstract void progress(long progress, long total);

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

    public void onCompleted() {
    }
}
