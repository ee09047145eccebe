/*
 * Mutable holder for a response's code, message, raw data string, error text and success flag;
 * getData(key) reads one value out of the data string.
 */
package com.evretra.a101memberappver2.models;

import org.json.JSONObject;

public class APIResponseData {
    public String Code;
    public String Message;
    public String Data;
    public String ErrorMsg;

    public boolean Result;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getData() {
        return Data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.ErrorMsg = errorMsg;
    }

    public void setResult(boolean result) {
        this.Result = result;
    }

    public boolean isResult() {
        return Result;
    }

    /**
     * Parses Data afresh on every call, so repeated lookups parse it again; throws a JSONException
     * when Data is not a JSON object or the key is absent.
     */
    public String getData(String key) throws Exception {
        String result = "";

        JSONObject jsonObject = new JSONObject(this.Data);

        result = jsonObject.getString(key);

        return result;
    }
}
