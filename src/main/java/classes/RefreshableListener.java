/*
 * Sub-interface of TableCommands that declares no members of its own.
 */
package classes;

public interface RefreshableListener extends TableCommands { }
