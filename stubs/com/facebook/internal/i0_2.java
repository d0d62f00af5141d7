package com.facebook.internal;

import org.json.JSONObject;

import com.facebook.o_2;

/** Stand-in for the Facebook SDK's Utility.GraphMeRequestWithCacheCallback: the answer to a "me" request. */
public interface i0_2 {
    void b(JSONObject userInfo);

    void d(o_2 error);
}
