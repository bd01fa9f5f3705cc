/*
 * Builds style objects for the picture selector library: one default full style, plus title bar,
 * main selection and bottom bar pieces styled like WeChat. Each function creates new objects on
 * every call and holds no state, so a caller can change what it gets back without affecting later
 * calls. getDefaultUIOption calls getDefaultWindwoAnim for its window animation. The three WeChat
 * functions return their pieces separately, and nothing in this object puts them into one
 * PictureSelectorStyle.
 */
package com.syvedex.fs_lib.photo

import android.content.Context
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.getStringById

object PhotoStyle {
    /**
     * 默认UI
     */
    fun getDefaultUIOption(): PictureSelectorStyle {
        // A new style is made for each call, so one caller's edits never reach another caller's
        // style.
        var selectorStyle = PictureSelectorStyle()
        // The enter and exit animations come from getDefaultWindwoAnim, which builds a new
        // animation style each time it is called.
        selectorStyle.windowAnimationStyle = getDefaultWindwoAnim()
        var titleBarStyle = TitleBarStyle()
        // The title bar uses the app's baseColor as its background, and both the title and the
        // cancel text are white.
        titleBarStyle.titleBackgroundColor = getColorById(R.color.baseColor)
        titleBarStyle.titleTextColor = getColorById(R.color.white)
        titleBarStyle.titleCancelTextColor = getColorById(R.color.white)
        selectorStyle.titleBarStyle = titleBarStyle
        var bottomBarStyle = BottomNavBarStyle()
        // Normal and selected preview text are both white, so the preview label keeps the same
        // colour whatever the selection state.
        bottomBarStyle.bottomPreviewNormalTextColor = getColorById(R.color.white)
        bottomBarStyle.bottomPreviewSelectTextColor = getColorById(R.color.white)
        selectorStyle.bottomBarStyle = bottomBarStyle
        return selectorStyle
    }

    /**
     * 默认窗口动画
     */
    fun getDefaultWindwoAnim(): PictureWindowAnimationStyle {
        var windowAnimationStyle = PictureWindowAnimationStyle()
        // Both animations are resource ids from the picture library's own R class, not from this
        // module.
        windowAnimationStyle.activityEnterAnimation = com.luck.picture.lib.R.anim.ps_anim_up_in
        windowAnimationStyle.activityExitAnimation = com.luck.picture.lib.R.anim.ps_anim_down_out
        return windowAnimationStyle
    }

    //////////////////////////仿微信样式/////////////////////////////
    fun getWechatTitleBarStyle(context: Context): TitleBarStyle {
        var titleBarStyle = TitleBarStyle()
        // 隐藏返回键
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = com.luck.picture.lib.R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = com.luck.picture.lib.R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = com.luck.picture.lib.R.drawable.ps_ic_normal_back
        return titleBarStyle
    }

    /**
     * The context parameter is not read here; colours and strings come from the getColorById and
     * getStringById helpers.
     */
    fun getWechatSelectMainStyle(context: Context): SelectMainStyle {
        var mainStyle = SelectMainStyle()
        // Numbered select marks show in the grid but not in preview, where the checkbox selector
        // set below is used.
        mainStyle.isSelectNumberStyle = true
        mainStyle.isPreviewSelectNumberStyle = false
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = com.luck.picture.lib.R.drawable.ps_default_num_selector
        mainStyle.previewSelectBackground = com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector
        // These are the complete button's unselected background, colour and ps_send text; the
        // selected set, using ps_send_num and white text, is further down.
        mainStyle.selectNormalBackgroundResources = com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg
        mainStyle.selectNormalTextColor = getColorById(com.luck.picture.lib.R.color.ps_color_53575e)
        mainStyle.selectNormalText = getStringById(com.luck.picture.lib.R.string.ps_send)
        mainStyle.adapterPreviewGalleryBackgroundResource = com.luck.picture.lib.R.drawable.ps_preview_gallery_bg
        // The gallery item size (53) and the margin (6) go through dip2px, but
        // previewSelectTextSize is set as a plain 14.
        mainStyle.adapterPreviewGalleryItemSize = 53f.dip2px()
        mainStyle.previewSelectText = getStringById(com.luck.picture.lib.R.string.ps_select)
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor = getColorById(R.color.white)
        mainStyle.previewSelectMarginRight = 6f.dip2px()
        mainStyle.selectBackgroundResources = com.luck.picture.lib.R.drawable.ps_select_complete_bg
        mainStyle.selectText = getStringById(com.luck.picture.lib.R.string.ps_send_num)
        mainStyle.selectTextColor = getColorById(R.color.white)
        mainStyle.mainListBackgroundColor = getColorById(R.color.black)
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false
        return mainStyle
    }

    fun getWechatBottomNavBarStyle(context: Context): BottomNavBarStyle {
        var bottomNavBarStyle = BottomNavBarStyle()
        // The bottom preview label starts as ps_preview in colour ps_color_9b, and turns into
        // ps_preview_num in white once something is selected.
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor = getColorById(com.luck.picture.lib.R.color.ps_color_half_grey)
        bottomNavBarStyle.bottomPreviewNormalText = getStringById(com.luck.picture.lib.R.string.ps_preview)
        bottomNavBarStyle.bottomPreviewNormalTextColor = getColorById(com.luck.picture.lib.R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        // With count tips off, the count is not shown as a separate tip on the bottom bar.
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectText = getStringById(com.luck.picture.lib.R.string.ps_preview_num)
        bottomNavBarStyle.bottomPreviewSelectTextColor = getColorById(com.luck.picture.lib.R.color.ps_color_white)
        return bottomNavBarStyle
    }

}
