/*
 * Turns a numeric result code from an IFAA exchange into a log line and a success flag. Code 0
 * logs at info level and returns true. Every other code logs an error and returns false. The
 * nested enum lists the known codes, and handleResult tests them one by one through getValue.
 * Codes outside the enum, such as 14 or any negative number, reach the final branch.
 */
package unnamed;

public class IfaaResultHandler {
    /**
     * Returns true only when errorCode equals IFAA_ERR_SUCCESS's value of 0. Callers get just the
     * boolean, and the reason for a failure appears only in the log.
     */
    public static boolean handleResult(int errorCode) {
        if (errorCode == ErrorCode.IFAA_ERR_SUCCESS.getValue()) {
            Log2.info("服务器返回成功");
            return true;
        }
        // The enum values are distinct, so at most one branch of this chain matches. Once the
        // success case has returned, every path here ends at the shared return false.
        if (errorCode == ErrorCode.IFAA_ERR_UNKNOWN.getValue()) {
            Log2.error("系统异常，未知错误");
        } else if (errorCode == ErrorCode.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
            Log2.error("没有找到请求token对应的信息");
        } else if (errorCode == ErrorCode.IFAA_ERR_WRONG_PARAM.getValue()) {
            Log2.error("参数有误");
        } else if (errorCode == ErrorCode.IFAA_ERR_NOT_MATCH.getValue()) {
            Log2.error("token对应的信息不匹配");
        } else if (errorCode == ErrorCode.IFAA_ERR_INVALID_SIG.getValue()) {
            Log2.error("IFAA协议体签名错误");
        } else if (errorCode == ErrorCode.IFAA_ERR_TIMEOUT.getValue()) {
            Log2.error("请求CHALLENGE超时");
        } else if (errorCode == ErrorCode.IFAA_ERR_WRONG_CHALLENGE.getValue()) {
            Log2.error("没有找到挑战码");
        } else if (errorCode == ErrorCode.IFAA_ERR_WRONG_AUTHDATAINDEX.getValue()) {
            Log2.error("指位已变更，指位不匹配");
        } else if (errorCode == ErrorCode.IFAA_ERR_POLICY_REJECTED.getValue()) {
            Log2.error("请联系管理员，IFAA 已被风险策略禁用");
        } else if (errorCode == ErrorCode.IFAA_ERR_USER_REJECTED.getValue()) {
            Log2.error("联系管理员，此用户已经被IFAA禁用");
        } else if (errorCode == ErrorCode.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
            Log2.error("联系管理员，应用白名单中未设置");
        } else if (errorCode == ErrorCode.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
            Log2.error("联系管理员，设备型号不存在");
        } else if (errorCode == ErrorCode.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
            Log2.error("联系管理员，设备密钥被禁用");
        } else if (errorCode == ErrorCode.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
            Log2.error("联系管理员，认证器被禁用");
        } else if (errorCode == ErrorCode.IFAA_ERR_AUTHENTICATOR_DISABLE.getValue()) {
            Log2.error("联系管理员，认证器被禁用");
        } else if (errorCode == ErrorCode.IFAA_ERR_AUTHENTICATOR_NOT_FOUND.getValue()) {
            Log2.error("联系管理员，未找到相应的认证器");
        } else if (errorCode == ErrorCode.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
            Log2.error("联系管理员，受保护的业务数据不匹配");
        } else {
            // Codes with no matching constant are logged with their number. For 14 the message
            // reads "错误码 14 未知 ！！", and the result is still false.
            Log2.error("错误码 " + errorCode + " 未知 ！！");
        }
        return false;
    }

    /**
     * Values are not ordinals, because 14 is skipped. IFAA_ERR_DEVICE_KEY_NOT_FOUND has ordinal 14
     * but value 15, and every later constant is likewise one higher than its ordinal. Compare
     * codes through getValue, never through ordinal().
     */
    public enum ErrorCode {
        IFAA_ERR_SUCCESS(0),
        IFAA_ERR_UNKNOWN(1),
        IFAA_ERR_TOKEN_NOT_FOUND(2),
        IFAA_ERR_WRONG_PARAM(3),
        IFAA_ERR_NOT_MATCH(4),
        IFAA_ERR_INVALID_SIG(5),
        IFAA_ERR_TIMEOUT(6),
        IFAA_ERR_WRONG_CHALLENGE(7),
        IFAA_ERR_WRONG_AUTHDATAINDEX(8),
        IFAA_ERR_POLICY_REJECTED(9),
        IFAA_ERR_USER_REJECTED(10),
        IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND(11),
        IFAA_ERR_DEVICE_MODEL_NOT_FOUND(12),
        IFAA_ERR_SIGNATURE_FAIL(13),
        IFAA_ERR_DEVICE_KEY_NOT_FOUND(15),
        IFAA_ERR_AUTHENTICATOR_DISABLE(16),
        IFAA_ERR_AUTHENTICATOR_NOT_FOUND(17),
        IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH(18);
        
        /**
         * The numeric code as it arrives in a result. Each constant fixes it at construction.
         */
        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
