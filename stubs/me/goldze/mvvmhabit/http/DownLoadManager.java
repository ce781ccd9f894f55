package me.goldze.mvvmhabit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Stand-in for MVVMHabit's DownLoadManager: downloads a url with OkHttp into the file its ProgressCallBack names,
 * telling the callback on the main thread how it goes.
 */
public class DownLoadManager {
    private static final DownLoadManager INSTANCE = new DownLoadManager();
    private static final long SEGMENT_SIZE = 8192;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    public void load(String url, final ProgressCallBack<ResponseBody> callBack) {
        mainHandler.post(callBack::onStart);
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callBack.onError(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    save(body, callBack);
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onError(e));
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(() -> {
                    callBack.onSuccess(body);
                    callBack.onCompleted();
                });
            }
        });
    }

    private void save(ResponseBody body, final ProgressCallBack<ResponseBody> callBack) throws IOException {
        File dir = new File(callBack.getDestFileDir());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't make " + dir);
        }
        final long total = body.contentLength();
        long written = 0;
        long reportedPercent = -1;
        BufferedSource source = body.source();
        try (BufferedSink sink = Okio.buffer(Okio.sink(new File(dir, callBack.getDestFileName())))) {
            Buffer buffer = new Buffer();
            long read;
            while ((read = source.read(buffer, SEGMENT_SIZE)) != -1) {
                sink.write(buffer, read);
                written += read;
                long percent = total > 0 ? written * 100 / total : written / SEGMENT_SIZE;
                if (percent != reportedPercent) {
                    reportedPercent = percent;
                    final long progress = written;
                    mainHandler.post(() -> callBack.progress(progress, total));
                }
            }
        }
    }
}
