/*
 * Attaches a suppressed exception through Throwable.addSuppressed when the Android SDK level is 19
 * or higher, otherwise deferring to the PlatformImplementations base. The level is read once by
 * reflection; when it cannot be read or is not positive, every level check passes.
 */
package unnamed

@Suppress("NewApi", "RedundantVisibilityModifier")
public open class SuppressionStrategy : PlatformImplementations() {

    public override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    internal class SdkVersion {
        companion object {

            // Android 的 SDK_INT，无法读取或不大于 0 时为 null
            @JvmField
            val sdkInt: Int? = run {
                try {
                    Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
                } catch (t: Throwable) {
                    null
                }?.let { if (it > 0) it else null }
            }
        }
    }

    public fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        return sdkInt == null || sdkInt >= version
    }
}
