package com.syvedex.fs_lib.common.delegate

/**
 *  Desc：动作接口 所有动作继承于此类
 */
interface IAction
