/**
 * Stand-in for Mob SMSSDK (cn.smssdk): sends no SMS. getVerificationCode issues a random 4 digit code per phone and
 * writes it to the log (tag "SMSSDK"); submitVerificationCode checks it. Registered handlers hear of both on the main thread.
 * Test hook: getLastCode(phone) returns the last code issued for a phone (null if none).
 */
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {

    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        synchronized (codes) {
            codes.put(phone, code);
        }
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String issued;
        synchronized (codes) {
            issued = codes.get(phone);
        }
        if (issued != null && issued.equals(code)) {
            Map<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"description\":\"验证码错误\"}"));
        }
    }

    public static String getLastCode(String phone) {
        synchronized (codes) {
            return codes.get(phone);
        }
    }

    // data is never null: the callers log data.toString() after every event
    private static void report(final int event, final int result, final Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventHandler handler : handlers) {
                handler.afterEvent(event, result, data);
            }
        });
    }
}
