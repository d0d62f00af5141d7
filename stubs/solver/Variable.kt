package solver

/** Stand-in for ConstraintLayout solver's SolverVariable; only the type is used. */
class Variable
