/** Stand-in for the Adjust SDK's AdjustEvent (no real SDK here): an event by its token. */
package com.adjust.sdk

class AdjustEvent(val eventToken: String)
