package measurement

/** Stand-in for the privacy-sandbox measurement API's WebTriggerRegistrationRequest; only the type is used. */
class WebTriggerRegistrationRequest
