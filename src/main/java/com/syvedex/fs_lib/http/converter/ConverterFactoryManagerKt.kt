@file:JvmName("ConverterFactoryManagerKt")

package com.syvedex.fs_lib.http.converter

/**
 * Returns the shared ConverterFactoryManager.
 */
fun getCfm() = ConverterFactoryManager.getInstance()
