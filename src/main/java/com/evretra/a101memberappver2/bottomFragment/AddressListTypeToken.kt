/*
 * Supplies the Gson list type used to parse store data.
 */
package com.evretra.a101memberappver2.bottomFragment

import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.models.aadms

class AddressListTypeToken: TypeToken<ArrayList<aadms>>()
