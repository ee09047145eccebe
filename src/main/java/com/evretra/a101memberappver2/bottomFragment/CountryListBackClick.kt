/*
 * Back action that returns the given FragmentSearch to its country list.
 */
package com.evretra.a101memberappver2.bottomFragment

class CountryListBackClick(private val fragment: FragmentSearch) : FragmentSearch.IOnBackClick {

    override fun onBackClick() {
        fragment.backToCountryList()
    }
}
