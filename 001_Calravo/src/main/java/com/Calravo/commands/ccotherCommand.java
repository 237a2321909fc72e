package com.Calravo.commands;

/**
 * Has no members, and onEnable neither registers it as a listener nor sets it as an executor.
 */
public class ccotherCommand {
}
