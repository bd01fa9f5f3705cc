/*
 * Security levels, each bound to a fixed integer code from getValue; the codes do not rise in
 * declaration order.
 */
package unnamed;

public enum SecurityLevel {
  SECURITY_LEVEL_TA_PER_MODULE(0x10),
  SECURITY_LEVEL_RPMB_PER_MODULE(0x20),
  SECURITY_LEVEL_RPMB_PER_DEVICE(0x40),
  SECURITY_LEVEL_SE_PER_DEVICE(0x80),
  SECURITY_LEVEL_KEYSTORE_PER_DEVICE(0x5);

  private final int value;

  SecurityLevel(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }
}
