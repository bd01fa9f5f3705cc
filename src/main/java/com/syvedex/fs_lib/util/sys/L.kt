/*
 * Routes log messages to android.util.Log at a chosen level and writes nothing unless isDebug()
 * returns true. Every public method funnels into the private log that takes an Any? message. That
 * method turns the message into text with getTextValue and splits anything over 4000 characters
 * into pieces. Each piece goes to the String overload, which picks the Log call.
 */
package com.syvedex.fs_lib.util.sys

import android.util.Log
import com.syvedex.fs_lib.extend.getTextValue
import com.syvedex.fs_lib.extend.isDebug

object L {
    /**
     * Tag used by the one-argument overloads.
     */
    private val TAG = "APP_LOG"
    fun v(message: Any?) {
        v(TAG, message)
    }

    fun d(message: Any?) {
        d(TAG, message)
    }

    fun i(message: Any?) {
        i(TAG, message)
    }

    fun w(message: Any?) {
        w(TAG, message)
    }

    fun e(message: Any?) {
        e(TAG, message)
    }

    fun v(tag: String, message: Any?) {
        log(VERBOSE, tag, message)
    }

    fun d(tag: String, message: Any?) {
        log(DEBUG, tag, message)
    }

    fun i(tag: String, message: Any?) {
        log(INFO, tag, message)
    }

    fun w(tag: String, message: Any?) {
        log(WARN, tag, message)
    }

    fun e(tag: String, message: Any?) {
        log(ERROR, tag, message)
    }

    private fun log(priority: Int, tag: String, message: String) {
        when (priority) {
            VERBOSE -> Log.v(tag, message)
            DEBUG -> Log.d(tag, message)
            INFO -> Log.i(tag, message)
            ERROR -> Log.e(tag, message)
            WARN -> Log.w(tag, message)
        }
    }

    /**
     * Callers pass Any?, so this overload is chosen; the chunk calls pass String and go to the
     * other overload instead of recursing here.
     */
    private fun log(priority: Int, tag: String, message: Any?){
        if(isDebug()){
            val text = getTextValue(message)
            val LOG_MAXLENGTH = 4000
            // Long text is written in chunks of at most LOG_MAXLENGTH characters
            if(text.length > LOG_MAXLENGTH){
                var i = 0
                while (i < text.length){
                    if(i + LOG_MAXLENGTH < text.length)
                        log(priority, tag, text.substring(i, i + LOG_MAXLENGTH))
                    else
                        log(priority, tag, text.substring(i, text.length))

                    // For 9000 characters this writes 0–4000, 4000–8000, then 8000–9000.
                    i += LOG_MAXLENGTH
                }
            } else
                log(priority, tag, text)

        }
    }

    private val VERBOSE = 4
    private val DEBUG = 2
    private val INFO = 1
    private val ERROR = 3
    private val WARN = 5
}
