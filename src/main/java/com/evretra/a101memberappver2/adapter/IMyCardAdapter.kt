/*
 * Declares one callback, afterOpenVMCard, for implementing classes to run.
 */
package com.evretra.a101memberappver2.adapter

interface IMyCardAdapter {
    fun afterOpenVMCard()
}
