package com.ironsource.sdk.controller;

/** Stand-in for the IronSource SDK's controller messages under their R8 name (no SDK here). */
public class l_2 {

    /** A message for a controller: the JavaScript call that hands it the text (a() builds it). */
    public static final class b_2 {
        private final String text;
        private final String controllerId;

        public b_2(String text, String controllerId) {
            this.text = text;
            this.controllerId = controllerId;
        }

        public String a() {
            return "SSA_CORE.SDKController.runFunction('" + controllerId + "', " + org.json.JSONObject.quote(text) + ")";
        }
    }
}
