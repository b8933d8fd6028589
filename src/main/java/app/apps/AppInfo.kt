/*
 * Holds the label, package name, version text and icon of one app.
 */
package app.apps

import android.graphics.drawable.Drawable

data class AppInfo(
    val name: String,
    val packageName: String,
    val version: String,
    val icon: Drawable
)
