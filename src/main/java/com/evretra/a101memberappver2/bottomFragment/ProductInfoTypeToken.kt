/*
 * Binds a Gson TypeToken to ArrayList of mtms, for parsing product lists.
 */
package com.evretra.a101memberappver2.bottomFragment

import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.models.mtms

class ProductInfoTypeToken : TypeToken<ArrayList<mtms>>()
