/*
 * Converts a Long amount between DurationUnit values through java.util.concurrent.TimeUnit.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

public open class DurationConverter {
    public companion object {
        @JvmStatic
        public fun convert2(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero, so 90 seconds to minutes gives 1.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }
    }
}
