// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the auth page's look, built by Builder.
package com.mobile.auth.gatewayauth;

/**
 * Records each Builder setter's arguments in the public fields of a single config and applies none
 * of them to any page. create() returns that same object every time, so setters called on the
 * builder afterwards still change a config that was already handed out.
 */
public class AuthUIConfig {
    public String privacyBefore;
    public String appPrivacyOneName;
    public String appPrivacyOneUrl;
    public String appPrivacyTwoName;
    public String appPrivacyTwoUrl;
    public int appPrivacyBaseColor;
    public int appPrivacyColor;
    public String vendorPrivacyPrefix;
    public String vendorPrivacySuffix;
    public int privacyOffsetY_B;
    public String switchAccText;
    public String logBtnText;
    public String logBtnBackgroundPath;
    public String logoImgPath;
    public boolean logBtnToastHidden;
    public String navText;
    public String navReturnImgPath;
    public int statusBarColor;
    public int navColor;
    public String checkedImgPath;
    public String uncheckedImgPath;
    public boolean lightColor;
    public int bottomNavColor;
    public int webNavColor;
    public int webViewStatusBarColor;
    public boolean webHiddeProgress;
    public String webNavReturnImgPath;
    public int screenOrientation;
    public String protocolAction;
    public String packageName;

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setPrivacyBefore(String text) {
            config.privacyBefore = text;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.appPrivacyTwoName = name;
            config.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyColor = color;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            config.vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            config.vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offset) {
            config.privacyOffsetY_B = offset;
            return this;
        }

        public Builder setSwitchAccText(String text) {
            config.switchAccText = text;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            config.logBtnBackgroundPath = path;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            config.logoImgPath = path;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            config.logBtnToastHidden = hidden;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            config.navReturnImgPath = path;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            config.checkedImgPath = path;
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            config.uncheckedImgPath = path;
            return this;
        }

        public Builder setLightColor(boolean light) {
            config.lightColor = light;
            return this;
        }

        public Builder setBottomNavColor(int color) {
            config.bottomNavColor = color;
            return this;
        }

        public Builder setWebNavColor(int color) {
            config.webNavColor = color;
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            config.webViewStatusBarColor = color;
            return this;
        }

        public Builder setWebHiddeProgress(boolean hidden) {
            config.webHiddeProgress = hidden;
            return this;
        }

        public Builder setWebNavReturnImgPath(String path) {
            config.webNavReturnImgPath = path;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public Builder setProtocolAction(String action) {
            config.protocolAction = action;
            return this;
        }

        public Builder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
