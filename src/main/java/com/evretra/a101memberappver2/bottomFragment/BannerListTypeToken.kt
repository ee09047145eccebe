/*
 * Carries the full ArrayList<adbn2> type so Gson can build adbn2 elements.
 */
package com.evretra.a101memberappver2.bottomFragment

import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.models.adbn2

class BannerListTypeToken : TypeToken<ArrayList<adbn2>>()
