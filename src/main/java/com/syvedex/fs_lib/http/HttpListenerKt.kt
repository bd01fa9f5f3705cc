package com.syvedex.fs_lib.http
