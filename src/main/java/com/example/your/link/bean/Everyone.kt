/*
 * Seven mutable fields, all empty or zero by default; @Keep prevents shrinking from renaming them.
 */
package com.example.your.link.bean

import androidx.annotation.Keep

@Keep
data class Everyone(
    var olaf: String = "",
    var tokyo: String = "",
    var marvin: String = "",
    var rho: String = "",
    var maggot: String = "",
    var awash: Int = 0,
    var wonder: String = ""
)
