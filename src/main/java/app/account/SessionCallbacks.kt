/*
 * Groups several unrelated callbacks in one class that serves as a Graph Me callback, graph
 * callback, function factory, annotation filter and billing listener, with five shared instances
 * in the companion. isSensitiveUserData classifies a text view by input type, a Luhn card-number
 * check and an e-mail pattern, running every check behind ErrorGuard so that a disabled guard or a
 * thrown error gives false instead of propagating. Static helpers resolve read-only collections to
 * mutable ones and Java names to Kotlin classes. A successful Me request becomes the current
 * Profile, and a successful billing setup starts loading billing data.
 */
package app.account

import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView

import annotations.AnnotationFilter
import oe.FqNames

import kotlinx.coroutines.CoroutineScope

import billing.BillingHelper
import billing.LoadBillingDataAction

import billingclient.BillingListener
import billingclient.BillingResult

import builtins.BuiltIns

import classmodel.ClassRef

import com.facebook.Profile
import com.facebook.FacebookException
import com.facebook.ProfileManager
import com.facebook.internal.GraphMeRequestWithCacheCallback

import declarations.AnnotatedDescriptor
import declarations.ClassDescriptor

import descriptorutils.ClassMapper

import kotlinx.coroutines.Dispatchers

import errors.ErrorCode
import errors.ErrorUtils

import graph.GraphCallback

import kotlinx.coroutines.launch


import names.FqNameHolder

import org.json.JSONObject

import platform.BuiltInNames

import proto.ProtoType

import protoext.ProtoExtensions

import reflect.descriptors.FunctionFactory

import resolve.ReflectionUtils

import safety.ErrorGuard

import typecreation.TypeFactory

import typeimpl.FlexibleTypeImpl

import types.KotlinBound
import types.KotlinType

import java.util.regex.Pattern

class SessionCallbacks : GraphMeRequestWithCacheCallback, GraphCallback, FunctionFactory, AnnotationFilter, BillingListener {

    /**
     * cardValidator is both the receiver of the card-number check and the ErrorGuard key for each
     * per-check guard in isSensitiveUserData.
     */
    companion object {
        @JvmField
        val cardValidator = SessionCallbacks()

        @JvmField
        val meHandler = SessionCallbacks()

        @JvmField
        val billingHandler = SessionCallbacks()

        @JvmField
        val collectionMapper = SessionCallbacks()

        @JvmField
        val typeMapper = SessionCallbacks()

        @JvmStatic
        fun readOnlyToMutable(readOnly: ClassRef): ClassRef {
            // The read-only class's fully qualified name is looked up in mutableByReadOnly, and
            // the mutable class is resolved from the built-ins that own the read-only class; an
            // unmapped name throws IllegalArgumentException.
            val fqName = ReflectionUtils.getFqNameUnsafe(readOnly)
            val prefix = BuiltInNames.namePrefix
            val mutable = BuiltInNames.mutableByReadOnly.get(fqName)
            if (mutable == null) {
                throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            }
            return ClassMapper.builtInsOf(readOnly).classByName(mutable)
        }

        @JvmStatic
        fun isSensitiveUserData(view: View?): Boolean {
            // While ErrorGuard has disabled this class, no view counts as sensitive; an error
            // escaping the inner checks is reported against the class and also yields false.
            if (ErrorGuard.isDisabled(SessionCallbacks::class.java)) {
                return false
            }
            try {
                if (view !is TextView) {
                    return false
                }
                // Checks run in a fixed order and the first match returns true: password, card
                // number, person name, postal address, phone, then e-mail. A check whose checker
                // is disabled counts as false, and a check that throws is reported and also counts
                // as false.
                val checker = cardValidator
                // input type 128: password
                val isPassword = if (!ErrorGuard.isDisabled(checker)) {
                    try {
                        view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod
                    } catch (e: Throwable) {
                        ErrorGuard.handleError(checker, e)
                        false
                    }
                } else {
                    false
                }
                if (isPassword || checker.isValidCardNumber(view)) {
                    return true
                }
                // input type 96: person name
                val isPersonName = if (!ErrorGuard.isDisabled(checker)) {
                    try {
                        view.inputType == 96
                    } catch (e: Throwable) {
                        ErrorGuard.handleError(checker, e)
                        false
                    }
                } else {
                    false
                }
                if (isPersonName) {
                    return true
                }
                // input type 112: postal address
                val isPostalAddress = if (!ErrorGuard.isDisabled(checker)) {
                    try {
                        view.inputType == 112
                    } catch (e: Throwable) {
                        ErrorGuard.handleError(checker, e)
                        false
                    }
                } else {
                    false
                }
                if (isPostalAddress) {
                    return true
                }
                // input type 3: phone number
                val isPhoneNumber = if (!ErrorGuard.isDisabled(checker)) {
                    try {
                        view.inputType == 3
                    } catch (e: Throwable) {
                        ErrorGuard.handleError(checker, e)
                        false
                    }
                } else {
                    false
                }
                if (isPhoneNumber) {
                    return true
                }
                // input type 32 or text that looks like an e-mail address
                val isEmail = if (!ErrorGuard.isDisabled(checker)) {
                    try {
                        if (view.inputType == 32) {
                            true
                        } else {
                            // The text is read only when the input type is not 32, and null or
                            // empty text never reaches the e-mail pattern.
                            val text = TextReader.readText(view)
                            if (text != null && text.length != 0) {
                                Patterns.EMAIL_ADDRESS.matcher(text).matches()
                            } else {
                                false
                            }
                        }
                    } catch (e: Throwable) {
                        ErrorGuard.handleError(checker, e)
                        false
                    }
                } else {
                    false
                }
                return isEmail
            } catch (e: Throwable) {
                ErrorGuard.handleError(SessionCallbacks::class.java, e)
                return false
            }
        }

        @JvmStatic
        fun mapJavaToKotlinClass(mapper: SessionCallbacks, fqName: FqNameHolder?, builtIns: BuiltIns): ClassRef? {
            val prefix = BuiltInNames.namePrefix
            // The Java name is mapped to a Kotlin class id and resolved in the given built-ins;
            // when no mapping exists, the result is null.
            val classId = BuiltInNames.mapJavaToKotlin(fqName)
            return if (classId != null) builtIns.classByName(classId.asQualifiedName()) else null
        }
    }

    override fun isAvailable(classDescriptor: ClassDescriptor, annotatedDescriptor: AnnotatedDescriptor): Boolean {
        // A descriptor is available unless its annotations include the one named by
        // FqNames.deprecated.
        return !annotatedDescriptor.annotations.hasAnnotation(FqNames.deprecated)
    }

    override fun onSuccess(jsonObject: JSONObject?) {
        // The profile is built from the response's id and name fields; a missing profile_picture
        // gives a null picture URI because of the null default. The new profile is handed to
        // ProfileManager as the current one.
        val id = if (jsonObject == null) null else jsonObject.optString("id")
        if (id == null || jsonObject == null) {
            Log.w(Profile.TAG, "No user ID returned on Me request")
            return
        }
        val link = jsonObject.optString("link")
        val picture = jsonObject.optString("profile_picture", null)
        val userProfile = Profile(id, jsonObject.optString("first_name"), jsonObject.optString("middle_name"), jsonObject.optString("last_name"), jsonObject.optString("name"), if (link != null) Uri.parse(link) else null, if (picture != null) Uri.parse(picture) else null)
        ProfileManager.getInstance().setCurrentProfile(userProfile, true)
    }

    override fun createFunction(proto: ProtoType, flexibleId: String, lowerBound: KotlinBound?, upperBound: KotlinBound?): KotlinType {
        // Only the platform-type id yields a flexible type: FlexibleTypeImpl when the proto
        // carries the flexibleType extension, otherwise TypeFactory.createFlexible. Any other id
        // becomes an error type that records the id and both bounds as strings.
        return if (flexibleId == "kotlin.jvm.PlatformType") {
            if (proto.hasExtension(ProtoExtensions.flexibleType)) FlexibleTypeImpl(lowerBound, upperBound) else TypeFactory.createFlexible(lowerBound, upperBound)
        } else {
            ErrorUtils.createErrorType(ErrorCode.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        }
    }

    override fun onFailure(error: FacebookException?) {
        // Only logs the error; the current profile is left unchanged.
        Log.e(Profile.TAG, "Got unexpected exception: $error")
    }

    fun isValidCardNumber(textView: TextView?): Boolean {
        // The Luhn check sums the digits from right to left, doubling every second one, and
        // accepts a sum divisible by 10. For example, 4111 1111 1111 1111 has eight undoubled ones
        // (8) and doubled digits 2×7 + 8 (22), so the total is 30 and the number passes.
        if (ErrorGuard.isDisabled(this)) {
            return false
        }
        try {
            // Whitespace is stripped before the 12–19 length check, so four groups of four digits
            // count as 16.
            val digits = Pattern.compile("\\s").matcher(TextReader.readText(textView)).replaceAll("")
            val length = digits.length
            if (length < 12 || length > 19) {
                return false
            }
            // Luhn checksum, from the last digit to the first
            var sum = 0
            var doubled = false
            for (i in length - 1 downTo 0) {
                val ch = digits[i]
                if (Character.isDigit(ch)) {
                    var digit = Character.digit(ch, 10)
                    // This throw is caught below, reported through ErrorGuard, and the method
                    // returns false.
                    if (digit < 0) {
                        throw IllegalArgumentException("Char $ch is not a decimal digit")
                    }
                    if (doubled) {
                        digit *= 2
                        // For doubled values from 10 to 18, adding one to the last digit gives the
                        // digit sum; for example, 7 doubles to 14, which becomes 5.
                        if (digit > 9) {
                            digit = (digit % 10) + 1
                        }
                    }
                    sum += digit
                    doubled = !doubled
                } else {
                    return false
                }
            }
            return sum % 10 == 0
        } catch (th: Throwable) {
            ErrorGuard.handleError(this, th)
            return false
        }
    }

    override fun onSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        // Only response code 0 logs the connection and launches LoadBillingDataAction on a new
        // scope bound to the main dispatcher; other codes start nothing.
        if (responseCode == 0) {
            val client = BillingHelper.client
            BillingHelper.logDebug("Connected to Google Play")
            val dispatcher = Dispatchers.Default
            CoroutineScope(Dispatchers.Main).launch(block = LoadBillingDataAction(null))
        } else if (responseCode == 3) {
            val client = BillingHelper.client
        }
    }
}
