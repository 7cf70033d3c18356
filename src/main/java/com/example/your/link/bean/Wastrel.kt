/*
 * Data class of eight string fields, each defaulting to empty, with generated equals, hashCode and
 * copy.
 */
package com.example.your.link.bean

import androidx.annotation.Keep

@Keep
data class Wastrel(
    var huckster: String = "",
    var cut: String = "",
    var sporty: String = "",
    var kerchief: String = "",
    var vend: String = "",
    var claw: String = "",
    var vitamin: String = "",
    var leonid: String = ""
)
