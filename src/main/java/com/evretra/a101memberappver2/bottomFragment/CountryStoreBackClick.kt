/*
 * Back action that reopens the store list for fragment.countryList[position], which is looked up
 * when the click happens.
 */
package com.evretra.a101memberappver2.bottomFragment

class CountryStoreBackClick(private val fragment: FragmentSearch, private val position:Int) : FragmentSearch.IOnBackClick {

    override fun onBackClick() {
        fragment.backToCountryStoreList(fragment.countryList[position])
    }
}
