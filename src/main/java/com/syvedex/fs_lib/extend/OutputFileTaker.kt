package com.syvedex.fs_lib.extend

import java.io.File

/**
 * 本类可以存放并取出一个[file]
 */
class OutputFileTaker(var file: File? = null)
