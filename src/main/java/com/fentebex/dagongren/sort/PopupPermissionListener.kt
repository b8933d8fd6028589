/*
 * Handles the permission popup's confirm tap: it closes the popup, asks for storage write access
 * with request code 1001, and records which feature to resume once access is granted.
 */
package com.fentebex.dagongren.sort

import android.Manifest
import android.view.View
import android.widget.PopupWindow

// 权限对话框确认按钮点击事件
class PopupPermissionListener(val popupWindow:PopupWindow, val owner:SortFragment, val functionName:String) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
        owner.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
        // 保存当前要执行的功能
        owner.pendingFunction = functionName
    }
}
