/*
 * Top-level shortcut that returns PayManager.getInstance() on every read.
 */
package unnamed

val service: PayManager
    get() = PayManager.getInstance()
