/*
 * Index-based loops over lists and Android sparse arrays, plus key searches over string-keyed
 * maps. The loops walk positions 0 to size-1 without creating an iterator. For sparse arrays a
 * position is not a key, so valueAt(i) reads the i-th entry in ascending key order.
 */
package com.syvedex.fs_lib.extend

import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.collection.ArrayMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands block the keys only, never their boolean values.
 */
fun SparseBooleanArray.forEach(block: (key: Int) -> Unit) {
    for (i in 0 until this.size()) {
        block(keyAt(i))
    }
}

/**
 * Gives true if any element equals e. The scan keeps visiting every element after a match, and an
 * empty list gives false.
 */
fun <E> List<E>.indexOf(e: E): Boolean {
    var b = false
    forEachNoIterable { event ->
        if (event == e) {
            b = true
        }
    }
    return b
}

inline fun <E> List<E>.forEachNoIterable(block: (it: E) -> Unit) {
    for (i in 0 until this.size) {
        block(this[i])
    }
}

inline fun <E> List<E>.forEachNoIterable2(block: (it: E, index: Int) -> Unit) {
    for (i in 0 until this.size) {
        block(this[i], i)
    }
}

fun SparseArray<*>.getIndices(): IntRange {
    return 0 until this.size()
}

inline fun <E> SparseArray<E>.forEachIndices(block: (E, index: Int) -> Unit) {
    for (i in this.getIndices()) {
        block(this.valueAt(i), i)
    }
}

inline fun <E> SparseArray<E>.forEach(block: (it: E) -> Unit) {
    for (i in this.getIndices()) {
        block(this.valueAt(i))
    }
}

/**
 * A null or empty map gives null. Otherwise it returns the first key, in the map's iteration
 * order, for which `has` holds against key.
 */
fun <V> ConcurrentHashMap<String, V>?.hasKey(key: String): String? {
    if (isNullOrEmpty()) return null
    for (event in this) {
        if (event.key has key) {
            return event.key
        }
    }
    return null
}

fun <V> HashMap<String, V>?.hasKey(key: String): String? {
    if (isNullOrEmpty()) return null
    for (event in this) {
        if (event.key has key) {
            return event.key
        }
    }
    return null
}

fun <V> ArrayMap<String, V>?.hasKey(key: String): String? {
    if (this.isNullOrEmpty()) return null
    for (event in this) {
        if (event.key has key) {
            return event.key
        }
    }
    return null
}
