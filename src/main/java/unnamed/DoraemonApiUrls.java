package unnamed;

/**
 * Endpoints of the authenticator service DoraemonServiceImpl talks to. The service's host is not
 * part of this code base: baseUrl starts as a reserved, never-resolving host, and the app sets the
 * real one with setBaseUrl.
 */
public final class DoraemonApiUrls {
    public static String baseUrl;
    public static String authenticatorDeregisterUrl;
    public static String authenticatorRegisterInitUrl;
    public static String authenticatorRegisterVerifyUrl;
    public static String createUserAuthenticateOptionsUrl;
    public static String verifyUserAuthenticationUrl;
    public static String invokeUrl;
    public static String obtainAppServiceCodeUrl;
    public static String obtainAppServiceKeyUrl;

    static {
        setBaseUrl("https://doraemon.invalid/");
    }

    private DoraemonApiUrls() {
    }

    /** base ends with "/". */
    public static void setBaseUrl(String base) {
        baseUrl = base;
        authenticatorDeregisterUrl = base + "authenticator/deregister";
        authenticatorRegisterInitUrl = base + "authenticator/register/init";
        authenticatorRegisterVerifyUrl = base + "authenticator/register/verify";
        createUserAuthenticateOptionsUrl = base + "user/authenticate/options";
        verifyUserAuthenticationUrl = base + "user/authenticate/verify";
        invokeUrl = base + "service/invoke";
        obtainAppServiceCodeUrl = base + "app/service/code";
        obtainAppServiceKeyUrl = base + "app/service/key";
    }
}
