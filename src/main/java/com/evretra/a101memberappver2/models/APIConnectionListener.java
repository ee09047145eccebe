/*
 * Callback pair: success gets a JSON object, error gets a message string.
 */
package com.evretra.a101memberappver2.models;

import org.json.JSONObject;

public interface APIConnectionListener {
    void success(JSONObject result);

    void error(String error);
}
