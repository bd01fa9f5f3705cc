/*
 * Infix lookups that pick a bean from a list by id or by title.
 */
package unnamed

import com.syvedex.fs_lib.content.DefaultPickerViewBean

/**
 *描述：扩展方法
 */
infix fun List<DefaultPickerViewBean>.findPickerViewById(id: String?) : DefaultPickerViewBean{
    var target = DefaultPickerViewBean()
    this.forEach {
        // The last match wins, since the scan never stops; with no match a new default bean is
        // returned, not null.
        if (it.id == id)
            target = it
    }

    return target
}


infix fun List<DefaultPickerViewBean>.findPickerViewByTitle(title: String?): DefaultPickerViewBean {
    var target = DefaultPickerViewBean()
    this.forEach {
        if (it.title == title)
            target = it
    }

    return target
}
