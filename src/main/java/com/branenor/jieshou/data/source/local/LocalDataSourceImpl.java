/*
 * A lazily created singleton that stores each value under a fixed SharedPreferences key through
 * SPUtils, with the config and user objects kept as Gson JSON. Each getter reads the key its save
 * method writes, and logout removes the id, token and user but leaves name, password and config.
 */
package com.branenor.jieshou.data.source.local;

import com.branenor.jieshou.data.source.LocalDataSource;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 本地数据源：登录信息、配置和用户资料存在 SharedPreferences 里
 */
public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;
    private final Gson gson = new Gson();

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserId(int userId) {
        SPUtils.getInstance().put("user_id", userId);
    }

    @Override
    public void saveToken(String token) {
        // The key strings are shared with the getters; renaming one makes earlier saved values
        // unreadable.
        SPUtils.getInstance().put("token", token);
    }

    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    @Override
    public void saveConfig(ConfigEntity configEntity) {
        SPUtils.getInstance().put("config", gson.toJson(configEntity));
    }

    @Override
    public void saveUserEntity(UserEntity userEntity) {
        SPUtils.getInstance().put("user", gson.toJson(userEntity));
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public int getUserId1() {
        // A negative stored value, or a negative default from SPUtils for a missing key, comes
        // back as 0.
        return Math.max(SPUtils.getInstance().getInt("user_id"), 0);
    }

    @Override
    public String getToken1() {
        return SPUtils.getInstance().getString("token");
    }

    @Override
    public ConfigEntity getConfig() {
        // Gson returns null for null input, so callers should handle a null config; getUserEntity
        // behaves the same way for the user JSON.
        return gson.fromJson(SPUtils.getInstance().getString("config"), ConfigEntity.class);
    }

    @Override
    public UserEntity getUserEntity() {
        return gson.fromJson(SPUtils.getInstance().getString("user"), UserEntity.class);
    }

    @Override
    public void logout() {
        SPUtils.getInstance().remove("user_id");
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("user");
    }
}
