package measurement

/** Stand-in for the privacy-sandbox measurement API's DeletionRequest; only the type is used. */
class DeletionRequest
