/*
 * Holds the protocol version strings and the enums shared by the IFAA client: request steps, error
 * codes, authentication status, transaction types, signature types and cipher suites. IfaaBaseInfo
 * takes its default versions from here, and ETASManager reports its errors with these codes.
 */
package com.valmeza.etas;

/**
 * IfaaCommon类，一些ienum常数的单独类，
 */

public class IfaaCommon {

	/**
	 * IFAA2.0版本号
	 **/
	public static final String IFAA_VERSION = "2.0";

	/**
	 * 请求协议版本号
	 **/
	public static final String REQUEST_VERSION = "1.0.0";

	/**
	 * IFAA请求过程
	 **/
	public enum IFAAProcess {

		/**
		 * 注册第一步,获得注册请求
		 **/
		REG_GETREQ,

		/**
		 * 注册第二步,发送注册响应
		 **/
		REG_SENDRESP,

		/**
		 * 认证第一步,获得认证请求
		 **/
		AUTH_GETREQ,

		/**
		 * 认证第二步,发送认证响应
		 **/
		AUTH_SENDRESP,

		/**
		 * 多指纹认证中
		 */
		MUITLFINGERS_AUTH_SENDRESP,

		/**
		 * 销毁,获得请求
		 **/
		DEREG_REQ,

		/**
		 * 注册状态查询
		 **/
		CHECK_REG_STATUS
	}

	/**
	 * Numeric codes are neither contiguous nor in declaration order (STATUS_DELETED 17 comes
	 * before STATUS_REGISTERED 6), so use getValue rather than ordinal.
	 */
	public enum IFAAErrorCodeEnum {

		SUCCESS(0),

		// 客户端组件不支持IFAA功能
		STATUS_NOT_SUPPORT(1),

		// 指纹没有录入
		STATUS_NOT_ENROLLED(4),

		STATUS_NOT_REGISTERED(5),

		/**
		 * IFAA客户端组件异常
		 */
		STATUS_DELETED(17),

		STATUS_REGISTERED(6),

		CLIENT_ERROR(8), CLIENT_ERROR_MULTI_FP_NOT_SUPPORT(18),

		// 服务端返回错误
		SERVER_ERROR(9),

		NETWORK_ERROR(10), WRONG_AUTHDATAINDEX(11),

		POLICY_REJECTED(12),

		// 用户取消（用户点击取消键）
		USER_REJECTED(13),

		// 服务端回应返回WRONG_ID
		APPID_NOT_FOUNDAPPID_NOT_FOUND(14),

		DEVICE_MODEL_NOT_FOUND(15),

		// TEE签名失败,加密失败
		ERR_SIGNATURE_FAIL(16),

		// 注册状态查询接口结果
		STATUS_RESULT_CANCELED(19),
		// 注册状态查询接口结果
		STATUS_RESULT_TIMEOUT(20),
		// 注册状态查询接口结果
		STATUS_RESULT_AUTH_FAIL(21),
		// 注册状态查询接口结果
		STATUS_RESULT_SYSTEM_BLOCK(22),
		// 注册状态查询接口结果
		STATUS_RESULT_FALLBACK(23),
		// 注册状态查询接口结果
		STATUS_RESULT_TEE_ERROR(24),
		// 注册状态查询接口结果
		STATUS_RESULT_SYSTEM_ERROR(25),

		//拒绝权限
		PERMISSION_DENIED(26),

		//指纹被关闭
		AUTHENTICATOR_DISABLE(27),

		//TEE未找到指定AAID设备
		AUTHENTICATOR_NOT_FOUND(28),

		//DevKey秘钥未找到，安全问题
		DEVICE_KEY_NOT_FOUND(29),

		//传入数据不一致，安全问题
		PROTECT_PAYLOAD_NOT_MATCH(30);

		IFAAErrorCodeEnum(int value) {
			this.value = value;
		}

		private int value;

		public int getValue() {
			return value;
		}
	}

	/**
	 * No explicit values, so only ordinal identifies a status; reordering the constants changes
	 * them.
	 */
	public enum AuthStatusCode {
		// 等待指纹输入
		STATUS_WAITING_FOR_INPUT,

		// 采集指纹信息中...
		STATUS_INPUTTING,

		// 指纹非法
		STATUS_NO_MATCH,

		RESULT_CANCELED,

		RESULT_TIMEOUT,

		RESULT_SYSTEMBLOCK,

		RESULT_FAIL,

		RESULT_SUCCESS,

		RESULT_COMPLETED,

		RESULT_FALLBACK,
	}

	public enum TRANSACTION_TYPE {

		/**
		 * DEFAULT has a null name, so getName can return null.
		 */
		DEFAULT(null, 0),
		HKE("HKE", 1);

		private String name;
		private int index;

		TRANSACTION_TYPE(String name, int index) {
			this.name = name;
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public String getName() {
			return name;
		}
	}

	public enum TRANSACTION_SIGN_TYPE {
		/**
		 * Each index equals the constant's declaration position.
		 */
		P1("P1", 0), P7("P7", 1);
		private String name;
		private int index;

		TRANSACTION_SIGN_TYPE(String name, int index) {
			this.name = name;
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Each suite carries the hexadecimal identifier that getValue returns.
	 */
	public enum EtasCipherSuite {

		RSA_AES256_SHA256(0xC001),

		ECDSA_AES256_SHA256(0xC002);

		private int value;

		private EtasCipherSuite() {
		}

		public int getValue() {
			return value;
		}

		private EtasCipherSuite(int value) {
			this.value = value;
		}
	}
}
