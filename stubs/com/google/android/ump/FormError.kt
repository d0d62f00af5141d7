/** Stand-in for Google's User Messaging Platform FormError (no real SDK here). */
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
