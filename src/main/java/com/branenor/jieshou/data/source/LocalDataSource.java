/*
 * Declares the locally stored session data, with a save method and a matching getter for each
 * item, plus logout.
 */
package com.branenor.jieshou.data.source;

import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.UserEntity;

public interface LocalDataSource {

    void saveUserId(int userId);

    void saveToken(String token);

    void saveUserName(String userName);

    void savePassword(String password);

    void saveConfig(ConfigEntity configEntity);

    void saveUserEntity(UserEntity userEntity);

    String getUserName();

    String getPassword();

    /**
     * Returns the id stored by saveUserId, as getToken1 returns the token stored by saveToken.
     */
    int getUserId1();

    String getToken1();

    ConfigEntity getConfig();

    UserEntity getUserEntity();

    void logout();

}
