/*
 * Ten mutable fields: strings default to empty and two Longs to zero; @Keep prevents code
 * shrinking from removing or renaming them.
 */
package com.example.your.link.bean

import androidx.annotation.Keep

@Keep
data class Cannot(
    var rodney: String = "",
    var geology: Long = 0L,
    var chomp: String = "",
    var artifice: String = "",
    var melanie: String = "",
    var cranium: String = "",
    var frisian: String = "",
    var awaken: String = "",
    var duck: String = "",
    var steven: Long = 0L
)
