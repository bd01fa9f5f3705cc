package com.syvedex.fs_lib.util

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Description EventBus事件工具类
 */
object EBUtil {

    /**
     * 发送事件
     * @param key     事件标识
     * @param o       发送的事件
     */
    fun <T> postEvent(key: String, o: T) {
        // Only the key routes the event. T is erased at runtime, so senders and receivers of one
        // key must agree on its type.
        LiveEventBus.get<T>(key).post(o)
    }

    /**
     * 接收事件
     *
     * @param key     事件标识
     * @param owner  register接收消息的lifecycle，不用时注意释放，防止内存泄漏
     * @param block   接收到事件后的处理
     */
    fun <T> register(
        key: String, owner: LifecycleOwner,
        block: T.() -> Unit
    ) {
        // The observer is tied to owner's lifecycle, so it should stop receiving when the owner is
        // destroyed. The event is the receiver inside block.
        LiveEventBus.get<T>(key).observe(owner) { block(it) }
    }

    //region 针对不能显式调用泛型函数，传递泛型Class对象
    /**
     * 发送事件
     * @param key 事件标识
     * @param o 发送的事件
     * @param clazz 如果是Kotlin类可用T::class.java
     */
    fun <T> postEvent(key: String, clazz: Class<T>, o: T) {
        LiveEventBus.get(key, clazz).post(o)
    }

    /**
     * 接收事件
     *
     * @param key event标识
     * @param clazz 事件类
     * @param owner register接收消息的lifecycle，不用时注意释放，防止内存泄漏
     * @param block   接收到消息后的处理
     */
    fun <T> register(
        key: String, clazz: Class<T>, owner: LifecycleOwner,
        block: T.() -> Unit
    ) {
        // The Class argument fixes the event type here, for callers that cannot name T directly.
        // The event is the receiver inside block.
        LiveEventBus.get(key, clazz).observe(owner) { block(it) }
    }
    //endregion
}
