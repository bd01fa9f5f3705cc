package com.syvedex.fs_lib.common
