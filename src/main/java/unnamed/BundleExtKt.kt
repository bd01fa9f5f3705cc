package unnamed

import android.os.Bundle
import android.os.IBinder

/**
 * Puts [binder] into [bundle] under [key].
 */
fun putBinder(bundle: Bundle, key: String, binder: IBinder?) = bundle.putBinder(key, binder)
