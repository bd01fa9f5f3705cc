/*
 * Client calls to a remote authentication service: token fetch, authenticator registration and
 * deregistration, user authentication, phone-number verification and lookup of service codes and
 * keys. Each public method builds a string map of parameters and a Bearer Authorization header,
 * sends it through HttpUtil, parses the reply with fastjson, and then either throws when "success"
 * is false or pulls named fields out of "data". Calls made on the device's behalf first pass their
 * inputs through getMobileRequestParamsInvoke, which wraps them in nested Base64 JSON and signs
 * the outer layer with an app key via MobileSignUtil. Bearer tokens and signing keys arrive as
 * parameters; getAccessToken, obtainAppServiceCode and obtainAppServiceKey are the calls here that
 * fetch such values.
 */
package com.meltera.doraemonlibrary.service.impl;

import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.meltera.doraemonlibrary.DoraemonManager;
import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.dto.AccessTokenInfo;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;
import com.meltera.doraemonlibrary.exception.AppException;

import java.util.HashMap;
import java.util.Map;

import unnamed.AuthAction;
import unnamed.DoraemonApiUrls;
import unnamed.DoraemonService;
import unnamed.HttpUtil;
import unnamed.MobileSignUtil;
import unnamed.ServiceType;

/**
 * Holds no state apart from the log tag. Each method blocks until the reply body has been read
 * into a string, so every call runs its network round trip on the calling thread.
 */
public class DoraemonServiceImpl implements DoraemonService {
    private static final String TAG = DoraemonServiceImpl.class.getSimpleName();

    /**
     * Log.e throws on a null message, so a failure reply without one is logged as empty.
     */
    private static void logError(String message) {
        Log.e(TAG, message == null ? "" : message);
    }

    /**
     * Deregisters a credential, sending all seven identifying fields as parameters and the access
     * token as the Bearer header. Returns data.serviceInvokeResp as text, or null when the reply
     * has no data object, so a null result still means the server reported success.
     */
    @Override
    public String authenticatorDeregister(String applicationExternalId, String authenticatorType, String userId, String userName, String userDisplayName, String credentialId, String registrationContext,String accessToken) throws Exception {
        String url = DoraemonApiUrls.authenticatorDeregisterUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> params=new HashMap<>();
        params.put("applicationExternalId",applicationExternalId);
        params.put("authenticatorType",authenticatorType);
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("userDisplayName", userDisplayName);
        params.put("credentialId", credentialId);
        params.put("registrationContext",registrationContext);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + accessToken);

        // Parameters are logged in full, but only the header key names are logged, which keeps the
        // bearer token out of the log.
        Log.i(TAG, "invoke param:" + JSON.toJSONString(params));
        Log.i(TAG, "invoke header:" + maps.keySet());

        // The body is read once into a string because it is both logged and parsed below.
        String responseBody = HttpUtil.post(url, params, maps).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject res = JSON.parseObject(responseBody);
        // getBoolean yields a boxed Boolean, so a reply without "success" unboxes null here and
        // throws NullPointerException before any message is read; the same check opens every
        // request method below.
        boolean success = res.getBoolean("success");

        if (!success) {
            logError(res.getString("message"));
            // The server's message becomes the exception text; it may be null, which logError
            // tolerates.
            throw new Exception(res.getString("message"));
        }
        JSONObject data = res.getJSONObject("data");
        if(data == null){
            return null;
        }else{
            String serviceInvokeResp = data.getString("serviceInvokeResp");
            return serviceInvokeResp;
        }
    }


    /**
     * Starts registration and returns a two-entry map holding data.challengeBase64 and the
     * etasSDKString nested under data.options. On success both data and data.options must be
     * present; if either is missing, the chained reads throw NullPointerException instead of
     * returning a partial map.
     */
    @Override
    public Map authenticatorRegisterInit(
            String applicationExternalId,
            String authenticatorType,
            String userId,
            String userName,
            String userDisplayName,
            String registrationContext,
            String accessToken) throws Exception {
        String url = DoraemonApiUrls.authenticatorRegisterInitUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> params=new HashMap<>();
        params.put("applicationExternalId",applicationExternalId);
        params.put("authenticatorType",authenticatorType);
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("userDisplayName", userDisplayName);
        params.put("registrationContext",registrationContext);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + accessToken);

        Log.i(TAG, "invoke param:" + JSON.toJSONString(params));
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, params, maps).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (!success) {
            logError(res.getString("message"));
            throw new Exception(res.getString("message"));
        }
        JSONObject data = res.getJSONObject("data");
        String challengeBase64 = data.getString("challengeBase64");
        String etasSDKString = data.getJSONObject("options").getString("etasSDKString");
        Log.i(TAG,data.toJSONString());
        Map<String ,String > resultMaps = new HashMap<>();
        resultMaps.put("challengeBase64", challengeBase64);
        resultMaps.put("etasSDKString", etasSDKString);
        return resultMaps;
    }

    /**
     * Completes registration under the given authenticator name and returns a one-entry map. Its
     * key copies the reply field name "etasResponseSting" letter for letter, so the two must stay
     * in step.
     */
    @Override
    public Map authenticatorRegisterVerify(
            String applicationExternalId,
            String authenticatorType,
            String userId,
            String authenticatorName,
            String registrationContext,
            String accessToken) throws Exception {
        String url = DoraemonApiUrls.authenticatorRegisterVerifyUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> params=new HashMap<>();
        params.put("applicationExternalId",applicationExternalId);
        params.put("authenticatorType",authenticatorType);
        params.put("userId", userId);
        params.put("authenticatorName", authenticatorName);
        params.put("registrationContext",registrationContext);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + accessToken);

        Log.i(TAG, "invoke param:" + JSON.toJSONString(params));
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, params, maps).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (!success) {
            logError(res.getString("message"));
            throw new Exception(res.getString("message"));
        }
        JSONObject data = res.getJSONObject("data");
        String etasResponseSting = data.getString("etasResponseSting");
        Map<String ,String > resultMaps = new HashMap<>();
        resultMaps.put("etasResponseSting", etasResponseSting);
        return resultMaps;
    }

    /**
     * Requests authentication options. The caller's etasSDKString is signed as a SimpleAuthInit
     * action, and only the encoded payload and its signature are taken from the signed map and
     * forwarded under client-prefixed names. Here the service code, not an access token, is the
     * Bearer value.
     */
    @Override
    public String createUserAuthenticateOptions(
            String applicationExternalId,
            String authenticatorType,
            String userId,
            String serviceCode,
            String appServiceKey,
            String etasSDKString,
            DoraemonCallback cb) throws Exception {
        String url = DoraemonApiUrls.createUserAuthenticateOptionsUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("etasSDKString",etasSDKString);
        // For IFAA only the etasSDKString entry of paramMap reaches the signed payload, so any
        // other entry added to this map would be dropped.
        Map<String, String> resultMap = getMobileRequestParamsInvoke
                (ServiceType.IFAA,AuthAction.SimpleAuthInit,applicationExternalId,userId,appServiceKey,paramMap);

        String mobileExtendParamsJsonStirng = resultMap.get("mobileExtendParamsJson");
        String mobileExtendParamsJsonSignString = resultMap.get("mobileExtendParamsJsonSign");

        Map<String,String> params=new HashMap<>();
        params.put("applicationExternalId",applicationExternalId);
        params.put("authenticatorType",authenticatorType);
        params.put("userId", userId);
        params.put("clientExtendParamsJson", mobileExtendParamsJsonStirng);
        params.put("clientExtendParamsJsonSign",mobileExtendParamsJsonSignString);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + serviceCode);

        Log.i(TAG, "invoke param:" + JSON.toJSONString(params));
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, params, maps).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (!success) {
            // Falls back to the reply code when there is no message, so the exception text is null
            // only when both are absent.
            String errorMessage = res.getString("message");
            if(errorMessage == null){
                errorMessage = res.getString("code");
            }
            logError(errorMessage);
            throw new Exception(errorMessage);
        }
        JSONObject data = res.getJSONObject("data");
        // options is read as text and parsed a second time before etasSDKString can be taken from
        // it, unlike authenticatorRegisterInit, which reads options directly as an object.
        String optionsString = data.getString("options");
        JSONObject options = JSON.parseObject(optionsString);
        String etasSDKString_ = options.getString("etasSDKString");
        return etasSDKString_;
    }

    /**
     * Verifies the user's authenticator response, signed as a SimpleAuth action, and on success
     * returns a map of etasSDKString and idToken from data. The authenticationContext parameter is
     * always sent with the fixed literal shown.
     */
    @Override
    public Map<String,String> verifyUserAuthentication(
            String applicationExternalId,
            String authenticatorType,
            String userId,
            String serviceCode,
            String appServiceKey,
            String etasSDKString,
            DoraemonCallback cb) throws Exception {
        String url = DoraemonApiUrls.verifyUserAuthenticationUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("etasSDKString",etasSDKString);
        Map<String, String> resultMap = getMobileRequestParamsInvoke
                (ServiceType.IFAA,AuthAction.SimpleAuth,applicationExternalId,userId,appServiceKey,paramMap);

        String mobileExtendParamsJsonStirng = resultMap.get("mobileExtendParamsJson");
        String mobileExtendParamsJsonSignString = resultMap.get("mobileExtendParamsJsonSign");

        Map<String,String> params=new HashMap<>();
        params.put("applicationExternalId",applicationExternalId);
        params.put("authenticatorType",authenticatorType);
        params.put("userId", userId);
        params.put("authenticationContext", "authenticationContext");
        params.put("clientExtendParamsJson", mobileExtendParamsJsonStirng);
        params.put("clientExtendParamsJsonSign", mobileExtendParamsJsonSignString);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + serviceCode);

        Log.i(TAG, "invoke param:" + JSON.toJSONString(params));
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, params, maps).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (!success) {
            // Two failure outcomes: the arrears code yields a plain Exception with a fixed message
            // and is not logged; any other failure yields an AppException carrying code, message
            // and the serialized data.serviceInvokeResp, which stays null when data or that object
            // is absent.
            String code = res.getString("code");
            if ("Operation.Failure.ApiInvoke.ServiceInArrears".equals(code)) {
                throw new Exception("安全认证服务无法使用");
            }
            logError(res.getString("message"));
            JSONObject data = res.getJSONObject("data");
            String serviceInvokeResp = null;
            if(data != null){
                // serviceInvokeResp is taken as a nested object and re-serialized, so the
                // exception holds JSON text that can be parsed again.
                JSON serviceInvokeObject =  data.getJSONObject("serviceInvokeResp");
                if(serviceInvokeObject != null){
                     serviceInvokeResp =  serviceInvokeObject.toJSONString();
                }
            }
            throw new AppException(res.getString("code"),res.getString("message"),serviceInvokeResp,new Exception( "用户认证失败"));
        }
        JSONObject data = res.getJSONObject("data");
        String etasSDKString_ = data.getString("etasSDKString");
        String idToken = data.getString("idToken");
        Map<String,String> resultMaps = new HashMap<>();
        resultMaps.put("etasSDKString",etasSDKString_);
        resultMaps.put("idToken",idToken);
        return resultMaps;
    }

    /**
     * Exchanges a signed FetchAccessTokenRequest for tokens at DoraemonManager.accessTokenUrl,
     * sending it as a JSON body with no extra headers. Only the reply length is logged, which
     * keeps the tokens out of the log.
     */
    @Override
    public AccessTokenInfo getAccessToken(
            String domain,
            FetchAccessTokenRequest fetchAccessTokenRequest
    ) throws Exception {
        String url = DoraemonManager.accessTokenUrl;
        Log.i(TAG, "call url=" + url);
        String reqString = JSON.toJSONString(fetchAccessTokenRequest);
        String responseBody = HttpUtil.postJson(url, reqString, null).body().string();
        Log.i(TAG, "responseBody length=" + responseBody.length());
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (success) {
            AccessTokenInfo atInfo = new AccessTokenInfo();
            JSONObject data = res.getJSONObject("data");
            String accessToken = data.getString("access_token");
            // expires_in stays boxed, so a reply without it leaves null in the result rather than
            // zero.
            Long expires_in = data.getLong("expires_in");
            String refresh_token = data.getString("refresh_token");
            // The user id comes from the request, not the reply, so the returned info always
            // carries the id that was asked for.
            atInfo.setUser_id(fetchAccessTokenRequest.getUserId());
            atInfo.setAccess_token(accessToken);
            atInfo.setRefresh_token(refresh_token);
            atInfo.setExpires_in(expires_in);
            return atInfo;
        } else {
            logError(res.getString("message"));
            throw new Exception(res.getString("message"));
        }
    }

    /**
     * Builds the token request from getMobileRequestParams, which receives appId (not
     * applicationExternalId) as the value signed under "appId" and signs with appKey. Of that
     * result only the encoded payload and its signature are copied into the request.
     */
    @Override
    public FetchAccessTokenRequest getFetchAccessTokenRequest(String applicationExternalId, String appId, String userId, String appKey) {
        JSONObject mobileRequestParams = getMobileRequestParams(appId,appKey);
        FetchAccessTokenRequest fetchAccessTokenRequest = new FetchAccessTokenRequest();
        fetchAccessTokenRequest.setUserId(userId);
        fetchAccessTokenRequest.setApplicationExternalId(applicationExternalId);
        fetchAccessTokenRequest.setMobileExtendParamsJson(mobileRequestParams.getString("mobileExtendParamsJson"));
        fetchAccessTokenRequest.setMobileExtendParamsJsonSign(mobileRequestParams.getString("mobileExtendParamsJsonSign"));
        return fetchAccessTokenRequest;
    }

    /**
     * Signs a minimal payload for the token fetch: appId, a fixed version string, the OS name and
     * the current time in milliseconds. The timestamp gives every call a different payload and
     * signature. Unlike getMobileRequestParamsInvoke, serverExtendParamsJson here is the plain
     * text "{}" rather than Base64, and getFetchAccessTokenRequest reads only the payload and
     * signature entries of the result.
     */
    public JSONObject getMobileRequestParams(String applicationExternalId, String appKey) {
        JSONObject serverExtendParams = new JSONObject();
        JSONObject mobileExtendParams = new JSONObject();

        mobileExtendParams.put("appId",applicationExternalId);
        mobileExtendParams.put("version","v1.5.2");
        mobileExtendParams.put("appOS","Android");
        mobileExtendParams.put("timestamp",System.currentTimeMillis());

        // NO_WRAP keeps the Base64 text on a single line; the signature below is computed over
        // this exact string.
        String mobileExtendParamsJsonBase64 = Base64.encodeToString(mobileExtendParams.toString().getBytes(), Base64.NO_WRAP);

        JSONObject resultJson = new JSONObject();
        resultJson.put("code","200");
        resultJson.put("serviceCode","DoraemonInit");
        resultJson.put("action","DoraemonFectToken");
        resultJson.put("XClientIp","");
        resultJson.put("applicationExternalId",applicationExternalId);
        resultJson.put("serverExtendParamsJson", serverExtendParams.toJSONString());
        resultJson.put("mobileExtendParamsJson", mobileExtendParamsJsonBase64);
        Log.i(TAG,"mobileExtendParamsJsonBase64:" + mobileExtendParamsJsonBase64);
        String mobileExtendParamsJsonSign = MobileSignUtil.sign(appKey, mobileExtendParamsJsonBase64);
        Log.i(TAG,"mobileExtendParamsJsonSign:" + mobileExtendParamsJsonSign);
        resultJson.put("mobileExtendParamsJsonSign", mobileExtendParamsJsonSign);
        return resultJson;
    }

    // Builds the signed request parameters for a service invocation
    public Map<String,String> getMobileRequestParamsInvoke(
            ServiceType serviceCode, AuthAction action, String applicationExternalId, String userId,
            String appKey,
            Map<String,String> paramMap) {
        // Uses two layers of Base64: the service-specific params object is encoded and embedded as
        // base64EncodedJsonParams inside mobileExtendParams, which is then encoded whole and
        // signed with appKey. Example from invoke(): PHONE_VERIFICATION with ObtainPhoneNumber
        // puts only accessToken into params and leaves serverExtendParams empty, so
        // serverExtendParamsJson becomes "e30=", the Base64 of "{}". serverExtendParams is sent
        // but the signature does not cover it.
        JSONObject serverExtendParams = new JSONObject();
        JSONObject mobileExtendParams = new JSONObject();

        JSONObject params = new JSONObject();
        // serviceCode must be non-null or this equals call throws NullPointerException. A service
        // type other than the two handled here leaves params empty, so the payload carries "e30="
        // as base64EncodedJsonParams.
        if(serviceCode.equals(ServiceType.PHONE_VERIFICATION)){
            params.put("accessToken",paramMap.get("accessToken"));
            // Only VerifyPhoneNumber adds phoneNumber, and it goes into both the signed params and
            // the unsigned serverExtendParams.
            if (action == AuthAction.VerifyPhoneNumber) {
                serverExtendParams.put("phoneNumber",paramMap.get("phoneNumber"));
                params.put("phoneNumber",paramMap.get("phoneNumber"));
            }
        }
        if(serviceCode.equals(ServiceType.IFAA)){
            params.put("etasSDKString",paramMap.get("etasSDKString"));
        }

        mobileExtendParams.put("appId",applicationExternalId);
        mobileExtendParams.put("version","v1.5.2");
        mobileExtendParams.put("appOS","Android");
        mobileExtendParams.put("timestamp",System.currentTimeMillis());
        mobileExtendParams.put("base64EncodedJsonParams", Base64.encodeToString(params.toJSONString().getBytes(), Base64.NO_WRAP));

        String mobileExtendParamsJsonBase64 = Base64.encodeToString(mobileExtendParams.toString().getBytes(), Base64.NO_WRAP);
        String serverExtendParamsJsonBase64 = Base64.encodeToString(serverExtendParams.toJSONString().getBytes(), Base64.NO_WRAP);

        Map<String, String> resultMap = new HashMap<>();

        // The descriptive entries matter because the invoke methods below post this whole map as
        // their parameters, while createUserAuthenticateOptions and verifyUserAuthentication pick
        // out only the payload and signature.
        resultMap.put("code","200");
        resultMap.put("serviceCode",serviceCode.name());
        resultMap.put("action",action.name());
        resultMap.put("XClientIp","");
        resultMap.put("applicationExternalId",applicationExternalId);
        resultMap.put("serverExtendParamsJson", serverExtendParamsJsonBase64);
        resultMap.put("mobileExtendParamsJson", mobileExtendParamsJsonBase64);
        resultMap.put("mobileExtendParamsJsonSign", MobileSignUtil.sign(appKey, mobileExtendParamsJsonBase64));
        resultMap.put("userId",userId);
        return resultMap;
    }


    /**
     * Runs the PHONE_VERIFICATION ObtainPhoneNumber action. The token argument travels inside the
     * signed payload as accessToken, while the accessToken argument is the Bearer header, and
     * appId is the value signed under "appId". Returns data.id_token on success.
     */
    @Override
    public String invoke(String applicationExternalId, String appId,  String userId, String appKey, String token, String accessToken) throws Exception {
        String url = DoraemonApiUrls.invokeUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("accessToken",token);
        Map<String,String> resultMap =
                getMobileRequestParamsInvoke(
                        ServiceType.PHONE_VERIFICATION,AuthAction.ObtainPhoneNumber,
                        appId,userId,appKey,paramMap);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + accessToken);

        // Only key names are logged because the encoded payload holds the caller's token.
        Log.i(TAG, "invoke param:" + resultMap.keySet());
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, resultMap, maps).body().string();
        Log.i(TAG, "invoke responseBody length=" + responseBody.length());
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (!success) {
            // The arrears code maps to a fixed message and is not logged; every other failure
            // throws with the server's message.
            String code = res.getString("code");
            if ("Operation.Failure.ApiInvoke.ServiceInArrears".equals(code)) {
                throw new Exception("安全认证服务无法使用");
            }
            logError(res.getString("message"));
            throw new Exception(res.getString("message"));
        }
        JSONObject data = res.getJSONObject("data");
        String idToken = data.getString("id_token");
        return idToken;
    }

    /**
     * Runs the IFAA Update action and returns a two-element array: index 0 holds
     * data.serviceInvokeResp and index 1 holds data.id_token, and either may be null. Failure
     * handling matches verifyUserAuthentication, including the AppException that carries the
     * re-serialized serviceInvokeResp.
     */
    @Override
    public String[] invokeFingerUpdate(String applicationExternalId, String userId, String appServiceKey, String etasSDKString, String accessToken) throws Exception {
        String url = DoraemonApiUrls.invokeUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("etasSDKString",etasSDKString);
        Map<String,String> resultMap =
                getMobileRequestParamsInvoke(
                        ServiceType.IFAA,AuthAction.Update,
                        applicationExternalId,userId,appServiceKey,paramMap);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + accessToken);

        Log.i(TAG, "invoke param:" + JSON.toJSONString(resultMap));
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, resultMap, maps).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (!success) {
            String code = res.getString("code");
            if ("Operation.Failure.ApiInvoke.ServiceInArrears".equals(code)) {
                throw new Exception("安全认证服务无法使用");
            }
            logError(res.getString("message"));
            JSONObject data = res.getJSONObject("data");
            String serviceInvokeResp = null;
            if(data != null){
                 JSON serviceInvokeObject =  data.getJSONObject("serviceInvokeResp");
                if(serviceInvokeObject != null){
                    serviceInvokeResp = serviceInvokeObject.toJSONString();
                }
            }
            throw new AppException(res.getString("code"),res.getString("message"),serviceInvokeResp,new Exception( "用户认证失败"));
        }
        JSONObject data = res.getJSONObject("data");
        String serviceInvokeResp = data.getString("serviceInvokeResp");
        String idToken = data.getString("id_token");
        return new String[]{ serviceInvokeResp, idToken};
    }


    /**
     * Runs the IFAA CheckStatus action, signed with appId. A failure whose data still holds
     * serviceInvokeResp returns that text instead of throwing, so a returned string does not by
     * itself show that the server reported success; only a failure without it throws.
     */
    @Override
    public String invokeCheckStatus(String applicationExternalId, String appId, String userId, String appServiceKey, String etasSDKString, String accessToken) throws Exception {
        String url = DoraemonApiUrls.invokeUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("etasSDKString",etasSDKString);
        Map<String,String> resultMap =
                getMobileRequestParamsInvoke(
                        ServiceType.IFAA,AuthAction.CheckStatus,
                        appId,userId,appServiceKey,paramMap);

        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + accessToken);

        Log.i(TAG, "invoke param:" + JSON.toJSONString(resultMap));
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, resultMap, maps).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject res = JSON.parseObject(responseBody);
        // data is read before the success check because the failure branch may return a value from
        // it.
        JSONObject data = res.getJSONObject("data");
        boolean success = res.getBoolean("success");

        if (!success) {
            logError(res.getString("message"));
            if(data!=null){
               String serviceInvokeResp = data.getString("serviceInvokeResp");
               if(serviceInvokeResp!=null){
                   return  serviceInvokeResp;
               }
            }
            throw new Exception(res.getString("message"));
        }
        // On success data must be present, or this read throws NullPointerException.
        String serviceInvokeResp = data.getString("serviceInvokeResp");
        return serviceInvokeResp;
    }

    /**
     * Runs the PHONE_VERIFICATION VerifyPhoneNumber action. The arguments play different roles
     * than in invoke(): here accessToken and phoneNumber go inside the signed payload, token is
     * the Bearer header, and applicationExternalId is the value signed under "appId". Returns
     * data.id_token.
     */
    @Override
    public String invokeVerifyPhoneNumToken(String applicationExternalId, String userId, String appServiceKey,
                                            String accessToken, String phoneNumber, String token) throws Exception {
        String url = DoraemonApiUrls.invokeUrl;
        Log.i(TAG, "invoke call url=" + url);
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("accessToken",accessToken);
        paramMap.put("phoneNumber",phoneNumber);
        Map<String,String> resultMap = getMobileRequestParamsInvoke(
                ServiceType.PHONE_VERIFICATION,AuthAction.VerifyPhoneNumber,
                applicationExternalId,
                userId,
                appServiceKey,
                paramMap
        );


        Map<String, String> maps = new HashMap<>();
        maps.put("Authorization", "Bearer " + token);

        Log.i(TAG, "invoke param:" + resultMap.keySet());
        Log.i(TAG, "invoke header:" + maps.keySet());

        String responseBody = HttpUtil.post(url, resultMap, maps).body().string();
        Log.i(TAG, "invoke responseBody length=" + responseBody.length());
        JSONObject res = JSON.parseObject(responseBody);
        boolean success = res.getBoolean("success");

        if (!success) {
            String code = res.getString("code");
            if ("Operation.Failure.ApiInvoke.ServiceInArrears".equals(code)) {
                throw new Exception("安全认证服务无法使用");
            }
            logError(res.getString("message"));
            throw new Exception(res.getString("message"));
        }
        JSONObject data = res.getJSONObject("data");
        String idToken = data.getString("id_token");
        return idToken;
    }

    /**
     * Lists the application's service codes with an HTTP GET and returns data.serviceCodesInfo as
     * the raw fastjson array, or null when that field is absent. The reply body is not logged.
     */
    @Override
    public JSONArray obtainAppServiceCode(String applicationExternalId,String accessToken) throws Exception {
        String url = DoraemonApiUrls.obtainAppServiceCodeUrl;
        Log.i(TAG, "call url="+url);

        Map<String,String> params = new HashMap<>();
        params.put("applicationExternalId",applicationExternalId);

        Map<String,String> maps = new HashMap<>();

        maps.put("Authorization", "Bearer "+accessToken);

        String body=  HttpUtil.get(url,params,maps).body().string();
        JSONObject jsonObject = JSON.parseObject(body);
        boolean success = jsonObject.getBoolean("success");
        // The server's message is appended directly to a fixed prefix to form the exception text.
        if(!success){
            String message = jsonObject.getString("message");
            Log.e(TAG, "ObtainAppServiceCode faild message:"+message);
            throw new Exception("ObtainAppServiceCode faild"+message);
        }
        JSONObject data = jsonObject.getJSONObject("data");
        JSONArray serviceCodesInfo = data.getJSONArray("serviceCodesInfo");
        return serviceCodesInfo;
    }


    /**
     * Fetches the key for one service code and returns data.serviceKey. Only the body length is
     * logged, since the body holds the key.
     */
    @Override
    public String obtainAppServiceKey(
            String applicationExternalId,
            String serviceCode, String accessToken) throws Exception {
        String url = DoraemonApiUrls.obtainAppServiceKeyUrl;
        Log.i(TAG, "invoke call url=" + url);

        Map<String, String> params = new HashMap<>();
        params.put("applicationExternalId", applicationExternalId);
        params.put("serviceCode", serviceCode);

        Map<String, String> maps = new HashMap<>();

        maps.put("Authorization", "Bearer " + accessToken);

        String body = HttpUtil.get(url, params, maps).body().string();
        Log.d(TAG, "obtainAppServiceKey body length " + body.length());
        JSONObject jsonObject = JSON.parseObject(body);
        boolean success = jsonObject.getBoolean("success");
        if (!success) {
            String message = jsonObject.getString("message");
            Log.e(TAG, "ObtainAppServiceKey faild message:" + message);
            throw new Exception("ObtainAppServiceKey faild" + message);
        }
        JSONObject data = jsonObject.getJSONObject("data");
        String serviceKey = data.getString("serviceKey");
        return serviceKey;
    }

}
