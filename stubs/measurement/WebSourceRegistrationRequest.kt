package measurement

/** Stand-in for the privacy-sandbox measurement API's WebSourceRegistrationRequest; only the type is used. */
class WebSourceRegistrationRequest
