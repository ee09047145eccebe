/*
 * Holds one optional card plus an optional list of sub-cards, which defaults to null.
 */
package com.evretra.a101memberappver2.models

data class MyCardModel(
    val myCard: dsdstr?,
    val subCard: List<dsdstr>? = null
)
