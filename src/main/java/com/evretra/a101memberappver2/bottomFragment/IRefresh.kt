/*
 * Single-method contract for anything that can be asked to reload.
 */
package com.evretra.a101memberappver2.bottomFragment

interface IRefresh {

    fun refresh()
}
