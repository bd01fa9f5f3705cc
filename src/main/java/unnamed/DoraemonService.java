/*
 * Declares the authenticator-service calls and the access-token steps. Every method except
 * getFetchAccessTokenRequest declares throws Exception, so callers must handle any failure.
 * getFetchAccessTokenRequest only builds a request value, and getAccessToken takes such a request
 * with a domain and returns an AccessTokenInfo. The two user-authentication calls take a
 * serviceCode, an appServiceKey and a DoraemonCallback but no accessToken; each remaining service
 * call takes an accessToken.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.dto.AccessTokenInfo;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;

import java.util.Map;

/**
 * Calls of the authenticator service (see DoraemonServiceImpl), and the signed access-token
 * request the app posts to its own backend.
 */
public interface DoraemonService {
    String authenticatorDeregister(String applicationExternalId, String authenticatorType, String userId, String userName,
                                   String userDisplayName, String credentialId, String registrationContext, String accessToken) throws Exception;

    /**
     * Registration init and verify return a raw Map, so callers read its entries by key without
     * type checks.
     */
    Map authenticatorRegisterInit(String applicationExternalId, String authenticatorType, String userId, String userName,
                                  String userDisplayName, String registrationContext, String accessToken) throws Exception;

    Map authenticatorRegisterVerify(String applicationExternalId, String authenticatorType, String userId,
                                    String authenticatorName, String registrationContext, String accessToken) throws Exception;

    String createUserAuthenticateOptions(String applicationExternalId, String authenticatorType, String userId, String serviceCode,
                                         String appServiceKey, String etasSDKString, DoraemonCallback cb) throws Exception;

    Map<String, String> verifyUserAuthentication(String applicationExternalId, String authenticatorType, String userId, String serviceCode,
                                                 String appServiceKey, String etasSDKString, DoraemonCallback cb) throws Exception;

    AccessTokenInfo getAccessToken(String domain, FetchAccessTokenRequest fetchAccessTokenRequest) throws Exception;

    FetchAccessTokenRequest getFetchAccessTokenRequest(String applicationExternalId, String appId, String userId, String appKey);

    String invoke(String applicationExternalId, String appId, String userId, String appKey, String token, String accessToken) throws Exception;

    /**
     * Unlike the other invoke calls, this one returns a String array rather than one String.
     */
    String[] invokeFingerUpdate(String applicationExternalId, String userId, String appServiceKey, String etasSDKString, String accessToken) throws Exception;

    String invokeCheckStatus(String applicationExternalId, String appId, String userId, String appServiceKey, String etasSDKString,
                             String accessToken) throws Exception;

    /**
     * Here accessToken comes before phoneNumber and token, unlike invoke, where it is last.
     */
    String invokeVerifyPhoneNumToken(String applicationExternalId, String userId, String appServiceKey, String accessToken,
                                     String phoneNumber, String token) throws Exception;

    JSONArray obtainAppServiceCode(String applicationExternalId, String accessToken) throws Exception;

    String obtainAppServiceKey(String applicationExternalId, String serviceCode, String accessToken) throws Exception;
}
