/*
 * Holds a single shared manager whose replaceable crash-screen handler starts as
 * DefaultCarshDelegation.
 */
package com.syvedex.fs_lib.crash

class CarshManager {
    object Builder {
        val manager: CarshManager = CarshManager()
    }

    companion object {
        val instance: CarshManager
            get() = Builder.manager
    }

    var carsh: ICarsh? = DefaultCarshDelegation()


}
