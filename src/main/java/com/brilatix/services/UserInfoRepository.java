package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.shared.StatusResponseEntity;
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity;
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity;
import com.brilatix.entities.userinfo.UploadImageResponseEntity;
import com.brilatix.entities.userinfo.UserInfoEntity;
import com.brilatix.entities.userinfo.UserUpdateEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.Map;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

/**
 * The signed-in user's profile: cached copy first, then the server's.
 */
public interface UserInfoRepository {
    /**
     * Fails when nobody is signed in.
     */
    @NotNull Single<Long> getUserId();
    @NotNull Single<UserInfoEntity> loadCachedUserInfo();
    @NotNull Observable<Resource<UserInfoEntity>> loadUserInfo();
    @NotNull Single<DeviceTokensResponseEntity> sendDeviceTokens(@NotNull DeviceTokensRequestEntity requestBody);
    /**
     * password is the current one; the server refuses the change when it does not match.
     */
    @NotNull Single<StatusResponseEntity> updatePassword(long userId, @NotNull String password, @NotNull String newPassword);
    @NotNull Single<UserInfoEntity> updateUserProfile(@NotNull UserUpdateEntity userUpdate, @NotNull Map<String, String> headers);
    /**
     * The same update without extra headers.
     */
    @NotNull default Single<UserInfoEntity> updateUserProfile(@NotNull UserUpdateEntity userUpdate) {
        return updateUserProfile(userUpdate, Collections.emptyMap());
    }
    @NotNull Single<UploadImageResponseEntity> uploadProfileImage(@NotNull MultipartBody.Part body);
}
