/*
 * Receives a named command with its arguments and returns a boolean result.
 */
package ads.view;

import command.CommandArgs;

public interface MraidCommandHandler {
    boolean processCommand(String command, CommandArgs args);
}
