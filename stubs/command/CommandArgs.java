package command;

/** Stand-in for the arguments of an MRAID command in the Vungle SDK (a JSON object there); only the type is used. */
public interface CommandArgs {
}
