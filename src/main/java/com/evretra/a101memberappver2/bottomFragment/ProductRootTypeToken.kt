/*
 * Captures ArrayList<mtkd> so Gson can decode the root product list.
 */
package com.evretra.a101memberappver2.bottomFragment

import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.models.mtkd

internal class ProductRootTypeToken : TypeToken<ArrayList<mtkd>>()
