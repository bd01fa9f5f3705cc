/*
 * Lists three initialization safety modes; the enum itself defines no behavior.
 */
package unnamed

public enum class InitSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
