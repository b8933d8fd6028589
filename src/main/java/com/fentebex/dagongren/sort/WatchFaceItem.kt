/*
 * Holds one watch face entry: mipmap resource id, title and subtitle.
 */
package com.fentebex.dagongren.sort

data class WatchFaceItem(
    val imageResId: Int,
    val title: String,
    val sub: String
)
