package pairs

/** Stand-in for one half of a library pair type that R8 merged into MessagingState; only the type is used. */
interface LeftValue
