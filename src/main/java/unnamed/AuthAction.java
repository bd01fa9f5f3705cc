package unnamed;

/**
 * Action of a service invocation; name() is sent as action.
 */
public enum AuthAction {
    SimpleAuthInit,
    SimpleAuth,
    ObtainPhoneNumber,
    VerifyPhoneNumber,
    Update,
    CheckStatus
}
