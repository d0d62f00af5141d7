package re

/** Stand-in for kotlin-reflect's FunctionDescriptor (internal): the members that are functions. */
interface v
