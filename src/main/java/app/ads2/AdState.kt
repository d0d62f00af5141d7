package app.ads2

/** The splash ad's state, which the splash holds a place for. */
class AdState
