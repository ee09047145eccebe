/*
 * Reports an API call's outcome: success data, a rejected result, or an I/O failure.
 */
package com.evretra.a101memberappver2.models

import java.io.IOException

interface ICallback
{
    fun onResultTrue(responseData: APIResponseData)
    fun onResultFalse(errorMsg: String, code: String?, message: String?)
    fun onFailure(e: IOException)
}
