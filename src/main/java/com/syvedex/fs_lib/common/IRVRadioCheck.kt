package com.syvedex.fs_lib.common

/**
 * Items carry a boolean flag that can be read and written through isTrue.
 */
interface IRVRadioCheck {
    var isTrue:Boolean
}
