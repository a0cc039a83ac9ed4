// Stand-in for the language runtime's error for a when branch that no case matched.
package errors;

public final class UnmatchedBranchException extends RuntimeException {}
