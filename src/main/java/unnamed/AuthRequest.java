/*
 * Holds one authenticator request and turns it, through toCommand, into the JSON text that
 * AuthenticatorHelper.authenticate sends to the TEE. The constructor fixes type and version;
 * message, userId, transactionType and authType are set afterwards and may stay null.
 * setIfaaMessage, setData and setPayload all write the one message field, so the last call of any
 * of them wins.
 */
package unnamed;

import com.valmeza.etas.IfaaBaseInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to an authenticator. type: 2 register, 3 authenticate, 4 deregister; version is the
 * request format (2). message is the server's challenge (set under several names).
 */
public class AuthRequest {
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_DEREGISTER = 4;

    private final int type;
    private final int version;
    private String message;
    private String userId;
    private String transactionType;
    private IfaaBaseInfo.IFAAAuthTypeEnum authType;

    public AuthRequest(int type, int version) {
        this.type = type;
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIfaaMessage(String message) {
        setMessage(message);
    }

    public void setData(String message) {
        setMessage(message);
    }

    public void setPayload(String message) {
        setMessage(message);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public IfaaBaseInfo.IFAAAuthTypeEnum getAuthType() {
        return authType;
    }

    public void setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum authType) {
        this.authType = authType;
    }

    /** The request as the JSON command given to the vendor TEE. */
    public String toCommand() {
        JSONObject command = new JSONObject();
        try {
            command.put("type", type);
            command.put("version", version);
            command.put("message", message);
            command.put("userId", userId);
            command.put("transactionType", transactionType);
            // A null put removes the key, so null fields are simply absent: type 2, version 2,
            // message "abc" and nothing else gives {"type":2,"version":2,"message":"abc"}.
            // authType is written as its getValue() only when set.
            if (authType != null) {
                command.put("authType", authType.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return command.toString();
    }
}
