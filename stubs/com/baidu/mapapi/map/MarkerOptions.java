// Stand-in for the Baidu map SDK class of this name (not served): empty, only a project typealias names it.
package com.baidu.mapapi.map;

public class MarkerOptions {
}
