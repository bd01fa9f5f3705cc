/*
 * Three states a suspending call can be in: suspended, undecided, resumed.
 */
package unnamed

/**
 * 挂起状态
 */
enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
