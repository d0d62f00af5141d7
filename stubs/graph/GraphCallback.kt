package graph

/** Stand-in for a Facebook SDK Graph request callback R8 merged into others; only the type is used. */
interface GraphCallback
