/*
 * Keeps one process-wide instance that holds the private "user_info" preferences and a cached
 * agreement flag. The flag is read once, when the instance is built. Each setAgere call then
 * updates the cached value and writes it back synchronously.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserinfoUtils {

    private static UserinfoUtils userInfoUitls;
    private SharedPreferences shared;
    private SharedPreferences.Editor mEditor;
    private Context context;

    /**
     * Only the first caller's Context opens the preferences; later calls return the same instance
     * and ignore their argument.
     */
    public static UserinfoUtils getInstance(Context conext){
        if(userInfoUitls==null)
            userInfoUitls = new UserinfoUtils(conext);
        return userInfoUitls;
    }

    private UserinfoUtils(Context context){
        this.context=context;
        shared = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        mEditor=shared.edit();
        init();
    }

    private void init(){
        // Falls back to false when the key has never been saved.
        isAgere=shared.getBoolean("isAgere",false);
    }

    private void save(String key, Object object){
        if (object instanceof String) {
            mEditor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            mEditor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            mEditor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            mEditor.putFloat(key, (Float) object);
        } else if (object instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) object);
        }
        // commit writes synchronously. Values of types other than the five listed are not put, yet
        // commit still runs.
        mEditor.commit();

    }

    private boolean isAgere;


    public boolean isAgere() {
        return isAgere;
    }

    public void setAgere(boolean agere) {
        isAgere = agere;
        save("isAgere",isAgere);//保存同意协议的状态
    }
}
