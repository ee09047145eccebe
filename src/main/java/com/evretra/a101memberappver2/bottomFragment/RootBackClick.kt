/*
 * Back action that sends the given FragmentSearch back to its root view.
 */
package com.evretra.a101memberappver2.bottomFragment

class RootBackClick(private val fragment: FragmentSearch) : FragmentSearch.IOnBackClick {

    override fun onBackClick() {
        fragment.backToRoot()
    }
}
