/*
 * Crash screen that binds itself to the current handler, which then builds its content.
 */
package com.syvedex.fs_lib.crash

import android.app.Activity
import android.os.Bundle

class CrashActivity : Activity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getCarshManager().carsh?.bindActivity(this)?.onCreate(bundle)
    }
}
