package com.facebook.internal;

import org.json.JSONObject;

import com.facebook.FacebookException;

/** Stand-in for the Facebook SDK's Utility.GraphMeRequestWithCacheCallback: the answer to a "me" request. */
public interface GraphMeRequestWithCacheCallback {
    void onSuccess(JSONObject userInfo);

    void onFailure(FacebookException error);
}
